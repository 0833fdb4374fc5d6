package com.garriro.selection.result

/**
 * One point of an indicator's distribution (count_list): x is the indicator value, y how many
 * contracts have it.
 */
class StockSelectionIndexListDetailValue {
    var x = 0f
    var y = 0
}
