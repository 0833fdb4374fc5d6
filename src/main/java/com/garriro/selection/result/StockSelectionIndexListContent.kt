/*
 * Wraps the indicator list data inside a list response's content.
 */
package com.garriro.selection.result

class StockSelectionIndexListContent {
    var data: StockSelectionIndexListData = StockSelectionIndexListData()

}
