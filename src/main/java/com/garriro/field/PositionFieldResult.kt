/*
 * Holds the outcome of a position query: the investor, an error message, a numeric code and the
 * list of PositionField rows, with a toString that prints every field except investorId.
 */
package com.garriro.field

/**
 * @description :持仓结果
 */
class PositionFieldResult {
    var investorId: String? = null
    var errorMsg: String? = null
    var code = 0
    var positionFields: List<PositionField>? = null
    override fun toString(): String {
        return "PositionDetailFieldResult{" +
                "errorMsg='" + errorMsg + '\'' +
                ", code=" + code +
                ", positionFields=" + positionFields +
                '}'
    }
}
