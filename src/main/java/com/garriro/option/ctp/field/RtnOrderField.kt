/*
 * Holds one order-return record as a flat set of mutable properties with no behaviour of its own.
 * Values are assigned one by one after construction and read back by whatever consumes the record.
 * Nothing checks or links the fields to each other, so keeping them consistent is up to the code
 * that fills them.
 */
package com.garriro.option.ctp.field

/**
 * Property names keep their capitalized spelling, so Kotlin callers write them exactly as
 * declared, for example record.BrokerID.
 */
class RtnOrderField {
    /**
     * Text fields start as null, so readers must handle a record whose strings were never
     * assigned.
     */
    var BrokerID: String? = null
    var InstrumentID: String? = null
    var OrderRef: String? = null
    var InvestorID: String? = null
    var UserID: String? = null
    /**
     * Single-character flags start as the character with code 0, so an unfilled flag can be told
     * apart from any printable flag letter.
     */
    var OrderPriceType: Char = 0.toChar()
    var Direction: Char = 0.toChar()
    var CombOffsetFlag: String? = null
    var CombHedgeFlag: String? = null
    /**
     * Numeric fields start at zero, which cannot be told apart from a real value of zero.
     */
    var LimitPrice: Double = 0.0
    var VolumeTotalOriginal: Int = 0
    var TimeCondition: Char = 0.toChar()
    var GTDDate: String? = null
    var VolumeCondition: Char = 0.toChar()
    var MinVolume: Int = 0
    var ContingentCondition: Char = 0.toChar()
    var StopPrice: Double = 0.0
    var ForceCloseReason: Char = 0.toChar()
    var IsAutoSuspend: Int = 0
    var BusinessUnit: String? = null
    var RequestID: Int = 0
    var OrderLocalID: String? = null
    var ExchangeID: String? = null
    var ParticipantID: String? = null
    var ClientID: String? = null
    var ExchangeInstID: String? = null
    var TraderID: String? = null
    var InstallID: Int = 0
    var OrderSubmitStatus: Char = 0.toChar()
    var NotifySequence: Int = 0
    var TradingDay: String? = null
    var SettlementID: Int = 0
    var OrderSysID: String? = null
    var OrderSource: Char = 0.toChar()
    var OrderStatus: Char = 0.toChar()
    var OrderType: Char = 0.toChar()
    var VolumeTraded: Int = 0
    var VolumeTotal: Int = 0
    var InsertDate: String? = null
    var InsertTime: String? = null
    var ActiveTime: String? = null
    var SuspendTime: String? = null
    var UpdateTime: String? = null
    var CancelTime: String? = null
    var ActiveTraderID: String? = null
    var ClearingPartID: String? = null
    var SequenceNo: Int = 0
    var FrontID: Int = 0
    var SessionID: Int = 0
    var UserProductInfo: String? = null
    var StatusMsg: String? = null
    var UserForceClose: Int = 0
    var ActiveUserID: String? = null
    var BrokerOrderSeq: Int = 0
    var RelativeOrderSysID: String? = null
    var ZCETotalTradedVolume: Int = 0
    var IsSwapOrder: Int = 0
    var BranchID: String? = null
    var InvestUnitID: String? = null
    var AccountID: String? = null
    var CurrencyID: String? = null
    var IPAddress: String? = null
    var MacAddress: String? = null
}
