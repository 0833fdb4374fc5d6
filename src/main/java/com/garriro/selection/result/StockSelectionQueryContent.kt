package com.garriro.selection.result

/**
 * The contracts a selection programme finds: their codes in data.
 */
class StockSelectionQueryContent {
    var data: List<String> = ArrayList()
}
