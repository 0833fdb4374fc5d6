/*
 * Holds one trading account's name, ordering index, two order-privilege flags, market type, two
 * selection flags and a pair of float multipliers, and moves it between Android components as a
 * Parcelable. writeToParcel, the Parcel constructor and readFromParcel all use one fixed field
 * order, so a change to one must be made in all three. clone builds a fresh instance and copies
 * every field by hand.
 */
package com.garriro.field

import android.os.Parcel
import android.os.Parcelable

class TbQuantAccountBean : Cloneable, Parcelable {

    // 账号名
    var userCode: String = ""

    // 唯一序号
    var index: Long? = null

    // 是否有条件单委托权限 true 有权限 false 没权限
    var triggerOrderPrivilege: Boolean = false

    // 是否有普通委托权限 true 有权限 false 没权限
    var ordinaryOrderPrivilege: Boolean = false

    // 账号类型
    var marketType: Int = 0

    // 是否被选中
    var isSelected: Boolean = false

    var isChecked: Boolean = false

    // 尚未设置保存的乘数
    var multiple = 0f

    // 已经设置过的乘数
    var newMultiple = 0f

    constructor() {}

    /**
     * Leaves out multiple and newMultiple, so two beans that differ only in their multipliers
     * print the same text.
     */
    override fun toString(): String {
        return "TbQuantAccountBean{" +
                "userCode='" + userCode + '\'' +
                ", index=" + index +
                ", triggerOrderPrivilege=" + triggerOrderPrivilege +
                ", ordinaryOrderPrivilege=" + ordinaryOrderPrivilege +
                ", marketType=" + marketType +
                ", isSelected=" + isSelected +
                ", isChecked=" + isChecked +
                '}'
    }

    protected constructor(`in`: Parcel) {
        // readString can give null, and toString then turns it into the text "null", so userCode
        // never ends up null here.
        userCode = `in`.readString().toString()
        // Paired with writeValue, which stores a type tag with the value, so a null index comes
        // back as null; the primitive class's loader is null, which leaves readValue on its
        // default loader.
        index = `in`.readValue(Long::class.javaPrimitiveType!!.classLoader) as Long?
        triggerOrderPrivilege = `in`.readByte().toInt() != 0
        ordinaryOrderPrivilege = `in`.readByte().toInt() != 0
        marketType = `in`.readInt()
        isSelected = `in`.readByte().toInt() != 0
        isChecked = `in`.readByte().toInt() != 0
        multiple = `in`.readFloat()
        newMultiple = `in`.readFloat()
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): TbQuantAccountBean {
        // super.clone is not called; a new bean is built and each property copied, so a property
        // added later is carried only if it is also listed here.
        val tbQuantAccountBean = TbQuantAccountBean()
        tbQuantAccountBean.multiple = multiple
        tbQuantAccountBean.newMultiple = newMultiple
        tbQuantAccountBean.isChecked = isChecked
        tbQuantAccountBean.index = index
        tbQuantAccountBean.marketType = marketType
        tbQuantAccountBean.ordinaryOrderPrivilege = ordinaryOrderPrivilege
        tbQuantAccountBean.isSelected = isSelected
        tbQuantAccountBean.triggerOrderPrivilege = triggerOrderPrivilege
        tbQuantAccountBean.userCode = userCode
        return tbQuantAccountBean
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userCode)
        dest.writeValue(index)
        // Booleans travel as one byte each, 1 for true and 0 for false; on reading, any nonzero
        // byte counts as true.
        dest.writeByte((if (triggerOrderPrivilege) 1 else 0).toByte())
        dest.writeByte((if (ordinaryOrderPrivilege) 1 else 0).toByte())
        dest.writeInt(marketType)
        dest.writeByte((if (isSelected) 1 else 0).toByte())
        dest.writeByte((if (isChecked) 1 else 0).toByte())
        dest.writeFloat(multiple)
        dest.writeFloat(newMultiple)
    }

    /**
     * Reads in the same order as the Parcel constructor, but fills this existing instance instead
     * of creating a new one.
     */
    fun readFromParcel(source: Parcel) {
        userCode = source.readString().toString()
        index = source.readValue(Long::class.javaPrimitiveType!!.classLoader) as Long?
        triggerOrderPrivilege = source.readByte().toInt() != 0
        ordinaryOrderPrivilege = source.readByte().toInt() != 0
        marketType = source.readInt()
        isSelected = source.readByte().toInt() != 0
        isChecked = source.readByte().toInt() != 0
        multiple = source.readFloat()
        newMultiple = source.readFloat()
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TbQuantAccountBean> =
            object : Parcelable.Creator<TbQuantAccountBean> {
                override fun createFromParcel(source: Parcel): TbQuantAccountBean {
                    return TbQuantAccountBean(source)
                }

                override fun newArray(size: Int): Array<TbQuantAccountBean?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
