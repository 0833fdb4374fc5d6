package com.garriro.common.bean

/**
 * A touch position on a chart, in view pixels.
 */
class ChartAxisBean(var x: Float, var y: Float)
