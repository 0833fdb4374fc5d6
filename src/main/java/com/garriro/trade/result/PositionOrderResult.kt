/*
 * Pairs an order type flag (0 for open, 1 for close) with an optional PositionField.
 */
package com.garriro.trade.result

import com.garriro.field.PositionField

class PositionOrderResult {
    var orderType = 0 // 0 open /1 close
    var positionField: PositionField? = null
}
