/*
 * On construction, fills the inherited TBRouterBase maps with one object class name and one page
 * path.
 */
package com.garriro.contract

import com.garriro.router.routerManager.TBRouterBase

class ModuleContract : TBRouterBase() {
    init {
        moduleName = "ModuleContract"

        moduleObjects["TBOptionalDataManager"] = "com.garriro.contract.optional.TBOptionalDataManager"

        modulePages["SearchFragment"] = "/search/SearchFragment"

    }
}
