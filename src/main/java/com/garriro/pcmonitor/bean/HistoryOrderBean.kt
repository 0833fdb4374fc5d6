/*
 * Holds one historical order record as a mutable bean, with nested holders for the instrument
 * identity and the trading account. Every field is a plain settable property that starts at null,
 * zero or false. Read-only properties turn the integer codes in direct, status, psType,
 * orderPriceType and aimType into Chinese display labels. They recompute the label on every read
 * from the current field values, so assignments take effect at once and no call order is needed.
 */
package com.garriro.pcmonitor.bean

class HistoryOrderBean {
    var tradeDate: String? = null
    var aimType: Int = 0
    var clientOrderFlag: String? = null
    var direct: Int = 0
    var fillAmount: Double = 0.0
    var fillPrice: Double = 0.0
    var filledVolume: Int = 0
    var insertTime: String? = null
    var localOrderNo: String? = null
    var orderNo: String? = null
    var orderVolume: Int = 0
    var price: Double = 0.0
    var psType: Int = 0
    /**
     * Maps direct 0 to 8 to a label; any other value, such as 9 or -1, leaves result at its empty
     * initial value.
     */
    val sideString: String
        get() {
            var result = ""
            when (direct) {
                0 -> {
                    result = "未知"
                }
                1 -> {
                    result = "买"
                }
                2 -> {
                    result = "卖"
                }
                3 -> result = "融资买入"
                4 -> result = "融资卖出"
                5 -> result = "买券还券"
                6 -> result = "卖券还券"
                7 -> result = "现金还款"
                8 -> result = "现券还券"
            }
            return result
        }
    var status: Int = 0
    var code: String? = null
    var tradeId: String? = null
    /**
     * Null until assigned, so callers must null-check before reading the nested instrument fields.
     */
    var codeID: CodeIDBean? = null

    /**
     * Groups the instrument's category, code, exchange and numeric id, each defaulting to zero or
     * null.
     */
    class CodeIDBean {
        var category: Int = 0
        var code: String? = null
        var exch: Int = 0
        var id: Long = 0
    }

    var instructionTypeDesc: String? = null
    var orderPriceType: Int = 0
    var orderSource: String? = null
    var tradeAccount: TradeAccountBean? = null
    /**
     * Typed Any?, like statusText, so its shape is unknown here and a reader must cast it before
     * use.
     */
    var tradeUser: Any? = null

    /**
     * The hashCode properties here and in UserIdBean are plain stored Ints; a property named
     * hashCode does not override the hashCode() function inherited from Any.
     */
    class TradeAccountBean {
        var hashCode: Int = 0
        var userId: UserIdBean? = null
        var marketType: Int = 0
        var tradeId: String? = null

        class UserIdBean {
            var hashCode: Int = 0

            var id: String? = null
        }

    }

    /**
     * Starts at "-", so a status outside 0 to 7, such as 8, shows "-", while 0 shows "未知".
     */
    val statusString: String
        get() {
            var result = "-"
            when (status) {
                0 -> {
                    result = "未知"
                }
                1 -> {
                    result = "已报"
                }
                2 -> {
                    result = "全部成交"
                }
                3 -> {
                    result = "部分成交"
                }
                4 -> {
                    result = "部分部撤"
                }
                5 -> {
                    result = "已撤单"
                }
                6 -> {
                    result = "发送中"
                }
                7 -> {
                    result = "已废除"
                }
            }
            return result
        }

    /**
     * Every branch, including else, assigns result, so the val is always initialized; psType 6 or
     * -1 falls to else and shows "未知".
     */
    val comnoffsetString: String
        get() {
            val result: String
            when (psType) {

                //开平标志
                0 -> {
                    result = "开仓"
                }
                1 -> {
                    result = "平仓"
                }
                2 -> {
                    result = "平今仓"
                }
                3 -> {
                    result = "平昨仓"
                }
                4 -> {
                    result = "自动开平"
                }
                5 -> result = "开仓自动"
                else -> {
                    result = "未知"
                }
            }
            return result
        }

    // The assigned value is ignored, so this stays at its initial value
    var codeSymbolName: String? = null
        set(value) {}

    /**
     * Reads orderPriceType: 1 is "市价"; 0 and any other value keep the "限价" default.
     */
    val priceTypeStr: String
        get() {
            var result = "限价"
            when (orderPriceType) {
                //市价
                1 -> result = "市价"
            }
            return result
        }
    /**
     * Any aimType other than 0 to 3 keeps the "投机" default rather than showing as unknown.
     */
    val hedgeStr: String
        get() {
            var result = "投机"
            // Code 0 shows "未知", but an unlisted code such as 4 keeps "投机".
            when (aimType) {
                0 -> {
                    result = "未知"
                }
                1 -> {
                    result = "投机"
                }
                2 -> {
                    result = "套保"
                }
                3 -> {
                    result = "现货"
                }
            }
            return result
        }
    var isIsTag: Boolean = false
    var gridColumn22: String? = null
    var index: Long = 0
    var statusText: Any? = null
    var surplusVolume: Double = 0.0
    var failReason: String? = null
    var finishTime: String? = null
}
