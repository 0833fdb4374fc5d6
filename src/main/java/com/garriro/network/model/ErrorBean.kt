package com.garriro.network.model

/**
 * The "error" object of the backend's JSON answers: a numeric code and the message to show.
 */
class ErrorBean {
    var code = 0
    var message: String? = null
}
