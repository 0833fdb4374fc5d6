/*
 * Wraps a SignalGroupBean Summary with a non-null Have flag that starts as true.
 */
package com.garriro.pcmonitor.bean

class GroupSummaryBean {
    var Summary: SignalGroupBean? = null
    var Have: Boolean = true
}
