/*
 * Carries a trading account's funds snapshot, such as balance, margins, fees and profits, and
 * passes it between Android components as a Parcelable. writeToParcel writes the two strings and
 * then fourteen doubles. The parcel constructor reads them back in exactly that order. CREATOR is
 * what Android calls to rebuild an instance or to make an empty array for one.
 */
package com.garriro.field

import android.os.Parcel
import android.os.Parcelable

/**
 *
 * 交易帐户信息
 */
class TradingAccountField() : Parcelable {

    var investorId = ""        // 投资者代码
    var tradingDay = ""        // 交易日

    var last = 0.0               // 当前权益
    var preBalance = 0.0         // 昨日结算
    var deposit = 0.0            // 入金金额
    var withdraw = 0.0           // 出金金额
    var available = 0.0          // 可用额
    var withdrawQuota = 0.0      // 可取资金
    var currMargin = 0.0         // 当前保证金
    var deliveryMargin = 0.0     // 交割保证金
    var commission = 0.0         // 手续费
    var frozenMargin = 0.0       // 冻结保证金
    var frozenCash = 0.0         // 冻结资金
    var frozenCommission = 0.0   // 冻结手续费
    var posProfit = 0.0          // 持仓盈亏
    var closeProfit = 0.0        // 平仓盈亏

    /**
     * The reads must mirror writeToParcel one for one. If a field is added, removed or moved on
     * only one side, every later value shifts into the wrong property.
     */
    constructor(parcel: Parcel) : this() {
        // The writer always sends non-null strings because both properties are non-null, so the
        // assertion holds for parcels made by writeToParcel.
        investorId = parcel.readString()!!
        tradingDay = parcel.readString()!!
        last = parcel.readDouble()
        preBalance = parcel.readDouble()
        deposit = parcel.readDouble()
        withdraw = parcel.readDouble()
        available = parcel.readDouble()
        withdrawQuota = parcel.readDouble()
        currMargin = parcel.readDouble()
        deliveryMargin = parcel.readDouble()
        commission = parcel.readDouble()
        frozenMargin = parcel.readDouble()
        frozenCash = parcel.readDouble()
        frozenCommission = parcel.readDouble()
        posProfit = parcel.readDouble()
        closeProfit = parcel.readDouble()
    }

    /**
     * flags is not used; the write order here is the contract with the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(investorId)
        parcel.writeString(tradingDay)
        parcel.writeDouble(last)
        parcel.writeDouble(preBalance)
        parcel.writeDouble(deposit)
        parcel.writeDouble(withdraw)
        parcel.writeDouble(available)
        parcel.writeDouble(withdrawQuota)
        parcel.writeDouble(currMargin)
        parcel.writeDouble(deliveryMargin)
        parcel.writeDouble(commission)
        parcel.writeDouble(frozenMargin)
        parcel.writeDouble(frozenCash)
        parcel.writeDouble(frozenCommission)
        parcel.writeDouble(posProfit)
        parcel.writeDouble(closeProfit)
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Parcelable.Creator by the name CREATOR, so the companion must keep that
     * name.
     */
    companion object CREATOR : Parcelable.Creator<TradingAccountField> {
        override fun createFromParcel(parcel: Parcel): TradingAccountField {
            return TradingAccountField(parcel)
        }

        /**
         * Returns an array of the given size with every slot null, ready for Android to fill.
         */
        override fun newArray(size: Int): Array<TradingAccountField?> {
            return arrayOfNulls(size)
        }
    }
}
