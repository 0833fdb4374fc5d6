/*
 * Industry filter entry with key, name, member list, type and showIndex flag.
 */
package com.garriro.selection.bean

class StockSelectionProgrammeIndustryBean(var key: String = "", var name: String = "",
                                   var list: List<String> = ArrayList(), var type: String = "",
                                   var showIndex: Boolean = false)
