/*
 * Root of the index tree: code and msg, plus nullable content leading down to WarningIndexGroup.
 */
package com.garriro.warning.result

class WarningIndexListResult {
    var code: Int = 0
    var msg: String = ""
    var content: WarningIndexListContent? = null
}
