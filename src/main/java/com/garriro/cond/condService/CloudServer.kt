/*
 * Holds a parsed cloud server list: result wraps an optional servers list, and each item carries
 * ids, type, names, address, description and creation time.
 */
package com.garriro.cond.condService

import java.util.ArrayList

class CloudServer {
    var result: CloudServerRs? = null

    class CloudServerRs {
        var servers: ArrayList<CloudServerItem>? = null
    }

    class CloudServerItem {
        var id: Int = 0
        var product_id: Int = 0
        var broker_id: Int = 0
        var type: Int = 0
        var name: String = ""
        var product_name: String = ""
        var address: String = ""
        var description: String = ""
        var create_time: String = ""
    }
}
