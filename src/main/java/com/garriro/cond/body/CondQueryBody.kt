package com.garriro.cond.body

import java.util.ArrayList

// Properties are named by numeric field ids.
class CondQueryBody(var `8301`: ArrayList<CondQueryItem>) {
    class CondQueryItem {
        /**
         * Only 8303 may be null. Every other field defaults to "".
         */
        var `8303`: String? = null
        var `5000`: String = ""
        var `5001`: String = ""
        var `5014`: String = ""
        var `8007`: String = ""

    }
}
