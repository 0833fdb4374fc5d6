/*
 * Wraps a response carrying a status code, a message, a future flag and the node list content.
 */
package com.garriro.selection.result

class StockSelectionIndexNodeListResult {
    var code = 0
    var isFuture = false
    var content: StockSelectionIndexNodeListContent? = StockSelectionIndexNodeListContent()
    var msg = ""
}
