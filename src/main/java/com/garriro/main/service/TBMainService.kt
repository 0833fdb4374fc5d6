/*
 * Retrofit interface with one GET for the broker list, taking the token and a type.
 */
package com.garriro.main.service

import com.garriro.result.BrokerResult

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface TBMainService {
    /**
     * There is no leading slash, so Retrofit resolves this path against the base URL's path rather
     * than its host root.
     */
    @GET("a/broker/all")
    fun getBrokerAll(@Header("authorization") auth: String, @Query("type") type: String): Call<BrokerResult>

}
