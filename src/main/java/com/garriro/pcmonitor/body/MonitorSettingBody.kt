/*
 * Stores the constructor's MonitorInfoBean and topic in mutable Data and Topic properties.
 */
package com.garriro.pcmonitor.body

import com.garriro.pcmonitor.bean.MonitorInfoBean

/*
* 风控设置body
*/
class MonitorSettingBody (data: MonitorInfoBean, topic: String) {
    var Data: MonitorInfoBean = data
    var Topic: String = topic
}
