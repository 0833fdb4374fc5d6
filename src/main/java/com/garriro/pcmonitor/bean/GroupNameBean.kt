/*
 * Holds a group's name, id, selection flag and edit flag, and passes them through a Parcel in the
 * order name, groupId, isSelected, isEditable. newName is never parceled, so it is null after
 * unparceling.
 */
package com.garriro.pcmonitor.bean

import android.os.Parcel
import android.os.Parcelable

class GroupNameBean : Parcelable {
    var name: String? = null
    var groupId: Long = 0
    var isSelected: Boolean = false
    var isEditable: Boolean = false
    var newName: String? = null

    /**
     * With this constructor, isEditable stays false and newName stays null.
     */
    constructor(name: String?, groupId: Long, selected: Boolean) {
        this.name = name
        this.isSelected = selected
        this.groupId = groupId
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
        dest.writeLong(this.groupId)
        // Each Boolean is written as the byte 1 or 0, and on reading any non-zero byte counts as
        // true.
        dest.writeByte((if (this.isSelected) 1 else 0).toByte())
        dest.writeByte((if (this.isEditable) 1 else 0).toByte())
    }

    constructor() {}

    protected constructor(`in`: Parcel) {
        this.name = `in`.readString()
        this.groupId = `in`.readLong()
        this.isSelected = `in`.readByte().toInt() != 0
        this.isEditable = `in`.readByte().toInt() != 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GroupNameBean> = object : Parcelable.Creator<GroupNameBean> {
            override fun createFromParcel(source: Parcel): GroupNameBean {
                return GroupNameBean(source)
            }

            override fun newArray(size: Int): Array<GroupNameBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
