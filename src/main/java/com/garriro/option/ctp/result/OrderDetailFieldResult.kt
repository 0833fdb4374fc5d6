/*
 * Carries a result code, an error message, an investor id and a list of OrderField values. As a
 * Parcelable, Android can pass its message, code and investor id between components.
 */
package com.garriro.option.ctp.result

import android.os.Parcel
import android.os.Parcelable

import com.garriro.field.OrderField

class OrderDetailFieldResult() : Parcelable {
    var errorMsg: String? = null
    var orderFields: MutableList<OrderField>? = null
    var code = 0
    var investorId: String? = null

    /**
     * Reads the values in the order writeToParcel writes them: string, int, string. Reordering
     * either side would misread them.
     */
    constructor(parcel: Parcel) : this() {
        errorMsg = parcel.readString()
        code = parcel.readInt()
        investorId = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(errorMsg)
        parcel.writeInt(code)
        parcel.writeString(investorId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is named CREATOR so the Android framework can find it when rebuilding
     * instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<OrderDetailFieldResult> {
        override fun createFromParcel(parcel: Parcel): OrderDetailFieldResult {
            return OrderDetailFieldResult(parcel)
        }

        override fun newArray(size: Int): Array<OrderDetailFieldResult?> {
            return arrayOfNulls(size)
        }
    }
}
