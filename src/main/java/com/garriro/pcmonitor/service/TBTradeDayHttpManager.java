/*
 * Builds a second Retrofit proxy that points at the market host from preferences rather than the
 * server host, and exposes only the trading-day request. The reply is put into ascending order and
 * stored on VipBrokerManager. Failures go to the base class's error display, and the single
 * instance is created on first use through a holder class.
 */
package com.garriro.pcmonitor.service;

import com.garriro.common.model.response.json.TradingDayResult;
import com.garriro.common.util.Logger;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.network.service.TBHttpBaseManager;
import com.garriro.network.util.OkHttpUtil;
import com.garriro.pcmonitor.manager.VipBrokerManager;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class TBTradeDayHttpManager extends TBHttpBaseManager {
    /**
     * Built once, together with the singleton; a null market host makes requireNonNull throw while
     * the instance is being created.
     */
    private final TBTradeDayService quantService = new Retrofit.Builder()
            .baseUrl(Objects.requireNonNull(SharedPreferenceHelper.getMarketHost()))
            .addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpUtil.getInstance().getClient())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build()
            .create(TBTradeDayService.class);

    /**
     * Despite its name, the holder class holds this type, and the JVM creates the instance the
     * first time this method runs.
     */
    public static TBTradeDayHttpManager getInstance() {
        return TBMonitorHttpManagerHolder.manager;
    }

    public synchronized TBTradeDayService getService() {
        return quantService;
    }

    public void getTradingDay() {
        Call<TradingDayResult> call = getService().qryTradingDay("20220801");
        call.enqueue(new Callback<TradingDayResult>() {
            @Override
            public void onResponse(Call<TradingDayResult> call, Response<TradingDayResult> response) {
                if (response.body() != null) {
                    List<Integer> tradingDays = response.body().getContent().getData().getList();
                    // Comparing the first two entries turns a descending reply such as [9, 8, 7]
                    // into [7, 8, 9] before it is stored; an ascending or single-day list is
                    // stored unchanged.
                    if (tradingDays.size() > 1 && tradingDays.get(0) > tradingDays.get(1)) {
                        Collections.reverse(tradingDays);
                    }
                    VipBrokerManager.getInstance().setTradingDay(tradingDays);
                }
            }

            @Override
            public void onFailure(Call<TradingDayResult> call, Throwable t) {
                Logger.e("getTradingDay :" + t.getLocalizedMessage());
                // Same handling as the other manager's trading-day failure, but with its own fixed
                // error code.
                showErrorMsg(1089, t.getLocalizedMessage());
            }
        });
    }

    private static class TBMonitorHttpManagerHolder {
        public static TBTradeDayHttpManager manager = new TBTradeDayHttpManager();
    }
}
