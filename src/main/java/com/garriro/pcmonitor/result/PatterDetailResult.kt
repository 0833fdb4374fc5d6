/*
 * Holds a detail record made of scalar settings, flags and three lists, which can be flattened
 * into an Android Parcel or copied with clone. writeToParcel writes the fields in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order, so the
 * two must change together. clone builds a new instance by hand, copying the scalars and giving
 * the copy its own list containers.
 */
package com.garriro.pcmonitor.result

import android.os.Parcel
import android.os.Parcelable

import com.garriro.pcmonitor.bean.PatterParamsBean

class PatterDetailResult : Parcelable, Cloneable {

    var errorMsg: String? = null
    var Name: String? = null
    var Author: String? = null
    var Volume: Int = 0
    var EnableTradeRule: Boolean = false
    var IgnoreHistory: Boolean = false
    var EnableTrade: Boolean = false
    var EnableDataSource: Boolean = false
    var BaseTerm: Long = 0
    var TermNValue: Int = 0
    var SampleValue: Int = 0
    var SignalBeginBar: Int = 0
    var SignalOpenTimes: Int = 0
    var SignalOpenTimesIsMust: Boolean = false
    /**
     * After a Parcel round trip, each of these three lists comes back non-null, because the
     * constructor assigns a new ArrayList before filling it. clone keeps a null list as null.
     */
    var ParamList: List<PatterParamsBean>? = null
    var Accounts: MutableList<Long>? = null
    var GoodsIDs: MutableList<Long>? = null

    /**
     * Lists print through their own toString and nulls print as null. BaseTerm is quoted like the
     * strings, e.g. BaseTerm='60'.
     */
    override fun toString(): String {
        return "PatterDetailResult{" +
                "errorMsg='" + errorMsg + '\''.toString() +
                ", Name='" + Name + '\''.toString() +
                ", Author='" + Author + '\''.toString() +
                ", Volume=" + Volume +
                ", EnableTradeRule=" + EnableTradeRule +
                ", IgnoreHistory=" + IgnoreHistory +
                ", EnableTrade=" + EnableTrade +
                ", EnableDataSource=" + EnableDataSource +
                ", BaseTerm='" + BaseTerm + '\''.toString() +
                ", TermNValue=" + TermNValue +
                ", SampleValue=" + SampleValue +
                ", SignalBeginBar=" + SignalBeginBar +
                ", SignalOpenTimes=" + SignalOpenTimes +
                ", SignalOpenTimesIsMust=" + SignalOpenTimesIsMust +
                ", ParamList=" + ParamList +
                ", Accounts=" + Accounts +
                ", GoodsIDs=" + GoodsIDs +
                '}'.toString()
    }

    /**
     * Fields go out strictly in the order the Parcel constructor reads them. Adding, removing or
     * reordering one here without the same change there shifts every later read onto the wrong
     * value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.errorMsg)
        dest.writeString(this.Name)
        dest.writeString(this.Author)
        dest.writeInt(this.Volume)
        // Each Boolean is written as one byte, 1 for true and 0 for false, which the reader turns
        // back with a != 0 test.
        dest.writeByte((if (this.EnableTradeRule) 1 else 0).toByte())
        dest.writeByte((if (this.IgnoreHistory) 1 else 0).toByte())
        dest.writeByte((if (this.EnableTrade) 1 else 0).toByte())
        dest.writeByte((if (this.EnableDataSource) 1 else 0).toByte())
        dest.writeLong(this.BaseTerm)
        dest.writeInt(this.TermNValue)
        dest.writeInt(this.SampleValue)
        dest.writeInt(this.SignalBeginBar)
        dest.writeInt(this.SignalOpenTimes)
        dest.writeByte((if (this.SignalOpenTimesIsMust) 1 else 0).toByte())
        dest.writeList(this.ParamList)
        dest.writeList(this.Accounts)
        dest.writeList(this.GoodsIDs)
    }

    /**
     * This no-arg constructor leaves strings and lists null, numbers at 0 and flags false. clone
     * starts from it.
     */
    constructor() {}

    /**
     * Reads the fields in exactly the order of writeToParcel. It is called from
     * CREATOR.createFromParcel.
     */
    protected constructor(`in`: Parcel) {
        this.errorMsg = `in`.readString()
        this.Name = `in`.readString()
        this.Author = `in`.readString()
        this.Volume = `in`.readInt()
        this.EnableTradeRule = `in`.readByte().toInt() != 0
        this.IgnoreHistory = `in`.readByte().toInt() != 0
        this.EnableTrade = `in`.readByte().toInt() != 0
        this.EnableDataSource = `in`.readByte().toInt() != 0
        this.BaseTerm = `in`.readLong()
        this.TermNValue = `in`.readInt()
        this.SampleValue = `in`.readInt()
        this.SignalBeginBar = `in`.readInt()
        this.SignalOpenTimes = `in`.readInt()
        this.SignalOpenTimesIsMust = `in`.readByte().toInt() != 0
        // readList appends into the list it is given, so each field first gets a new, empty
        // ArrayList.
        this.ParamList = ArrayList()
        `in`.readList(this.ParamList!!, PatterParamsBean::class.java.getClassLoader())
        this.Accounts = ArrayList()
        // Boxed Long values are restored through Parcel's own type tags, so no custom class loader
        // is needed for them.
        `in`.readList(this.Accounts!!, Long::class.javaPrimitiveType!!.getClassLoader())
        this.GoodsIDs = ArrayList()
        `in`.readList(this.GoodsIDs!!, Long::class.javaPrimitiveType!!.getClassLoader())
    }

    /**
     * Builds the copy through the no-arg constructor rather than super.clone, assigning every
     * field that writeToParcel writes.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): PatterDetailResult {
        val `object` = PatterDetailResult()
        `object`.errorMsg = this.errorMsg
        `object`.Name = this.Name
        `object`.Author = this.Author
        `object`.Volume = this.Volume
        `object`.EnableTradeRule = this.EnableTradeRule
        `object`.IgnoreHistory = this.IgnoreHistory
        `object`.EnableTrade = this.EnableTrade
        `object`.EnableDataSource = this.EnableDataSource
        `object`.BaseTerm = this.BaseTerm
        `object`.TermNValue = this.TermNValue
        `object`.SampleValue = this.SampleValue
        `object`.SignalBeginBar = this.SignalBeginBar
        `object`.SignalOpenTimes = this.SignalOpenTimes
        `object`.SignalOpenTimesIsMust = this.SignalOpenTimesIsMust
        // Each non-null list is copied into a new ArrayList, so adding to or removing from the
        // copy's lists leaves this object's lists unchanged. The element objects themselves are
        // shared.
        `object`.ParamList = this.ParamList?.let { ArrayList(it) }
        `object`.Accounts = this.Accounts?.let { ArrayList(it) }
        `object`.GoodsIDs = this.GoodsIDs?.let { ArrayList(it) }
        return `object`
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PatterDetailResult> = object : Parcelable.Creator<PatterDetailResult> {
            override fun createFromParcel(source: Parcel): PatterDetailResult {
                return PatterDetailResult(source)
            }

            // Returns the requested number of empty slots, e.g. a size of 3 gives [null, null,
            // null].
            override fun newArray(size: Int): Array<PatterDetailResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
