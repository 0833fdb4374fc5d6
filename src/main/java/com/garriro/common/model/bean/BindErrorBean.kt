package com.garriro.common.model.bean

/**
 * The error part of an account-service reply: {"error":{"code":..,"message":".."}}.
 */
class BindErrorBean {
    var code = 0
    var message: String? = null

    override fun toString(): String {
        return "BindErrorBean{code=$code, message='$message'}"
    }
}
