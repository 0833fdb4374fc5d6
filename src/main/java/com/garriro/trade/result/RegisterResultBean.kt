/*
 * Mutable record of three numbered string fields plus a status, all empty by default.
 */
package com.garriro.trade.result

class RegisterResultBean {
    var `5000` = ""
    var `5002` = ""
    var `5003` = ""
    var status = ""

}
