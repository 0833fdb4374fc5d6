/*
 * Groups the indicator categories together with the range types and math operators that conditions
 * can use.
 */
package com.garriro.selection.result

class StockSelectionIndexListData {
    var index: MutableList<StockSelectionIndexGroup> = ArrayList()

    var choose_range: List<StockSelectionIndexObject> = ArrayList() // 类型

    var math_oper: List<StockSelectionMathOper> = ArrayList() //操作数
}
