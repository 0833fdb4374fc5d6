/*
 * Retrofit interface for the cloud_cond service, covering a login, two queries and six trade
 * operations. Each is a POST whose payload the caller prepares as a RequestBody, and each reply
 * comes back as a String for the caller to parse. login takes no header arguments. The two queries
 * take only the user-5000 and user-5001 values, and the trade calls also require the authorization
 * token. A caller therefore needs the token before any trade call, but not before a query.
 */
package com.garriro.network.service

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface TBCondService {
    @POST("/cloud_cond/account/v1/login")
    fun login(@Body params: RequestBody): Call<String>

    /**
     * add, erase, update, group, start and stop all send this set of three headers: the
     * authorization token, plus ctpLoginId under user-5000 and ctpPassword under user-5001.
     */
    @POST("/cloud_cond/trade/v1/add")
    fun add(
        @Header("authorization") tbauth: String,
        @Header("user-5000") ctpLoginId: String,
        @Header("user-5001") ctpPassword: String,
        @Body params: RequestBody
    ): Call<String>

    /**
     * There is no authorization header here or in queryDetail; only the two user headers are sent.
     */
    @POST("/cloud_cond/query/v1/query_order")
    fun query(
        @Header("user-5000") ctpLoginId: String,
        @Header("user-5001") ctpPassword: String,
        @Body params: RequestBody
    ): Call<String>

    @POST("/cloud_cond/query/v1/query_detail")
    fun queryDetail(
        @Header("user-5000") ctpLoginId: String,
        @Header("user-5001") ctpPassword: String,
        @Body params: RequestBody
    ): Call<String>

    /**
     * Same headers as add; only the path under /trade/v1 changes.
     */
    @POST("/cloud_cond/trade/v1/erase")
    fun erase(
        @Header("authorization") tbauth: String,
        @Header("user-5000") ctpLoginId: String,
        @Header("user-5001") ctpPassword: String,
        @Body params: RequestBody
    ): Call<String>

    @POST("/cloud_cond/trade/v1/update")
    fun update(
        @Header("authorization") tbauth: String,
        @Header("user-5000") ctpLoginId: String,
        @Header("user-5001") ctpPassword: String,
        @Body params: RequestBody
    ): Call<String>

    @POST("/cloud_cond/trade/v1/group")
    fun group(
        @Header("authorization") tbauth: String,
        @Header("user-5000") ctpLoginId: String,
        @Header("user-5001") ctpPassword: String,
        @Body params: RequestBody
    ): Call<String>

    /**
     * start and stop share a header and body shape and differ only in path.
     */
    @POST("/cloud_cond/trade/v1/start")
    fun start(
        @Header("authorization") tbauth: String,
        @Header("user-5000") ctpLoginId: String,
        @Header("user-5001") ctpPassword: String,
        @Body params: RequestBody
    ): Call<String>

    @POST("/cloud_cond/trade/v1/stop")
    fun stop(
        @Header("authorization") tbauth: String,
        @Header("user-5000") ctpLoginId: String,
        @Header("user-5001") ctpPassword: String,
        @Body params: RequestBody
    ): Call<String>
}
