/*
 * Describes one chosen programme condition: its keys, its operator values, its display flags and
 * the index node it came from. Every field starts at an empty or false value, so a fresh instance
 * is usable before any field is set.
 */
package com.garriro.selection.result

class StockSelectionProgrammeConditionBean {
    var title: String
    var name: String

    var key: String
    var values: MutableList<StockSelectionConditionOper>
    var superKey: String

    var isRange: Boolean

    //是否显示序号
    var showIndex: Boolean
    var selectIndex // 索引
            : Long
    var `object`: StockSelectionIndexObject

    //是否选择
    var isSelected: Boolean

    //是否百分比
    var isPercent: Boolean

    //是期权类型
    var isOption: Boolean

    init {
        title = ""
        name = ""
        key = ""
        values = ArrayList()
        superKey = ""
        isRange = false
        showIndex = false
        selectIndex = 0
        `object` = StockSelectionIndexObject()
        isSelected = false
        isPercent = false
        isOption = false
    }
}
