/*
 * Holds an error message, a topic and a non-null MonitorSyncBean list.
 */
package com.garriro.pcmonitor.result

import com.garriro.pcmonitor.bean.MonitorSyncBean

class MonitorSyncListResult(var ErrorMsg: String, var topic: String, var Data: List<MonitorSyncBean>) {
}
