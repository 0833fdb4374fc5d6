/*
 * Wraps a mutable list of detail items under id 8000; each item holds one nullable field and five
 * non-null strings starting empty.
 */
package com.garriro.cond.body

import java.util.ArrayList

// Properties are named by numeric field ids.
class CondQueryDetailBody(var `8000`: ArrayList<CondQueryDetailItem>) {
    class CondQueryDetailItem {
        var `8303`: String? = null
        var `8001`: String = ""
        var `5000`: String = ""
        var `5001`: String = ""
        var `5014`: String = ""
        var `8007`: String = ""
    }
}
