/*
 * Holds one mutable float price, which is zero until assigned.
 */
package com.garriro.chart.event

class PaintOrderUpdatePriceEvent {
    var price:Float = 0f
}
