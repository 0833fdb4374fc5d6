/*
 * Holds grid settings: separate long and short grid length lists, order volumes with a step type
 * and ratio, and open and close trailing grids governed by trailSwitch. It extends GridBaseExParam
 * and adds no behaviour of its own.
 */
package com.garriro.cond.field

class GridTbParam : GridBaseExParam() {
    var longGridLengths: List<Double>? = null
    var shortGridLengths: List<Double>? = null

    var orderVolumes: List<Long>? = null
    var volumeStepType: String = "d"
    /**
     * Defaults to 2, while both trailing step ratios default to 0.
     */
    var volumeStepRadio: Double = 2.toDouble()

    var trailSwitch: Int = 0    //0:关闭 1:开启追踪开仓信号 2:全开启（包括追踪平仓信号）

    var openTrailLengths: List<Double>? = null
    var closeTrailLengths: List<Double>? = null

    // openTrailGridRange
    var openTrailGridSize: Int = 0
    var openTrailStepType: String = "d"
    var openTrailStepRadio: Double = 0.toDouble()

    // closeTrailGridRange
    var closeTrailGridSize: Int = 0 //最大层数
    var closeTrailStepType: String = "d"
    var closeTrailStepRadio: Double = 0.toDouble()
}
