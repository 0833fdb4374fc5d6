/*
 * Holds trigger and extra lists of TbTriggerBean for a close condition.
 */
package com.garriro.pcmonitor.bean

class TbCloseConditionBean {

    var trigger: List<TbTriggerBean>? = null

    var extra: List<TbTriggerBean>? = null

    override fun toString(): String {
        // The '}' character is turned into a string before it is appended, and null lists print as
        // null.
        return "TbCloseConditionBean{" +
                "trigger=" + trigger +
                ", extra=" + extra +
                '}'.toString()
    }
}
