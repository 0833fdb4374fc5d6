/*
 * Holds one quantitative order record and turns its integer codes into display text and table
 * cells. Label getters map the side, open/close, status, price type and hedge codes to Chinese
 * labels. getExeBean uses those labels to fill one table column chosen by a TableTitleBean's
 * nameId, and sizes it from its widthType. The record also crosses Android components as a
 * Parcelable, where writeToParcel and the Parcel constructor must keep one shared field order.
 */
package com.garriro.pcmonitor.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.garriro.common.R
import com.garriro.common.recycler.excel.ExcelBean
import com.garriro.common.util.DateUtils
import com.garriro.common.util.ResourceUtils
import com.garriro.common.util.TBTextUtils
import com.garriro.common.util.Utils
import com.garriro.database.dao.TableTitleBean

/**
 * The class declares no no-argument constructor. Its only constructor reads a Parcel, so outside
 * code gets instances through CREATOR.
 */
class TbQuantOrderBean : Parcelable {
    //用户code
    var userCode: String? = null

    //量化编号
    var index = 0

    //内码
    var codeExch: String? = null

    //哈希编号
    var hashCode: Long = 0

    //买卖 【0：UNKNOWN 1：BID 2：ASK】
    var side = 0

    //开平 【0：UNKNOWN 1：OPEN 2：OPEN_2_AUTO 3:OPEN_AUTO 4：CLOSE 5:CLOSE_TODAY 6:CLOSE_YESTERDAY 7：CLOSE_2_AUTO】
    var combOffset = 0

    //投套 【0：UNKNOWN 1：SPECULATE 2：HEDGE】
    var hedge = 0

    //委托价格
    var price = 0.0

    //委托数量
    var volume = 0

    //创建时间戳
    var srcTimestamp: Long = 0

    //指令 【0：UNKNOWN 1：LIMIT 2：MARKET】 限价市价
    var priceType = 0

    //报单编号
    var orderId: String? = null

    //本地报单编号
    var localOrderId: String? = null

    //状态 【0：UNKNOWN 1：ORDERING 2：ORDERED 3：REJECT 4：PART_TRADED 5：ALL_TRADED 6：PART_REVOKED 7：REVOKED】
    var status = 0

    //原因
    var note: String? = null

    //来源
    var source: String? = null

    //已成数量
    var fillVolume = 0

    //均价
    var fillAvgPrice = 0.0

    //已成金额
    var fillAmount = 0.0

    //是否勾选单子用于操作
    var isSelected = false

    var marketType = 0
    var codeName: String? = null

    /**
     * The label is derived from status on each read, following the codes listed on the status
     * field. Any code outside 0..7 reads "-".
     */
    var statusString: String = ""
        get() {
            var result = ""
            result = when (status) {
                0 -> {
                    "未知"
                }
                1 -> {
                    "申报"
                }
                2 -> {
                    "已报"
                }
                3 -> {
                    "拒单"
                }
                4 -> {
                    "部成"
                }
                5 -> {
                    "全成"
                }
                6 -> {
                    "部撤"
                }
                7 -> {
                    "已撤"
                }
                else -> {
                    "-"
                }
            }
            return result
        }

    /**
     * Returns true for status 0, 1, 2 and 4 (unknown, ordering, ordered, part traded) and for any
     * negative code. Returns false for 3 (reject) and for 5 and above, which are fully traded,
     * part revoked and revoked.
     */
    fun getCancelable(): Boolean {
        return status != 3 && status < 5
    }

    /**
     * The labels follow the combOffset codes listed on that field, and any code outside 0..7 reads
     * "-". getExeBean also checks this text for the open character to pick a colour.
     */
    val comnoffsetString: String
        get() {
            var result: String
            result = when (combOffset) {
                0 -> {
                    "未知"
                }
                1 -> {
                    "开仓"
                }
                2 -> {
                    "开自动"
                }
                3 -> {
                    "自动平"
                }
                4 -> {
                    "平仓"
                }
                5 -> {
                    "平今"
                }
                6 -> {
                    "平昨"
                }
                7 -> {
                    "平自动"
                }
                else -> {
                    "-"
                }
            }
            return result
        }

    /**
     * Builds one table cell from the column selected by titleBean.nameId. value carries the number
     * behind the cell and valueString the shown text. Every matched branch sets width from
     * widthType. A nameId outside 0..12 returns a fresh ExcelBean with none of these fields set.
     */
    fun getExeBean(titleBean: TableTitleBean): ExcelBean {
        var exe = ExcelBean()
        when (titleBean.nameId) {
            0 -> {
                // Column 0 keeps the quant index as its number but shows the user code as its
                // text.
                exe.value = index.toDouble()
                exe.valueString = userCode
                exe.colourType = 6
                exe.width = width(titleBean.widthType)
            }
            1 -> {
                exe.value = side.toDouble()
                exe.valueString = sideString
                // Sides 1, 3 and 5 have labels containing the buy character, so they get colour
                // type 1. Unknown, sell and the other repayment codes get 2, as does the empty
                // label for codes above 8.
                exe.colourType = if (sideString.contains("买")) {
                    1
                } else {
                    2
                }
                exe.width = width(titleBean.widthType)
            }
            2 -> {
                exe.value = combOffset.toDouble()
                exe.valueString = comnoffsetString
                // Only open codes 1 and 2 have labels containing the open character, so they get
                // 1. Unknown, auto-close and all close codes get 2.
                exe.colourType = if (comnoffsetString.contains("开")) {
                    1
                } else {
                    2
                }
                exe.width = width(titleBean.widthType)
            }
            3 -> {
                exe.value = status.toDouble()
                exe.valueString = statusString
                exe.colourType = 0
                exe.width = width(titleBean.widthType)
            }
            4 -> {
                exe.value = price
                exe.valueString = Utils.getDecimalValueString2(price, 99)
                exe.colourType = 6
                exe.width = width(titleBean.widthType)

            }
            5 -> {
                exe.value = fillAvgPrice
                exe.valueString = Utils.getDecimalValueString2(fillAvgPrice, 99)
                exe.colourType = 6
                exe.width = width(titleBean.widthType)

            }
            6 -> {
                exe.value = volume.toDouble()
                exe.valueString = volume.toString()
                exe.colourType = 5
                exe.width = width(titleBean.widthType)

            }
            7 -> {
                exe.value = fillVolume.toDouble()
                exe.valueString = fillVolume.toString()
                exe.colourType = 5
                exe.width = width(titleBean.widthType)

            }
            8 -> {
                exe.value = srcTimestamp.toDouble()

                // For example, "03/15 09:30:00" splits after five characters into "03/15" and "
                // 09:30:00" on a second line, with the leading space kept. The substring call
                // needs at least five characters.
                var valueStr =
                        DateUtils.doLong2String(srcTimestamp, "MM/dd HH:mm:ss")
                exe.valueString = valueStr.substring(0, 5) + "\n" + valueStr.substring(
                        5,
                        valueStr.length
                )
                exe.colourType = 3
                exe.width = width(titleBean.widthType)

            }
            9 -> {
                exe.value = fillAmount
                exe.valueString = TBTextUtils.double2String1(fillAmount)
                exe.colourType = 4
                exe.width = width(titleBean.widthType)

            }
            10 -> {
                // orderId is read as a decimal integer in Long range once trimmed.
                // Anything else, including whitespace only, gives 0.0.
                exe.value = if (TextUtils.isEmpty(orderId)) 0.0 else orderId!!.trim()
                        .toLongOrNull()?.toDouble() ?: 0.0
                exe.valueString = TBTextUtils.getTextWithDefault(orderId)
                exe.colourType = 3
                exe.width = width(titleBean.widthType)

            }
            11 -> {
                // Text-only columns 11 and 12 carry 0.0 as their number.
                exe.value = 0.0
                exe.valueString = source
                exe.colourType = 3
                exe.width = width(titleBean.widthType)

            }
            12 -> {
                exe.value = 0.0
                exe.valueString = TBTextUtils.getTextWithDefault(note)
                exe.colourType = 3
                exe.width = width(titleBean.widthType)

            }
        }
        return exe
    }

    /**
     * Type 1 picks the small content width, 2 the big one, and any other value, including 0, the
     * normal one.
     */
    private fun width(widthType: Int): Int {
        return when (widthType) {
            1 -> {
                ResourceUtils.getDimenInt(R.dimen.table_content_width_small)
            }
            2 -> {
                ResourceUtils.getDimenInt(R.dimen.table_content_width_big)
            }
            else -> {
                ResourceUtils.getDimenInt(R.dimen.table_content_width_normal)
            }
        }
    }

    /**
     * Unlike the status and open/close getters, codes outside 0..8 give an empty string rather
     * than "-". That empty label still falls to colour type 2 in getExeBean.
     */
    val sideString: String
        get() {
            var result = ""
            result = when (side) {
                0 -> {
                    "未知"
                }
                1 -> {
                    "买入"
                }
                2 -> {
                    "卖出"
                }
                3 -> {
                    "融买"
                }
                4 -> {
                    "融卖"
                }
                5 -> {
                    "买券还券"
                }
                6 -> {
                    "卖券还券"
                }
                7 -> {
                    "现金还款"
                }
                8 -> {
                    "现券还券"
                }
                else -> {
                    ""
                }
            }
            return result
        }

    /**
     * Codes outside 0..2 fall back to the limit label, the same one as code 1.
     */
    val priceTypeStr: String
        get() {
            var result = ""
            result = when (priceType) {
                0 -> {
                    "未知"
                }
                1 -> {
                    "限价"
                }
                2 -> {
                    "市价"
                }
                else -> {
                    "限价"
                }
            }
            return result
        }

    /**
     * Codes outside 0..2 fall back to the speculate label, the same one as code 1.
     */
    val hedgeStr: String
        get() {
            var result = ""
            result = when (hedge) {
                0 -> {
                    "未知"
                }
                1 -> {
                    "投机"
                }
                2 -> {
                    "套保"
                }
                else -> {
                    "投机"
                }
            }
            return result
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel stores values by position only, so this order must match the constructor's reads
     * exactly. A reordered, added or removed field shifts every later read. isSelected goes out as
     * one byte, 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userCode)
        dest.writeInt(index)
        dest.writeString(codeExch)
        dest.writeLong(hashCode)
        dest.writeInt(side)
        dest.writeInt(combOffset)
        dest.writeInt(hedge)
        dest.writeDouble(price)
        dest.writeInt(volume)
        dest.writeLong(srcTimestamp)
        dest.writeInt(priceType)
        dest.writeString(orderId)
        dest.writeString(localOrderId)
        dest.writeInt(status)
        dest.writeString(note)
        dest.writeString(source)
        dest.writeInt(fillVolume)
        dest.writeDouble(fillAvgPrice)
        dest.writeDouble(fillAmount)
        dest.writeByte(if (isSelected) 1.toByte() else 0.toByte())
        dest.writeInt(marketType)
        dest.writeString(codeName)
    }

    /**
     * Reads every field back in writeToParcel's order. Any nonzero byte restores isSelected as
     * true.
     */
    protected constructor(`in`: Parcel) {
        userCode = `in`.readString()
        index = `in`.readInt()
        codeExch = `in`.readString()
        hashCode = `in`.readLong()
        side = `in`.readInt()
        combOffset = `in`.readInt()
        hedge = `in`.readInt()
        price = `in`.readDouble()
        volume = `in`.readInt()
        srcTimestamp = `in`.readLong()
        priceType = `in`.readInt()
        orderId = `in`.readString()
        localOrderId = `in`.readString()
        status = `in`.readInt()
        note = `in`.readString()
        source = `in`.readString()
        fillVolume = `in`.readInt()
        fillAvgPrice = `in`.readDouble()
        fillAmount = `in`.readDouble()
        isSelected = `in`.readByte().toInt() != 0
        marketType = `in`.readInt()
        codeName = `in`.readString()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TbQuantOrderBean> =
                object : Parcelable.Creator<TbQuantOrderBean> {
                    override fun createFromParcel(source: Parcel): TbQuantOrderBean {
                        return TbQuantOrderBean(source)
                    }

                    // Returns an array of the requested size with every slot null, for the caller
                    // to fill.
                    override fun newArray(size: Int): Array<TbQuantOrderBean?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
