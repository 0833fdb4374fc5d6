/*
 * A plain holder for one bank–futures transfer record. The text fields start null and the amount
 * starts at zero. toString lists every field except InvestorID.
 */
package com.garriro.field

// 银期转账流水
class TransferSerialField {
   var InvestorID: String? = null        //  投资者代码
   var BankAccount: String? = null       //  账号
   var BankSerial: String? = null        //  银行流水号
   var TradeTime: String? = null        //  交易时间
   var TradeCode: String? = null        //  交易代码
   var ErrorMsg: String? = null        //  返回说明
   var TradeAmount: Double = 0.0        //  交易金额

   override fun toString(): String {
      return "TransferSerialField(TradeTime=$TradeTime, TradeCode=$TradeCode, BankAccount=$BankAccount, BankSerial=$BankSerial, TradeAmount=$TradeAmount, ErrorMsg=$ErrorMsg)"
   }
}
