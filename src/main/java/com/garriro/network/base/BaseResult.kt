/*
 * Generic response envelope with a payload of type T, a method name and an error, each null until
 * something assigns it.
 */
package com.garriro.network.base

import com.garriro.network.model.ErrorBean

import java.io.Serializable

/**
 * Writing this with Java serialization also needs the runtime result and error objects to be
 * Serializable.
 */
open class BaseResult<T> : Serializable {
    var result: T? = null
    var method: String? = null
    var error: ErrorBean? = null
}
