/*
 * Declares Retrofit calls: two JSON POSTs taking a prebuilt OkHttp RequestBody, one with a tbauth
 * header, and a GET sending an authorization header plus type and broker_comdid queries.
 */
package com.garriro.cond.service

import com.garriro.cond.condService.CloudServer
import com.garriro.cond.result.CodePropResult
import com.garriro.cond.result.TradeChannelResult

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface TBAuthenticationCondService {

    @Headers("Content-Type: application/json","Accept: application/json")
    @POST("authentication")
    fun postQueryTraderChannels(@Body requestBody: RequestBody): Call<TradeChannelResult>

    @POST("q/indicator/code_prop/query")
    fun postQryCodeProp(@Body requestBody: RequestBody,@Header("tbauth") head:String):Call<CodePropResult>


    //获取云柜台地址
    @GET("/a/broker/cloudserver")
    fun brokerCloudServer(@Header("authorization")head:String, @Query("type")type:String,@Query("broker_comdid")id:String):Call<CloudServer>
}
