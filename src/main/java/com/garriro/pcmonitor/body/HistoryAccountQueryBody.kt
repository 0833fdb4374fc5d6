/*
 * Holds one optional history query record, null until set.
 */
package com.garriro.pcmonitor.body

import com.garriro.pcmonitor.bean.HistoryQueryBean

class HistoryAccountQueryBody {
    var Data: HistoryQueryBean? = null
}
