/*
 * Builds the Retrofit clients for the trade, market-data, config and token endpoints and wraps
 * their asynchronous calls. Callers fire a request and pick up the result from the RxBus rather
 * than from a return value. A shared instance is created lazily through a nested holder, and
 * construction runs setup, which registers the object with the default EventBus and creates any
 * client that is still null. Two EventBus handlers turn upload events into HTTP posts. Each
 * request reads its auth value from SharedPreferenceHelper or LoginInfo at call time, and
 * callbacks that post a result usually first stamp request context, such as type, filter flag or
 * broker id, onto the response model.
 */
package com.garriro.trade.service;

import com.garriro.common.util.HostSetting;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.garriro.common.manager.LoginInfo;
import com.garriro.common.model.body.PushUploadBody;
import com.garriro.common.model.body.UploadTradesBody;
import com.garriro.common.model.response.json.TradeCateQryResult;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.AppUtils;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.Logger;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.util.Utils;
import com.garriro.event.PushInfoUploadEvent;
import com.garriro.event.TradeLoginUploadEvent;
import com.garriro.field.LoginField;
import com.garriro.network.SSLHelper;
import com.garriro.network.service.RetrofitServiceFactory;
import com.garriro.network.service.TBConfigService;
import com.garriro.network.service.TBHttpBaseManager;
import com.garriro.network.util.OkHttpUtil;
import com.garriro.result.BrokerResult;
import com.garriro.result.ChannelResult;
import com.garriro.trade.body.CheckTokenBody;
import com.garriro.trade.result.TbCheckTokenResult;
import com.garriro.trade.result.TokenValidationResult;
import com.garriro.trade.result.TradeStatusResult;
import com.garriro.trade.result.WebTokenResult;

import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.net.ssl.X509TrustManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class TBTradeHttpManager extends TBHttpBaseManager {
    /**
     * Client for the certification host, built with its own OkHttpClient and SSL socket factory
     * instead of the shared OkHttpUtil client the other three use.
     */
    private TBTradeService tradeService;
    /**
     * Bound to the market host stored in SharedPreferenceHelper, read once when setup builds it.
     */
    private TBTradeDataService tradeDataService;
    /**
     * Uses the scalars converter, so its responses arrive as raw Strings rather than parsed
     * models.
     */
    private TBConfigService tbConfigService;
    /**
     * Same data host as tbConfigService but with the Gson converter; the token check and
     * validation calls go through it.
     */
    private TBTradeInfoService tbTokenService;

    /**
     * The constructor is public, so extra instances can exist; each runs setup, registers with
     * EventBus and therefore also receives the upload events.
     */
    public TBTradeHttpManager() {
        setup();
    }

    /**
     * Holder idiom: the JVM initialises this nested class, and so creates the manager, on the
     * first getInstance call, and class initialisation makes that creation happen once even across
     * threads.
     */
    private static class TBTradeHttpManagerHolder {
        public static TBTradeHttpManager manager = new TBTradeHttpManager();
    }

    public static TBTradeHttpManager getInstance() {
        return TBTradeHttpManagerHolder.manager;
    }

    /**
     * Can be called more than once: the isRegistered check avoids a second EventBus registration,
     * which EventBus rejects with an exception. Each service is built only while its field is
     * null, so a repeat call keeps the existing clients and their base URLs.
     */
    public void setup() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (tradeService == null) {
            OkHttpClient client = new OkHttpClient.Builder()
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
                    }).hostnameVerifier(new RetrofitServiceFactory.UnSafeHostnameVerifier())
                    .build();

            // Devices up to API 26 use the fixed certification host
            String baseUrl = HostSetting.of("https://auth1.broker-service.example:8099");
            // The host is read only while tradeService is null, and nothing in this class sets it
            // back to null, so a later change to the stored certification host does not reach this
            // client.
            if (Build.VERSION.SDK_INT > 26) {
                baseUrl = SharedPreferenceHelper.getCertificationServerHost();
            }
            Log.d("baseUrl", baseUrl);

            tradeService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(TBTradeService.class);
        }

        if (tradeDataService == null) {
            // Each client here pairs a converter with the RxJava call adapter; the methods below
            // still use plain Call.enqueue.
            tradeDataService = new Retrofit.Builder()
                    .baseUrl(SharedPreferenceHelper.getMarketHost())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(OkHttpUtil.getInstance().getClient())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(TBTradeDataService.class);
        }

        if (tbConfigService == null) {
            tbConfigService = new Retrofit.Builder()
                    .baseUrl(HostSetting.of("https://dataapi.market-data.example"))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .client(OkHttpUtil.getInstance().getClient())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(TBConfigService.class);
        }

        if (tbTokenService == null) {
            tbTokenService = new Retrofit.Builder()
                    .baseUrl(HostSetting.of("https://dataapi.market-data.example"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(OkHttpUtil.getInstance().getClient())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(TBTradeInfoService.class);
        }
    }

    public TBTradeService getTradeService() {
        return tradeService;
    }

    public TBTradeDataService getTradeDataService() {
        return tradeDataService;
    }

    public TBConfigService getTbConfigService() {
        return tbConfigService;
    }

    /**
     * Delegates to RetrofitServiceFactory for a service at a caller-chosen base URL, independent
     * of the four clients built in setup.
     */
    public static TBDynamicService getTBDynamicService(String baseUrl) {
        return RetrofitServiceFactory.initService(baseUrl, TBDynamicService.class);
    }

    /**
     * Runs on the main thread; the event's map is expected to hold the trader list under the
     * "body" key that uploadTraderStatus reads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tradeAccountUpload(TradeLoginUploadEvent event) {
        uploadTraderStatus(event.getMap());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PushInfoUploadEvent(PushInfoUploadEvent event) {
        PushUploadBody body = event.getBody();
        // Device maker, push token, stored login phone, app version and product id are filled in
        // here, so senders of the event need not set them.
        body.setMakers(LoginInfo.getInstance().getPhoneType());
        body.setReg_id(LoginInfo.getInstance().getPushToken());
        body.setSoft_account(SharedPreferenceHelper.getString("loginPhone"));
        body.setVersion(AppUtils.getVersionName(Utils.getContext()));
        // Concatenating with an empty string turns the numeric product id into the String the body
        // expects.
        body.setProduct_id(LoginInfo.getInstance().getProductId() + "");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2JsonString(body));
        Logger.i("trade>> upload:" + JsonUtil.object2JsonString(body));
        String token = SharedPreferenceHelper.getString("shorToken");
        // With the scalars converter the body is a String, so the success log shows it JSON-quoted
        // by Gson. A null body, as for a non-2xx reply, is logged with code and message. Nothing
        // is posted to RxBus in either case.
        tbConfigService.uploadPushInfo(requestBody, token).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (null != response.body()){
                    Logger.i("trade>> uploadSuccess：" + new Gson().toJson(response.body()));
                }else {
                    Logger.i("trade>> failed:" + response.code() + ",msg :" + response.message());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Logger.e("trade>> failure" + t.getLocalizedMessage());
            }
        });
    }

    public void uploadTraderStatus(Map<String, List<UploadTradesBody.TradeBody>> bodyMap) {

        UploadTradesBody body = new UploadTradesBody();
        // If the map has no "body" entry, traders is set to null and the request is still sent.
        body.setTraders(bodyMap.get("body"));
        String bodyS = JsonUtil.object2JsonString(body);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), bodyS);
        // This endpoint takes the stored "userSession" value as its token, unlike the push upload,
        // which uses "shorToken".
        String token = SharedPreferenceHelper.getString("userSession");
        // The outcome is only logged; no result reaches RxBus, so callers cannot observe success
        // or failure.
        getTradeService().uploadTradeStatus(token, requestBody).enqueue(new Callback<TradeStatusResult>() {
            @Override
            public void onResponse(Call<TradeStatusResult> call, Response<TradeStatusResult> response) {
                TradeStatusResult statusResult = response.body();
                if (null != statusResult) {
                    Logger.i("上传交易账户信息成功》" + response.body().toString());
                } else {
                    Logger.e("上传交易账户信息不成功》");
                }
            }

            @Override
            public void onFailure(Call<TradeStatusResult> call, Throwable t) {
                Logger.e("上传交易账户信息失败》" + t.getLocalizedMessage());
            }
        });


    }


    /**
     * All broker lists arrive on RxBus as BrokerResult, so subscribers tell replies apart by the
     * type and filter flag copied onto each result.
     */
    public void getAllBroker(final String type, boolean isFilter) {
        String token = LoginInfo.getInstance().getAuth();
        tradeService.getBrokerAll(token, type).enqueue(new Callback<BrokerResult>() {
            @Override
            public void onResponse(Call<BrokerResult> call, Response<BrokerResult> response) {
                if (null != response.body()) {
                    BrokerResult result = response.body();
                    result.setType(type);
                    result.setFilter(isFilter);
                    RxBus.getInstance().post(result);
                } else {
                    // A null body, for example on HTTP 500, is routed into onFailure so
                    // subscribers receive the same error result as for a network failure.
                    onFailure(call, new Exception("HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<BrokerResult> call, Throwable t) {
                Logger.i(">>><<<", "getAllBroker fail:" + t.getLocalizedMessage());
                // The failure result carries error code 999 and message "needRefresh" so
                // subscribers can tell it from a real list, while type and filter still identify
                // which request failed.
                BrokerResult result = new BrokerResult();
                result.setType(type);
                result.setFilter(isFilter);
                BrokerResult.ErrorBean errorBean = new BrokerResult.ErrorBean();
                errorBean.setCode(999);
                errorBean.setMessage("needRefresh");
                result.setError(errorBean);
                RxBus.getInstance().post(result);
            }
        });
    }

    /**
     * The map must hold "comdid" as a decimal integer string; it is sent as a query value and
     * parsed back onto the result, and an optional "requestTag" becomes the result's fromType.
     */
    public void getChannelInfo(final Map<String, String> map) {

        String token = SharedPreferenceHelper.getString("userSession");
        tradeService.getChannelResult(token, map.get("comdid"), "CTP,TBCloudSimu").enqueue(new Callback<ChannelResult>() {
            @Override
            public void onResponse(Call<ChannelResult> call, Response<ChannelResult> response) {
                ChannelResult channelResult = response.body();
                if (null != channelResult) {
                    // Integer.parseInt throws NumberFormatException for a value such as "abc", and
                    // requireNonNull throws if "comdid" is absent; either would raise inside this
                    // callback.
                    channelResult.setBrokerComdid(Integer.parseInt(Objects.requireNonNull(map.get("comdid"))));
                    if (null != map.get("requestTag")) {
                        channelResult.setFromType(Objects.requireNonNull(map.get("requestTag")));
                    }
                }
                // Posted after stamping; when no requestTag was supplied, fromType keeps whatever
                // the model defaults to.
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<ChannelResult> call, Throwable t) {
                Logger.e("getChannelInfo》" + t.getLocalizedMessage());
                // Failures go through the base class's showErrorMsg with this method's own code
                // rather than to RxBus.
                showErrorMsg(36885, t.getLocalizedMessage());
            }
        });


    }




    /**
     * loginField is typed Object but cast to LoginField when non-null, so passing any other type
     * throws ClassCastException in the callback.
     */
    public void updateWebToken(final Object loginField) {
        String token = SharedPreferenceHelper.getString("userSession");
        getTradeService().getWebToken(token).enqueue(new Callback<WebTokenResult>() {
            @Override
            public void onResponse(Call<WebTokenResult> call, Response<WebTokenResult> response) {
                // A response without a body or without a result is dropped silently; subscribers
                // get nothing for it.
                if (null != response.body() && null != response.body().getResult()) {
                    WebTokenResult tokenResult = response.body();
                    if (null != loginField) {
                        tokenResult.setLoginField((LoginField) loginField);
                    }
                    RxBus.getInstance().post(tokenResult);
                }
            }

            @Override
            public void onFailure(Call<WebTokenResult> call, Throwable t) {
                Logger.e("updateWebToken ：" + t.getLocalizedMessage());
                showErrorMsg(36886, t.getLocalizedMessage());
            }
        });


    }

    /**
     * @param isFutures future / option
     */
    public void queryTradeCategoryList(boolean isFutures) {
        // Both category endpoints take the stored "shorToken" value; the flag only chooses which
        // endpoint is called.
        String token = SharedPreferenceHelper.getString("shorToken");
        Call<TradeCateQryResult> call;
        TBTradeDataService dataService = getTradeDataService();
        if (isFutures) {
            call = dataService.getFutureCategoryList(token);
        } else {
            call = dataService.getOptionCategoryList(token);
        }
        call.enqueue(new Callback<TradeCateQryResult>() {
            @Override
            public void onResponse(Call<TradeCateQryResult> call, Response<TradeCateQryResult> response) {
                TradeCateQryResult result = response.body();
                if (null != result) {
                    Logger.i("获取交易品种成功");
                    // The option flag is the inverse of the argument: a futures query posts
                    // option=false and an option query posts option=true, letting one subscriber
                    // handle both lists.
                    result.setOption(!isFutures);
                    RxBus.getInstance().post(result);
                } else {
                    Logger.e("获取交易品种失败");
                }
            }

            @Override
            public void onFailure(Call<TradeCateQryResult> call, Throwable t) {
                Logger.e("queryTradeCategoryList:" + t.getLocalizedMessage());
                // The error code passed to showErrorMsg is chosen by which list was requested.
                showErrorMsg(isFutures ? 1 : 5, t.getLocalizedMessage());

            }
        });
    }

    /**
     * Sends user id, channel id and user session in a CheckTokenBody under the LoginInfo auth
     * header; the access token is added only when non-empty, so an empty or null one leaves that
     * field unset.
     */
    public void requestTradeAccountToken(final int type, final String userId, final int channelId,
                                         final String uSession, final String accessToken) {
        CheckTokenBody body = new CheckTokenBody();
        body.set5000(userId);
        body.set5001(channelId);
        body.setUser_token(uSession);
        if (!TBTextUtils.isEmpty(accessToken)) {
            body.setAccess_token(accessToken);
        }
        String bodyStr = JsonUtil.object2JsonString(body);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), bodyStr);
        String auth = LoginInfo.getInstance().getAuth();
        tbTokenService.checkToken(auth, requestBody).enqueue(new Callback<TbCheckTokenResult>() {
            @Override
            public void onResponse(Call<TbCheckTokenResult> call, Response<TbCheckTokenResult> response) {

                TbCheckTokenResult tokenResult = response.body();
                if (null != tokenResult) {
                    // type is echoed back so subscribers can match the result to the flow that
                    // asked for it; a null body posts nothing and a failure is only logged.
                    tokenResult.setType(type);
                    RxBus.getInstance().post(tokenResult);
                }
            }

            @Override
            public void onFailure(Call<TbCheckTokenResult> call, Throwable t) {
                Logger.e(t.getLocalizedMessage());

            }
        });

    }

    /**
     * Passes tkToken as the only request argument; a non-null result is tagged with type and
     * posted, and a null body posts nothing.
     */
    public void getValidationToken(final int type, String tkToken) {
        tbTokenService.tokenValidation(tkToken).enqueue(new Callback<TokenValidationResult>() {
            @Override
            public void onResponse(Call<TokenValidationResult> call, Response<TokenValidationResult> response) {
                TokenValidationResult result = response.body();
                if (null != result) {
                    result.setType(type);
                    RxBus.getInstance().post(result);
                }
            }

            @Override
            public void onFailure(Call<TokenValidationResult> call, Throwable t) {

            }
        });
    }



}
