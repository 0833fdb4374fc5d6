package com.garriro.user.model

/**
 * WeChat authorisation result posted on RxBus once the auth code is exchanged (sns/oauth2/access_token):
 * errorCode 0 with the access token, openid and refresh token, or the errcode of the reply.
 */
class WxTokenBean {
    var errorCode: Int = 0
    var accessToken: String? = null
    var openId: String? = null
    var refreshToken: String? = null
}
