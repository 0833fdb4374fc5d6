package com.garriro.selection.result

/**
 * 功能：左侧主页面值区间指标
 **/
class StockSelectionConditionBean {
    //指标英文名称
    var name = ""

    //指标中文名称
    var key = ""

    //条件，oper为运算符（小于、大于、等于等），val为输入的值
    var values: MutableList<StockSelectionConditionOper> = ArrayList()

    //二级指标
    var list: List<StockSelectionIndexObject> = ArrayList()

    //是区间
    var isRange = false
}
