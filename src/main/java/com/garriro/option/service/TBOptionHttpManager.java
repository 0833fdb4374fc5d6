/*
 * Issues the option-market HTTP requests for a singleton controller and hands each reply to other
 * parts of the app instead of returning it. Two Retrofit services are built: one on the market
 * host stored in preferences for quote, category, industry and tick queries, and one on a
 * certification host with its own OkHttp client, used only for the web token. Each request method
 * reads any inputs from a parameter map, preference keys or login info, enqueues an asynchronous
 * call, and in the callback reshapes or tags the body. Most replies are then posted on RxBus; the
 * industry reply goes to OptionGainGreatService and the trading-day reply can go to a chart module
 * through TBRouter. Every failure goes to AbstractController.showErrorMsg with a code of its own.
 */
package com.garriro.option.service;

import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.garriro.bean.ContractBean;
import com.garriro.common.manager.LoginInfo;
import com.garriro.common.model.response.TradingDayCurrentByTimeResult;
import com.garriro.common.model.response.json.IndustryMember;
import com.garriro.common.model.response.json.IndustryNodeResult;
import com.garriro.common.msgctrl.AbstractController;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.Logger;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.Utils;
import com.garriro.field.LoginField;
import com.garriro.field.TickField;
import com.garriro.network.SSLHelper;
import com.garriro.network.service.RetrofitServiceFactory;
import com.garriro.network.util.OkHttpUtil;
import com.garriro.option.field.DecodedOptFilterTickList;
import com.garriro.option.result.CategoryListResult;
import com.garriro.option.result.OptionCategoryMemberResult;
import com.garriro.option.result.OptionFilterListResult;
import com.garriro.option.result.OptionWebTokenResult;
import com.garriro.option.result.OptionsRecommendResult;
import com.garriro.option.result.ReadOptionContractListResult;
import com.garriro.option.result.TOptionsCategorySymbolResult;
import com.garriro.option.result.TickLastResult;
import com.garriro.result.TickListResult;
import com.garriro.router.routerManager.TBRouter;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class TBOptionHttpManager extends AbstractController {

    /**
     * The market host is read from preferences once, when the field initializer runs, so a host
     * changed later does not reach this instance.
     */
    private final TBOptionService sOptionService = new Retrofit.Builder()
            .baseUrl(SharedPreferenceHelper.getMarketHost())
            .addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpUtil.getInstance().getClient())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build().create(TBOptionService.class);

    /**
     * Set in the constructor and used only by updateWebToken.
     */
    private TBOptionTradeService tradeService;

    /**
     * Holder idiom: the singleton is created when getInstance first touches this class, and JVM
     * class initialization makes that creation happen once even across threads.
     */
    private static class TBOptionHttpManagerHolder {
        public static TBOptionHttpManager manager = new TBOptionHttpManager();
    }

    public static TBOptionHttpManager getInstance() {
        return TBOptionHttpManagerHolder.manager;
    }

    public TBOptionHttpManager() {
        String baseUrl;
        if (tradeService == null) {
            /*获取ssl认证*/
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .sslSocketFactory(SSLHelper.getSSLCertifcation(Utils.getContext()), new X509TrustManager() {
                        @Override
                        public void checkClientTrusted(X509Certificate[] x509Certificates, String s) {

                        }

                        @Override
                        public void checkServerTrusted(X509Certificate[] x509Certificates, String s) {

                        }

                        @Override
                        public X509Certificate[] getAcceptedIssuers() {
                            return new X509Certificate[0];
                        }
                    })
                    .hostnameVerifier(new RetrofitServiceFactory.UnSafeHostnameVerifier())
                    .build();
            // Devices above API level 26 (O) use the certification host from preferences; older
            // ones fall back to a fixed host.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                baseUrl = SharedPreferenceHelper.getCertificationServerHost();
            }else{
                baseUrl = "https://auth.example:8099";
            }
            Log.d("baseUrl",baseUrl);
            // Uses the dedicated client built above rather than the shared OkHttpUtil client that
            // the market service uses.
            tradeService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build().create(TBOptionTradeService.class);
        }
    }

    /**
     * Always returns the one service built at construction; callers enqueue their own calls on it.
     */
    public synchronized TBOptionService getService() {
        return sOptionService;
    }

    @Override
    public boolean handleMessage(Message msg) {
        int what = msg.what;
        return super.handleMessage(msg);
    }

    /**
     * Expects "codes" (sent to the server) and "types" (copied onto the result); the token comes
     * from the "shorToken" preference. Results arrive only through RxBus, never as a return value.
     */
    public void getOptionItems(final Map<String, String> params) {
        String codes = params.get("codes");
        String token = SharedPreferenceHelper.getString("shorToken");
        Call<OptionFilterListResult> call = getService().qryOptionItems(token,codes);
        final String types = params.get("types");

        call.enqueue(new Callback<OptionFilterListResult>() {
            @Override
            public void onResponse(Call<OptionFilterListResult> call, Response<OptionFilterListResult> response) {
                // A null body, null content or data, or an empty data list all end the callback
                // without posting anything, so subscribers see no reply.
                if (response.body() != null) {
                    OptionFilterListResult optionFilterListResult = response.body();
                    if (optionFilterListResult.getContent() == null || optionFilterListResult.getContent().getData() == null)
                        return;
                    List<OptionFilterListResult.ContentDTO.DataDTO> dataList = optionFilterListResult.getContent().getData();
                    if (dataList.size() == 0)
                        return;

                    List<String> targets = new ArrayList<>();
                    Map<String, ReadOptionContractListResult.OptionContractOfTarget> targetMap = new HashMap<>();
                    String defaultTgt = "";
                    // Every entry's target is added to targets, even when its contract list is
                    // empty, but only entries with contracts get a targetMap entry.
                    for (OptionFilterListResult.ContentDTO.DataDTO data : dataList) {
                        String target = data.getTgt();
                        targets.add(target);
                        // Keeps the lexicographically smallest non-empty target seen so far; for
                        // targets "B", "A", "C" the default ends as "A".
                        if(TextUtils.isEmpty(defaultTgt))
                            defaultTgt = target;
                        else if(defaultTgt.compareTo(target) > 0)
                            defaultTgt = target;

                        List<OptionFilterListResult.ContentDTO.DataDTO.ListDTO> listDTOList;
                        if (data.getList().isEmpty()) {
                            continue;
                        }
                        listDTOList = data.getList();
                        int size = listDTOList.size();
                        List<ContractBean> result = new LinkedList<>();
                        // Each contract bean gets its trade code from its list entry's tgt before
                        // it is collected.
                        for (int i = 0; i < size; i++) {
                            OptionFilterListResult.ContentDTO.DataDTO.ListDTO listDTO = listDTOList.get(i);
                            listDTO.getProp().setTradeCode(listDTO.getTgt());
                            result.add(listDTO.getProp());
                        }
                        ReadOptionContractListResult.OptionContractOfTarget optionContractOfTarget
                                = new ReadOptionContractListResult.OptionContractOfTarget();
                        // The first contract of each list is taken as the target itself and the
                        // rest become its members; for a list of three, one target and two members
                        // result. The earlier empty check keeps get(0) in range.
                        optionContractOfTarget.setTarget(result.get(0));
                        result.remove(0);
                        optionContractOfTarget.setMembers(result);
                        targetMap.put(target, optionContractOfTarget);
                    }

                    // Sorted after the loop, so the order of targets no longer follows the server
                    // order; defaultTgt is the same as the first sorted element when no target is
                    // empty.
                    Collections.sort(targets);
                    ReadOptionContractListResult readOptionContractListResult
                            = new ReadOptionContractListResult();
                    readOptionContractListResult.setDefaultTarget(defaultTgt);
                    readOptionContractListResult.setTargetMap(targetMap);
                    readOptionContractListResult.setTargets(targets);
                    readOptionContractListResult.setDataType(types);
                    // The requested codes string is stored as tgt so subscribers can match the
                    // reply to their request.
                    readOptionContractListResult.setTgt(codes);
                    RxBus.getInstance().post(readOptionContractListResult);
                }
            }

            @Override
            public void onFailure(Call<OptionFilterListResult> call, Throwable t) {
                AbstractController.showErrorMsg(1090, t.getLocalizedMessage());
            }
        });
    }
    public void queryIndustryNode(final Map<String, String> params) {
        // The industry id from params is both the request key and, on success, the plate code put
        // on the returned member data.
        getService().getIndustryNode(params.get("industry_id")).enqueue(new Callback<IndustryNodeResult>() {
            @Override
            public void onResponse(Call<IndustryNodeResult> call, Response<IndustryNodeResult> response) {
                IndustryNodeResult indusrtyNodeResult = response.body();
                if (indusrtyNodeResult == null) {
                    return;
                }
                // Only a body code of 200 counts as success; other codes are logged and nothing is
                // passed on.
                if (indusrtyNodeResult.getCode() == 200) {
                    Logger.i("获取板块成功成功");
                    String types = params.get("types");
                    // Only types "7" forwards the member data to OptionGainGreatService; any other
                    // successful reply is dropped after logging.
                    if (types != null && types.equals("7")) {

                        IndustryMember industryNodeData = indusrtyNodeResult.getContent().getData();
                        industryNodeData.setPlateCode(params.get("industry_id"));
                        OptionGainGreatService.getService().setHotOptMember(industryNodeData);
                    }
                } else {
                    Logger.i("获取板块失败 :" + indusrtyNodeResult.getCode());
                }
            }

            @Override
            public void onFailure(Call<IndustryNodeResult> call, Throwable t) {
                AbstractController.showErrorMsg(2049, t.getLocalizedMessage());
            }
        });
    }


    /**
     * Expects "time" as a String and "type" as an Integer; a value of another type fails the cast
     * before any request is sent.
     */
    public void getDiagList(final Map<String, Object> params) {
        String time = (String) params.get("time");
        Integer type = (Integer) params.get("type");

        getService().qryDiagList(time, type).enqueue(new Callback<CategoryListResult>() {
            @Override
            public void onResponse(Call<CategoryListResult> call, Response<CategoryListResult> response) {
                CategoryListResult categoryListResult = response.body();
                if (categoryListResult != null) {
                    // The caller's "flag" is copied onto the result so RxBus subscribers can tell
                    // which request it answers.
                    categoryListResult.setFlag((String) params.get("flag"));
                    RxBus.getInstance().post(categoryListResult);
                }
            }

            @Override
            public void onFailure(Call<CategoryListResult> call, Throwable t) {
                AbstractController.showErrorMsg(1091, t.getLocalizedMessage());
            }
        });
    }

    public void getOptionCategories(Map<String, String> params) {
        String tgt = params.get("tgt");
        final String types = params.get("types");
        // The category source and the three category codes are fixed; only tgt varies per call.
        getService().qryOptionCategories("TB_INDUSTRY_MOBILE", tgt, "T103004,T103005,T103006").enqueue(new Callback<OptionCategoryMemberResult>() {
            @Override
            public void onResponse(Call<OptionCategoryMemberResult> call, Response<OptionCategoryMemberResult> response) {
                OptionCategoryMemberResult result = response.body();
                // The data type is set only on a non-null body.
                if (result != null) {
                    result.setDataType(types);
                }
                RxBus.getInstance().post(result);
            }

            @Override
            public void onFailure(Call<OptionCategoryMemberResult> call, Throwable t) {
                AbstractController.showErrorMsg(1093, t.getLocalizedMessage());
            }
        });
    }

    /**
     * Takes no input; the body is posted on RxBus as received, with no check or reshaping.
     */
    public void getOptionsRecommend() {
        getService().getOptionsRecommend().enqueue(new Callback<OptionsRecommendResult>() {
            @Override
            public void onResponse(Call<OptionsRecommendResult> call, Response<OptionsRecommendResult> response) {
                OptionsRecommendResult response1 = response.body();
                RxBus.getInstance().post(response1);
            }

            @Override
            public void onFailure(Call<OptionsRecommendResult> call, Throwable t) {
                AbstractController.showErrorMsg(1105, t.getLocalizedMessage());
            }
        });

    }

    /**
     * Expects "hashCodes" as a list of Long and "object_list" as a list of ContractBean; "page"
     * and "tickType" are optional.
     */
    public void getJsonGroupLastTick(final Map<String, Object> param) {
        ArrayList<Long> hashCodes = (ArrayList<Long>) (param.get("hashCodes"));
        ArrayList<ContractBean> members = (ArrayList<ContractBean>) (param.get("object_list"));
        StringBuilder ids = new StringBuilder();
        // Each id is followed by a comma, so [11, 22] becomes "11,22,".
        for (int i = 0; i < hashCodes.size(); i++) {
            ids.append(hashCodes.get(i) + ",");
        }
        getService().getJsonLastTick(LoginInfo.getInstance().getAuth(), "Tick", ids.toString())
                .enqueue(new Callback<TickLastResult>() {
                    @Override
                    public void onResponse(Call<TickLastResult> call, Response<TickLastResult> response) {
                        if (response.body() != null) {
                            TickListResult tickListResult = new TickListResult();
                            if (!TextUtils.isEmpty((String) param.get("page"))) {
                                tickListResult.setPage("page");
                            }
                            if (null != members) {
                                tickListResult.setMemberBeans(members);
                            }

                            if (null != param.get("tickType")) {
                                // tickType must be an Integer when present, since it is unboxed to
                                // int here.
                                tickListResult.setTickType((int) (param.get("tickType")));
                            }
                            TickLastResult tickLastResult = response.body();
                            TickLastResult.ContentDTO contentDTO =tickLastResult.getContent();
                            // A body without content or data is logged and dropped, so no tick
                            // list is posted.
                            if (contentDTO == null || contentDTO.getData() == null) {
                                Logger.e("response.body().getContent() == null");
                                return;
                            }
                            List<TickLastResult.ContentDTO.DataDTOX> results = contentDTO.getData();

                            List<TickField> baseTickBeans = new ArrayList<>();
                            int response_size = results.size();
                            for (int i = 0; i < response_size; i++) {
                                TickField tickBean = results.get(i).getData();
                                // Integer division by one million drops the last six digits of
                                // pubTime; 1700000000123456 becomes 1700000000.
                                tickBean.setTime(results.get(i).getPubTime()/1000000);
                                tickBean.setSymbol(results.get(i).getSymbol());
                                baseTickBeans.add(tickBean);
                            }
                            List<String> codeNames = tickLastResult.getReq().getSymbols();
                            int size = codeNames.size();
                            // Links each tick back to its hash id by finding its symbol in the
                            // request echo: the id at the same index as the first matching symbol
                            // is parsed and stored. This relies on getSymbols and getIds being
                            // parallel lists; a tick whose symbol is not found keeps whatever hash
                            // id it already had.
                            for (TickField tickBean : baseTickBeans) {
                                for (int j = 0; j < size; j++) {
                                    if (tickBean.getSymbol().equals(codeNames.get(j))) {
                                        tickBean.setHashId(Long.parseLong((String) tickLastResult.getReq().getIds().get(j)));
                                        break;
                                    }
                                }
                            }
                            tickListResult.setTickBeans(baseTickBeans);
                            // Only the ticks and tick type are passed on; the members and page set
                            // above stay on tickListResult and are not posted.
                            DecodedOptFilterTickList decodedOptFilterTickList = new DecodedOptFilterTickList(tickListResult.getTickBeans(), tickListResult.getTickType());
                            RxBus.getInstance().post(decodedOptFilterTickList);

                        } else {
                            Logger.e("response.body() == null");
                        }
                    }

                    @Override
                    public void onFailure(Call<TickLastResult> call, Throwable t) {
                        AbstractController.showErrorMsg(1030, t.getLocalizedMessage());
                    }
                });
    }

    public void getTradingDayCurrentByTime(final Map<String, Object> params) {
        // Expects "time" and "hashCode" as Long and "flag" as a String; the "booleanTag" read in
        // the callback must be present, or unboxing it throws.
        getService().getTradingDayCurrentByTime((Long) params.get("time"), (String) params.get("flag"), (Long) params.get("hashCode")).enqueue(new Callback<TradingDayCurrentByTimeResult>() {
            @Override
            public void onResponse(Call<TradingDayCurrentByTimeResult> call, Response<TradingDayCurrentByTimeResult> response) {
                TradingDayCurrentByTimeResult tradingDayCurrentByTimeResult = response.body();
                if (tradingDayCurrentByTimeResult != null) {
                    // When the tag is true the result goes straight to the chart module's
                    // KLineManager through reflective router calls instead of the bus; if that
                    // module yields no instance, the result is dropped silently.
                    if ((boolean) params.get("booleanTag")) {
                        Object kLineManager=TBRouter.getInstance().performAction("ModuleChart","KLineManager","getInstance",null,null);
                        if (kLineManager!=null){
                            TBRouter.performAction(kLineManager,"setTradingDayResult",new Object[]{tradingDayCurrentByTimeResult},
                                    new Class[]{TradingDayCurrentByTimeResult.class});
                        }

                    } else {
                        // When the tag is false the result goes to RxBus subscribers instead of
                        // the chart module.
                        RxBus.getInstance().post(tradingDayCurrentByTimeResult);
                    }

                }
            }

            @Override
            public void onFailure(Call<TradingDayCurrentByTimeResult> call, Throwable t) {
                AbstractController.showErrorMsg(1112, t.getLocalizedMessage());
            }
        });
    }

    //获取期权目录品种列表
    public void getCategorySymbolList(String id) {
        String token = SharedPreferenceHelper.getString("shorToken");
        // Uses the same "shorToken" preference as getOptionItems.
        getService().getOptionsCategorySymbolList(token,id).enqueue(new Callback<TOptionsCategorySymbolResult>() {
            @Override
            public void onResponse(Call<TOptionsCategorySymbolResult> call, Response<TOptionsCategorySymbolResult> response) {
                if(response.body() != null){
                    // The requested id is stored on the reply so subscribers can match it to their
                    // request.
                    response.body().setRequestId(id);
                    RxBus.getInstance().post(response.body());
                }
            }

            @Override
            public void onFailure(Call<TOptionsCategorySymbolResult> call, Throwable t) {
                AbstractController.showErrorMsg(36910, t.getLocalizedMessage());
            }
        });
    }

    /**
     * Authenticates with the "userSession" preference on the trade service. A non-null arg must be
     * a LoginField, or the cast throws inside the callback.
     */
    public void updateWebToken(Object arg) {
        String session = SharedPreferenceHelper.getString("userSession");
        tradeService.getWebToken(session).enqueue(new Callback<OptionWebTokenResult>() {
            @Override
            public void onResponse(Call<OptionWebTokenResult> call, Response<OptionWebTokenResult> response) {
                // A null body, or a body with a null result, ends the callback without posting
                // anything.
                if(response.body() == null)return;
                if (response.body().getResult() != null) {
                    OptionWebTokenResult webTokenResult = response.body();
                    if(arg != null) {
                        // The caller's login data rides along on the posted result so the
                        // subscriber can continue that login flow.
                        webTokenResult.setLoginField((LoginField) arg);
                    }
                    RxBus.getInstance().post(webTokenResult);
                }
            }

            @Override
            public void onFailure(Call<OptionWebTokenResult> call, Throwable t) {
                AbstractController.showErrorMsg(36886, t.getLocalizedMessage());
            }
        });
    }
}
