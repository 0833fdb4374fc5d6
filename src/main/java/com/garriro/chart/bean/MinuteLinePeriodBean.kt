/*
 * Holds a begin/end pair of Long values, both zero until set.
 */
package com.garriro.chart.bean

class MinuteLinePeriodBean {
    var begin: Long = 0
    var end: Long = 0
}
