/*
 * Holds a list of WarningIndexObject and can replace it with a copy sorted by sort and node_name.
 */
package com.garriro.warning.result

class WarningIndexSubGroup {
    var sub_classify: String? = ""
    var index_list: List<WarningIndexObject> = mutableListOf()

    // Higher sort first; equal sort ordered by node name
    fun sortList() {
        this.index_list = index_list.sortedWith(Comparator { a: WarningIndexObject, b: WarningIndexObject ->
            if (a.sort == b.sort) {
                a.node_name.compareTo(b.node_name)
            } else {
                // Subtracting in this order gives descending order: sort 5 against 2 yields -3, so
                // 5 comes first.
                b.sort - a.sort
            }
        })
    }
}
