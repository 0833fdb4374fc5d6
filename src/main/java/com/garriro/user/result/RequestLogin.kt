package com.garriro.user.result

/**
 * Body of a/oauth/login/v3. source tells the kind of login: 0 account and password, 3 phone number
 * and SMS code (pwd then holds the code and biz_no the id of the code request).
 */
class RequestLogin {
    var user: String? = null
    var pwd: String? = null
    var version: String? = null
    var mac: String? = null
    var product_id: Int = 0
    var broker_id: Int = 0
    var biz_no: String? = null
    var machine_id: String? = null
    var source: Int = 0
}
