/*
 * Represents one order as a mutable record and turns it into table cells for display. The numeric
 * codes for side, offset and status become Chinese labels through getters that are recomputed on
 * every read, and those labels also choose cell colours. getExeBean is called once per column
 * header, picks the value by the header's nameId and sizes the cell through getWidth from
 * dimension resources. clone gives a separate instance that can be edited without touching the
 * source order.
 */
package com.garriro.field

import android.text.TextUtils
import com.garriro.common.R
import com.garriro.common.recycler.excel.ExcelBean
import com.garriro.common.util.DateUtils
import com.garriro.common.util.ResourceUtils
import com.garriro.common.util.TBTextUtils
import com.garriro.common.util.Utils
import com.garriro.database.dao.TableTitleBean

/**
 * 订单字段
 */
class OrderField {
    var investorId = ""

    var orderTime // 委托时间 fill
            : Long = 0
    var cancelTime // 撤单时间 fill
            : Long = 0
    var fillVolume // 成交数量 fill
            = 0
    /**
     * Joins code and exchange with a dot and is rebuilt on every read, e.g. code "ABC" and
     * exchange "X" give "ABC.X".
     */
    val codeExch: String
        get() = String.format("%s.%s", code, exchange)
    var code = "" // 代码 fill
    var codeName // 代码名称 fill
            = ""

    var exchange = "" // 市场 fill

    var orderRef = "" // 委托编号 fill

    var sessionId = "" // 委托编号2 fill

    var stopOpenRunning // 是否是条件单开平的活动订单  fill
            = false

    var orderSysId = "" // 系统报单号 fill

    //0 为非大类（股票 ） 1为期货
    var bigCategory = 0

    //股票委托时市场定价类型
    var priceType = 1
    var comb =0  // '1'：开仓  2：平仓 3：平今 4：平昨 5:平自动
    var tradingDay = "" // 交易日 fill
    var side = 0 // 0 卖出  1买入
    var volume = 0 //委托数量 fill
    var price = 0.0 // 委托价格 fill
    var decDigits = 0

    var orderStatus = 1 //1 已报 2 部成 3 全成 4 部撤 5 已撤 其他 废单
    var orderNote: String = ""

    //选中标记所使用的字段
    var selected = false
     get() = field


    // 读取时始终按 side 计算，写入的值不参与显示
    var directionStr: String = ""
        get() = if (side == 1) "买入" else "卖出"

    /**
     * The setter stores into the backing field, but a read always maps comb, giving labels for 1
     * to 5 and 未知 for anything else, including the default 0.
     */
    var combOffsetFlagStr: String = ""
        get() = when (comb) {
            1 -> "开仓"
            2 -> "平仓"
            3 -> "平今"
            4 -> "平昨"
            5 -> "平自动"
            else -> "未知"
        }


    /**
     * Same pattern keyed on orderStatus; any value outside 1 to 5, such as 0 or a negative, reads
     * as 废单.
     */
    var orderStatusStr: String = ""
        get() = when (orderStatus) {
            1 -> "已报"
            2 -> "部成"
            3 -> "全成"
            4 -> "部撤"
            5 -> "已撤"
            else -> "废单"
        }

    /**
     * Only 已报 (1) and 部成 (2) count as cancelable; fully filled, cancelled or rejected orders do
     * not.
     */
    val cancelable: Boolean
        get() = orderStatus == 1 || orderStatus == 2

    /**
     * Copies the order fields one by one into a new instance; stopOpenRunning and selected are not
     * copied, so the copy starts with both false.
     */
    fun clone(): OrderField {
        val target = OrderField()
        target.investorId = investorId
        target.tradingDay = tradingDay
        target.code = code
        target.codeName = codeName
        target.bigCategory = bigCategory
        target.exchange = exchange
        target.decDigits = decDigits
        target.side = side
        target.comb = comb
        target.volume = volume // 委托数量 fill
        target.price = price // 委托价格 fill
        target.priceType = priceType

        target.orderTime = orderTime // 委托时间 fill
        target.cancelTime = cancelTime // 撤单时间 fill
        target.orderSysId = orderSysId // 系统报单号 fill
        target.sessionId = sessionId //报单号
        target.orderRef = orderRef // 委托编号 fill
        target.fillVolume = fillVolume // 成交数量 fill
        target.orderStatus = orderStatus //1 已报 2 部成 3 全成 4 部撤 5 已撤 其他 废单
        target.orderNote = orderNote
        return target
    }

    /**
     * Builds one table cell for the column given by nameId, with a numeric sort value, display
     * text, colour type and width. Ids outside 0 to 7 return a fresh bean with nothing set.
     */
    fun getExeBean(titleBean: TableTitleBean): ExcelBean {
        val bean = ExcelBean()
        when (titleBean.nameId) {
            0 -> { // 方向
                bean.setValue(side.toDouble())
                bean.setValueString(directionStr)
                // Colour follows side: 1 (买入) gives type 1, every other side gives 2.
                bean.setColourType(if (directionStr.contains("买")) 1 else 2)
                bean.width = getWidth(titleBean.widthType)
            }

            1 -> { // 开平
                bean.setValue(comb.toDouble())
                bean.setValueString(combOffsetFlagStr)
                // Only comb 1 (开仓) contains 开 and gets type 1; the closing kinds and 未知 get 2.
                bean.setColourType(if (combOffsetFlagStr.contains("开")) 1 else 2)
                bean.width = getWidth(titleBean.widthType)
            }

            2 -> { // 状态
                bean.setValue(orderStatus.toDouble())
                bean.setValueString(orderStatusStr)
                bean.setColourType(0)
                bean.width = getWidth(titleBean.widthType)
            }

            3 -> { // 委托价格
                bean.setValue(price)
                // The text is rounded to decDigits places while the raw price stays as the sort
                // value.
                bean.setValueString(Utils.getDecimalValueString(price, decDigits))
                bean.setColourType(6)
                bean.width = getWidth(titleBean.widthType)
            }

            4 -> { // 委托数量
                bean.setValue(volume.toDouble())
                bean.setValueString((volume).toString())
                bean.setColourType(5)
                bean.width = getWidth(titleBean.widthType)
            }

            5 -> { // 成交数量
                bean.setValue(fillVolume.toDouble())
                bean.setValueString((fillVolume).toString())
                bean.setColourType(5)
                bean.width = getWidth(titleBean.widthType)
            }

            6 -> { // 委托时间，日期与时间分两行显示
                bean.setValue(orderTime.toDouble())
                val time: String? = DateUtils.doLong2String(orderTime, "MM/dd HH:mm:ss")
                // The pattern yields text such as 03/15 09:30:05, so the first five characters
                // 03/15 form line one and the rest, leading space included, form line two; the
                // formatted result must be non-null and at least five characters long.
                val time1 = time!!.substring(0, 5)
                val time2 = time.substring(5, time.length)
                bean.setValueString("$time1\n$time2")
                bean.setColourType(3)
                bean.width = getWidth(titleBean.widthType)
            }

            7 -> { // 系统报单号
                if (TextUtils.isEmpty(orderSysId)) {
                    bean.setValue(0.0)
                } else {
                    // Non-empty ids are trimmed of characters up to space and parsed as Long, e.g.
                    // " 12345" gives 12345.0; text that is not a whole number makes toLong throw.
                    bean.setValue(orderSysId.trim { it <= ' ' }.toLong().toDouble())
                }
                bean.setValueString(TBTextUtils.getTextWithDefault(orderSysId))
                bean.setColourType(3)
                bean.width = getWidth(titleBean.widthType)
            }

            else -> {}
        }
        return bean
    }

    /**
     * Maps width type 1 to the small dimension, 2 to the big one and any other value to normal.
     */
    private fun getWidth(withTyp: Int): Int {
        return when (withTyp) {
            1 -> ResourceUtils.getDimenInt(R.dimen.table_content_width_small)
            2 -> ResourceUtils.getDimenInt(R.dimen.table_content_width_big)
            else -> ResourceUtils.getDimenInt(R.dimen.table_content_width_normal)
        }
    }
}
