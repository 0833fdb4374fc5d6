package com.garriro.field

/**
 *
 * Description 结算请求
 */
open class SettlementInfoField {
    /// 投资者代码
    var InvestorID: String? = null

    /// 序号
    var SequenceNo = 0

    /// 消息正文
    var Content: String? = null

    /// 结算单ID
    var SettlementID = 0

    /// 交易日
    var TradingDay: String? = null
}
