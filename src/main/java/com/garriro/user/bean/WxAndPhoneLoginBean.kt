package com.garriro.user.bean

/**
 * "result" of a/oauth/login/v3 (account/password, phone/SMS code or WeChat login): the user name,
 * the session (authorization header of later calls), the refresh token and the client address the
 * server saw. TBLoginHttpManager.saveUserInfo stores them.
 */
class WxAndPhoneLoginBean {
    var user: String? = null
    var session: String? = null
    var access_token: String? = null
    var refresh_token: String? = null
    var expires_in: Long = 0
    var ip: String? = null
    var systime: String? = null
    var mobile: String? = null
}
