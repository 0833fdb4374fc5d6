/*
 * Wraps a nullable list of ManagerWarningBody entries in the field 2203.
 */
package com.garriro.warning.model

class ManagerWarningListBody {

    var `2203`: List<ManagerWarningBody>? = null
}
