package com.garriro.chart.result

import com.garriro.chart.bean.MinuteLineLastContent

/**
 * Reply of the latest-minute-bar poll (get_json_hist type=TimeSale count=1): content.data is the
 * list of bars, newest last.
 */
class MinuteLineLastResult {
    var code: Int = 0
    var msg: String? = null
    var content: MinuteLineLastContent? = null
}
