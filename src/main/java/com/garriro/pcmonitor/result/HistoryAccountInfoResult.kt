/*
 * Pairs a HistorySourceBean with an error message; both start as null.
 */
package com.garriro.pcmonitor.result

import com.garriro.pcmonitor.bean.HistorySourceBean

class HistoryAccountInfoResult {
    var sourceBean: HistorySourceBean? = null
    var ErrorMsg: String? = null
}
