/*
 * Router module named TBLeader that registers two main-app page paths, each keyed by its
 * constant's name.
 */
package com.garriro.tbleader

import com.garriro.router.routerManager.TBRouterBase

class ModuleTBLeader : TBRouterBase() {
    init {
        moduleName = "TBLeader"
        modulePages["MainActivity"] = MainActivity
        modulePages["MessageActivity"] = MessageActivity
    }

    companion object {
        const val MainActivity = "/mainApp/MainActivity"
        const val MessageActivity = "/mainApp/MessageActivity"
    }


}
