/*
 * Pairs a code with its contract bean, and both start as null.
 */
package com.garriro.result

import com.garriro.bean.ContractBean

class ContractInfoResult {
    var code: String? = null
    var bean: ContractBean? = null

}
