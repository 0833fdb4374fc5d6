/*
 * Holds one mutable time-type string, which is empty until assigned.
 */
package com.garriro.chart.event

class ChangeKLineTimeType {
    var timeType:String = ""
}
