/*
 * Retrofit interface for chart and quote data, including industry nodes, related symbols, minute
 * lines, K-lines, volume forecasts, trading days and tick-by-tick deals. Each method only builds a
 * Call. Nothing is sent until the caller executes or enqueues it, and each Call object can run
 * once. Several methods share /q/quote/get_json_hist and differ only in the query keys they send
 * and the result class the body is parsed into. The return type therefore decides how the same
 * endpoint's reply is read.
 */
package com.garriro.market.service

import com.garriro.chart.result.MinuteLineLastResult
import com.garriro.chart.result.MinuteLineResult
import com.garriro.chart.result.VolumeForecastResult
import com.garriro.common.model.response.TradingDayCurrentByTimeResult
import com.garriro.common.model.response.json.IndustryNodeResult
import com.garriro.common.model.response.json.KLineResult
import com.garriro.common.model.response.json.LastDealResult
import com.garriro.common.model.response.json.RelevanceSymbolResult
import com.garriro.contract.optional.result.AssociationSymbolsResult

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface TBChartService {
    /**
     * The industry_id argument is sent under the query key symbol, not industry_id.
     */
    @GET("/q/common/qry_industrynode")
    fun getIndustryNode(@Query("symbol") industry_id: String): Call<IndustryNodeResult>

    /**
     * cate_exch is sent under the key symbol. This differs from queryAssociationInfo, which keeps
     * the key cate_exch.
     */
    @GET("/q/indicator/industry/relevance_symbol")//获取相关品种
    fun queryRelevanceSymbol(@Query("symbol") cate_exch: String): Call<RelevanceSymbolResult>

    @GET("/q/common/exch_cate_symbol_list")
    fun queryAssociationInfo(@Query("cate_exch") cate_exch: String): Call<AssociationSymbolsResult>

    /**
     * day is passed as text in whatever format the caller builds. It is not checked here.
     */
    @GET("/q/quote/get_json_hist_date")
    fun getAppointDatePbMineLineHistory(@Query("type") types: String,
                                        @Query("symbol") symbol: String,
                                        @Query("date") day: String): Call<MinuteLineResult>

    /**
     * count and end_time are primitives, so they are always present in the query. There is no
     * begin_time and no auth header on this variant.
     */
    @GET("/q/quote/get_json_hist")//最后交易日pb分钟线
    fun getLastPbMineLineHistory(@Query("type") types: String,
                                 @Query("symbol") symbol: String,
                                 @Query("count") count: Int,
                                 @Query("end_time") end_time: Long): Call<MinuteLineLastResult>

    /**
     * This is the same path as getLastPbMineLineHistory but with a tbauth header, begin_time and
     * rollover added. hashCode is nullable, and Retrofit omits a query key whose value is null, so
     * a null id produces a request with no id key at all.
     */
    @GET("/q/quote/get_json_hist")//获取K线历史
    fun getJsonKLineHistory(@Header("tbauth") authHeader: String,
                            @Query("type") types: String,
                            @Query("id") hashCode: Long?,
                            @Query("count") count: Int,
                            @Query("begin_time") begin_time: Long,
                            @Query("end_time") end_time: Long,
                            @Query("rollover") rollover: String): Call<KLineResult>

    //获取vol预测数据
    @GET("/q/quote/volume_forecast")
    fun getVolumeForecase(@Query("type") types: String,
                          @Query("symbol") symbol: String): Call<VolumeForecastResult>

    /**
     * days is an Int, so it is always sent.
     */
    @GET("/q/quote/get_timesale_days")//多日分钟线
    fun getSeveralDaysPbMineLineHistory(@Query("symbol") symbol: String,
                                        @Query("days") days: Int): Call<MinuteLineResult>

    /**
     * This is the v3 path and requires a non-null id. TBInfoService's versions call the
     * unversioned path without an id.
     */
    @GET("/q/tradingday/get_current_by_time/v3")
    fun getTradingDayCurrentByTime(@Query("time") time: Long,
                                   @Query("direction") direction: String,
                                   @Query("id") id :Long): Call<TradingDayCurrentByTimeResult>

    // 请求逐笔成交接口
    @GET("/q/quote/get_json_hist")
    fun getJsonLastDealHistory(@Header("tbauth") authHeader: String,
                               @Query("type") types: String,
                               @Query("id") hashCode: Long?,
                               @Query("count") count: Int,
                               @Query("begin_time") begin_time: Long,
                               @Query("end_time") end_time: Long): Call<LastDealResult>
}
