/*
 * Adds an exit judge mode and length to CondWlParam; they start as "u" and 0.
 */
package com.garriro.cond.field

class TrailLossParam() : CondWlParam() {
    var exitJudgeMode: String = "u"
    var exitJudgeLength: Double = 0.toDouble()

}
