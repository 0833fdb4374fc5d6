/*
 * Holds a stop's trading day, account, side and price offset settings; side starts as "Unknown"
 * and priceType as "u".
 */
package com.garriro.cond.field

class OpenStopParam : CondBaseParam() {
    var tradingDay = 0
    var clientId: CondClientIdField? = null  //止损对应的账户信息
    var side: String = "Unknown"//开平方向
    var priceType: String = "u"
    var priceLength: Double = 0.0
}
