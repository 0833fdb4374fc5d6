package com.garriro.option.result

import com.garriro.field.LoginField
import com.garriro.network.base.BaseResult

/**
 * Answer of a/oauth/authcode: a short-lived web access token. loginField is not sent: the caller
 * stamps the trade account the shop page is opened for.
 */
class OptionWebTokenResult : BaseResult<OptionWebTokenResult.WebToken>() {
    var loginField: LoginField? = null

    class WebToken {
        var accessToken: String? = null
        var code: String? = null
        var token: String? = null
    }
}
