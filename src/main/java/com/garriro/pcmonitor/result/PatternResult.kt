/*
 * Plain holder with nullable ErrorMsg and Topic texts and a nullable PatternBean list, all
 * initially null.
 */
package com.garriro.pcmonitor.result

import com.garriro.pcmonitor.bean.PatternBean

class PatternResult {
    var ErrorMsg: String? = null
    var Topic: String? = null
    var patterData: List<PatternBean>? = null
}
