/*
 * Response shape for token checks: a status code, a message, a type and a Content payload.
 */
package com.garriro.trade.result

data class TokenValidationResult(
    var code: Int,
    var content: Content,
    var msg: String,
    var type: Int
)
