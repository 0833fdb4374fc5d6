/*
 * Represents one entry in the account list and parcels it: the login status code and its text,
 * trade id, broker, a string hashcode and a selection flag. Reading and writing follow the same
 * six-field order.
 */
package com.garriro.pcmonitor.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @name PCAccountBean.kt
 * @package com.garriro.pcmonitor.bean
 * @Function 账户列表
 */
class PCAccountBean() : Parcelable {
    /**
     * A numeric status; loginStatusDesc holds a text form that nothing here derives from this
     * number.
     */
    var loginStatus: Int = 0
    var loginStatusDesc:String?=null
    var tradeId:String?=null
    var broker:String?=null
    /**
     * Unlike the Long hashCode in the monitor beans, this is a nullable String and is parceled
     * with writeString.
     */
    var hashcode:String?=null
    var isSelected:Boolean=false

    protected constructor(parcel: Parcel) : this() {
        loginStatus = parcel.readInt()
        loginStatusDesc = parcel.readString()
        tradeId = parcel.readString()
        broker = parcel.readString()
        hashcode = parcel.readString()
        // The selection state travels with the object, so an unparceled copy keeps whether it was
        // selected.
        isSelected = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(loginStatus)
        dest.writeString(loginStatusDesc)
        dest.writeString(tradeId)
        dest.writeString(broker)
        dest.writeString(hashcode)
        dest.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PCAccountBean> = object : Parcelable.Creator<PCAccountBean> {
            override fun createFromParcel(source: Parcel): PCAccountBean {
                return PCAccountBean(source)
            }

            override fun newArray(size: Int): Array<PCAccountBean?> {
                return arrayOfNulls(size)
            }
        }
    }


}
