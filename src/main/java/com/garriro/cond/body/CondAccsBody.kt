/*
 * Holds a mutable list of flat records, each made of twenty-one string fields that start empty.
 */
package com.garriro.cond.body

class CondAccsBody {
    /**
     * Starts empty; callers add records to it.
     */
    var `8300` = ArrayList<CondAccBody>()

    /**
     * No field here is nullable, so reading any field never yields null.
     */
    class CondAccBody(){
        var `5000` = ""
        var `5001` = ""
        var `5002` = ""
        var `5003` = ""
        var `5004` = ""
        var `5005` = ""
        var `5006` = ""
        var `5007` = ""
        var `5008` = ""
        var `5009` = ""
        var `5015` = ""
        var `5016` = ""
        var `5018` = ""
        var `5019` = ""
        var `2000` = ""
        var `2001` = ""
        var `2002` = ""
        var `2101` = ""
        var `2102` = ""
        var `2103` = ""
        var `2104` = ""
    }
}
