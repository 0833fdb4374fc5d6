/*
 * Pairs a numeric term and a name with an nValue flag that starts false.
 */
package com.garriro.cond.field

class IndicatorTerm(var term: Long, var name: String) {
    var nValue: Boolean = false
}
