/*
 * Names the router module and, when constructed, registers two page keys in the inherited
 * modulePages map against the path constants held in the companion object.
 */
package com.garriro.option

import com.garriro.router.routerManager.TBRouterBase

class ModuleOption : TBRouterBase() {

    init {
        moduleName = "ModuleOption"
        modulePages["OptionFilterActivity"] = OptionFilterActivity
        modulePages["OptionGainGreatMoreActivity"] = OptionGainGreatMoreActivity
    }

    companion object {

        const val OptionFilterActivity = "/option/OptionFilterActivity"
        const val OptionGainGreatMoreActivity = "/option/OptionGainGreatMoreActivity"

    }
}
