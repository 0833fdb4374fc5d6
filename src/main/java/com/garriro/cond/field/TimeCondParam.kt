/*
 * Holds a time condition, with an optional price check switched on by priceValid that reuses the
 * same sign, mode and length fields as PriceCondParam.
 */
package com.garriro.cond.field

class TimeCondParam : CondCondParam() {
    var ticksSinceMidnigh: Int = 0 //自夜间起始对应的Time
    var priceValid: Boolean = false   //是否带有价格条件
    var priceSign: String = "u"   //买或卖的标示 大于或者小于  b(高于)，s(低于)
    var priceJudgeMode: String = "u"
    var priceJudgeLength: Double = 0.toDouble()

}
