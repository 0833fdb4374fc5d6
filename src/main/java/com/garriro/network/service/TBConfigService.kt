/*
 * Retrofit interface for a permission check and for uploading push registration data. Both carry
 * the token in tbauth and return the body as a String.
 */
package com.garriro.network.service

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface TBConfigService {

    /**
     * The phone argument is sent under the query key user, and privilegeId, an Int, is always
     * sent.
     */
    @GET("/website/permission/c/check")
    fun checkPermission(
        @Header("tbauth") authHeader: String,
        @Query("user") phone: String,
        @Query("privilege_id") privilegeId: Int
    ): Call<String>

    /**
     * There is no leading slash, so the path resolves under the base URL's path. The body
     * parameter comes first, but Retrofit binds by annotation, not position.
     */
    @POST("api/notice/c1/add/mobile_reg_record")
     fun uploadPushInfo(@Body msg: RequestBody,
        @Header("tbauth") authHeader: String
    ): Call<String>


}
