/*
 * Holds one configuration record: update time, user, ukey, name, description and string value.
 */
package com.garriro.config.moduleConf

class ConfItem {
    var updated_time:Long = 0
    var user  = ""
    var ukey = ""
    var name = ""
    var desc = ""
    var value: String = ""
}
