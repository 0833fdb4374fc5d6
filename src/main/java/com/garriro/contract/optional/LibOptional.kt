/*
 * On construction, registers module LibOptional with one page path and one object class name in
 * the inherited TBRouterBase maps.
 */
package com.garriro.contract.optional

import com.garriro.router.routerManager.TBRouterBase

class LibOptional : TBRouterBase() {
    companion object{
        const val BaseMonitorFragment = "/pcMonitor/BaseLeaderMonitorFragment"
    }
    init {
        moduleName = "LibOptional"
        modulePages["BaseMonitorFragment"] = BaseMonitorFragment
        // ModuleContract registers this same key and class name.
        moduleObjects["TBOptionalDataManager"] = "com.garriro.contract.optional.TBOptionalDataManager"
    }
}
