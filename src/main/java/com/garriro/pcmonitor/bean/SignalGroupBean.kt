/*
 * Holds one group summary row and turns any of its seven fields into a table cell. clone() builds
 * a new instance and copies each field across. getExeBean picks the field by titleBean.nameId,
 * rounds or formats it into text, and takes colour and width from TransformationUtil. Column ids
 * here run 0 to 6 and name different fields than the same ids in SignalCommodityBean.
 */
package com.garriro.pcmonitor.bean

import com.garriro.common.recycler.excel.ExcelBean
import com.garriro.common.recycler.excel.utils.TransformationUtil
import com.garriro.common.util.Utils
import com.garriro.database.dao.TableTitleBean
import java.math.BigDecimal

class SignalGroupBean : Cloneable {
    var Ratio = 0.0 //最新风险度
    var ShowMarketValueLong = 0.0 //多资金量，屏幕显示单位（万元）
    var ShowMarketValueShort = 0.0 //空资金量，屏幕显示单位（万元）
    var Code: kotlin.String? = null //主力别名
    var DayActProfit = 0.0 //主力当日已实现
    var DayProfit = 0.0 //主力当日盈亏
    var PositionProfit = 0.0 //仓位盈亏
    var TotalProfit = 0.0 //合计收益率
    var isSelected = false

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): SignalGroupBean {
        // Fields are copied one by one, so a field added to the class must also be added here, or
        // the copy keeps its default. Code is the same String reference.
        val signalGroupBean = SignalGroupBean()
        signalGroupBean.isSelected = this.isSelected
        signalGroupBean.Code = this.Code
        signalGroupBean.DayActProfit = this.DayActProfit
        signalGroupBean.DayProfit = this.DayProfit
        signalGroupBean.PositionProfit = this.PositionProfit
        signalGroupBean.Ratio = this.Ratio
        signalGroupBean.ShowMarketValueLong = this.ShowMarketValueLong
        signalGroupBean.ShowMarketValueShort = this.ShowMarketValueShort
        signalGroupBean.TotalProfit = this.TotalProfit
        return signalGroupBean
    }

    fun getExeBean(titleBean: TableTitleBean): ExcelBean {
        val exeBean = ExcelBean()
        // An id outside 0 to 6 hits the empty else branch and returns an ExcelBean with nothing
        // set.
        when (titleBean.nameId) {
            0 -> {
                //风险度
                exeBean.value = Ratio
                // There is no "-" sentinel here: -1.0 prints as "-1.000", 0.5 prints as "0.500",
                // and NaN or infinity makes BigDecimal throw.
                exeBean.valueString =
                    BigDecimal(Ratio).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString()
                exeBean.colourType = TransformationUtil.getColorType(titleBean.valueType, Ratio)
                exeBean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            1 -> {
                //多持仓资金量（屏幕显示单位（万元））
                exeBean.value = ShowMarketValueLong
                // The text uses the amount multiplied by 10000 (3.2 is formatted as 32000.0), but
                // the colour below is judged on the unscaled field in units of 10,000.
                exeBean.valueString =
                    Utils.getDecimalValueString2(
                        ShowMarketValueLong * 10000,
                        1
                    )
                exeBean.colourType =
                    TransformationUtil.getColorType(titleBean.valueType, ShowMarketValueLong)
                exeBean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            2 -> {
                //空持仓资金量（屏幕显示单位（万元））
                exeBean.value = ShowMarketValueShort
                // Same split as the long side: the text is scaled by 10000, and the colour uses
                // the unscaled field.
                exeBean.valueString =
                    Utils.getDecimalValueString2(
                        ShowMarketValueShort * 10000,
                        1
                    )
                exeBean.colourType =
                    TransformationUtil.getColorType(titleBean.valueType, ShowMarketValueShort)
                exeBean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            3 -> {
                //当日已实现
                exeBean.value = DayActProfit
                // The columns with ids 3 to 5 pass the field unscaled to both the formatter and
                // the colour.
                exeBean.valueString =
                    Utils.getDecimalValueString2(DayActProfit, 1)
                exeBean.colourType = TransformationUtil.getColorType(titleBean.valueType, DayActProfit)
                exeBean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            4 -> {
                //当日盈亏
                exeBean.value = DayProfit
                exeBean.valueString =
                    Utils.getDecimalValueString2(DayProfit, 1)
                exeBean.colourType = TransformationUtil.getColorType(titleBean.valueType, DayProfit)
                exeBean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            5 -> {
                //仓位损益
                exeBean.value = PositionProfit
                exeBean.valueString =
                    Utils.getDecimalValueString2(PositionProfit, 1)
                exeBean.colourType =
                    TransformationUtil.getColorType(titleBean.valueType, PositionProfit)
                exeBean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            6 -> {
                //合计收益率
                exeBean.value = TotalProfit
                // The text shows the fraction times 100 with "%" appended, so 0.0523 is formatted
                // as 5.23. The colour below uses the raw 0.0523.
                exeBean.valueString =
                    Utils.getDecimalValueString2(
                        TotalProfit * 100,
                        99
                    ) + "%"
                exeBean.colourType = TransformationUtil.getColorType(titleBean.valueType, TotalProfit)
                exeBean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            else -> {}
        }
        return exeBean
    }
}
