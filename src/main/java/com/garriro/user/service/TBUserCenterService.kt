/*
 * Declares the user-center HTTP endpoints as a Retrofit interface, so Retrofit builds the
 * implementation from these annotations. Each request carries its data in one of three ways: a
 * RequestBody built by the caller, query parameters, or a token in the "authorization" header.
 * Each method only builds a Call. Nothing is sent until the caller executes or enqueues it. On a
 * non-successful response Retrofit leaves the parsed body null, which the nullable result types
 * already allow for.
 */
package com.garriro.user.service

import com.garriro.common.model.response.AuthorizationResult
import com.garriro.common.model.response.BindSocialInfoResult
import com.garriro.result.JwtTokenResult
import com.garriro.user.result.AppUpgradeResult
import com.garriro.user.result.AssetInfoResult
import com.garriro.user.result.CachedUserResult
import com.garriro.user.result.ChangeBindPhoneResult
import com.garriro.user.result.DeregisterResult
import com.garriro.user.result.LogoutResult
import com.garriro.user.result.MobileResult
import com.garriro.user.result.MobileVerificationResult
import com.garriro.user.result.RefreshTokenResult
import com.garriro.user.result.ResetPwdResult
import com.garriro.user.result.SocialBindResult
import com.garriro.user.result.SocialBindUserResult
import com.garriro.user.result.UpgradeResult
import com.garriro.user.result.UploadMachineInfoResult
import com.garriro.user.result.UserCachedResult
import com.garriro.user.result.UserInfoResult
import com.garriro.user.result.UserOauthResult
import com.garriro.user.result.WebTokenResult

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * A path with a leading slash resolves from the host root of the base URL. A path without one,
 * such as "a/oauth/jwttoken" or "api/auth/user/authcode", resolves relative to the base URL's
 * path, and the two forms only reach the same place when the base URL has no path. The
 * "authorization" header value is sent exactly as passed, so any scheme prefix must already be in
 * the string. searchAsset sends its accesstoken in that same header. The same cacheduser path is
 * used by a POST and by a GET. The source parameter is an Int in checkBindInfo and
 * getUserWxBindInfo but a String in getBindUser.
 */
interface TBUserCenterService {

    /**
     * 微信绑定变更用户
     */
    @POST("/api/social/op/cacheduser")
    fun cachedUserInfo(@Body json: RequestBody): Call<CachedUserResult?>?

    /**
     * 手机绑定变更用户
     */
    @POST("/a/social/changemobile")
    fun changeMobile(@Body json: RequestBody): Call<ChangeBindPhoneResult?>?

    /**
     * 检查社交平台的绑定信息
     */
    @GET("/a/social/bindsocial")
    fun checkBindInfo(@Header("authorization") jwtToken: String, @Query("source") source: Int): Call<BindSocialInfoResult?>?

    /**
     * 注销
     */
    @POST("/a/oauth/logout")
    fun doLogout(@Header("authorization") jwtToken: String): Call<LogoutResult?>?

    /**
     * 查询微信的绑定信息
     */
    @GET("a/social/binduser")
    fun getBindUser(@Query("social") social: String, @Query("source") source: String): Call<SocialBindUserResult?>?

    /**
     * 获取手机验证码
     */
    @POST("/api/auth/verification/mobile")
    fun getMobileVerification(@Body json: RequestBody): Call<MobileVerificationResult?>?

    /**
     * 获取最新版本
     */
    @POST("/api/upgrade/v2")
    fun getUpgradeInfo(@Body json: RequestBody): Call<UpgradeResult?>?

    /**
     * 获取最新版本v3
     */
    @POST("/api/upgrade/v3")
    fun getUpgradeInfoNew(@Body json: RequestBody): Call<AppUpgradeResult?>?

    /**
     * 查询用户权限信息
     */
    @GET("a/privileges/soft")
    fun getUserAuthorizationInfo(@Header("authorization") jwtToken: String): Call<AuthorizationResult?>?


    /**
     * 根据token获取查询的手机号
     */
    @POST("/api/user/mobile")
    fun getUserMobileInfo(@Body json: RequestBody): Call<MobileResult?>?

    /**
     * 获取授权码
     */
    @GET("api/auth/user/authcode")
    fun getUserOauthCode(@Header("authorization") jwtToken: String): Call<UserOauthResult?>?

    /**
     * 微信绑定信息查询
     */
    @GET("/api/social/op/cacheduser")
    fun getUserWxBindInfo(@Query("social") social: String, @Query("source") source: Int): Call<UserCachedResult?>?

    /**
     * 获取web用户鉴权码
     */
    @GET("/a/oauth/authcode")
    fun getWebUserOauthCode(@Header("authorization") jwtToken: String): Call<WebTokenResult?>?

    /**
     * 获取jwtToken
     */
    @GET("a/oauth/jwttoken")
    fun getjwtToken(@Header("authorization") jwtToken: String, @Query("type") type: String): Call<JwtTokenResult?>?

    /**
     * 刷新token
     */
    @POST("a/oauth/refresh_token")
    fun postRefreshToken(@Body json: RequestBody): Call<RefreshTokenResult?>?

    /**
     * 重置修改密码
     */
    @POST("/a/social/resetpwd")
    fun restPwd(@Body json: RequestBody): Call<ResetPwdResult?>?

    /**
     * 查询用户资产信息
     */
    @GET("/a/user/asset")
    fun searchAsset(@Header("authorization") accesstoken: String): Call<AssetInfoResult?>?

    /**
     * 绑定微信
     */
    @POST("/a/social/bind")
    fun socialBind(@Body json: RequestBody?): Call<SocialBindResult?>?

    /**
     * 上传机器信息
     */
    @PUT("/a/machineid")
    fun uploadMachineInfo(@Header("authorization") jwtToken: String, @Body req: RequestBody): Call<UploadMachineInfoResult?>?

    /**
     * 用户注销
     */
    @POST("/api/auth/user/deregister")
    fun userDeregister(@Body json: RequestBody): Call<DeregisterResult?>?

    /**
     * 获取用户信息
     */
    @GET("/api/user/info")
    fun userInfo(@Header("authorization") jwtToken: String): Call<UserInfoResult?>?

    /**
     * 用户密码重置
     */
    @POST("/a/user/pwd/reset")
    fun userPswReset(@Body json: RequestBody): Call<ResetPwdResult?>?

}
