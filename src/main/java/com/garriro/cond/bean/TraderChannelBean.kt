/*
 * Holds one trading channel's fields and its servers as a nested list of ServersBean entries;
 * every field is mutable, and each starts at null, zero or false.
 */
package com.garriro.cond.bean

class TraderChannelBean {
    var category_type: String? = null
    var auth_code: String? = null
    var broker_comdid = 0
    var broker_id: String? = null
    var channel_id = 0
    var channel_name: String? = null
    var channel_old_id: String? = null
    var channel_type: String? = null
    var isSimulated = false
    var md5: List<*>? = null
    var servers: List<ServersBean?>? = null

    /**
     * One server entry of a channel, with its own channel_id field that is separate from the outer
     * class's channel_id.
     */
    class ServersBean {
        var address: String? = null
        var channel_id = 0
        var line_type: String? = null
        var server_id = 0
        var server_name: String? = null
        var server_old_id: String? = null
        var server_order = 0
        var server_type: String? = null

    }
}
