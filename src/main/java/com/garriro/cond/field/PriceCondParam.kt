/*
 * Holds a price condition's comparison sign, judge mode and length, and a user note.
 */
package com.garriro.cond.field

class PriceCondParam : CondCondParam() {
    var priceSign: String = "u"   //买或卖的标示 大于或者小于  b(高于)，s(低于)
    var priceJudgeMode: String = "u"
    var priceJudgeLength: Double = 0.toDouble()

    var userNote: String = ""
}
