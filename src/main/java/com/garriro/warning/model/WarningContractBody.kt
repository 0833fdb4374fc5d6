package com.garriro.warning.model

/**
 * Both fields default to empty strings but still accept null.
 */
class WarningContractBody {

    var `3000`: String? = ""  //Sim Fut Opt

    var `3002`: String? = ""  //Sim Fut Opt
}
