/*
 * Holds one trading day's capital and risk figures for an account and turns a chosen figure into a
 * table cell. getExeBean takes a TableTitleBean whose nameId, 0 to 13, picks the field. It copies
 * the raw number into a new ExcelBean, builds the display text, and sets colour and width from the
 * title's valueType and widthType. Leverage is rounded to three places, risk is shown as a
 * percentage and the other amounts go through Utils.getDecimalValueString2. The fields are mutable
 * and read at call time, so they must be filled before cells are built.
 */
package com.garriro.pcmonitor.bean

import com.garriro.common.recycler.excel.ExcelBean
import com.garriro.common.recycler.excel.utils.TransformationUtil
import com.garriro.common.util.Utils
import com.garriro.database.dao.TableTitleBean
import java.math.BigDecimal

/**
 * Description : 资金面板bean
 *
 */
class HisPageCapitalBean {
    /**
     * Nullable Int, unlike the non-null Double amounts below it.
     */
    var tradingDay: Int? = 0 //交易日
    var lastAmount: Double = 0.0 //昨日确认资金
    var preCloseProfit: Double = 0.0 //前天收盘确认收益
    var netLever: Double = 0.0 //净杠杆
    var totalLever: Double = 0.0 //总杠杆
    var risk: Double = 0.0 //风控度
    var available: Double = 0.0 //可用资金
    var fillAmount: Double = 0.0 //追加资金
    var coverProfitO: Double? = 0.0 //平仓
    var maintainAmount: Double = 0.0 //维持资金
    var todayProfitC: Double = 0.0 //当天实时
    var floatProfitP: Double? = 0.0 //持仓浮动
    var floatProfitO: Double = 0.0 //平仓浮动
    var currMargin: Double = 0.0 //当前保证金
    var commission: Double = 0.0 //手续费
    var deposit: Double = 0.0 //入金
    var withdraw: Double = 0.0 //出金
    var userCode: String = ""
    var index: Long = 0L
    var accountType: Int? = 0

    //返回ExcelBean数据
    fun getExeBean(titleBean: TableTitleBean): ExcelBean {
        // A fresh cell is made on each call, so a returned bean is never shared between columns.
        val excelBean = ExcelBean()
        // nameId is the column id from the title; each branch fills value, valueString, colour and
        // width from the matching field.
        when (titleBean.nameId) {
            0 -> {
                excelBean.value = lastAmount
                excelBean.valueString = Utils.getDecimalValueString2(lastAmount, 1)
                // Colour here is the title's valueType as it is, whereas every other branch passes
                // valueType and the amount through TransformationUtil.getColorType.
                excelBean.setColourType(titleBean.valueType)
                // Width is computed from the title's widthType alone, not from the value.
                excelBean.setWidth(TransformationUtil.getWidth(titleBean.widthType))
            }
            1 -> {
                excelBean.value = preCloseProfit
                excelBean.valueString = Utils.getDecimalValueString2(preCloseProfit, 1)
                excelBean.setColourType(TransformationUtil.getColorType(titleBean.valueType, preCloseProfit))
                excelBean.setWidth(TransformationUtil.getWidth(titleBean.widthType))
            }
            2 -> {
                excelBean.value = netLever
                // BigDecimal(Double) keeps the double's exact binary value and throws
                // NumberFormatException for NaN or infinity.
                val df = BigDecimal(netLever)
                // Rounds to three places half up and prints without an exponent, e.g. 1.23456
                // becomes "1.235" and 2.0 becomes "2.000".
                excelBean.valueString = df.setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString()
                excelBean.setColourType(TransformationUtil.getColorType(titleBean.valueType, netLever))
                excelBean.setWidth(TransformationUtil.getWidth(titleBean.widthType))
            }
            3 -> {
                excelBean.value = totalLever
                // Same three-place half-up rounding as netLever, applied to totalLever.
                val df = BigDecimal(totalLever)
                excelBean.valueString = df.setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString()
                excelBean.setColourType(TransformationUtil.getColorType(titleBean.valueType, totalLever))
                excelBean.setWidth(TransformationUtil.getWidth(titleBean.widthType))
            }
            4 -> {
                excelBean.value = risk
                // risk is treated as a fraction: it is multiplied by 100, formatted to two
                // decimals in the default locale and suffixed with %, so 0.1234 shows as "12.34%".
                excelBean.valueString = risk.let { String.format("%1.2f", it * 100) } + "%"
                excelBean.setColourType(TransformationUtil.getColorType(titleBean.valueType, risk))
                excelBean.setWidth(TransformationUtil.getWidth(titleBean.widthType))
            }
            5 -> {
                excelBean.value = available
                // From here to case 13, each branch repeats the pattern of case 1:
                // Utils.getDecimalValueString2 with argument 1 for the text and getColorType with
                // the field for the colour.
                excelBean.valueString = Utils.getDecimalValueString2(available, 1)
                excelBean.setColourType(TransformationUtil.getColorType(titleBean.valueType, available))
                excelBean.setWidth(TransformationUtil.getWidth(titleBean.widthType))
            }
            6 -> {
                excelBean.value = fillAmount
                excelBean.valueString = Utils.getDecimalValueString2(fillAmount, 1)
                excelBean.setColourType(TransformationUtil.getColorType(titleBean.valueType, fillAmount))
                excelBean.setWidth(TransformationUtil.getWidth(titleBean.widthType))
            }
            7 -> {
                excelBean.value = maintainAmount
                excelBean.valueString = Utils.getDecimalValueString2(maintainAmount, 1)
                excelBean.setColourType(TransformationUtil.getColorType(titleBean.valueType, maintainAmount))
                excelBean.setWidth(TransformationUtil.getWidth(titleBean.widthType))
            }
            8 -> {
                excelBean.value = todayProfitC
                excelBean.valueString = Utils.getDecimalValueString2(todayProfitC, 1)
                excelBean.setColourType(TransformationUtil.getColorType(titleBean.valueType, todayProfitC))
                excelBean.setWidth(TransformationUtil.getWidth(titleBean.widthType))
            }
            9 -> {
                excelBean.value = floatProfitO
                excelBean.valueString = Utils.getDecimalValueString2(floatProfitO, 1)
                excelBean.setColourType(TransformationUtil.getColorType(titleBean.valueType, floatProfitO))
                excelBean.setWidth(TransformationUtil.getWidth(titleBean.widthType))
            }
            10 -> {
                excelBean.value = currMargin
                excelBean.valueString = Utils.getDecimalValueString2(currMargin, 1)
                excelBean.setColourType(TransformationUtil.getColorType(titleBean.valueType, currMargin))
                excelBean.setWidth(TransformationUtil.getWidth(titleBean.widthType))
            }
            11 -> {
                excelBean.value = commission
                excelBean.valueString = Utils.getDecimalValueString2(commission, 1)
                excelBean.setColourType(TransformationUtil.getColorType(titleBean.valueType, commission))
                excelBean.setWidth(TransformationUtil.getWidth(titleBean.widthType))
            }
            12 -> {
                excelBean.value = deposit
                excelBean.valueString = Utils.getDecimalValueString2(deposit, 1)
                excelBean.setColourType(TransformationUtil.getColorType(titleBean.valueType, deposit))
                excelBean.setWidth(TransformationUtil.getWidth(titleBean.widthType))
            }
            13 -> {
                excelBean.value = withdraw
                excelBean.valueString = Utils.getDecimalValueString2(withdraw, 1)
                excelBean.setColourType(TransformationUtil.getColorType(titleBean.valueType, withdraw))
                excelBean.setWidth(TransformationUtil.getWidth(titleBean.widthType))
            }
        }
        // A nameId outside 0 to 13 matches no branch, since the when has no else, so an ExcelBean
        // with only its default values comes back.
        return excelBean
    }
}
