/*
 * Wraps a SignalCommodityBean Summary with a nullable Have flag that starts as true.
 */
package com.garriro.pcmonitor.bean

class GoodsSummaryBean {

    var Summary: SignalCommodityBean? = null
    var Have: Boolean? = true
}
