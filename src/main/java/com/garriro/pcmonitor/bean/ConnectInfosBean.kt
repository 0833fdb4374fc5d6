/*
 * Describes one connection session, with its remote address, host and ID, plus a selection flag,
 * and lets it be written into an Android Parcel. writeToParcel writes the four strings and then
 * the flag as one byte. CREATOR calls the protected constructor, which reads them back in that
 * same order, so Android can rebuild the object.
 */
package com.garriro.pcmonitor.bean

import android.os.Parcel
import android.os.Parcelable

class ConnectInfosBean : Parcelable {
    var SessionID: String? = null
    var RemoteAddr: String? = null
    var TBQuantID: String? = null
    var HostName: String? = null
    var isSelected = false

    constructor() {}
    /**
     * Reads the four strings and isSelected in the order writeToParcel writes them; changing one
     * order without the other swaps fields.
     */
    protected constructor(input: Parcel) {
        SessionID = input.readString()
        RemoteAddr = input.readString()
        TBQuantID = input.readString()
        HostName = input.readString()
        // Any nonzero byte reads as true, but writeToParcel only ever writes 1 or 0.
        isSelected = input.readByte().toInt() != 0
    }

    override fun toString(): String {
        return "ConnectInfosBean{" +
                "SessionID='" + SessionID + '\'' +
                ", RemoteAddr='" + RemoteAddr + '\'' +
                ", TBQuantID='" + TBQuantID + '\'' +
                ", HostName='" + HostName + '\'' +
                ", isSelected=" + isSelected +
                '}'
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(SessionID)
        dest.writeString(RemoteAddr)
        dest.writeString(TBQuantID)
        dest.writeString(HostName)
        dest.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        // Returning zero means no special content, such as a file descriptor, is flattened into
        // the parcel.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConnectInfosBean> =
            object : Parcelable.Creator<ConnectInfosBean> {
                override fun createFromParcel(source: Parcel): ConnectInfosBean {
                    return ConnectInfosBean(
                        source
                    )
                }

                override fun newArray(size: Int): Array<ConnectInfosBean?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
