/*
 * Plain holder for a nullable ErrorMsg and a nullable Body string, both starting null.
 */
package com.garriro.pcmonitor.result

class SystemStrategyResult {
    var ErrorMsg: String? = null
    var Body: String? = null
}
