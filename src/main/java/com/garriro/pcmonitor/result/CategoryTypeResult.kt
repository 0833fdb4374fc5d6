/*
 * Category query result whose codeKinds list holds GoodTypeBean entries, each starting unselected.
 */
package com.garriro.pcmonitor.result

/**
 * 查询商品种类返回的结果
 * @see GoodTypeBean
 * */
class CategoryTypeResult {
    // 返回码错误信息只有在错误情况下存在
    var ErrorMsg: String? = null
    var Topic: String? = null
    var codeKinds: List<GoodTypeBean>? = null
}
