/*
 * Sends asynchronous Retrofit requests to the market host and routes each parsed response to a
 * consumer: an RxBus post, KLineManager, the TimeHistoryDataManage singleton, or a TimeDataManage
 * passed in by the caller. Every public method reads its arguments from an untyped map by string
 * key and casts them, so callers must store values of the exact type cast to (String, Integer,
 * Long, Boolean) or the cast throws. The params map is captured by the callbacks and read again
 * when the response arrives. Most failures are only logged; the last-deal request instead posts an
 * error result.
 */
package com.garriro.chart.service;

import com.garriro.chart.bean.MinuteLineDataPeriod;
import com.garriro.chart.bean.MinuteLinePeriodBean;
import com.garriro.chart.manager.KLineManager;
import com.garriro.chart.manager.TimeDataManage;
import com.garriro.chart.manager.TimeHistoryDataManage;
import com.garriro.chart.result.MinuteLineLastResult;
import com.garriro.chart.result.MinuteLineResult;
import com.garriro.common.model.response.TradingDayCurrentByTimeResult;
import com.garriro.common.model.response.json.CandleBean;
import com.garriro.common.model.response.json.KLineHistoryResult;
import com.garriro.common.model.response.json.KLineResult;
import com.garriro.common.model.response.json.LastDealResult;
import com.garriro.common.model.response.json.LastNCandleResult;
import com.garriro.common.model.response.json.RelevanceSymbolResult;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.Logger;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.contract.optional.result.AssociationSymbolsResult;
import com.garriro.market.service.TBChartService;
import com.garriro.network.service.TBHttpBaseManager;
import com.garriro.network.util.OkHttpUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 行情的网络请求的API管理
 */

public class TBChartHttpManager extends TBHttpBaseManager {
    /**
     * Retrofit proxy built once in the constructor with Gson conversion, the shared OkHttp client
     * and the RxJava call adapter, so the market host is read from preferences only at
     * construction.
     */
    private final TBChartService sMarketService;

    /**
     * Holder idiom: the JVM initialises this nested class, and so builds the manager, on the first
     * getInstance call, and class initialisation runs once even under concurrent first calls.
     */
    private static class TBMarketHttpManagerHolder{
        public static TBChartHttpManager manager = new TBChartHttpManager();
    }

    public static TBChartHttpManager getInstance(){
        return TBMarketHttpManagerHolder.manager;
    }

    public TBChartHttpManager() {
        super();
        this.sMarketService = new Retrofit.Builder()
                .baseUrl(SharedPreferenceHelper.getMarketHost())
                .addConverterFactory(GsonConverterFactory.create())
                .client(OkHttpUtil.getInstance().getClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(TBChartService.class);
    }

    public synchronized TBChartService getService() {
        return sMarketService;
    }

    /**
     * Expects a String under "cate_exch". A non-null body is posted on RxBus for subscribers;
     * Retrofit gives a null body for non-2xx responses, and those are dropped without a log.
     */
    public void getAssociationInfo(Map<String, Object> params) {
        getService().queryAssociationInfo((String) params.get("cate_exch")).enqueue(new Callback<AssociationSymbolsResult>() {
            @Override
            public void onResponse(Call<AssociationSymbolsResult> call, Response<AssociationSymbolsResult> response) {
                AssociationSymbolsResult result = response.body();
                if (result != null) {
                    RxBus.getInstance().post(result);
                }
            }

            @Override
            public void onFailure(Call<AssociationSymbolsResult> call, Throwable t) {
                Logger.e("getAssocitaionInfo :" + t.getLocalizedMessage());
            }
        });
    }

    public void getIndustryNode(Map<String, Object> params) {
        String authorization = SharedPreferenceHelper.getString("shorToken");
        getService().queryRelevanceSymbol((String) params.get("cate_exch")).enqueue(new Callback<RelevanceSymbolResult>() {
            @Override
            public void onResponse(Call<RelevanceSymbolResult> call, Response<RelevanceSymbolResult> response) {
                RelevanceSymbolResult result = response.body();
                if (result != null) {
                    // The caller's "requestTag" is stamped on the result so RxBus subscribers can
                    // tell which request a posted RelevanceSymbolResult answers.
                    result.setTag((String) params.get("requestTag"));
                    RxBus.getInstance().post(result);
                }
            }

            @Override
            public void onFailure(Call<RelevanceSymbolResult> call, Throwable t) {
                Logger.e("getAssocitaionInfo :" + t.getLocalizedMessage());
            }
        });
    }


    /** 获取多日con的分钟线数据 **/
    public void getSeveralDaysPbMineLineHistory(Map<String, Object> params) {
        // "days" must be an Integer and "symbol" a String; "time_data_manage" names the
        // TimeDataManage that receives the result, so the data goes back to the chart that asked.
        Call<MinuteLineResult> call = getService().getSeveralDaysPbMineLineHistory((String) params.get("symbol"), (Integer) params.get("days"));
        TimeDataManage timeDataManage = (TimeDataManage) params.get("time_data_manage");
        call.enqueue(new Callback<MinuteLineResult>() {
            @Override
            public void onResponse(Call<MinuteLineResult> call, Response<MinuteLineResult> response) {
                MinuteLineResult minuteLineResult = response.body();
                if (minuteLineResult != null) {
                    // Adds up, over every period of every returned day, the length of each
                    // begin–end gap in whole minutes, for example begin 11:30 and end 13:00 give
                    // 5,400,000 ms / 60000 = 90; integer division drops any partial minute in each
                    // gap.
                    int totalKong = 0;
                    for (int j = 0; j < minuteLineResult.getContent().getData().getPeriod().size(); j++) {
                        List<MinuteLinePeriodBean> pointTimeList = minuteLineResult.getContent().getData().getPeriod().get(j).getList();
                        for (int i = 0; i < pointTimeList.size(); i++) {
                            int kongInterval = (int) ((pointTimeList.get(i).getEnd() - pointTimeList.get(i).getBegin()) / 60000);
                            totalKong += kongInterval;
                        }
                    }
                    timeDataManage.setSeveralDaysMineLineHistoryData(minuteLineResult, totalKong);
                }
            }

            @Override
            public void onFailure(Call<MinuteLineResult> call, Throwable t) {
                Logger.e("getSeveralDaysPbMineLineHistory :" + t.getLocalizedMessage());
            }
        });
    }

    /** 获取指定日期con的分钟线数据 **/
    public void getAppointDatePbMineLineHistory(Map<String, Object> params) {
        Call<MinuteLineResult> call = getService().getAppointDatePbMineLineHistory((String) params.get("type"), (String) params.get("symbol"), (String) params.get("date"));
        call.enqueue(new Callback<MinuteLineResult>() {
            @Override
            public void onResponse(Call<MinuteLineResult> call, Response<MinuteLineResult> response) {
                MinuteLineResult minuteLineResult = response.body();
                if (minuteLineResult != null) {
                    // Only the first period's gap list is counted, which suits a single date; an
                    // empty period list makes get(0) throw inside the callback.
                    List<MinuteLineDataPeriod> lineDataPeriods = minuteLineResult.getContent().getData().getPeriod();
                    int totalKong = 0;
                    List<MinuteLinePeriodBean> pointTimeList = lineDataPeriods.get(0).getList();
                    for (int i = 0; i < pointTimeList.size(); i++) {
                        int kongInterval = (int) ((pointTimeList.get(i).getEnd() - pointTimeList.get(i).getBegin()) / 60000);
                        totalKong += kongInterval;
                    }
                    // Unlike the multi-day request, the result goes to the shared
                    // TimeHistoryDataManage instance rather than to a manager from the params.
                    TimeHistoryDataManage.getInstance().setAppointDateMineLineHistoryData(minuteLineResult, totalKong);
                }
            }

            @Override
            public void onFailure(Call<MinuteLineResult> call, Throwable t) {
                Logger.e("getSeveralDaysPbMineLineHistory :" + t.getLocalizedMessage());
            }
        });
    }

    public void getJsonLastMineLineHistory(Map<String, Object> params) {
        // Fetches the latest minute points: "count" must be an Integer and "end_time" a Long, and
        // a non-null body goes to the supplied TimeDataManage's setMineLineBeatResult.
        Call<MinuteLineLastResult> call = getService().getLastPbMineLineHistory((String) params.get("type"),
                (String) params.get("symbol"), (Integer) params.get("count"), (Long) params.get("end_time"));
        TimeDataManage timeDataManage = (TimeDataManage) params.get("time_data_manage");
        call.enqueue(new Callback<MinuteLineLastResult>() {
            @Override
            public void onResponse(Call<MinuteLineLastResult> call, Response<MinuteLineLastResult> response) {
                MinuteLineLastResult minuteLineLastResult = response.body();
                if (minuteLineLastResult != null) {
                    timeDataManage.setMineLineBeatResult(minuteLineLastResult);
                }
            }

            @Override
            public void onFailure(Call<MinuteLineLastResult> call, Throwable t) {
                Logger.e("getJsonLastMineLineHistory :" + t.getLocalizedMessage());
            }
        });
    }

    public void getKLineHistory(final Map<String, Object> params){
        // Expects "authorization", "type" and "rollover" as Strings, "code", "beginTime" and
        // "endTime" as Longs, "count" as an Integer, and a non-null "viewType" String that selects
        // where the candles go.
        Call<KLineResult> call = getService().getJsonKLineHistory((String) params.get("authorization"),
                (String) params.get("type"),
                (Long) params.get("code"),
                (Integer) params.get("count"),
                (Long) params.get("beginTime"),
                (Long) params.get("endTime"),
                (String) params.get("rollover"));
        call.enqueue(new Callback<KLineResult>() {
            @Override
            public void onResponse(Call<KLineResult> call, Response<KLineResult> response) {
                if(response.body() != null){
                    // For the two history view types a KLineHistoryResult carrying the hash code
                    // and the requested count is built; it is handed to KLineManager only when
                    // viewType is "newMarket".
                    if(params.get("viewType").equals("moreMarket") || params.get("viewType").equals("newMarket")){
                        KLineHistoryResult result = new KLineHistoryResult();
                        result.setHashCode((Long) params.get("code"));
                        result.setNeedCount((Integer) params.get("count"));
                        result.setKLines(response.body().getContent().getData());
                        if((params.get("viewType")).equals("newMarket")){
                            KLineManager.getInstance().setKLineHistoryResult(result);
                        }
                    }
                    else if(params.get("viewType").equals("lastMarket")){
                        // For "lastMarket" only the first candle of the reply is used, posted on
                        // RxBus with its hash code and K type; an empty list posts nothing.
                        List<CandleBean> candleBean = response.body().getContent().getData();
                        if(!candleBean.isEmpty()){
                            LastNCandleResult result = new LastNCandleResult();
                            result.setHashCode((Long) params.get("code"));
                            result.setKType((String) params.get("type"));
                            result.setKLine(candleBean.get(0));
                            RxBus.getInstance().post(result);
                        }
                    }
                    else{
                        Logger.e("未知类型的K线查询");
                    }

                }
                else{
                    // A null body, for example from an HTTP error status, still reaches
                    // KLineManager as an empty candle list with the requested count and hash code,
                    // whatever the viewType; a network failure in onFailure is only logged.
                    KLineHistoryResult result = new KLineHistoryResult();
                    result.setNeedCount((Integer) params.get("count"));
                    result.setHashCode((Long) params.get("code"));
                    result.setKLines(new ArrayList<CandleBean>());
                    KLineManager.getInstance().setKLineHistoryResult(result);
                }
            }

            @Override
            public void onFailure(Call<KLineResult> call, Throwable t) {
                Logger.e("getPbKLineHistory:" + t.getLocalizedMessage());
            }
        });

    }

    public void getJsonLastDealHistory(final Map<String, Object> params) {
        // "keyBoolean" is copied onto the result as its "new" flag and "code" as its hash code
        // before the result is posted on RxBus.
        Call<LastDealResult> call = getService().getJsonLastDealHistory((String) params.get("authorization"),
                (String) params.get("type"),
                (Long) params.get("code"),
                (Integer) params.get("count"),
                (Long) params.get("beginTime"),
                (Long) params.get("endTime"));
        call.enqueue(new Callback<LastDealResult>() {
            @Override
            public void onResponse(Call<LastDealResult> call, Response<LastDealResult> response) {
                if (response.body() != null) {
                    LastDealResult lastDealResult = response.body();
                    lastDealResult.setNew((Boolean) params.get("keyBoolean"));
                    lastDealResult.setHashCode((Long) params.get("code"));
                    RxBus.getInstance().post(lastDealResult);
                }
            }

            @Override
            public void onFailure(Call<LastDealResult> call, Throwable t) {
                // On a transport failure subscribers still get a result for this hash code, with
                // null content and the error message, so they can tell it apart from a successful
                // reply.
                LastDealResult result = new LastDealResult();
                result.setHashCode((Long) params.get("code"));
                result.setContent(null);
                result.setMsg(t.getLocalizedMessage());
                RxBus.getInstance().post(result);
            }
        });

    }

    public void getTradingDayCurrentByTime(final Map<String, Object> params) {
        // "time" and "hashCode" must be Longs and "flag" a String.
        Call<TradingDayCurrentByTimeResult> call = getService().getTradingDayCurrentByTime((Long) params.get("time"), (String) params.get("flag"), (Long) params.get("hashCode"));
        call.enqueue(new Callback<TradingDayCurrentByTimeResult>() {
            @Override
            public void onResponse(Call<TradingDayCurrentByTimeResult> call, Response<TradingDayCurrentByTimeResult> response) {
                TradingDayCurrentByTimeResult tradingDayCurrentByTimeResult = response.body();
                if (tradingDayCurrentByTimeResult != null) {
                    // 保存该交易日期
                    if ((Boolean) params.get("booleanTag")) {
                        KLineManager.getInstance().setTradingDayResult(tradingDayCurrentByTimeResult);
                    } else {
                        RxBus.getInstance().post(tradingDayCurrentByTimeResult);
                    }


                }
            }

            @Override
            public void onFailure(Call<TradingDayCurrentByTimeResult> call, Throwable t) {
                Logger.e("getTradingDayCurrentByTime :" + t.getLocalizedMessage());
            }
        });
    }
}
