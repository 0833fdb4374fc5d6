/*
 * Holds a nullable command and a nullable MonitorPullFilterBean under Data.
 */
package com.garriro.pcmonitor.body

import com.garriro.pcmonitor.bean.MonitorPullFilterBean

class MonitorPullClearBody {

    var cmd: String? = null
    var Data: MonitorPullFilterBean? = null
}
