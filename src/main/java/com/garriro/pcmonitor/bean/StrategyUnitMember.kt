/*
 * Describes one member of a strategy unit: status, group, instrument code and type, long and short
 * positions, and profit. Unlike StrategyContractInfoBean, whose fields default to empty strings
 * and zeros, every data field here starts as null.
 */
package com.garriro.pcmonitor.bean

class StrategyUnitMember {
    var Status: String? = null
    var Group: String? = null
    var UnitName: String? = null
    var Code: String? = null
    var CodeName: String? = null
    var CodeType: String? = null
    var LongPos: Int? = null
    var ShortPos: Int? = null
    var TotayProfit: Double? = null

    /**
     * Non-null and false by default, so it can be toggled without null checks.
     */
    var isSelected: Boolean = false

    override fun toString(): String {
        return "StrategyUnitMember(Status=$Status, Group=$Group, UnitName=$UnitName, Code=$Code, CodeName=$CodeName, CodeType=$CodeType, LongPos=$LongPos, ShortPos=$ShortPos, TotayProfit=$TotayProfit, isSelected=$isSelected)"
    }
}
