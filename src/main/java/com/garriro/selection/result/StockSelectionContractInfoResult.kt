/*
 * Holds a category's contract beans and its type, either of which may be null.
 */
package com.garriro.selection.result

import com.garriro.bean.ContractBean

/**
 * 功能：选股大类
 **/
class StockSelectionContractInfoResult {
    var beans: List<ContractBean>? = null
    var type: String? = ""
}
