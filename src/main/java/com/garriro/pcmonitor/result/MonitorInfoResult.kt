/*
 * Holds an error message, a topic and one non-null MonitorInfoBean.
 */
package com.garriro.pcmonitor.result

import com.garriro.pcmonitor.bean.MonitorInfoBean

class MonitorInfoResult (var ErrorMsg: String, var Topic: String, var Data: MonitorInfoBean) {
}
