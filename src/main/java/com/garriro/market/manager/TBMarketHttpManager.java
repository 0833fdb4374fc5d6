/*
 * A process-wide singleton that builds one Retrofit service for the market host saved in shared
 * preferences, using Gson conversion, the shared OkHttp client and an RxJava call adapter, and
 * sends asynchronous market requests through it. Each method enqueues a call and returns nothing.
 * A non-null response body is either stored in TBPlateGroupManager (industry tree and industry
 * node) or posted on RxBus for subscribers. On a transport failure, each request passes its own
 * numeric code and the throwable's message to the inherited showErrorMsg. Several requests send
 * the token saved under "shorToken".
 */
package com.garriro.market.manager;

import com.garriro.common.model.response.json.IndustryMember;
import com.garriro.common.model.response.json.IndustryNodeResult;
import com.garriro.common.model.response.json.IndustryTreeResult;
import com.garriro.common.msgctrl.AbstractController;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.Logger;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.contract.optional.result.AssociationSymbolsResult;
import com.garriro.market.result.TOptionsCategoryResult;
import com.garriro.option.result.TOptionsCategorySymbolResult;
import com.garriro.market.service.TBMarketService;
import com.garriro.network.util.OkHttpUtil;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @Description: Http 请求入口
 */

public class TBMarketHttpManager extends AbstractController {
    /**
     * Built once per instance in the constructor, and Retrofit fixes the base URL at build time,
     * so a host saved later does not reach this service.
     */
    private TBMarketService sMarketService;

    /**
     * The holder class is loaded on the first call, which creates the shared instance lazily; JVM
     * class initialization makes that creation thread-safe.
     */
    public static TBMarketHttpManager getInstance() {
        return TBMarketHttpManagerHolder.manager;
    }

    public TBMarketHttpManager() {
        if (sMarketService == null) {
            Retrofit marketService = new Retrofit.Builder()
                    .baseUrl(SharedPreferenceHelper.getMarketHost())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(OkHttpUtil.getInstance().getClient())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            sMarketService = marketService.create(TBMarketService.class);
        }
    }

    /**
     * Every request method goes through this getter rather than reading the field directly.
     */
    public synchronized TBMarketService getService() {
        return sMarketService;
    }

    /**
     * 板块树结构
     */
    public void getIndustryTree() {
        // The tree is requested with the fixed id "TB_INDUSTRY_MOBILE". A null body is dropped
        // without any log or error message.
        getService().industryTree("TB_INDUSTRY_MOBILE").enqueue(new Callback<IndustryTreeResult>() {
            @Override
            public void onResponse(Call<IndustryTreeResult> call, Response<IndustryTreeResult> response) {
                if (response.body() != null) {
                    IndustryTreeResult result = response.body();
                    TBPlateGroupManager.getInstance().setGroupTreeResult(result);
                }
            }

            @Override
            public void onFailure(Call<IndustryTreeResult> call, Throwable t) {
                Logger.e("getIndustryTree :" + t.getLocalizedMessage());
                // The codes tell the requests apart: 2048 tree, 2049 node, 2050 index members,
                // 1137 association, 36909 category list and 36910 category symbols.
                showErrorMsg(2048,t.getLocalizedMessage());
            }
        });
    }

    /**
     * 根据板块ID 获取板块信息
     */
    public void queryIndustryNode(final Map<String, String> params) {
        // The map key "industry_id" names the plate to fetch, and "spread" decides where the
        // result is stored.
        getService().getIndustryNode(params.get("industry_id")).enqueue(new Callback<IndustryNodeResult>() {
            @Override
            public void onResponse(Call<IndustryNodeResult> call, Response<IndustryNodeResult> response) {
                IndustryNodeResult result = response.body();
                if (result == null) {
                    return;
                }
                // Only result code 200 is stored; any other code is just logged. Before storing,
                // the requested industry id is written onto the returned member data.
                if (result.getCode() == 200) {
                    IndustryMember nodeResultData = result.getContent().getData();
                    nodeResultData.setPlateCode(params.get("industry_id"));
                    // A missing or empty "spread" stores the data as an industry member with flag
                    // false; any non-empty value, such as "1", stores it as an arbitrage member
                    // instead.
                    String arb = params.get("spread");
                    if (arb == null || arb.isEmpty()) {
                        TBPlateGroupManager.getInstance().setIndustryMember(nodeResultData, false);
                    } else {
                        TBPlateGroupManager.getInstance().setArbMember(nodeResultData);
                    }
                } else {
                    Logger.i("获取板块失败 :" + result.getCode());
                }
            }

            @Override
            public void onFailure(Call<IndustryNodeResult> call, Throwable t) {
                Logger.e("queryIndustryNode:" + t.getLocalizedMessage());
                showErrorMsg(2049,t.getLocalizedMessage());
            }
        });
    }

    /**
     * 获取指数成分
     */
    public void queryIndexMemberNode(Map<String, String> params) {
        String tbauth = SharedPreferenceHelper.getString("shorToken");
        // The token and the "tgt" value are sent. Any non-null body is posted whole on RxBus
        // without checking its result code.
        getService().getInxMember(tbauth, params.get("tgt")).enqueue(new Callback<IndustryNodeResult>() {
            @Override
            public void onResponse(Call<IndustryNodeResult> call, Response<IndustryNodeResult> response) {
                IndustryNodeResult result = response.body();
                if (result != null) {
                    Logger.i("获取指数成分成功");
                    RxBus.getInstance().post(result);
                } else {
                    Logger.e("获取指数成分失败 code:");
                }
            }

            @Override
            public void onFailure(Call<IndustryNodeResult> call, Throwable t) {
                showErrorMsg(2050,t.getLocalizedMessage());
            }
        });
    }

    /**
     * 关联标的
     */
    public void getAssociationInfo(Map<String, Object> params) {
        // The map holds Objects, so "cate_exch" is cast to String; a value of another type makes
        // this cast throw before any request is sent.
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
                showErrorMsg(1137,t.getLocalizedMessage());
            }
        });
    }

    /**
     * 获取期权品种的定义列表
     * */
    public void getCategoryList() {
        String token = SharedPreferenceHelper.getString("shorToken");
        // Only the stored token is sent. A non-null body is posted on RxBus as a
        // TOptionsCategoryResult for its subscribers.
        getService().getOptionSCategoryList(token).enqueue(new Callback<TOptionsCategoryResult>() {
            @Override
            public void onResponse(Call<TOptionsCategoryResult> call, Response<TOptionsCategoryResult> response) {
                if(response.body() != null){
                    RxBus.getInstance().post(response.body());
                }
            }

            @Override
            public void onFailure(Call<TOptionsCategoryResult> call, Throwable t) {
                showErrorMsg(36909,t.getLocalizedMessage());
            }
        });
    }

    /*获取期权品种所包含合约*/
    public void getCategorySymbolList(String id) {
        String token = SharedPreferenceHelper.getString("shorToken");
        getService().getOptionsCategorySymbolList(token,id).enqueue(new Callback<TOptionsCategorySymbolResult>() {
            @Override
            public void onResponse(Call<TOptionsCategorySymbolResult> call, Response<TOptionsCategorySymbolResult> response) {
                if(response.body() != null){
                    // The requested id is written onto the result before posting, so subscribers
                    // can tell which id each posted result belongs to when several requests are in
                    // flight.
                    response.body().setRequestId(id);
                    RxBus.getInstance().post(response.body());
                }
            }

            @Override
            public void onFailure(Call<TOptionsCategorySymbolResult> call, Throwable t) {
                showErrorMsg(36910,t.getLocalizedMessage());
            }
        });
    }

    /**
     * The holder idiom: manager is initialized the first time getInstance touches this class.
     */
    private static class TBMarketHttpManagerHolder {
        public static TBMarketHttpManager manager = new TBMarketHttpManager();
    }
}
