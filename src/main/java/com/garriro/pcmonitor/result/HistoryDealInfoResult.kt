/*
 * Holds a HistoryTradeResultBean and an error message, both null until set.
 */
package com.garriro.pcmonitor.result

import com.garriro.pcmonitor.bean.HistoryTradeResultBean

class HistoryDealInfoResult {
    var tradeBean: HistoryTradeResultBean? = null
    var ErrorMsg: String? = null
}
