/*
 * Wraps a query response with a status code, a message, a future flag, the content and a request
 * tag.
 */
package com.garriro.selection.result

class StockSelectionQueryResult {
    var code = 0
    var isFuture = false
    var content = StockSelectionQueryContent()
    var msg = ""
    var requestTag = ""
}
