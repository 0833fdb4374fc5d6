package com.garriro.chart.result

import com.garriro.chart.bean.MinuteLineDataPeriod
import com.garriro.chart.bean.MinuteLineListBean
import com.garriro.common.model.response.json.BaseResponseResult

/**
 * Minute line of one or more trading days (q/quote/get_timesale_days, get_json_hist_date):
 * content.data.period holds each day's trading periods, content.data.list the minute bars.
 */
class MinuteLineResult : BaseResponseResult<Any, Any>() {
    var content: Content? = null

    class Content {
        var data: Data? = null
    }

    class Data {
        var period: MutableList<MinuteLineDataPeriod>? = null
        var list: MutableList<MinuteLineListBean>? = null
    }
}
