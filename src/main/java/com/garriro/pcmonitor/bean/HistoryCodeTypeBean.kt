/*
 * Holds profit, market value and leverage figures for one profit type, plus a selection flag.
 * profitRatio is private and is exposed only through its own getter and setter.
 */
package com.garriro.pcmonitor.bean

class HistoryCodeTypeBean {
    /**
     * 盈亏类型
     */
    var codeType: String? = null

    /**
     * 累计盈亏（盈亏类型）
     */
    var amassProfitType = 0.0

    /**
     * 累计盈亏(账户)
     */
    var amassProfitAccount = 0.0

    /**
     * 累计盈亏
     */
    var amassProfit = 0.0

    /**
     * 盈亏占比
     */
    private var profitRatio = 0.0

    /**
     * 今日盈亏(盈亏类型)
     */
    var todayProfitType = 0.0

    /**
     * 今日盈亏(账户)
     */
    var todayProfitAccount = 0.0

    /**
     * 今日盈亏
     */
    var todayProfit = 0.0

    /**
     * 总市值
     */
    var totalMarketValue = 0.0

    /**
     * 总杠杆
     */
    var totalLever = 0.0

    /**
     * 净绝对杠杆
     */
    var netAbsLever = 0.0

    /**
     * 盈亏类型杠杆占比
     */
    var leverWeight = 0.0

    /**
     * 是否选中
     */
    var isSelected = false
    /**
     * Returns the stored ratio times 100, so a stored 0.125 reads back as 12.5. The setter stores
     * its argument unscaled, so passing this result back would store 12.5.
     */
    fun getProfitRatio(): Double {
        return profitRatio * 100
    }

    fun setProfitRatio(profitRatio: Double) {
        this.profitRatio = profitRatio
    }
}
