/*
 * Holds one fill by a leader account and renders any one of its fields as a table cell. getExeBean
 * takes a TableTitleBean whose nameId selects the field and whose widthType selects the width, and
 * it returns an ExcelBean with a value, text, colour type and width. Computed properties turn the
 * side, open/close and hedge codes into Chinese labels. The side and open/close cells then choose
 * their colour by searching those labels for one character, so editing a label can change a
 * colour. The var fields have private setters.
 */
package com.garriro.pcmonitor.bean

import com.garriro.common.R
import com.garriro.common.recycler.excel.ExcelBean
import com.garriro.common.util.DateUtils
import com.garriro.common.util.ResourceUtils
import com.garriro.common.util.TBTextUtils
import com.garriro.common.util.Utils
import com.garriro.database.dao.TableTitleBean

class LeaderTraderBean {
    /**
     * 账户类型
     * Account type
     */
    var accountType = 0
        private set

    var hashCode: Long = 0
        private set

    /**
     * 角标
     */
    var index = 0
        private set

    /**
     * 成交金额
     * The amount of deal
     */
    var fillAmount = 0.0
        private set

    /**
     * 投机套保
     */
    var hedge = 0
        private set

    /**
     * 开平仓标记
     */
    var combOffset = 0
        private set

    /**
     * 成交价
     */
    var price = 0.0
        private set

    /**
     * 买卖
     */
    var side = 0
        private set

    /**
     * 成交手数
     */
    var volume = 0
        private set

    /**
     * 本地订单ID
     */
    val localOrderId = ""

    /**
     * 账户代码
     *
     */
    val codeExch = ""

    /**
     * 合约名称
     *
     */
    val codeName = ""

    /**
     * 成交时间戳
     */
    var exchTimestamp: Long = 0
        private set

    /**
     * 合同成交编号
     */
    val fillId = ""

    /**
     * 订单ID
     */
    val orderId = ""

    /**
     * 来源
     */
    val source = ""

    /**
     * 账户名称
     */
    val userCode = ""
    /**
     * Maps the side code to a label: 1 and 3 both read as buying, 2 and 4 as selling, 5 to 8 as
     * kinds of repayment, and 0 as unknown. Any other code leaves the empty string.
     */
    val sideString: String
        get() {
            var sideStr = ""
            when (side) {
                0 -> {
                    sideStr = "未知"
                }
                2, 4 -> {
                    sideStr = "卖出"
                }
                1 -> {
                    sideStr = "买入"
                }
                3 -> {
                    sideStr = "买入"
                }
                7 -> {
                    sideStr = "现金还款"
                }
                8 -> {
                    sideStr = "现券还券"
                }
                6 -> {
                    sideStr = "卖券还券"
                }
                5 -> {
                    sideStr = "买券还券"
                }
                else -> {
                }
            }
            return sideStr
        }
    /**
     * 0 is unknown, 1 is speculation and 2 is hedge; any other code also reads as speculation, the
     * same as 1.
     */
    val hedgeStr: String
        get() {
            var sideStr = ""
            when (hedge) {
                0 -> {
                    sideStr = "未知"
                }
                1 -> {
                    sideStr = "投机"
                }
                2 -> {
                    sideStr = "套保"
                }
                else -> {
                    sideStr = "投机"
                }
            }
            return sideStr
        }
    /**
     * Codes 0 to 7 get open/close labels; anything else shows "-".
     */
    val comnoffsetString: String
        get() {
            var sideStr = ""
            when (combOffset) {
                0 -> {
                    sideStr = "未知"
                }
                1 -> {
                    sideStr = "开仓"
                }
                2 -> {
                    sideStr = "开自动"
                }
                3 -> {
                    sideStr = "自动平"
                }
                4 -> {
                    sideStr = "平仓"
                }
                5 -> {
                    sideStr = "平今"
                }
                6 -> {
                    sideStr = "平昨"
                }
                7 -> {
                    sideStr = "平自动"
                }
                else -> {
                    sideStr = "-"
                }
            }
            return sideStr
        }

    /**
     * Builds the cell for nameId 0 to 8. Any other id returns the ExcelBean as constructed, with
     * no width set.
     */
    fun getExeBean(titleBean: TableTitleBean): ExcelBean {
        val moneyData = ExcelBean()
        when (titleBean.nameId) {
            0 -> {
                moneyData.value = index.toDouble()
                moneyData.valueString = userCode
                moneyData.colourType = 6
                moneyData.width = getWidth(titleBean.widthType)
            }
            1 -> {
                moneyData.value = side.toDouble()
                moneyData.valueString = sideString
                // Colour type 1 whenever the label contains the buy character, which covers sides
                // 1, 3 and 5. Every other side gets 2, including unknown 0 and unmapped codes
                // whose label is empty.
                moneyData.colourType =
                    if (!sideString.contains("买")) 2 else 1
                moneyData.width = getWidth(titleBean.widthType)
            }
            2 -> {
                moneyData.value = combOffset.toDouble()
                moneyData.valueString = comnoffsetString
                // Only codes 1 and 2 have labels containing the open character and get colour type
                // 1. Codes 0 and 3 to 7, and the "-" fallback, get 2.
                moneyData.colourType =
                    if (!comnoffsetString.contains("开")) 2 else 1
                moneyData.width = getWidth(titleBean.widthType)
            }
            3 -> {
                moneyData.value = price
                moneyData.valueString = Utils.getDecimalValueString2(price, 1)
                moneyData.colourType = 6
                moneyData.width = getWidth(titleBean.widthType)
            }
            4 -> {
                moneyData.value = volume.toDouble()
                moneyData.valueString = volume.toString()
                moneyData.colourType = 5
                moneyData.width = getWidth(titleBean.widthType)
            }
            5 -> {
                moneyData.value = exchTimestamp.toDouble()
                val time = DateUtils.doLong2String(
                    exchTimestamp, "MM/dd HH:mm:ss"
                )
                // With the pattern above, "MM/dd HH:mm:ss" splits into "MM/dd" and " HH:mm:ss",
                // and the second part keeps its leading space. The cut at index 5 needs the
                // formatted text to be at least five characters long.
                val time2 = time.substring(0, 5)
                val time1 = time.substring(5, time.length)
                // Interpolation happens before trimIndent, so the space that starts time1
                // survives. The cell text is the date, a line break, then a space and the time.
                moneyData.valueString = """
     $time2
     $time1
     """.trimIndent()
                moneyData.colourType = 3
                moneyData.width = getWidth(titleBean.widthType)
            }
            6 -> {
                moneyData.value = fillAmount
                moneyData.valueString = TBTextUtils.double2String1(fillAmount)
                moneyData.colourType = 4
                moneyData.width = getWidth(titleBean.widthType)
            }
            7 -> {
                // The value is the trimmed orderId read as a decimal integer. An empty or
                // non-numeric id gets 0.0.
                moneyData.value = orderId.trim().toLongOrNull()?.toDouble() ?: 0.0
                moneyData.valueString = TBTextUtils.getTextWithDefault(orderId)
                moneyData.colourType = 3
                moneyData.width = getWidth(titleBean.widthType)
            }
            8 -> {
                // Source has no numeric form, so value is fixed at 0.0 and the text is source as
                // it stands, with no default text applied.
                moneyData.value = 0.0
                moneyData.valueString = source
                moneyData.colourType = 3
                moneyData.width = getWidth(titleBean.widthType)
            }
        }
        return moneyData
    }

    private fun getWidth(withTyp: Int): Int {
        return when (withTyp) {
            1 -> {
                // 小
                ResourceUtils.getDimenInt(R.dimen.table_content_width_small)
            }
            2 -> {
                // 大
                ResourceUtils.getDimenInt(R.dimen.table_content_width_big)
            }
            else -> {
                ResourceUtils.getDimenInt(R.dimen.table_content_width_normal)
            }
        }
    }
}
