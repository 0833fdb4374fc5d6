/*
 * Lists the unit entries that are matched against an indicator's unit type to pick its label.
 */
package com.garriro.selection.result

class StockSelectionIndexDetailOption {
    var unit: List<StockSelectionIndexDetailOptionUnit> = ArrayList()
}
