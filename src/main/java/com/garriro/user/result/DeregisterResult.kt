package com.garriro.user.result

/**
 * Reply of /api/auth/user/deregister: code 0 means the account is gone; otherwise message says why.
 */
class DeregisterResult {
    var code: Int = 0
    var message: String? = null
    var result: ResultBean? = null

    class ResultBean {
        var user: String? = null
    }

    override fun toString(): String {
        return "DeregisterResult{code=$code, message='$message'}"
    }
}
