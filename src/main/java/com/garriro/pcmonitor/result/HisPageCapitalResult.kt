/*
 * Paged history-capital callback with the same nullable id, errMsg, position and datas fields,
 * using HisPageCapitalBean rows.
 */
package com.garriro.pcmonitor.result

import com.garriro.pcmonitor.bean.HisPageCapitalBean

/**
 * 查询历史资金回调
 * @see HisPageCapitalBean
 * */
class HisPageCapitalResult {
    var id: Int? = null
    var errMsg: String? = null
    var position: Int? = null
    var datas: List<HisPageCapitalBean>? = null
}
