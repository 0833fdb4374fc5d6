/*
 * Holds one server entry of a channel, with its address, ids, type and order. It is Parcelable so
 * it can travel inside ChannelBean's server list, and its parcel constructor mirrors
 * writeToParcel's field order.
 */
package com.garriro.bean

import android.os.Parcel
import android.os.Parcelable

class ChannelServerBean() : Parcelable {
    var address = ""
    var line_type = ""
    var server_name = ""
    var server_old_id = ""
    var server_type = ""
    var channel_id = 0
    var server_id = 0
    var server_order = 0

    constructor(parcel: Parcel) : this() {
        // readString().toString() turns a null read into the text "null" rather than throwing,
        // unlike the !! used in ChannelBean.
        address = parcel.readString().toString()
        channel_id = parcel.readInt()
        line_type = parcel.readString().toString()
        server_id = parcel.readInt()
        server_name = parcel.readString().toString()
        server_old_id = parcel.readString().toString()
        server_order = parcel.readInt()
        server_type = parcel.readString().toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeInt(channel_id)
        parcel.writeString(line_type)
        parcel.writeInt(server_id)
        parcel.writeString(server_name)
        parcel.writeString(server_old_id)
        parcel.writeInt(server_order)
        parcel.writeString(server_type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This companion named CREATOR is the Creator that ChannelBean passes to createTypedArrayList.
     */
    companion object CREATOR : Parcelable.Creator<ChannelServerBean> {
        override fun createFromParcel(parcel: Parcel): ChannelServerBean {
            return ChannelServerBean(parcel)
        }

        override fun newArray(size: Int): Array<ChannelServerBean?> {
            return arrayOfNulls(size)
        }
    }
}
