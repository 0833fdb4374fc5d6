package com.garriro.warning.result

/**
 * Reply of the create-warning call; code 0 means created.
 */
class WarningCreateOrChangeResult {
    var code: Int = 0
    var msg: String = ""
}
