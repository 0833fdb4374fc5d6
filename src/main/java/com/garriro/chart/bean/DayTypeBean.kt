/*
 * Pairs a day label with a mutable selection flag.
 */
package com.garriro.chart.bean

class DayTypeBean(var dayName: String, var isSelected: Boolean)
