/*
 * Holds a tick type, a page value and nullable lists of ticks and member contracts, and both
 * constructors leave the two lists null.
 */
package com.garriro.result

import com.garriro.bean.ContractBean
import com.garriro.field.TickField

class TickListResult {
    var tickType = 0
    var page: String? = null

    constructor(page: String?) {
        this.page = page
    }

    constructor()

    var tickBeans: List<TickField>? = null
    var memberBeans: List<ContractBean>? = null

}
