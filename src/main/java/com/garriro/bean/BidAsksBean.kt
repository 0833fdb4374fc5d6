/*
 * Holds one bid/ask quote with prices and volumes, filled from JSON by Gson through the short
 * serialized keys. It moves between Android components as a Parcelable whose parcel constructor
 * reads fields in the order writeToParcel writes them.
 */
package com.garriro.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BidAsksBean() : Parcelable {
    @SerializedName("bid")
    var bid: Double = 0.0

    @SerializedName("bidv")
    var bidVol: Long = 0

    @SerializedName("ask")
    var ask: Double = 0.0

    @SerializedName("askv")
    var askVol: Long = 0

    constructor(bid: Double, bidVol: Long, ask: Double, askVol: Long) : this() {
        this.bid = bid
        this.bidVol = bidVol
        this.ask = ask
        this.askVol = askVol
    }

    /**
     * Must read in exactly the order writeToParcel writes (bid, bidVol, ask, askVol), or doubles
     * and longs get misread.
     */
    protected constructor(`in`: Parcel) : this() {
        bid = `in`.readDouble()
        bidVol = `in`.readLong()
        ask = `in`.readDouble()
        askVol = `in`.readLong()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(bid)
        dest.writeLong(bidVol)
        dest.writeDouble(ask)
        dest.writeLong(askVol)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BidAsksBean> = object : Parcelable.Creator<BidAsksBean> {
            override fun createFromParcel(`in`: Parcel): BidAsksBean {
                return BidAsksBean(`in`)
            }

            override fun newArray(size: Int): Array<BidAsksBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
