/*
 * Holds a nullable command and a PullData that wraps one TaskID string.
 */
package com.garriro.pcmonitor.body

class MonitorPullBody {
    var cmd: String? = null
    var Data: PullData? = null

    class PullData(var TaskID:String)

}
