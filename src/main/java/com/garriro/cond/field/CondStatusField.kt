/*
 * Carries a condition's status and trigger data between Android components as a Parcelable, and
 * pulls a price out of the triggerCond text. The Parcel constructor reads the ten fields in the
 * same order and types that writeToParcel writes them, strings and longs interleaved. Changing one
 * side without the other shifts every later field.
 */
package com.garriro.cond.field

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class CondStatusField() : Parcelable{

    var status = "t"
    var statusNote = ""
    var triggerCond = ""
    var triggerDetail = ""
    var triggerFlag = "n"
    var triggerTime: Long = 0
    var triggerResult = ""
    var updateTime: Long = 0
    var action = "u"
    var groupName = ""

    constructor(parcel: Parcel) : this() {
        status = parcel.readString().toString()
        statusNote = parcel.readString().toString()
        triggerCond = parcel.readString().toString()
        triggerDetail = parcel.readString().toString()
        triggerFlag = parcel.readString().toString()
        triggerTime = parcel.readLong()
        triggerResult = parcel.readString().toString()
        updateTime = parcel.readLong()
        action = parcel.readString().toString()
        groupName = parcel.readString().toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(statusNote)
        parcel.writeString(triggerCond)
        parcel.writeString(triggerDetail)
        parcel.writeString(triggerFlag)
        parcel.writeLong(triggerTime)
        parcel.writeString(triggerResult)
        parcel.writeLong(updateTime)
        parcel.writeString(action)
        parcel.writeString(groupName)
    }

    override fun describeContents(): Int {
        return 0
    }

    //取出triggerCond中'（'之后、正负号之前的价格，取不到返回0
    fun getMostPrice(): Double{
        // Empty text returns 0.0 at once.
        if(triggerCond.isNotEmpty()){
            val addPos = triggerCond.indexOf("+")
            val minusPos = triggerCond.indexOf("-")
            var t = ""
            // The sign used is whichever of '+' and '-' occurs first anywhere in the text. With
            // only one present it is that one; with neither, t stays empty and the method returns
            // 0.0.
            if(minusPos != -1 && addPos != -1){
                t = if(minusPos in 0 until addPos) "-" else "+"
            }else{
                t = if(triggerCond.contains("+")) "+" else {
                    if(triggerCond.contains("-")) "-" else ""
                }
            }

            // The search is for the full-width parenthesis, not the ASCII one. startPos is moved
            // past it so the extracted text excludes it, and the sign is then looked for only
            // after it.
            var startPos = triggerCond.indexOf('（')
            if(startPos != -1) startPos++
            val endPos = triggerCond.indexOf(t, startPos)
            if(t.isNotEmpty() && startPos != -1 && endPos != -1){
                val value = triggerCond.substring(startPos, endPos)
                return value.toDouble()
            }
        }
        return 0.0
    }

    companion object CREATOR : Parcelable.Creator<CondStatusField> {
        override fun createFromParcel(parcel: Parcel): CondStatusField {
            return CondStatusField(parcel)
        }

        override fun newArray(size: Int): Array<CondStatusField?> {
            return arrayOfNulls(size)
        }
    }
}
