/*
 * Describes one selectable multiplier option; toString prints all four fields, for example
 * NumTypeBean(name='x', value=1.5, isSelected=false, valueType=0).
 */
package com.garriro.common.bean

class NumTypeBean(
    var name: String,//显示的名称
    var value: Float,//占的倍率
    var isSelected: Boolean,//是否被选中了
    var valueType: Int //空间的展示分类type
) {
    override fun toString(): String {
        return "NumTypeBean(name='$name', value=$value, isSelected=$isSelected, valueType=$valueType)"
    }
}
