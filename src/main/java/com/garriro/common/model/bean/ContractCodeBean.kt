package com.garriro.common.model.bean

/**
 * One contract in a selector list: its trade code, code name, optional extra name (shown in
 * brackets), its mark ("M"/"m" for main contracts) and whether it is selected.
 */
class ContractCodeBean {
    var tradeCode: String? = null
    var codeName: String? = null
    var name: String? = null
    var mark: String? = null
    var isSelected = false

    /** Sort key: the trade code followed by the name. */
    fun getCodeAndName(): String {
        return (tradeCode ?: "") + (name ?: "")
    }

    override fun toString(): String {
        return "ContractCodeBean{tradeCode='$tradeCode', codeName='$codeName', name='$name', mark='$mark', isSelected=$isSelected}"
    }
}
