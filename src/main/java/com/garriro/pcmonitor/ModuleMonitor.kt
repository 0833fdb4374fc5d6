/*
 * Registers this module with the router base by setting its name, mapping one page key to a route
 * path and mapping object keys to fully qualified class names. The companion constant repeats that
 * route path for callers.
 */
package com.garriro.pcmonitor

import com.garriro.router.routerManager.TBRouterBase

/**
 * Module 构造
 * moduleName 设置当前模块名，注册页面路由与对象类名
 */
class ModuleMonitor : TBRouterBase() {
    init {
        moduleName = "ModuleMonitor"
        modulePages["BaseMonitorFragment"] = "/pcMonitor/BaseLeaderMonitorFragment"
        moduleObjects["TBPcBindManager"] = "com.garriro.pcmonitor.pcbind.TBPcBindManager"
        /*
         * http创建
         */
        moduleObjects["TBBindHttpManager"] =
            "com.garriro.pcmonitor.pcbind.service.TBBindHttpManager"
        moduleObjects["TBQuantMutualManager"] =
            "com.garriro.pcmonitor.manager.TBQuantMutualManager"
    }

    companion object {
        //路由 规则
        const val BaseMonitorFragment = "/pcMonitor/BaseLeaderMonitorFragment"
    }
}
