package com.garriro.common.model.bean

<<<<<<< HEAD
/**
 * One selectable member (product or category) under an exchange or group: its code and display
 * name, the code of the group it belongs to, and whether it is selected.
 */
class ExchangeMemberBean {
=======
import java.io.Serializable

/**
 * One entry of an exchange's category list (a product or a header row): its code, display name,
 * the code of the row it belongs under and whether it is selected.
 */
class ExchangeMemberBean : Serializable {
>>>>>>> market
    var code: String? = null
    var codeName: String? = null
    var parentCode: String? = null
    var isSelected = false
<<<<<<< HEAD

    override fun toString(): String {
        return "ExchangeMemberBean{code='$code', codeName='$codeName', parentCode='$parentCode', isSelected=$isSelected}"
    }
=======
>>>>>>> market
}
