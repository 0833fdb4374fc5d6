/*
 * Holds an id, a position, an error message and a list of LeaderPositionBean, all null until set.
 */
package com.garriro.pcmonitor.body

import com.garriro.pcmonitor.bean.LeaderPositionBean

class LeaderPagePositionResult {
    var id: Int? = null
    var position: Int? = null
    var errMsg: String? = null
    var datas: List<LeaderPositionBean>? = null
}
