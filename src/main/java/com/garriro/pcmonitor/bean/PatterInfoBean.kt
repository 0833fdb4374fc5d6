/*
 * Plain data holder for one algorithm entry with a list of goods; Quantity here is a String,
 * unlike the Int Quantity in PatterEntrustDataBean.
 */
package com.garriro.pcmonitor.bean

/**
 * @name PatterInfoBean
 * @package com.garriro.pcmonitor.bean
 * @Function 算法返回
 */
class PatterInfoBean {
    var Seq = 0
    var Pattern: String? = null
    var TradeAccountName: String? = null
    var DataSourceMode: String? = null//报价源
    var Code: String? = null
    var Status: String? = null
    var Remark: String? = null
    var Quantity: String? = null
    var CreateDateTimett = 0L
    var Goods: List<GoodsBean>? = null
    /**
     * isSelected and isShow both start false and have no parcel or constructor path here.
     */
    var isSelected = false
    var isShow=false
    class GoodsBean {
        var Code: String? = null
        var Name: String? = null
    }
}
