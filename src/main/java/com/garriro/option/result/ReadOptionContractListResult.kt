/*
 * Holds option contracts grouped by target. targetMap maps a key to the target contract and its
 * member contracts.
 */
package com.garriro.option.result

import com.garriro.bean.ContractBean

class ReadOptionContractListResult {

    var tgt: String? = null
    var dataType : String? = null
    var defaultTarget: String? = null
    var targets : List<String>? = null
    var targetMap : Map<String,OptionContractOfTarget>? = null
    var errorMsg: String? = null

    class OptionContractOfTarget {
        var target: ContractBean? = null
        var members : List<ContractBean>? = null
    }

}
