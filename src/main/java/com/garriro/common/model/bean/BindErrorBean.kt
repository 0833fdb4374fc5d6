package com.garriro.common.model.bean

import com.google.gson.annotations.SerializedName

/**
 * error : {"Code":0,"Message":null} — the error object of the user-center replies (login, SMS code,
 * binding, profile). Keys come as "code"/"message" or "Code"/"Message"; both are read.
 */
class BindErrorBean {
    @SerializedName(value = "code", alternate = ["Code"])
    var code: Int = 0
    @SerializedName(value = "message", alternate = ["Message"])
    var message: String? = null

    override fun toString(): String {
        return "BindErrorBean{code=$code, message='$message'}"
    }
}
