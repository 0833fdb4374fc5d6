/*
 * Represents a selectable top-level category with a name and a code, and can be passed between
 * Android components as a Parcelable. The secondary constructor sets name and code, while
 * isSelected starts as false. writeToParcel and the Parcel constructor must handle the fields in
 * the same order for a round trip to work.
 */
package com.garriro.pcmonitor.bean

import android.os.Parcel
import android.os.Parcelable

class FirstLevelBean : Parcelable {

    constructor(name: String?, code: String?) {
        this.name = name
        this.code = code
    }

    var name: String? = null
    var code: String? = null
    var isSelected: Boolean = false

    override fun toString(): String {
        return "FirstLevelBean{" +
               "name='" + name + '\''.toString() +
               ", code='" + code + '\''.toString() +
               ", isSelected=" + isSelected +
               '}'.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    // Short display label derived from the category code, falling back to the name
    var simpleName: String? = null
        get() {
            // Each read starts from name and overrides it only for a listed code, so a null or
            // unlisted code such as "F999" yields the name, while "F102" yields "期 货".
            field = name
            if (code != null) {
                when (code!!) {
                    "F000" -> field = "自 选"
                    "F101" -> field = "证 券"
                    "F102" -> field = "期 货"
                    "F103" -> field = "期 权"
                    "F104" -> field = "外 盘"
                    "F200" -> field = "指 数"
                    else -> {
                    }
                }
            }
            return field
        }
        private set

    /**
     * Fields are written as name, code, simpleName, then isSelected as one byte (1 for true, 0 for
     * false), and the Parcel constructor reads them back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
        dest.writeString(this.code)
        dest.writeString(this.simpleName)
        dest.writeByte(if (isSelected) 1.toByte() else 0.toByte())
    }

    protected constructor(`in`: Parcel) {
        this.name = `in`.readString()
        this.code = `in`.readString()
        this.simpleName = `in`.readString()
        this.isSelected = `in`.readByte().toInt() != 0
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable machinery
         * looks for the factory.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FirstLevelBean> = object : Parcelable.Creator<FirstLevelBean> {
            override fun createFromParcel(source: Parcel): FirstLevelBean {
                return FirstLevelBean(source)
            }

            override fun newArray(size: Int): Array<FirstLevelBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
