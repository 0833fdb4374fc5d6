/*
 * Holds one trade fill record, with nested account and instrument identifiers. Three getters turn
 * its numeric psType, aimType and direct codes into Chinese display labels. The getters only read
 * those fields, so they may be called in any order.
 */
package com.garriro.pcmonitor.bean

/**
 * 交易成交记录的基本实体
 */
class HistoryTradeBean {

    var index: Int = 0
    var seq: Int = 0
    var tradeId: String? = null
    var tradePrice: Double = 0.toDouble()
    var tradeVolume: Int = 0
    var tradeTime: String? = null

    var orderSysID: String? = null
    var userOrderLocalID: String? = null
    var slidePoint: String? = null
    var tradeNo: String? = null
    var tradeDate: String? = null
    var theoryPrice: String? = null
    var slideDifference: String? = null
    var slideValue: Any? = null
    var orderSource: String? = null
    var loginUser: String? = null
    var isIsTradeFeedBack: Boolean = false
    var tradeAccount: TradeAccountBean? = null
    var codeID: CodeIDBean? = null
    var tradeUser: Any? = null
    var aimType: Int = 0
    var psType: Int = 0
    var direct: Int = 0
    var code: String? = null
    var price: Double = 0.toDouble()
    var volume: Int = 0
    var isIsNeedDelete: Boolean = false
    var surplusVolume: Int = 0

    //成交额
    var fillAmount: Double = 0.toDouble()
    //手续费
    var commissionCharge: Double = 0.toDouble()
    var codeSymbolName: String? = null


    class TradeAccountBean {

        var userId: UserIdBean? = null
        var tradeId: String? = null
        var hashCode: Int = 0
        var marketType: Int = 0


        class UserIdBean {

            var id: String? = null
            var hashCode: Int = 0
        }
    }

    /**
     * Identifies the traded instrument by numeric id, code, exchange and category.
     */
    class CodeIDBean {

        var id: Long = 0
        var code: String? = null
        var exch: Int = 0
        var category: Int = 0
    }

    /**
     * Maps psType to an open/close label; for example 2 yields 平今仓, and any value outside 0 to 5
     * yields 未知.
     */
    fun getComnoffsetString(): String {
        when (this.psType) {
            0 -> return "开仓"
            1 -> return "平仓"
            2 -> return "平今仓"
            3 -> return "平昨仓"
            4 -> return "自动开平"
            5 -> return "开仓自动"
            else -> return "未知"
        }
    }

    /**
     * Maps aimType to a hedge label: 1 gives 投机, 2 gives 套保, 0 gives 未知, and any other value falls
     * to "-".
     */
    fun getHedgeStr(): String {
        when (this.aimType) {
            0 -> return "未知"
            1 -> return "投机"
            2 -> return "套保"
            else -> return "-"
        }

    }

    /**
     * Maps direct to a side label; codes 0 to 8 have labels, and any other code leaves result as
     * the empty string, so callers get "" rather than a placeholder.
     */
    fun getSideString(): String {
        var result = ""
        when (this.direct) {
            0 -> result = "未知"
            1 -> result = "买"
            2 -> result = "卖"
            3 ->                 //融资买入
                result = "融资买入"
            4 ->                 //融资卖出
                result = "融资卖出"
            5 ->                 //买券还券
                result = "买券还券"
            6 ->                 //卖券还券
                result = "卖券还券"
            7 ->                 //现金还款
                result = "现金还款"
            8 ->                 //现券还券
                result = "现券还券"
            else -> {
            }
        }
        return result
    }
}
