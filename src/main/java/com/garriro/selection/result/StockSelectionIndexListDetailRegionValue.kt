package com.garriro.selection.result

/**
 * One label of an indicator's value range: x is the (scaled) bound, y the contract count of its
 * region.
 */
class StockSelectionIndexListDetailRegionValue(var x: Float, var y: Int)
