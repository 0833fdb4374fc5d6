package com.garriro.chart.bean

/**
 * 手数实体
 */
class VolumeBean(var index: Int, var volume: Int)
