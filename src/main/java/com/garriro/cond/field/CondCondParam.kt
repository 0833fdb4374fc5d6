/*
 * Adds a comb string to the inherited parameters; copy4Create runs the parent copy before setting
 * comb.
 */
package com.garriro.cond.field

open class CondCondParam : com.garriro.cond.field.CondWlParam() {
    var comb: String = "Unknown"

    fun copy4Create(right: com.garriro.cond.field.CondCondParam) {
        super.copy4Create(right)

        comb = right.comb
    }


}
