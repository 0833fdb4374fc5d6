/*
 * Describes a channel with its auth codes, market category and server list. Helpers split the
 * colon-separated auth strings and the semicolon-separated category, and join server addresses. It
 * is Parcelable, and the parcel constructor reads fields in writeToParcel's order. md5 is not
 * written, so a copy rebuilt from a parcel has an empty md5.
 */
package com.garriro.bean

import android.os.Parcel
import android.os.Parcelable

class ChannelBean() : Parcelable {
    var auth_code = ""
    var relay_auth_code = ""
    var broker_id = ""
    var category_type = ""
    var channel_name = ""
    var channel_old_id = ""
    var channel_type = ""
    var md5: List<Any> = emptyList()
    var servers: List<ChannelServerBean> = emptyList()
    var broker_comdid = 0
    var channel_id = 0
    var isSimulated = false

    /**
     * Returns the text before the first ';', e.g. "A;B" gives "A", or the whole category_type when
     * there is no ';'.
     */
    fun marketType(): String{
        val i = category_type.indexOf(';')
        return if (i < 0) this.category_type else this.category_type.substring(0, i)
    }

    fun authCodePair(): Pair<String, String> {
        val i = auth_code.indexOf(':')
        return if (i >= 0) {
            Pair(auth_code.substring(0, i), auth_code.substring(i + 1))
        } else {
            Pair("tb_mobile_1.0.0.0", auth_code)
        }
    }

    /**
     * Works like authCodePair, but an empty relay code yields ("", "") instead of the default
     * pair.
     */
    fun relayAuthCodePair(): Pair<String, String> {
        return if (relay_auth_code.isEmpty()) {
            Pair("","")
        } else {
            val i = relay_auth_code.indexOf(':')
            if (i >= 0) {
                Pair(relay_auth_code.substring(0, i), relay_auth_code.substring(i + 1))
            } else {
                Pair("tb_cloud_1.0.0.0", relay_auth_code)
            }
        }
    }

    /**
     * Joins addresses with ';' and drops the trailing one, e.g. servers "a" and "b" give "a;b". It
     * expects servers to be non-empty: with no entries, lastIndexOf gives -1 and substring(0, -1)
     * throws.
     */
    fun getServerAddress(): String {
        var address = ""
        for (dao in servers) {
            address += dao.address + ";"
        }
        return address.substring(0, address.lastIndexOf(";"))
    }

    /**
     * The !! throws if a null string was written. Reads must stay in the same order as
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        auth_code = parcel.readString()!!
        relay_auth_code = parcel.readString()!!
        broker_comdid = parcel.readInt()
        broker_id = parcel.readString()!!
        category_type = parcel.readString()!!
        channel_id = parcel.readInt()
        channel_name = parcel.readString()!!
        channel_old_id = parcel.readString()!!
        channel_type = parcel.readString()!!
        // writeToParcel stores 1 for true and 2 for false, and only 1 reads back as true.
        isSimulated = parcel.readByte() == 1.toByte()
        // The ChannelServerBean companion object is itself the Creator passed here.
        servers = parcel.createTypedArrayList(ChannelServerBean)!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(auth_code)
        parcel.writeString(relay_auth_code)
        parcel.writeInt(broker_comdid)
        parcel.writeString(broker_id)
        parcel.writeString(category_type)
        parcel.writeInt(channel_id)
        parcel.writeString(channel_name)
        parcel.writeString(channel_old_id)
        parcel.writeString(channel_type)
        parcel.writeByte(if (isSimulated) 1 else 2)
        parcel.writeTypedList(servers)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion named CREATOR compiles to the static CREATOR field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<ChannelBean> {
        override fun createFromParcel(parcel: Parcel): ChannelBean {
            return ChannelBean(parcel)
        }

        override fun newArray(size: Int): Array<ChannelBean?> {
            return arrayOfNulls(size)
        }
    }
}
