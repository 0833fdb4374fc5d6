/*
 * Declares a Retrofit POST that uploads a multipart body, with tbauth sent as a header and
 * file_name as a query parameter.
 */
package com.garriro.user.service

import com.garriro.user.result.UploadLoggerResult

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface TBUserCenterUpdateService {
    /**
     * When tbauth or filename is null, Retrofit leaves that header or query parameter out.
     */
    @POST("/website/usercfg/c/upload_file")
    fun uploadLogger(
        @Body file: MultipartBody,
        @Header("tbauth") tbauth: String?,
        @Query("file_name") filename: String?
    ): Call<UploadLoggerResult?>?

}
