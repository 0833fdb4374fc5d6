/*
 * Wraps an account summary with a Have flag that starts as true.
 */
package com.garriro.pcmonitor.bean

class AccountSummaryBean {
    var Summary: SignalAccountBean? = null
    var Have: Boolean? = true
}
