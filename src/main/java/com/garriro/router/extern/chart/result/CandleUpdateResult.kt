/*
 * Bundles one candle update: a strategy flag, maps keyed by Long ids for plot pushes, chart names
 * and canvas-to-chart ids, plus lists of plot and canvas ids.
 */
package com.garriro.router.extern.chart.result

import com.garriro.chart.bean.PlotPushBean

class CandleUpdateResult(
    val strategyUpdateLast: Boolean,
    //生效了的画笔
    var jPlotPushsMap: Map<Long, PlotPushBean>,
    //chartId-name
    var chartIdNameMap: Map<Long, String>,
    //画布值chartId
    var canvasIdChartIdMap: Map<Long, Long>,
    var plotIdList:ArrayList<Long>,
    //画布id
    var canvasIds:ArrayList<Long>
)
