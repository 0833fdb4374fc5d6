package com.garriro.selection.result

/**
 * The error body of a failed selection request: its code and message.
 */
class StockSelectionIndexDetailErrorResult {
    var code = 0
    var msg = ""
}
