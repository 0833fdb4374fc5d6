/*
 * Wraps one optional MinuteLineData payload, which is null until assigned.
 */
package com.garriro.chart.bean

class MinuteLineContent {
    var data: MinuteLineData? = null
}
