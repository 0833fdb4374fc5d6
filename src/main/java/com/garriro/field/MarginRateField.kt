/*
 * Holds one instrument's margin ratios for an investor, with the long and short sides each given
 * by money and by volume, plus the exchange. Values pass through plain setters with no checks, and
 * toString prints all seven fields.
 */
package com.garriro.field

/**
 * The class is open, but its accessors are final by Kotlin's default, so a subclass can add
 * members yet cannot change how these fields are read or written.
 */
open class MarginRateField {

    private var InstrumentID:String? = null
    private var InvestorID:String? = null
    /**
     * The four ratios are non-null Doubles starting at 0.0, so an unset ratio reads as zero.
     */
    private var LongMarginRatioByMoney:Double = 0.0
    private var LongMarginRatioByVolume:Double = 0.0
    private var ShortMarginRatioByMoney:Double = 0.0
    private var ShortMarginRatioByVolume:Double = 0.0
    private var ExchangeID:String? = null

    fun getInstrumentID(): String? {
        return InstrumentID
    }

    fun setInstrumentID(instrumentID: String?) {
        InstrumentID = instrumentID
    }

    fun getInvestorID(): String? {
        return InvestorID
    }

    fun setInvestorID(investorID: String?) {
        InvestorID = investorID
    }

    fun getLongMarginRatioByMoney(): Double {
        return LongMarginRatioByMoney
    }

    fun setLongMarginRatioByMoney(longMarginRatioByMoney: Double) {
        LongMarginRatioByMoney = longMarginRatioByMoney
    }

    fun getLongMarginRatioByVolume(): Double {
        return LongMarginRatioByVolume
    }

    fun setLongMarginRatioByVolume(longMarginRatioByVolume: Double) {
        LongMarginRatioByVolume = longMarginRatioByVolume
    }

    fun getShortMarginRatioByMoney(): Double {
        return ShortMarginRatioByMoney
    }

    fun setShortMarginRatioByMoney(shortMarginRatioByMoney: Double) {
        ShortMarginRatioByMoney = shortMarginRatioByMoney
    }

    fun getShortMarginRatioByVolume(): Double {
        return ShortMarginRatioByVolume
    }

    fun setShortMarginRatioByVolume(shortMarginRatioByVolume: Double) {
        ShortMarginRatioByVolume = shortMarginRatioByVolume
    }

    fun getExchangeID(): String? {
        return ExchangeID
    }

    fun setExchangeID(exchangeID: String?) {
        ExchangeID = exchangeID
    }

    /**
     * Unset identifier strings print as null, and ratios always appear as Double text such as 0.0.
     */
    override fun toString(): String {
        return "MarginRateField(InstrumentID=$InstrumentID, InvestorID=$InvestorID, LongMarginRatioByMoney=$LongMarginRatioByMoney, LongMarginRatioByVolume=$LongMarginRatioByVolume, ShortMarginRatioByMoney=$ShortMarginRatioByMoney, ShortMarginRatioByVolume=$ShortMarginRatioByVolume, ExchangeID=$ExchangeID)"
    }


}
