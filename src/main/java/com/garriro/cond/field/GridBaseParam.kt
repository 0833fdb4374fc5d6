package com.garriro.cond.field

/**
 * Shared by every grid parameter class. The overall stop is stopMode together with the two stop
 * lengths.
 */
open class GridBaseParam : CondWlParam() {

    var comb: String = "AutoOpenClose"  //主要用以表示对应的有哪些组合值

    var cycleBackMode: String = "u"  // d/u : 表示循环间隔的两种方式，按照时间周期或者按照tick的个数来间隔
    /**
     * The unit depends on cycleBackMode, either a time span or a tick count.
     */
    var cycleBackLength: Int = 0 //如果cycleBackMode=u 表示的是间隔时间长度，如果cycleBackMode=d表示的是间隔的tick数

    var stopValid = false  //是否止损
    var stopMode: String = "u"  //止损参数 -- 汇总 ：  u : 不使用  d：按固定金额止损  p： 按百分比止损
    var stopWinLength: Double = 0.0  //汇总（盈利）追踪止损
    var stopLossLength: Double = 0.0 //汇总（亏损）追踪止损

    var forceCloseValid = false
    var forceStopTimeType = "u"
    var forceStopTimeLength = 0L
}
