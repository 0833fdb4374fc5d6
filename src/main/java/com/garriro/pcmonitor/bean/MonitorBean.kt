/*
 * Holds one monitored row of position counts, match flags and differences, and turns any single
 * field into a table cell. The parcel constructor and writeToParcel serialise every field in one
 * fixed order, and CREATOR rebuilds instances through that constructor. getExeBean picks a field
 * by the title's nameId. It fills value, display text, colour type and a width taken from
 * getWidth. Helper methods split the code type over two lines and give a numeric form of text
 * fields, while isMatchAll combines the four match flags.
 */
package com.garriro.pcmonitor.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.garriro.common.R
import com.garriro.common.recycler.excel.ExcelBean
import com.garriro.common.util.ResourceUtils
import com.garriro.common.util.TBTextUtils
import com.garriro.database.dao.TableTitleBean
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Every property has a non-null default, so the no-arg constructor yields a row of zeros, empty
 * strings and false flags.
 */
class MonitorBean() : Parcelable {

    /**
     * Display text of column 0 and first half of localId.
     */
    var userCode: String = ""
    /**
     * Source of codeName and second half of localId.
     */
    var codeExch: String = ""
    /**
     * Feeds column 1 through getChar and getCodeTypeStr.
     */
    var codeType: String = ""
    /**
     * Text and, through getChar, value of column 26.
     */
    var syncRuleDetail: String = ""
    /**
     * Numeric value of column 0, whose displayed text is userCode rather than this number.
     */
    var index: Int = 0
    /**
     * Only the parcel code reads or writes this property; as a Long var named hashCode it does not
     * override Any.hashCode().
     */
    var hashCode: Long = 0
    /**
     * theoryPosDif, longPosDif and shortPosDif feed columns 8, 18 and 25.
     */
    var theoryPosDif: Int = 0
    var longPosDif: Int = 0
    var shortPosDif: Int = 0

    /**
     * isMatchTheory has no column of its own but is required by isMatchAll; the other three flags
     * drive columns 9, 10 and 11.
     */
    var isMatchTheory: Boolean = false
    var isMatchLongShort: Boolean = false
    var isMatchNetPos: Boolean = false
    var isMatchPosDif: Boolean = false

    /**
     * Net, long and short feed columns 4, 14 and 21.
     */
    var systemNetPos: Int = 0
    var systemLongPos: Int = 0
    var systemShortPos: Int = 0

    /**
     * Net, long and short feed columns 5, 15 and 22.
     */
    var strategyActiveNetPos: Int = 0
    var strategyActiveLongPos: Int = 0
    var strategyActiveShortPos: Int = 0

    /**
     * Net, long and short feed columns 6, 16 and 23.
     */
    var strategyUnsendNetPos: Int = 0
    var strategyUnsendLongPos: Int = 0
    var strategyUnsendShortPos: Int = 0

    /**
     * Net, long and short feed columns 3, 12 and 19, and accountNetLever feeds column 2.
     */
    var accountNetPos: Int = 0
    var accountLongPos: Int = 0
    var accountShortPos: Int = 0
    var accountNetLever: Double = 0.0

    /**
     * Net, long and short feed columns 7, 17 and 24.
     */
    var manualNetPos: Int = 0
    var manualLongPos: Int = 0
    var manualShortPos: Int = 0

    /**
     * Only long and short exist here; they feed columns 13 and 20.
     */
    var algoLongPos: Int = 0
    var algoShortPos: Int = 0

    /**
     * syncRule, netLever and accountStatus are carried through the parcel but no column of
     * getExeBean shows them.
     */
    var syncRule: Int = 0
    var netLever: Double = 0.0
    var accountStatus: Int = 0
    /**
     * Carried through the parcel but not shown by getExeBean.
     */
    var isSelected: Boolean = false


    /**
     * Reads fields in exactly the order writeToParcel writes them. Inserting, removing or
     * reordering a field on one side only shifts every later read onto the wrong bytes.
     */
    constructor(parcel: Parcel) : this() {
        userCode = "${parcel.readString()}"
        index = parcel.readInt()
        codeExch = "${parcel.readString()}"
        hashCode=parcel.readLong()
        codeType = "${parcel.readString()}"
        theoryPosDif = parcel.readInt()
        longPosDif = parcel.readInt()
        shortPosDif = parcel.readInt()
        // Each boolean travels as one byte, and any non-zero byte reads back as true.
        isMatchTheory = parcel.readByte().toInt() != 0
        isMatchLongShort = parcel.readByte().toInt() != 0
        isMatchNetPos = parcel.readByte().toInt() != 0
        isMatchPosDif = parcel.readByte().toInt() != 0
        systemNetPos = parcel.readInt()
        systemLongPos = parcel.readInt()
        systemShortPos = parcel.readInt()
        strategyActiveNetPos = parcel.readInt()
        strategyActiveLongPos = parcel.readInt()
        strategyActiveShortPos = parcel.readInt()
        strategyUnsendNetPos = parcel.readInt()
        strategyUnsendLongPos = parcel.readInt()
        strategyUnsendShortPos = parcel.readInt()
        accountNetPos = parcel.readInt()
        accountLongPos = parcel.readInt()
        accountShortPos = parcel.readInt()
        accountNetLever = parcel.readDouble()
        manualNetPos = parcel.readInt()
        manualLongPos = parcel.readInt()
        manualShortPos = parcel.readInt()
        algoLongPos = parcel.readInt()
        algoShortPos = parcel.readInt()
        syncRule = parcel.readInt()
        netLever = parcel.readDouble()
        syncRuleDetail = "${parcel.readString()}"
        accountStatus = parcel.readInt()
        isSelected = parcel.readByte().toInt() != 0
    }

    /**
     * This write order is the wire format the parcel constructor mirrors, so a new field must go
     * in at the same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userCode)
        parcel.writeInt(index)
        parcel.writeString(codeExch)
        parcel.writeLong(hashCode)
        parcel.writeString(codeType)
        parcel.writeInt(theoryPosDif)
        parcel.writeInt(longPosDif)
        parcel.writeInt(shortPosDif)
        // true is written as 1 and false as 0.
        parcel.writeByte((if (isMatchTheory) 1 else 0).toByte())
        parcel.writeByte((if (isMatchLongShort) 1 else 0).toByte())
        parcel.writeByte((if (isMatchNetPos) 1 else 0).toByte())
        parcel.writeByte((if (isMatchPosDif) 1 else 0).toByte())
        parcel.writeInt(systemNetPos)
        parcel.writeInt(systemLongPos)
        parcel.writeInt(systemShortPos)
        parcel.writeInt(strategyActiveNetPos)
        parcel.writeInt(strategyActiveLongPos)
        parcel.writeInt(strategyActiveShortPos)
        parcel.writeInt(strategyUnsendNetPos)
        parcel.writeInt(strategyUnsendLongPos)
        parcel.writeInt(strategyUnsendShortPos)
        parcel.writeInt(accountNetPos)
        parcel.writeInt(accountLongPos)
        parcel.writeInt(accountShortPos)
        parcel.writeDouble(accountNetLever)
        parcel.writeInt(manualNetPos)
        parcel.writeInt(manualLongPos)
        parcel.writeInt(manualShortPos)
        parcel.writeInt(algoLongPos)
        parcel.writeInt(algoShortPos)
        parcel.writeInt(syncRule)
        parcel.writeDouble(netLever)
        parcel.writeString(syncRuleDetail)
        parcel.writeInt(accountStatus)
        parcel.writeByte((if (isSelected) 1 else 0).toByte())
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }


    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<MonitorBean> {
        override fun createFromParcel(parcel: Parcel): MonitorBean {
            return MonitorBean(parcel)
        }

        override fun newArray(size: Int): Array<MonitorBean?> {
            // Slots start as null and are filled by the caller.
            return arrayOfNulls(size)
        }
    }


    /**
     * Builds the table cell for the column selected by the title's nameId.
     */
    fun getExeBean(titleBean: TableTitleBean): ExcelBean {
        // A nameId outside 0 to 26 matches no branch, so the bean comes back with nothing set by
        // this method.
        val bean = ExcelBean()
        when (titleBean.nameId) {
            0 -> {
                bean.value = index.toDouble()
                bean.valueString = TBTextUtils.getTextWithDefault(userCode)
                // Columns 0 and 2 use fixed colour type 6 and column 1 uses 5, while position
                // columns take colourType from titleBean.valueType.
                bean.colourType = 6
                bean.width=getWidth(titleBean.widthType)
            }
            1 -> {
                // The value is the first character's code, so a code type starting with "A" gives
                // 65.0.
                bean.value=getChar(codeType)
                bean.valueString = getCodeTypeStr(codeType)
                bean.colourType=5
                bean.width=getWidth(titleBean.widthType)
            }
            2 -> {
                bean.value=accountNetLever
                // setScale(3, HALF_UP) keeps three decimals and toPlainString avoids exponent
                // notation, so 1.23456 shows as "1.235".
                bean.valueString=
                    java.math.BigDecimal(accountNetLever).setScale(3, RoundingMode.HALF_UP).toPlainString()
                bean.colourType = 6
                bean.width=getWidth(titleBean.widthType)
            }
            3 -> {
                bean.value=accountNetPos.toDouble()
                bean.valueString = accountNetPos.toString()
                bean.colourType = titleBean.valueType
                bean.width=getWidth(titleBean.widthType)
            }
            4-> {
                bean.value=systemNetPos.toDouble()
                bean.valueString = systemNetPos.toString()
                bean.colourType = titleBean.valueType
                bean.width=getWidth(titleBean.widthType)
            }
            5-> {
                bean.value=strategyActiveNetPos.toDouble()
                bean.valueString = strategyActiveNetPos.toString()
                bean.colourType = titleBean.valueType
                bean.width=getWidth(titleBean.widthType)
            }
            6-> {
                bean.value=strategyUnsendNetPos.toDouble()
                bean.valueString = strategyUnsendNetPos.toString()
                bean.colourType = titleBean.valueType
                bean.width=getWidth(titleBean.widthType)
            }

            7-> {
                bean.value=manualNetPos.toDouble()
                bean.valueString = manualNetPos.toString()
                bean.colourType = titleBean.valueType
                bean.width=getWidth(titleBean.widthType)
            }
            8-> {
                bean.value=theoryPosDif.toDouble()
                bean.valueString = theoryPosDif.toString()
                bean.colourType = titleBean.valueType
                bean.width=getWidth(titleBean.widthType)
            }
            9-> {
                // Columns 9 to 11 share one pattern. A false flag gives value 1.0, colour type 1
                // and the first label, and a true flag gives 0.0, colour type 2 and the second
                // label.
                bean.value=if (!isMatchLongShort)1.0 else 0.0
                bean.valueString = if (!isMatchLongShort)"不匹配" else "匹配"
                bean.colourType = if (!isMatchLongShort)1 else 2
                bean.width=getWidth(titleBean.widthType)
            }
            10-> {
                bean.value=if (!isMatchNetPos)1.0 else 0.0
                bean.valueString = if (!isMatchNetPos)"不匹配" else "匹配"
                bean.colourType = if (!isMatchNetPos)1 else 2
                bean.width=getWidth(titleBean.widthType)
            }
            11-> {
                bean.value=if (!isMatchPosDif)1.0 else 0.0
                bean.valueString = if (!isMatchPosDif)"不匹配" else "匹配"
                bean.colourType = if (!isMatchPosDif)1 else 2
                bean.width=getWidth(titleBean.widthType)
            }
            12-> {
                bean.value=accountLongPos.toDouble()
                bean.valueString = accountLongPos.toString()
                bean.colourType = titleBean.valueType
                bean.width=getWidth(titleBean.widthType)
            }
            13-> {
                bean.value=algoLongPos.toDouble()
                bean.valueString = algoLongPos.toString()
                bean.colourType = titleBean.valueType
                bean.width=getWidth(titleBean.widthType)
            }
            14-> {
                bean.value=systemLongPos.toDouble()
                bean.valueString = systemLongPos.toString()
                bean.colourType=titleBean.valueType
                bean.width=getWidth(titleBean.widthType)
            }
            15-> {
                bean.value=strategyActiveLongPos.toDouble()
                bean.valueString = strategyActiveLongPos.toString()
                bean.colourType=titleBean.valueType
                bean.width=getWidth(titleBean.widthType)
            }
            16-> {
                bean.value=strategyUnsendLongPos.toDouble()
                bean.valueString = strategyUnsendLongPos.toString()
                bean.colourType=titleBean.valueType
                bean.width=getWidth(titleBean.widthType)
            }
            17-> {
                bean.value=manualLongPos.toDouble()
                bean.valueString = manualLongPos.toString()
                bean.colourType=titleBean.valueType
                bean.width=getWidth(titleBean.widthType)
            }
            18-> {
                bean.value=longPosDif.toDouble()
                bean.valueString = longPosDif.toString()
                bean.colourType = titleBean.valueType
                bean.width=getWidth(titleBean.widthType)
            }

            19-> {
                bean.value=accountShortPos.toDouble()
                bean.valueString = accountShortPos.toString()
                bean.colourType = titleBean.valueType
                bean.width=getWidth(titleBean.widthType)
            }
            20-> {
                bean.value=algoShortPos.toDouble()
                bean.valueString = algoShortPos.toString()
                bean.colourType=titleBean.valueType
                bean.width=getWidth(titleBean.widthType)
            }
            21-> {
                bean.value=systemShortPos.toDouble()
                bean.valueString = systemShortPos.toString()
                bean.colourType=titleBean.valueType
                bean.width=getWidth(titleBean.widthType)
            }
            22-> {
                bean.value=strategyActiveShortPos.toDouble()
                bean.valueString = strategyActiveShortPos.toString()
                bean.colourType=titleBean.valueType
                bean.width=getWidth(titleBean.widthType)
            }
            23-> {
                bean.value=strategyUnsendShortPos.toDouble()
                bean.valueString = strategyUnsendShortPos.toString()
                bean.colourType=titleBean.valueType
                bean.width=getWidth(titleBean.widthType)
            }
            24-> {
                bean.value=manualShortPos.toDouble()
                bean.valueString = manualShortPos.toString()
                bean.colourType=titleBean.valueType
                bean.width=getWidth(titleBean.widthType)
            }
            25-> {
                bean.value=shortPosDif.toDouble()
                bean.valueString = shortPosDif.toString()
                bean.colourType = titleBean.valueType
                bean.width=getWidth(titleBean.widthType)
            }
            26-> {
                // The value is the first character's code, or 0.0 when empty, and the text is
                // shown as stored.
                bean.value=getChar(syncRuleDetail)
                bean.valueString = syncRuleDetail
                bean.colourType = titleBean.valueType
                bean.width=getWidth(titleBean.widthType)
            }


        }
        return bean
    }

    /**
     * Column width type: 1 small, 2 big, anything else normal.
     */
    private fun getWidth(withTyp: Int): Int {
        // The pixel size is resolved through ResourceUtils on every call, once per cell.
        return when (withTyp) {
            1 -> {
                ResourceUtils.getDimenInt(R.dimen.table_content_width_small)
            }
            2 -> {
                ResourceUtils.getDimenInt(R.dimen.table_content_width_big)
            }
            else -> {
                ResourceUtils.getDimenInt(R.dimen.table_content_width_normal)
            }
        }
    }

    /**
     * Joins userCode and codeExch with an underscore, so "u1" and "A.B" give "u1_A.B".
     */
    val localId: String
        get() = "$userCode" + "_" + codeExch


    /**
     * The part of codeExch before the first ".", or "-" when it is empty.
     */
    val codeName: String
        get() {
            if (TextUtils.isEmpty(codeExch)) {
                return "-"
            }

            // Only the first dot counts, so "A.B" and "A.B.C" both give "A".
            return codeExch.substring(0, codeExch.indexOf("."))
        }

    /**
     * Empty input gives the default_text string, and length below 4 comes back unchanged. Length 4
     * splits after two characters and longer input after three, joined by a newline: "ABCD"
     * becomes "AB\nCD" and "ABCDE" becomes "ABC\nDE".
     */
    private fun getCodeTypeStr(plateName: String): String {
        var plateName:String=plateName
        if (TextUtils.isEmpty(plateName)) return ResourceUtils.getString(R.string.default_text)
        if(plateName.length>=4){
            if(plateName.length==4){
                val sub1=plateName.substring(0,2)
                val sub2=plateName.substring(2,plateName.length)
                // trimIndent drops the blank first and last lines and the shared indentation,
                // leaving sub1, a newline and sub2.
                plateName="""
     $sub1
     $sub2
     """.trimIndent()
            }else{
                val sub1=plateName.substring(0,3)
                val sub2=plateName.substring(3,plateName.length)
                plateName="""
     $sub1
     $sub2
     """.trimIndent()
            }
        }
        return plateName
    }
    /**
     * Returns the UTF-16 code of the first character as a Double, so "A" gives 65.0, and returns
     * 0.0 for an empty string.
     */
    private fun getChar(str:String):Double{
        if(TextUtils.isEmpty(str)){
            return 0.0
        }
        return str.get(0).toInt().toDouble()

    }
    /**
     * True only when all four flags hold, including isMatchTheory, which no column displays.
     */
    fun isMatchAll():Boolean{
        return isMatchLongShort&&isMatchNetPos&&isMatchPosDif&&isMatchTheory
    }
}
