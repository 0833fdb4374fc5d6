/*
 * Retrofit interface for search. searchCode sends a prefix with the tbauth header, and
 * getFuturesHotCategory returns FuturesHotCategoryResult, whose list sits under Content then Data.
 */
package com.garriro.search.service

import com.garriro.common.model.response.json.SearchMemberResult
import com.garriro.search.result.FuturesHotCategoryResult

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface TBSearchService {
    /**
     * Retrofit leaves a null spread out of the query string.
     */
    @GET("q/indicator/search_code/v2")
    fun searchCode(
        @Header("tbauth") tbauth: String,
        @Query("prefix") prefix: String,
        @Query("spread") spread: Int?
    ): Call<SearchMemberResult>

    @GET("q/futures/hot_category")
    fun getFuturesHotCategory(): Call<FuturesHotCategoryResult>
}
