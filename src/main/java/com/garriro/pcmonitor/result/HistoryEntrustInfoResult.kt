/*
 * Holds a HistoryOrderResultBean and an error message, both null until set.
 */
package com.garriro.pcmonitor.result

import com.garriro.pcmonitor.bean.HistoryOrderResultBean

class HistoryEntrustInfoResult {
    var orderBean: HistoryOrderResultBean? = null
    var ErrorMsg: String? = null
}
