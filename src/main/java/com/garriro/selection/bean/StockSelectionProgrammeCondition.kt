/*
 * One selection condition: a key under a super key, with operator values, a percent flag and a
 * selected index.
 */
package com.garriro.selection.bean

import com.garriro.selection.result.StockSelectionConditionOper

class StockSelectionProgrammeCondition(superKey: String, key: String, values: List<StockSelectionConditionOper>,
                                      isPercent: Boolean, selectIndex: Long) {
    /**
     * These are declared nullable, but the init block fills them from non-null constructor
     * arguments.
     */
    var superKey: String? = ""
    var key: String? = ""
    var values: List<StockSelectionConditionOper>? = ArrayList()
    var isPercent = false
    var selectIndex: Long = 0
    init {
        this.superKey = superKey
        this.key = key
        this.values = values
        this.isPercent = isPercent
        this.selectIndex = selectIndex
    }
}
