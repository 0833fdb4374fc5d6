/*
 * Wraps the user-center HTTP API in a lazily created singleton. setup builds one Retrofit service,
 * and each request method reaches it through getUserCenterService, enqueues an asynchronous call
 * and hands the parsed result to RxBus subscribers instead of returning it. Several calls read the
 * access token stored under the "userSession" preference key. refreshToken rewrites that key and
 * "refreshToken", then chains into updateJwtToken, which stores a second token under "shorToken"
 * and installs it in LoginInfo. setup must run before any request, because the service field stays
 * null until then. A failure either posts an empty or error-carrying result, goes to showErrorMsg
 * with a per-call numeric code, or is only logged.
 */
package com.garriro.user.service;

import com.garriro.common.util.HostSetting;
import android.os.Build;
import android.text.TextUtils;

import com.garriro.common.event.UpdateJwtTokenEvent;
import com.garriro.common.manager.LoginInfo;
import com.garriro.common.model.bean.BindErrorBean;
import com.garriro.common.model.response.AuthorizationResult;
import com.garriro.common.model.response.BindSocialInfoResult;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.Logger;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.Utils;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.network.SSLHelper;
import com.garriro.network.service.RetrofitServiceFactory;
import com.garriro.network.service.TBHttpBaseManager;
import com.garriro.network.util.OkHttpUtil;
import com.garriro.result.JwtTokenResult;
import com.garriro.user.body.MachineBody;
import com.garriro.user.body.UpdateRequestBody;
import com.garriro.user.event.LogoutAppEvent;
import com.garriro.user.result.AppUpgradeResult;
import com.garriro.user.result.AssetInfoResult;
import com.garriro.user.result.CachedUserResult;
import com.garriro.user.result.ChangeBindPhoneResult;
import com.garriro.user.result.DeregisterResult;
import com.garriro.user.result.LogoutResult;
import com.garriro.user.result.MobileResult;
import com.garriro.user.result.MobileVerificationResult;
import com.garriro.user.result.RefreshTokenResult;
import com.garriro.user.result.ResetPwdResult;
import com.garriro.user.result.SocialBindResult;
import com.garriro.user.result.SocialBindUserResult;
import com.garriro.user.result.UploadMachineInfoResult;
import com.garriro.user.result.UserCachedResult;
import com.garriro.user.result.UserInfoResult;
import com.garriro.user.result.UserOauthResult;
import com.garriro.user.result.WebTokenResult;

import java.security.cert.X509Certificate;
import java.util.Map;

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

public class TBUserCenterHttpManager extends TBHttpBaseManager {
    /**
     * Built once in setup and shared by every request method. It is null until setup runs, so any
     * method other than uploadMachineInfo called earlier throws NullPointerException when it calls
     * the service.
     */
    private TBUserCenterService userCenterService;

    /**
     * Initialization-on-demand holder: the JVM initializes this class once, on the first
     * getInstance call, so concurrent first callers still share one instance without a lock.
     */
    private static class TBUserCenterHttpManagerHolder {
        public static TBUserCenterHttpManager manager = new TBUserCenterHttpManager();
    }

    public static TBUserCenterHttpManager getInstance(){
        return TBUserCenterHttpManagerHolder.manager;
    }

    @Override
    public void setup() {
        //注册事件
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered guard lets setup run more than once, since EventBus throws if the
            // same subscriber registers twice. Registration is what lets updateJwtTokenEvent
            // receive events.
            EventBus.getDefault().register(this);
        }
        // The service is built only on the first successful setup. Later calls keep it, so the
        // base URL chosen below stays fixed for the life of the process.
        if (userCenterService == null) {

            // This client is built for the user-center service alone rather than reusing
            // OkHttpUtil's shared client, so settings applied to the shared client do not carry
            // over to it.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .sslSocketFactory(SSLHelper.getSSLCertifcation(Utils.getContext()),new X509TrustManager() {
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
                    .hostnameVerifier(new RetrofitServiceFactory.UnSafeHostnameVerifier())
                    .build();
            String defaultUrl = HostSetting.of("https://auth1.example:8099");
            // The comparison is strict: only releases above Android 8.0 (API 26) use the host
            // saved in preferences. For example, SDK_INT 26 keeps the default URL and SDK_INT 28
            // switches to the stored host.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                defaultUrl = SharedPreferenceHelper.getCertificationServerHost();
            }
            // Retrofit.Builder.baseUrl throws if the chosen string is null or not a valid HTTP
            // URL, so the stored host must be set before setup on newer devices. Gson maps
            // response JSON onto the result classes.
            Retrofit userCenterRetrofit = new Retrofit.Builder()
                    .baseUrl(defaultUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            userCenterService = userCenterRetrofit.create(TBUserCenterService.class);
        }
    }

    /**
     * Every request method fetches the service through this getter, which returns null until setup
     * has built it.
     */
    public synchronized TBUserCenterService getUserCenterService() {
        return userCenterService;
    }

    /**
     * Delivered off the main thread, so any UpdateJwtTokenEvent posted on EventBus triggers a
     * token exchange for that event's session. It only fires after setup has registered this
     * instance.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void updateJwtTokenEvent(UpdateJwtTokenEvent event) {
        updateJwtToken(event.getSession());
    }

    /**
     * 获取用户授权信息
     */
    public void getUserAuthorization(String session) {
        String userSession = session;
        // A null or empty argument falls back to the stored "userSession" token, so a caller can
        // pass "" to mean the current login.
        if (TextUtils.isEmpty(session)) {
            userSession = SharedPreferenceHelper.getString("userSession");
        }
        getUserCenterService().getUserAuthorizationInfo(userSession).enqueue(new Callback<AuthorizationResult>() {
            @Override
            public void onResponse(Call<AuthorizationResult> call, Response<AuthorizationResult> response) {
                // Posted for any HTTP status; Retrofit gives a null body when the status is not
                // 2xx.
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<AuthorizationResult> call, Throwable t) {
                // On failure a new, empty AuthorizationResult is posted, so subscribers of that
                // type still hear back and must tell failure apart by its unset fields.
                AuthorizationResult authorizationResult = new AuthorizationResult();
                RxBus.getInstance().post(authorizationResult);
            }
        });
    }

    /**
     * 刷新token
     */
    public void refreshToken(Object body) {
        // The Object argument is cast to okhttp3.RequestBody, so anything else throws
        // ClassCastException before a request is sent. The other Object-body methods below follow
        // the same rule.
        getUserCenterService().postRefreshToken((RequestBody) body).enqueue(new Callback<RefreshTokenResult>() {
            @Override
            public void onResponse(Call<RefreshTokenResult> call, Response<RefreshTokenResult> response) {
                // Tokens are stored only when both the body and its result part exist. Otherwise
                // nothing is written or posted, and the old tokens stay in place.
                if (response.body() != null && response.body().getResult() != null) {
                    RefreshTokenResult result = response.body();
                    // The new access token replaces "userSession", which the session-based calls
                    // in this class read. The refresh token is saved for the next refresh.
                    SharedPreferenceHelper.putString("userSession", result.getResult().getAccess_token());
                    SharedPreferenceHelper.putString("refreshToken", result.getResult().getRefresh_token());
                    if (result.getResult().getInfo() != null) {
                        // The IP is saved only when info carries a non-empty one, so an earlier
                        // "responseIP" survives a response without it.
                        if (result.getResult().getInfo().getIp() != null && !TextUtils.isEmpty(result.getResult().getInfo().getIp())) {
                            SharedPreferenceHelper.putString("responseIP", result.getResult().getInfo().getIp());
                        }
                    }
                    // Passes the fresh access token straight on. This is the path by which a
                    // refresh reaches LoginInfo, the global headers and the "shorToken"
                    // preference.
                    updateJwtToken(result.getResult().getAccess_token());
                }
            }

            @Override
            public void onFailure(Call<RefreshTokenResult> call, Throwable t) {
                Logger.e("refreshToken >" + t.getLocalizedMessage());
                // showErrorMsg comes from TBHttpBaseManager. Each method passes it its own numeric
                // code together with the exception message.
                showErrorMsg(36887, t.getLocalizedMessage());
            }
        });
    }

    /**
     * 检查短信验证码是否正确
     */
    public void getMobileVerification(Object body) {
        getUserCenterService().getMobileVerification((RequestBody) body).enqueue(new Callback<MobileVerificationResult>() {
            @Override
            public void onResponse(Call<MobileVerificationResult> call, Response<MobileVerificationResult> response) {
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<MobileVerificationResult> call, Throwable t) {
                Logger.e("getUserMobileVerification>" + t.getLocalizedMessage());
                // The failure is wrapped as a MobileVerificationResult whose error carries the
                // exception text. Subscribers of this type therefore learn of it through the error
                // field, not through showErrorMsg.
                MobileVerificationResult result = new MobileVerificationResult();
                BindErrorBean error = new BindErrorBean();
                error.setMessage(t.getLocalizedMessage());
                result.setError(error);
                RxBus.getInstance().post(result);
            }
        });
    }

    /**
     * 发送短信验证码
     */
    public void getUserMobile(Object body) {
        getUserCenterService().getUserMobileInfo((RequestBody) body).enqueue(new Callback<MobileResult>() {
            @Override
            public void onResponse(Call<MobileResult> call, Response<MobileResult> response) {
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<MobileResult> call, Throwable t) {
                Logger.i("getUserMobile>" + t.getLocalizedMessage());
                showErrorMsg(36889, t.getLocalizedMessage());
            }
        });
    }


    /**
     * 完成社交账号绑定
     */
    public void doSocialBind(Object body) {
        getUserCenterService().socialBind((RequestBody) body).enqueue(new Callback<SocialBindResult>() {
            @Override
            public void onResponse(Call<SocialBindResult> call, Response<SocialBindResult> response) {
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<SocialBindResult> call, Throwable t) {
                Logger.i("SocialBind error>" + t.getLocalizedMessage());
                // The same pattern as getMobileVerification: the exception message travels inside
                // a SocialBindResult error instead of going to showErrorMsg.
                SocialBindResult socialBindResult = new SocialBindResult();
                BindErrorBean error = new BindErrorBean();
                error.setMessage(t.getLocalizedMessage());
                socialBindResult.setError(error);
                RxBus.getInstance().post(socialBindResult);
            }
        });
    }


    public void getSocialBindUser(final Map<String, String> params) {
        // Only "unionId" is sent, together with the fixed second argument "2". A null params map
        // throws, and a missing key sends null.
        getUserCenterService().getBindUser(params.get("unionId"), "2").enqueue(new Callback<SocialBindUserResult>() {
            @Override
            public void onResponse(Call<SocialBindUserResult> call, Response<SocialBindUserResult> response) {
                SocialBindUserResult result = response.body();
                // A null body is dropped: nothing is posted and showErrorMsg is not called, so
                // subscribers simply hear nothing.
                if (result != null) {
                    // "account" and "password" are not part of this request. They are copied onto
                    // the returned result so the subscriber receives them together with the bind
                    // lookup.
                    result.setAccount(params.get("account"));
                    result.setPsw(params.get("password"));
                    RxBus.getInstance().post(result);
                }
            }

            @Override
            public void onFailure(Call<SocialBindUserResult> call, Throwable t) {
                Logger.i("错误响应》" + t.getLocalizedMessage());
                showErrorMsg(36888, t.getLocalizedMessage());
            }
        });
    }

    public void uploadMachineInfo(Map<String, String> params) {
        MachineBody body = new MachineBody();
        // The body takes the "mac" and "tbversion" entries plus the fixed machine name "android".
        // A missing key leaves that field null.
        body.setMachine_id(params.get("mac"));
        body.setMachine_name("android");
        body.setVersion(params.get("tbversion"));
        String data = JsonUtil.object2JsonString(body);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), data);
        // Unlike the other methods, this one returns quietly when setup has not yet run,
        // discarding the body built above.
        if (getUserCenterService() == null) {
            return;
        }
        getUserCenterService().uploadMachineInfo(SharedPreferenceHelper.getString("userSession"), requestBody).enqueue(new Callback<UploadMachineInfoResult>() {
            @Override
            public void onResponse(Call<UploadMachineInfoResult> call, Response<UploadMachineInfoResult> response) {
                if (response.body() != null) {
                    RxBus.getInstance().post(response.body());
                }
            }

            @Override
            public void onFailure(Call<UploadMachineInfoResult> call, Throwable t) {
                // Failure is only logged: no result is posted and showErrorMsg is not called.
                Logger.e("心跳失败>>" + t.getLocalizedMessage());
            }
        });
    }


    /**
     * 应用退出
     */
    public void userLogout() {
        String session = SharedPreferenceHelper.getString("userSession");
        // The stored tokens are not touched here. The caller receives the LogoutResult through
        // RxBus and handles what follows.
        getUserCenterService().doLogout(session).enqueue(new Callback<LogoutResult>() {

            @Override
            public void onResponse(Call<LogoutResult> call, Response<LogoutResult> response) {
                if (response.body() != null) {
                    RxBus.getInstance().post(response.body());
                }
            }

            @Override
            public void onFailure(Call<LogoutResult> call, Throwable t) {
                showErrorMsg(36896, t.getLocalizedMessage());
            }
        });
    }

    /**
     * 检查用户绑定信息
     */
    public void checkUserBindInfo(String code) {
        // The code is sent with the fixed integer 2. A response is posted even when its body is
        // null.
        getUserCenterService().checkBindInfo(code, 2).enqueue(new Callback<BindSocialInfoResult>() {
            @Override
            public void onResponse(Call<BindSocialInfoResult> call, Response<BindSocialInfoResult> response) {
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<BindSocialInfoResult> call, Throwable t) {
                // A transport failure becomes a BindSocialInfoResult carrying the exception
                // message, so one subscriber handles both outcomes.
                BindSocialInfoResult result = new BindSocialInfoResult();
                BindErrorBean bindErrorBean = new BindErrorBean();
                bindErrorBean.setMessage(t.getLocalizedMessage());
                result.setError(bindErrorBean);
                RxBus.getInstance().post(result);
            }
        });
    }


    /**
     * 查询用户资产信息
     */
    public void searchUserAsset() {
        String session = SharedPreferenceHelper.getString("userSession");
        getUserCenterService().searchAsset(session).enqueue(new Callback<AssetInfoResult>() {
            @Override
            public void onResponse(Call<AssetInfoResult> call, Response<AssetInfoResult> response) {
                // A null body, as from a non-2xx reply, is neither posted nor reported; only a
                // thrown failure reaches showErrorMsg.
                if (response.body() != null) {
                    RxBus.getInstance().post(response.body());
                }
            }

            @Override
            public void onFailure(Call<AssetInfoResult> call, Throwable t) {
                Logger.i("UserAsset>" + t.getLocalizedMessage());
                showErrorMsg(36897, t.getLocalizedMessage());
            }
        });

    }

    /*
    公共方法获取账户信息
     */
    public void getUserInfo() {
        String session = SharedPreferenceHelper.getString("userSession");
        getUserCenterService().userInfo(session).enqueue(new Callback<UserInfoResult>() {
            @Override
            public void onResponse(Call<UserInfoResult> call, Response<UserInfoResult> response) {
                if (response != null && response.body() != null) {
                    RxBus.getInstance().post(response.body());
                }
            }

            @Override
            public void onFailure(Call<UserInfoResult> call, Throwable t) {
                Logger.i("UserInfo>" + t.getLocalizedMessage());
                showErrorMsg(36898, t.getLocalizedMessage());
            }
        });
    }

    /**
     * 用户密码找回
     */
    public void resetUserPsw(Object body) {
        // This method and userPswResetByPhone both post ResetPwdResult. A subscriber of that type
        // receives results from either call and cannot tell by type alone which one finished.
        getUserCenterService().restPwd((RequestBody) body).enqueue(new Callback<ResetPwdResult>() {
            @Override
            public void onResponse(Call<ResetPwdResult> call, Response<ResetPwdResult> response) {
                if (response.body() != null) RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<ResetPwdResult> call, Throwable t) {
                Logger.i("reset psw>" + t.getLocalizedMessage());
                showErrorMsg(36899, t.getLocalizedMessage());
            }
        });
    }


    /**
     * 修改绑定手机号
     */
    public void changeBindUserPhone(Object body) {
        getUserCenterService().changeMobile((RequestBody) body).enqueue(new Callback<ChangeBindPhoneResult>() {
            @Override
            public void onResponse(Call<ChangeBindPhoneResult> call, Response<ChangeBindPhoneResult> response) {
                if (response.body() != null)
                    RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<ChangeBindPhoneResult> call, Throwable t) {
                Logger.e("bind phone >" + t.getLocalizedMessage());
                showErrorMsg(36900, t.getLocalizedMessage());
            }
        });
    }


    /**
     * 通过手机重置密码
     */
    public void userPswResetByPhone(Object body) {
        getUserCenterService().userPswReset((RequestBody) body).enqueue(new Callback<ResetPwdResult>() {
            @Override
            public void onResponse(Call<ResetPwdResult> call, Response<ResetPwdResult> response) {
                if (response.body() != null) {
                    RxBus.getInstance().post(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResetPwdResult> call, Throwable t) {
                Logger.e("reset psw>" + t.getLocalizedMessage());
                showErrorMsg(36901, t.getLocalizedMessage());
            }
        });
    }


    /**
     * 查询用户授权码
     */
    public void getUserOauthCode() {
        String session = SharedPreferenceHelper.getString("userSession");
        getUserCenterService().getUserOauthCode(session).enqueue(new Callback<UserOauthResult>() {
            @Override
            public void onResponse(Call<UserOauthResult> call, Response<UserOauthResult> response) {
                if (response.body() != null) RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<UserOauthResult> call, Throwable t) {
                showErrorMsg(36907, t.getLocalizedMessage());
            }
        });

    }

    /**
     * 保持用户的登录信息
     */
    public void updateUserWxInfo(Object body) {
        // A successful reply is ignored and nothing is posted, so callers get no confirmation.
        // Only a failure reaches showErrorMsg.
        getUserCenterService().cachedUserInfo((RequestBody) body).enqueue(new Callback<CachedUserResult>() {
            @Override
            public void onResponse(Call<CachedUserResult> call, Response<CachedUserResult> response) {

            }

            @Override
            public void onFailure(Call<CachedUserResult> call, Throwable t) {
                showErrorMsg(36902, t.getLocalizedMessage());
            }
        });
    }

    /**
     * 查询绑定微信的信息
     *
     * @param unionId 微信id
     */
    public void getUserBindWxInfo(String unionId) {
        // unionId is sent with the fixed integer 2, and the body is posted even when it is null.
        getUserCenterService().getUserWxBindInfo(unionId, 2).enqueue(new Callback<UserCachedResult>() {
            @Override
            public void onResponse(Call<UserCachedResult> call, Response<UserCachedResult> response) {
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<UserCachedResult> call, Throwable t) {
                Logger.e("failure >" + t.getLocalizedMessage());
                showErrorMsg(36903, t.getLocalizedMessage());
            }
        });
    }


    /**
     * 获取最新的应用更新信息
     *
     * @param version APPversion
     */
    public void getNewApplicationUpgradeInfo(String version) {
        // The upgrade query combines product and broker ids from LoginInfo, the stored
        // "loginPhone", the given version and a fixed log value of "1", serialized to JSON.
        UpdateRequestBody updatebody = new UpdateRequestBody();
        updatebody.setProduct_id(LoginInfo.getInstance().getProductId());
        updatebody.setBroker_id(LoginInfo.getInstance().getBrokerId());
        updatebody.setUser(SharedPreferenceHelper.getString("loginPhone"));
        updatebody.setVersion(version);
        updatebody.setLog("1");
        String updateDataRequestBody = JsonUtil.object2JsonString(updatebody);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), updateDataRequestBody);

        getUserCenterService().getUpgradeInfoNew(requestBody).enqueue(new Callback<AppUpgradeResult>() {
            @Override
            public void onResponse(Call<AppUpgradeResult> call, Response<AppUpgradeResult> response) {
                // Posted only when the body has data, and a failure is only logged. A subscriber
                // therefore hears nothing unless the server returned upgrade data.
                if (response.body() != null && response.body().getData() != null) {
                    RxBus.getInstance().post(response.body());
                }
            }

            @Override
            public void onFailure(Call<AppUpgradeResult> call, Throwable t) {
                Logger.e("Upgrade fail>>>" + t.getLocalizedMessage());
            }
        });
    }

    /**
     * 注销用户
     */
    public void deregisterUser(Object requestBody) {
        getUserCenterService().userDeregister((RequestBody) requestBody).enqueue(new Callback<DeregisterResult>() {
            @Override
            public void onResponse(Call<DeregisterResult> call, Response<DeregisterResult> response) {
                if (response.body() != null) {
                    RxBus.getInstance().post(response.body());
                }
            }

            @Override
            public void onFailure(Call<DeregisterResult> call, Throwable t) {
                showErrorMsg(36905, t.getLocalizedMessage());
            }
        });
    }


    /**
     * 更新jwtToken
     *
     * @param session authorization
     */
    public void updateJwtToken(String session) {
        // Exchanges the given session for a second token, sending the fixed second argument
        // "history_quote_info". It is reached from refreshToken and from UpdateJwtTokenEvent.
        getUserCenterService().getjwtToken(session, "history_quote_info").enqueue(new Callback<JwtTokenResult>() {
            @Override
            public void onResponse(Call<JwtTokenResult> call, Response<JwtTokenResult> response) {
                if (response.body() != null && response.body().getResult() != null) {
                    String jwtToken = response.body().getResult().getAccess_token();
                    // Stored under "shorToken", the key TBUserCenterUpdateHttpManager reads as
                    // auth when uploading logs. LoginInfo is updated before
                    // OkHttpUtil.setGlobalHead is called.
                    SharedPreferenceHelper.putString("shorToken", jwtToken);
                    LoginInfo.getInstance().setAuth(jwtToken);
                    OkHttpUtil.getInstance().setGlobalHead();
                    // the config owner is the logged-in user (its module configs sync with this token)
                    ModuleConfig.updateUser(SharedPreferenceHelper.getString("tbUser"));
                    ModuleConfig.checkSyncAfterAuth(false);
                    RxBus.getInstance().post(response.body());
                } else {
                    // A reply without a token result, including any non-2xx reply, posts
                    // LogoutAppEvent, so a rejected session logs the app out. A network failure
                    // does not, and only reaches showErrorMsg.
                    EventBus.getDefault().post(new LogoutAppEvent());
                }

            }

            @Override
            public void onFailure(Call<JwtTokenResult> call, Throwable t) {
                Logger.e("请求token 失败 :" + t.getLocalizedMessage());
                showErrorMsg(36906, t.getLocalizedMessage());
            }
        });
    }

    /**
     * 获取网页授权码
     */
    public void getWebUserOauthCode() {
        String session = SharedPreferenceHelper.getString("userSession");
        getUserCenterService().getWebUserOauthCode(session).enqueue(new Callback<WebTokenResult>() {
            @Override
            public void onResponse(Call<WebTokenResult> call, Response<WebTokenResult> response) {

                // A null body is dropped; only a thrown failure is reported, through showErrorMsg.
                if (response.body() != null) {
                    RxBus.getInstance().post(response.body());
                }
            }

            @Override
            public void onFailure(Call<WebTokenResult> call, Throwable t) {
                showErrorMsg(36908, t.getLocalizedMessage());
            }
        });
    }
}
