/*
 * Holds one category's quote figures and descriptive strings as an Android Parcelable, so it can
 * be written to a Parcel and rebuilt from one. writeToParcel fixes the field order. The Parcel
 * constructor used by CREATOR builds a new instance, and readFromParcel refills an existing one.
 * Both must read in exactly that order, because Parcel fields carry no names. The float figures
 * travel as tagged boxed values, while strings and curTime use the plain typed calls.
 */
package com.garriro.option.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

class CategoryBean() : Parcelable {
    var templatecode: String? = null
    var tgt: String? =null
    var codename: String? =null
    var last = 0f
    var rises = 0f
    var tindex = 0f
    var biasindex = 0f
    var caplong = 0f
    var capshort = 0f
    var mainlong = 0f
    var mainshort = 0f
    var time: String? = null
        /**
         * The setters of time, industryid and industrydesc are private, so outside code can only
         * read them; within this class they are assigned only by the parcel reads.
         */
        private set
     var cateExch: String? =null
     var industryid: String? =null
        private set
     var industrydesc: String? =null
        private set
    var curTime: Long = 0L

    /**
     * Prints only a subset of the fields; templatecode, codename, industryid, industrydesc and
     * curTime are left out of the text.
     */
    override fun toString(): String {
        return "CategoryBean{" +
                "tgt='" + tgt + '\''.toString() +
                ", last=" + last +
                ", rises=" + rises +
                ", tindex=" + tindex +
                ", biasindex=" + biasindex +
                ", caplong=" + caplong +
                ", capshort=" + capshort +
                ", mainlong=" + mainlong +
                ", mainshort=" + mainshort +
                ", time='" + time + '\''.toString() +
                ", cateexch='" + cateExch + '\''.toString() +
                '}'.toString()
    }

    /**
     * Returns the part of tgt before its first dot, so "AB.CD" gives "AB". A null or empty tgt, or
     * one with no dot such as "AB", gives "-".
     */
    fun getTgtName(): String {
        return if (TextUtils.isEmpty(tgt)) {
            "-"
        } else {
            if (tgt!!.contains(".")) {
                tgt!!.substring(0, tgt!!.indexOf("."))
            } else {
                "-"
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here is the wire contract, so adding or moving a field means changing both readers
     * to match. templatecode is not written, so an instance rebuilt from a parcel has it null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tgt)
        dest.writeString(codename)
        // writeValue stores each Float with a type tag, which readValue needs in order to hand it
        // back as a boxed Float.
        dest.writeValue(last)
        dest.writeValue(rises)
        dest.writeValue(tindex)
        dest.writeValue(biasindex)
        dest.writeValue(caplong)
        dest.writeValue(capshort)
        dest.writeValue(mainlong)
        dest.writeValue(mainshort)
        dest.writeString(time)
        dest.writeString(cateExch)
        dest.writeString(industryid)
        dest.writeString(industrydesc)
        dest.writeLong(curTime)
    }

    fun readFromParcel(source: Parcel) {
        tgt=source.readString()
        codename=source.readString()
        // readValue returns Any?, so this cast throws if the next value is not a Float, as happens
        // when the read order drifts from writeToParcel.
        last= source.readValue(Float::class.java.classLoader) as Float
        rises= source.readValue(Float::class.java.classLoader) as Float
        tindex= source.readValue(Float::class.java.classLoader) as Float
        biasindex= source.readValue(Float::class.java.classLoader) as Float
        caplong= source.readValue(Float::class.java.classLoader) as Float
        capshort= source.readValue(Float::class.java.classLoader) as Float
        mainlong= source.readValue(Float::class.java.classLoader) as Float
        mainshort= source.readValue(Float::class.java.classLoader) as Float
        time=source.readString()
        cateExch=source.readString()
        industryid= source.readString()
        industrydesc=source.readString()
        curTime=source.readLong()
    }

    protected constructor(parcel: Parcel) : this() {
        tgt = parcel.readString()
        codename= parcel.readString()
        last = parcel.readValue(Float::class.java.classLoader) as Float
        rises = parcel.readValue(Float::class.java.classLoader) as Float
        tindex = parcel.readValue(Float::class.java.classLoader)as Float
        biasindex = parcel.readValue(Float::class.java.classLoader) as Float
        caplong = parcel.readValue(Float::class.java.classLoader)as Float
        capshort = parcel.readValue(Float::class.java.classLoader)as Float
        mainlong = parcel.readValue(Float::class.java.classLoader)as Float
        mainshort = parcel.readValue(Float::class.java.classLoader)as Float
        time = parcel.readString()
        cateExch=parcel.readString()
        industryid= parcel.readString()
        industrydesc=parcel.readString()
        curTime=parcel.readLong()
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android framework looks
         * for it when unparcelling this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryBean> = object : Parcelable.Creator<CategoryBean> {
            override fun createFromParcel(source: Parcel): CategoryBean {
                return CategoryBean(source)
            }

            override fun newArray(size: Int): Array<CategoryBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
