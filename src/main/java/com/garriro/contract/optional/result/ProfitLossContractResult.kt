/*
 * Mutable holder for a contract list and its request details, where viewTag defaults to empty.
 */
package com.garriro.contract.optional.result

import com.garriro.bean.ContractBean

class ProfitLossContractResult {
    // 合约列表
    var data: List<ContractBean>? = null

    // 请求类型
    var requestType: String? = null

    // 是否是888
    var is888 = false

    // 所选择的合约UI的唯一标识
    var viewTag: String = ""
}
