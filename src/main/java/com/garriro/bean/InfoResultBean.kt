package com.garriro.bean

/**
 * One topic push of the data center, parsed from its JSON: target contract (codeExch), topic type
 * (such as "TB_Tick_last"), publish time, value type ("d", "int" or "d_1d") and the values.
 */
class InfoResultBean {
    var tgt: String? = null
    var type: String? = null
    var pub_time: Long = 0
    var value_type: String? = null
    var data: List<Double>? = null
}
