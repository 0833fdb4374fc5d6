/*
 * Carries one page of LeaderOrderBean rows with an error message, id and position.
 */
package com.garriro.pcmonitor.result

import com.garriro.pcmonitor.bean.LeaderOrderBean

class LeaderPageEntrustResult {
    var datas: List<LeaderOrderBean>? = null
    var errMsg: String? = null
    var id: Int? = null
    var position: Int? = null
}
