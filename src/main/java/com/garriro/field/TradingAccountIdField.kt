/*
 * Identifies a trading account. key, equals and hashCode all use only code and comdId, so two
 * instances that differ only in brokerId or marketType are equal and share one key.
 */
package com.garriro.field

//交易帐号
class TradingAccountIdField{
    var code = ""
    var comdId = ""
    var brokerId = ""
    var marketType = ""


    fun clone(): TradingAccountIdField {
        val field = TradingAccountIdField()
        field.code = this.code
        field.comdId = this.comdId
        field.brokerId = this.brokerId
        field.marketType = this.marketType
        return field
    }

    /**
     * Code A and comdId B give "A@B".
     */
    fun key():String{
        return code+"@"+comdId
    }

    fun isInlandStock():Boolean{
        // An empty marketType also counts as an inland stock account.
        return if(marketType == "CHNStock" || marketType.isEmpty()) true else false
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TradingAccountIdField

        if (code != other.code) return false
        if (comdId != other.comdId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + comdId.hashCode()
        return result
    }


}
