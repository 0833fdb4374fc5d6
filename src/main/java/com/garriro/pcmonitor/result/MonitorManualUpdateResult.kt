/*
 * Holds just an error message and a topic, neither of them nullable.
 */
package com.garriro.pcmonitor.result

class MonitorManualUpdateResult(var ErrorMsg: String, var Topic: String) {
}
