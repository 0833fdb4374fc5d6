/*
 * Holds one instrument's position snapshot as mutable fields, with long and short sides kept
 * separately alongside combined totals, and turns chosen fields into table cells. A table column's
 * TableTitleBean drives getExeBean. Its name id picks the field and the format. Its value type
 * feeds the colour choice in TransformationUtil. Its width type goes through getWidth to a
 * dimension resource. clone gives an independent copy of the value fields. noPosition, isArbitrage
 * and getCodeExch answer simple questions from the current field values. Nothing is recomputed on
 * assignment, so totals and per-side values match only as far as whoever fills them keeps them in
 * step.
 */
package com.garriro.field

import com.garriro.common.R
import com.garriro.common.recycler.excel.ExcelBean
import com.garriro.common.recycler.excel.utils.TransformationUtil
import com.garriro.common.util.ResourceUtils
import com.garriro.common.util.Utils
import com.garriro.database.dao.TableTitleBean

/**
 * 持仓行情
 */
class PositionField {
    /**
     * Every String field starts empty rather than null, so getCodeExch and isArbitrage can run on
     * a freshly built instance.
     */
    var investorId: String = ""
    var tradingDay: String = ""

    /**
     * 合约代码
     */
    var code: String = ""

    /**
     * 合约名称
     */
    var codeName: String = ""
    var exchange: String = ""
    var volumeMultiple = 0.0
    /**
     * Decimal places used only by the open-price columns 11 and 12; every profit column formats
     * with 0 instead.
     */
    var decDigits = 0
    var lastPrice = 0.0
    var preClosePrice = 0.0
    var preSettlePrice = 0.0
    var longYesterdayVol = 0
    /**
     * Together with shortCurrVol this decides noPosition and the colour of columns 0 and 1; a
     * negative count counts as a held position just like a positive one.
     */
    var longCurrVol = 0
    var longTodayVol = 0
    var longCanCloseVol = 0
    var longCanCloseYesterdayVol = 0
    var longOpenPrice = 0.0
    var longPosProfitS = 0.0
    var longPosProfitC = 0.0
    var longPosProfitO = 0.0
    var longCloseProfitS = 0.0
    var longCloseProfitC = 0.0
    var longCloseProfitO = 0.0
    var longUseMargin = 0.0
    var longMarketValue = 0.0
    var shortYesterdayVol = 0
    var shortCurrVol = 0
    var shortTodayVol = 0
    var shortCanCloseVol = 0
    var shortCanCloseYesterdayVol = 0
    var shortOpenPrice = 0.0
    var shortPosProfitS = 0.0
    var shortPosProfitC = 0.0
    var shortPosProfitO = 0.0
    var shortCloseProfitS = 0.0
    var shortCloseProfitC = 0.0
    var shortCloseProfitO = 0.0
    var shortUseMargin = 0.0
    var shortMarketValue = 0.0
    /**
     * Combined totals read by getExeBean; columns 2 and 4 add the matching close-profit total to
     * these rather than using either alone.
     */
    var posProfitS = 0.0
    var posProfitC = 0.0
    var posProfitO = 0.0
    var closeProfitS = 0.0
    var closeProfitC = 0.0
    var closeProfitO = 0.0
    /**
     * Shown on its own in column 13 and used as the divisor for the ratio text in column 6.
     */
    var userMargin = 0.0
    var marketValue = 0.0
    /**
     * These three flags are not copied by clone, so a copy always starts with all of them false.
     */
    var showMore = false
    var selected = false
    var winLossRunning = false
    /**
     * True when the code holds an '&' at any position.
     */
    fun isArbitrage(): Boolean {
        return code.contains('&')
    }

    /**
     * Joins code and exchange with a dot, e.g. code "ab1" and exchange "XY" give "ab1.XY".
     */
    fun getCodeExch(): String {
        return String.format("%s.%s", code, exchange)
    }

    /**
     * Builds a new instance and copies each value field one at a time; every copied field is a
     * String or a primitive, so the copy shares no mutable state with the source. A field added to
     * the class must also be added here, or the copy keeps that field's default.
     */
    fun clone(): PositionField {
        val positionField = PositionField()
        positionField.investorId = investorId
        positionField.tradingDay = tradingDay
        positionField.code = code
        positionField.codeName = codeName
        positionField.exchange = exchange
        positionField.volumeMultiple = volumeMultiple
        positionField.decDigits = decDigits
        positionField.lastPrice = lastPrice
        positionField.preClosePrice = preClosePrice
        positionField.preSettlePrice = preSettlePrice
        positionField.longYesterdayVol = longYesterdayVol
        positionField.longCurrVol = longCurrVol
        positionField.longTodayVol = longTodayVol
        positionField.longCanCloseVol = longCanCloseVol
        positionField.longCanCloseYesterdayVol = longCanCloseYesterdayVol
        positionField.longOpenPrice = longOpenPrice
        positionField.longPosProfitS = longPosProfitS
        positionField.longPosProfitC = longPosProfitC
        positionField.longPosProfitO = longPosProfitO
        positionField.longCloseProfitS = longCloseProfitS
        positionField.longCloseProfitC = longCloseProfitC
        positionField.longCloseProfitO = longCloseProfitO
        positionField.longUseMargin = longUseMargin
        positionField.longMarketValue = longMarketValue
        positionField.shortYesterdayVol = shortYesterdayVol
        positionField.shortCurrVol = shortCurrVol
        positionField.shortTodayVol = shortTodayVol
        positionField.shortCanCloseVol = shortCanCloseVol
        positionField.shortCanCloseYesterdayVol = shortCanCloseYesterdayVol
        positionField.shortOpenPrice = shortOpenPrice
        positionField.shortPosProfitS = shortPosProfitS
        positionField.shortPosProfitC = shortPosProfitC
        positionField.shortPosProfitO = shortPosProfitO
        positionField.shortCloseProfitS = shortCloseProfitS
        positionField.shortCloseProfitC = shortCloseProfitC
        positionField.shortCloseProfitO = shortCloseProfitO
        positionField.shortUseMargin = shortUseMargin
        positionField.shortMarketValue = shortMarketValue
        positionField.posProfitS = posProfitS
        positionField.posProfitC = posProfitC
        positionField.posProfitO = posProfitO
        positionField.closeProfitS = closeProfitS
        positionField.closeProfitC = closeProfitC
        positionField.closeProfitO = closeProfitO
        positionField.userMargin = userMargin
        positionField.marketValue = marketValue
        return positionField
    }

    /**
     * Maps the column's name id to one field, then fills an ExcelBean with a numeric value, a
     * display string, a colour type and a width. Ids 0 to 17 are handled; any other id returns the
     * bean as ExcelBean's constructor leaves it, without even a width. Volume columns 0 and 1 pick
     * their colour directly, while every other column asks TransformationUtil with the column's
     * value type and the same number it stores as the value.
     */
    fun getExeBean(titleBean: TableTitleBean): ExcelBean {
        val bean = ExcelBean()
        when (titleBean.getNameId()) {
            0 -> {
                bean.setValue(longCurrVol.toDouble())
                bean.setValueString(longCurrVol.toString())
                // An empty long side gets colour type 3 whatever the column's value type,
                // otherwise type 1; column 1 does the same for the short side but uses 2.
                if (longCurrVol == 0) {
                    bean.setColourType(3)
                } else {
                    bean.setColourType(1)
                }
                bean.setWidth(getWidth(titleBean.getWidthType()))
            }
            1 -> {
                bean.setValue(shortCurrVol.toDouble())
                bean.setValueString(shortCurrVol.toString())
                if (shortCurrVol == 0) {
                    bean.setColourType(3)
                } else {
                    bean.setColourType(2)
                }
                bean.setWidth(getWidth(titleBean.getWidthType()))
            }
            2 -> {
                // Open plus closed C profit, e.g. posProfitC 150.0 and closeProfitC -50.0 give a
                // value of 100.0, and the colour is taken from 100.0; the text uses 0 decimals.
                bean.setValue(posProfitC + closeProfitC)
                bean.setValueString(Utils.getDecimalValueString(posProfitC + closeProfitC, 0))
                bean.setColourType(
                    TransformationUtil.getColorType(
                        titleBean.getValueType(),
                        posProfitC + closeProfitC
                    )
                )
                bean.setWidth(getWidth(titleBean.getWidthType()))
            }
            3 -> {
                bean.setValue(posProfitC)
                bean.setValueString(Utils.getDecimalValueString(posProfitC, 0))
                bean.setColourType(
                    TransformationUtil.getColorType(
                        titleBean.getValueType(),
                        posProfitC
                    )
                )
                bean.setWidth(getWidth(titleBean.getWidthType()))
            }
            4 -> {
                // Same sum as column 2 but over the O figures; column 5 shows posProfitO alone.
                bean.setValue(posProfitO + closeProfitO)
                bean.setValueString(Utils.getDecimalValueString(posProfitO + closeProfitO, 0))
                bean.setColourType(
                    TransformationUtil.getColorType(
                        titleBean.getValueType(),
                        posProfitO + closeProfitO
                    )
                )
                bean.setWidth(getWidth(titleBean.getWidthType()))
            }
            5 -> {
                bean.setValue(posProfitO)
                bean.setValueString(Utils.getDecimalValueString(posProfitO, 0))
                bean.setColourType(
                    TransformationUtil.getColorType(
                        titleBean.getValueType(),
                        posProfitO
                    )
                )
                bean.setWidth(getWidth(titleBean.getWidthType()))
            }
            6 -> {
                // The stored value and the colour come from posProfitO, while the text is
                // posProfitO divided by userMargin, e.g. 500.0 over 10000.0 hands 0.05 to the
                // percent formatter. With userMargin at 0.0 the Double division yields Infinity or
                // NaN rather than throwing, and that result is what reaches getPercentValueString.
                bean.setValue(posProfitO)
                bean.setValueString(Utils.getPercentValueString(posProfitO / userMargin))
                bean.setColourType(
                    TransformationUtil.getColorType(
                        titleBean.getValueType(),
                        posProfitO
                    )
                )
                bean.setWidth(getWidth(titleBean.getWidthType()))
            }
            7 -> {
                bean.setValue(closeProfitC)
                bean.setValueString(Utils.getDecimalValueString(closeProfitC, 0))
                bean.setColourType(
                    TransformationUtil.getColorType(
                        titleBean.getValueType(),
                        closeProfitC
                    )
                )
                bean.setWidth(getWidth(titleBean.getWidthType()))
            }
            8 -> {
                bean.setValue(closeProfitO)
                bean.setValueString(Utils.getDecimalValueString(closeProfitO, 0))
                bean.setColourType(
                    TransformationUtil.getColorType(
                        titleBean.getValueType(),
                        closeProfitO
                    )
                )
                bean.setWidth(getWidth(titleBean.getWidthType()))
            }
            9 -> {
                // The count is converted to Double for the value and the colour lookup, while the
                // text uses Int.toString, so 3 reads "3" rather than "3.0".
                bean.setValue(longCanCloseVol.toDouble())
                bean.setValueString(longCanCloseVol.toString())
                bean.setColourType(
                    TransformationUtil.getColorType(
                        titleBean.getValueType(),
                        longCanCloseVol.toDouble()
                    )
                )
                bean.setWidth(getWidth(titleBean.getWidthType()))
            }
            10 -> {
                bean.setValue(shortCanCloseVol.toDouble())
                bean.setValueString(shortCanCloseVol.toString())
                bean.setColourType(
                    TransformationUtil.getColorType(
                        titleBean.getValueType(),
                        shortCanCloseVol.toDouble()
                    )
                )
                bean.setWidth(getWidth(titleBean.getWidthType()))
            }
            11 -> {
                bean.setValue(longOpenPrice)
                // Prices format with this instrument's own decDigits, unlike the profit columns,
                // which pass a fixed 0.
                bean.setValueString(Utils.getDecimalValueString(longOpenPrice, decDigits))
                bean.setColourType(
                    TransformationUtil.getColorType(
                        titleBean.getValueType(),
                        longOpenPrice
                    )
                )
                bean.setWidth(getWidth(titleBean.getWidthType()))
            }
            12 -> {
                bean.setValue(shortOpenPrice)
                bean.setValueString(Utils.getDecimalValueString(shortOpenPrice, decDigits))
                bean.setColourType(
                    TransformationUtil.getColorType(
                        titleBean.getValueType(),
                        shortOpenPrice
                    )
                )
                bean.setWidth(getWidth(titleBean.getWidthType()))
            }
            13 -> {
                // Columns 13 to 15 format through getDecimalValueString2 with argument 1 instead
                // of getDecimalValueString.
                bean.setValue(userMargin)
                bean.setValueString(Utils.getDecimalValueString2(userMargin, 1))
                bean.setColourType(
                    TransformationUtil.getColorType(
                        titleBean.getValueType(),
                        userMargin
                    )
                )
                bean.setWidth(getWidth(titleBean.getWidthType()))
            }
            14 -> {
                bean.setValue(longMarketValue)
                bean.setValueString(Utils.getDecimalValueString2(longMarketValue, 1))
                bean.setColourType(
                    TransformationUtil.getColorType(
                        titleBean.getValueType(),
                        longMarketValue
                    )
                )
                bean.setWidth(getWidth(titleBean.getWidthType()))
            }
            15 -> {
                bean.setValue(shortMarketValue)
                bean.setValueString(Utils.getDecimalValueString2(shortMarketValue, 1))
                bean.setColourType(
                    TransformationUtil.getColorType(
                        titleBean.getValueType(),
                        shortMarketValue
                    )
                )
                bean.setWidth(getWidth(titleBean.getWidthType()))
            }
            16 -> {
                // Columns 16 and 17 are the S counterparts of columns 3 and 7; no column adds open
                // and closed S profit together the way columns 2 and 4 do for C and O.
                bean.setValue(posProfitS)
                bean.setValueString(Utils.getDecimalValueString(posProfitS, 0))
                bean.setColourType(
                    TransformationUtil.getColorType(
                        titleBean.getValueType(),
                        posProfitS
                    )
                )
                bean.setWidth(getWidth(titleBean.getWidthType()))
            }
            17 -> {
                bean.setValue(closeProfitS)
                bean.setValueString(Utils.getDecimalValueString(closeProfitS, 0))
                bean.setColourType(
                    TransformationUtil.getColorType(
                        titleBean.getValueType(),
                        closeProfitS
                    )
                )
                bean.setWidth(getWidth(titleBean.getWidthType()))
            }
            else -> {
            }
        }
        // Returned even when no branch matched, so callers get a non-null bean for every title.
        return bean
    }

    /**
     * 判断是否属于空仓
     */
    fun noPosition(): Boolean = !(longCurrVol != 0 || shortCurrVol != 0)

    /**
     * Maps the width type to a dimension resource: 1 gives table_content_width_small, 2
     * table_content_width_big, 4 table_content_width_biger, and 0, 3 or any other value falls
     * through to table_content_width_normal. The dimension is looked up again on every call rather
     * than cached.
     */
    private fun getWidth(withTyp: Int): Int {
        return when (withTyp) {
            1 -> ResourceUtils.getDimenInt(R.dimen.table_content_width_small)
            2 -> ResourceUtils.getDimenInt(R.dimen.table_content_width_big)
            4 -> ResourceUtils.getDimenInt(R.dimen.table_content_width_biger)
            else -> ResourceUtils.getDimenInt(R.dimen.table_content_width_normal)
        }
    }
}
