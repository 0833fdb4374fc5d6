/*
 * Holds the share_id string list that is nested inside Body.
 */
package com.garriro.config.result

data class BodyX(
    val share_id: List<String>
)
