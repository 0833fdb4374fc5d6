/*
 * Benchmark query result holding an error message and a FutureBenchMarkBean, both null until set.
 */
package com.garriro.pcmonitor.result

import com.garriro.pcmonitor.bean.FutureBenchMarkBean

/**
 * 查询期货基准（展示昨结和开平）界面API结果
 * @see FutureBenchMarkBean
 * */
class FutureBenchMarkResult {
    // 查询期货基准（展示昨结和开平）结果
    var ErrorMsg:String? =null
    var markBean: FutureBenchMarkBean? = null
}
