/*
 * Holds a nullable list of WarningIndexObject that starts empty rather than null.
 */
package com.garriro.warning.result

class WarningIndexNodeListContent {
    var data: MutableList<WarningIndexObject>? = mutableListOf()
}
