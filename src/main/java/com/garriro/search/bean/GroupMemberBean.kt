package com.garriro.search.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The watchlist group a search was opened from (code and name), passed to SearchFragment as its
 * "object" argument.
 */
class GroupMemberBean() : Parcelable {
    var code: String? = null
    var name: String? = null

    constructor(parcel: Parcel) : this() {
        code = parcel.readString()
        name = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GroupMemberBean> {
        override fun createFromParcel(parcel: Parcel): GroupMemberBean = GroupMemberBean(parcel)
        override fun newArray(size: Int): Array<GroupMemberBean?> = arrayOfNulls(size)
    }
}
