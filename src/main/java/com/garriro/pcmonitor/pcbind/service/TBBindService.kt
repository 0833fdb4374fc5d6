package com.garriro.pcmonitor.pcbind.service

import com.garriro.common.constant.RequestConstants
import com.garriro.pcmonitor.pcbind.bean.TbCallResult
import com.garriro.pcmonitor.pcbind.result.ScanUserInfoResult
import com.garriro.pcmonitor.pcbind.result.SubscribeNotifyResult

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit interface for the PC-client link (TBBindHttpManager), base URL = the server host.
 */
interface TBBindService {

    /**
     * 扫码获取PC端用户信息
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST(RequestConstants.POST_USER_INFO)
    fun getUserInfo(@Body body: RequestBody): Call<ScanUserInfoResult>

    /**
     * 绑定个推
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST(RequestConstants.POST_BINDING_GE_TUI)
    fun bindGeTui(@Body body: RequestBody): Call<SubscribeNotifyResult>

    /**
     * 解绑个推
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST(RequestConstants.POST_UN_BINDING_GE_TUI)
    fun unBindGeTui(@Body body: RequestBody): Call<SubscribeNotifyResult>

    /**
     * 与PC端交互（topic 请求）
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST(RequestConstants.TO_CONNECTED_CALL)
    fun postCallRequest(@Body body: RequestBody): Call<TbCallResult>
}
