/*
 * Retrofit interface for the stock-selection indicator endpoints. GET calls list indicators by
 * range and big category, or fetch the indicator tree by key. POST calls send a caller-built
 * RequestBody to get indicator detail and per-symbol values, with a v2 variant of the values call.
 */
package com.garriro.selection.service

import com.garriro.selection.result.StockSelectionIndexDetailResult
import com.garriro.selection.result.StockSelectionIndexListResult
import com.garriro.selection.result.StockSelectionIndexNodeListResult
import com.garriro.selection.result.StockSelectionQueryResult

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Only getStockIndexList sends the tbauth header. The POST methods send the caller's body as
 * given, so its content and media type are set by the caller.
 */
interface TBStockSelectionService {
    //获取选股指标列表 筛选范围和大类
    @GET("q/indicator/choose/list/query")
    fun getStockIndexList(@Header("tbauth") head: String,
                            @Query("choose_range") chooseRange: Int,
                          @Query("big_cate")bigCate:Int
    ): Call<StockSelectionIndexListResult>?

    //获取选股指标详情
    @POST("q/indicator/choose/detail/query")
    fun getStockIndexDetail(@Body req: RequestBody
    ): Call<StockSelectionIndexDetailResult>?

    //获取股票在当前指标中的值
    @POST("q/indicator/choose/symbol/query")
    fun getStockQueryResult(@Body req: RequestBody
    ): Call<StockSelectionQueryResult>?

    //获取股票在当前指标中的值  V2
    @POST("q/indicator/choose/symbol/query/v2")
    fun getStockQueryResultV2(@Body req: RequestBody
    ): Call<StockSelectionQueryResult>?


    //获取指标树
    @GET("q/indicator/choose/node/query")
    fun getStockIndexNodeList(
        @Query("key") key: String,
    ): Call<StockSelectionIndexNodeListResult>?

}
