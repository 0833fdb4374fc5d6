/*
 * Declares one Retrofit call that sends an authorization header to fetch a web token.
 */
package com.garriro.option.service

import com.garriro.option.result.OptionWebTokenResult

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header

interface TBOptionTradeService {

    @GET("a/oauth/authcode")
    fun getWebToken(@Header("authorization") head:String):Call<OptionWebTokenResult>
}
