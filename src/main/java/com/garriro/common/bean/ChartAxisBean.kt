package com.garriro.common.bean

/**
 * A touch point on a chart (pixel x and y), kept by the chart screens for the highlight lines and
 * the value labels beside them.
 */
class ChartAxisBean(var x: Float, var y: Float)
