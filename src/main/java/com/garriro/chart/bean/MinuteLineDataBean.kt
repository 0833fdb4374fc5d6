/*
 * Holds one minute's price, volume and turnover figures; unset fields read as zero.
 */
package com.garriro.chart.bean

class MinuteLineDataBean {
    var avg_price: Float = 0f
    var cha: Double = 0.0
    var close: Float = 0f
    var high: Float = 0f
    var low: Float = 0f
    var open: Float = 0f
    var open_int: Long = 0
    var per: Double = 0.0
    var volume: Long = 0
    var turnover: Float = 0f
}
