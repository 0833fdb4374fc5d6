/*
 * Sends a password change for an account at a broker to the service built for the given url, and
 * reports the outcome. The request body is JSON serialized from TBCModifyPwdBody, and the reply is
 * judged by error_no, where 0 means success. Only successful bodies reach liveObservableData. An
 * error reply only shows a toast, and a network failure only logs, so observers get no update in
 * those cases.
 */
package com.garriro.trade.viewmodel

import android.app.Application
import android.util.Log

import com.google.gson.Gson
import com.garriro.common.base.BaseViewModel
import com.garriro.common.util.JsonUtil
import com.garriro.common.util.Logger
import com.garriro.common.util.TBToast
import com.garriro.network.base.TBCBaseResult
import com.garriro.trade.body.TBCModifyPwdBody
import com.garriro.trade.service.TBTradeHttpManager

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 修改密码VIEWMODEL
 */
class PwdChangeViewModel(application: Application) : BaseViewModel<TBCBaseResult>(application) {

    override fun loadData() {
        super.loadData()
    }

    //修改密码
    fun modifyPwd(account: String, brokerId: String, oldPwd: String, newPwd: String, url: String, token: String) {
        // newPwd is passed before oldPwd here, the reverse of this method's own parameter order.
        val modifyPwdBody = TBCModifyPwdBody(account, brokerId, newPwd, oldPwd)
        val json = JsonUtil.object2JsonString(modifyPwdBody)
        val body = RequestBody.create(MediaType.parse("application/json"), json)
        TBTradeHttpManager.getTBDynamicService(url).modifyPwd(token, body)
                .enqueue(object : Callback<TBCBaseResult> {
                    override fun onFailure(call: Call<TBCBaseResult>, t: Throwable) {
                        Logger.e("getUserMobileVerification>${t.localizedMessage}")
                    }

                    override fun onResponse(call: Call<TBCBaseResult>, response: Response<TBCBaseResult>) {
                        // A null body from a non-2xx reply also takes this branch, because a null
                        // error_no is never equal to 0.
                        if (response.body()?.error_no!=0){
                            TBToast.show("${response.body()?.error_msg}")
                        } else {
                            TBToast.show("操作成功")
                            liveObservableData.postValue(response.body())
                        }
                        Log.d("rest", Gson().toJson(response.body()))
                    }
                })
    }
}
