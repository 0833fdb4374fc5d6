/*
 * Pairs a BodyX payload with a method string and a URL string.
 */
package com.garriro.config.result

data class Body(
    val body: BodyX,
    val method: String,
    val url: String
)
