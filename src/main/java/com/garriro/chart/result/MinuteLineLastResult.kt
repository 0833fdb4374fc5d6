package com.garriro.chart.result

import com.garriro.chart.bean.MinuteLineListBean
import com.garriro.common.model.response.json.BaseResponseResult

/**
 * Latest minute bar(s) of a contract (q/quote/get_json_hist, type TimeSale): content.data, oldest
 * first.
 */
class MinuteLineLastResult : BaseResponseResult<Any, Any>() {
    var content: Content? = null

    class Content {
        var data: MutableList<MinuteLineListBean>? = null
    }
}
