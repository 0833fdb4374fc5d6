package com.garriro.user.result

/**
 * Reply of /api/upgrade/v3. data.mode is "ignore" when no newer build is offered, "required" when
 * the update may not be skipped; notice holds the lines of the change list.
 */
class AppUpgradeResult {
    var code: Int = 0
    var msg: String? = null
    var data: DataBean? = null

    class DataBean {
        var version: String? = null
        var mode: String = "ignore"
        var title: String? = null
        var download_uri: String? = null
        var notice: List<String>? = null
    }
}
