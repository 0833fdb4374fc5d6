/*
 * Carries a pattern's descriptive text and its trade and data-source switches, and lets Android
 * pass it between components as a Parcelable. writeToParcel writes eight values in a fixed order,
 * and the protected Parcel constructor, reached through CREATOR, reads them back in that same
 * order. A field added on one side must be added on the other at the same position, or every later
 * read shifts. isSelected and isOpen are not written, so a copy rebuilt from a parcel starts with
 * both false.
 */
package com.garriro.pcmonitor.bean

import android.os.Parcel
import android.os.Parcelable

class PatternBean : Parcelable {
    var Name = ""
    var Author = ""
    var Desc = ""
    var Owner = ""
    var EnableTrade = false
    var EnableDataSource = false
    //是否被选中
    var isSelected = false
    var isOpen = false
    var BatchLayerDesc = ""
    var Term: String? = null

    override fun toString(): String {
        return "PatternBean{" +
                "Name='" + Name + '\'' +
                ", Author='" + Author + '\'' +
                ", Desc='" + Desc + '\'' +
                ", Owner='" + Owner + '\'' +
                ", EnableTrade=" + EnableTrade +
                ", EnableDataSource=" + EnableDataSource +
                ", BatchLayerDesc='" + BatchLayerDesc + '\'' +
                ", Term='" + Term + '\'' +
                '}'
    }

    constructor() {}
    protected constructor(`in`: Parcel) {
        Name = `in`.readString().toString()
        Author = `in`.readString().toString()
        Desc = `in`.readString().toString()
        Owner = `in`.readString().toString()
        // Each boolean travels as one byte: writeToParcel writes 1 or 0, and any nonzero byte
        // reads back as true.
        EnableTrade = `in`.readByte().toInt() != 0
        EnableDataSource = `in`.readByte().toInt() != 0
        BatchLayerDesc = `in`.readString().toString()
        Term = `in`.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Name)
        dest.writeString(Author)
        dest.writeString(Desc)
        dest.writeString(Owner)
        dest.writeByte((if (EnableTrade) 1 else 0).toByte())
        dest.writeByte((if (EnableDataSource) 1 else 0).toByte())
        dest.writeString(BatchLayerDesc)
        dest.writeString(Term)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PatternBean> = object : Parcelable.Creator<PatternBean> {
            override fun createFromParcel(source: Parcel): PatternBean {
                return PatternBean(source)
            }

            override fun newArray(size: Int): Array<PatternBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
