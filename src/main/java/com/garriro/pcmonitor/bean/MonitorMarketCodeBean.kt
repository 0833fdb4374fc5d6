/*
 * Describes one market code entry (commodity id, name and code) and parcels it. The primary
 * constructor takes name before code, but the parcel stores code before name, and the parcel
 * constructor and writeToParcel both follow that parcel order. copy builds a new instance from the
 * same three values.
 */
package com.garriro.pcmonitor.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @name MonitorMarketCodeBean
 * @package com.garriro.pcmonitor.bean
 * @Function code表
 */
class MonitorMarketCodeBean(var hashCode: Long?, //商品id
                            var name: String?, //品名
                            var code: String? //品种
) : Parcelable {
    /**
     * Starts from three nulls and then fills the fields from the parcel, so hashCode is never null
     * after unparceling; a null id that was written as 0 comes back as 0.
     */
    protected constructor(parcel: Parcel) : this(null, null, null) {
        hashCode = parcel.readLong()
        code = parcel.readString()
        name = parcel.readString()
    }

    override fun toString(): String {
        return "MarketCodeBean{" +
                "hashCode='" + hashCode + '\'' +
                ", code='" + code + '\'' +
                ", name='" + name + '\'' +
                '}'
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // the reader always expects a long here, so a missing id is written as 0
        dest.writeLong(hashCode ?: 0L)

        dest.writeString(code)
        dest.writeString(name)
    }

    /**
     * Passes name before code to match the primary constructor; the new object shares the same
     * String references.
     */
    fun copy(): MonitorMarketCodeBean {
        return MonitorMarketCodeBean(hashCode, name, code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MonitorMarketCodeBean> = object : Parcelable.Creator<MonitorMarketCodeBean> {
            override fun createFromParcel(source: Parcel): MonitorMarketCodeBean {
                return MonitorMarketCodeBean(source)
            }

            override fun newArray(size: Int): Array<MonitorMarketCodeBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
