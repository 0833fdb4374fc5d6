/*
 * Declares one Retrofit GET that fetches trading days from the begin_date query value and returns
 * a Call to run later.
 */
package com.garriro.pcmonitor.service

import com.garriro.common.model.response.json.TradingDayResult
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface TBTradeDayService {
    @GET("q/common/qry_tradingday")
    fun qryTradingDay (
        @Query("begin_date") begin_date: String
    ): Call<TradingDayResult>

}
