/*
 * Bundles bar nodes, candle entries, time-to-index and index-to-time maps, and x-axis labels; only
 * candleUpdateLast cannot be reassigned.
 */
package com.garriro.chart.event

import com.braretro.charting.data.CandleEntry
import com.garriro.jrunner.KBarNode

class UpDateCandleEvent(
        val candleUpdateLast: Boolean,
        var mKlines: ArrayList<KBarNode>,
        var candleEntry: ArrayList<CandleEntry>,
        var timeIndexMap: Map<Long, Int>,
        var indexTimeMap: Map<Int, Long>,
        var xValues: Map<Int, String>) {
}
