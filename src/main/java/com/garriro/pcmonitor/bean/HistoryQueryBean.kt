/*
 * Carries query parameters; begin, end and accounts default to null.
 */
package com.garriro.pcmonitor.bean

class HistoryQueryBean {

    var sourceMode = 0
    var isCloseSettle = false
    var begin: String? = null
    var end: String? = null
    var accounts: List<HistoryAccountInfoBean>? = null
}
