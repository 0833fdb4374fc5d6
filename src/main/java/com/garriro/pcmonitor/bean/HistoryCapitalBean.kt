/*
 * Carries one account's capital snapshot for a trading day: balances, profit and fee figures,
 * market values, leverage and risk. Most of these are Doubles that default to 0.0, while tradeId,
 * startDate and tradingDay are nullable Strings. Several figures come in pairs with S, C or O
 * suffixes, split into futures and options variants as their notes mark. Two flags, checked state
 * and stock-account state, are private and are reached only through explicit setter and getter
 * pairs.
 */
package com.garriro.pcmonitor.bean

class HistoryCapitalBean {
    /**
     * 交易账户
     */
    var tradeId: String? = null

    /**
     * 起始时间
     */
    var startDate: String? = null

    /**
     * 净值
     */
    var netValue = 0.0

    /**
     * 总盈亏
     */
    var amassProfit = 0.0

    /**
     * 历史盈亏
     */
    var historyProfit = 0.0

    /**
     * 今日总盈亏
     */
    var todayFloatingProfit = 0.0

    /**
     * 今日期货
     */
    var todayProfitS = 0.0

    /**
     * 今日期权
     */
    var todayProfitC = 0.0

    /**
     * 手续费
     */
    var fee = 0.0

    /**
     * 其他费用
     */
    var otherFee = 0.0

    /**
     * 净利比
     */
    var profitRatio = 0.0

    /**
     * 交易日
     */
    var tradingDay: String? = null

    /**
     * 昨结（期货）
     */
    var preCloseBalance = 0.0

    /**
     * 昨结（期权）
     */
    var preCloseProfit = 0.0

    /**
     * 昨权益（期货）
     */
    var preBalanceS = 0.0

    /**
     * 昨权益（期权）
     */
    var preBalanceC = 0.0

    /**
     * 累计买卖差额
     */
    var buybackBalance = 0.0

    /**
     * 累计成交额
     */
    var fillAmount = 0.0

    /**
     * 本结
     */
    var balance = 0.0

    /**
     * 今日持仓盈亏
     */
    var positionProfit = 0.0

    /**
     * 累计平仓盈亏
     */
    var closeProfit = 0.0

    /**
     * 今日平仓盈亏（期货）
     */
    var closeProfitS = 0.0

    /**
     * 今日平仓盈亏（期权）
     */
    var closeProfitO = 0.0

    /**
     * 可用保证金
     */
    var availbaleTrade = 0.0

    /**
     * 冻结保证金
     */
    var frozenMargin = 0.0

    /**
     * 保证金
     */
    var margin = 0.0

    /**
     * 可取资金
     */
    var avalbaleWithdraw = 0.0

    /**
     * 净值（期货）
     */
    var futureBalance = 0.0

    /**
     * 浮动盈亏（期货）
     */
    var floatProfitS = 0.0

    var capitalBalance = 0.0

    /**
     * 浮动盈亏（期权）
     */
    var floatProfitC = 0.0

    var cashMarketValue = 0.0

    var floatProfitO = 0.0

    var preBalance = 0.0

    /**
     * 多头市值
     */
    var longMarketValue = 0.0

    /**
     * 空头市值
     */
    var shortMarketValue = 0.0

    /**
     * 场内市值
     */
    var netMarketValue = 0.0

    /**
     * 场外市值
     */
    var otcMarketValue = 0.0

    /**
     * 总市值
     */
    var totalMarketValue = 0.0

    var deposite = 0.0

    var withdraw = 0.0

    /**
     * 总杠杆
     */
    var totalLever = 0.0

    /**
     * 场内杠杆
     */
    var netLever = 0.0
    /**
     * netAbsLever and netLeverSort sit beside netLever with no note of their own. Nothing here
     * derives one from another, so each must be set separately.
     */
    var netAbsLever = 0.0
    var netLeverSort = 0.0

    /**
     * 持仓杠杆
     */
    var posLever = 0.0

    /**
     * 风险度
     */
    var risk = 0.0

    /**
     * 风险度
     */
    var riskStock = 0.0
    /**
     * A public flag that starts false, unlike the two private flags below.
     */
    var isOpen = false
    /**
     * Private, so reads go through isIsChecked and writes go through setIsChecked.
     */
    private var isChecked = false
    private var isStockAccount = false
    fun setIsChecked(isChecked: Boolean) {
        this.isChecked = isChecked
    }

    /**
     * A read-only view of isChecked, and callers must use this doubled-prefix name.
     */
    val isIsChecked: Boolean
        get() = isChecked

    fun setIsStockAccount(isStockAccount: Boolean) {
        this.isStockAccount = isStockAccount
    }

    /**
     * A read-only view of isStockAccount, paired with setIsStockAccount above.
     */
    val isIsStockAccount: Boolean
        get() = isStockAccount
}
