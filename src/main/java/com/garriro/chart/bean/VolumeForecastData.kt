/*
 * Pairs a Float forecast volume with a Long time, both zero by default.
 */
package com.garriro.chart.bean

class VolumeForecastData {
    var volume: Float = 0f
    var time: Long = 0
}
