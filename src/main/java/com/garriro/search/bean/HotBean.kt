/*
 * One entry of the futures hot-category list, with defaults for every field.
 */
package com.garriro.search.bean

class HotBean(
     var code_name: String = "",
     var id: Long = 0,
     var last: Double = 0.0,
     var rises: Double = 0.0,
     var symbol: String = "",
     var tindex: Double = 0.0
)
