/*
 * Plain holder for a nullable ErrMsg and TaskID, both starting null.
 */
package com.garriro.pcmonitor.result

class SignalClearResult {
    var ErrMsg: String? = null
    var TaskID: String? = null

}
