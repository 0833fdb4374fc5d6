package com.garriro.common.model.bean

import java.io.Serializable

/**
 * One entry of an exchange's category list (a product or a header row): its code, display name,
 * the code of the row it belongs under and whether it is selected.
 */
class ExchangeMemberBean : Serializable {
    var code: String? = null
    var codeName: String? = null
    var parentCode: String? = null
    var isSelected = false

    override fun toString(): String {
        return "ExchangeMemberBean{code='$code', codeName='$codeName', parentCode='$parentCode', isSelected=$isSelected}"
    }
}
