/*
 * Holds automatic trading limits; switches start false and counts start at zero, except the two
 * order-count limits, which default to 2000.
 */
package com.garriro.pcmonitor.body

class StrategyTradeAutoBody {
    //持仓总数限制
    var EnablePositionLimited = false
    var PositionLimited = 0
    //单品种限制
    var EnableSingleCap = false
    var SingleCap = 0
    //预估市值
    var marketValue: Long = 0
    var ClockOpenCap = 0

    //挂单限制开关
    var EnableLimitOrderTimes = false
    /**
     * The 2000 default is kept even while the switch above is off.
     */
    var LimitOrderTimes = 2000

    //撤单限制开关
    var EnableLimitCancelTimes = false
    var LimitCancelTimes = 2000

    //自动撤单开关
    var EnableNoDealChechan = false

    var PreMarketValuePercent = 0
}
