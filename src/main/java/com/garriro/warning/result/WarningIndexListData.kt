/*
 * Holds the index groups and the WarningMathOper entries, each starting as an empty mutable list.
 */
package com.garriro.warning.result

class WarningIndexListData {
    var index: MutableList<WarningIndexGroup> = mutableListOf()
    var math_oper: MutableList<WarningMathOper> = mutableListOf()
}
