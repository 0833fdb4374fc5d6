package com.garriro.cond.body

// Properties are named by numeric field ids.
class TrigDetailBody {
    var `8105`: String? = null
    /**
     * This starts as null, whereas 8107 in CondParamBody starts as "".
     */
    var `8107`: String? = null

}
