package com.garriro.result

import com.garriro.common.model.bean.BindErrorBean

/**
 * Reply of a/oauth/jwttoken: the short data token ("shorToken", tbauth header, H5 pages).
 */
class JwtTokenResult {
    var error: BindErrorBean? = null
    var result: ResultBean? = null

    class ResultBean {
        var access_token: String? = null
        var expires_in: Long = 0
        var type: String? = null
    }
}
