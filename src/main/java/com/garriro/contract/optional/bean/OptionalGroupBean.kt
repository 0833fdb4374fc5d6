/*
 * Holds a group name and a selection flag, and moves them through Android Parcels. Both CREATOR
 * and readFromParcel rebuild the fields through the Parcel constructor.
 */
package com.garriro.contract.optional.bean

import android.os.Parcel
import android.os.Parcelable

class OptionalGroupBean(var groupName: String?, var isSelected: Boolean) :
    Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(groupName)
        // Written as 1 or 0, and on reading any nonzero byte counts as selected.
        dest.writeByte((if (isSelected) 1 else 0).toByte())
    }

    /**
     * Reads in the same order that writeToParcel writes, so changing one side without the other
     * misreads the fields.
     */
    protected constructor(`in`: Parcel) : this(
        `in`.readString(),
        `in`.readByte().toInt() != 0
    )

    /**
     * Refills this existing instance by building a temporary one from the parcel and copying its
     * fields.
     */
    fun readFromParcel(source: Parcel) {
        val groupBean = OptionalGroupBean(source)
        groupName = groupBean.groupName
        isSelected = groupBean.isSelected
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionalGroupBean> =
            object : Parcelable.Creator<OptionalGroupBean> {
                override fun createFromParcel(source: Parcel): OptionalGroupBean {
                    return OptionalGroupBean(
                        source
                    )
                }

                override fun newArray(size: Int): Array<OptionalGroupBean?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
