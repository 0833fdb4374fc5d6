/*
 * Retrofit interface for option categories, industry trees, index members, industry nodes and
 * symbols grouped by relevance. Each method returns an unsent Call whose body is parsed into the
 * named result class. The option and index-member calls carry a token in the tbauth header; the
 * others send no header.
 */
package com.garriro.market.service

import com.garriro.common.model.response.json.IndustryNodeResult
import com.garriro.common.model.response.json.IndustryTreeResult
import com.garriro.contract.optional.result.AssociationSymbolsResult
import com.garriro.market.result.TOptionsCategoryResult
import com.garriro.option.result.TOptionsCategorySymbolResult

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface TBMarketService {

    /**
     * This takes only the token, with no query parameters.
     */
    @GET("/q/indicator/options/category_list")
    fun getOptionSCategoryList(@Header("tbauth") authHeader: String): Call<TOptionsCategoryResult>

    /**
     * There is no leading slash, so this path resolves under the base URL's path, unlike the
     * rooted paths around it.
     */
    @GET("q/indicator/options/category_symbol_list")
    fun getOptionsCategorySymbolList(@Header("tbauth") authHeader: String, @Query("id") id: String): Call<TOptionsCategorySymbolResult>

    /**
     * This is the same path as TBInfoService.industryTree, except that type cannot be null here.
     */
    @GET("/QryIndustryTree")
    fun industryTree(@Query("type") type: String): Call<IndustryTreeResult>

    /**
     * The target is sent under the key tgt.
     */
    @GET("/q/indicator/industry/qry_idx_member")
    fun getInxMember(@Header("tbauth") tbauth: String, @Query("tgt") tgt: String): Call<IndustryNodeResult>


    /**
     * This is the same path as TBChartService.getIndustryNode, but the value goes under the key
     * industry_id instead of symbol.
     */
    @GET("/q/common/qry_industrynode")
    fun getIndustryNode(@Query("industry_id") industry_id: String): Call<IndustryNodeResult>

    // http get 获取通过相关性分类的品种信息
    @GET("/q/common/exch_cate_symbol_list")
    fun queryAssociationInfo(@Query("cate_exch") cate_exch: String): Call<AssociationSymbolsResult>

}
