/*
 * Holds the settings of an indicator condition on top of CondCondParam: parallel data name,
 * symbol, plot type, flag and expression lists, plus the user's expression text, UI configuration
 * and note.
 */
package com.garriro.cond.field

import java.util.ArrayList

class IndicatorCondParam : CondCondParam() {
    var dataNames: List<String>? = null
    var dataSymbols: List<String>? = null
    var plotTypes: List<String>? = null
    var indFlags: List<Int>? = null
    var execExpression: List<String>? = null
    /***********用户编辑的表达式，仅用于读取/加载时读取该部分*****************/
    var expression: String = ""
    var uiConfig: String = ""
    var userNote: String = ""
    var uiConfigObj: Any? = null

    /**
     * Copies the base members first, then this class's fields; uiConfigObj is not copied and keeps
     * its current value.
     */
    fun copy4Create(right: IndicatorCondParam) {
        super.copy4Create(right as CondCondParam)
        // Each list is copied into a new ArrayList, so later adding or removing items on either
        // object leaves the other unchanged, and a null list stays null.
        dataNames = right.dataNames?.let { ArrayList(it) }
        dataSymbols = right.dataSymbols?.let { ArrayList(it) }
        plotTypes = right.plotTypes?.let { ArrayList(it) }
        indFlags = right.indFlags?.let { ArrayList(it) }
        execExpression = right.execExpression?.let { ArrayList(it) }
        expression = right.expression
        uiConfig = right.uiConfig
        userNote = right.userNote
    }
}
