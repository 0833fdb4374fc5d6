/*
 * Declares one Retrofit POST that uploads a multipart body with the tbauth header and a file_name
 * query value, decoded into UploadLoggerResult.
 */
package com.garriro.tbleader.network;

import com.garriro.tbleader.network.response.UploadLoggerResult;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TBMarketService {

    @POST("/tbusercfg/website/usercfg/upload_file")
    Call<UploadLoggerResult> uploadLogger(@Body MultipartBody requestBody, @Header("tbauth") String tokenStr,
                                          @Query("file_name") String fileNameBase64);
}
