/*
 * Holds the details of an order awaiting confirmation and turns its numeric codes into display
 * text. getTradeTypeStr and getOpenCloseStr map tradeType and openClose to fixed labels.
 * writeToParcel and the protected Parcel constructor move all twelve fields in the same order, so
 * the object can travel between Android components.
 */
package com.garriro.common.model.bean

import android.os.Parcel
import android.os.Parcelable

class TradeAffirmBean : Parcelable {
    //下单类型
    var tradeType = 0

    //账户
    var tradeAccount: String? = null

    //下单合约名称
    var contractName: String? = null

    //下单合约代码
    var contractCode: String? = null

    //下单价格
    var price = 0.0

    //价格类型
    var priceType = 0

    //下单数量
    var volume: String? = null

    //买卖标识
    var buySell = 0

    //开平标识
    var openClose = 0

    var priceOffset = 0

    var speculate: String? = null

    //合约乘数
    var multiple = 0f
    /**
     * Codes 0 to 3 each pick a label; any other value keeps the initial 普通单, the same text as code
     * 0.
     */
    fun getTradeTypeStr(): String {
        var type = "普通单"
        when (tradeType) {
            0 -> type = "普通单"
            1 -> type = "触发单"
            2 -> type = "动态条件单"
            3 -> type = "快速下单"
        }
        return type
    }

    //获取开平信息
    fun getOpenCloseStr(): String {
        // The default 开仓 covers code 1 and every unmatched code, such as 0 or 6; codes 5 and 7
        // share one label.
        var openCloseStr = "开仓"
        when (openClose) {
            1 -> openCloseStr = "开仓"
            2 -> openCloseStr = "平仓"
            3 -> openCloseStr = "平今"
            4 -> openCloseStr = "平昨"
            5,
            7 -> openCloseStr = "平仓自动"
        }
        return openCloseStr
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(tradeType)
        dest.writeString(tradeAccount)
        dest.writeString(contractName)
        dest.writeString(contractCode)
        dest.writeDouble(price)
        dest.writeInt(priceType)
        // volume is parceled as a string, not as a number.
        dest.writeString(volume)
        dest.writeInt(buySell)
        dest.writeInt(openClose)
        dest.writeInt(priceOffset)
        dest.writeString(speculate)
        dest.writeFloat(multiple)
    }

    constructor() {}
    /**
     * Reading must mirror writeToParcel: int, three strings, double, int, string, three ints,
     * string, then float. Any change to one side must be made on the other too.
     */
    protected constructor(`in`: Parcel) {
        tradeType = `in`.readInt()
        tradeAccount = `in`.readString()
        contractName = `in`.readString()
        contractCode = `in`.readString()
        price = `in`.readDouble()
        priceType = `in`.readInt()
        volume = `in`.readString()
        buySell = `in`.readInt()
        openClose = `in`.readInt()
        priceOffset = `in`.readInt()
        speculate = `in`.readString()
        multiple = `in`.readFloat()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TradeAffirmBean?> = object : Parcelable.Creator<TradeAffirmBean?> {
            override fun createFromParcel(source: Parcel): TradeAffirmBean? {
                return TradeAffirmBean(source)
            }

            override fun newArray(size: Int): Array<TradeAffirmBean?> {
                return arrayOfNulls<TradeAffirmBean>(size)
            }
        }
    }
}
