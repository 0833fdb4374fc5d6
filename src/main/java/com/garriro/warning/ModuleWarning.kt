/*
 * Registers the warning module name and its single WarningMainActivity route path with the router
 * base on construction.
 */
package com.garriro.warning

import com.garriro.router.routerManager.TBRouterBase

class ModuleWarning : TBRouterBase(){

    companion object {
        //定义模块中的元件
        const val WarningMainActivity = "/warning/WarningMainActivity"
    }

    init {
        moduleName = "ModuleWarning";
        //向模块注册页面
        modulePages["WarningMainActivity"] = WarningMainActivity;
    }
}
