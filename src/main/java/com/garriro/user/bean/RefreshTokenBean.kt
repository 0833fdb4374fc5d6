package com.garriro.user.bean

/**
 * The "result" of a/oauth/refresh_token: the new access and refresh tokens, and the session
 * info the server adds (the client address it saw, kept as "responseIP").
 */
class RefreshTokenBean {
    var access_token: String? = null
    var refresh_token: String? = null
    var info: Info? = null

    class Info {
        var ip: String? = null
    }
}
