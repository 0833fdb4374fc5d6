/*
 * Describes one signal record: price, quantity, direction, flag, remark, a Long creation time and
 * the goods' name and code.
 */
package com.garriro.pcmonitor.bean

class PatterSignalDataBean {
    var Remark: String? = null
    var Flag: String? = null
    var Price = 0f
    var Goods: GoodsBean? = null
    var CreateDateTimett: Long = 0
    var Direct: String? = null
    var Quantity = 0

    class GoodsBean {
        /**
         * Name : 主力合约沪铜主力
         * Code : MainCU
         */
        var Name: String? = null
        var Code: String? = null

    }
}
