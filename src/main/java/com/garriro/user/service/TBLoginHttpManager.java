/*
 * Sends login and mobile-verification requests through one Retrofit client and hands each outcome
 * to subscribers on RxBus. The constructor picks the base host, builds the client and creates
 * tbService, which every request method then uses. Each request method receives or builds a JSON
 * RequestBody and enqueues it asynchronously. On failure, some methods post a result object
 * carrying a BindErrorBean, while others call the inherited showErrorMsg. The two saveUserInfo
 * methods copy a successful login into LoginInfo and SharedPreferences. A main-looper Handler lets
 * a Message with what 5 trigger userLogin8.
 */
package com.garriro.user.service;

import com.garriro.common.util.HostSetting;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.garriro.common.manager.LoginInfo;
import com.garriro.common.model.bean.BindErrorBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.Logger;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.Utils;
import com.garriro.network.SSLHelper;
import com.garriro.network.SessionCheckedCallback;
import com.garriro.network.service.RetrofitServiceFactory;
import com.garriro.network.service.TBHttpBaseManager;
import com.garriro.user.bean.LoginResult8;
import com.garriro.user.bean.WxAndPhoneLoginBean;
import com.garriro.user.model.LoginResult;
import com.garriro.user.model.WXUserInfo;
import com.garriro.user.result.MobileVerificationResult;
import com.garriro.user.result.RequestLogin;
import com.garriro.user.result.WxAndPhoneLoginResult;

import java.security.cert.X509Certificate;
import java.util.HashMap;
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

/**
 * 登录账户相关接口service
 */
public class TBLoginHttpManager extends TBHttpBaseManager {
    /**
     * Created once in the constructor and never reassigned, so every request in this class shares
     * the same client and host.
     */
    private TBLoginService tbService;

    public TBLoginHttpManager() {
        // 忽略证书校验
        OkHttpClient client = new OkHttpClient.Builder().sslSocketFactory(SSLHelper.getSSLCertifcation(Utils.getContext()),
                new X509TrustManager() {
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
                }).hostnameVerifier(new RetrofitServiceFactory.UnSafeHostnameVerifier()).build();
        if (tbService == null) {
            // Devices with SDK_INT 27 or higher drop this default and use the stored certification
            // server host instead. Retrofit's baseUrl throws IllegalArgumentException if the
            // chosen string is not a valid http or https URL, which would abort construction.
            String host = HostSetting.of("https://auth1.example:8099");
            if (android.os.Build.VERSION.SDK_INT > 26) {
                host = SharedPreferenceHelper.getCertificationServerHost();
            }
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(host)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            tbService = retrofit.create(TBLoginService.class);
        }
    }

    /**
     * The instance is built when TBLoginHttpManagerHolder is first loaded, that is on the first
     * call here. The JVM's class initialization makes that creation thread-safe.
     */
    public static TBLoginHttpManager getInstance() {
        return TBLoginHttpManagerHolder.INSTANCE;
    }

    public TBLoginService getService(){
        return tbService;
    }

    /**
     * Messages run on the main thread. what 5 expects msg.obj to be a RequestBody, because
     * userLogin8 casts it and a different type throws ClassCastException. Any other what is
     * consumed and ignored, since the callback returns true.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case 5:
                    userLogin8(msg.obj);
                    break;
                default:
                    break;
            }
            return true;
        }
    });


    /**
     * 手机号登录
     *
     * @param account 用户名
     * @param pwd     密码
     */
    public void loginByPhoneNumber(String account, String pwd, int source, String captchaVerification, WXUserInfo userInfo, String version) {
        // Packs the credentials, the device model and the ids from LoginInfo into RequestLogin.
        // The captcha result goes in as biz_no and mac is sent empty. The serialized JSON goes
        // under "body". Source goes in both the JSON and "flag", so the callback can tag the
        // reply.
        RequestLogin requestLogin = new RequestLogin();
        requestLogin.setUser(account);
        requestLogin.setPwd(pwd);
        requestLogin.setVersion(version);
        requestLogin.setMac("");
        requestLogin.setProduct_id(LoginInfo.getInstance().getProductId());
        requestLogin.setBroker_id(LoginInfo.getInstance().getBrokerId());
        requestLogin.setBiz_no(captchaVerification);
        //设置机型
        String machine = android.os.Build.MODEL;
        requestLogin.setMachine_id(machine);
        requestLogin.setSource(source);

        String login = JsonUtil.object2JsonString(requestLogin);
        Map<String, Object> params = new HashMap<>();
        params.put("account", account);
        params.put("body", login);
        params.put("flag", source);
        // Without userInfo the "object" key is absent, so params.get("object") returns null
        // wherever it is read.
        if (userInfo != null) {
            params.put("object", userInfo);
        }

        doWxOrPhoneLogin(params);
    }

    /**
     * 保存登录信息
     *
     * @param bean 登录返回对象
     */
    public static void saveUserInfo(WxAndPhoneLoginBean bean) {
        // The user is saved under both "loginPhone" and "tbUser". A missing or empty IP leaves any
        // earlier "responseIP" value in place.
        LoginInfo.getInstance().setUser(bean.getUser());
        LoginInfo.getInstance().setSession(bean.getSession());
        SharedPreferenceHelper.putString("loginPhone", bean.getUser());
        SharedPreferenceHelper.putString("userSession", bean.getSession());
        SharedPreferenceHelper.putString("tbUser", bean.getUser());
        SharedPreferenceHelper.putString("refreshToken", bean.getRefresh_token());
        if (!TextUtils.isEmpty(bean.getIp())) {
            SharedPreferenceHelper.putString("responseIP", bean.getIp());
        }
        SharedPreferenceHelper.putBoolean("loginBefore", true);
    }

    /**
     * Same storage as saveUserInfo, but with no "loginPhone" or "refreshToken" write. It calls
     * getResult() each time, so a null result throws NullPointerException.
     */
    public static void saveUserInfo8(LoginResult8 bean) {
        LoginInfo.getInstance().setUser(bean.getResult().getUser());
        LoginInfo.getInstance().setSession(bean.getResult().getSession());
        SharedPreferenceHelper.putString("tbUser", bean.getResult().getUser());
        SharedPreferenceHelper.putString("userSession", bean.getResult().getSession());
        if (!TextUtils.isEmpty(bean.getResult().getIp())) {
            SharedPreferenceHelper.putString("responseIP", bean.getResult().getIp());
        }
        SharedPreferenceHelper.putBoolean("loginBefore", true);
    }

    /**
     * 登录请求
     *
     * @param params 参数
     */
    private void userLogin(Map<String, Object> params) {
        //设置contentType为application/json
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), (String) params.get("body"));
        // Retrofit calls onResponse for any HTTP status. For a non-2xx reply body() is null, and
        // that value is posted as is. Only a non-null body gets the caller's WXUserInfo and
        // account attached.
        getService().postLoginRequest(requestBody).enqueue(new retrofit2.Callback<LoginResult>() {
            @Override
            public void onResponse(Call<LoginResult> call, Response<LoginResult> response) {
                if (response != null) {
                    LoginResult loginResult = response.body();
                    if (loginResult != null) {
                        loginResult.setUserInfo((WXUserInfo) params.get("object"));
                        loginResult.setUserAccount((String) params.get("account"));
                    }
                    RxBus.getInstance().post(loginResult);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Logger.e("登录失败》" + t.getLocalizedMessage());
                // Transport failures are reported through the inherited showErrorMsg with code
                // 36874, not as an RxBus result.
                showErrorMsg(36874, t.getLocalizedMessage());
            }
        });
    }

    /**
     * 微信或者手机号登录
     *
     * @param params 参数
     */
    public void doWxOrPhoneLogin(Map<String, Object> params) {
        //设置contentType为application/json
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), (String) params.get("body"));
        // The reply is stamped with the source taken from "flag". Subscribers can then tell which
        // login path produced it.
        tbService.wxOrPhoneLogin(requestBody).enqueue(new retrofit2.Callback<WxAndPhoneLoginResult>() {
            @Override
            public void onResponse(Call<WxAndPhoneLoginResult> call, Response<WxAndPhoneLoginResult> response) {
                if (response != null) {
                    WxAndPhoneLoginResult wxAndPhoneLoginResult = response.body();
                    if (wxAndPhoneLoginResult != null) {
                        wxAndPhoneLoginResult.setSource((Integer) params.get("flag"));
                    }
                    RxBus.getInstance().post(wxAndPhoneLoginResult);
                }
            }

            @Override
            public void onFailure(Call<WxAndPhoneLoginResult> call, Throwable t) {
                Logger.e("wx or phone Login>" + t.getLocalizedMessage());
                // Failures are posted as the same WxAndPhoneLoginResult type with only the error
                // set. A subscriber must check the error to tell the two cases apart.
                WxAndPhoneLoginResult wxAndPhoneLoginResult = new WxAndPhoneLoginResult();
                BindErrorBean error = new BindErrorBean();
                error.setMessage(t.getLocalizedMessage());
                wxAndPhoneLoginResult.setError(error);
                RxBus.getInstance().post(wxAndPhoneLoginResult);
            }
        });
    }

    /**
     * 登录接口
     * @param obj 参数
     */
    public void userLogin8(Object obj) {
        // When postResult runs is decided by SessionCheckedCallback. Here it simply forwards the
        // LoginResult8 to RxBus, and a caller then uses saveUserInfo8 to store it.
        tbService.postLoginRequest8((RequestBody) obj).enqueue(new SessionCheckedCallback<LoginResult8>() {
            @Override
            protected void postResult(LoginResult8 loginResult) {
                RxBus.getInstance().post(loginResult);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Logger.e("登录失败》" + t.getLocalizedMessage());
                // Qualifying with TBLoginHttpManager.this makes the call resolve to the manager's
                // showErrorMsg, with its own code 36875.
                TBLoginHttpManager.this.showErrorMsg(36875, t.getLocalizedMessage());
            }
        });
    }

    /**
     * 获取手机验证参数
     *
     * @param obj 参数
     */
    public void getMobileVerification(Object obj) {
        // obj must be a RequestBody. A non-2xx reply posts a null body, and a network failure
        // posts a MobileVerificationResult carrying only the error message.
        tbService.getMobileVerification((RequestBody) obj).enqueue(new retrofit2.Callback<MobileVerificationResult>() {
            @Override
            public void onResponse(Call<MobileVerificationResult> call, Response<MobileVerificationResult> response) {
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<MobileVerificationResult> call, Throwable t) {
                Logger.e("getUserMobileVerification>" + t.getLocalizedMessage());
                MobileVerificationResult result = new MobileVerificationResult();
                BindErrorBean error = new BindErrorBean();
                error.setMessage(t.getLocalizedMessage());
                result.setError(error);
                RxBus.getInstance().post(result);
            }
        });
    }

    /**
     * 单例
     */
    private static class TBLoginHttpManagerHolder {
        /**
         * The field is public and not final, so other code could replace the shared instance that
         * getInstance returns.
         */
        public static TBLoginHttpManager INSTANCE = new TBLoginHttpManager();
    }
}
