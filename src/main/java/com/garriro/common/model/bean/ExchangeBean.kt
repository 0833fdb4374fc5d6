/*
 * Models an exchange with its code, display name, member list and a selection flag. When no name
 * is stored, the name getter falls back to a fixed mapping from the code. getExchangeSeq turns the
 * code into a sort position.
 */
package com.garriro.common.model.bean

import com.garriro.common.util.Utils

class ExchangeBean {
    var exchangeCode: String? = null
    var exchangeName: String? = null
        get() {
            // The fallback is computed on each read and never stored, so field stays empty until a
            // name is set explicitly.
            if (Utils.isEmpty(field)) {
                var uName: String? = ""
                // Example: with no stored name and code "DCE" the getter returns 大商所; an unlisted
                // code is returned as is, and a null code yields null.
                when (exchangeCode) {
                    "CFFEX" -> uName = "中金所"
                    "SHFE" -> uName = "上期所"
                    "CZCE" -> uName = "郑商所"
                    "DCE" -> uName = "大商所"
                    "GFEX" -> uName = "广期所"
                    "INE" -> uName = "上期能源"
                    else -> uName = exchangeCode
                }
                return uName
            } else {
                return field
            }
        }
        set(value) {
            field = value
        }
    var members: List<ExchangeMemberBean>? = null
    var isSelected = false

    /**
     * exchangeName here goes through the custom getter, so the printed name can be the one derived
     * from the code.
     */
    override fun toString(): String {
        return "ExchangeBean{" +
                "exchangeCode='" + exchangeCode + '\'' +
                ", exchangeName='" + exchangeName + '\'' +
                ", members=" + members +
                '}'
    }

    /**
     * Unknown or null codes get 6 and sort after the six listed exchanges; SHFE gets 0 and comes
     * first, INE gets 5.
     */
    fun getExchangeSeq(): Int {
        var exchangeSeq = 0
        when (exchangeCode) {
            "SHFE" -> exchangeSeq = 0
            "CZCE" -> exchangeSeq = 1
            "DCE" -> exchangeSeq = 2
            "CFFEX" -> exchangeSeq = 3
            "GFEX" -> exchangeSeq = 4
            "INE" -> exchangeSeq = 5
            else -> exchangeSeq = 6
        }
        return exchangeSeq
    }
}
