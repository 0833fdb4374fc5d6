/*
 * Carries one manually entered position row, with the user, exchange, commodity id and long and
 * short counts, plus the oldLongPos and oldShortPos pair, as a Parcelable. writeToParcel and the
 * parcel constructor handle the same eight fields in the same order, and CREATOR passes parcels to
 * that constructor.
 */
package com.garriro.pcmonitor.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @name MonitorManualBean
 * @package com.garriro.pcmonitor.bean
 * @Function 手动输入持仓数据
 */
class MonitorManualBean() : Parcelable {
    var userCode: String? = null//用户代码NVARCHAR2(16)
    var index: Int = 0//投资者合约自定义代码
    var codeExch: String? = null//交易所代码NVARCHAR2(16)
    /**
     * This is a Long property, separate from Any.hashCode(), which this class does not override,
     * so equality and hashing still use object identity.
     */
    var hashCode: Long = 0//商品id
    var longPos: Int = 0//多头持仓
    var shortPos: Int = 0//空头持仓

    /**
     * These start at 0 and nothing in this class derives them from longPos or shortPos; callers
     * set them, and they survive parceling and appear in toString.
     */
    var oldLongPos = 0
    var oldShortPos = 0

    /**
     * Field order mirrors writeToParcel, the old* fields last.
     */
    protected constructor(parcel: Parcel) : this() {
        // readString can return null, which fits the nullable userCode and codeExch fields.
        userCode = parcel.readString()
        index = parcel.readInt()
        codeExch = parcel.readString()
        hashCode = parcel.readLong()
        longPos = parcel.readInt()
        shortPos = parcel.readInt()
        oldLongPos = parcel.readInt()
        oldShortPos = parcel.readInt()
    }

    /**
     * Prints all eight fields, including the old pair; a null string shows as the text null inside
     * the quotes.
     */
    override fun toString(): String {
        return "MonitorManualBean{" +
                "userCode='" + userCode + '\'' +
                ", index=" + index +
                ", codeExch='" + codeExch + '\'' +
                ", hashCode=" + hashCode +
                ", longPos=" + longPos +
                ", shortPos=" + shortPos +
                ", oldLongPos=" + oldLongPos +
                ", oldShortPos=" + oldShortPos +
                '}'
    }

    /**
     * writeString accepts null, so a null userCode or codeExch comes back as null after
     * unparceling.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userCode)
        dest.writeInt(index)
        dest.writeString(codeExch)
        dest.writeLong(hashCode)
        dest.writeInt(longPos)
        dest.writeInt(shortPos)
        dest.writeInt(oldLongPos)
        dest.writeInt(oldShortPos)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MonitorManualBean> = object : Parcelable.Creator<MonitorManualBean> {
            override fun createFromParcel(source: Parcel): MonitorManualBean {
                return MonitorManualBean(source)
            }

            override fun newArray(size: Int): Array<MonitorManualBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
