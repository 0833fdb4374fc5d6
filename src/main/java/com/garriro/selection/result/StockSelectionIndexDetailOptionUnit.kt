package com.garriro.selection.result

/**
 * One unit an indicator can be given in: type is matched against the indicator's unit, desc is the
 * unit text ("无" for none).
 */
class StockSelectionIndexDetailOptionUnit {
    var type = 0
    var desc = ""
}
