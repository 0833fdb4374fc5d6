package com.garriro.config.service

import com.garriro.common.constant.RequestConstants
import com.garriro.config.result.OffLineRegResult
import com.garriro.config.result.PushMessageKindResult
import com.garriro.config.result.PushRecordResult
import com.garriro.config.result.ShareQRCodeResult

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Retrofit interface for the share and push endpoints (TBAuthHttpManager). Every call carries the
 * short token in the tbauth header and a JSON body.
 */
interface TBAuthService {

    /**
     * 获取资源分享码
     */
    @POST(RequestConstants.REQUEST_SHARE_CODE)
    fun queryResourceShareCode(@Header("tbauth") token: String?, @Body body: RequestBody): Call<ShareQRCodeResult>

    /**
     * 上传推送设备注册信息
     */
    @POST(RequestConstants.REQUEST_MOBILE_REG_RECORD)
    fun mobileRegRecord(@Header("tbauth") token: String?, @Body body: RequestBody): Call<OffLineRegResult>

    /**
     * 查询推送记录
     */
    @POST(RequestConstants.REQUEST_QUERY_PUSH_RECORD)
    fun queryPushRecord(@Header("tbauth") token: String?, @Body body: RequestBody): Call<PushRecordResult>

    /**
     * 查询推送消息类别
     */
    @POST(RequestConstants.REQUEST_QUERY_PUSH_MESSAGE_KIND)
    fun queryPushMessageKind(@Header("tbauth") token: String?, @Body body: RequestBody): Call<PushMessageKindResult>
}
