/*
 * Opens a trading account. The phone number, code, broker, password, nickname and codeV go into a
 * TBCAccountOpenBody, with the other fields left null or empty, and are sent as JSON to the
 * service at the given url. Like the code request, it reads the session token from shared
 * preferences under "userSession". The outcome reaches observers only through liveObservableData,
 * and no toast is shown here.
 */
package com.garriro.trade.viewmodel

import android.app.Application

import com.garriro.common.base.BaseViewModel
import com.garriro.common.util.JsonUtil
import com.garriro.common.util.SharedPreferenceHelper
import com.garriro.network.base.TBCBaseResult
import com.garriro.trade.body.TBCAccountOpenBody
import com.garriro.trade.service.TBTradeHttpManager

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 开户VIEWMODEL
 */
class RegisterViewModel(application: Application) : BaseViewModel<TBCBaseResult>(application) {

    override fun loadData() {
        super.loadData()
    }

    fun openAccount(phoneNum: String, code: String, appId: Int?, brokerId: String, pwd: String, nickName: String, url: String,codeV:String) {
        val json = JsonUtil.object2JsonString(TBCAccountOpenBody(phoneNum, code, "", null, null, brokerId, pwd, null, nickName,codeV))
        val body = RequestBody.create(MediaType.parse("application/json"), json)
        TBTradeHttpManager.getTBDynamicService(url).tbcAccountOpen(SharedPreferenceHelper.getString("userSession"), body)
                .enqueue(object : Callback<TBCBaseResult> {
                    override fun onFailure(call: Call<TBCBaseResult>, t: Throwable) {
                        // A network failure posts null, so observers cannot tell it apart from a
                        // non-2xx reply.
                        liveObservableData.postValue(null)
                    }
                    override fun onResponse(call: Call<TBCBaseResult>, response: Response<TBCBaseResult>) {
                        // Every response is posted, error or not, so observers must check error_no
                        // themselves. The body is null on non-2xx, and failures post null as well.
                        liveObservableData.postValue(response.body())
                    }
                })
    }
}
