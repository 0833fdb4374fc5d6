/*
 * Adds a right-hand instrument to GridArbParam: its code, initial positions, volume and weight.
 */
package com.garriro.cond.field

import com.garriro.field.CodeIdField

open class GridMovePosParam : GridArbParam(){

    var rightCodeIdField: CodeIdField? = null

    var rightInitPoss: List<Long>? = null

    var rightVolume = 0L

    var weight: Double = 1.0  // 权重

    var rightWeight: Double = 1.0


}
