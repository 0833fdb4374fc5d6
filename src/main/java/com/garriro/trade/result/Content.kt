/*
 * Immutable record bundling a Data, an id, a status and a ValidationData.
 */
package com.garriro.trade.result

 data class Content(
     val data: Data,
     val id: String,
     val status: String,
     val result:ValidationData
)
