/*
 * Holds one account's position figures for a contract and turns any one of them into a table cell.
 * A caller passes a TableTitleBean to getExeBean: its nameId picks the field, and its widthType
 * picks the cell width through getWidth. The result is an ExcelBean carrying a numeric value,
 * display text, a colour type and a width. Signed money and ratio columns take their colour type
 * from getValueColor, position columns from whether the count is zero, and the name column from
 * isNoPosition. Setting index to -1 turns the price, percentage and leverage text into "-" while
 * their numeric values stay filled in.
 */
package com.garriro.pcmonitor.bean

import android.text.TextUtils
import com.garriro.common.R
import com.garriro.common.recycler.excel.ExcelBean
import com.garriro.common.util.ResourceUtils
import com.garriro.common.util.TBTextUtils
import com.garriro.common.util.Utils
import com.garriro.database.dao.TableTitleBean
import java.math.BigDecimal

/**
 * 带单员详细持仓
 * Leader manager detailed position
 */
class LeaderPositionBean : Cloneable {
    /**
     * 账户类型
     * Account type
     */
    var accountType = 0

    /**
     * 持仓均价
     * Average price of position
     */
    var avgPrice = 0.0

    /**
     * 限价撤单次数
     * Number of limit order cancellations
     */
    var cancelTimes = 0

    /**
     * 涨跌幅
     * The rise and fall
     */
    var changePercentC = 0.0

    /**
     * 平仓盈亏
     * Close profit and loss
     */
    var closeProfitC = 0.0

    /**
     * 平仓盈亏
     * Close profit and loss
     */
    var closeProfitO = 0.0

    /**
     * 手续费
     * Handling charges
     */
    var commissionCharge = 0.0

    /**
     * 当前价
     * The current price
     */
    var currentPrice = 0.0

    var hashCode: Long = 0

    /**
     * 角标，为 -1 时部分列显示“-”
     */
    var index = 0

    /**
     * 可平多
     * Closable long quantity
     */
    var longAvailableQuantity = 0

    /**
     * 多单可用仓位杠杆比例
     * Leverage ratio of available positions of long orders
     */
    var longLever = 0.0

    /**
     * 多单持仓张
     * Position of long order
     */
    var longPosition = 0

    /**
     * 多仓占用资金
     * Funds occupied by long positions
     */
    var longUseMarginAmount = 0.0

    /**
     * 净杠杆比例
     * Net leverage ratio
     */
    var netLever = 0.0

    /**
     * 净市值
     * Net market value
     */
    var netMarketValue = 0.0

    var posStatus = 0

    /**
     * 昨日结算价
     * Yesterday settlement price
     */
    var preClosePrice = 0.0

    /**
     * 可平空
     * Closable short quantity
     */
    var shortAvailableQuantity = 0

    /**
     * 空单可用仓位杠杆比例
     * Leverage ratio of available positions of short orders
     */
    var shortLever = 0.0

    /**
     * 空单持仓张
     * Position of short order
     */
    var shortPosition = 0

    /**
     * 空仓占用资金
     * Funds occupied by short positions
     */
    var shortUseMarginAmount = 0.0

    /**
     * 均价盈亏，市值减去总成本
     * Average price loss, market value minus total cost
     */
    var floatPorfit = 0.0

    /**
     * 当日盈亏
     * Day profit and loss
     */
    var todayPorfit = 0.0

    /**
     * 当日市值占比，当日盈亏除以总市值得占比
     * Ratio of the day's profit and loss to the total market value
     */
    var todayProfitRatioC = 0.0

    /**
     * 浮动盈亏百分比
     * Percentage of floating profit or loss
     */
    var floatProfitP = 0.0

    /**
     * 成交手数
     * Number of deals
     */
    var fillVolume = 0

    /**
     * 成交金额
     * The amount of deal
     */
    var fillAmount = 0.0

    /**
     * 账户代码
     * Account code
     */
    var code = ""

    /**
     * 交易所名称
     * Exchange name
     */
    var codeExch = ""

    /**
     * 合约名称
     * Contract name
     */
    var codeName = ""

    /**
     * 投顾下单类型
     * Advisory order type
     */
    var patternName = ""

    /**
     * 投资者ID
     * Investor ID
     */
    var shareHolder = ""

    /**
     * 账户名称
     * Account name
     */
    var userCode = ""

    /**
     * 合约品种
     * Contracts Varieties
     */
    var category = ""
    /**
     * True only when both closable quantities and both held positions are zero. Any single nonzero
     * count, even a negative one, makes it false.
     */
    fun isNoPosition(): Boolean {
        return longAvailableQuantity == 0 && shortAvailableQuantity == 0 && longPosition == 0 && shortPosition == 0
    }

    /**
     * Builds a new bean instead of calling super.clone(), so the copy carries only userCode and
     * category. Every other field, index included, is back at its default of zero or the empty
     * string. Nothing here actually throws the declared exception.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): LeaderPositionBean {
        val detailPosition = LeaderPositionBean()
        detailPosition.userCode = userCode
        detailPosition.category = category
        return detailPosition
    }

    /**
     * Builds the cell for the column whose nameId is given; every branch sets value, valueString,
     * colourType and width. A nameId outside 0 to 22 matches no branch, so the ExcelBean is
     * returned as freshly constructed, with no width assigned.
     */
    fun getExeBean(titleBean: TableTitleBean): ExcelBean {
        val moneyData = ExcelBean()
        when (titleBean.nameId) {
            0 -> {
                moneyData.value = index.toDouble()
                moneyData.valueString = TBTextUtils.getTextWithDefault(userCode)
                // Colour type 3 when the row holds no position at all, otherwise 6.
                moneyData.colourType = if (isNoPosition()) 3 else 6
                moneyData.width = getWidth(titleBean.widthType)
            }
            1 -> {
                moneyData.value = todayPorfit
                moneyData.valueString = Utils.getDecimalValueString2(todayPorfit, 1)
                moneyData.colourType = getValueColor(todayPorfit)
                moneyData.width = getWidth(titleBean.widthType)
            }
            2 -> {
                moneyData.value = longPosition.toDouble()
                moneyData.valueString = longPosition.toString()
                // Zero long contracts use colour type 3 and any other count uses 1. The short
                // column below uses 2 instead, so nonzero long and short counts get different
                // colour types.
                if (longPosition == 0) {
                    moneyData.colourType = 3
                } else {
                    moneyData.colourType = 1
                }
                moneyData.width = getWidth(titleBean.widthType)
            }
            3 -> {
                moneyData.value = shortPosition.toDouble()
                moneyData.valueString = shortPosition.toString()
                if (shortPosition == 0) {
                    moneyData.colourType = 3
                } else {
                    moneyData.colourType = 2
                }
                moneyData.width = getWidth(titleBean.widthType)
            }
            4 -> {
                // Net market value, commission, margin and fill amount cells keep the fixed colour
                // type 4 whatever their sign.
                moneyData.value = netMarketValue
                moneyData.valueString = Utils.getDecimalValueString2(netMarketValue, 1)
                moneyData.colourType = 4
                moneyData.width = getWidth(titleBean.widthType)
            }
            5 -> {
                moneyData.value = avgPrice
                // Index -1 replaces only the text; value still holds avgPrice, so any numeric use
                // of the cell sees the real number.
                if (index == -1) {
                    moneyData.valueString = "-"
                } else {
                    moneyData.valueString = Utils.getDecimalValueString2(avgPrice, 1)
                }
                moneyData.colourType = 3
                moneyData.width = getWidth(titleBean.widthType)
            }
            6 -> {
                moneyData.value = floatPorfit
                moneyData.valueString = Utils.getDecimalValueString2(floatPorfit, 1)
                moneyData.colourType = getValueColor(floatPorfit)
                moneyData.width = getWidth(titleBean.widthType)
            }
            7 -> {
                moneyData.value = commissionCharge
                moneyData.valueString = Utils.getDecimalValueString2(commissionCharge, 1)
                moneyData.colourType = 4
                moneyData.width = getWidth(titleBean.widthType)
            }
            8 -> {
                // changePercentC is a fraction scaled to percent: 0.0123 gives value 1.23 and text
                // built from 1.23 with "%" appended. Colour is judged on the scaled number, so a
                // raw fraction of 0.0000005 becomes 0.00005 and counts as zero (type 3).
                moneyData.value = changePercentC * 100
                if (index == -1) {
                    moneyData.valueString = "-"
                } else {
                    moneyData.valueString =
                        Utils.getDecimalValueString2(changePercentC * 100, 999) + "%"
                }
                moneyData.colourType = getValueColor(changePercentC * 100)
                moneyData.width = getWidth(titleBean.widthType)
            }
            9 -> {
                // Same scaling as column 8: a todayProfitRatioC of -0.02 becomes value -2.0, text
                // ending in "%" and colour type 2.
                moneyData.value = todayProfitRatioC * 100
                if (index == -1) {
                    moneyData.valueString = "-"
                } else {
                    moneyData.valueString =
                        Utils.getDecimalValueString2(todayProfitRatioC * 100, 999) + "%"
                }
                moneyData.colourType = getValueColor(todayProfitRatioC * 100)
                moneyData.width = getWidth(titleBean.widthType)
            }
            10 -> {
                moneyData.value = netLever
                if (index == -1) {
                    moneyData.valueString = "-"
                } else {
                    // setScale(3, 4) rounds half up to three decimals, so 1.23456 shows as 1.235
                    // and 2.0 shows as 2.000 through toPlainString. The BigDecimal constructor
                    // throws NumberFormatException when netLever is NaN or infinite.
                    moneyData.valueString = BigDecimal(netLever).setScale(3, 4).toPlainString()
                }
                moneyData.colourType = getValueColor(netLever)
                moneyData.width = getWidth(titleBean.widthType)
            }
            11 -> {
                moneyData.value = longAvailableQuantity.toDouble()
                moneyData.valueString = longAvailableQuantity.toString()
                moneyData.colourType = 5
                moneyData.width = getWidth(titleBean.widthType)
            }
            12 -> {
                moneyData.value = shortAvailableQuantity.toDouble()
                moneyData.valueString = shortAvailableQuantity.toString()
                moneyData.colourType = 5
                moneyData.width = getWidth(titleBean.widthType)
            }
            13 -> {
                moneyData.value = cancelTimes.toDouble()
                moneyData.valueString = cancelTimes.toString()
                moneyData.colourType = 3
                moneyData.width = getWidth(titleBean.widthType)
            }
            14 -> {
                moneyData.value = currentPrice
                if (index == -1) {
                    moneyData.valueString = "-"
                } else {
                    moneyData.valueString = Utils.getDecimalValueString2(currentPrice, 1)
                }
                moneyData.colourType = 3
                moneyData.width = getWidth(titleBean.widthType)
            }
            15 -> {
                moneyData.value = preClosePrice
                if (index == -1) {
                    moneyData.valueString = "-"
                } else {
                    moneyData.valueString = Utils.getDecimalValueString2(preClosePrice, 1)
                }
                moneyData.colourType = 3
                moneyData.width = getWidth(titleBean.widthType)
            }
            16 -> {
                moneyData.value = closeProfitC
                moneyData.valueString = Utils.getDecimalValueString2(closeProfitC, 1)
                moneyData.colourType = getValueColor(closeProfitC)
                moneyData.width = getWidth(titleBean.widthType)
            }
            17 -> {
                moneyData.value = closeProfitO
                moneyData.valueString = Utils.getDecimalValueString2(closeProfitO, 1)
                moneyData.colourType = getValueColor(closeProfitO)
                moneyData.width = getWidth(titleBean.widthType)
            }
            18 -> {
                moneyData.value = longUseMarginAmount
                moneyData.valueString = Utils.getDecimalValueString2(longUseMarginAmount, 1)
                moneyData.colourType = 4
                moneyData.width = getWidth(titleBean.widthType)
            }
            19 -> {
                moneyData.value = shortUseMarginAmount
                moneyData.valueString = Utils.getDecimalValueString2(shortUseMarginAmount, 1)
                moneyData.colourType = 4
                moneyData.width = getWidth(titleBean.widthType)
            }
            20 -> {
                moneyData.value = fillVolume.toDouble()
                moneyData.valueString = fillVolume.toString()
                moneyData.colourType = 5
                moneyData.width = getWidth(titleBean.widthType)
            }
            21 -> {
                moneyData.value = fillAmount
                moneyData.valueString = Utils.getDecimalValueString2(fillAmount, 1)
                moneyData.colourType = 4
                moneyData.width = getWidth(titleBean.widthType)
            }
            22 -> {
                // TextUtils.isEmpty treats both null and the empty string as empty; such a name
                // gets value -1.0.
                if (TextUtils.isEmpty(patternName)) {
                    moneyData.value = -1.0
                } else {
                    // Otherwise value is the UTF-16 code of the first character; for example "A"
                    // gives 65.0. Names with the same first character therefore share a value.
                    moneyData.value = patternName[0].code.toDouble()
                }
                moneyData.valueString = TBTextUtils.getTextWithDefault(patternName)
                moneyData.colourType = 3
                moneyData.width = getWidth(titleBean.widthType)
            }
        }
        return moneyData
    }

    /**
     * Maps widthType to a dimension resource: 1 is small, 2 is big, and any other number, 0 and
     * negatives included, is normal.
     */
    private fun getWidth(withTyp: Int): Int {
        return when (withTyp) {
            1 -> {
                // 小
                ResourceUtils.getDimenInt(R.dimen.table_content_width_small)
            }
            2 -> {
                // 大
                ResourceUtils.getDimenInt(R.dimen.table_content_width_big)
            }
            else -> {
                ResourceUtils.getDimenInt(R.dimen.table_content_width_normal)
            }
        }
    }

    /**
     * Sorts a number into three colour types around a dead band of ±0.0001: 0.0002 gives 1, both
     * 0.00005 and -0.00005 give 3, and -0.0002 gives 2. Exactly 0.0001 or -0.0001 passes neither
     * of the first two tests and gives 2. NaN also gives 2, since every comparison with NaN is
     * false.
     */
    private fun getValueColor(value: Double): Int {
        return if (value > 0.0001) {
            1
        } else if (value > -0.0001 && value < 0.0001) {
            3
        } else {
            2
        }
    }
}
