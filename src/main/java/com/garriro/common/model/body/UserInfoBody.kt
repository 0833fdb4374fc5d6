/*
 * Holds user, device, product and token details; toString prints only the user and token, leaving
 * out the device and product fields.
 */
package com.garriro.common.model.body

class UserInfoBody(
        var User: String?,
        var DeviceId: String?,
        var DeviceName: String?,
        var ProductId: Int?,
        var Token: String
) {
    override fun toString(): String {
        return "UserInfoBody{" +
                "User='" + User + '\''.toString() +
                ", Token='" + Token + '\''.toString() +
                '}'.toString()
    }
}
