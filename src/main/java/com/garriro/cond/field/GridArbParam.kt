/*
 * Adds optional open and close grid length lists and rightInitPosCostPrice, which defaults to 0.0,
 * to GridBaseExParam.
 */
package com.garriro.cond.field

open class GridArbParam : GridBaseExParam() {
    var openGridLengths: List<Double>? = null
    var closeGridLengths: List<Double>? = null
    var rightInitPosCostPrice: Double = 0.0
}
