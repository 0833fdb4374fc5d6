/*
 * Declares Retrofit endpoints for option quotes, option filters, category trees, industry nodes,
 * recommendations and trading days. Each method only builds a Call; the caller must enqueue or
 * execute it to send the request. Methods that take a tbauth string send it as a request header,
 * and the others add no header here.
 */
package com.garriro.option.service

import com.garriro.common.model.response.TradingDayCurrentByTimeResult
import com.garriro.common.model.response.json.IndustryNodeResult
import com.garriro.option.result.CategoryListResult
import com.garriro.option.result.OptionCategoryMemberResult
import com.garriro.option.result.OptionFilterListResult
import com.garriro.option.result.OptionsRecommendResult
import com.garriro.option.result.TOptionsCategorySymbolResult
import com.garriro.option.result.TickLastResult

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface TBOptionService {


    //get_json_last
    @GET("/q/quote/get_json_last")
    fun getJsonLastTick(@Header("tbauth") head:String,@Query("type") types :String,@Query("ids") codes :String):Call<TickLastResult>


    /**
     * Unlike the other paths, this one has no leading slash, so Retrofit resolves it against the
     * base URL's path instead of the host root.
     */
    @GET("q/indicator/options/category_symbol_list")
    fun getOptionsCategorySymbolList(@Header("tbauth") head:String, @Query("id") id:String):Call<TOptionsCategorySymbolResult>

    @GET("/q/indicator/options/filterlist")
    fun qryOptionItems(@Header("tbauth") tbauth:String,@Query("tgt") tgt :String):Call<OptionFilterListResult>

    @GET("/category/qrydiaglist")
    fun qryDiagList(@Query("type") type:String,@Query("maincode") maincode :Int):Call<CategoryListResult>

    /**
     * Sends type, tgt and filter as query parameters and parses the reply into a nested category
     * tree.
     */
    @GET("/industry/qrysingletree")
    fun qryOptionCategories(@Query("type") type: String,@Query("tgt") tgt :String,@Query("filter")filterfilter: String):Call<OptionCategoryMemberResult>

    @GET("/q/common/qry_industrynode")
    fun getIndustryNode(@Query("industry_id") industry_id:String):Call<IndustryNodeResult>

    //get option's recommend
    @GET("/options/recommend")
    fun getOptionsRecommend() : Call<OptionsRecommendResult>

    //get_current_by_time
    @GET("/q/tradingday/get_current_by_time/v3")
    fun getTradingDayCurrentByTime(@Query("time") time : Long,@Query("direction") direction : String ,@Query("id") id : Long) :Call<TradingDayCurrentByTimeResult>
}
