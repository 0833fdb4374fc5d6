/*
 * Status codes that network responses are compared against.
 */
package com.garriro.network.constants

/**
 * 网络状态码交互常量
 */
object NetworkConstants {
    //成功
    const val RESPONSE_OK = 0
    /**
     * This has the same value as SUCCESS_CODE, so a check against either matches the same
     * responses.
     */
    const val RESPONSE_CODE = 200
    const val RESPONSE_ERROR_CODE = 400
    const val ERROR_BOUGHT = 402
    // 授权过期
    const val TOKEN_EXPIRED_CODE = 401
    // 续费错误
    const val ERROR_RENEW = 55
    const val SUCCESS_CODE = 200
}
