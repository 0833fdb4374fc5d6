/*
 * Holds the index node tree of a list result; sortList reorders the two levels below each
 * top-level entry, while the top-level order stays as received.
 */
package com.garriro.selection.result

class StockSelectionIndexNodeListContent {
    var data: List<StockSelectionIndexObject>? = null

    init {
        data = ArrayList()
    }

    fun sortList() {
        // Higher sort comes first: sorts 5 and 3 give 3 - 5 = -2, so 5 leads; when sort is equal,
        // node_name decides.
        val comparator =
            Comparator { oo1: StockSelectionIndexObject, oo2: StockSelectionIndexObject ->
                if (oo1.sort == oo2.sort) oo1.node_name.compareTo(
                    oo2.node_name
                ) else oo2.sort - oo1.sort
            }
        data?.run {
            for (i in this) {
                i.list = i.list.sortedWith(comparator).toMutableList()
                for (j in i.list) {
                    j.list = j.list.sortedWith(comparator).toMutableList()
                }
            }
        }
    }
}
