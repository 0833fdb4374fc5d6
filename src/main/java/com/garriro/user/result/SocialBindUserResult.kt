package com.garriro.user.result

import com.garriro.common.model.bean.BindErrorBean

/**
 * Reply of a/social/binduser: which account a WeChat account (social) is bound to. account and psw
 * are not part of the reply: TBUserCenterHttpManager sets them to what the user typed.
 */
class SocialBindUserResult {
    var error: BindErrorBean? = null
    var result: ResultBean? = null
    var account: String? = null
    var psw: String? = null

    class ResultBean {
        var social: String? = null
        var user: String? = null
        var mobile: String? = null
        var bind: Boolean = false
    }
}
