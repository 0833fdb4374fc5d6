/*
 * Pairs a fixed BaseDrawDataSet with a delete flag that defaults to false and can be changed.
 */
package com.garriro.chart.extern.event

import com.braretro.charting.data.drawdata.BaseDrawDataSet

class LineStatusEvent(val dataSet:BaseDrawDataSet,var delete:Boolean = false) {
}
