package com.garriro.warning.model

/**
 * All fields are nullable despite their defaults, so callers must handle null.
 */
class WarningValueConditionBean {

    var _6006: Int? = 0 //通知规则结果值

    var _6007: String? = "" //通知规则操作符

    var _6008: String? = "" //通知规则编号

    var _6010: String? = "" //NEXT_FALSE or STOP
}
