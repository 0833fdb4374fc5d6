package com.garriro.warning.model

/**
 * Both fields default to empty strings but still accept null.
 */
class WarningContractBody {

    var _3000: String? = ""  //Sim Fut Opt

    var _3002: String? = ""  //Sim Fut Opt
}
