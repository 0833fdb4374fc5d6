/*
 * Mutable model of one stock-selection programme. It holds the name, func, ranges, symbols,
 * industries, conditions and expression, plus flags for selection, sniper, industry filtering and
 * system programmes. Every list defaults to empty.
 */
package com.garriro.selection.bean

class StockSelectionProgrammeBean {
    var isEncrypt = false
    var func: String = ""
    var name: String = ""
    /**
     * desc and numberKeys are nullable maps, unlike the lists, so readers must check them for
     * null.
     */
    var desc: Map<String, Any>? = HashMap()
    var ranges: List<StockSelectionProgrammeRange> = ArrayList()
    var symbolList: List<String> = ArrayList()
    var optionNames: List<String> = ArrayList()
    var industryList: List<StockSelectionProgrammeIndustryBean> = ArrayList()
    var conditions: List<StockSelectionProgrammeCondition> = ArrayList()
    var expression: String = ""
    var numberKeys: Map<String, String>? = HashMap()
    var isFuture = true
    var ver: Int? = null
    var isSelected: Boolean = false
    var isSniperSelected: Boolean = false
    var isIndustryFilter: Boolean = false
    var isSys: Boolean = false
}
