/*
 * Holds the settings of one item, such as its name, price format, trading sessions and units,
 * together with an attached TickBean, and passes them between Android components as a Parcelable.
 * Most text and numeric properties have custom getters that replace a zero or empty stored value
 * with a default, so clone, writeToParcel, toString and the derived properties all read the
 * default instead. The derived read-only properties split Name at its first dot and map the
 * session and format strings to integer codes. writeToParcel and the Parcel constructor must list
 * the same fields in the same order, because a Parcel is read back by position.
 */
package com.garriro.pcmonitor.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.garriro.bean.TickBean

class FutureMemberBean : Parcelable, Cloneable {
    var HashCode: Long = 0
    var Name: String? = null
    /**
     * Reads back as an empty string, never null, when unset or empty; Classify below follows the
     * same rule.
     */
    var NameDes: String? = null
        get() = if (TextUtils.isEmpty(field)) "" else field
    var Classify: String? = null
        get() = if (TextUtils.isEmpty(field)) "" else field
    var TacticDesc: String? = null
    /**
     * A stored 0 reads as 1, so this getter never returns 0; minMove and bigPointValue follow the
     * same rule.
     */
    var contractUnit: Int = 0
        get() = if (field == 0) {
            1
        } else {
            field
        }
    /**
     * An empty format reads as "%.2f", which formatInt maps to 2.
     */
    var format: String? = null
        get() = if (TextUtils.isEmpty(field)) "%.2f" else field
    /**
     * An empty timeType reads as the single-day string below; timeIntType does not read this
     * property, it reads localDealTimes.
     */
    var timeType: String? = null
        get() = if (TextUtils.isEmpty(field)) "|09:30-11:30;13:00-15:00;|||||" else field
    /**
     * Only a value of exactly 0.0 reads as 0.01; any other value, negative ones included, passes
     * through unchanged.
     */
    var priceScale: Double = 0.toDouble()
        get() = if (field == 0.0) 0.01 else field
    var minMove: Int = 0
        get() = if (field == 0) {
            1
        } else {
            field
        }
    var marginRate: Float = 0.toFloat()
        get() = if (field == 0.0f) {
            1.0f
        } else {
            field
        }
    var bigPointValue: Int = 0
        get() = if (field == 0) {
            1
        } else {
            field
        }

    constructor() {
        this.classifyID = ""
    }

    var colorType: Int = 0
    var isSelected: Boolean = false
    /**
     * Not written to the Parcel, so an unparceled copy has null here; clone copies the reference,
     * so both beans share one TickBean.
     */
    var tickBean: TickBean? = null
        set
    var classifyID: String = ""
    var timeString: Long = 0

    // Maps the trading-session string to its session type code
    val timeIntType: Int
        get() {
            // Null or empty localDealTimes gives 2.
            if (TextUtils.isEmpty(localDealTimes)) {
                return 2
            }

            // Matching is on the whole string, including the leading bar and trailing bars, so the
            // same times written without the leading "|" fall through to the final 2.
            when (localDealTimes) {
                "|09:00-10:15;10:30-11:30;13:30-15:00;|||||" -> return 1
                "|09:30-11:30;13:00-15:00;|||||" -> return 2
                "|09:15-11:30;13:00-15:15;|||||" -> return 3
                "|21:00-23:30;09:00-10:15;10:30-11:30;13:30-15:00;|||||" -> return 4
                "|21:00-01:00;09:00-10:15;10:30-11:30;13:30-15:00;|||||" -> return 5
                "|21:00-02:30;09:00-10:15;10:30-11:30;13:30-15:00;|||||" -> return 6
                "|21:00-23:00;09:00-10:15;10:30-11:30;13:30-15:00;|||||" -> return 7
                "|06:00-05:00;|||||" -> return 8
                "|06:00-04:15;04:30-05:00;|||||" -> return 9
                "|08:00-10:00;21:30-02:20;|||||" -> return 10
                "|08:00-20:45;21:30-02:20;|||||" -> return 11
                "|17:00-05:15;09:00-16:30;|||||" -> return 12
                "|20:15-05:15;07:25-20:00;|||||" -> return 13
                "|21:30-02:05;|||||" -> return 14
                "|08:00-20:45;21:30-02:45;|||||" -> return 15
                "|07:00-06:00;|||||" -> return 18
                "|07:00-05:15;05:30-06:00;|||||" -> return 19
                "|09:00-11:00;22:30-03:20;|||||" -> return 20
                "|09:00-21:45;22:30-03:20;|||||" -> return 21
                "|22:30-03:05;|||||" -> return 24
                "|09:00-21:45;22:30-03:45;|||||" -> return 25
                "|09:30-11:30;13:00-15:15;|||||" -> return 26
            }
            // Any session string not listed above also gives 2.
            return 2
        }

    /**
     * Keeps the dot, so Name "abc.XY" gives ".XY". A non-empty Name without a dot makes indexOf
     * return -1, and substring then throws.
     */
    val exchangePlace: String
        get() = if (TextUtils.isEmpty(Name)) {
            "-"
        } else Name!!.substring(Name!!.indexOf("."))

    /**
     * For "abc.XY" this gives "abc". Without a dot the end index is -1, and substring throws.
     */
    val investorName: String
        get() = if (TextUtils.isEmpty(Name)) {
            ""
        } else Name!!.substring(0, Name!!.indexOf("."))

    /**
     * For "abc.XY" this gives "XY". Without a dot the start index is -1 + 1 = 0, so the whole Name
     * is returned.
     */
    val investorPlace: String
        get() = if (TextUtils.isEmpty(Name)) {
            ""
        } else Name!!.substring(Name!!.indexOf(".") + 1, Name!!.length)

    val formatInt: Int
        get() {
            if (TextUtils.isEmpty(format)) {
                return 2
            }
            // Returns the number of decimal places for the listed patterns; for example, "%.3f"
            // gives 3. Any other pattern, such as "%.5f", falls through to 2.
            when (format) {
                "%.f", "%.0f" -> return 0
                "%.1f" -> return 1
                "%.2f" -> return 2
                "%.3f" -> return 3
                "%.4f" -> return 4
            }

            return 2
        }

    var sortPosition: Int = 0
    var regine: String? = null

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): FutureMemberBean {
        // Builds a new bean instead of calling super.clone and copies each value through its
        // getter. Unset values therefore arrive as their defaults: a null NameDes becomes "" and a
        // 0 minMove becomes 1.
        val futureMemberBean = FutureMemberBean()
        futureMemberBean.tickBean = this.tickBean
        futureMemberBean.isSelected = this.isSelected
        futureMemberBean.HashCode = this.HashCode
        futureMemberBean.NameDes = this.NameDes
        futureMemberBean.Name = this.Name
        futureMemberBean.timeString = this.timeString
        futureMemberBean.TacticDesc = this.TacticDesc
        futureMemberBean.format = this.format
        futureMemberBean.bigPointValue = this.bigPointValue
        futureMemberBean.sortOrder = this.sortOrder
        futureMemberBean.Classify = this.Classify
        futureMemberBean.classifyID = this.classifyID
        futureMemberBean.localDealTimes = this.localDealTimes
        futureMemberBean.priceScale = this.priceScale
        futureMemberBean.minMove = this.minMove
        futureMemberBean.marginRate = this.marginRate
        futureMemberBean.contractUnit = this.contractUnit
        futureMemberBean.timeType = this.timeType
        futureMemberBean.colorType = this.colorType
        futureMemberBean.sortPosition = this.sortPosition
        futureMemberBean.regine = this.regine
        return futureMemberBean
    }

    /**
     * Omits TacticDesc, bigPointValue, colorType, timeString, sortOrder, localDealTimes and
     * regine.
     */
    override fun toString(): String {
        return "FutureMemberBean{" +
                "HashCode=" + HashCode +
                ", Name='" + Name + '\''.toString() +
                ", NameDes='" + NameDes + '\''.toString() +
                ", Classify='" + Classify + '\''.toString() +
                ", contractUnit=" + contractUnit +
                ", format='" + format + '\''.toString() +
                ", timeType='" + timeType + '\''.toString() +
                ", priceScale=" + priceScale +
                ", minMove=" + minMove +
                ", marginRate=" + marginRate +
                ", classifyID='" + classifyID + '\''.toString() +
                ", sortPosition=" + sortPosition +
                ", isSelected=" + isSelected +
                ", tickBean=" + tickBean +
                '}'.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the Parcel constructor exactly. TacticDesc, bigPointValue,
     * colorType, isSelected, tickBean, timeString and sortPosition are not written, so they come
     * back at their initial values, and bigPointValue then reads as 1. Getter defaults are written
     * too, so a null NameDes travels as "".
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.HashCode)
        dest.writeString(this.Name)
        dest.writeString(this.NameDes)
        dest.writeString(this.Classify)
        dest.writeInt(this.contractUnit)
        dest.writeString(this.format)
        dest.writeString(this.timeType)
        dest.writeDouble(this.priceScale)
        dest.writeInt(this.minMove)
        dest.writeFloat(this.marginRate)
        dest.writeString(this.classifyID)
        dest.writeString(this.regine)
        dest.writeString(this.localDealTimes)
        dest.writeInt(this.sortOrder)
    }

    var localDealTimes: String? = null
    var sortOrder: Int = 0

    protected constructor(`in`: Parcel) {
        this.classifyID = ""
        this.HashCode = `in`.readLong()
        this.Name = `in`.readString()
        this.NameDes = `in`.readString()
        this.Classify = `in`.readString()
        this.contractUnit = `in`.readInt()
        this.format = `in`.readString()
        this.timeType = `in`.readString()
        this.priceScale = `in`.readDouble()
        this.minMove = `in`.readInt()
        this.marginRate = `in`.readFloat()
        // If the Parcel holds null here, Kotlin's toString on a null String? yields the text
        // "null" rather than an empty string.
        this.classifyID = `in`.readString().toString()
        this.regine = `in`.readString()
        this.localDealTimes = `in`.readString()
        this.sortOrder = `in`.readInt()
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FutureMemberBean> = object : Parcelable.Creator<FutureMemberBean> {
            override fun createFromParcel(source: Parcel): FutureMemberBean {
                return FutureMemberBean(source)
            }

            override fun newArray(size: Int): Array<FutureMemberBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
