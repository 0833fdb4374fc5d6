/*
 * Retrofit interface to upload, query and delete resources under /api/resauth/c1. Each call is a
 * POST with the tbauth token and a caller-built body, replying with a String.
 */
package com.garriro.network.service

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface TBModuleConfService {

    @POST("/api/resauth/c1/upload/resource")
    fun upload(@Header("tbauth") authHeader: String, @Body params: RequestBody): Call<String>

    @POST("/api/resauth/c1/query/resource")
    fun query(@Header("tbauth") authHeader: String, @Body params: RequestBody): Call<String>

    /**
     * erase posts to the delete/resource path.
     */
    @POST("/api/resauth/c1/delete/resource")
    fun erase(@Header("tbauth") authHeader: String, @Body params: RequestBody): Call<String>
}
