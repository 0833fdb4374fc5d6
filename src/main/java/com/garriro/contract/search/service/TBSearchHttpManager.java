/*
 * Sends search-related HTTP requests through Retrofit and delivers the results by posting them on
 * RxBus rather than returning them. The singleton's constructor builds two Retrofit services once:
 * one on the market host read from shared preferences and one on the tbquant host, both using the
 * OkHttp client from OkHttpUtil. Each request method enqueues an asynchronous call and posts a
 * non-null body. Network failures are logged, and two of the three calls also report them through
 * the base class's showErrorMsg.
 */
package com.garriro.contract.search.service;

import com.garriro.common.util.HostSetting;
import com.garriro.common.manager.LoginInfo;
import com.garriro.common.model.response.json.SearchMemberResult;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.Logger;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.contract.search.result.PositionIntroResult;
import com.garriro.network.service.TBHttpBaseManager;
import com.garriro.network.util.OkHttpUtil;
import com.garriro.search.result.FuturesHotCategoryResult;
import com.garriro.search.service.TBSearchService;
import com.garriro.search.service.TBSearchTbquantService;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @desc：搜索Http接口管理类
 */


public class TBSearchHttpManager extends TBHttpBaseManager {
    //搜索业务服务类
    private final TBSearchService sSearchService;

    public TBSearchHttpManager() {
        // The market host is read only here, so this singleton keeps the host it had when it was
        // first built.
        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl(SharedPreferenceHelper.getMarketHost())
                .addConverterFactory(GsonConverterFactory.create())
                .client(OkHttpUtil.getInstance().getClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        sSearchService = mRetrofit.create(TBSearchService.class);
        Retrofit tbquantRetrofit = new Retrofit.Builder()
                .baseUrl(HostSetting.of("https://api.tbquant.net"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(OkHttpUtil.getInstance().getClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // mTbquantService is declared below, but because it is final it has to be assigned here in
        // the constructor.
        mTbquantService = tbquantRetrofit.create(TBSearchTbquantService.class);
    }

    private final TBSearchTbquantService mTbquantService;//tbquant的接口

    public static TBSearchHttpManager getInstance() {
        return TBSearchHttpManagerHolder.manager;
    }

    /**
     * 返回搜索业务服务，用于调用具体接口
     *
     * @return TBSearchService
     */
    public synchronized TBSearchService getService() {
        return sSearchService;
    }

    /**
     * 查询期货热门板块信息
     */
    public void getHotCategory() {
        Call<FuturesHotCategoryResult> call = getService().getFuturesHotCategory();
        call.enqueue(new Callback<FuturesHotCategoryResult>() {
            @Override
            public void onResponse(Call<FuturesHotCategoryResult> call, Response<FuturesHotCategoryResult> response) {
                // Retrofit returns a null body for non-2xx responses, so such replies post nothing
                // and show no error.
                if (response.body() != null) {
                    RxBus.getInstance().post(response.body());
                }
            }

            @Override
            public void onFailure(Call<FuturesHotCategoryResult> call, Throwable t) {
                Logger.e("getPbGroupLastTick :" + t.getLocalizedMessage());
                showErrorMsg(36879, t.getLocalizedMessage());
            }
        });
    }
    public void searchCode(Map<String, Object> params) {
        // The token is read again on every call, so an updated value is used without rebuilding
        // the service.
        String shortToken = SharedPreferenceHelper.getString("shorToken");
        // params must hold "codes" as a String and "spread" as an Integer. A value of another type
        // throws ClassCastException here before anything is sent, and a missing key yields null.
        Call<SearchMemberResult> searchCall = getService().searchCode(shortToken,(String) params.get("codes"), (Integer) params.get("spread"));
        searchCall.enqueue(new Callback<SearchMemberResult>() {
            @Override
            public void onResponse(Call<SearchMemberResult> call, Response<SearchMemberResult> response) {
                if (response.body() != null) {
                    SearchMemberResult result = response.body();
                    RxBus.getInstance().post(result);
                }
            }

            @Override
            public void onFailure(Call<SearchMemberResult> call, Throwable t) {
                Logger.e("searchCode: " + t.getLocalizedMessage());
                showErrorMsg(36880, t.getLocalizedMessage());
            }
        });
    }

    /**
     * 仓位介绍查询
     */
    public void getPositionIntroQuery() {
        // The product id is taken from LoginInfo each time the query is made.
        Call<PositionIntroResult> queryCall = mTbquantService.getWebsitePositionIntroQuery(LoginInfo.getInstance().getProductId());
        queryCall.enqueue(new Callback<PositionIntroResult>() {
            @Override
            public void onResponse(Call<PositionIntroResult> call, Response<PositionIntroResult> response) {
                if (response.body() != null) {
                    RxBus.getInstance().post(response.body());
                }
            }

            @Override
            public void onFailure(Call<PositionIntroResult> call, Throwable t) {
                // This failure is only logged, and no error message is shown.
                Logger.i("introQuery :" + t.getLocalizedMessage());
            }
        });
    }


    private static class TBSearchHttpManagerHolder {
        /**
         * This instance is created on the first getInstance call, and both Retrofit services are
         * built at that point.
         */
        public static TBSearchHttpManager manager = new TBSearchHttpManager();
    }
}
