package com.garriro.chart.result

import com.garriro.chart.bean.MinuteLineContent

/**
 * Reply of the minute-line history queries (get_timesale_days, get_json_hist_date):
 * content.data holds the trading periods and the minute bars.
 */
class MinuteLineResult {
    var code: Int = 0
    var msg: String? = null
    var content: MinuteLineContent? = null
}
