/*
 * Holds one selectable stock history entry with display text and account.
 */
package com.garriro.pcmonitor.bean

class HistoryStocksBean {

    var sourceMode: Int = 0
    var isSelected: Boolean = false
    var display: String? = null
    var account: HistoryAccountInfoBean? = null
}
