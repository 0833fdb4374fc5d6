/*
 * Base condition parameters: account, code, validity type, creation time and optional open-stop
 * parameter pairs.
 */
package com.garriro.cond.field

import com.garriro.field.CodeIdField
import com.garriro.field.TradingAccountIdField

open class CondBaseParam {
    var tid: TradingAccountIdField? = null
    var codeIdField: CodeIdField? = null
    var indateType = "u"
    var createTime: Long = 0
    var openStopParams: List<Pair<String, CondBaseParam>>? = null

    /**
     * Copies four fields; openStopParams keeps its own value, and tid and codeIdField become the
     * same objects as right's.
     */
    fun copy4Create(right: com.garriro.cond.field.CondBaseParam) {
        tid = right.tid
        codeIdField = right.codeIdField
        indateType = right.indateType
        createTime = right.createTime
    }
}
