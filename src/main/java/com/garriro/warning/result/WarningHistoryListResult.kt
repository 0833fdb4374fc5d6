/*
 * Wraps code, msg and type with one HistoryData and a nullable list of WarningHistoryListData.
 */
package com.garriro.warning.result

class WarningHistoryListResult {
    var type:Int? = 0
    var data:HistoryData? = null
    var datas:List<WarningHistoryListData>? = null
    var code:Int? = 0
    var msg:String = ""
}
