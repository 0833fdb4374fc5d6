package com.garriro.config.result

/**
 * Reply to accepting a scanned share (POST of ShareCoverBody to the share code's address):
 * data.code 0 means the shared item was copied into the user's config (data.info names it),
 * 556 means an item of the same name exists and the user must confirm to overwrite (data.msg).
 */
class ShareScanResult {
    var code: Int = 0
    var msg: String? = null
    var data: DataBean? = null

    class DataBean {
        var code: Int = 0
        var msg: String? = null
        var info: String? = null
    }
}
