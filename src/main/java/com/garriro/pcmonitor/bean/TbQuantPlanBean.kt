/*
 * Holds one quantitative plan record and maps its side, open/close and status codes to Chinese
 * labels for display. It also carries all fields across Android components as a Parcelable.
 * writeToParcel and the Parcel constructor share one positional field order. The no-argument
 * primary constructor leaves every field null or zero until it is set.
 */
package com.garriro.pcmonitor.bean

import android.os.Parcel
import android.os.Parcelable

class TbQuantPlanBean() : Parcelable {
    var strategyId //策略id
            : String? = null
    var userCode //用户编号
            : String? = null
    var index = 0 //量化编号
    var codeExch //内码
            : String? = null
    var source //来源
            : String? = null
    var orderId //报单id
            : String? = null
    var status //状态 0 未启动；1 执行中；2 已完成；3 已取消
            = 0
    var side //买卖
            = 0
    var combOffset //开平
            = 0
    var volume //委托数量
            = 0
    var filledVolume //已成数量
            = 0
    var orderPrice //委托价格
            = 0.0
    var startTime //开始交易时间
            = 0
    var finishTime //结束交易时间
            = 0
    var insertTime //创建时间
            = 0

    /**
     * Codes 0..7 follow the same open/close numbering as TbQuantOrderBean's combOffset, but some
     * labels are longer. Any other code reads "-".
     */
    fun getComnoffsetString(): String {
        return when (combOffset) {
            0 -> {
                "未知"
            }
            1 -> {
                "开仓"
            }
            2 -> {
                "开仓自动"
            }
            3 -> {
                "自动"
            }
            4 -> {
                "平仓"
            }
            5 -> {
                "平今仓"
            }
            6 -> {
                "平昨仓"
            }
            7 -> {
                "平仓自动"
            }
            else -> {
                "-"
            }
        }
    }

    /**
     * Codes 0..8 map to labels, while negative codes and codes above 8 give an empty string.
     */
    fun getSideString(): String {
        return when (side) {
            0 -> {
                "未知"
            }
            1 -> {
                "买"
            }
            2 -> {
                "卖"
            }
            3 -> {
                "融资买入"
            }
            4 -> {
                "融资卖出"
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
    }

    /**
     * 状态：0未启动，1执行中，2已完成，3已取消
     */
    fun getStatusString(): String {
        // Codes outside 0..3 give an empty string.
        return when (status) {
            0 -> {
                "未启动"
            }
            1 -> {
                "执行中"
            }
            2 -> {
                "已完成"
            }
            3 -> {
                "已取消"
            }
            else -> {
                ""
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match the constructor's reads field for field. status is written before
     * side and combOffset, which is not their declaration order, so both sides must keep this
     * sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(strategyId)
        dest.writeString(userCode)
        dest.writeInt(index)
        dest.writeString(codeExch)
        dest.writeString(source)
        dest.writeString(orderId)
        dest.writeInt(status)
        dest.writeInt(side)
        dest.writeInt(combOffset)
        dest.writeInt(volume)
        dest.writeInt(filledVolume)
        dest.writeDouble(orderPrice)
        dest.writeInt(startTime)
        dest.writeInt(finishTime)
        dest.writeInt(insertTime)
    }

    /**
     * Runs the empty primary constructor first, then overwrites each field in the order
     * writeToParcel wrote it.
     */
    protected constructor(`in`: Parcel) : this() {
        strategyId = `in`.readString()
        userCode = `in`.readString()
        index = `in`.readInt()
        codeExch = `in`.readString()
        source = `in`.readString()
        orderId = `in`.readString()
        status = `in`.readInt()
        side = `in`.readInt()
        combOffset = `in`.readInt()
        volume = `in`.readInt()
        filledVolume = `in`.readInt()
        orderPrice = `in`.readDouble()
        startTime = `in`.readInt()
        finishTime = `in`.readInt()
        insertTime = `in`.readInt()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TbQuantPlanBean> =
                object : Parcelable.Creator<TbQuantPlanBean> {
                    override fun createFromParcel(source: Parcel): TbQuantPlanBean {
                        return TbQuantPlanBean(source)
                    }

                    override fun newArray(size: Int): Array<TbQuantPlanBean?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
