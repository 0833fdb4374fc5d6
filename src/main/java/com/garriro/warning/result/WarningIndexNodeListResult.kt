/*
 * Carries code, msg, an isFuture flag and content, which defaults to an empty
 * WarningIndexNodeListContent.
 */
package com.garriro.warning.result

class WarningIndexNodeListResult {
    var code: Int = 0
    var msg: String = ""
    var content: WarningIndexNodeListContent? = WarningIndexNodeListContent()
    var isFuture:Boolean = false
}
