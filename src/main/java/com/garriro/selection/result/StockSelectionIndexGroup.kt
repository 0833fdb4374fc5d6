/*
 * Describes one category on the left main panel: its sub-groups, first-level conditions, and flags
 * for template, industry filter, value range and selection.
 */
package com.garriro.selection.result

/**
 * 功能：指标集合（左主界面展示）
 **/
class StockSelectionIndexGroup {
    //类别
    var classify = ""

    //二级目录结合
    var sub_list: List<StockSelectionIndexSubGroup> = ArrayList()

    //一级指标列表
    var conditions: MutableList<StockSelectionMainListConditionBean> = ArrayList()

    //判断模板节点
    var isProgramme = false

    //行业，性格指标筛选
    var isIndustryFilter = false

    var filterText = ""

    //值区间
    var isRange = false

    var isSelect = false
}
