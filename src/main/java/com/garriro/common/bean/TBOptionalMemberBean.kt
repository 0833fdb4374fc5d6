/*
 * Carries one contract entry: its hash, names, local sort index, selection flag, and an optional
 * main-contract key and hash. It is parceled as the innermost level of the group hierarchy. The
 * seven fields travel in a fixed order that writeToParcel and the Parcel constructor must keep in
 * step.
 */
package com.garriro.common.bean

import android.os.Parcel
import android.os.Parcelable

class TBOptionalMemberBean() : Parcelable {
    //合约哈希值
    var HashCode = 0L
    //合约名
    var Name: String? = null

    //中文/其他名
    var NameDes: String? = null

    //本地排序
    var sortIndex: Int = 0

    var isSelected = false

    //主力合约key值
    var mainCode: String? = null

    //主力合约哈希值
    var mainHashCode: Long? = null

    constructor(parcel: Parcel) : this() {
        HashCode = parcel.readLong()
        Name = parcel.readString()
        NameDes = parcel.readString()
        sortIndex = parcel.readInt()
        isSelected = parcel.readByte() != 0.toByte()
        mainCode = parcel.readString()
        // writeValue stores a type tag before the value, so a null mainHashCode comes back as
        // null. Any value that is not a Long also becomes null through the safe cast.
        mainHashCode = parcel.readValue(Long::class.java.classLoader) as? Long
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(HashCode)
        parcel.writeString(Name)
        parcel.writeString(NameDes)
        parcel.writeInt(sortIndex)
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeString(mainCode)
        parcel.writeValue(mainHashCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TBOptionalMemberBean> {
        override fun createFromParcel(parcel: Parcel): TBOptionalMemberBean {
            return TBOptionalMemberBean(parcel)
        }

        override fun newArray(size: Int): Array<TBOptionalMemberBean?> {
            return arrayOfNulls(size)
        }
    }

}
