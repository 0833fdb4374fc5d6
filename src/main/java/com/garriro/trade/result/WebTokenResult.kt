package com.garriro.trade.result

import com.garriro.field.LoginField

/**
 * Reply of a/oauth/authcode: a short-lived access token for the web shop. loginField is not part of
 * the reply; TBTradeHttpManager sets it to the account the token was asked for.
 */
class WebTokenResult {
    var code = 0
    var msg: String? = null
    var result: TokenBean? = null

    @Transient
    var loginField: LoginField? = null

    class TokenBean {
        var accessToken: String? = null
    }
}
