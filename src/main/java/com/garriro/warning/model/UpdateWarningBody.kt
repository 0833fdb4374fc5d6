/*
 * Wraps a nullable list of UpdateBody entries in the field named 2203.
 */
package com.garriro.warning.model

class UpdateWarningBody {
    var `2203`: List<UpdateBody>? = null
}
