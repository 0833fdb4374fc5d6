/*
 * Computes the KDJ indicator in the constructor, adding one K, D and J value per candle to Ks, Ds
 * and Js. Each candle's close is placed within a high-low range as RSV, which then smooths K and
 * D; null or empty input leaves the lists empty.
 */
package com.garriro.common.model.chartbean

import com.garriro.common.model.response.json.CandleBean

class KDJEntity {

    val Ks: MutableList<Float> = ArrayList<Float>()
    val Ds: MutableList<Float> = ArrayList<Float>()
    val Js: MutableList<Float> = ArrayList<Float>()

    constructor(kLineBeans: List<CandleBean>?, n: Int) {
        val J_list: MutableList<Float> = ArrayList<Float>()
        val K_list: MutableList<Float> = ArrayList<Float>()
        val Ds_list: MutableList<Float> = ArrayList<Float>()

        var K = 50f // K initial
        var D = 50f // D initial
        var high =  0f
        var low = 0f
        if (kLineBeans != null && kLineBeans.size > 0) {
            high = kLineBeans[0].data.high
            low = kLineBeans[0].data.low
            for (i in 0 until kLineBeans.size) {
                val kLineBean = kLineBeans[i]
                if (i > 0) {
                    // An n of 0 means the range runs from the first candle, so high and low only
                    // widen.
                    if (n == 0) {
                        if (!(high > kLineBean.data.high)) {
                            high = kLineBean.data.high
                        }
                        if (!(low < kLineBean.data.low)) {
                            low = kLineBean.data.low
                        }
                    } else {
                        // The window covers the last n candles ending at i; for n = 3 and i = 1 it
                        // starts at -1 and is clamped to 0.
                        val k_value = getHighAndLowByK(i - n + 1, i, kLineBeans)
                        high = k_value[0]
                        low = k_value[1]
                    }
                }
                var RSV = (kLineBean.data.close - low) / (high - low) * 100
                // A flat range would divide by zero, so RSV is forced to 0.
                if (high == low) {
                    RSV = 0f
                }
                // Each step keeps two thirds of the old value: from K = D = 50 with RSV 80, K
                // becomes 60, D 53.33 and J 73.33.
                K = RSV / 3.0f + 2.0f * K / 3.0f
                D = K / 3.0f + 2.0f * D / 3.0f
                var J = 3.0f * K - 2.0f * D
                // Only J is clamped to the range 0 to 100; K and D are stored as computed.
                if (J < 0.0f) {
                    J = 0.0f
                }
                if (J > 100.0f) {
                    J = 100.0f
                }
                J_list.add(J)
                K_list.add(K)
                Ds_list.add(D)
            }

            for (i in K_list.indices) {
                Ks.add(K_list[i])
                Ds.add(Ds_list[i])
                Js.add(J_list[i])
            }
        }

    }

    /**
     * @desc 获取startIndex到endIndex之间的最高价，最低价
     * @param startIndex 起始下标，小于0时按0处理
     * @param endIndex 结束下标
     * @return 包含最高价，最低价的数组，下标值0代表最高价，下标值1代表最低价
     */
    private fun getHighAndLowByK(startIndex: Int, endIndex: Int, kLineBeans: List<CandleBean>): Array<Float> {
        var startIndex = startIndex
        if (startIndex < 0) {
            startIndex = 0
        }
        var high = kLineBeans[startIndex].data.high
        var low = kLineBeans[startIndex].data.low

        // The 0 and 1 from the initializer are overwritten before returning.
        val k_array = Array<Float>(2 , { i -> i * 1.0f })
        // The end index is inclusive.
        for (i in startIndex..endIndex) {
            if (!(high > kLineBeans[i].data.high)) {
                high = kLineBeans[i].data.high
            }
            if (!(low < kLineBeans[i].data.low)) {
                low = kLineBeans[i].data.low
            }
        }
        k_array[0] = high
        k_array[1] = low
        return k_array
    }
}
