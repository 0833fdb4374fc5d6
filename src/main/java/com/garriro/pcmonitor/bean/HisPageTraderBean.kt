/*
 * Describes one historical trade fill, with every field set through the constructor. It maps the
 * integer codes side, combOffset and hedge to Chinese labels. getExeBean builds one ExcelBean cell
 * per column nameId (0..9). Its colourType values are fixed constants, except for direction and
 * open/close, where colour depends on whether the label contains "买" or "开".
 */
package com.garriro.pcmonitor.bean

import android.text.TextUtils
import com.garriro.common.recycler.excel.ExcelBean
import com.garriro.common.recycler.excel.utils.TransformationUtil
import com.garriro.common.util.DateUtils
import com.garriro.common.util.TBTextUtils
import com.garriro.database.dao.TableTitleBean

/**
 * Parameters without defaults (combOffset, commissionCharge, exchTimestamp, fillAmount, hedge,
 * index, price, side) must be passed by the caller. volume is text and is only parsed when column
 * 4 is built.
 */
class HisPageTraderBean(
    var accountType: Int = 0,           // 账号类型
    var codeExch: String = "",          // 交易所
    var codeName: String = "",          // 名称
    var combOffset: Int,                // 开平标志
    var commissionCharge: Double,       // 手续费
    var exchTimestamp: Long,            // 成交时间
    var fillAmount: Double,             // 成交金额
    var fillId: String = "",              // 成交id
    var hashCode: String = "",             // hashcode
    var hedge: Int,                 // 套保标志
    var index: Int,                 // 自增唯一id
    var localOrderId: String = "",       // 本地id
    var orderId: String = "",             // 委托id
    var price: Double,              // 成交价
    var side: Int,                  // 买卖类型
    var source: String = "",              // 成交来源
    var tradingDay: String = "",
    var userCode: String = "",       // 用户账号
    var volume: String = ""              // 成交数量
) {

    /**
     * Codes outside 0..8 give an empty string, which in column 2 shows no text and gets colourType
     * 2, because "" contains no "买".
     */
    fun getSideString(): String {
        return when (side) {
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
    }

    /**
     * Codes 1 and 2 both map to "开仓", and any code outside 1..7 gives "未知". Of these labels, only
     * "开仓" and "自动开平" contain "开", so only codes 1 to 3 get colourType 1 in column 3.
     */
    fun getComnoffsetString(): String {
        return when (combOffset) {
            1 -> "开仓"
            2 -> "开仓"
            3 -> "自动开平"
            4 -> "平仓"
            5 -> "平今"
            6 -> "平昨"
            7 -> "平仓自动"
            else -> "未知"
        }
    }

    /**
     * Only 0 and 2 are told apart; every other value, including 1 or a negative code, reads "投机".
     */
    fun getHedgeStr(): String {
        return when (hedge) {
            0 -> "未知"
            2 -> "套保"
            else -> "投机"
        }
    }

    /**
     * Only width is taken from titleBean; colourType is chosen per column here and ignores
     * titleBean.valueType. A nameId outside 0..9 returns an ExcelBean with nothing assigned here.
     */
    fun getExeBean(titleBean: TableTitleBean): ExcelBean {
        val bean = ExcelBean()
        when (titleBean.nameId) {
            0 -> {       // index
                bean.value = index.toDouble()
                bean.valueString = TBTextUtils.getTextWithDefault(userCode)
                bean.colourType = 6
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            1 -> {  // 成交时间
                bean.value = exchTimestamp.toDouble()
                // The pattern has no year, so fills from different years with the same date and
                // time show the same text; value still holds the full timestamp.
                bean.valueString = DateUtils.doLong2String(exchTimestamp, "MM/dd HH:mm:ss")
                bean.colourType = 6
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            2 -> { // 买卖方向
                bean.value = side.toDouble()
                bean.valueString = getSideString()
                // The label is tested for "买" rather than the code, so "买券还券" (5) gets colourType
                // 1, while "现金还款" (7) and "现券还券" (8) get colourType 2.
                if (getSideString().contains("买")) {
                    bean.colourType = 1
                } else {
                    bean.colourType = 2
                }
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            3 -> { // 开平标识
                bean.value = combOffset.toDouble()
                bean.valueString = getComnoffsetString()
                if (getComnoffsetString().contains("开")) {
                    bean.colourType = 1
                } else {
                    bean.colourType = 2
                }
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            4 -> { // 成交数量
                bean.value = if (TextUtils.isEmpty(volume)) 0.0 else volume.toDouble()
                bean.valueString = volume.toString()
                bean.colourType = 5
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            5 -> { // 成交价
                bean.value = price
                bean.valueString = TBTextUtils.double2String(price)
                bean.colourType = 6
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            6 -> { // 成交号
                if (TextUtils.isEmpty(fillId)) {
                    bean.value = 0.0
                } else {
                    // Whitespace is trimmed before parsing, so " 123 " gives 123.0. A non-numeric
                    // id such as "A12" falls back to 0.0, while the text keeps the untrimmed id.
                    bean.value = fillId.trim().toDoubleOrNull() ?: 0.0
                }
                bean.valueString = fillId
                bean.colourType = 3
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            7 -> { // 委托号
                if (TextUtils.isEmpty(orderId)) {
                    bean.value = 0.0
                } else {
                    // Same parsing as the fill id: trimmed numeric order ids become the value, and
                    // anything else becomes 0.0.
                    bean.value = orderId.trim().toDoubleOrNull() ?: 0.0
                }
                bean.valueString = orderId
                bean.colourType = 3
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            8 -> { // 投机套保
                bean.value = hedge.toDouble()
                bean.valueString = getHedgeStr()
                bean.colourType = 3
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
            9 -> { // 成交来源
                if (TextUtils.isEmpty(source)) {
                    bean.value = 0.0
                } else {
                    // The numeric value is the character code of the first character of source,
                    // for example 65.0 for a source starting with "A". Sources with the same first
                    // character therefore share a value.
                    bean.value = source[0].code.toDouble()
                }
                bean.valueString = source
                bean.colourType = 3
                bean.width = TransformationUtil.getWidth(titleBean.widthType)
            }
        }
        return bean
    }
}
