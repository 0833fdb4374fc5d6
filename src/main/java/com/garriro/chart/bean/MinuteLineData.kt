/*
 * Groups trading-day periods with per-minute entries; either list may be null.
 */
package com.garriro.chart.bean

class MinuteLineData {
    var period: MutableList<MinuteLineDataPeriod>? = null
    var list: List<MinuteLineListBean>? = null
}
