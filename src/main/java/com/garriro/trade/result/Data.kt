package com.garriro.trade.result

 /**
  * Both values are kept as strings and both take part in equals.
  */
 data class Data(
    val _2007: String,
    val _5014: String
)
