/*
 * Carries an error message, topic and list of manual monitor entries, none of which may be null.
 */
package com.garriro.pcmonitor.result

import com.garriro.pcmonitor.bean.MonitorManualBean

class TbQuantMonitorManualListResult (
    var ErrorMsg: String,
    var Topic: String,
    var data: List<MonitorManualBean>
)
