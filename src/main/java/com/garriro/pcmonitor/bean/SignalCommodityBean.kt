/*
 * Holds one contract row of the signal monitor and turns any one of its fields into a table cell.
 * Callers fill the public fields directly or through the full constructor, and clone() copies them
 * into a new instance through that constructor. getExeBean reads the column id from a
 * TableTitleBean and returns an ExcelBean with a numeric value, display text, a colour type and a
 * width. TransformationUtil derives the colour from the title's valueType and the width from its
 * widthType. Several columns keep the raw field as the value but format and colour a scaled copy,
 * and some fields use sentinel numbers that display as "-".
 */
package com.garriro.pcmonitor.bean

import android.text.TextUtils
import com.garriro.common.recycler.excel.ExcelBean
import com.garriro.common.recycler.excel.utils.TransformationUtil
import com.garriro.common.util.TBTextUtils
import com.garriro.common.util.Utils
import com.garriro.database.dao.TableTitleBean
import java.math.BigDecimal

/**
 * 信号监控 - 种类 - 合约 Bean
 */
class SignalCommodityBean : Cloneable {

    /**
     * clone() hands the same CodeIDBean reference to the copy, so changing its fields shows up in
     * both beans.
     */
    var CodeID: CodeIDBean? = null

    var Code = ""
    var Name = ""
    var Category = "" //品种
    var ChangePercent_C = 0.0 //幅度
    var Ratio = 0.0 //最新风险度
    var ShowMarketValueLong = 0.0 //多资金量，屏幕显示单位（万元）
    var ShowMarketValueShort = 0.0 //空资金量，屏幕显示单位（万元）
    var SysVolumeLong = 0 //多持仓，单位（手）
    var SysVolumeShort = 0 //空持仓，单位（手）
    var DayActProfit = 0.0 //主力当日已实现
    var DayProfit = 0.0 //主力当日盈亏
    var DayActOpenAmount = 0.0 //主力当日开仓
    var ShowDiffRadio = "" //主力持仓/系统差值比率，例如(3.5)
    var ShowDiffSlide = 0.0 //滑点

    var PositionProfit = 0.0 //仓位盈亏
    var TotalProfit = 0.0 //合计收益率

    var isSelected = false //多选选中(页面绘制需要)

    constructor()

    /**
     * Each argument goes into the field of the same meaning. code, name and category pass through
     * Kotlin's toString(), so a null argument is stored as the text "null" rather than as an empty
     * string.
     */
    constructor(codeID: CodeIDBean?,code: String?, name: String?, category: String?, changePercent_C: Double, ratio: Double, showMarketValueLong: Double, showMarketValueShort: Double, sysVolumeLong: Int, sysVolumeShort: Int, dayActProfit: Double, dayProfit: Double, dayActOpenAmount: Double, showDiffRadio: String, showDiffSlide: Double, positionProfit: Double, totalProfit: Double, commodityBean: SignalCommodityBean?, isSelected: Boolean) {
        this.CodeID = codeID
        this.Code = code.toString()
        this.Name = name.toString()
        this.Category = category.toString()
        this.ChangePercent_C = changePercent_C
        this.Ratio = ratio
        this.ShowMarketValueLong = showMarketValueLong
        this.ShowMarketValueShort = showMarketValueShort
        this.SysVolumeLong = sysVolumeLong
        this.SysVolumeShort = sysVolumeShort
        this.DayActProfit = dayActProfit
        this.DayProfit = dayProfit
        this.DayActOpenAmount = dayActOpenAmount
        this.ShowDiffRadio = showDiffRadio
        this.ShowDiffSlide = showDiffSlide
        this.PositionProfit = positionProfit
        this.TotalProfit = totalProfit
        this.isSelected = isSelected
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): SignalCommodityBean {
        // Builds a new instance field by field instead of calling Object.clone(). Numbers are
        // copied, while the strings and CodeID are the same references as in this bean.
        return SignalCommodityBean(this.CodeID,this.Code,this.Name,this.Category,this.ChangePercent_C,this.Ratio,this.ShowMarketValueLong,this.ShowMarketValueShort,this.SysVolumeLong,this.SysVolumeShort,this.DayActProfit,this.DayProfit,this.DayActOpenAmount,this.ShowDiffRadio,this.ShowDiffSlide,this.PositionProfit,this.TotalProfit,this,this.isSelected)
    }

    /**
     * The column is chosen by titleBean.nameId, with ids 0 to 13. An id outside that range matches
     * no branch and returns a fresh ExcelBean with none of its setters called. Every matched
     * branch takes its width from titleBean.widthType.
     */
    fun getExeBean(titleBean: TableTitleBean): ExcelBean {
        val exeBean = ExcelBean()
        when (titleBean.nameId) {
            0 -> {
                //分类
                if (TextUtils.isEmpty(this.Category)) {
                    // An empty category gives the value 0.0. Otherwise the value is the UTF-16
                    // code of the first character, so "Cu" and "Co" both give 67.0.
                    exeBean.setValue(0.0)
                } else {
                    exeBean.setValue(this.Category[0].code.toDouble())
                }

                exeBean.setValueString(TBTextUtils.getTextNotNull(Category))
                // The colour comes from the constant 1.0, so every category cell gets the same
                // colour type for a given valueType.
                exeBean.setColourType(
                        TransformationUtil.getColorType(
                                titleBean.valueType,
                                1.0
                        )
                )
                exeBean.setWidth(TransformationUtil.getWidth(titleBean.widthType))
            }
            1 -> {
                //幅度
                exeBean.setValue(ChangePercent_C)
                // The -100.0 check runs on the stored fraction, before scaling. Any other value is
                // multiplied by 100 and rounded half up, e.g. 0.0156 gives "1.56%".
                // BigDecimal(Double) throws NumberFormatException for NaN or infinity.
                if (ChangePercent_C == -100.0) {
                    exeBean.setValueString("-")
                } else {
                    exeBean.setValueString(
                        BigDecimal(ChangePercent_C * 100).setScale(
                            2,
                            BigDecimal.ROUND_HALF_UP
                        ).toPlainString() + "%"
                    )
                }
                // The colour is judged on the percent figure, while the cell value keeps the raw
                // fraction.
                exeBean.setColourType(TransformationUtil.getColorType(titleBean.valueType, ChangePercent_C * 100))
                exeBean.setWidth(TransformationUtil.getWidth(titleBean.widthType))
            }
            2 -> {
                //风险度
                exeBean.setValue(this.Ratio)
                // A ratio of -1.0 shows "-". Any other ratio is rounded half up to three places,
                // e.g. 0.12345 gives "0.123". NaN or infinity would make BigDecimal throw.
                if(Ratio==-1.0){
                    exeBean.setValueString("-")
                }else{
                    exeBean.setValueString(
                        BigDecimal(Ratio).setScale(3,BigDecimal.ROUND_HALF_UP).toPlainString()
                    )
                }

                exeBean.setColourType(
                    TransformationUtil.getColorType(titleBean.valueType, Ratio)
                )
                exeBean.setWidth(TransformationUtil.getWidth(titleBean.widthType))
            }
            3 -> {
                //多持仓资金量（屏幕显示单位（万元））
                exeBean.setValue(this.ShowMarketValueLong)
                // The field is held in units of 10,000, so the text and the colour use the full
                // amount. For example, 12.5 becomes 125000.0 before formatting, while the cell
                // value stays 12.5.
                exeBean.setValueString(
                    Utils.getDecimalValueString2(ShowMarketValueLong * 10000, 1)
                )
                exeBean.setColourType(
                    TransformationUtil.getColorType(
                        titleBean.valueType,
                        ShowMarketValueLong * 10000
                    )
                )
                exeBean.setWidth(TransformationUtil.getWidth(titleBean.widthType))
            }
            4 -> {
                //空持仓资金量（屏幕显示单位（万元））
                exeBean.setValue(this.ShowMarketValueShort)
                // Same scaling as the long side: the value keeps the field in units of 10,000, and
                // the text and colour use it multiplied by 10000.
                exeBean.setValueString(
                    Utils.getDecimalValueString2(ShowMarketValueShort * 10000, 1)
                )
                exeBean.setColourType(
                    TransformationUtil.getColorType(
                        titleBean.valueType,
                        ShowMarketValueShort * 10000
                    )
                )
                exeBean.setWidth(TransformationUtil.getWidth(titleBean.widthType))
            }
            5 -> {
                //多持仓，单位（手）
                exeBean.setValue(this.SysVolumeLong.toDouble())
                exeBean.setValueString(SysVolumeLong.toString())
                exeBean.setColourType(
                    TransformationUtil.getColorType(
                        titleBean.valueType,
                        SysVolumeLong.toDouble()
                    )
                )
                exeBean.setWidth(TransformationUtil.getWidth(titleBean.widthType))
            }
            6 -> {
                //空持仓，单位（手）
                exeBean.setValue(this.SysVolumeShort.toDouble())
                exeBean.setValueString(SysVolumeShort.toString())
                exeBean.setColourType(
                    TransformationUtil.getColorType(
                        titleBean.valueType,
                        SysVolumeShort.toDouble()
                    )
                )
                exeBean.setWidth(TransformationUtil.getWidth(titleBean.widthType))
            }
            7 -> {
                //当日已实现
                exeBean.setValue(this.DayActProfit)
                // The profit and amount columns with ids 7 to 9 pass the field unscaled to both
                // the formatter and the colour.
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
            8 -> {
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
            9 -> {
                //当日开仓金额
                exeBean.setValue(this.DayActOpenAmount)
                exeBean.setValueString(
                    Utils.getDecimalValueString2(DayActOpenAmount, 1)
                )
                exeBean.setColourType(
                    TransformationUtil.getColorType(
                        titleBean.valueType,
                        DayActOpenAmount
                    )
                )
                exeBean.setWidth(TransformationUtil.getWidth(titleBean.widthType))
            }
            10 -> {
                //主力差额比率
                val diffRatio = ShowDiffRadio
                // The value stays 0.0 for this column because the ratio is held only as text.
                exeBean.setValue(0.0)

                // "Infinity" and "-Infinity" are how Java prints infinite doubles, and they are
                // shown as the infinity sign. Empty text shows "-". Text with a point is cut, not
                // rounded, to one digit after it: "3.56" becomes "3.5", "1.5E-5" becomes "0.0".
                if (diffRatio.equals("Infinity")) {
                    exeBean.setValueString("∞")
                } else if (diffRatio.equals("-Infinity")) {
                    exeBean.setValueString("-∞")
                } else if (TextUtils.isEmpty(diffRatio)) {
                    exeBean.setValueString("-")
                } else if (diffRatio.contains(".")) {
                    // 保留小数点后一位
                    exeBean.setValueString(BigDecimal(diffRatio).setScale(1, BigDecimal.ROUND_DOWN).toPlainString())
                } else {
                    // Text without a point, such as "12" or "NaN", goes through getTextWithDefault
                    // without being parsed.
                    exeBean.setValueString(
                            TBTextUtils.getTextWithDefault(
                                    diffRatio
                            )
                    )
                }
                // The colour comes from the constant 99.0, not from the ratio, so it depends only
                // on valueType.
                exeBean.setColourType(
                        TransformationUtil.getColorType(
                                titleBean.valueType,
                                99.0
                        )
                )
                exeBean.setWidth(TransformationUtil.getWidth(titleBean.widthType))
            }
            11 -> {
                //滑点
                exeBean.setValue(this.ShowDiffSlide)
                // Rounded half up to two places, e.g. 0.125 gives "0.13". NaN or infinity would
                // make BigDecimal throw.
                exeBean.setValueString(
                    BigDecimal(
                        ShowDiffSlide
                    ).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                )
                exeBean.setColourType(
                    TransformationUtil.getColorType(
                        titleBean.valueType,
                        ShowDiffSlide
                    )
                )
                exeBean.setWidth(TransformationUtil.getWidth(titleBean.widthType))
            }
            12 -> {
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
            13 -> {
                //合计收益率
                exeBean.setValue(this.TotalProfit)
                // TotalProfit is a fraction: 0.0523 becomes 5.23 before formatting and gets "%"
                // appended. The colour also uses the ×100 figure, while the value keeps 0.0523.
                exeBean.setValueString(
                    Utils.getDecimalValueString2(
                        TotalProfit * 100,
                        99
                    ) + "%"
                )
                exeBean.setColourType(
                    TransformationUtil.getColorType(
                        titleBean.valueType,
                        TotalProfit * 100
                    )
                )
                exeBean.setWidth(TransformationUtil.getWidth(titleBean.widthType))
            }
        }
        return exeBean
    }

    /**
     * Plain mutable holder whose fields start at 0, null, 0 and 0 until a caller sets them.
     */
    class CodeIDBean {
        var category = 0 //品种
        var code: String? = null //合约
        var exch = 0
        var id: Long = 0
    }
}
