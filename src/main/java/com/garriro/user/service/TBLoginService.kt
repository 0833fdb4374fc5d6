package com.garriro.user.service

import com.garriro.user.bean.LoginResult8
import com.garriro.user.model.LoginResult
import com.garriro.user.result.MobileVerificationResult
import com.garriro.user.result.WxAndPhoneLoginResult

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit interface for the login endpoints of the auth server (TBLoginHttpManager). Paths
 * without a leading "/" are appended to the base URL's path; "/"-paths resolve from the host root.
 */
interface TBLoginService {

    /**
     * 账号密码登录
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("a/oauth/login/v2")
    fun postLoginRequest(@Body requestBody: RequestBody): Call<LoginResult>

    /**
     * 账号密码登录（旧版）
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("a/oauth/login")
    fun postLoginRequest8(@Body requestBody: RequestBody): Call<LoginResult8>

    /**
     * 获取手机验证码
     */
    @POST("/api/auth/verification/mobile")
    fun getMobileVerification(@Body requestBody: RequestBody): Call<MobileVerificationResult>

    /**
     * 微信或者手机号登录
     */
    @POST("/a/oauth/login/v3")
    fun wxOrPhoneLogin(@Body requestBody: RequestBody): Call<WxAndPhoneLoginResult>
}
