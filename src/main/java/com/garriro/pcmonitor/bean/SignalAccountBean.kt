/*
 * Holds one account's figures and turns each into a table cell. getExeBean takes a column
 * description, picks a field by its nameId and fills an ExcelBean with the raw value, display
 * text, colour type and width. getNetRatioStr and getTotalRatioStr give the same three-decimal
 * text as columns 2 and 3. clone copies through the full constructor, so a new field must be added
 * to both. Amounts in columns 0, 1, 4 and 5 are multiplied by 10000 before formatting, while the
 * other profit figures are formatted as stored.
 */
package com.garriro.pcmonitor.bean

import android.text.TextUtils
import com.garriro.common.recycler.excel.ExcelBean
import com.garriro.common.recycler.excel.utils.TransformationUtil
import com.garriro.common.util.TBTextUtils
import com.garriro.common.util.Utils
import com.garriro.database.dao.TableTitleBean
import java.math.BigDecimal
import java.math.RoundingMode

class SignalAccountBean : Cloneable {
    /**
     * ShowWinLose : 0 盈亏
     * ShowDynamicAmount : 0 动态权益
     * NetRatio : 0 //净仓比例
     * TotalRatio : 0 //总仓比例
     * ShowMarketValueLong : 0 //多市值
     * ShowMarketValueShort : 0 //空市值
     * SysVolumeLong : 0 //多持仓
     * SysVolumeShort : 0 //空持仓
     * DayActProfit : 0 //日实盈
     * DayProfit : 0 //日盈亏
     * DayActOpenAmount : 0 //日开盈
     * ShowDiffRadio : 0 //R1
     * ShowDiffSlide : 0 //持仓滑点
     * Key : KeyID
     * Desc : Name
     */
    var Key: String? = ""
    //选中
    var isSelected = false

    /**
     * Takes a value for every field in the order clone passes them; showDiffRadio goes through
     * toString, so the field is never null.
     */
    constructor(key: String?, desc: String?, showWinLose: Double, showDynamicAmount: Double, netRatio: Double, totalRatio: Double, showMarketValueLong: Double, showMarketValueShort: Double, sysVolumeLong: Int, sysVolumeShort: Int, dayActProfit: Double, dayProfit: Double, dayActOpenAmount: Double, showDiffRadio: String?, showDiffSlide: Double, positionProfit: Double, totalProfit: Double, isSelected: Boolean) {
        Key = key
        Desc = desc
        ShowWinLose = showWinLose
        ShowDynamicAmount = showDynamicAmount
        NetRatio = netRatio
        TotalRatio = totalRatio
        ShowMarketValueLong = showMarketValueLong
        ShowMarketValueShort = showMarketValueShort
        SysVolumeLong = sysVolumeLong
        SysVolumeShort = sysVolumeShort
        DayActProfit = dayActProfit
        DayProfit = dayProfit
        DayActOpenAmount = dayActOpenAmount
        ShowDiffRadio = showDiffRadio.toString()
        ShowDiffSlide = showDiffSlide
        PositionProfit = positionProfit
        TotalProfit = totalProfit
        this.isSelected = isSelected
    }

    /**
     * Leaves every number at zero and isSelected false; an empty ShowDiffRadio makes column 11
     * show "-".
     */
    constructor() {
        Key = ""
        ShowDiffRadio = ""
    }

    /**
     * Declared after the constructors, but these initializers run before either constructor body,
     * so the values a constructor assigns are the ones kept.
     */
    var Desc: String? = null
    var ShowWinLose = 0.0
    var ShowDynamicAmount = 0.0
    var NetRatio = 0.0
    var TotalRatio = 0.0
    var ShowMarketValueLong = 0.0
    var ShowMarketValueShort = 0.0
    var SysVolumeLong = 0
    var SysVolumeShort = 0
    var DayActProfit = 0.0
    var DayProfit = 0.0
    var DayActOpenAmount = 0.0
    /**
     * Kept as text so column 11 can tell "Infinity", "-Infinity" and empty apart from numbers.
     */
    var ShowDiffRadio = ""
    var ShowDiffSlide = 0.0
    var PositionProfit = 0.0
    var TotalProfit = 0.0

    /**
     * Rounds half up to three decimals: 0.5 gives "0.500" and 1.23456 gives "1.235". A NaN or
     * infinite value makes the BigDecimal constructor throw, which returns an empty string.
     */
    fun getNetRatioStr(): String {
         return try {
             BigDecimal(NetRatio).setScale(3, RoundingMode.HALF_UP).toPlainString()
         } catch (e: Exception) {
             ""
         }
    }

    /**
     * Same rounding and same empty result on NaN or infinity, for TotalRatio.
     */
    fun getTotalRatioStr(): String {
        return try {
             BigDecimal(TotalRatio).setScale(3, RoundingMode.HALF_UP).toPlainString()
         } catch (e: Exception) {
             ""
         }
    }

    /**
     * Builds a new object from the full constructor instead of Object.clone; numbers and
     * isSelected are copied by value, and the strings are shared as the same immutable objects.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): SignalAccountBean {
        return SignalAccountBean(Key, Desc, ShowWinLose, ShowDynamicAmount, NetRatio, TotalRatio, ShowMarketValueLong, ShowMarketValueShort, SysVolumeLong, SysVolumeShort, DayActProfit, DayProfit, DayActOpenAmount, ShowDiffRadio, ShowDiffSlide, PositionProfit, TotalProfit, isSelected)
    }

    /**
     * Maps nameId 0 to 14 to one field; each branch sets value, text, colour type from the
     * column's valueType and width from its widthType. Any other nameId returns the ExcelBean with
     * nothing set.
     */
    fun getExeBean(titleBean: TableTitleBean): ExcelBean {
        val bean = ExcelBean()
        when (titleBean.nameId) {
            0 -> {
                bean.value = ShowWinLose
                // The text is built from ten thousand times the value, so 1.2345 is passed as
                // 12345, while value and colour use the raw figure.
                bean.setValueString(Utils.getDecimalValueString2(ShowWinLose*10000,1))
                bean.colourType = TransformationUtil.getColorType(
                        titleBean.valueType, ShowWinLose)
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            1 -> {
                bean.value = ShowDynamicAmount
                bean.setValueString(Utils.getDecimalValueString2(ShowDynamicAmount*10000,1).toString())
                bean.colourType = TransformationUtil.getColorType(
                        titleBean.valueType, ShowDynamicAmount)
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            2 -> {
                bean.value = NetRatio
                // Same as getNetRatioStr but without its try, so a NaN or infinite NetRatio throws
                // here instead of giving empty text.
                bean.setValueString(BigDecimal(NetRatio).setScale(3, RoundingMode.HALF_UP).toPlainString())
                bean.colourType = TransformationUtil.getColorType(
                        titleBean.valueType, NetRatio)
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            3 -> {
                bean.value = TotalRatio
                bean.setValueString(BigDecimal(TotalRatio).setScale(3, RoundingMode.HALF_UP).toPlainString())
                bean.colourType = TransformationUtil.getColorType(
                        titleBean.valueType, TotalRatio)
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            4 -> {
                bean.value = ShowMarketValueLong
                bean.setValueString(Utils.getDecimalValueString2(ShowMarketValueLong*10000,1))
                bean.colourType = TransformationUtil.getColorType(
                        titleBean.valueType, ShowMarketValueLong)
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            5 -> {
                bean.value = ShowMarketValueShort
                bean.setValueString(Utils.getDecimalValueString2(ShowMarketValueShort*10000,1))
                bean.colourType = TransformationUtil.getColorType(
                        titleBean.valueType, ShowMarketValueShort)
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            6 -> {
                // Volumes are whole numbers: the text is the plain integer, and value and colour
                // take it as a Double.
                bean.value = SysVolumeLong.toDouble()
                bean.setValueString(SysVolumeLong.toString())
                bean.colourType = TransformationUtil.getColorType(
                        titleBean.valueType, SysVolumeLong.toDouble())
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            7 -> {
                bean.value = SysVolumeShort.toDouble()
                bean.setValueString(SysVolumeShort.toString())
                bean.colourType = TransformationUtil.getColorType(
                        titleBean.valueType, SysVolumeShort.toDouble())
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            8 -> {
                bean.value = DayActProfit
                // Columns 8, 9, 10 and 13 pass their figures unscaled.
                bean.setValueString(Utils.getDecimalValueString2(DayActProfit,1))
                bean.colourType = TransformationUtil.getColorType(
                        titleBean.valueType, DayActProfit)
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            9 -> {
                bean.value = DayProfit
                bean.setValueString(Utils.getDecimalValueString2(DayProfit,1))
                bean.colourType = TransformationUtil.getColorType(
                        titleBean.valueType, DayProfit)
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            10 -> {
                bean.value = DayActOpenAmount
                bean.setValueString(Utils.getDecimalValueString2(DayActOpenAmount,1))
                bean.colourType = TransformationUtil.getColorType(
                        titleBean.valueType, DayActOpenAmount)
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            11 -> {
                // Value stays 0.0 because the text may be ∞, -∞ or "-" rather than a number. The
                // two infinity strings are what Double.toString gives for infinite doubles.
                bean.value = 0.0

                if (ShowDiffRadio == "Infinity") {
                    bean.setValueString("∞")
                } else if (ShowDiffRadio == "-Infinity") {
                    bean.setValueString("-∞")
                } else {
                    if (TextUtils.isEmpty(ShowDiffRadio)) {
                        bean.setValueString("-")
                    } else {
                        // Only text with a point is parsed as BigDecimal; text that has a point
                        // but is not a number makes that constructor throw.
                        if (ShowDiffRadio.contains(".")) {
                            // Keeps one digit after the point without rounding: "12.345" gives
                            // "12.3". An exponent counts first: "1.5E-5" gives "0.0".
                            val s1: String = BigDecimal(ShowDiffRadio).setScale(1, RoundingMode.DOWN).toPlainString()
                            bean.setValueString(s1)
                        } else {
                            // Text with no point, such as "12" or "NaN", goes to
                            // getTextWithDefault unchanged.
                            bean.setValueString(TBTextUtils.getTextWithDefault(ShowDiffRadio))
                        }
                    }
                }
                // Colour comes from the constant 99.0, not from the field, so it does not change
                // with the ratio.
                bean.colourType = TransformationUtil.getColorType(
                        titleBean.valueType, 99.0)
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            12 -> {
                bean.value = ShowDiffSlide
                // Two decimals, half up: 0.125 gives "0.13"; a NaN or infinite value throws.
                bean.setValueString(BigDecimal(ShowDiffSlide).setScale(2, RoundingMode.HALF_UP).toPlainString())
                bean.colourType = TransformationUtil.getColorType(
                        titleBean.valueType, ShowDiffSlide)
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            13 -> {
                bean.value = PositionProfit
                bean.setValueString(Utils.getDecimalValueString2(PositionProfit,1))
                bean.colourType = TransformationUtil.getColorType(
                        titleBean.valueType, PositionProfit)
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            14 -> {
                bean.value = TotalProfit
                // Shown as a percent: 0.05 is passed as 5.0, with 99 where other columns pass 1,
                // and "%" is appended to the result.
                bean.setValueString(Utils.getDecimalValueString2(TotalProfit*100,99)+"%")
                bean.colourType = TransformationUtil.getColorType(
                        titleBean.valueType, TotalProfit)
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            else -> {}
        }
        return bean
    }
}
