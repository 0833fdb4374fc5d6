/*
 * Registers the selection module with the router. Page keys map to route paths, which are held as
 * constants, and object keys map to fully qualified class names.
 */
package com.garriro.selection

import com.garriro.router.routerManager.TBRouterBase

class ModuleSelection: TBRouterBase() {
    /**
     * Callers can use these constants to reach the same paths as the router without repeating the
     * strings.
     */
    companion object {
        const val StockSelectionActivity = "/stock_selection/StockSelectionActivity"
        const val SelectionResultActivity = "/stock_selection/SelectionMarketActivity"
        const val SniperMarketActivity = "/stock_selection/SniperMarketActivity"
        const val SelectionMarketFragment = "/stock_selection/SelectionMarketFragment"
    }
    init {
        moduleName = "ModuleSelection"
        modulePages["StockSelectionActivity"] = StockSelectionActivity
        modulePages["SelectionResultActivity"] = SelectionResultActivity
        modulePages["SniperMarketActivity"] = SniperMarketActivity
        modulePages["SelectionMarketFragment"] = SelectionMarketFragment
        // Class names are kept as plain strings, so moving or renaming these classes means
        // updating these strings by hand.
        moduleObjects["SelectionMarketFragment"] = "com.garriro.selection.view.SelectionMarketFragment"
        moduleObjects["TBStockSelectionDataManager"] = "com.garriro.selection.manager.TBStockSelectionDataManager"
    }
}
