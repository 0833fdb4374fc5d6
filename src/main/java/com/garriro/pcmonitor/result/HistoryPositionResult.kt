/*
 * Holds a HistoryPositionResultBean and an error message, both null until set.
 */
package com.garriro.pcmonitor.result

import com.garriro.pcmonitor.bean.HistoryPositionResultBean

class HistoryPositionResult {
    var positionBean: HistoryPositionResultBean? = null
    var ErrorMsg: String? = null
}
