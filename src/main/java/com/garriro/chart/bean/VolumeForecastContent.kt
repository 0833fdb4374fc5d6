/*
 * Wraps one optional VolumeForecastData payload, which is null until assigned.
 */
package com.garriro.chart.bean

class VolumeForecastContent {
    var data: VolumeForecastData? = null
}
