/*
 * Holds a set of position, profit and price figures as a plain mutable holder with no behaviour.
 * Every field is a public var: strings and the nested CodeIDBean start as null, and numbers and
 * flags start at zero or false. Nothing here computes or checks values, so totals and their long
 * and short parts agree only if whoever fills the object keeps them in step. Because numbers
 * default to zero rather than null, a field that was never set looks the same as a real zero.
 */
package com.garriro.pcmonitor.bean

class HistoryPositionBean {

    var tradeId: String? = null

    var strategySource: String? = null
    var customType: String? = null
    var shareHolder: String? = null
    var code: String? = null
    /**
     * An Int, unlike the String code beside it. CodeIDBean repeats exch and code, and nothing here
     * keeps the two copies equal.
     */
    var exch = 0
    var profitPct = 0.0
    var longShortDesc: String? = null
    var codeName: String? = null
    var codeSymbolName: String? = null
    var initialPosition = 0
    /**
     * The two flags are independent, so both, neither or either one may be true.
     */
    var isLongChecked = false
    var isShortChecked = false
    /**
     * Position counts are Int while values and levers are Double, so counts hold whole units only.
     */
    var longTotal = 0
    var longLever = 0.0

    var longInitialPosition = 0
    var longTodayPosition = 0
    var longYestodayPosition = 0
    var longAvailablePosition = 0
    var shortTotal = 0
    var shortLever = 0.0
    var netLever = 0.0
    /**
     * Kept apart from netLever. Nothing in this class derives one from the other, so a caller that
     * sorts on it must fill it.
     */
    var netLeverSort = 0.0
    var netAbsLever = 0.0

    var shortInitialPosition = 0
    var shortTodayPosition = 0
    var shortYestodayPosition = 0
    var shortAvailablePosition = 0
    var totalPosition = 0
    var longMarketValue = 0.0
    var shortMarketValue = 0.0
    var netPosition = 0
    var netMarketValue = 0.0
    var totalMarketValue = 0.0
    var todayPosition = 0
    var yestodayPosition = 0
    var todayProfit = 0.0
    var todayProfitC = 0.0
    var todayProfitS = 0.0
    var refMarketValue = 0.0
    var refProfit = 0.0

    var todayProfitAccRatio = 0.0
    var todayProfitAccRatioC = 0.0
    var todayProfitAccRatioS = 0.0
    var todayProfitCateRatio = 0.0
    var todayProfitCateRatioC = 0.0
    var todayProfitCateRatioS = 0.0
    var todayProfitRatio = 0.0
    var todayProfitRatioC = 0.0
    var todayProfitRatioS = 0.0

    var cancelTimes = 0
    var holdProfit = 0.0

    var floatingProfit = 0.0
    var posLever = 0.0

    var commissionCharge = 0.0
    var floatProfitC = 0.0
    var profitPercentageO = 0.0

    var shortProfitPercentageO = 0.0

    var longProfitPercentageO = 0.0

    var longProfit = 0.0

    var shortProfit = 0.0

    var floatProfitO = 0.0

    var longFloatProfitO = 0.0

    var shortFloatProfitO = 0.0

    var floatProfitS = 0.0

    var longFloatProfitS = 0.0

    var shortFloatProfitS = 0.0

    var closeProfitC = 0.0

    var closeProfitO = 0.0

    var closeProfitS = 0.0

    var avgPrice = 0.0

    var avgPriceO = 0.0

    var avgPriceS = 0.0

    var longAvgPrice = 0.0

    var shortAvgPrice = 0.0

    var longAvgPriceO = 0.0

    var shortAvgPriceO = 0.0

    var longAvgPriceS = 0.0

    var shortAvgPriceS = 0.0

    var margin = 0.0

    var risk = 0.0

    var amassProfit = 0.0

    /**
     * Nullable, so readers must check for null before reaching its fields.
     */
    var codeID: CodeIDBean? = null
    var aimType = 0
    var lastPrice = 0.0
    var decimalDigits = 0
    var preClose = 0.0

    var chgClosePercent = 0.0
    var preSettle = 0.0

    var chgSettlePercent = 0.0

    var longFillVolume = 0

    var shortFillVolume = 0

    var fillVolume = 0
    var totalLever = 0.0

    var longFrozenClose = 0.0

    var longShortAvailablePosition = 0

    var fillAmount = 0.0

    var theoryFillAmount = 0.0

    /**
     * The text and numeric forms are stored separately, and nothing here parses one into the
     * other. The same holds for slideDifference.
     */
    var slidePoint: String? = null

    var slidePointValue = 0.0

    var slideDifference: String? = null

    var slideDifferenceValue = 0.0

    /**
     * A Double, unlike the Int position counts, so it can hold fractional lots.
     */
    var salableLots = 0.0

    /**
     * Free text with no format enforced.
     */
    var tradingDay: String? = null
    var slideAmount = 0.0

    var todayCoverProfit = 0.0

    /**
     * A nested class rather than an inner one, so it can be created without an outer instance.
     */
    class CodeIDBean {
        var id: Long = 0
        var exch = 0
        var code: String? = null
        var category = 0
    }
}
