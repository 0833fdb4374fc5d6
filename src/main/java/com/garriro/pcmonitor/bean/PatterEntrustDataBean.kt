/*
 * Plain data holder for one order row, with no @SerializedName, so each property name serves as
 * its JSON key as written.
 */
package com.garriro.pcmonitor.bean

/**
 * @name PatterEntrustDataBean
 * @package com.garriro.pcmonitor.bean
 * @Function 算法委托数据同PatterEntrustBean
 */
class PatterEntrustDataBean {
    var Account: String? = null
    var Code: String? = null
    /**
     * Numeric fields default to 0 or 0.0, so a missing key leaves zero rather than null.
     */
    var CreateDateTimett = 0L
    var Direct: String? = null
    var Flag: String? = null
    var Goods: GoodsBean? = null
    var LastSuccessDateTimett = 0L
    var Price = 0.0
    var Quantity = 0
    var Remark: String? = null
    var Status: String? = null
    var SuccessAvgPrice = 0.0
    var SuccessQuantity = 0

    class GoodsBean {
        var Code: String? = null
        var Name: String? = null
    }
}
