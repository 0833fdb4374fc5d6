/*
 * Wraps a signal type summary with a Have flag that starts as true.
 */
package com.garriro.pcmonitor.bean

class CatalogSummaryBean {
    var Summary: SignalTypeBean? = null
    var Have: Boolean? = true
}
