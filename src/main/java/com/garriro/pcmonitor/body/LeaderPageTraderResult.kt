/*
 * Holds a trader list with an id, error message and position, each null until assigned.
 */
package com.garriro.pcmonitor.body

import com.garriro.pcmonitor.bean.LeaderTraderBean

class LeaderPageTraderResult {
    var id: Int? = null
    var errMsg: String? = null
    var datas: MutableList<LeaderTraderBean>? = null
    var position: Int? = null
}
