package com.garriro.user.body

/**
 * Body of /a/social/bind: bind a WeChat account (social, source 2) to an account, proved by its
 * password or by an SMS code sent to tel.
 */
class SocialBindBody {
    var user: String? = null
    var pwd: String? = null
    var tel: String? = null
    var biz_no: String? = null
    var code: String? = null
    var social: String? = null
    var source: Int = 0
}
