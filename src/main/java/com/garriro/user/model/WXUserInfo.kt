package com.garriro.user.model

/**
 * WeChat user info (the sns/userinfo JSON): unionid identifies the WeChat account for binding,
 * nickname and headimgurl are shown on the profile.
 */
class WXUserInfo {
    var openid: String? = null
    var unionid: String? = null
    var nickname: String? = null
    var headimgurl: String? = null
    var sex: Int = 0
}
