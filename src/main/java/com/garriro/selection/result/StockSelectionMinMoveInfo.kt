/*
 * Holds optional min, max and min_move values, each null until set.
 */
package com.garriro.selection.result

class StockSelectionMinMoveInfo {
    var min: Float? = null
    var max: Float? = null
    var min_move: Float? = null
}
