package com.garriro.user.model

/**
 * "result" of a/oauth/login/v2: user, session and its lifetime, refresh token, client address.
 */
class LoginBean {
    var user: String? = null
    var session: String? = null
    var refresh_token: String? = null
    var expires_in: Long = 0
    var ip: String? = null
    var systime: String? = null
}
