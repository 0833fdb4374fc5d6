/*
 * Describes a broker record that Android components can pass to each other through a Parcel.
 * writeToParcel writes one int followed by eight strings, and the Parcel constructor reads them
 * back in that same sequence, so the two must always change together. CREATOR is the entry point
 * the platform calls to rebuild an instance from a parcel. The no-arg constructor leaves
 * broker_comdid at 0 and most strings null.
 */
package com.garriro.common.model.bean

import android.os.Parcel
import android.os.Parcelable

class BrokerBean : Parcelable {
    var broker_comdid = 0
    var broker_name: String? = null
    var broker_old_id: String? = null
    var firmaccount: String? = null
    var manage_type: String? = null
    var margin_code: String? = null
    var pinYin: String? = null
    /**
     * These two default to an empty string instead of null, but a null assigned later is still
     * written and read back as null.
     */
    var brokerage_office_no: String? = ""
    var outlet_no: String? = ""

    /**
     * brokerage_office_no and outlet_no are left out of this text.
     */
    override fun toString(): String {
        return "BrokerBean{" +
                "broker_comdid=" + broker_comdid +
                ", broker_name='" + broker_name + '\'' +
                ", broker_old_id='" + broker_old_id + '\'' +
                ", firmaccount='" + firmaccount + '\'' +
                ", manage_type='" + manage_type + '\'' +
                ", margin_code='" + margin_code + '\'' +
                ", pinYin='" + pinYin + '\'' +
                '}'
    }

    constructor() {}

    /**
     * Reads one int and then eight strings; a parcel written with any other layout would misalign
     * every later field.
     */
    constructor(`in`: Parcel) {
        broker_comdid = `in`.readInt()
        broker_name = `in`.readString()
        broker_old_id = `in`.readString()
        firmaccount = `in`.readString()
        manage_type = `in`.readString()
        margin_code = `in`.readString()
        pinYin = `in`.readString()
        brokerage_office_no = `in`.readString()
        outlet_no = `in`.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeInt(broker_comdid)
        dest?.writeString(broker_name)
        dest?.writeString(broker_old_id)
        dest?.writeString(firmaccount)
        dest?.writeString(manage_type)
        dest?.writeString(margin_code)
        dest?.writeString(pinYin)
        dest?.writeString(brokerage_office_no)
        dest?.writeString(outlet_no)
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static field with that name, which is where
     * Android's Parcelable lookup expects the creator.
     */
    companion object CREATOR : Parcelable.Creator<BrokerBean> {
        override fun createFromParcel(parcel: Parcel): BrokerBean {
            return BrokerBean(parcel)
        }

        /**
         * The array's elements are all null until the caller fills them.
         */
        override fun newArray(size: Int): Array<BrokerBean?> {
            return arrayOfNulls(size)
        }
    }
}
