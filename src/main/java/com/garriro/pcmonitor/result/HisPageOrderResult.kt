/*
 * Paged history-order callback with the same nullable id, errMsg, position and datas fields,
 * holding HisPageOrderBean rows.
 */
package com.garriro.pcmonitor.result

import com.garriro.pcmonitor.bean.HisPageOrderBean

/**
 * 查询历史委托回调
 * @see HisPageOrderBean
 * */
class HisPageOrderResult {
    var id: Int? = null
    var errMsg: String? = null
    var position: Int? = null
    var datas: List<HisPageOrderBean>? = null
}
