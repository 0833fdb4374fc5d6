/*
 * Carries code and msg at the top level, with data holding status, expire_time, code, broker_id,
 * machine_id, product_id and tb_user.
 */
package com.garriro.user.result

class UserOauthResult {
    /**
     * Int fields here start at 0, so an unset value cannot be told apart from a real 0.
     */
    var code: Int = 0
    var msg: String? = null
    var data: ContentResult? = null

    class ContentResult {
        var status: Int = 0
        var expire_time: Long = 0
        var code: String = ""
        var broker_id: Int = 0
        var machine_id: String = ""
        var product_id: Int = 0
        var tb_user: String = ""
    }
}
