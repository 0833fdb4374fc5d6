/*
 * Describes one strategy contract row: its unit, status, group, instrument code and type, long and
 * short positions, and profit, plus a selection flag. String fields default to empty strings and
 * numeric fields to zero.
 */
package com.garriro.pcmonitor.bean

class StrategyContractInfoBean {
    var UnitID: StrategyUnitBean? = null
    var Status: String? = ""
    var Group: String? = ""
    var UnitName: String? = ""
    var Code: String? = ""
    var CodeName: String? = ""
    var CodeType: String? = ""
    var LongPos: Int? = 0
    /**
     * Takes LongPos's starting value, so it starts at 0 and does not follow later changes to
     * LongPos.
     */
    var ShortPos: Int? = LongPos
    var TotayProfit: Double? = 0.0
    var isSelected = false
    override fun toString(): String {
        return "StrategyContractInfoBean(UnitID=$UnitID, Status=$Status, Group=$Group, UnitName=$UnitName, Code=$Code, CodeName=$CodeName, CodeType=$CodeType, LongPos=$LongPos, ShortPos=$ShortPos, TotayProfit=$TotayProfit)"
    }


}
