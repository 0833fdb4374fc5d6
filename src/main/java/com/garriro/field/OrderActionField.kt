/*
 * Mutable holder of the nullable identifiers sent with a cancel-order request; every field starts
 * null, so callers set only those they have.
 */
package com.garriro.field

/**
 * 撤单操作传递
 */
class OrderActionField {
    var orderActionRef: Int? = null

    //报单引用
    var orderRef: String? = null

    //会话编号
    var sessionID: Int? = null

    //前置编号
    var frontID: Int? = null

    //合约代码
    var instrumentID: String? = null

    var brokerID: String? = null
    var investorID: String? = null
    var orderSysID: String? = null
    var exchangeID: String? = null
    var userID: String? = null
}
