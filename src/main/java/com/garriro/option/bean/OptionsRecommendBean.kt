/*
 * Carries one recommended option's identity and quote figures as an Android Parcelable.
 * writeToParcel fixes the field order. The Parcel constructor used by CREATOR and readFromParcel,
 * which refills an existing instance, both read back in that same order.
 */
package com.garriro.option.bean

import android.os.Parcel
import android.os.Parcelable

class OptionsRecommendBean() : Parcelable {
 var tgt: String?=null
 var hashId: Long=0
  var codeName:String?=null
  var cateExch:String?=null
  var last = 0.0
  var rise = 0.0
  var tindex = 0.0
 /**
  * The label "rises" prints the rise field.
  */
 override fun toString(): String {
  return "OptionsRecommendBean{" +
          "tgt='" + tgt + '\''.toString() +
          ", hashId=" + hashId +
          ", codename=" + codeName +
          ", cateExch=" + cateExch +
          ", last=" + last +
          ", rises=" + rise +
          ", tindex=" + tindex +
          '}'.toString()
 }

 override fun describeContents(): Int {
  return 0
 }

 /**
  * Uses primitive writeLong and writeDouble, so no type tags are stored. The readers must call
  * readLong and readDouble at matching positions, or every later field shifts.
  */
 override fun writeToParcel(dest: Parcel, flags: Int) {
  dest.writeString(tgt)
  dest.writeLong(hashId)
  dest.writeString(codeName)
  dest.writeString(cateExch)
  dest.writeDouble(last)
  dest.writeDouble(rise)
  dest.writeDouble(tindex)
 }

 fun readFromParcel(source: Parcel) {
  tgt = source.readString()
  hashId= source.readLong()
  codeName= source.readString()
  cateExch=source.readString()
  last=source.readDouble()
  rise=source.readDouble()
  tindex=source.readDouble()
 }

 protected constructor(parcel: Parcel) : this() {
  tgt = parcel.readString()
  hashId= parcel.readLong()
  codeName= parcel.readString()
  cateExch=parcel.readString()
  last=parcel.readDouble()
  rise=parcel.readDouble()
  tindex=parcel.readDouble()
  }

 companion object {
  /**
   * JvmField makes CREATOR a static field, which is where the framework looks for it when
   * unparcelling this type.
   */
  @JvmField
  val CREATOR: Parcelable.Creator<OptionsRecommendBean> = object : Parcelable.Creator<OptionsRecommendBean> {
   override fun createFromParcel(source: Parcel): OptionsRecommendBean {
    return OptionsRecommendBean(source)
   }

   override fun newArray(size: Int): Array<OptionsRecommendBean?> {
    return arrayOfNulls(size)
   }
  }
 }
}
