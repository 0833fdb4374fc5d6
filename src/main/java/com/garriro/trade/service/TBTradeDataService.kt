/*
 * Retrofit calls that fetch the futures and option category lists, both parsed into
 * TradeCateQryResult.
 */
package com.garriro.trade.service

import com.garriro.common.model.response.json.TradeCateQryResult
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header

interface TBTradeDataService {
    /**
     * The tbauth header is nullable, and Retrofit leaves the header out when its value is null.
     */
    @GET("/q/category/qry_futures_list")
    fun getFutureCategoryList(@Header("tbauth") tbauth: String?): Call<TradeCateQryResult>

    @GET("/q/category/qry_options_list")
    fun getOptionCategoryList(@Header("tbauth") tbauth: String?): Call<TradeCateQryResult>

}
