/*
 * Holds one trade fill for a table screen. It can travel between Android components as a Parcel
 * and can turn each of its fields into an ExcelBean cell, picked by a column title. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them, and CREATOR passes
 * each parcel to that constructor. getExeBean sets each cell's numeric value, display text, colour
 * code and a width from getWidth. Side and offset cells take their colour from the label text
 * built by getSideString and comnoffsetString.
 */
package com.garriro.pcmonitor.bean

import android.os.Parcel
import android.os.Parcelable
import com.garriro.common.R
import com.garriro.common.recycler.excel.ExcelBean
import com.garriro.common.util.DateUtils
import com.garriro.common.util.ResourceUtils
import com.garriro.common.util.TBTextUtils
import com.garriro.common.util.Utils
import com.garriro.database.dao.TableTitleBean

class TbQuantDealBean() : Parcelable {
    var userCode:String=""
    var codeExch:String=""
    var fillId:String=""
    var localOrderId:String=""
    var orderId:String=""
    var source:String=""
    var codeName:String=""
    var index:Int=0
    var hashCode:Long=0
    var side:Int=0
    var combOffset:Int=0
    var hedge:Int=0
    var price:Double=0.0
    var volume:Int=0
    var exchTimestamp:Long=0
    var marketType:Int=0

    /**
     * Reads always build the label from combOffset, so an assigned value stays only in the backing
     * field. Codes outside 0 to 7 read as "-".
     */
    var comnoffsetString:String=""
        get() {
           return when(combOffset){
               0->"未知"
               1->"开仓"
               2->"开仓自动"
               3->"自动平仓"
               4->"平仓"
               5->"平今"
               6->"平昨"
               7->"平仓自动"
               else ->"-"
            }
        }
        set(value) {
            field = value
        }
    /**
     * Codes 1 and 3 share one label, as do 2 and 4, so side 3 reads "买入" just like side 1. Any
     * code outside 0 to 8 gives an empty string.
     */
    fun getSideString():String{
        return when(side) {
            0 -> "未知"
            1 -> "买入"
            2 -> "卖出"
            3 -> "买入"
            4 -> "卖出"
            5 -> "买券还券"
            6 -> "卖券还券"
            7 -> "现金还款"
            8 -> "现券还券"
            else -> ""
        }
    }
    /**
     * Only codes 0 and 2 get their own labels. Every other code, including 1, falls to the else
     * label.
     */
    fun getHedgeStr():String{
        return when(hedge){
            0->"未知"
            2->"套保"
            else -> "投机"
        }
    }

    /**
     * Reads must mirror writeToParcel field by field. A null string read back becomes the text
     * "null" through toString rather than staying null.
     */
    protected constructor(`in`: Parcel) : this() {
        userCode=`in`.readString().toString()
        index=`in`.readInt()
        codeExch=`in`.readString().toString()
        hashCode=`in`.readLong()
        side=`in`.readInt()
        combOffset=`in`.readInt()
        hedge=`in`.readInt()
        price=`in`.readDouble()
        volume=`in`.readInt()
        exchTimestamp=`in`.readLong()
        fillId=`in`.readString().toString()
        localOrderId=`in`.readString().toString()
        source=`in`.readString().toString()
        marketType=`in`.readInt()
        codeName=`in`.readString().toString()
        orderId=`in`.readString().toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the format the Parcel constructor reads. A new field must be added at
     * the same position on both sides.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userCode)
        dest.writeInt(index)
        dest.writeString(codeExch)
        dest.writeLong(hashCode)
        dest.writeInt(side)
        dest.writeInt(combOffset)
        dest.writeInt(hedge)
        dest.writeDouble(price)
        dest.writeInt(volume)
        dest.writeLong(exchTimestamp)
        dest.writeString(fillId)
        dest.writeString(localOrderId)
        dest.writeString(source)
        dest.writeInt(marketType)
        dest.writeString(codeName)
        dest.writeString(orderId)
    }

    /**
     * A nameId outside 0 to 7 returns a fresh ExcelBean with none of its fields set here.
     */
    fun getExeBean(titleBean: TableTitleBean):ExcelBean{
        val excelBean=ExcelBean()
        when(titleBean.nameId){
            0->{
                excelBean.value=index.toDouble()
                excelBean.valueString=userCode
                excelBean.colourType= 6
                excelBean.width=getWidth(titleBean.widthType)
            }
            1->{
                excelBean.value=side.toDouble()
                excelBean.valueString=getSideString()
                // Colour 1 goes to any label containing "买": side 5 "买券还券" gets 1, while side 6
                // "卖券还券" and side 0 "未知" get 2.
                excelBean.colourType= if (getSideString().contains("买")){
                    1
                }else{
                    2
                }
                excelBean.width=getWidth(titleBean.widthType)
            }
            2->{
                excelBean.value= combOffset.toDouble()
                excelBean.valueString=comnoffsetString
                // Offset 2 "开仓自动" contains "开" and gets colour 1. Offset 0 "未知" and the "-"
                // fallback get 2.
                excelBean.colourType= if (comnoffsetString.contains("开")){
                    1
                }else{
                    2
                }
                excelBean.width=getWidth(titleBean.widthType)
            }
            3->{
                excelBean.value= price
                excelBean.valueString=Utils.getDecimalValueString2(price, 99)
                excelBean.colourType= 6
                excelBean.width=getWidth(titleBean.widthType)
            }
            4->{
                excelBean.value= volume.toDouble()
                excelBean.valueString= volume.toString()
                excelBean.colourType= 5
                excelBean.width=getWidth(titleBean.widthType)
            }
            5->{
                excelBean.value= exchTimestamp.toDouble()
                val dateString= DateUtils.doLong2String(exchTimestamp,
                        "MM/dd HH:mm:ss")
                // date on the first line, time on the second
                val dateString1 =dateString.substring(0,5)
                // For "03/15 09:30:00" this yields "03/15" and " 09:30:00", with a leading space.
                // A formatted string shorter than five characters would make substring throw.
                val dateString2 =dateString.substring(5,dateString.length)
                excelBean.valueString=dateString1+"\n"+dateString2
                excelBean.colourType= 3
                excelBean.width=getWidth(titleBean.widthType)
            }
            6->{
                // Surrounding blanks are trimmed first, so " 123 " gives 123.0. A blank or
                // non-numeric orderId gives 0.0.
                excelBean.value= orderId.trim().toLongOrNull()?.toDouble() ?: 0.0
                excelBean.valueString=TBTextUtils.getTextWithDefault(orderId)
                excelBean.colourType= 3
                excelBean.width=getWidth(titleBean.widthType)
            }
            7->{
                // The source column carries text only, so its numeric value stays 0.0.
                excelBean.value= 0.0
                excelBean.valueString=source
                excelBean.colourType= 3
                excelBean.width=getWidth(titleBean.widthType)
            }
        }
        return excelBean
    }

    /**
     * widthType 1 maps to the small dimension and 2 to the big one. Any other value, including 0,
     * uses the normal width.
     */
    private fun getWidth(withTyp: Int): Int {
        return when (withTyp) {
            1 -> ResourceUtils.getDimenInt(R.dimen.table_content_width_small)
            2->{
                ResourceUtils.getDimenInt(R.dimen.table_content_width_big)
            }
            else -> ResourceUtils.getDimenInt(R.dimen.table_content_width_normal)
        }
    }
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TbQuantDealBean> = object : Parcelable.Creator<TbQuantDealBean> {
            override fun createFromParcel(source: Parcel): TbQuantDealBean {
                return TbQuantDealBean(source)
            }

            override fun newArray(size: Int): Array<TbQuantDealBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
