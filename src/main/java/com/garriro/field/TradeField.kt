/*
 * Holds one trade fill and turns its fields into table cells. getExeBean chooses a column by the
 * title bean's nameId and fills an ExcelBean with a numeric value, display text, colour type and
 * width. getWidth maps the title's width type to a dimension resource. directionStr and
 * combOffsetFlagStr are worked out from side and comb each time they are read, and clone copies
 * only the stored fields.
 */
package com.garriro.field

import com.garriro.common.R
import com.garriro.common.recycler.excel.ExcelBean
import com.garriro.common.util.DateUtils
import com.garriro.common.util.ResourceUtils
import com.garriro.common.util.Utils
import com.garriro.database.dao.TableTitleBean

/**
 *
 * 成交
 */
class TradeField {

    var investorId = ""                     // 投资者代码

    var tradingDay = ""                     // 交易日

    var code = ""                        // 合约名称

    var codeName = ""                        // 中文合约名称

    var exchange = ""                       // 交易所ID

    var decDigits = 0                       // 价格小数位数

    /**
     * Only 1 means buy; 0, 2 or any other value reads as sell in directionStr.
     */
    var side = 0                            // 方向  1买，其他为卖
        get() = field
        set(value) {
            field = value
        }

    /** 方向中文 */
    val directionStr: String
        get() = if (side == 1) "买入" else "卖出"

    /**
     * Joins code and exchange with a dot, so code AB and exchange XY give "AB.XY".
     */
    fun getCodeExch():String{
        return String.format("%s.%s",code,exchange)
    }

    /**
     * The combOffsetFlagStr getter maps 1 to open, 2 to close, 3 to close today, 4 to close
     * yesterday, 5 to auto close, and anything else to unknown.
     */
    var comb = 0                            // 开平标志

    /** 开平状态中文 */
    var combOffsetFlagStr = ""
        get() = when (comb) {
            1 -> "开仓"
            2 -> "平仓"
            3 -> "平今"
            4 -> "平昨"
            5 -> "平自动"
            else -> "未知"
        }
        set(value) {
            // The getter always works the text out from comb, so a value assigned here is never
            // what is read back.
            field = value
        }

    var orderSysId = ""                    // 报单编号

    var fillId = ""                         // 成交编号

    var fillTime: Long = 0                 // 成交时间

    var fillVolume = 0                      // 成交数量

    var fillPrice = 0.0                     // 成交价格


    /**
     * Copies every stored property; the two text properties need no copy because they follow side
     * and comb.
     */
    fun clone(): TradeField {
        val field = TradeField()
        field.investorId = investorId
        field.tradingDay = tradingDay

        field.code = code

        field.codeName = codeName

        field.exchange = exchange
        field.decDigits = decDigits
        field.side = side
        field.comb = comb

        field.orderSysId = orderSysId
        field.fillId = fillId
        field.fillTime = fillTime
        field.fillVolume = fillVolume
        field.fillPrice = fillPrice
        return field
    }


    /**
     * 表格
     */

    fun getExeBean(titleBean: TableTitleBean): ExcelBean {
        val bean = ExcelBean()
        // Only nameId 0 to 4 fill the bean; any other id returns an ExcelBean with its default
        // values.
        when (titleBean.nameId) {
            0 -> {//交易方向
                bean.value = side.toDouble()
                bean.valueString = directionStr
                // Colour 1 marks buys and 2 marks sells.
                bean.colourType = if (directionStr.contains("买")) 1 else 2

                bean.width = getWidth(titleBean.widthType)
            }
            1 -> {//开平
                bean.value = comb.toDouble()
                bean.valueString = combOffsetFlagStr
                // Only the comb 1 text contains the open character, so opens get colour 1 and
                // every close variant and unknown get 2.
                bean.colourType = if (combOffsetFlagStr.contains("开")) 1 else 2
                bean.width = getWidth(titleBean.widthType)
            }
            4 -> {//成交时间
                bean.value = fillTime.toDouble()
                val time = DateUtils.doLong2String(fillTime, "MM/dd HH:mm:ss")
                // With the pattern "MM/dd HH:mm:ss", the first five characters are the MM/dd part.
                // The rest starts with the space before the time, so the cell shows the date above
                // the time.
                val first = time.substring(0, 5)
                val second = time.substring(5, time.length)
                bean.valueString = "$first\n$second"
                bean.colourType = 3
                bean.width = getWidth(titleBean.widthType)
            }
            2 -> {//成交价
                bean.value = fillPrice
                // Rounds or pads the price to decDigits places for display, while value keeps the
                // raw price for sorting or comparison.
                bean.valueString = Utils.getDecimalValueString(fillPrice, decDigits)
                bean.colourType = 6
                bean.width = getWidth(titleBean.widthType)
            }
            3 -> {//成交量
                bean.value = fillVolume.toDouble()
                bean.valueString = "" + fillVolume
                bean.colourType = 5
                bean.width = getWidth(titleBean.widthType)

            }
        }
        return bean
    }

    /**
     * 1 picks the small width, 2 the big one, and any other value the normal width.
     */
    private fun getWidth(withTyp: Int): Int {
        when (withTyp) {
            1 -> {
                //1,小
                return ResourceUtils.getDimenInt(R.dimen.table_content_width_small)
            }

            2 -> {
                //2,大
                return ResourceUtils.getDimenInt(R.dimen.table_content_width_big)

            }
            else ->
                //基本
                return ResourceUtils.getDimenInt(R.dimen.table_content_width_normal)
        }
    }
}
