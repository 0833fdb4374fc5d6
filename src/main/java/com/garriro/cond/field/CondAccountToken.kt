/*
 * Holds a token and JSON text, with a status that starts as code 35 and a fixed message.
 */
package com.garriro.cond.field

import com.garriro.common.model.ResultStatus

class CondAccountToken {
    var token:String  = ""
    var status: ResultStatus = ResultStatus(35, "\u4ea4\u6613\u8d26\u53f7\u672a\u767b\u5f55")
    var json: String = ""
}
