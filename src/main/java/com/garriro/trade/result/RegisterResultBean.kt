package com.garriro.trade.result

/**
 * Every field defaults to an empty string, so an unfilled result has status "".
 */
class RegisterResultBean {
    var _5000 = ""
    var _5002 = ""
    var _5003 = ""
    var status = ""

}
