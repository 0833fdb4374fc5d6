package com.garriro.network.service

import com.garriro.common.model.response.TradingDayCurrentByTimeResult

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface TBInfoService {
    /**
     * Unversioned path with no id, unlike TBChartService's v3 call.
     */
    @GET("/q/tradingday/get_current_by_time")
    fun getTradingDayCurrentByTime2(@Query("time") time: Long,
               @Query("direction") direction: String): Call<TradingDayCurrentByTimeResult>
}
