/*
 * Declares Retrofit endpoints for broker account work: account status lookup, phone login, three
 * password-change calls, sending a captcha, capital flow queries, opening an account, and fetching
 * the front address and the RSA key. Each method only builds a Call. Nothing is sent until the
 * caller executes or enqueues it, and the Retrofit instance's converter maps the response JSON to
 * the declared result type.
 */
package com.garriro.trade.service

import com.garriro.network.base.TBCBaseResult
import com.garriro.trade.result.TBCCellInfoResult
import com.garriro.trade.result.TBCCellLoginResult
import com.garriro.trade.result.TBCPasswordResetResult
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every path starts with a slash, so Retrofit resolves it from the host root of the base URL and
 * drops any path the base URL has. POST bodies arrive as prebuilt RequestBody objects, so the
 * caller sets their content and media type. Where the authorization or broker id is nullable,
 * Retrofit omits that header or query when the value is null.
 */
interface TBDynamicService {
    //查询账户状态
    @GET("/tbbroker/account/v1/account_infos")
    fun accountInfos(@Header("authorization") token: String, @Query("2006") mobile:String, @Query("2200") authCode:String, @Query("2201") newUser:Int, @Query("5002") brokerId:String):Call<TBCCellInfoResult>
    //手机登录
    @POST("/tbbroker/account/v1/cell_login")
    fun cellLogin(@Body req: RequestBody): Call<TBCCellLoginResult>

    //修改密码
    @POST("/tbbroker/account/v1/modify_pwd_plain")
    fun modifyPwd(@Header("authorization") token: String, @Body req: RequestBody): Call<TBCBaseResult>
    //修改密码2
    @POST("/tbbroker/account/v1/reset_pwd2_plain")
    fun resetPassWord(@Header("authorization") token: String, @Body req: RequestBody): Call<TBCPasswordResetResult>
    //修改密码3
    @POST("/tbbroker/account/v1/reset_pwd_plain")
    fun restPwdPlain(@Header("authorization") token: String, @Body req: RequestBody): Call<TBCBaseResult>
    //获取前置地址
    @GET("/tbbroker/account/v1/broker/front_addr")
    fun getFrontAddress(@Query("5002") brokerId: String?): Call<TBCBaseResult>

    //获取验证码
    @POST("/tbbroker/account/v1/send_captcha")
    fun tbcGetVerifyCode(@Header("authorization") token: String?, @Body req: RequestBody): Call<TBCBaseResult>

    //查询资金流水
    @POST("/tbbroker/account/v1/capital/flow")
    fun tbcCapitalFlow(@Header("authorization") token: String, @Body req: RequestBody): Call<TBCBaseResult>

    //开户接口
    @POST("/tbbroker/account/v1/open")
    fun tbcAccountOpen(@Header("authorization") authorization: String?, @Body body: RequestBody):Call<TBCBaseResult>

    //获取密钥
    @GET("/tbbroker/account/v1/config/rsa_key")
    fun getAccountRsaKey(): Call<TBCBaseResult>
}
