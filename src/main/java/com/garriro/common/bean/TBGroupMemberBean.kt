/*
 * Represents a second-level group of optional member entries, parceled so it can nest inside
 * CustomQuoteBean. Fields are written and read in one fixed order: name, member list, sort index,
 * then the selection byte.
 */
package com.garriro.common.bean

import android.os.Parcel
import android.os.Parcelable

class TBGroupMemberBean() : Parcelable {
    //组名
    var secondGroupName: String? = null

    //组内信息
    var member: MutableList<TBOptionalMemberBean>? = null

    //本地排序
    var sortIndex: Int = 0
    var isSelected = false

    constructor(parcel: Parcel) : this() {
        secondGroupName = parcel.readString()
        // A null member list is written as a null marker and comes back as null rather than as an
        // empty list.
        member = parcel.createTypedArrayList(TBOptionalMemberBean)
        sortIndex = parcel.readInt()
        isSelected = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(secondGroupName)
        parcel.writeTypedList(member)
        parcel.writeInt(sortIndex)
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TBGroupMemberBean> {
        override fun createFromParcel(parcel: Parcel): TBGroupMemberBean {
            return TBGroupMemberBean(parcel)
        }

        override fun newArray(size: Int): Array<TBGroupMemberBean?> {
            return arrayOfNulls(size)
        }
    }
}
