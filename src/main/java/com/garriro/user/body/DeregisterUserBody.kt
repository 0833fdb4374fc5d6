/*
 * Carries the four string fields of a deregistration request, and toString renders each one quoted
 * for logging.
 */
package com.garriro.user.body

class DeregisterUserBody(var biz_no: String, var code: String, var tel: String, var user: String) {

    /**
     * All four fields are non-null String, so none of them prints as null here.
     */
    override fun toString(): String {
        return "DeregisterUserBody{" +
                "biz_no='" + biz_no + '\''.toString() +
                ", code='" + code + '\''.toString() +
                ", tel='" + tel + '\''.toString() +
                ", user='" + user + '\''.toString() +
                '}'.toString()
    }
}
