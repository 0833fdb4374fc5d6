/*
 * Mutable holder of open/close prices, percentages, profit, commission and trails; volume defaults
 * to 1.
 */
package com.garriro.cond.field

class GridTbData {
    var openPrice = 0.0
    var closePrice = 0.0
    var basePct = 0.0
    var diffPct = 0.0
    var profit = 0.0
    var commission = 0.0
    var riskProfit = 0.0
    var isFirst = false
    var volume = 1L
    var openTrail = 0.0
    var closeTrail = 0.0
}
