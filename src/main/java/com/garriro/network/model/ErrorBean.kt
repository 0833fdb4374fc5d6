package com.garriro.network.model

import com.google.gson.annotations.SerializedName

/**
 * The "error" object of the auth server's replies: {"code":401,"message":"..."}. Some replies
 * spell the keys "Code"/"Message"; both spellings are read.
 */
class ErrorBean {
    @SerializedName(value = "code", alternate = ["Code"])
    var code: Int = 0
    @SerializedName(value = "message", alternate = ["Message"])
    var message: String? = null

    override fun toString(): String {
        return "ErrorBean{code=$code, message='$message'}"
    }
}
