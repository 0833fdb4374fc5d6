/*
 * Declares two Retrofit GET calls, one taking a type query and one an industry_id query; their
 * leading slashes resolve from the base URL's host root.
 */
package com.garriro.cond.service

import com.garriro.common.model.response.json.IndustryNodeResult
import com.garriro.common.model.response.json.IndustryTreeResult

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 行业分类查询
 * */
interface TBCondService {

    @GET("/QryIndustryTree")
    fun industryTree(@Query("type")type:String):Call<IndustryTreeResult>

    @GET("/q/common/qry_industrynode")
    fun getIndustryNode(@Query("industry_id")industry_id:String):Call<IndustryNodeResult>
}
