/*
 * Plain holder with nullable ErrorMsg and Topic texts and a nullable list of PatterInfoBean items,
 * all starting null.
 */
package com.garriro.pcmonitor.result

import com.garriro.pcmonitor.bean.PatterInfoBean

class PatternMonitorHistoryListResult {
    var ErrorMsg: String? = null
    var Topic: String? = null
    var patterData: List<PatterInfoBean>? = null
}
