/*
 * Retrofit calls for broker lists, channel lookup, a web auth code and uploading trader status,
 * each sending the token in the authorization header.
 */
package com.garriro.trade.service

import com.garriro.result.BrokerResult
import com.garriro.result.ChannelResult
import com.garriro.trade.result.TradeStatusResult
import com.garriro.trade.result.WebTokenResult
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface TBTradeService {
    /**
     * These paths have no leading slash, so they are appended to the base URL's path.
     */
    @GET("a/broker/all")
    fun getBrokerAll(@Header("authorization") tbauth: String? ,@Query("type") type : String):Call<BrokerResult>

    /**
     * The comdId value is sent under the query name comdid.
     */
    @GET("a/channel")
    fun getChannelResult(@Header("authorization") tbauth: String?,@Query("comdid") comdId : String,@Query("type") type : String):Call<ChannelResult>

    @GET("a/oauth/authcode")
    fun getWebToken(@Header("authorization") tbauth: String?):Call<WebTokenResult>

    /**
     * The trader status is posted as a caller-built RequestBody.
     */
    @POST("a/external/traderstatus")
    fun uploadTradeStatus(@Header("authorization") authorization: String?,@Body req: RequestBody):Call<TradeStatusResult>
}
