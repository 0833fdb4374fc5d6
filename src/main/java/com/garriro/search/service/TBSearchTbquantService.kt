/*
 * Retrofit interface fetching position intro help content, where the Kotlin parameter named prefix
 * is sent as product_id.
 */
package com.garriro.search.service

import com.garriro.contract.search.result.PositionIntroResult

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface TBSearchTbquantService {


    @GET("website/help/c/position_intro/query")
    fun getWebsitePositionIntroQuery(
            @Query("product_id") prefix: Int
    ): Call<PositionIntroResult>


}
