/*
 * Registers the user module with the router base when it is constructed. It sets the module name,
 * maps short page names to route paths and maps exported names to class-name strings. It then runs
 * the HTTP manager's setup.
 */
package com.garriro.user.view

import com.garriro.router.routerManager.TBRouterBase
import com.garriro.user.service.TBUserCenterHttpManager

class ModuleUser :TBRouterBase(){

    /**
     * Route paths for the module's pages, each used as a value in modulePages under its own short
     * name.
     */
    companion object {
        //定义模块中的元件
        const val LeaderLoginActivity = "/userCenter/LeaderLoginActivity"
        const val OneKeyLoginActivity = "/userCenter/OneKeyLoginActivity"
        const val PhoneLoginActivity = "/userCenter/PhoneLoginActivity"
        const val UserInfoCenterActivity = "/userCenter/UserInfoCenterActivity"
        const val OperationSettingActivity = "/userCenter/OperationSettingActivity"
        const val UserSettingActivity = "/userCenter/UserSettingActivity"
        const val AboutActivity = "/userCenter/AboutActivity"
        const val SysSettingActivity = "/userCenter/SysSettingActivity"
        const val MsgCenterActivity = "/userCenter/MsgCenterActivity"
    }

    /**
     * The init block runs on every construction, so setup is called once for each ModuleUser
     * created, and only after both maps are filled.
     */
    init {
        moduleName = "ModuleUser";
        //向模块注册页面
        modulePages["LeaderLoginActivity"] = LeaderLoginActivity;
        modulePages["OneKeyLoginActivity"] = OneKeyLoginActivity;
        modulePages["PhoneLoginActivity"] = PhoneLoginActivity;
        modulePages["UserInfoCenterActivity"] = UserInfoCenterActivity;
        modulePages["OperationSettingActivity"] = OperationSettingActivity;
        modulePages["UserSettingActivity"] = UserSettingActivity;
        modulePages["AboutActivity"] = AboutActivity;
        modulePages["SysSettingActivity"] = SysSettingActivity;
        modulePages["MsgCenterActivity"] = MsgCenterActivity;

        //向模块注册对外提供的实例
        moduleObjects["TBUserCenterHttpManager"] = "com.garriro.user.service.TBUserCenterHttpManager"
        // These values are plain class-name strings, so renaming or moving one of these classes
        // needs this string changed too, since the compiler does not check it.
        moduleObjects["UpdateJwtTokenEvent"] = "com.garriro.common.event.UpdateJwtTokenEvent"
        moduleObjects["LogoutAppEvent"] = "com.garriro.user.event.LogoutAppEvent"

        /**
         *  模块初始化
         */
         TBUserCenterHttpManager.getInstance().setup();
    }
}
