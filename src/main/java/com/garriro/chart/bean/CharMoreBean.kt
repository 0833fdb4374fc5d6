package com.garriro.chart.bean

/**
 * One action of the chart's "more" panel: its label, icon (drawable id) and the action type the
 * listener acts on (0 monitor, 1 grid trading, 2 position analysis).
 */
class CharMoreBean {
    var name: String? = null
    var type: Int = 0
    var drawId: Int = 0
}
