/*
 * Wraps a result id with nullable lists of capital rows and code-type rows.
 */
package com.garriro.pcmonitor.bean

class HistoryAccountResultBean {
    var id = 0
    var data: DataBean? = null

    class DataBean {
        var capitals: List<HistoryCapitalBean>? = null
        var codeTypes: List<HistoryCodeTypeBean>? = null
    }
}
