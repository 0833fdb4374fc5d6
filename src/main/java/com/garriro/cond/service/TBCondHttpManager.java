/*
 * Sends condition-module requests through two Retrofit services and forwards each parsed result. A
 * singleton, created lazily by a holder class, owns a market-host service built in its
 * constructor. A second service for the certification host is built on the first getCondService
 * call and then reused from a static field. Industry nodes go to a plate-group object found by
 * name through TBRouter. Code properties update CodePropMgr and are then posted on RxBus, as are
 * trader channels. The two requests with their own onFailure report errors through showErrorMsg,
 * each with its own numeric code.
 */
package com.garriro.cond.service;

import com.garriro.common.util.HostSetting;
import android.os.Build;
import android.util.Log;

import com.garriro.bean.ContractBean;
import com.garriro.common.model.response.json.IndustryMember;
import com.garriro.common.model.response.json.IndustryNodeResult;
import com.garriro.common.msgctrl.AbstractController;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.Logger;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.Utils;
import com.garriro.cond.body.CodePropBody;
import com.garriro.cond.result.CodePropContent;
import com.garriro.cond.result.CodePropResult;
import com.garriro.cond.result.TradeChannelResult;
import com.garriro.manager.CodePropMgr;
import com.garriro.network.SSLHelper;
import com.garriro.network.SessionCheckedCallback;
import com.garriro.network.service.RetrofitServiceFactory;
import com.garriro.network.util.OkHttpUtil;
import com.garriro.result.TradeOptionalContractInfoResult;
import com.garriro.router.routerManager.TBRouter;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.X509TrustManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class TBCondHttpManager extends AbstractController {
    /**
     * The JVM initializes this holder, and so creates the single manager, only when getInstance
     * first reads it.
     */
    private static class TBMarketHttpManagerHolder {
        public static TBCondHttpManager manager = new TBCondHttpManager();
    }

    /**
     * Its base URL is read from preferences once, in the constructor, and stays fixed for this
     * instance.
     */
    private final TBCondService sCondService;
    /**
     * Static cache shared by every caller of getCondService; it is null until the first call and
     * reused afterwards.
     */
    private static TBAuthenticationCondService authenticationCondService;

    /**
     * The RxJava call adapter lets service methods return RxJava types as well as plain Call
     * objects; the shared OkHttp client comes from OkHttpUtil.
     */
    public TBCondHttpManager() {
        sCondService = new Retrofit.Builder()
                .baseUrl(SharedPreferenceHelper.getMarketHost())
                .addConverterFactory(GsonConverterFactory.create())
                .client(OkHttpUtil.getInstance().getClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(TBCondService.class);
    }

    public static TBCondHttpManager getInstance() {
        return TBMarketHttpManagerHolder.manager;
    }

    /**
     * Returns the cached certification-host service. On the first call it builds the service over
     * the OkHttp client below, which uses SSLHelper's socket factory and RetrofitServiceFactory's
     * hostname verifier. The client is constructed on every call, but it is attached to a service
     * only while the cache is empty.
     */
    public static TBAuthenticationCondService getCondService() {
        final OkHttpClient client = new OkHttpClient.Builder()
                .sslSocketFactory(SSLHelper.getSSLCertifcation(Utils.getContext()), new X509TrustManager() {
                    @Override
                    public void checkClientTrusted(X509Certificate[] chain, String authType) {
                    }

                    @Override
                    public void checkServerTrusted(X509Certificate[] chain, String authType) {
                    }

                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        return new X509Certificate[0];
                    }
                })
                .hostnameVerifier(new RetrofitServiceFactory.UnSafeHostnameVerifier()).build();
        if (authenticationCondService == null) {
            String baseUrl;
            // API level 27 and above takes the host from preferences; level 26 and below uses the
            // fixed host returned by HostSetting.
            if (Build.VERSION.SDK_INT > 26) {
                baseUrl = SharedPreferenceHelper.getCertificationServerHost();
            } else {
                baseUrl = HostSetting.of("https://auth1.service.example:8099");
            }
            Log.d("baseUrl", baseUrl);
            authenticationCondService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(TBAuthenticationCondService.class);

        }
        return authenticationCondService;
    }

    /**
     * Returns the market-host service that was built once in the constructor.
     */
    public synchronized TBCondService getService() {
        return sCondService;
    }

    /**
     * Expects "industry_id" in params and reads an optional "spread". A null body ends the call
     * silently, and a code other than 200 is only logged. On 200 the returned member is tagged
     * with the requested id. An absent or empty "spread" then sends it to
     * setIndustryMember(member, false); any non-empty value sends it to setArbMember.
     */
    public void queryIndustryNode(final Map<String, String> params) {
        getService().getIndustryNode(params.get("industry_id"))
                .enqueue(new Callback<IndustryNodeResult>() {
                    @Override
                    public void onResponse(Call<IndustryNodeResult> call, Response<IndustryNodeResult> response) {
                        IndustryNodeResult result = response.body();
                        if (result == null) {
                            return;
                        }
                        if (result.getCode() == 200) {
                            IndustryMember member = result.getContent().getData();
                            member.setPlateCode(params.get("industry_id"));
                            String spread = params.get("spread");
                            // Finds the plate-group manager by module, class and method name
                            // through TBRouter. When the lookup yields null, the result is dropped
                            // without notice.
                            Object plategroupObject = TBRouter.getInstance().getTarget("ModuleMarket", "TBPlateGroupManager", "getInstance", null, null);
                            if (plategroupObject != null) {
                                if (spread == null || spread.isEmpty()) {
                                    // Boolean.TYPE describes a primitive boolean parameter, as
                                    // distinct from Boolean.class, so the signature lists the
                                    // primitive type.
                                    TBRouter.performAction(plategroupObject, "setIndustryMember", new Object[]{member, false}, new Class[]{IndustryMember.class, Boolean.TYPE});
                                } else {
                                    TBRouter.performAction(plategroupObject, "setArbMember", new Object[]{member}, new Class[]{IndustryMember.class});
                                }
                            }
                        } else {
                            Logger.i("获取板块失败 :" + result.getCode());
                        }
                    }

                    @Override
                    public void onFailure(Call<IndustryNodeResult> call, Throwable t) {
                        // Transport failures, not error codes in the body, reach the controller's
                        // error reporting under code 2049.
                        showErrorMsg(2049, t.getLocalizedMessage());
                    }
                });
    }

    /**
     * Serializes the codes under "tgt" into a CodePropBody JSON request and sends the token stored
     * as "shorToken" with it. On a response the entries become ContractBeans, CodePropMgr is
     * updated with them, and then a TradeOptionalContractInfoResult carrying the same beans is
     * posted on RxBus.
     */
    private void getJsonCodePropSnapTrade(final Map<String, Object> params) {
        // The value must be an ArrayList; any other list type fails this cast with a
        // ClassCastException.
        ArrayList<String> codes = (ArrayList<String>) params.get("tgt");
        CodePropBody codePropBody = new CodePropBody();
        codePropBody.setList(codes);
        String json = JsonUtil.object2JsonString(codePropBody);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        String token = SharedPreferenceHelper.getString("shorToken");
        getCondService()
                .postQryCodeProp(requestBody, token)
                .enqueue(new Callback<CodePropResult>() {
                    @Override
                    public void onResponse(Call<CodePropResult> call, Response<CodePropResult> response) {
                        // Retrofit leaves the body null for non-success statuses, so in that case
                        // nothing is updated and no event is posted.
                        if (response.body() == null) {
                            return;
                        }
                        List<ContractBean> beans = getResultMembers(response);
                        CodePropMgr.getInstance().updateProp(beans);

                        TradeOptionalContractInfoResult tradeOptionalContractInfoResult = new TradeOptionalContractInfoResult();
                        // "codes" is a separate key from "tgt": it only labels the posted result
                        // and is never sent in the request.
                        tradeOptionalContractInfoResult.setCode((String) params.get("codes"));
                        tradeOptionalContractInfoResult.setBeans(beans);
                        RxBus.getInstance().post(tradeOptionalContractInfoResult);
                    }

                    @Override
                    public void onFailure(Call<CodePropResult> call, Throwable t) {
                        // Transport failures of this request are reported under code 1040.
                        showErrorMsg(1040, t.getLocalizedMessage());
                    }
                });
    }

    /**
     * Turns each entry into its own deserialized ContractBean, which gets the entry's "tgt" as its
     * trade code. For example, entries {prop A, tgt "x"} and {prop B, tgt "y"} yield [A with trade
     * code "x", B with trade code "y"]. A null data list yields an empty list. The content and
     * each entry's prop must be non-null, or a NullPointerException follows.
     */
    private List<ContractBean> getResultMembers(Response<CodePropResult> response) {
        CodePropContent content = response.body().getContent();
        List<CodePropContent.ListDTO> dataList = content.getData();
        List<ContractBean> result = new ArrayList<>();
        if (dataList == null) {
            return result;
        }
        for (int i = 0; i < dataList.size(); i++) {
            ContractBean bean = dataList.get(i).getCodeprop();
            bean.setTradeCode(dataList.get(i).getTgt());
            result.add(bean);
        }
        return result;
    }

    /**
     * params must be a RequestBody. Whatever TradeChannelResult SessionCheckedCallback hands to
     * postResult is posted unchanged on RxBus.
     */
    private void getTraderChannels(Object params) {
        getCondService().postQueryTraderChannels((RequestBody) params)
                .enqueue(new SessionCheckedCallback<TradeChannelResult>() {
                    @Override
                    protected void postResult(TradeChannelResult result) {
                        RxBus.getInstance().post(result);
                    }
                });
    }

}
