/*
 * Holds an error message, a topic and a non-null MonitorBean list.
 */
package com.garriro.pcmonitor.result

import com.garriro.pcmonitor.bean.MonitorBean

class MonitorListResult (var ErrorMsg: String, var Topic: String, var Data: List<MonitorBean>) {
}
