/*
 * Carries a call id and topic, with content or an error message left null until set.
 */
package com.garriro.common.model.result

class CondMonitorResult(var CallId: Int, var Topic: String) {
    var Content: String? = null
    var ErrorMsg: String? = null
}
