/*
 * One server bucket: a range from min to max and its count.
 */
package com.garriro.selection.result

class StockSelectionIndexListDetailServerValue {

    var max: Float = 0f

    var min: Float = 0f

    var count = 0
}
