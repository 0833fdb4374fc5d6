package com.garriro.common.model.bean

/**
 * One selectable member (product or category) under an exchange or group: its code and display
 * name, the code of the group it belongs to, and whether it is selected.
 */
class ExchangeMemberBean {
    var code: String? = null
    var codeName: String? = null
    var parentCode: String? = null
    var isSelected = false

    override fun toString(): String {
        return "ExchangeMemberBean{code='$code', codeName='$codeName', parentCode='$parentCode', isSelected=$isSelected}"
    }
}
