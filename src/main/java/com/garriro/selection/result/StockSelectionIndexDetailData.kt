/*
 * Holds one indicator's distribution: server buckets, count points and bounds, plus the labels and
 * unit fields that StockSelectionIndexDetailContent fills in.
 */
package com.garriro.selection.result

class StockSelectionIndexDetailData {
    var count_list: List<StockSelectionIndexListDetailValue>? = ArrayList<StockSelectionIndexListDetailValue>()

    var list: List<StockSelectionIndexListDetailServerValue> = ArrayList()

    var valueList: MutableList<StockSelectionIndexListDetailRegionValue> = ArrayList()

    var max_val = 0f

    var min_val = 0f

    var total = 0

    var minValue = 0f
    var maxValue = 0f

    var unitText = ""
    var unit = 0
    /**
     * Divisor for displayed values; 1 means the values are not scaled.
     */
    var manualUnit = 1

    var minMove = 0f
}
