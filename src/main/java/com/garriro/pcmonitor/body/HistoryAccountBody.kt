/*
 * Holds one optional history account record, null until set.
 */
package com.garriro.pcmonitor.body

import com.garriro.pcmonitor.bean.HistoryAccountBean

class HistoryAccountBody {
    var Data: HistoryAccountBean? = null
}
