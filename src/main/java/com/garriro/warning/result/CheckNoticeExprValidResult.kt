package com.garriro.warning.result

/**
 * Reply of the indicator-formula check; code 0 means the formula is valid, msg says why not.
 */
class CheckNoticeExprValidResult {
    var code: Int = 0
    var msg: String = ""
}
