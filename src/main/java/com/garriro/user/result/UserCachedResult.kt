package com.garriro.user.result

/**
 * Reply of GET /api/social/op/cacheduser: the WeChat nickname and head image kept for a bound
 * WeChat account ("data").
 */
class UserCachedResult {
    var data: DataBean? = null

    class DataBean {
        var social: String? = null
        var nickname: String? = null
        var headimgurl: String? = null
        var user: String? = null
    }
}
