/*
 * Ties a tradingday string to its mutable list of begin/end periods.
 */
package com.garriro.chart.bean

class MinuteLineDataPeriod {
    var tradingday: String? = null
    var list: MutableList<MinuteLinePeriodBean>? = null
}
