/*
 * Carries a password change request; toString prints both passwords as *** so their values stay
 * out of logs.
 */
package com.garriro.field

class PasswordUpdateField {
    var userId: String? = null
    var brokerId: String? = null
    var oldPwd: String? = null
    var newPwd: String? = null
    override fun toString(): String {
        return "PasswordUpdateField(userId=$userId, brokerId=$brokerId, oldPwd=***, newPwd=***)"
    }
}
