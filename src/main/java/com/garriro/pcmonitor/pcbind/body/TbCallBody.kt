/*
 * Serializable order request carrying the access token, the TBQuantID and the order body as a
 * string.
 */
package com.garriro.pcmonitor.pcbind.body

import java.io.Serializable

/**
 * 交易下单实体类
 */
class TbCallBody : Serializable {
    // 授权token
    var AccessToken: String? = null

    // 授权唯一码
    var TBQuantID: String? = null

    // 委托单实体类
    var Body: String? = null
    /**
     * Formats all three fields, with unset ones printed as null.
     */
    override fun toString(): String {
        return "TbCallBody(AccessToken=$AccessToken, TBQuantID=$TBQuantID, Body=$Body)"
    }


}
