/*
 * Declares the Retrofit GET endpoints for quotes, history, analysis, industry and futures-flow
 * data. A Retrofit instance built elsewhere turns each method into a Call, which the caller
 * enqueues or executes. Methods typed Call<ResponseBody> hand back the raw body for the caller to
 * parse and close. The others are decoded into their result classes by the converter registered on
 * that instance. Several methods share one path and differ only in which query parameters they
 * send, and only the calls to /QryLast and /quote/qryhist carry the tbauth header.
 */
package com.garriro.tbleader.network;

import com.garriro.tbleader.network.response.CapitalFlowResult;
import com.garriro.tbleader.network.response.CategoryListResult;
import com.garriro.tbleader.network.response.DiagnosisDetailResult;
import com.garriro.tbleader.network.response.HeatMapDetailResult;
import com.garriro.tbleader.network.response.HeatMapGroupResult;
import com.garriro.tbleader.network.response.HeatMapResult;
import com.garriro.tbleader.network.response.IndustryTreeResult;
import com.garriro.tbleader.network.response.LongShortCompareResult;
import com.garriro.tbleader.network.response.MainForceUpdownResult;
import com.garriro.tbleader.network.response.MainPageRecommendResult;
import com.garriro.tbleader.network.response.MinuteLineLastResult;
import com.garriro.tbleader.network.response.MinuteLineResult;
import com.garriro.tbleader.network.response.OptionCategoryMemberResult;
import com.garriro.tbleader.network.response.OptionsRecommendResult;
import com.garriro.tbleader.network.response.PositionFlowDetailResult;
import com.garriro.tbleader.network.response.PositionFlowResult;
import com.garriro.tbleader.network.response.SymbolDiagnoseResult;
import com.garriro.tbleader.network.response.TradingDayCurrentByTimeResult;
import com.garriro.tbleader.network.response.TurnOverFlowDetailResult;
import com.garriro.tbleader.network.response.TurnOverFlowResult;
import com.garriro.tbleader.network.response.VolumeForecastResult;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Retrofit resolves a path that begins with a slash against the root of the base URL's host,
 * dropping any path the base URL carries, while a path without a leading slash is appended to the
 * base URL's own path.
 */
public interface TBInfoService {

    /**
     * Shares /QryTgtDetailSnap with industryNode, plateMemberNode, exchangeMemberNode,
     * getTreatyInfo and stockExponential; Retrofit writes query parameters in declaration order
     * and leaves out any whose String argument is null.
     */
    @GET("/QryTgtDetailSnap")
    Call<ResponseBody> contractMemberNode(@Query("type") String type,
                                          @Query("tgt") String tgt);

    @GET("/QryTradingday")
    Call<ResponseBody> qryTradingDay(@Query("beginDate") String beginDate);

    @GET("/QryIndustryTree")
    Call<IndustryTreeResult> industryTree(@Query("type") String type);

    /**
     * Same path and same parameters as contractMemberNode and plateMemberNode, so for equal
     * arguments the three produce identical requests.
     */
    @GET("/QryTgtDetailSnap")
    Call<ResponseBody> industryNode(@Query("type") String type, @Query("tgt") String tgt);

    @GET("/QryTgtDetailSnap")
    Call<ResponseBody> plateMemberNode(@Query("type") String type, @Query("tgt") String tgt);

    /**
     * Sends only type, so the server gets no tgt for this request.
     */
    @GET("/QryTgtDetailSnap")
    Call<ResponseBody> exchangeMemberNode(@Query("type") String type);

    /**
     * Same two parameters as contractMemberNode but declared in the opposite order, so the URL
     * carries tgt before type.
     */
    @GET("/QryTgtDetailSnap")
    Call<ResponseBody> getTreatyInfo(@Query("tgt") String tgt, @Query("type") String type);

    /**
     * count and end_time are primitives, so they are always sent, zero included, while a null type
     * or symbol is dropped from the query.
     */
    @GET("/q/quote/get_json_hist")
    Call<MinuteLineLastResult> getLastPbMineLineHistory(@Query("type") String type, @Query("symbol") String symbol,
                                                        @Query("count") int count, @Query("end_time") long end_time);


    /**
     * Decodes into the same MinuteLineResult as getAppointDatePbMineLineHistory, which selects by
     * a single date string instead of a count of days.
     */
    @GET("/q/quote/get_timesale_days")
    Call<MinuteLineResult> getSeveralDaysPbMineLineHistory(@Query("symbol") String symbol,
                                                           @Query("days") int days);

    @GET("/q/quote/get_json_hist_date")
    Call<MinuteLineResult> getAppointDatePbMineLineHistory(@Query("type") String type, @Query("symbol") String symbol,
                                                           @Query("date") String date);

    /**
     * A null prefix drops that parameter, leaving only bigcat, which as an int is always present.
     */
    @GET("/SearchCode")
    Call<ResponseBody> searchCode(@Query("prefix") String prefix, @Query("bigcat") int big);

    /**
     * types and codes are single strings, so any list of values has to be joined into one string
     * by the caller; Retrofit omits the tbauth header when the token argument is null.
     */
    @GET("/QryLast")
    Call<ResponseBody> getPbLastTick(@Header("tbauth") String tokenStr, @Query("types") String types, @Query("codes") String codes);

    /**
     * Shares /quote/qryhist with five other methods; this one and getBuildingKLineHistory are the
     * only ones that send rollover, and their signatures match exactly, so equal arguments give
     * equal requests.
     */
    @GET("/quote/qryhist")
    Call<ResponseBody> getPbKLineHistory(@Header("tbauth") String tokenStr, @Query("type") String type,
                                         @Query("tgt") String tgt, @Query("count") int count,
                                         @Query("beginTime") long beginTime, @Query("endTime") long endTime,
                                         @Query("rollover") String rollover);

    @GET("/quote/qryhist")
    Call<ResponseBody> getBuildingKLineHistory(@Header("tbauth") String tokenStr, @Query("type") String type,
                                               @Query("tgt") String tgt, @Query("count") int count,
                                               @Query("beginTime") long beginTime, @Query("endTime") long endTime,
                                               @Query("rollover") String rollover);

    /**
     * getPbLastDealHistory, getPbMineLineHistory, getPbMineLineDayHistory and
     * getPositionTotalHistory send the same header and query keys, so they differ only in the
     * values their callers pass.
     */
    @GET("/quote/qryhist")
    Call<ResponseBody> getPbLastDealHistory(@Header("tbauth") String tokenStr, @Query("type") String type,
                                            @Query("tgt") String tgt, @Query("count") int count,
                                            @Query("beginTime") long beginTime, @Query("endTime") long endTime);

    @GET("/quote/qryhist")
    Call<ResponseBody> getPbMineLineHistory(@Header("tbauth") String tokenStr, @Query("type") String type,
                                            @Query("tgt") String tgt, @Query("count") int count,
                                            @Query("beginTime") long beginTime, @Query("endTime") long endTime);

    /**
     * sort, count and before are ints and are always sent, so a zero reaches the server as 0
     * rather than being left out.
     */
    @GET("/analysis/qrybytgt")
    Call<ResponseBody> qryAnalysisByTgt(@Query("tgt") String tgt, @Query("time") long time, @Query("col") String col,
                                        @Query("sort") int sort, @Query("count") int count, @Query("before") int before);

    @GET("/analysis/postopsnap")
    Call<ResponseBody> qryAnalysisPostopsnap(@Query("tgt") String tgt);

    /**
     * The query key is maincode even though the Java parameter is named code; only the annotation
     * key reaches the server.
     */
    @GET("/category/qrydiaglist")
    Call<CategoryListResult> qryDiagList(@Query("type") String type, @Query("maincode") int code);

    @GET("/category/qrydiagdetail")
    Call<DiagnosisDetailResult> qryDiagnosisDetail(@Query("tgt") String tgt, @Query("date") String date);

    /**
     * Hits the same /analysis/qrybytgt path as qryAnalysisByTgt but sends no sort, count or
     * before, so the server falls back to whatever it does when they are absent.
     */
    @GET("/analysis/qrybytgt")
    Call<ResponseBody> qryAnalysisByMember(@Query("tgt") String tgt, @Query("time") long time, @Query("col") String col);

    @GET("/analysis/qrybymember")
    Call<ResponseBody> qryAnalysisByCompanyMember(@Query("type") String type, @Query("time") long time, @Query("col") String col);

    @GET("/industry/qrysingletree")
    Call<OptionCategoryMemberResult> qryOptionCategories(@Query("type") String type, @Query("tgt") String tgt, @Query("filter") String filter);

    @GET("/q/quote/volume_forecast")
    Call<VolumeForecastResult> getVolumeForecase(@Query("type") String type, @Query("symbol") String symbol);

    /**
     * This path has no leading slash, so Retrofit appends it to the base URL's path instead of
     * resolving it from the host root as the other q/ paths here are.
     */
    @GET("q/futures/symbol_diagnose")
    Call<SymbolDiagnoseResult> getSymbolDiagnose(@Query("symbol") String symbol);

    @GET("/quote/qryhist")
    Call<ResponseBody> getPbMineLineDayHistory(@Header("tbauth") String tokenStr, @Query("type") String type,
                                               @Query("tgt") String tgt, @Query("count") int count,
                                               @Query("beginTime") long beginTime, @Query("endTime") long endTime);

    /**
     * time is a primitive long and always sent, while a null direction is left out of the query.
     */
    @GET("/q/tradingday/get_current_by_time")
    Call<TradingDayCurrentByTimeResult> getTradingDayCurrentByTime(@Query("time") long time,
                                                                   @Query("direction") String direction);

    /**
     * The five /QryPageTgtDetailV2 methods differ in their time parameters: this one sends
     * beginTime, endTime and endm, the next three send endTime and endm, and getBrokerInfo sends
     * none.
     */
    @GET("/QryPageTgtDetailV2")
    Call<ResponseBody> getTGTDetailV2(@Query("type") String type, @Query("tgt") String tgt, @Query("beginTime") long beginTime,
                                      @Query("endTime") long endTime, @Query("endm") long endm);

    @GET("/QryPageTgtDetailV2")
    Call<ResponseBody> qryContractPositionInfo(@Query("type") String type, @Query("tgt") String tgt, @Query("endTime") long endTime,
                                               @Query("endm") long endm);

    @GET("/QryPageTgtDetailV2")
    Call<ResponseBody> stockExponentialDetail(@Query("type") String type, @Query("tgt") String tgt, @Query("endTime") long endTime,
                                              @Query("endm") long endm);

    @GET("/QryPageTgtDetailV2")
    Call<ResponseBody> getPlateDetailV2(@Query("type") String type, @Query("tgt") String tgt, @Query("endTime") long endTime,
                                        @Query("endm") long endm);

    @GET("/QryPageTgtDetailV2")
    Call<ResponseBody> getBrokerInfo(@Query("type") String type, @Query("tgt") String tgt);

    @GET("/QryTgtDetailSnap")
    Call<ResponseBody> stockExponential(@Query("type") String type, @Query("tgt") String tgt, @Query("time") long time);

    /**
     * The Java parameter type goes out under the key types; flag, min and max are ints, so each is
     * sent even when zero.
     */
    @GET("/analysis/qryperiodbymembers")
    Call<ResponseBody> qryPeriodByMembers(@Query("types") String type, @Query("tgt") String tgt, @Query("flag") int
            flag, @Query("beginTime") long beginTime, @Query("endTime") long endTime, @Query("min") int min, @Query("max") int max);

    @GET("/analysis/qryperiodbytgts")
    Call<ResponseBody> qryPeriodByTgts(@Query("type") String type, @Query("tgt") String tgt, @Query("col") String col,
                                       @Query("beginTime") long beginTime, @Query("endTime") long endTime);

    /**
     * before is an int and always sent, so it cannot be omitted the way a null String parameter
     * can.
     */
    @GET("/analysis/qrybasicdiff")
    Call<ResponseBody> qryPositionInfo(@Query("type") String type, @Query("tgt") String tgt, @Query("time") long time, @Query("before") int before);

    @GET("/q/futures/pos_flow_list")
    Call<PositionFlowResult> getPosFlowList(@Query("period") String period);

    /**
     * Shares /q/futures/pos_flow_detail with getPosFlowDetail; this call sends no query and
     * decodes into PositionFlowResult, while the other adds symbol and decodes into
     * PositionFlowDetailResult.
     */
    @GET("/q/futures/pos_flow_detail")
    Call<PositionFlowResult> getPosFlow();

    @GET("/q/futures/pos_flow_detail")
    Call<PositionFlowDetailResult> getPosFlowDetail(@Query("symbol") String symbol);

    @GET("/q/futures/turnover_flow_list")
    Call<TurnOverFlowResult> getTurnOverFlowList(@Query("period") String period);

    /**
     * Mirrors the position-flow pair: no query here, decoded into TurnOverFlowResult, while
     * getTurnOverFlowDetail adds symbol and decodes into TurnOverFlowDetailResult.
     */
    @GET("/q/futures/turnover_flow_detail")
    Call<TurnOverFlowResult> getTurnOverFlow();

    @GET("/q/futures/turnover_flow_detail")
    Call<TurnOverFlowDetailResult> getTurnOverFlowDetail(@Query("symbol") String symbol);

    @GET("/options/recommend")
    Call<OptionsRecommendResult> getOptionsRecommend();

    @GET("/futures/hotcategory")
    Call<MainPageRecommendResult> getMainRecommend();

    @GET("/futures/fundflow")
    Call<CapitalFlowResult> getFuturesFundFlow(@Query("type") String type);

    @GET("/analysis/mainlongshort")
    Call<LongShortCompareResult> getLongShortCompare(@Query("top") int top);

    /**
     * getHeatMapProp and getMainForceUpDownProp send the same path and parameters and differ only
     * in the result class the converter decodes into.
     */
    @GET("/industry/qrynodeprop")
    Call<HeatMapResult> getHeatMapProp(@Query("industryid") String industryid, @Query("protocollist") String protocollist);

    @GET("/industry/qrynodeprop")
    Call<MainForceUpdownResult> getMainForceUpDownProp(@Query("industryid") String industryid, @Query("protocollist") String protocollist);

    /**
     * Every parameter, before included, is a String, so a null argument drops that key from the
     * query instead of sending a default value.
     */
    @GET("/futures/heatmapdetail")
    Call<HeatMapDetailResult> getHeatMapDetail(@Query("tp") String tp, @Query("id") String id, @Query("area") String area, @Query("color") String color, @Query("before") String before);

    /**
     * Sends the header under the same tbauth key as the other qryhist calls, even though the Java
     * parameter is named authorization.
     */
    @GET("/quote/qryhist")
    Call<ResponseBody> getPositionTotalHistory(@Header("tbauth") String authorization, @Query("type") String type,
                                               @Query("tgt") String tgt, @Query("count") int count,
                                               @Query("beginTime") long beginTime, @Query("endTime") long endTime);

    @GET("/futures/heatmaplist")
    Call<HeatMapGroupResult> getHeatMapGroupList();

    /**
     * Returns the raw body, which the caller must read and close.
     */
    @GET("/options/filterlist")
    Call<ResponseBody> qryOptionItems(@Query("tgt") String tgt);


}
