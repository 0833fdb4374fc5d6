/*
 * Holds one row of historical position data for an account and contract, and turns one column of
 * it into an ExcelBean cell for a table. Callers fill the mutable fields, then call getExeBean
 * once per column title. getExeBean picks the column by titleBean.nameId (0..11) and copies a
 * numeric value and its display text into the cell. Apart from one fixed colour case in column 0,
 * colour comes from TransformationUtil using the title's valueType and the same number. Width
 * always comes from the title's widthType.
 */
package com.garriro.pcmonitor.bean

import com.garriro.common.recycler.excel.ExcelBean
import com.garriro.common.recycler.excel.utils.TransformationUtil
import com.garriro.common.util.TBTextUtils
import com.garriro.common.util.Utils
import com.garriro.database.dao.TableTitleBean
import java.math.BigDecimal

class HisPagePositionBean {
    var floatProfitP: Double = 0.0
    /**
     * Numeric value of column 0, whose text is userCode.
     */
    var index: Long = 0
    /**
     * A value containing "汇总" is shown as "-" in column 0 instead of the code itself.
     */
    var userCode: String = ""
    var code: String = ""
    var codeExch: String = ""
    var codeName: String = ""
    var shareHolder: String = ""
    var longPosition: Int = 0
    /**
     * Together with shortAvailableQuantity, this decides the colour of column 0: both zero gives
     * colourType 3.
     */
    var longAvailableQuantity: Int = 0
    var shortPosition: Int = 0
    var shortAvailableQuantity: Int = 0
    var floatPorfit: Double = 0.0
    var todayPorfit: Double = 0.0
    var closeProfitC: Double = 0.0
    var closeProfitO: Double = 0.0
    var currentPrice: Double = 0.0 // 当前价
    var preClosePrice: Double = 0.0 //昨收价
    var avgPrice: Double = 0.0 //持仓均价
    var netMarketValue: Double = 0.0 //净市值
    var longUseMarginAmount: Double = 0.0 //多头占用保证金
    var shortUseMarginAmount: Double = 0.0 //空头占用保证金
    var commissionCharge: Double = 0.0 //手续费
    var todayProfitRatioC: Double = 0.0 //本日盈亏率
    var accountType: Int = 0 //账号类型
    var fillVolume: Int = 0 //成交手数
    var fillAmount: Double = 0.0 //成交额
    var cancelTimes: Int = 0 //废单次数
    var changePercentC: Double = 0.0
    var tradingDay: String = ""
    var netLever: Double = 0.0
    var hashCode: String = ""


    /**
     * Every branch sets width from titleBean.widthType. A nameId outside 0..11 returns a new
     * ExcelBean with nothing assigned here, so unknown columns come back as default cells rather
     * than errors.
     */
    fun getExeBean(titleBean: TableTitleBean): ExcelBean {
        val bean = ExcelBean()
        when (titleBean.nameId) {
            // Column 0 uses index as its numeric value, so ordering by this column follows index,
            // not the displayed user code.
            0 -> {
                bean.value = index.toDouble()
                if (userCode.contains("汇总")) {
                    bean.valueString = "-"
                } else {
                    bean.valueString = userCode
                }
                    // Fixed colourType 3 replaces titleBean.valueType whenever neither side has
                    // any available quantity; otherwise the title's valueType is used directly,
                    // not passed through getColorType.
                    if (longAvailableQuantity == 0 && shortAvailableQuantity == 0) {
                        bean.colourType = 3
                    } else {
                        bean.colourType = titleBean.valueType
                    }
                    bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }

            1 -> {
                bean.value = netLever
                // Rounds half-up to three decimals, and toPlainString avoids exponent notation;
                // for example 0.5 becomes "0.500", while value keeps the unrounded double.
                bean.valueString = BigDecimal(netLever).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString()
                bean.colourType = TransformationUtil.getColorType(titleBean.valueType, netLever)
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            2 -> {
                // The net position is long minus short, computed three times for value, text and
                // colour; for example long 5 and short 8 gives -3 in all three.
                bean.value = (longPosition - shortPosition).toDouble()
                bean.valueString = (longPosition - shortPosition).toString()
                bean.colourType = TransformationUtil.getColorType(
                    titleBean.valueType,
                    (longPosition - shortPosition).toDouble()
                )
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            3 -> {
                bean.value = longPosition.toDouble()
                bean.valueString = longPosition.toString()
                bean.colourType = TransformationUtil.getColorType(titleBean.valueType, longPosition.toDouble())
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            4 -> {
                bean.value = shortPosition.toDouble()
                bean.valueString = shortPosition.toString()
                bean.colourType = TransformationUtil.getColorType(titleBean.valueType, shortPosition.toDouble())
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            5 -> {
                bean.value = todayPorfit
                bean.valueString = Utils.getDecimalValueString2(todayPorfit, 1)
                bean.colourType = TransformationUtil.getColorType(titleBean.valueType, todayPorfit)
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            6 -> {
                bean.value = closeProfitC
                bean.valueString = TBTextUtils.double2String1(closeProfitC)
                bean.colourType = TransformationUtil.getColorType(titleBean.valueType, closeProfitC)
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            7 -> {
                bean.value = netMarketValue
                bean.valueString = Utils.getDecimalValueString2(netMarketValue, 1)
                bean.colourType = TransformationUtil.getColorType(titleBean.valueType, netMarketValue)
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            8 -> {
                bean.value = changePercentC
                // changePercentC is stored as a fraction: the text multiplies it by 100 and
                // appends "%" (0.0123 shows as double2String(1.23) + "%"), while value and colour
                // use the unscaled 0.0123.
                bean.valueString = TBTextUtils.double2String(changePercentC * 100) + "%"
                bean.colourType = TransformationUtil.getColorType(titleBean.valueType, changePercentC)
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            9 -> {
                // The margin column is the sum of long and short used margin; for example 1000.0 +
                // 250.0 gives 1250.0 for value, text and colour alike.
                bean.value = longUseMarginAmount + shortUseMarginAmount
                bean.valueString = Utils.getDecimalValueString2(longUseMarginAmount + shortUseMarginAmount, 1)
                bean.colourType =
                    TransformationUtil.getColorType(titleBean.valueType, longUseMarginAmount + shortUseMarginAmount)
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            10 -> {
                bean.value = fillVolume.toDouble()
                bean.valueString = fillVolume.toString()
                bean.colourType = TransformationUtil.getColorType(titleBean.valueType, fillVolume.toDouble())
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            11 -> {
                bean.value = fillAmount
                bean.valueString = Utils.getDecimalValueString2(fillAmount, 1)
                bean.colourType = TransformationUtil.getColorType(titleBean.valueType, fillAmount)
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
        }
        return bean
    }
}
