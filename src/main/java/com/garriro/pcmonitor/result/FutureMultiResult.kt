/*
 * Multi-period dialog result: an isFuture flag that defaults to false, an optional error message
 * and the FutureMultiBean data.
 */
package com.garriro.pcmonitor.result

import com.garriro.pcmonitor.bean.FutureMultiBean

/**
 * 查询多周期请求对话框数据结果
 * isFuture为是否是期货的布尔值
 * @see FutureMultiBean
 * */
class FutureMultiResult {
    // 是否是期货
    var isFuture = false

    // 一般为null，特别的错误提示，一般放本字段
    var ErrorMsg: String? = null
    var multiBean: FutureMultiBean? = null
}
