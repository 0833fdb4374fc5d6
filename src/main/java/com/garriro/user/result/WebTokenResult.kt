package com.garriro.user.result

/**
 * Reply of /a/oauth/authcode: a short-lived access token for the web pages (forum).
 */
class WebTokenResult {
    var code = 0
    var msg: String? = null
    var result: TokenBean? = null

    class TokenBean {
        var accessToken: String? = null
    }
}
