/*
 * Holds HTTP status codes that responses are compared against; RESPONSE_CODE and SUCCESS_CODE
 * share 200.
 */
package com.garriro.tbleader.network;

/**
 * Des: 网络请求返回码
 */

public class NetworkConstants {
    public static final int RESPONSE_CODE = 200;
    public static final int TOKEN_EXPIRED_CODE = 401;//token过期，需要重新验证账号
    public static final int SUCCESS_CODE = 200;

    public static final int RESPONSE_ERROR_CODE = 400;
}
