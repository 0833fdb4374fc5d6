/*
 * Carries one mutable scrollEnabled flag, which starts false until assigned.
 */
package com.garriro.chart.event

class ViewCanScrollEvent {
    var scrollEnabled:Boolean = false
}
