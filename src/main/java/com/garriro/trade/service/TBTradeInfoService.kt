/*
 * Retrofit calls for token validation. One puts the token in the URL path, and the other posts a
 * body with a tbauth header.
 */
package com.garriro.trade.service

import com.garriro.trade.result.TbCheckTokenResult
import com.garriro.trade.result.TokenValidationResult
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * If tokenValidation gets a null token, Retrofit throws while building the request, because path
 * values may not be null. Non-null values are URL-encoded.
 */
interface TBTradeInfoService {
    /*
     * verify token
     * */
    @GET("analysis/report/v1/token/validation/{id}")
    fun tokenValidation(@Path("id") token: String?): Call<TokenValidationResult>

    /**
     * Same path as tokenValidation minus the id segment, and relative, so it resolves under the
     * base URL's path.
     */
    @POST("analysis/report/v1/token/validation")
    fun checkToken(
        @Header("tbauth") tbauth: String?,
        @Body body: RequestBody
    ):Call<TbCheckTokenResult>
}
