/*
 * Wraps one nullable AccountQueryBean in a field named Data.
 */
package com.garriro.pcmonitor.body

import com.garriro.pcmonitor.bean.AccountQueryBean

class LoginAccountQueryBody {
    var Data: AccountQueryBean? = null
}
