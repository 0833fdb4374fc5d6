/*
 * Links an index node to one programme condition and an index, all defaulting to empty values.
 */
package com.garriro.selection.result

class StockSelectionMainListConditionBean(
    var `object`: StockSelectionIndexObject = StockSelectionIndexObject(),
    var condition: StockSelectionProgrammeConditionBean = StockSelectionProgrammeConditionBean(),
    var index: Long = 0
)
