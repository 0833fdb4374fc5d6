/*
 * Declares the route paths of the main module's pages and registers them with the router base
 * class under their short names. The constants are compile-time strings that all start with
 * /tbMain/. The init block fills the inherited moduleName and modulePages each time a ModuleMain
 * is built, so these entries exist only after construction.
 */
package com.garriro.main

import com.garriro.router.routerManager.TBRouterBase

class ModuleMain : TBRouterBase() {
    companion object {
        const val PushMessageCenterActivity = "/tbMain/PushMessageCenterActivity"
        const val PushMessageDetailActivity = "/tbMain/PushMessageDetailActivity"
        const val WebInformationFragment = "/tbMain/WebInformationFragment"
        const val WebActivity = "/tbMain/WebActivity"
        const val BaseMainPageFragment = "/tbMain/BaseMainPageFragment"
        const val HomeWebActivity = "/tbMain/HomeWebActivity"
        const val CreateFutureAccountActivity ="/tbMain/CreateFutureAccountActivity"
    }

    init {
        // simpleName gives the bare class name "ModuleMain", without the package.
        this.moduleName = ModuleMain::class.java.simpleName
        this.modulePages["WebActivity"] = WebActivity
        this.modulePages["WebInformationFragment"] = WebInformationFragment
        this.modulePages["HomeWebActivity"] = HomeWebActivity
        this.modulePages["PushMessageCenterActivity"] = PushMessageCenterActivity
        this.modulePages["BaseMainPageFragment"] = BaseMainPageFragment
        this.modulePages["CreateFutureAccountActivity"] =CreateFutureAccountActivity
    }
}
