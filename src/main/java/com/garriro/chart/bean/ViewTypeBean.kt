/*
 * Describes a selectable view type by sort position, name, index, and selected and added flags,
 * all mutable.
 */
package com.garriro.chart.bean

class ViewTypeBean(var sort: Int,
                   var typeName: String,
                   var typeIndex: Int,
                   var isSelected: Boolean,
                   var isAdd: Boolean) {
    /**
     * The output leaves out sort, so two beans that differ only in sort print the same.
     */
    override fun toString(): String {
        return "ViewTypeBean{" +
                "typeName='" + typeName + '\'' +
                ", typeIndex=" + typeIndex +
                ", isSelected=" + isSelected +
                ", isAdd=" + isAdd +
                '}'
    }
}
