/*
 * Top-level value that wraps a Body together with a type string.
 */
package com.garriro.config.result

data class ShareCodeBean(
    val body: Body,
    val type: String
)
