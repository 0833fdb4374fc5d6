package com.garriro.selection.result

/**
 * 功能：弹窗左侧Leftlist指标
 **/
class StockSelectionConditionPopListBean(
    //指标名称
    var title: String,
    //指标ID
    var value: String,
    //指标对象
    var `object`: StockSelectionIndexObject,
    //原始位置
    var selectedIndex: Long
    )
