/*
 * Carries two token strings, `5014` and `2007`, between Android components as a Parcelable. The
 * parcel constructor must read them back in the same order that writeToParcel writes them. CREATOR
 * is the factory the platform uses to rebuild instances.
 */
package com.garriro.trade.result

import android.os.Parcel
import android.os.Parcelable

class TBCTokenBean() : Parcelable {
    var `5014` = ""
    var `2007` = ""
    constructor(parcel: Parcel) : this() {
        `5014` = parcel.readString().toString()
        `2007` = parcel.readString().toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(`5014`)
        parcel.writeString(`2007`)
    }
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TBCTokenBean> {
        override fun createFromParcel(parcel: Parcel): TBCTokenBean {
            return TBCTokenBean(parcel)
        }

        override fun newArray(size: Int): Array<TBCTokenBean?> {
            return arrayOfNulls(size)
        }
    }
}
