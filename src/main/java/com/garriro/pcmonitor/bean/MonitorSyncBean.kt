/*
 * Holds one sync record and parcels all twelve of its fields: account, exchange, commodity id,
 * trade volume, price, side, offset flag, long, short and net positions, and isSelected. The
 * eleven-argument constructor sets every field except isSelected, which stays false until it is
 * assigned directly. The parcel constructor reads in the same order that writeToParcel writes.
 */
package com.garriro.pcmonitor.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @name MonitorSyncBean.kt
 * @package com.garriro.pcmonitor.bean
 * @Function 同步更新
 */
class MonitorSyncBean() : Parcelable {
    var userCode: String? = null//用户代码NVARCHAR2(16)
    var index: Int = 0//投资者合约自定义代码
    var codeExch: String? = null//交易所代码NVARCHAR2(16)
    var hashCode: Long = 0//商品id
    var volume: Int = 0//交易数量 （如果做多多2+同步2+未同步2结果是6，交了-2结果是4）
    var price: Double = 0.0 //交易价格
    var side: Int = 0 //买卖方向 --> 平仓买入是0，多头是1， 平仓卖出是2，空头是3
    var combOffsetFlag: Int = 0 //开平标志 开仓0，平仓1，平今5，平昨6
    var longPos: Int = 0 //多头持仓
    var shortPos: Int = 0 //空头持仓
    var netPos: Int = 0//手工手数
    var isSelected: Boolean = false
    /**
     * Each argument maps one-to-one onto the field of the same name, and isSelected is left at
     * false.
     */
    constructor(userCode: String?, index: Int, codeExch: String?, hashCode: Long, volume: Int, price: Double,
                side: Int, combOffsetFlag: Int, longPos: Int, shortPos: Int,netPos:Int) : this() {
        this.userCode = userCode
        this.index = index
        this.codeExch = codeExch
        this.hashCode = hashCode
        this.volume = volume
        this.price = price
        this.side = side
        this.combOffsetFlag = combOffsetFlag
        this.longPos = longPos
        this.shortPos = shortPos
        this.netPos = netPos
    }

    /**
     * Reads the twelve values in write order, with isSelected as the trailing byte, where non-zero
     * means true.
     */
    protected constructor(parcel: Parcel) : this() {
        userCode = parcel.readString()
        index = parcel.readInt()
        codeExch = parcel.readString()
        hashCode = parcel.readLong()
        volume = parcel.readInt()
        // price is the only Double, so it must be read with readDouble; any other read here would
        // misalign every field after it.
        price = parcel.readDouble()
        side = parcel.readInt()
        combOffsetFlag = parcel.readInt()
        longPos = parcel.readInt()
        shortPos = parcel.readInt()
        netPos = parcel.readInt()
        isSelected = parcel.readByte() != 0.toByte()
    }

    /**
     * The order must stay in step with the parcel constructor. For example, swapping volume and
     * side on one side only would silently exchange their values, because both are Ints and
     * nothing fails.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userCode)
        dest.writeInt(index)
        dest.writeString(codeExch)
        dest.writeLong(hashCode)
        dest.writeInt(volume)
        dest.writeDouble(price)
        dest.writeInt(side)
        dest.writeInt(combOffsetFlag)
        dest.writeInt(longPos)
        dest.writeInt(shortPos)
        dest.writeInt(netPos)
        dest.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MonitorSyncBean> = object : Parcelable.Creator<MonitorSyncBean> {
            override fun createFromParcel(source: Parcel): MonitorSyncBean {
                return MonitorSyncBean(source)
            }

            override fun newArray(size: Int): Array<MonitorSyncBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
