/*
 * Mutable input for placing an order; codeExch joins code and exchange with a dot on every read.
 */
package com.garriro.field

/**
 * 下单请求字段
 */
class OrderRequestField {
    var investorId = ""

    var priceType = 1
    var code = ""
    val codeExch: String
        get() = String.format("%s.%s", code, exchange)
    var exchange = ""
    var comb: Int = 0
    var price: Double = 0.0
    var side: Int = 0
    var volume: Int = 0
    var orderRef = "" // 委托编号 fill
}
