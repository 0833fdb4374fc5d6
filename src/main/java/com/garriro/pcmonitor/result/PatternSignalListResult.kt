/*
 * Plain holder with nullable ErrorMsg and Topic texts and a nullable list of PatterSignalBean
 * items, all starting null.
 */
package com.garriro.pcmonitor.result

import com.garriro.pcmonitor.bean.PatterSignalBean

class PatternSignalListResult {
    var ErrorMsg: String? = null
    var Topic: String? = null
    var patterData: List<PatterSignalBean>? = null
}
