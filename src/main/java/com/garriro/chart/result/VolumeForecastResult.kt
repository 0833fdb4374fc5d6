package com.garriro.chart.result

import com.garriro.common.model.response.json.BaseResponseResult

/**
 * Forecast of a contract's day volume (q/quote/volume_forecast): content.data.volume at
 * content.data.time.
 */
class VolumeForecastResult : BaseResponseResult<Any, Any>() {
    var content: Content? = null

    class Content {
        var data: Data? = null
    }

    class Data {
        var volume: Long = 0
        var time: Long = 0
    }
}
