package com.garriro.user.body

/**
 * Body of PUT /a/machineid: the device id, its kind and the app version.
 */
class MachineBody {
    var machine_id: String? = null
    var machine_name: String? = null
    var version: String? = null
}
