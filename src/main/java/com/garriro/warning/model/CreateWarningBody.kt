/*
 * Wraps a nullable list of WarningBody entries in the field named 2203.
 */
package com.garriro.warning.model

class CreateWarningBody {
    var `2203`: List<WarningBody>? = null
}
