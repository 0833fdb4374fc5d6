/*
 * Holds one optional history deal query, null until set.
 */
package com.garriro.pcmonitor.body

import com.garriro.pcmonitor.bean.HistoryQueryDealBean

class HistoryOrderPageBody {
    var Data: HistoryQueryDealBean? = null
}
