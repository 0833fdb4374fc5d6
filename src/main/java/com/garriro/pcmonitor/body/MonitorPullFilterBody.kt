/*
 * Same fields as MonitorPullClearBody: a nullable command and a MonitorPullFilterBean under Data.
 */
package com.garriro.pcmonitor.body

import com.garriro.pcmonitor.bean.MonitorPullFilterBean

/*
* 风控过滤id body
*/
class MonitorPullFilterBody {
    var cmd: String? = null
    var Data: MonitorPullFilterBean? = null

}
