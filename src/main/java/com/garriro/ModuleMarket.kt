/*
 * Registers the market module with the router base by giving it a module name, mapping short keys
 * to fully qualified class names, and mapping page keys to route path strings.
 */
package com.garriro

import com.garriro.router.routerManager.TBRouterBase

class ModuleMarket : TBRouterBase() {

    companion object {
        /**
         * These path constants are reused below as the values of modulePages.
         */
        const val BaseMarketFragment = "/market/BaseMarketFragment"
        const val TTypePriceActivity = "/market/TTypePriceActivity"
    }

    init {
        moduleName = "ModuleMarket"

        moduleObjects["CommonMarketFragment"] = "com.garriro.marketDetail.view.CommonMarketFragment"
        moduleObjects["TBPlateGroupManager"] = "com.garriro.market.manager.TBPlateGroupManager"
        moduleObjects["HandsViewChangeEvent"] = "com.garriro.market.event.HandsViewChangeEvent"

        modulePages["BaseMarketFragment"] = BaseMarketFragment
        modulePages["TTypePriceActivity"] = TTypePriceActivity
    }

}
