/*
 * Models a condition-query response whose properties carry protocol field numbers as names. `8000`
 * holds result items and `8302` holds query items; each result item keeps strings plus a parameter
 * body and a list of item bodies, both nullable.
 */
package com.garriro.cond.rsp

import com.garriro.cond.body.CondItemBody
import com.garriro.cond.body.CondParamBody
import com.garriro.cond.body.CondQueryBody

import java.util.ArrayList

// 字段名即协议字段编号，序列化时按名称映射
class CondQueryRsp {
    class CondQueryRspItem {
        var `8001` = ""
        var `5000` = ""
        var `5001` = ""
        var `8002` = ""
        var `8003`: CondParamBody? = null
        var `8004`: ArrayList<CondItemBody>? = null
        var `8005` = ""
        var `8006` = ""
        var `8007` = ""
        var `8008` = ""
        var `8016` = ""
        var `8009` = ""
        var `8010` = ""
        var `8011` = ""
        var `8012` = ""
        var `8015` = ""

    }

    var `8000`:ArrayList<CondQueryRspItem>? = null
    var `8302`:ArrayList<CondQueryBody.CondQueryItem>? = null
}
