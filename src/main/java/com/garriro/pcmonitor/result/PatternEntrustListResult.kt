/*
 * Plain holder with nullable ErrorMsg and Topic texts and a nullable list of PatterEntrustBean
 * items, all starting null.
 */
package com.garriro.pcmonitor.result

import com.garriro.pcmonitor.bean.PatterEntrustBean

class PatternEntrustListResult {
    var ErrorMsg: String? = null
    var Topic: String? = null
    var patterData: List<PatterEntrustBean>? = null
}
