/*
 * Groups index nodes under one sub-classification name, together with template programmes. It
 * sorts its index_list by the same rule as the node list content.
 */
package com.garriro.selection.result

import com.garriro.selection.bean.StockSelectionProgrammeBean

class StockSelectionIndexSubGroup(name: String?) {
    // 子分类名称
    var sub_classify: String? = ""
    var index_list: List<StockSelectionIndexObject>

    // 范本方案列表
    var programmeList: List<StockSelectionProgrammeBean>
    var key: String
    var oper_type: String
    var is_multi // 0:单选 1：多选
        = 0

    //属于公式还是指标，true:公式，false:指标
    var isProgramme: Boolean

    //是否选中
    var isSelect: Boolean

    init {
        index_list = ArrayList()
        programmeList = ArrayList()
        isProgramme = false
        isSelect = false
        key = ""
        oper_type = ""
        // The constructor argument may be null, which leaves sub_classify null.
        sub_classify = name
    }

    fun sortList() {
        val comparator =
            Comparator { oo1: StockSelectionIndexObject, oo2: StockSelectionIndexObject ->
                if (oo1.sort == oo2.sort) oo1.node_name.compareTo(
                    oo2.node_name
                ) else oo2.sort - oo1.sort
            }
        // Replaces index_list with a new sorted list: larger sort first, and nodes with equal sort
        // ordered by node_name.
        index_list = index_list.sortedWith(comparator)
    }
}
