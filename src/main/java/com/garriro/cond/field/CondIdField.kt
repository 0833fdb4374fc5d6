/*
 * Identifies a condition by place, id and uniqueEx. Copying, ordering, the string key, equality,
 * hashing and Parcel transfer all use exactly these three fields. compare orders by place, then
 * id, then uniqueEx, so it returns 0 exactly when equals is true. The Parcel constructor must read
 * the fields in the order and types that writeToParcel writes them (long, string, int), or later
 * fields get misread.
 */
package com.garriro.cond.field

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class CondIdField(): Parcelable{

    var id = 0L
    var uniqueEx = ""
    var place = 2

    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        uniqueEx = parcel.readString().toString()
        place = parcel.readInt()
    }

    /**
     * The fields are a Long, an Int and an immutable String, so the copy shares no mutable state
     * with the original.
     */
    fun clone(): CondIdField {
        val clone = CondIdField()
        clone.id = this.id
        clone.uniqueEx = this.uniqueEx
        clone.place = this.place
        return clone
    }

    //返回 this比rh大的样子
    fun compare(rh: CondIdField): Int{
        // Example: place 2 against place 3 gives -1 at once; equal places fall through to id, then
        // to a lexicographic uniqueEx comparison.
        var result = this.place - rh.place
        if (result == 0) {
            result = this.id.compareTo(rh.id)
        }

        if(result == 0){
            result = this.uniqueEx.compareTo(rh.uniqueEx)
        }
        return result
    }

    fun key(): String{
        // Example: place 2, id 15 and uniqueEx "ab" give "2|15|ab".
        return "${place}|${id}|${uniqueEx}"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CondIdField

        if (id != other.id) return false
        if (uniqueEx != other.uniqueEx) return false
        if (place != other.place) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + uniqueEx.hashCode()
        // place is added without the 31 multiplier; equal objects still hash equally because all
        // three fields feed the result.
        result = result + place.hashCode()
        return result
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(uniqueEx)
        parcel.writeInt(place)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CondIdField> {
        override fun createFromParcel(parcel: Parcel): CondIdField {
            return CondIdField(parcel)
        }

        override fun newArray(size: Int): Array<CondIdField?> {
            return arrayOfNulls(size)
        }
    }
}
