/*
 * Holds the search page path, which matches ModuleContract's SearchFragment entry.
 */
package com.garriro.contract.search

object ARouterPath {
    const val SearchFragment = "/search/SearchFragment"
}
