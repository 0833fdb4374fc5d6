/*
 * Carries one trade record between Android components through a Parcel. writeToParcel and the
 * protected Parcel constructor handle all ten fields in matching order, and CREATOR rebuilds an
 * instance from that stream. The no-arg constructor leaves the strings null and the numbers zero.
 */
package com.garriro.common.model.bean

import android.os.Parcel
import android.os.Parcelable

class RecordBean : Parcelable {
    var Account: String? = null
    var Symbol: String? = null
    var BuySell: String? = null
    var EntryExit: String? = null
    var Quantity = 0
    /**
     * Price is a Float and is parceled with writeFloat, so it keeps only float precision.
     */
    var Price = 0f
    var Source: String? = null
    var Simulation = 0
    var timeStamp: Long = 0
    var indexCode = 0
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Account)
        dest.writeString(Symbol)
        dest.writeString(BuySell)
        dest.writeString(EntryExit)
        dest.writeInt(Quantity)
        dest.writeFloat(Price)
        dest.writeString(Source)
        dest.writeInt(Simulation)
        dest.writeLong(timeStamp)
        dest.writeInt(indexCode)
    }

    constructor() {}
    /**
     * Must read exactly what writeToParcel wrote: four strings, then int, float, string, int, long
     * and int. A mismatch shifts every field that follows.
     */
    protected constructor(`in`: Parcel) {
        Account = `in`.readString()
        Symbol = `in`.readString()
        BuySell = `in`.readString()
        EntryExit = `in`.readString()
        Quantity = `in`.readInt()
        Price = `in`.readFloat()
        Source = `in`.readString()
        Simulation = `in`.readInt()
        timeStamp = `in`.readLong()
        indexCode = `in`.readInt()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecordBean?> = object : Parcelable.Creator<RecordBean?> {
            // The return type is nullable, but this always builds a new instance.
            override fun createFromParcel(source: Parcel): RecordBean? {
                return RecordBean(source)
            }

            override fun newArray(size: Int): Array<RecordBean?> {
                return arrayOfNulls<RecordBean>(size)
            }
        }
    }
}
