/*
 * Holds one named quote group with its nested member groups, a local sort index and selection
 * flags, and passes it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order. Any subclass that adds state has to extend
 * both.
 */
package com.garriro.common.bean

import android.os.Parcel
import android.os.Parcelable

open class CustomQuoteBean() : Parcelable{
    //组名
    var GroupName: String? = null

    //组内信息
    var groupMember: MutableList<TBGroupMemberBean>? = null

    //本地排序
    var sortIndex = 0

    var isSelected = false
    var isFocus = false

    constructor(parcel: Parcel) : this() {
        GroupName = parcel.readString()
        groupMember = parcel.createTypedArrayList(TBGroupMemberBean)
        sortIndex = parcel.readInt()
        // Any nonzero byte reads as true; writeToParcel writes 1 or 0.
        isSelected = parcel.readByte() != 0.toByte()
        isFocus = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(GroupName)
        parcel.writeTypedList(groupMember)
        parcel.writeInt(sortIndex)
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeByte(if (isFocus) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomQuoteBean> {
        override fun createFromParcel(parcel: Parcel): CustomQuoteBean {
            return CustomQuoteBean(parcel)
        }

        override fun newArray(size: Int): Array<CustomQuoteBean?> {
            return arrayOfNulls(size)
        }
    }
}
