package com.garriro.user.body

/**
 * Body of /api/user/mobile: ask the phone number of an account by its name and password.
 */
class MobileBody {
    var user: String? = null
    var pwd: String? = null
}
