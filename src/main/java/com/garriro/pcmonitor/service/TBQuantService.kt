/*
 * Declares Retrofit calls for three requests: a JSON POST that checks an access token, a GET for
 * trade signals, and a GET for trading days starting from a begin date. Each method only builds a
 * Call, and no request is sent until that Call is executed or enqueued.
 */
package com.garriro.pcmonitor.service

import com.garriro.common.model.response.CheckTokenResult
import com.garriro.common.model.response.json.TradingDayResult
import com.garriro.pcmonitor.result.SystemStrategyResult
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface TBQuantService {

    /**
     * Both headers are fixed here, so the body passed in must already hold JSON text.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("api/v2/checkAccessToken")
    fun checkBindUser(@Body json:RequestBody):Call<CheckTokenResult>

    @GET("api/mobile/tradeSignal")
    fun getSystemRadarNotice(): Call<SystemStrategyResult>
    @GET("q/common/qry_tradingday")
    fun qryTradingDay (
        @Query("begin_date") begin_date: String
    ): Call<TradingDayResult>
}
