package com.garriro.warning.result

/**
 * Reply of start, stop, remove and update; code 0 means done.
 */
class WarningManagerResult {
    var code: Int = 0
    var msg: String = ""
}
