/*
 * Retrofit interface for market information, covering trading days, target snapshots, K-line and
 * minute history, analysis tables, diagnoses, flows, heat maps and option lists. Methods typed
 * Call<ResponseBody> return the raw body unparsed, so callers must read and close it themselves;
 * the others depend on the configured converter to fill the named result class. Most parameters
 * are nullable. Retrofit leaves a query key or header out of the request when its argument is
 * null, so a null type or tgt produces a request without that key. Several methods are separate
 * names for one path with identical parameters.
 */
package com.garriro.network.service

import com.garriro.chart.result.MinuteLineLastResult
import com.garriro.chart.result.MinuteLineResult
import com.garriro.chart.result.VolumeForecastResult
import com.garriro.common.model.response.TradingDayCurrentByTimeResult
import com.garriro.common.model.response.json.IndustryTreeResult
import com.garriro.option.result.CategoryListResult
import com.garriro.option.result.OptionCategoryMemberResult
import com.garriro.option.result.OptionsRecommendResult
import com.garriro.tbleader.network.response.CapitalFlowResult
import com.garriro.tbleader.network.response.DiagnosisDetailResult
import com.garriro.tbleader.network.response.HeatMapDetailResult
import com.garriro.tbleader.network.response.HeatMapGroupResult
import com.garriro.tbleader.network.response.HeatMapResult
import com.garriro.tbleader.network.response.LongShortCompareResult
import com.garriro.tbleader.network.response.MainForceUpdownResult
import com.garriro.tbleader.network.response.MainPageRecommendResult
import com.garriro.tbleader.network.response.PositionFlowDetailResult
import com.garriro.tbleader.network.response.PositionFlowResult
import com.garriro.tbleader.network.response.SymbolDiagnoseResult
import com.garriro.tbleader.network.response.TurnOverFlowDetailResult
import com.garriro.tbleader.network.response.TurnOverFlowResult

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface TBInfoService {
    /**
     * This differs from getTradingDayCurrentByTime below only in that direction cannot be null
     * here; both hit the same path.
     */
    @GET("/q/tradingday/get_current_by_time")
    fun getTradingDayCurrentByTime2(@Query("time") time: Long,
               @Query("direction") direction: String): Call<TradingDayCurrentByTimeResult>

    /**
     * This path is shared with industryNode, plateMemberNode, exchangeMemberNode, getTreatyInfo
     * and stockExponential. The content returned depends on type and tgt.
     */
    @GET("/QryTgtDetailSnap")
    fun contractMemberNode(@Query("type") type: String?, @Query("tgt") tgt: String?): Call<ResponseBody>

    /**
     * A null beginDate sends the request with no beginDate key.
     */
    @GET("/QryTradingday")
    fun qryTradingDay(@Query("beginDate") beginDate: String?): Call<ResponseBody>

    /**
     * This is the only call on this path whose body is parsed into IndustryTreeResult rather than
     * returned raw.
     */
    @GET("/QryIndustryTree")
    fun industryTree(@Query("type") type: String?): Call<IndustryTreeResult>

    /**
     * Same request shape as contractMemberNode: type and tgt on /QryTgtDetailSnap.
     */
    @GET("/QryTgtDetailSnap")
    fun industryNode(@Query("type") type: String?, @Query("tgt") tgt: String?): Call<ResponseBody>

    /**
     * Identical to industryNode apart from the name.
     */
    @GET("/QryTgtDetailSnap")
    fun plateMemberNode(@Query("type") type: String?, @Query("tgt") tgt: String?): Call<ResponseBody>

    /**
     * Only type is sent, and no tgt key is added.
     */
    @GET("/QryTgtDetailSnap")
    fun exchangeMemberNode(@Query("type") type: String?): Call<ResponseBody>

    /**
     * Parameters come in the order tgt then type, the reverse of the neighbouring calls, so
     * callers must pass them in that order.
     */
    @GET("/QryTgtDetailSnap")
    fun getTreatyInfo(@Query("tgt") tgt: String?, @Query("type") type: String?): Call<ResponseBody>

    /**
     * count and end_time are primitives and always sent; a null type or symbol is dropped.
     */
    @GET("/q/quote/get_json_hist")
    fun getLastPbMineLineHistory(@Query("type") type: String?, @Query("symbol") symbol: String?, @Query("count") count: Int, @Query("end_time") end_time: Long): Call<MinuteLineLastResult>

    /**
     * days is always sent.
     */
    @GET("/q/quote/get_timesale_days")
    fun getSeveralDaysPbMineLineHistory(@Query("symbol") symbol: String?, @Query("days") days: Int): Call<MinuteLineResult>

    @GET("/q/quote/get_json_hist_date")
    fun getAppointDatePbMineLineHistory(@Query("type") type: String?, @Query("symbol") symbol: String?, @Query("date") date: String?): Call<MinuteLineResult>

    /**
     * The Int argument big goes under the key bigcat and is always present. prefix is dropped when
     * null.
     */
    @GET("/SearchCode")
    fun searchCode(@Query("prefix") prefix: String?, @Query("bigcat") big: Int): Call<ResponseBody>

    /**
     * types and codes each go as a single string. A null tokenStr sends the request with no tbauth
     * header.
     */
    @GET("/QryLast")
    fun getPbLastTick(@Header("tbauth") tokenStr: String?, @Query("types") types: String?, @Query("codes") codes: String?): Call<ResponseBody>

    /**
     * The K-line request includes rollover. The minute and deal variants below use the same path
     * without it.
     */
    @GET("/quote/qryhist")
    fun getPbKLineHistory(@Header("tbauth") tokenStr: String?, @Query("type") type: String?, @Query("tgt") tgt: String?, @Query("count") count: Int, @Query("beginTime") beginTime: Long, @Query("endTime") endTime: Long, @Query("rollover") rollover: String?): Call<ResponseBody>

    /**
     * Sends exactly the same keys to the same path as getPbKLineHistory.
     */
    @GET("/quote/qryhist")
    fun getBuildingKLineHistory(@Header("tbauth") tokenStr: String?, @Query("type") type: String?, @Query("tgt") tgt: String?, @Query("count") count: Int, @Query("beginTime") beginTime: Long, @Query("endTime") endTime: Long, @Query("rollover") rollover: String?): Call<ResponseBody>

    /**
     * Same as getPbKLineHistory without rollover.
     */
    @GET("/quote/qryhist")
    fun getPbLastDealHistory(@Header("tbauth") tokenStr: String?, @Query("type") type: String?, @Query("tgt") tgt: String?, @Query("count") count: Int, @Query("beginTime") beginTime: Long, @Query("endTime") endTime: Long): Call<ResponseBody>

    /**
     * Same keys and path as getPbLastDealHistory; only the name differs.
     */
    @GET("/quote/qryhist")
    fun getPbMineLineHistory(@Header("tbauth") tokenStr: String?, @Query("type") type: String?, @Query("tgt") tgt: String?, @Query("count") count: Int, @Query("beginTime") beginTime: Long, @Query("endTime") endTime: Long): Call<ResponseBody>

    /**
     * sort, count and before are Ints and always sent. Only tgt and col can be left out, by
     * passing null.
     */
    @GET("/analysis/qrybytgt")
    fun qryAnalysisByTgt(@Query("tgt") tgt: String?, @Query("time") time: Long, @Query("col") col: String?, @Query("sort") sort: Int, @Query("count") count: Int, @Query("before") before: Int): Call<ResponseBody>

    @GET("/analysis/postopsnap")
    fun qryAnalysisPostopsnap(@Query("tgt") tgt: String?): Call<ResponseBody>

    /**
     * The Int code goes under the key maincode, and the body is parsed into CategoryListResult.
     */
    @GET("/category/qrydiaglist")
    fun qryDiagList(@Query("type") type: String?, @Query("maincode") code: Int): Call<CategoryListResult>

    /**
     * date is sent as the caller's text, unchecked.
     */
    @GET("/category/qrydiagdetail")
    fun qryDiagnosisDetail(@Query("tgt") tgt: String?, @Query("date") date: String?): Call<DiagnosisDetailResult>

    /**
     * Same path as qryAnalysisByTgt but without sort, count and before, so only tgt, time and col
     * reach the server.
     */
    @GET("/analysis/qrybytgt")
    fun qryAnalysisByMember(@Query("tgt") tgt: String?, @Query("time") time: Long, @Query("col") col: String?): Call<ResponseBody>

    /**
     * The path is /analysis/qrybymember, and type is sent instead of tgt.
     */
    @GET("/analysis/qrybymember")
    fun qryAnalysisByCompanyMember(@Query("type") type: String?, @Query("time") time: Long, @Query("col") col: String?): Call<ResponseBody>

    /**
     * filter is dropped when null, leaving only type and tgt.
     */
    @GET("/industry/qrysingletree")
    fun qryOptionCategories(@Query("type") type: String?, @Query("tgt") tgt: String?, @Query("filter") filter: String?): Call<OptionCategoryMemberResult>

    /**
     * Same path and keys as TBChartService.getVolumeForecase, but with nullable arguments.
     */
    @GET("/q/quote/volume_forecast")
    fun getVolumeForecase(@Query("type") type: String?, @Query("symbol") symbol: String?): Call<VolumeForecastResult>

    /**
     * There is no leading slash, so Retrofit resolves this path against the base URL's path.
     */
    @GET("q/futures/symbol_diagnose")
    fun getSymbolDiagnose(@Query("symbol") symbol: String?): Call<SymbolDiagnoseResult>

    /**
     * Same keys and path as getPbMineLineHistory.
     */
    @GET("/quote/qryhist")
    fun getPbMineLineDayHistory(@Header("tbauth") tokenStr: String?, @Query("type") type: String?, @Query("tgt") tgt: String?, @Query("count") count: Int, @Query("beginTime") beginTime: Long, @Query("endTime") endTime: Long): Call<ResponseBody>

    /**
     * Both this and getTradingDayCurrentByTime2 call the unversioned path without an id key.
     */
    @GET("/q/tradingday/get_current_by_time")
    fun getTradingDayCurrentByTime(@Query("time") time: Long, @Query("direction") direction: String?): Call<TradingDayCurrentByTimeResult>

    /**
     * This is the only /QryPageTgtDetailV2 call that sends beginTime.
     */
    @GET("/QryPageTgtDetailV2")
    fun getTGTDetailV2(@Query("type") type: String?, @Query("tgt") tgt: String?, @Query("beginTime") beginTime: Long, @Query("endTime") endTime: Long, @Query("endm") endm: Long): Call<ResponseBody>

    /**
     * qryContractPositionInfo, stockExponentialDetail and getPlateDetailV2 all send type, tgt,
     * endTime and endm.
     */
    @GET("/QryPageTgtDetailV2")
    fun qryContractPositionInfo(@Query("type") type: String?, @Query("tgt") tgt: String?, @Query("endTime") endTime: Long, @Query("endm") endm: Long): Call<ResponseBody>

    @GET("/QryPageTgtDetailV2")
    fun stockExponentialDetail(@Query("type") type: String?, @Query("tgt") tgt: String?, @Query("endTime") endTime: Long, @Query("endm") endm: Long): Call<ResponseBody>

    @GET("/QryPageTgtDetailV2")
    fun getPlateDetailV2(@Query("type") type: String?, @Query("tgt") tgt: String?, @Query("endTime") endTime: Long, @Query("endm") endm: Long): Call<ResponseBody>

    /**
     * Only type and tgt are sent; the time range is omitted.
     */
    @GET("/QryPageTgtDetailV2")
    fun getBrokerInfo(@Query("type") type: String?, @Query("tgt") tgt: String?): Call<ResponseBody>

    /**
     * Adds a time key to the /QryTgtDetailSnap request.
     */
    @GET("/QryTgtDetailSnap")
    fun stockExponential(@Query("type") type: String?, @Query("tgt") tgt: String?, @Query("time") time: Long): Call<ResponseBody>

    /**
     * Sends a range through beginTime and endTime along with type, tgt and col.
     */
    @GET("/analysis/qryperiodbytgts")
    fun qryPeriodByTgts(@Query("type") type: String?, @Query("tgt") tgt: String?, @Query("col") col: String?, @Query("beginTime") beginTime: Long, @Query("endTime") endTime: Long): Call<ResponseBody>

    /**
     * The path is /analysis/qrybasicdiff, and before is an Int that is always sent.
     */
    @GET("/analysis/qrybasicdiff")
    fun qryPositionInfo(@Query("type") type: String?, @Query("tgt") tgt: String?, @Query("time") time: Long, @Query("before") before: Int): Call<ResponseBody>

    /**
     * The list calls take a period, and the matching detail calls take a symbol.
     */
    @GET("/q/futures/pos_flow_list")
    fun getPosFlowList(@Query("period") period: String?): Call<PositionFlowResult>

    @GET("/q/futures/pos_flow_detail")
    fun getPosFlowDetail(@Query("symbol") symbol: String?): Call<PositionFlowDetailResult>

    @GET("/q/futures/turnover_flow_list")
    fun getTurnOverFlowList(@Query("period") period: String?): Call<TurnOverFlowResult>

    @GET("/q/futures/turnover_flow_detail")
    fun getTurnOverFlowDetail(@Query("symbol") symbol: String?): Call<TurnOverFlowDetailResult>

    /**
     * Has no parameters; the body is parsed into OptionsRecommendResult.
     */
    @GET("/options/recommend")
    fun getOptionsRecommend(): Call<OptionsRecommendResult>

    @GET("/futures/hotcategory")
    fun getMainRecommend(): Call<MainPageRecommendResult>

    @GET("/futures/fundflow")
    fun getFuturesFundFlow(@Query("type") type: String?): Call<CapitalFlowResult>

    /**
     * top is an Int and always sent.
     */
    @GET("/analysis/mainlongshort")
    fun getLongShortCompare(@Query("top") top: Int): Call<LongShortCompareResult>

    @GET("/industry/qrynodeprop")
    fun getHeatMapProp(@Query("industryid") industryid: String?, @Query("protocollist") protocollist: String?): Call<HeatMapResult>

    /**
     * Same path and keys as getHeatMapProp; only the result class used to read the body differs.
     */
    @GET("/industry/qrynodeprop")
    fun getMainForceUpDownProp(@Query("industryid") industryid: String?, @Query("protocollist") protocollist: String?): Call<MainForceUpdownResult>

    /**
     * All five parameters are strings, so before travels as text, and any null one is left out.
     */
    @GET("/futures/heatmapdetail")
    fun getHeatMapDetail(@Query("tp") tp: String?, @Query("id") id: String?, @Query("area") area: String?, @Query("color") color: String?, @Query("before") before: String?): Call<HeatMapDetailResult>

    /**
     * Same path and keys as getPbMineLineHistory. The token argument is named authorization but
     * still goes in the tbauth header.
     */
    @GET("/quote/qryhist")
    fun getPositionTotalHistory(@Header("tbauth") authorization: String?, @Query("type") type: String?, @Query("tgt") tgt: String?, @Query("count") count: Int, @Query("beginTime") beginTime: Long, @Query("endTime") endTime: Long): Call<ResponseBody>

    @GET("/futures/heatmaplist")
    fun getHeatMapGroupList(): Call<HeatMapGroupResult>

    /**
     * Returns the raw option filter body for tgt.
     */
    @GET("/options/filterlist")
    fun qryOptionItems(@Query("tgt") tgt: String?): Call<ResponseBody>
}
