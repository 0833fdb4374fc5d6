/*
 * Pairs a code and contract bean with a condId that defaults to zero.
 */
package com.garriro.result

import com.garriro.bean.ContractBean

class SearchContractInfoResult {
    var code: String? = null
    var bean: ContractBean? = null
    var condId: Long = 0
}
