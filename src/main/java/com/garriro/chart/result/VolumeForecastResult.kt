package com.garriro.chart.result

import com.garriro.chart.bean.VolumeForecastContent

/**
 * Reply of the volume forecast query (volume_forecast): content.data is the forecast.
 */
class VolumeForecastResult {
    var code: Int = 0
    var msg: String? = null
    var content: VolumeForecastContent? = null
}
