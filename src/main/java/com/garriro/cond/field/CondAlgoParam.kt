/*
 * Holds algorithmic order settings: volume type and length, order intervals for good and bad
 * cases, pricing offsets, cancel thresholds and overall limits. The two type strings start as "u"
 * and every number starts at zero.
 */
package com.garriro.cond.field

class CondAlgoParam {
    var volumeType = "u"
    var volumeLength: Long = 0
    var ordIntvlTime4Good: Int = 0
    var ordIntvlTime4Bad: Int = 0
    var ordPriceType = "u"
    var ordPriceLength4Fill: Double = 0.toDouble()
    var ordPriceLength4Cancel: Double = 0.toDouble()
    var cancelLength4Min: Double = 0.toDouble()
    var cancelLength4Trigger: Double = 0.toDouble()
    var cancelTime4Min: Int = 0
    var cancelTime4Trigger: Int = 0
    var all4LimitLength: Double = 0.toDouble()
    var all4TotalTime: Int = 0
    var all4CloseOffsetTime: Int = 0

    /**
     * Overwrites all fourteen fields with right's values. A field added to the class must also be
     * added here, or a copy keeps that field's default.
     */
    fun copy4Create(right: CondAlgoParam) {
        volumeType = right.volumeType
        volumeLength = right.volumeLength
        ordIntvlTime4Good = right.ordIntvlTime4Good
        ordIntvlTime4Bad = right.ordIntvlTime4Bad
        ordPriceType = right.ordPriceType
        ordPriceLength4Fill = right.ordPriceLength4Fill
        ordPriceLength4Cancel = right.ordPriceLength4Cancel
        cancelLength4Min = right.cancelLength4Min
        cancelLength4Trigger = right.cancelLength4Trigger
        cancelTime4Min = right.cancelTime4Min
        cancelTime4Trigger = right.cancelTime4Trigger
        all4LimitLength = right.all4LimitLength
        all4TotalTime = right.all4TotalTime
        all4CloseOffsetTime = right.all4CloseOffsetTime
    }
}
