/*
 * Account record passed between Android components as a Parcelable: writeToParcel flattens its
 * eight fields, and the parcel constructor reads them back in the same order, while CREATOR lets
 * the platform rebuild single instances and arrays.
 */
package com.garriro.trade.model.bean

import android.os.Parcel
import android.os.Parcelable

class TBCAccountBean() : Parcelable {

    var `2006` = ""  //交易通道名称
    var `5000` = ""  //账号
    var `5002` = ""  //API 地址
    var `5020` = 11  //帐户优先级
    var `5021` = "0" //帐户是否临时禁用 (0:否1:是)
    var pend_duetime = "0" //客户端设定的 T 日单据在 T+N 日委托不成交时自动撤单的时间截(0:交易所时间,精确到秒)
    var pend_value = 0  //委托价格档位。0: 不偏移(默认);1:相较排队价偏移; -1:即主动报高(低)价;负数:主动报高(低)价; 正数:相较排队价差 TICK;(多账户时请求中的 pend 值如果大于该值则以该值为委托价)
    var isSelected = false

    /**
     * Reads must mirror the writeToParcel order exactly, and a null string in the parcel makes the
     * !! throw.
     */
    constructor(parcel: Parcel) : this() {
        `2006` = parcel.readString()!!
        `5000` = parcel.readString()!!
        `5002` = parcel.readString()!!
        `5020` = parcel.readInt()
        `5021` = parcel.readString()!!
        pend_duetime = parcel.readString()!!
        pend_value = parcel.readInt()
        // Any nonzero byte restores true, though writeToParcel only ever writes 1 or 0.
        isSelected = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(`2006`)
        parcel.writeString(`5000`)
        parcel.writeString(`5002`)
        parcel.writeInt(`5020`)
        parcel.writeString(`5021`)
        parcel.writeString(pend_duetime)
        parcel.writeInt(pend_value)
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TBCAccountBean> {
        override fun createFromParcel(parcel: Parcel): TBCAccountBean {
            return TBCAccountBean(parcel)
        }

        /**
         * Returns an all-null array of the requested size for the platform to fill.
         */
        override fun newArray(size: Int): Array<TBCAccountBean?> {
            return arrayOfNulls(size)
        }
    }
}
