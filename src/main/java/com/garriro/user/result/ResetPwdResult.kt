package com.garriro.user.result

import com.garriro.common.model.bean.BindErrorBean

/**
 * Reply of /a/user/pwd/reset and /a/social/resetpwd: {"result":{"user":"..."}} or {"error":{...}}.
 */
class ResetPwdResult {
    var error: BindErrorBean? = null
    var result: ResultBean? = null

    class ResultBean {
        var user: String? = null
    }
}
