/*
 * Login outcome: a flag that starts false, plus optional result and error text.
 */
package com.garriro.pcmonitor.result

class AccountLoginResult {
    var isLogin = false
    var result: String? = null
    var errorMsg: String? = null
}
