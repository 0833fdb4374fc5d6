/*
 * Carries one settlement-statement confirmation request: investor, confirmation date and time,
 * settlement id and currency. Every field except the id is nullable text, and the id defaults to
 * 0. toString lists every field in declaration order.
 */
package com.garriro.field

/**
 *
 * Description 结算单确认请求
 */
class SettlementConfirmField {
    /// 投资者代码
    var InvestorID: String? = null

    /// 结算单确认日期
    var ConfirmDate: String? = null

    /// 结算单确认时间
    var ConfirmTime: String? = null

    /**
     * 结算单ID
     */
    var SettlementID = 0

    /**
     * 币种
     */
    var CurrencyID: String? = null
    override fun toString(): String {
        return "SettlementConfirmField(InvestorID=" + InvestorID +
                ", ConfirmDate=" + ConfirmDate +
                ", ConfirmTime=" + ConfirmTime +
                ", SettlementID=" + SettlementID +
                ", CurrencyID=" + CurrencyID +
                ')'
    }
}
