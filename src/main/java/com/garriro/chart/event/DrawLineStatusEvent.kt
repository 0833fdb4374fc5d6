package com.garriro.chart.event

/**
 * 绘线状态
 */
class DrawLineStatusEvent {
}
