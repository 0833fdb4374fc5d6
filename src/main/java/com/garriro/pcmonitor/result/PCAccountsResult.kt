/*
 * Holds a PCAccountBean list and an error message, both null initially.
 */
package com.garriro.pcmonitor.result

import com.garriro.pcmonitor.bean.PCAccountBean

class PCAccountsResult {
    var accounts: List<PCAccountBean>? = null
    var errorMsg: String? = null
}
