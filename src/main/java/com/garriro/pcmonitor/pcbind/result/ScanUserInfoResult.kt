/*
 * Serializable user info obtained from a scan: error text, auth and user ids, the TBQuantID and
 * token made on authorization, and remote address, host name, version and product id.
 */
package com.garriro.pcmonitor.pcbind.result

import java.io.Serializable

/**
 * 扫码获取到的用户信息
 * */
class ScanUserInfoResult : Serializable {

    var ErrorMsg: String? = null
    var AuthId: String? = null
    var UserId: String? = null

    // 授权后生成的唯一码
    var TBQuantID: String? = null

    // 授权后生成的token
    var AccessToken: String? = null
    var RemoteAddr: String? = null
    var HostName: String? = null
    var Version: String? = null
    /**
     * ProductId is a String here, while BindingGeTuiBody takes it as an Int.
     */
    var ProductId: String? = null
    /**
     * Prints every field in declaration order.
     */
    override fun toString(): String {
        return "ScanUserInfoResult(ErrorMsg=$ErrorMsg, AuthId=$AuthId, UserId=$UserId, TBQuantID=$TBQuantID, AccessToken=$AccessToken, RemoteAddr=$RemoteAddr, HostName=$HostName, Version=$Version, ProductId=$ProductId)"
    }


}
