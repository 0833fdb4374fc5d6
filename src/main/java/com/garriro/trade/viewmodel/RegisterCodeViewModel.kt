/*
 * Requests a verification code for a phone number from the service at the given url. The JSON body
 * carries the number plus fixed extra values. The session token is read from shared preferences
 * under "userSession" rather than passed in, so it must be stored before this call. On error_no 0
 * the view model shows a toast and posts the body. An error reply only shows its message, and a
 * network failure only logs.
 */
package com.garriro.trade.viewmodel

import android.app.Application

import com.garriro.common.base.BaseViewModel
import com.garriro.common.util.JsonUtil
import com.garriro.common.util.Logger
import com.garriro.common.util.SharedPreferenceHelper
import com.garriro.common.util.TBToast
import com.garriro.network.base.TBCBaseResult
import com.garriro.trade.body.TBCMobileCodeBody
import com.garriro.trade.service.TBTradeHttpManager

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 验证手机VIEWMODEL
 */
class RegisterCodeViewModel(application: Application) : BaseViewModel<TBCBaseResult>(application) {

    override fun loadData() {
        super.loadData()
    }

    fun getMobileVerification(phoneNum: String, url: String) {
        val json = JsonUtil.object2JsonString(TBCMobileCodeBody(phoneNum, "", "9999"))
        val body = RequestBody.create(MediaType.parse("application/json"), json)
        TBTradeHttpManager.getTBDynamicService(url).tbcGetVerifyCode(SharedPreferenceHelper.getString("userSession"), body)
                .enqueue(object : Callback<TBCBaseResult> {
                    override fun onFailure(call: Call<TBCBaseResult>, t: Throwable) {
                        Logger.e("getUserMobileVerification>${t.localizedMessage}")
                    }
                    override fun onResponse(call: Call<TBCBaseResult>, response: Response<TBCBaseResult>) {
                        // A missing body counts as an error here, since a null error_no is not 0.
                        if (response.body()?.error_no!=0){
                            TBToast.show("${response.body()?.error_msg}")
                        } else {
                            TBToast.show("验证码已发送")
                            liveObservableData.postValue(response.body())
                        }
                    }
                })
    }
}
