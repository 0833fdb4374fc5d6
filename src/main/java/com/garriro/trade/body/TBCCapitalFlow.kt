/*
 * Reservation request body; the ids default to empty strings, while the amount and date stay null
 * unless given.
 */
package com.garriro.trade.body

class TBCCapitalFlow (
    /**
     * 交易系统id
     */
    var `5000`:String="",
    /**
     * 账户id
     */
    var `5002`: String="",
    /**
     * 预约编号
     */
    var `5124`: String? = "",
    /**
     * 预约资金
     */
    var `5125`: Double? = null,
    /**
     * 预约日期
     */
    var `5215`: String? = null,
)
