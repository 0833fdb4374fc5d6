/*
 * Holds one condition: its operator, the entered value in `val`, a percent value, a unit and a
 * unit multiplier.
 */
package com.garriro.selection.result

//单个条件中的运算符和操作数
class StockSelectionConditionOper(var oper: String, value: String, var percentVal: String, var unit:String? = "", var manualUnit:Int = 1) {
    var `val`: String

    init {
        this.`val` = value
    }
}
