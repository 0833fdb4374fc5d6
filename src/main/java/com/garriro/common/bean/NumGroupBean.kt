package com.garriro.common.bean

/**
 * This is not a data class, so two beans with the same fields are not equal.
 */
class NumGroupBean(
    var name: String,//服务器上的名字
    var showName: String,//显示时的名字
    var unitString: String, //单位

    var index: Int,
    var isSelected: Boolean //是否被选中

)
