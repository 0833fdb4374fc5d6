/*
 * Retrofit interface declaring the HTTP calls for notice rules: validating a notice expression,
 * paging through current and past notices, and creating, updating, stopping, starting and deleting
 * a rule. Every method takes the auth token as the "tbauth" header and returns an unexecuted Call,
 * so nothing is sent until the caller executes or enqueues it.
 */
package com.garriro.warning.service

import com.garriro.warning.result.CheckNoticeExprValidResult
import com.garriro.warning.result.WarningCreateOrChangeResult
import com.garriro.warning.result.WarningHistoryListResult
import com.garriro.warning.result.WarningListResult
import com.garriro.warning.result.WarningManagerResult

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface TBWarningService {

    /**
     * The body is a prebuilt RequestBody, so the caller chooses its serialization and media type.
     */
    @POST("/api/cloud_notice_query/c1/notice_expr/valid")
    fun checkNoticeExprValid(
        @Header("tbauth") head: String,
        @Body json: RequestBody
    ): Call<CheckNoticeExprValidResult>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null offset or size sends no
     * paging value.
     */
    @GET("/api/cloud_notice_query/c1/query/notice")
    fun requestWarningList(
        @Header("tbauth") head: String,
        @Query("2200") offset: Int?,
        @Query("2201") size: Long?
    ): Call<WarningListResult>

    @GET("/api/cloud_notice_query/c1/query/notice_history")
    fun requestWarningHistoryList(
        @Header("tbauth") head: String,
        @Query("2200") offset: Int?,
        @Query("2201") size: Long?,
        @Query("10015") tag: Int?
    ): Call<WarningHistoryListResult>

    /**
     * The fixed JSON headers apply only to create and update.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("/api/cloud_notice_front/c1/create")
    fun createWarning(
        @Header("tbauth") head: String,
        @Body json: RequestBody
    ): Call<WarningCreateOrChangeResult>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("/api/cloud_notice_front/c1/update")
    fun updateWarning(
        @Header("tbauth") head: String,
        @Body json: RequestBody
    ): Call<WarningManagerResult>

    @POST("/api/cloud_notice_front/c1/stop")
    fun stopWarning(
        @Header("tbauth") head: String,
        @Body json: RequestBody
    ): Call<WarningManagerResult>

    @POST("/api/cloud_notice_front/c1/start")
    fun startWarning(
        @Header("tbauth") head: String,
        @Body json: RequestBody
    ): Call<WarningManagerResult>

    @HTTP(hasBody = true, method = "DELETE", path = "/api/cloud_notice_front/c1/remove")
    fun deleteWarning(
        @Header("tbauth") head: String,
        @Body json: RequestBody
    ): Call<WarningManagerResult>

}
