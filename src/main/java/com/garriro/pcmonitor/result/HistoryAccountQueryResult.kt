/*
 * Holds a HistoryAccountResultBean and an error message, both null until set.
 */
package com.garriro.pcmonitor.result

import com.garriro.pcmonitor.bean.HistoryAccountResultBean

class HistoryAccountQueryResult {

    var bean: HistoryAccountResultBean? = null
    var errorMsg: String? = null
}
