/*
 * Holds one radar entry's fields and passes them between Android components as a Parcelable.
 * writeToParcel and the protected Parcel constructor must keep the same field order, and CREATOR
 * sends unparceling through that constructor. CreateDateTimet and memberBean are never written to
 * the parcel, so a parceled copy comes back with 0 and null for them.
 */
package com.garriro.pcmonitor.bean

import android.os.Parcel
import android.os.Parcelable

class TbRadarBean() : Parcelable {

    var Seq: Int = 0

    var CodeID: Long = 0

    var CreateDateTimet: Long = 0  //时间戳

    var GoodsCode: String? = null


    var GoodsAbbr: String? = null  // 品种英文缩写：IF

    var TacticDesc: String? = null  //策略内容

    var memberBean: FutureMemberBean? = null

    /**
     * Null string fields print as the word null between the quotes, for example GoodsCode='null'.
     */
    override fun toString(): String {
        return "TbRadarBean{" +
                "Seq=" + Seq +
                ", CodeID=" + CodeID +
                ", GoodsCode='" + GoodsCode + '\''.toString() +
                ", GoodsAbbr='" + GoodsAbbr + '\''.toString() +
                ", TacticDesc='" + TacticDesc + '\''.toString() +
                ", CreateDateTimett=" + CreateDateTimet +
                ", memberBean=" + memberBean +
                '}'.toString()
    }

    override fun describeContents(): Int {
        // Returns 0 because no field holds a file descriptor.
        return 0
    }

    // Copies the plain fields only; memberBean is not carried over
    @Throws(CloneNotSupportedException::class)
    fun clone():TbRadarBean{
        val bean = TbRadarBean()
        bean.CodeID = CodeID
        bean.CreateDateTimet = CreateDateTimet
        bean.GoodsAbbr = GoodsAbbr
        bean.GoodsCode = GoodsCode
        bean.Seq = Seq
        bean.TacticDesc = TacticDesc
        return bean
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This order is the parcel layout. The Parcel constructor reads the same five values in
        // the same sequence, so reordering either side would read each Long or String from the
        // wrong position.
        dest.writeInt(this.Seq)
        dest.writeLong(this.CodeID)
        dest.writeString(this.GoodsCode)
        dest.writeString(this.GoodsAbbr)
        dest.writeString(this.TacticDesc)
    }

    /**
     * Only CREATOR calls this. Fields it does not read keep the defaults set by the primary
     * constructor.
     */
    protected constructor(`in`: Parcel) : this() {
        this.Seq = `in`.readInt()
        this.CodeID = `in`.readLong()
        this.GoodsCode = `in`.readString()
        this.GoodsAbbr = `in`.readString()
        this.TacticDesc = `in`.readString()
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TbRadarBean> = object : Parcelable.Creator<TbRadarBean> {
            override fun createFromParcel(source: Parcel): TbRadarBean {
                return TbRadarBean(source)
            }

            override fun newArray(size: Int): Array<TbRadarBean?> {
                // Returns an array of the requested length with every slot null; the caller fills
                // the entries.
                return arrayOfNulls(size)
            }
        }
    }
}
