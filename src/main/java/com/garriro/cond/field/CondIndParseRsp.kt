/*
 * Holds a parse response: callId, a condType string and a nullable IndicatorCondParam.
 */
package com.garriro.cond.field

import androidx.annotation.Keep

@Keep
class CondIndParseRsp {
    var callId = 0
    var condType = ""
    var param: IndicatorCondParam? = null
}
