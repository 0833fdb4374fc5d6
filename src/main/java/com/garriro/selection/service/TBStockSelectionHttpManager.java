/*
 * Builds one Retrofit client for the stock-selection API and offers four asynchronous requests:
 * index list, index node list, index detail and stock query. None of them returns its result. Each
 * posts a result object on RxBus, so callers subscribe by result type instead of waiting on the
 * call. Network failures go to showErrorMsg with a fixed code per request. HTTP error bodies
 * become ordinary result objects carrying a code and message, so subscribers receive both success
 * and error through the same type. The single instance is created lazily by a holder class, and
 * the base URL is read once at that moment.
 */
package com.garriro.selection.service;

import com.google.gson.Gson;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.Logger;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.network.service.TBHttpBaseManager;
import com.garriro.network.util.OkHttpUtil;
import com.garriro.selection.result.StockSelectionIndexDetailErrorResult;
import com.garriro.selection.result.StockSelectionIndexDetailResult;
import com.garriro.selection.result.StockSelectionIndexListResult;
import com.garriro.selection.result.StockSelectionIndexNodeListResult;
import com.garriro.selection.result.StockSelectionQueryResult;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class TBStockSelectionHttpManager extends TBHttpBaseManager {

    /**
     * Created once in the constructor, so the market host read there stays in use for this
     * instance's lifetime even if the preference changes later.
     */
    private final TBStockSelectionService sInfoService;

    public TBStockSelectionHttpManager() {
        // The Gson converter decodes response JSON into the result classes. The RxJava adapter
        // lets service methods return RxJava types, though every call made here uses a plain Call
        // with enqueue.
        sInfoService = new Retrofit.Builder()
                .baseUrl(SharedPreferenceHelper.getMarketHost())
                .addConverterFactory(GsonConverterFactory.create())
                .client(OkHttpUtil.getInstance().getClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(TBStockSelectionService.class);
    }

    /**
     * The holder's static field is initialized the first time this runs, and JVM class
     * initialization makes that creation happen only once, even across threads.
     */
    public static TBStockSelectionHttpManager getInstance() {
        return TBStockSelectionHttpServiceHolder.manager;
    }

    public synchronized TBStockSelectionService getService() {
        return sInfoService;
    }

    public void getStockIndexList(boolean isFuture) {
        // The token is read again on every call, so a token stored after construction is still
        // used.
        String shorToken = SharedPreferenceHelper.getString("shorToken");
        // The second argument is always 1; the third is 1 for futures and 2 otherwise.
        Call<StockSelectionIndexListResult> call =
                getService().getStockIndexList(shorToken, 1, isFuture ? 1 : 2);
        call.enqueue(new Callback<StockSelectionIndexListResult>() {
            @Override
            public void onResponse(Call<StockSelectionIndexListResult> call, Response<StockSelectionIndexListResult> response) {
                // A null body, which Retrofit gives for non-2xx responses, ends the callback
                // without posting anything, so subscribers get no error event from this request.
                if (response.body() != null) {
                    StockSelectionIndexListResult stockSelectionIndexListResult = response.body();
                    // The flag is set on the result because the request itself does not echo it
                    // back, and subscribers need it to tell futures results from the rest.
                    stockSelectionIndexListResult.setFuture(isFuture);
                    RxBus.getInstance().post(stockSelectionIndexListResult);
                }
            }

            @Override
            public void onFailure(Call<StockSelectionIndexListResult> call, Throwable e) {
                Logger.e("getStockIndexList :" + e.getLocalizedMessage());
                showErrorMsg(36882, e.getLocalizedMessage());
            }
        });
    }

    /**
     * params must hold "searchKeys" as a String, or the cast throws. An optional Boolean
     * "is_future" is copied onto whatever result gets posted. A value of any other type under that
     * key is ignored, so the result keeps its default flag.
     */
    public void getStockIndexNodeList(final Map<String, Object> params) {
        String searchKey = (String) params.get("searchKeys");
        Call<StockSelectionIndexNodeListResult> call = getService().getStockIndexNodeList(searchKey);
        call.enqueue(new Callback<StockSelectionIndexNodeListResult>() {
            @Override
            public void onResponse(Call<StockSelectionIndexNodeListResult> call, Response<StockSelectionIndexNodeListResult> response) {
                // Retrofit fills errorBody only for non-2xx responses, so this branch is the
                // success path. A null body here posts nothing.
                if(response.errorBody() == null) {
                    StockSelectionIndexNodeListResult stockSelectionIndexNodeListResult = response.body();
                    if (stockSelectionIndexNodeListResult != null) {
                        if (params.get("is_future") != null && params.get("is_future") instanceof Boolean) {
                            boolean isFuture = (boolean) params.get("is_future");
                            stockSelectionIndexNodeListResult.setFuture(isFuture);
                        }
                        RxBus.getInstance().post(stockSelectionIndexNodeListResult);
                    }
                }else{
                    StockSelectionIndexDetailErrorResult stockSelectionIndexDetailErrorResult;
                    try {
                        // The server's error JSON is copied into a fresh result of the normal
                        // type, so subscribers listening for node lists also receive errors.
                        stockSelectionIndexDetailErrorResult = new Gson().fromJson(response.errorBody().string(), StockSelectionIndexDetailErrorResult.class);
                        StockSelectionIndexNodeListResult stockSelectionIndexNodeListResult = new StockSelectionIndexNodeListResult();
                        stockSelectionIndexNodeListResult.setCode(stockSelectionIndexDetailErrorResult.getCode());
                        stockSelectionIndexNodeListResult.setMsg(stockSelectionIndexDetailErrorResult.getMsg());
                        if (params.get("is_future") != null && params.get("is_future") instanceof Boolean) {
                            stockSelectionIndexNodeListResult.setFuture((boolean) params.get("is_future"));
                        }
                        RxBus.getInstance().post(stockSelectionIndexNodeListResult);
                    }
                    catch (Exception e){
                        e.printStackTrace();
                        StockSelectionIndexNodeListResult duplicateErrorResult = new StockSelectionIndexNodeListResult();
                        duplicateErrorResult.setCode(521);
                        duplicateErrorResult.setMsg("请求数据出错");
                        if (params.get("is_future") != null && params.get("is_future") instanceof Boolean) {
                            duplicateErrorResult.setFuture((boolean) params.get("is_future"));
                        }
                        RxBus.getInstance().post(duplicateErrorResult);
                    }
                }
            }

            @Override
            public void onFailure(Call<StockSelectionIndexNodeListResult> call, Throwable e) {
                Logger.e("getStockIndexNodeList :" + e.getLocalizedMessage());
                showErrorMsg(1793, e.getLocalizedMessage());
            }
        });
    }

    public void getStockIndexDetail(Map<String, Object> params) {
        // The whole params map is serialized as the JSON request body, and no fields are read out
        // of it here.
        String json = JsonUtil.object2JsonString(params);
        // With no charset in the media type, OkHttp encodes the string as UTF-8.
        MediaType JSON = MediaType.parse("application/json");
        Call<StockSelectionIndexDetailResult> call =
                getService().getStockIndexDetail(RequestBody.create(JSON, json));
        call.enqueue(new  Callback<StockSelectionIndexDetailResult>() {
            @Override
            public void onResponse(Call<StockSelectionIndexDetailResult> call, Response<StockSelectionIndexDetailResult> response) {
                if(response.errorBody() == null){
                // Success posts the body as returned, with no futures flag or tag added, unlike
                // the other requests.
                RxBus.getInstance().post(response.body());
                }else{
                    StockSelectionIndexDetailErrorResult stockSelectionIndexDetailErrorResult;
                    try {
                        stockSelectionIndexDetailErrorResult = new Gson().fromJson(response.errorBody().string(), StockSelectionIndexDetailErrorResult.class);
                        StockSelectionIndexDetailResult stockSelectionIndexDetailResult = new StockSelectionIndexDetailResult();
                        stockSelectionIndexDetailResult.setCode(stockSelectionIndexDetailErrorResult.getCode());
                        stockSelectionIndexDetailResult.setMsg(stockSelectionIndexDetailErrorResult.getMsg());
                        RxBus.getInstance().post(stockSelectionIndexDetailResult);
                    }
                    catch (Exception e){
                        e.printStackTrace();
                        StockSelectionIndexDetailResult duplicateResult = new StockSelectionIndexDetailResult();
                        duplicateResult.setCode(521);
                        duplicateResult.setMsg("请求数据出错");
                        RxBus.getInstance().post(duplicateResult);
                    }
                }
            }

            @Override
            public void onFailure(Call<StockSelectionIndexDetailResult> call, Throwable e) {
                Logger.e("getStockIndexDetail :" + e.getLocalizedMessage());
                showErrorMsg(1794, e.getLocalizedMessage());
            }
        });
    }

    public void queryStockResultV2(final Map<String, Object> params) {
        String json = JsonUtil.object2JsonString(params).replace("  ", " ").replace("\\u0026", "&");
        MediaType JSON = MediaType.parse("application/json");
        Call<StockSelectionQueryResult> call =
                getService().getStockQueryResultV2(RequestBody.create(JSON, json));
        call.enqueue(new Callback<StockSelectionQueryResult>() {
            @Override
            public void onResponse(Call<StockSelectionQueryResult> call, Response<StockSelectionQueryResult> response) {
                // Unlike the node-list and detail requests, the error body is not parsed. Any null
                // body, including every non-2xx response, becomes the synthetic 521 result.
                StockSelectionQueryResult stockSelectionQueryResult = response.body();
                if(stockSelectionQueryResult != null) {
                    if (params.get("is_future") != null && params.get("is_future") instanceof Boolean) {
                        boolean isFuture = (boolean) params.get("is_future");
                        stockSelectionQueryResult.setFuture(isFuture);
                    }
                    // "requestTag" is copied back so a subscriber can match the response to the
                    // request that produced it. A non-String value would throw on the cast.
                    if (params.get("requestTag") != null) {
                        stockSelectionQueryResult.setRequestTag((String) params.get("requestTag"));
                    }
                    RxBus.getInstance().post(stockSelectionQueryResult);
                }else{
                    StockSelectionQueryResult duplicateErrorResult = new StockSelectionQueryResult();
                    duplicateErrorResult.setCode(521);
                    duplicateErrorResult.setMsg("请求数据出错");
                    if (params.get("is_future") != null && params.get("is_future") instanceof Boolean) {
                        duplicateErrorResult.setFuture((boolean) params.get("is_future"));
                    }
                    if (params.get("requestTag") != null) {
                        duplicateErrorResult.setRequestTag((String) params.get("requestTag"));
                    }
                    RxBus.getInstance().post(duplicateErrorResult);
                }
            }

            @Override
            public void onFailure(Call<StockSelectionQueryResult> call, Throwable e) {
                Logger.e("queryStockResultV2 :" + e.getMessage());
                showErrorMsg(1796, e.getLocalizedMessage());
            }
        });
    }

    /**
     * Holder for the lazy singleton; see getInstance.
     */
    private static class TBStockSelectionHttpServiceHolder{
        public static TBStockSelectionHttpManager manager = new TBStockSelectionHttpManager();
    }
}
