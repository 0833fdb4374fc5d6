/*
 * Submits a fund transfer for an account at a broker. The fields, with the amount as a Double, go
 * into a TBCCapitalFlow JSON body, which is sent with the caller's token to the service at the
 * given url. Every reply is posted before its error_no is checked, so observers also receive error
 * bodies and must inspect error_no. A toast then reports either success or the server's message.
 */
package com.garriro.trade.viewmodel

import android.app.Application

import com.garriro.common.base.BaseViewModel
import com.garriro.common.util.JsonUtil
import com.garriro.common.util.Logger
import com.garriro.common.util.TBToast
import com.garriro.network.base.TBCBaseResult
import com.garriro.trade.body.TBCCapitalFlow
import com.garriro.trade.service.TBTradeHttpManager

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 资金调拨
 */
class TbcCapitalFlowVIewModel(application: Application) : BaseViewModel<TBCBaseResult>(application) {
    override fun loadData() {
        super.loadData()
    }

    fun putCapitalFlow(accountId: String, brokerId: String, flowType: String, flowAmount: Double, flowRemark: String, token: String, url: String) {
        val json = JsonUtil.object2JsonString(TBCCapitalFlow(accountId, brokerId, flowType, flowAmount, flowRemark))
        val body = RequestBody.create(MediaType.parse("application/json"), json)
        TBTradeHttpManager.getTBDynamicService(url).tbcCapitalFlow(token, body)
                .enqueue(object : Callback<TBCBaseResult> {
                    // A network failure posts nothing, so observers keep their previous value and
                    // only a log line is written.
                    override fun onFailure(call: Call<TBCBaseResult>, t: Throwable) {
                        Logger.e("putCapitalFlow fail>${t.localizedMessage}")
                    }

                    override fun onResponse(call: Call<TBCBaseResult>, response: Response<TBCBaseResult>) {
                        liveObservableData.postValue(response.body())
                        if (response.body()?.error_no!=0){
                            TBToast.show("操作失败：${response.body()?.error_msg}")
                        } else {
                            TBToast.show("操作成功")
                        }
                    }
                })
    }
}
