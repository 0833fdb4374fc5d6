/*
 * Top-level hot-category response: status code, message and nested Content, all defaulted.
 */
package com.garriro.search.result

class FuturesHotCategoryResult (
     var code:Int =0,
     var content :Content= Content(),
     var msg: String = ""
)
