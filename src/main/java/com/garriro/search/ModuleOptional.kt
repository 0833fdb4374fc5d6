/*
 * Sets the inherited module name and routes the search fragment key to its path.
 */
package com.garriro.search

import com.garriro.router.routerManager.TBRouterBase

class ModuleOptional: TBRouterBase() {
    init {
        moduleName = "ModuleSearch"
        modulePages["SearchFragment"] = "/search/SearchFragment"
    }
}
