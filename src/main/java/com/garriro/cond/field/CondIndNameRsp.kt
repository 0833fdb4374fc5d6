/*
 * Holds a response with a callId and a nullable list of names, each flagged by sys.
 */
package com.garriro.cond.field

import androidx.annotation.Keep

@Keep
class CondIndNameRsp {
    var callId = 0
    var names: List<CondIndName>? = null

    @Keep
    class CondIndName {
        var sys = false
        var name = ""
    }
}
