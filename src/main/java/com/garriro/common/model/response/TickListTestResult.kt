/*
 * Holds page and msg as nullable strings, even though the sample page is numeric, plus a list of
 * tick strings.
 */
package com.garriro.common.model.response

public class TickListTestResult {
    /**
     * ticks : []
     * page : 7
     * msg : 此数据被请求7次后下载
     */

    var page: String ?=null
    var msg: String ?=null
    var ticks: List<String>? = null
}
