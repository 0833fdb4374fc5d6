/*
 * Paged history-account callback carrying an id, error text, a position and the page's
 * HisPageAccountBean rows, all nullable.
 */
package com.garriro.pcmonitor.result

import com.garriro.pcmonitor.bean.HisPageAccountBean

/**
 * 查询历史账户回调
 * @see HisPageAccountBean
 * */
class HisPageAccountResult {
    var id: Int? = null
    var errMsg: String? = null
    var position: Int? = null
    var datas: List<HisPageAccountBean>? = null
}
