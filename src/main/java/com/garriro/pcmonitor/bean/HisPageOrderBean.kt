/*
 * Holds one historical order record and turns it into table cells for a spreadsheet-style list.
 * Integer codes for status, offset, side, price type and hedge become Chinese display labels
 * through computed getters. getExeBean reads the column title's nameId, picks one field and fills
 * an ExcelBean with a numeric value, display text, colour type and width. Callers fill the fields
 * first, then call getExeBean once for each column title.
 */
package com.garriro.pcmonitor.bean

import android.text.TextUtils
import com.garriro.common.recycler.excel.ExcelBean
import com.garriro.common.recycler.excel.utils.TransformationUtil
import com.garriro.common.util.DateUtils
import com.garriro.common.util.TBTextUtils
import com.garriro.common.util.Utils
import com.garriro.database.dao.TableTitleBean

/**
 * All fields are mutable and start at zero or an empty string, so an instance can be filled one
 * field at a time, and every getter and cell still works on a fresh instance.
 */
class HisPageOrderBean {
    var index = 0
    var codeExch: String = ""
    var codeName: String = ""
    var side = 0
    var accountType = 0
    var priceType = 0
    var combOffset = 0
    var price = 0.0
    var theoryPrice = 0.0
    var competitorPrice = 0.0
    var volume = 0
    var fillVolume = 0
    var fillAvgPrice = 0.0
    var fillAmount = 0.0
    var commissionCharge = 0.0
    var hedge = 0
    var orderId: String = ""
    var srcTimestamp: Long = 0
    var source: String = ""
    var userCode: String = ""
    var localOrderId: String = ""
    var cancelTimestamp: Long = 0
    var cancelNote: String = ""
    var lastFillTimestamp: Long = 0


    var hashCode: String = ""
    var note: String = ""


    var status = 0

    // Display text for the order status code; 1 and 2 both count as reported
    val statusString: String
        get() = when (status) {
            0 -> "未知"
            1 -> "已报"
            2 -> "已报"
            3 -> "申报失败"
            4 -> "部成"
            5 -> "全成"
            6 -> "部撤"
            7 -> "全撤"
            else -> "-"
        }

    var tradingDay: String = ""

    // Display text for the open/close offset code
    val comnoffsetString: String
        get() = when (combOffset) {
            0 -> "未知"
            1 -> "开仓"
            2 -> "开仓"
            3 -> "自动开平"
            4 -> "平仓"
            5 -> "平今"
            6 -> "平昨"
            7 -> "平仓自动"
            else -> "未知"

        }

    /**
     * Codes outside 0 to 8 give an empty label. In getExeBean that empty label falls through to
     * the non-buy colour.
     */
    val sideString: String
        get() = when (side) {
            0 -> "未知"
            1 -> "买入"
            2 -> "卖出"
            3 -> "融资买入"
            4 -> "融资卖出"
            5 -> "买券还券"
            6 -> "卖券还券"
            7 -> "现金还款"
            8 -> "现券还券"
            else -> ""
        }


    // Any non-zero type other than market is shown as a limit order
    val priceTypeStr: String
        get() = when (priceType) {
            0 -> "未知"
            1 -> "限价"
            2 -> "市价"
            else -> "限价"
        }


    // Any non-zero type other than hedging is shown as speculation
    val hedgeStr: String
        get() = when (hedge) {
            0 -> "未知"
            1 -> "投机"
            2 -> "套保"
            else -> "投机"
        }


    /**
     * A nameId outside 0 to 13 matches no branch and returns the new ExcelBean unchanged, with no
     * value, text, colour or width set. Every matched branch takes its width from the column's
     * widthType, so only the value, text and colour differ per column.
     */
    fun getExeBean(titleBean: TableTitleBean): ExcelBean {
        val bean = ExcelBean()
        when (titleBean.nameId) {
            // This column sorts by the row index but shows userCode, so the numeric value and the
            // visible text describe different fields.
            0 -> {
                bean.value = index.toDouble()
                bean.valueString = TBTextUtils.getTextWithDefault(userCode)
                bean.colourType = 6
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            1 -> {
                bean.value = price
                bean.valueString = TBTextUtils.double2String(price)
                bean.colourType = 6
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            2 -> {
                bean.value = srcTimestamp.toDouble()
                // A zero or negative timestamp is shown as "-", but the raw number is still stored
                // as the value.
                if (srcTimestamp > 0) {
                    val timeStr =
                        DateUtils.doLong2String(srcTimestamp, "MM/dd HH:mm:ss")
                    bean.valueString = timeStr
                } else {
                    bean.valueString = "-"
                }
                bean.colourType = 3
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            3 -> {
                bean.value = status.toDouble()
                bean.valueString = statusString
                bean.colourType = 6
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            4 -> {
                bean.value = side.toDouble()
                bean.valueString = sideString
                // The colour comes from the label text, not the code. Codes 1, 3 and 5 contain 买
                // and get colour 1. Every other code, including unknown ones whose label is empty,
                // gets colour 2.
                if (sideString.contains("买"))
                    bean.colourType = 1
                else
                    bean.colourType = 2
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            5 -> {
                bean.value = combOffset.toDouble()
                bean.valueString = comnoffsetString
                // Codes 1, 2 and 3 get colour 1, because 自动开平 also contains 开. Codes 0 and 4 to 7,
                // and any unknown code that maps to 未知, get colour 2.
                if (comnoffsetString.contains("开"))
                    bean.colourType = 1
                else
                    bean.colourType = 2
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            // For the quantity and price columns, the colour comes from getColorType, using the
            // column's valueType and the same number that is stored as the value.
            6 -> {
                bean.value = volume.toDouble()
                bean.valueString = volume.toString()
                bean.colourType = TransformationUtil.getColorType(
                    titleBean.valueType,
                    volume.toDouble()
                )
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            7 -> {
                bean.value = fillVolume.toDouble()
                bean.valueString = fillVolume.toString()
                bean.colourType = TransformationUtil.getColorType(
                    titleBean.valueType,
                    fillVolume.toDouble()
                )
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            8 -> {
                bean.value = fillAvgPrice
                bean.valueString = TBTextUtils.double2String(fillAvgPrice)
                bean.colourType = TransformationUtil.getColorType(
                    titleBean.valueType,
                    fillAvgPrice
                )
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            9 -> {
                bean.value = fillAmount
                // The display text comes from Utils.getDecimalValueString2 with argument 1, so it
                // may differ from the plain double2String text used for the price columns.
                bean.valueString =
                    Utils.getDecimalValueString2(fillAmount, 1)
                bean.colourType = TransformationUtil.getColorType(
                    titleBean.valueType,
                    fillAmount
                )
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            10 -> {
                // The remaining volume is worked out the same way three times, for the value, the
                // text and the colour. For example, volume 10 with fillVolume 4 gives 6. Nothing
                // clamps the result, so a fill larger than the volume gives a negative number.
                bean.value = (volume - fillVolume).toDouble()
                bean.valueString = (volume - fillVolume).toString()
                bean.colourType = TransformationUtil.getColorType(
                    titleBean.valueType,
                    (volume - fillVolume).toDouble()
                )
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            11 -> {
                // The value and the colour use the raw hedge code, while the text uses hedgeStr,
                // which shows any code other than 0 and 2 as 投机.
                bean.value = hedge.toDouble()
                bean.valueString = hedgeStr
                bean.colourType = TransformationUtil.getColorType(
                    titleBean.valueType,
                    hedge.toDouble()
                )
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            12 -> {
                // An order ID is sorted by its numeric value only when the trimmed text parses as
                // a number. For example, " 123 " gives 123.0, while "A12" or an empty ID gives
                // 0.0. The text shown is the trimmed ID.
                if (orderId.isEmpty()) {
                    bean.value = 0.0
                } else {
                    bean.value = orderId.trim().toDoubleOrNull() ?: 0.0
                }
                bean.valueString = TBTextUtils.getTextWithDefault(orderId.trim())
                bean.colourType = 3
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            13 -> {
                // An empty source gives 0.0. The text is shown untrimmed, although the value is
                // taken from the trimmed string. If the source is only whitespace, trimming leaves
                // no first character, so the value also falls back to 0.0.
                if (TextUtils.isEmpty(source)) {
                    bean.value = 0.0
                } else {
                    // Sort value is the code of the first character
                    bean.value = source.trim().firstOrNull()?.toInt()?.toDouble() ?: 0.0
                }
                bean.valueString = TBTextUtils.getTextWithDefault(source)
                bean.colourType = 3
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
        }
        return bean
    }

}
