/*
 * Holds a nullable list of workspace strings and a nullable command.
 */
package com.garriro.pcmonitor.body

class RadarManagerBody {
    var workspace: List<String>? = null
    var command: String? = null
}
