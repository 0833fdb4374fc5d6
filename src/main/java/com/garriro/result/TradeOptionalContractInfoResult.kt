package com.garriro.result

import com.garriro.bean.ContractBean

/**
 * Contract properties that arrived for one request, posted on RxBus. code tells which request
 * (for example CodePropMgr's propKey) so each subscriber keeps only its own answers.
 */
class TradeOptionalContractInfoResult {
    var code: String? = null
    var beans: List<ContractBean>? = null
}
