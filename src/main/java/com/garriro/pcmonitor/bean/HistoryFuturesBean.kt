/*
 * Pairs an account with a source mode, display text and a selection flag.
 */
package com.garriro.pcmonitor.bean

class HistoryFuturesBean {
    var sourceMode = 0
    var account: HistoryAccountInfoBean? = null
    var display: String? = null
    var isSelected = false
}
