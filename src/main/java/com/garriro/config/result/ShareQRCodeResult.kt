package com.garriro.config.result

/**
 * Reply of api/resauth/c1/query/resource_sharecode: code 200 when answered, msg, data.
 */
class ShareQRCodeResult {
    var code: Int = 0
    var msg: String? = null
    var data: ShareQRDataBean? = null
}
