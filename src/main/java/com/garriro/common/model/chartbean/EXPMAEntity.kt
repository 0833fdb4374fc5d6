/*
 * Computes an exponential moving average of closing prices, with one value per candle; null or
 * empty input leaves EXPMAs empty.
 */
package com.garriro.common.model.chartbean

import com.garriro.common.model.response.json.CandleBean

class EXPMAEntity {
    val EXPMAs: ArrayList<Float> = ArrayList()

    constructor(kLineBeans: ArrayList<CandleBean>?, n: Int) {
        // For n = 2 the weight is 2/3, so closes 10 then 13 give 10, then 12.
        val arg = 2f / (n + 1)
        if (kLineBeans != null && kLineBeans.size > 0) {
            var expmaDay = 0f
            for (i in 0 until kLineBeans.size) {
                if (i == 0) {
                    expmaDay = kLineBeans[i].data.close
                } else {
                    expmaDay = arg * kLineBeans[i].data.close * 1.0f + (1 - arg) * expmaDay * 1.0f
                }
                EXPMAs.add(expmaDay)
            }
        }
    }
}
