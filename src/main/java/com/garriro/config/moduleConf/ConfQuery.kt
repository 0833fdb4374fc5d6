/*
 * Holds paging query parameters: offset plus a limit of 100 by default; section may stay null.
 */
package com.garriro.config.moduleConf

class ConfQuery {
    var kind           = ""
    var model          = ""
    var updated_time   = 0L
    var domain_time    = 0L
    var offset         = 0
    var limit          = 100            // 一次多少个
    var section : String? = null        // 可以不赋值
}
