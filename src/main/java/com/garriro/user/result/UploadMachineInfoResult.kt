/*
 * Wraps a ResultDTO of code, message, systimeMilli, systime and an untyped details list, and every
 * field is nullable.
 */
package com.garriro.user.result

class UploadMachineInfoResult {

    var result: ResultDTO? = null

    class ResultDTO {
        var code: Int? = null
        var systimeMilli: Long? = null
        var systime: Int? = null
        var message: String? = null
        var details: List<*>? = null
    }
}
