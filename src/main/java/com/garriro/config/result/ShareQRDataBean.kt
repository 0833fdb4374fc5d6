package com.garriro.config.result

/**
 * "data" of a share-code reply: code 0 when made (557: the items cannot be shared, msg says why),
 * and qrcode, the text the QR image holds (the share code's JSON that the scanning app accepts).
 */
class ShareQRDataBean {
    var code: Int = 0
    var msg: String? = null
    var qrcode: String? = null
    var share_code: String? = null
}
