package com.garriro.pcmonitor.bean

/**
 * Holds a list of credit figures plus an index. creditInfo stays null until assigned, so callers
 * must handle null as well as an empty list.
 */
class CreditInfo {
    var index: Long = 0
    var creditInfo: List<CreditInfoBean>? = null

    /**
     * Every figure defaults to 0.0, so a value never set cannot be told apart from a real zero.
     */
    class CreditInfoBean {
        var totalDebtBalance = 0.0//当前负债合计
        var debtInterest = 0.0//<当日>利息
        var cashAssets = 0.0//现金资产
        var freeBalance = 0.0//冻结/锁定/解押余额
        var longMarginMarket = 0.0//当日<多头>全仓合约市值
        var shortMarginMarket = 0.0//当日<空头>全仓合约市值
        var marginAvl = 0.0//可开保证金
        var longDebtBalance = 0.0//当前<多头>未结负债
        var shortDebtBalance = 0.0//当前<空头>未结负债
        var tradeDebtBalance = 0.0//当日交易负债额
        var longMarginRate = 0.0//<多头>初始保证金率
        var shortMarginRate = 0.0//<空头>初始保证金率
        var longLimitUsed = 0.0//<多头>现货已用额度
        var shortLimitUsed = 0.0//<空头>现货已用额度
        var longMarginUsed = 0.0//当日保证金交易初始保证金占用(多头)
        var shortMarginUsed = 0.0//当日保证金交易初始保证金占用(空头)
        var longProfit = 0.0//<多头>当前未结盈亏额
        var shortProfit = 0.0//<空头>当前未结盈亏额
        var totalProfit = 0.0//当前币种总盈亏额
        var longMarginProfit = 0.0//当前保证金市场盈亏额(多头)
        var shortMarginProfit = 0.0//当前保证金市场盈亏额(空头)
        var marginRatio = 0.0//风险比率
        var keepMarginRatio = 0.0//维持保证金比例
        var longLimitAvl = 0.0//<多头>可用借币额度
        var shortLimitAvl = 0.0//<空头>可用借币额度
        var totalAssets = 0.0//总资产
        var netAssets = 0.0//净资产
        var longLimit = 0.0//<多头>当前额度量
        var shortLimit = 0.0//<空头>当前额度量
    }
}
