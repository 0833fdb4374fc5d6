/*
 * Response for the indicator list, carrying a code, a message, a future flag and the content.
 */
package com.garriro.selection.result

/**
 * 功能：指标集合
 **/
class StockSelectionIndexListResult {

    var code = 0

    var msg = ""

    var isFuture = false
    var content = StockSelectionIndexListContent()
}
