/*
 * Holds an id and an error message, both null until filled.
 */
package com.garriro.pcmonitor.body

class LeaderPageHandlerMoreResult {
    var id: Int? = null
    var errMsg: String? = null
}
