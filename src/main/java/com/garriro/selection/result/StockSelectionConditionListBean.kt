package com.garriro.selection.result

/**
 * 功能：直接批量输入指标
 **/
class StockSelectionConditionListBean(
    //指标名称
    var name: String,
    //指标id
    var value: String,
    //所属科目(归类指标)key
    var superKey: String = "",
    //指标对象
    var `object`: StockSelectionIndexObject,
    //条件，oper为运算符（小于、大于、等于等），val为输入的值
    var values: MutableList<StockSelectionConditionOper> = ArrayList(),
    //是否显示指标
    var showIndex: Boolean = false,
    //是否显示百分比
    var isPercent: Boolean = false,
    //锁定布局选中position
    var selectedIndex: Long = 0,
    //期权指标
    var isOption: Boolean = false,
)
