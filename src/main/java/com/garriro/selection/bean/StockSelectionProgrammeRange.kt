/*
 * Named key and value range; fields are nullable but set from non-null arguments.
 */
package com.garriro.selection.bean

class StockSelectionProgrammeRange(name: String, value: String,
                              key: String, showIndex: Boolean = false) {
    var name: String? = name
    var value: String? = value
    var key: String? = key
    var showIndex: Boolean = showIndex
}
