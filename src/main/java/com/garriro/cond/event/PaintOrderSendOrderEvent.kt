/*
 * Event pairing a draw-order data set with its send type; both start null.
 */
package com.garriro.cond.event

import com.braretro.charting.data.draworder.DrawOrderDataSet
import com.garriro.common.constant.SendOrderType

class PaintOrderSendOrderEvent {
    //数据
    var data: DrawOrderDataSet? = null
    //下单类型
    var sendOrderType: SendOrderType? = null
}
