/*
 * Paged history-position callback with the shared nullable id, errMsg, position and datas fields,
 * plus an optional HisPagePositionSummary next to the HisPagePositionBean rows.
 */
package com.garriro.pcmonitor.result

import com.garriro.pcmonitor.bean.HisPagePositionBean
import com.garriro.pcmonitor.bean.HisPagePositionSummary

/**
 * 查询历史持仓回调
 * @see HisPagePositionBean
 * @see HisPagePositionSummary
 * */
class HisPagePositionResult {
    var id: Int? = null
    var errMsg: String? = null
    var position: Int? = null
    var summary: HisPagePositionSummary? = null
    var datas: List<HisPagePositionBean>? = null
}
