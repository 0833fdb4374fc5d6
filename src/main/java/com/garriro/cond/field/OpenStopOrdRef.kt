/*
 * Records an order reference id for an account, with a running flag that starts false.
 */
package com.garriro.cond.field

import com.garriro.field.TradingAccountIdField

class OpenStopOrdRef {
    var running: Boolean = false
    var tid: TradingAccountIdField? = null
    var ordRefId: String = ""
}
