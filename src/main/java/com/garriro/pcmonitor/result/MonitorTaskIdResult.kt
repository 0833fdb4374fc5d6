/*
 * Holds a TaskID string and an error message, both null until set.
 */
package com.garriro.pcmonitor.result

class MonitorTaskIdResult {

    var TaskID: String? = null
    var ErrorMsg: String? = null
}
