/*
 * Carries one page of HisPageTraderBean rows with an error message, id and position.
 */
package com.garriro.pcmonitor.result

import com.garriro.pcmonitor.bean.HisPageTraderBean

class HisPageTraderResult {
    var datas: List<HisPageTraderBean>? = null
    var errMsg: String? = null
    var id: Int? = null
    var position: Int? = null
}
