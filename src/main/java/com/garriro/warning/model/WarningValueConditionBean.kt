package com.garriro.warning.model

/**
 * All fields are nullable despite their defaults, so callers must handle null.
 */
class WarningValueConditionBean {

    var `6006`: Int? = 0 //通知规则结果值

    var `6007`: String? = "" //通知规则操作符

    var `6008`: String? = "" //通知规则编号

    var `6010`: String? = "" //NEXT_FALSE or STOP
}
