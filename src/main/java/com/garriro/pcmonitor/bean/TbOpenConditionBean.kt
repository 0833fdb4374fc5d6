/*
 * Holds trigger and extra lists of TbTriggerBean for an open condition, and both stay null until
 * set.
 */
package com.garriro.pcmonitor.bean

class TbOpenConditionBean {

    var trigger: List<TbTriggerBean>? = null
    var extra: List<TbTriggerBean>? = null
}
