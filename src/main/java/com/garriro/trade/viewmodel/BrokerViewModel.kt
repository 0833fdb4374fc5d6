/*
 * Fetches the broker list for a token and type, and publishes the parsed BrokerResult through the
 * base view model's liveObservableData. The call is asynchronous: getBrokers returns at once and
 * the value arrives later via postValue. A non-2xx reply has a null body, so observers get null
 * then too.
 */
package com.garriro.trade.viewmodel

import android.app.Application

import com.garriro.common.base.BaseViewModel
import com.garriro.result.BrokerResult
import com.garriro.trade.service.TBTradeHttpManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BrokerViewModel(application: Application) : BaseViewModel<BrokerResult>(application) {
    override fun loadData() {
        super.loadData()
    }

    fun getBrokers(token: String?, type: String) {
        TBTradeHttpManager.getInstance().tradeService.getBrokerAll(token, type)
            .enqueue(object : Callback<BrokerResult> {
                override fun onResponse(call: Call<BrokerResult>, response: Response<BrokerResult>) {
                    liveObservableData.postValue(response.body())
                }

                // Network failures post null, the same as a non-2xx response.
                override fun onFailure(call: Call<BrokerResult>, t: Throwable) {
                    liveObservableData.postValue(null)
                }
            })
    }
}
