package com.garriro.user.result

/**
 * Reply of the log-file upload.
 */
class UploadLoggerResult {
    var code: Int = 0
    var msg: String? = null
}
