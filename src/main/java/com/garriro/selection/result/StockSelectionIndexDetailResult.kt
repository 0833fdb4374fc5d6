/*
 * Wraps a code, a message and the detail content for one indicator.
 */
package com.garriro.selection.result

/**
 * 功能：单个指标详情数据
 **/
class StockSelectionIndexDetailResult {

    var code = 0

    var msg = ""

    var content: StockSelectionIndexDetailContent = StockSelectionIndexDetailContent()

}
