/*
 * Holds one minute entry: its figures, two timestamps and a symbol, each null or zero by default.
 */
package com.garriro.chart.bean

class MinuteLineListBean {
    var data: MinuteLineDataBean? = null
    var data_time: Float = 0f
    var pub_time: Long = 0
    var symbol: String? = null
}
