/*
 * Holds one row of the main-contract summary and turns any of its seven fields into a table cell.
 * Fields are filled directly or through the full constructor, and clone() rebuilds a copy through
 * that constructor. getExeBean reads titleBean.nameId, keeps the raw field as the cell value and
 * formats the text. It takes the colour from valueType and the width from widthType via
 * TransformationUtil. Column ids 0 to 6 and their formatting are the same as in SignalGroupBean.
 */
package com.garriro.pcmonitor.bean

import com.garriro.common.recycler.excel.ExcelBean
import com.garriro.common.recycler.excel.utils.TransformationUtil
import com.garriro.common.util.Utils
import com.garriro.database.dao.TableTitleBean
import java.math.BigDecimal

/**
 * 信号账户(设置参数页面) -> 信号账户名称(持仓总表页面) ->主力(持仓总表页面)  Bean
 */
class SignalTypeBean : Cloneable {
    var Ratio = 0.0 //最新风险度
    var ShowMarketValueLong = 0.0 //多资金量，屏幕显示单位（万元）
    var ShowMarketValueShort = 0.0 //空资金量，屏幕显示单位（万元）
    var Code: kotlin.String? = null //主力别名
    var DayActProfit = 0.0 //主力当日已实现
    var DayProfit = 0.0 //主力当日盈亏
    var PositionProfit = 0.0 //仓位盈亏
    var TotalProfit = 0.0 //合计收益率
    var isSelected = false

    constructor()
    /**
     * Arguments are stored as given, so code may stay null.
     */
    constructor(code: String?, ratio: Double, showMarketValueLong: Double, showMarketValueShort: Double, dayActProfit: Double, dayProfit: Double, positionProfit: Double, totalProfit : Double,isSelected: Boolean) {
        this.Code = code
        this.Ratio = ratio
        this.ShowMarketValueLong = showMarketValueLong
        this.ShowMarketValueShort = showMarketValueShort
        this.DayActProfit = dayActProfit
        this.DayProfit = dayProfit
        this.PositionProfit = positionProfit
        this.TotalProfit = totalProfit
        this.isSelected = isSelected
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): SignalTypeBean {
        // Every field is passed to the constructor, so a new field must be added to both the
        // constructor and this call to survive cloning.
        return SignalTypeBean(this.Code,this.Ratio,this.ShowMarketValueLong,this.ShowMarketValueShort,this.DayActProfit,this.DayProfit,this.PositionProfit,this.TotalProfit,this.isSelected)
    }

    fun getExeBean(titleBean: TableTitleBean): ExcelBean {
        val exeBean = ExcelBean()
        // There is no else branch: an id outside 0 to 6 returns a fresh ExcelBean with none of its
        // setters called.
        when (titleBean.nameId) {
            0 -> {
                //风险度
                exeBean.setValue(this.Ratio)
                // Rounded half up to three places with no "-" sentinel, e.g. 0.12345 gives
                // "0.123". NaN or infinity makes BigDecimal throw.
                exeBean.setValueString(
                        BigDecimal(Ratio).setScale(3,BigDecimal.ROUND_HALF_UP).toPlainString()
                )

                exeBean.setColourType(
                        TransformationUtil.getColorType(titleBean.valueType, Ratio)
                )
                exeBean.setWidth(TransformationUtil.getWidth(titleBean.widthType))
            }
            1 -> {
                //多持仓资金量（屏幕显示单位（万元））
                exeBean.setValue(this.ShowMarketValueLong)
                // The text uses the full amount (12.5 becomes 125000.0), but the colour is judged
                // on the stored figure in units of 10,000.
                exeBean.setValueString(
                    Utils.getDecimalValueString2(ShowMarketValueLong * 10000, 1)
                )
                exeBean.setColourType(
                        TransformationUtil.getColorType(
                                titleBean.valueType,
                                ShowMarketValueLong
                        )
                )
                exeBean.setWidth(TransformationUtil.getWidth(titleBean.widthType))
            }
            2 -> {
                //空持仓资金量（屏幕显示单位（万元））
                exeBean.setValue(this.ShowMarketValueShort)
                // Same split as the long side: the text is scaled by 10000, and the colour uses
                // the unscaled field.
                exeBean.setValueString(
                    Utils.getDecimalValueString2(ShowMarketValueShort * 10000, 1)
                )
                exeBean.setColourType(
                        TransformationUtil.getColorType(
                                titleBean.valueType,
                                ShowMarketValueShort
                        )
                )
                exeBean.setWidth(TransformationUtil.getWidth(titleBean.widthType))
            }
            3 -> {
                //当日已实现
                exeBean.setValue(this.DayActProfit)
                // Realised, daily and position profit (ids 3 to 5) go unscaled to both the
                // formatter and the colour.
                exeBean.setValueString(
                    Utils.getDecimalValueString2(DayActProfit, 1)
                )
                exeBean.setColourType(
                        TransformationUtil.getColorType(
                                titleBean.valueType,
                                DayActProfit
                        )
                )
                exeBean.setWidth(TransformationUtil.getWidth(titleBean.widthType))
            }
            4 -> {
                //当日盈亏
                exeBean.setValue(this.DayProfit)
                exeBean.setValueString(
                    Utils.getDecimalValueString2(DayProfit, 1)
                )
                exeBean.setColourType(
                        TransformationUtil.getColorType(
                                titleBean.valueType,
                                DayProfit
                        )
                )
                exeBean.setWidth(TransformationUtil.getWidth(titleBean.widthType))
            }
            5 -> {
                //仓位损益
                exeBean.setValue(this.PositionProfit)
                exeBean.setValueString(
                    Utils.getDecimalValueString2(PositionProfit, 1)
                )
                exeBean.setColourType(
                        TransformationUtil.getColorType(
                                titleBean.valueType,
                                PositionProfit
                        )
                )
                exeBean.setWidth(TransformationUtil.getWidth(titleBean.widthType))
            }
            6 -> {
                //合计收益率
                exeBean.setValue(this.TotalProfit)
                // The fraction is shown as a percent: 0.0523 is formatted as 5.23 with "%"
                // appended, while the value and the colour keep 0.0523.
                exeBean.setValueString(
                    Utils.getDecimalValueString2(
                        TotalProfit*100,
                        99
                    )+"%"
                )
                exeBean.setColourType(
                        TransformationUtil.getColorType(
                                titleBean.valueType,
                                TotalProfit
                        )
                )
                exeBean.setWidth(TransformationUtil.getWidth(titleBean.widthType))
            }
        }
        return exeBean
    }
}
