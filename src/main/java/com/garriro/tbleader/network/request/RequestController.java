/*
 * Turns the message codes that reach handleMessage into asynchronous HTTP calls on the service got
 * from RetrofitServiceFactory, and mostly delivers each reply by posting the parsed result object
 * on the RxBus, where subscribers pick it up by its type. Payloads arrive in msg.obj either as a
 * ready-built RequestBody or as maps and strings that the methods here turn into JSON bodies.
 * Several calls read the session token stored under "userSession" in SharedPreferenceHelper, so
 * that token must have been saved before they run. On failure some calls post an empty or
 * error-filled result so listeners still get an event, while others only log; push messages end in
 * a system notification, and the JWT call updates the shared auth state instead of posting.
 */
package com.garriro.tbleader.network.request;

import android.os.Message;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.garriro.tbleader.R;
import com.garriro.tbleader.base.TBApplication;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.common.manager.LoginInfo;
import com.garriro.network.util.OkHttpUtil;
import com.garriro.common.model.common.RequestUpgradeBody;
import com.garriro.common.manager.TBNoticeManager;
import com.garriro.pcmonitor.manager.TBQuantMutualManager;
import com.garriro.common.model.bean.BindErrorBean;
import com.garriro.common.bean.TbQuantMsgBean;
import com.garriro.user.body.MachineBody;
import com.garriro.tbleader.model.body.UploadTradesBody;
import com.garriro.common.msgctrl.AbstractController;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.network.service.RetrofitServiceFactory;
import com.garriro.network.SessionCheckedCallback;
import com.garriro.tbleader.network.TBService;
import com.garriro.user.result.AssetInfoResult;
import com.garriro.common.model.response.AuthorizationResult;
import com.garriro.common.model.response.BindSocialInfoResult;
import com.garriro.result.BrokerResult;
import com.garriro.user.result.CachedUserResult;
import com.garriro.user.result.ChangeBindPhoneResult;
import com.garriro.result.ChannelResult;
import com.garriro.user.result.DeregisterResult;
import com.garriro.common.model.response.GeTuiNoticeResult;
import com.garriro.result.JwtTokenResult;
import com.garriro.user.model.LoginResult;
import com.garriro.user.bean.LoginResult8;
import com.garriro.user.result.LogoutResult;
import com.garriro.user.result.MobileResult;
import com.garriro.user.result.MobileVerificationResult;
import com.garriro.user.result.RefreshTokenResult;
import com.garriro.user.result.ResetPwdResult;
import com.garriro.user.result.SocialBindResult;
import com.garriro.user.result.SocialBindUserResult;
import com.garriro.cond.result.TradeChannelResult;
import com.garriro.trade.result.TradeStatusResult;
import com.garriro.tbleader.network.response.TraderResult;
import com.garriro.user.result.UpgradeResult;
import com.garriro.user.result.UploadMachineInfoResult;
import com.garriro.user.result.UserCachedResult;
import com.garriro.user.result.UserInfoResult;
import com.garriro.user.result.WxAndPhoneLoginResult;
import com.garriro.user.result.WxRegisterResult;
import com.garriro.tbleader.push.NotificationHelper;
import com.garriro.common.util.JsonUtil;
import com.garriro.user.model.WXUserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All network requests start here
 */

public class RequestController extends AbstractController {

    /**
     * Looked up on every call rather than kept in a field, so the controller holds no service
     * state of its own and each request uses whatever instance the factory returns at that moment.
     */
    private TBService getTBService() {
        return RetrofitServiceFactory.getTBService();
    }

    /**
     * Routes by msg.what to one request method per code and returns true for every code, unknown
     * ones included, so the message always counts as handled. Each case casts msg.obj to what its
     * target expects (a RequestBody passed as Object, a Map, or a string via toString()), so a
     * sender must put exactly that type in obj or the cast fails at run time.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MsgDef.MSG_DEF_LOGIN_8:
                userLogin8(msg.obj);
                break;
            case MsgDef.MSG_DEF_QUERY_TRADERS:
                getTraders(msg.obj);
                break;
            case MsgDef.MSG_DEF_QUERY_TRADE_CHANNELS:
                getTraderChannels(msg.obj);
                break;
            case MsgDef.MSG_DEF_UPLOAD_MACHINE_ID:
                // The map must hold the keys "mac" and "tbversion", which become the machine id
                // and version in the uploaded body.
                uploadMachineInfo((Map<String, String>) msg.obj);
                break;
            case MsgDef.MSG_REFRESH_TOKEN:
                refreshToken(msg.obj);
                break;
            case MsgDef.MSG_GE_TUI_MESSAGE:
                // The payload is read as a JSON string and parsed in doGetuiMessage; an empty
                // string is dropped there.
                doGetuiMessage(msg.obj.toString());
                break;
            case MsgDef.MSG_GET_USER_AUTHORIZATION:
                getUserAuthorization(msg.obj.toString());
                break;
            case MsgDef.MSG_GET_BROKER_CHANNEL_INFO:
                // The map must carry "authorization" and "comdid"; both are passed straight
                // through as request arguments.
                getChannelInfo((Map<String, String>) msg.obj);
                break;
            case MsgDef.MSG_DEF_GET_BIND_USER://第三方微信获取绑定手机信息（通过wxunionId获取小于的userid）
                // Besides "unionId", the map should carry "account" and "password", because they
                // are copied onto the reply for the subscriber.
                getSocialBindUser((Map<String, String>) msg.obj);
                break;
            case MsgDef.MSG_DEF_GET_USER_MOBILE://微信绑定手机获取对应的用户信息
                getUserMobile(msg.obj);
                break;
            case MsgDef.MSG_DEF_GET_MOBILE_VERIFICATION:
                getMobileVerification(msg.obj);
                break;
            case MsgDef.MSF_DEF_SOCIAL_BIND:
                doSocialBind(msg.obj);
                break;
            case MsgDef.MSG_DEF_WX_OR_PHONE_LOGIN:
                // Raw Map: "body" must be a JSON string and "flag" an Integer, since both are cast
                // to those types when the call is built and when the reply comes back.
                doWxOrPhoneLogin((Map) msg.obj);
                break;
            case MsgDef.MSG_GET_BROKER_ALL: //获取所有Broker
                getAllBroker(msg.obj.toString());
                break;
            case MsgDef.MSG_DEF_LOGOUT:
                // Takes no payload; the logout call reads the session token from preferences
                // itself.
                userLogout();
                break;
            case MsgDef.MSG_DEF_WX_REGISTER:
                wxRegister(msg.obj);
                break;
            case MsgDef.MSG_DEF_SOCIAL_BIND_SOCIAL:
                checkUserBindInfo(msg.obj.toString());
                break;
            case MsgDef.MSG_DEF_USER_ASSET:
                // Like the user-info code below, this one uses the stored session token and
                // ignores msg.obj.
                searchUserAsset();
                break;
            case MsgDef.MSG_DEF_USER_INFO://获取用户信息
                getUserInfo();
                break;
            case MsgDef.MSG_DEF_RESET_PSW:
                resetUserPsw(msg.obj);
                break;
            case MsgDef.MSG_DEF_CHANGE_BIND_USER_PHONE:
                changeBindUserPhone(msg.obj);
                break;
            case MsgDef.MSG_DEF_RESET_PSW_BY_PHONE:
                userPswResetByPhone(msg.obj);
                break;
            case MsgDef.MSG_DEF_UPDATE_USER_WX_INFO:
                updateUserWxInfo(msg.obj);
                break;
            case MsgDef.MSG_DEF_GET_USER_BIND_WX_INFO:
                getUserBindWxInfo(msg.obj.toString());
                break;
            case MsgDef.MSG_DEF_GET_UPGRADE_INFO:
                // obj is the app version name, which is placed in the upgrade-check request.
                getApplicationUpgradeInfo(msg.obj.toString());
                break;
            case MsgDef.MSG_DEF_DEREGISTER:
                deregisterUser(msg.obj);
                break;
            case MsgDef.MSG_DEF_TRADER_STATUS:
                // The map must provide "trader" and "broker_id", which are wrapped into a
                // one-entry traders list.
                uploadTraderStatus((Map<String, String>) msg.obj);
                break;
            case MsgDef.MSG_OAUTH_JWT_TOKEN:
                // The string is passed as the first argument of the token request; the reply
                // updates the login info and the request headers instead of being posted.
                updateJwtToken(msg.obj.toString());
                break;
            default:
                break;
        }

        return true;
    }

    /**
     * Builds a JSON body from the string under "body" and, when the reply arrives, attaches the
     * WXUserInfo under "object" and the account under "account" to it before posting, so
     * subscribers receive the server reply together with the caller's context.
     */
    private void userLogin(final Map<String, Object> params) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), (String) params.get("body"));
        getTBService().postLoginRequest(requestBody).enqueue(new Callback<LoginResult>() {
            @Override
            public void onResponse(Call<LoginResult> call, Response<LoginResult> response) {
                // A null body still reaches the post below, because only the response itself is
                // checked, not its body.
                if (response != null) {
                    LoginResult result = response.body();
                    if (result != null) {
                        result.setUserInfo((WXUserInfo) params.get("object"));
                        result.setUserAccount((String) params.get("account"));
                    }
                    RxBus.getInstance().post(result);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // Unlike the other calls, a failure here is shown to the user as a toast as well
                // as logged; nothing is posted, so no LoginResult event follows a network error.
                TBToast.show(t.getLocalizedMessage());
                Logger.i(">>>-=", "登录失败》" + t.getLocalizedMessage());
            }
        });
    }

    /**
     * The body must already be a RequestBody. The reply arrives through postResult of
     * SessionCheckedCallback rather than onResponse and is posted unchanged; a failure is only
     * logged, so no LoginResult8 event follows it.
     */
    private void userLogin8(Object postBody) {
        getTBService().postLoginRequest8((RequestBody) postBody).enqueue(new SessionCheckedCallback<LoginResult8>() {
            @Override
            protected void postResult(LoginResult8 result) {
                Logger.i(">>>-=", "登录请求响应");
                RxBus.getInstance().post(result);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Logger.i(">>>-=", "登录失败》" + t.getLocalizedMessage());
            }
        });
    }

    /**
     * msg.obj must be a ready-built RequestBody; its cast is the only preparation before the query
     * is sent.
     */
    private void getTraders(Object postBody) {
        RequestBody requestBody = (RequestBody) postBody;
        getTBService().postQueryTraders(requestBody).enqueue(new SessionCheckedCallback<TraderResult>() {
            @Override
            protected void postResult(TraderResult result) {
                // The old trade-account store this list went to (tbleader TradeAccountManager and its
                // TradeDataManager) is out of the build and the module one keeps no trader list, so
                // the reply is posted like the channel query's.
                RxBus.getInstance().post(result);
            }
        });
    }

    /**
     * Same pattern as the trader query: a ready-built RequestBody in, the TradeChannelResult
     * posted as-is through postResult.
     */
    private void getTraderChannels(Object postBody) {
        RequestBody requestBody = (RequestBody) postBody;
        getTBService().postQueryTraderChannels(requestBody).enqueue(new SessionCheckedCallback<TradeChannelResult>() {
            @Override
            protected void postResult(TradeChannelResult result) {
                RxBus.getInstance().post(result);
            }
        });
    }

    /**
     * Parses the push JSON into a GeTuiNoticeResult and stops if parsing fails, if there is no
     * content, or if an error message is set. The content is decoded by
     * TBQuantMutualManager.analysisData, and only the "notify.list" topic can produce a
     * notification; the decoded text is parsed into TbQuantMsgBean items and stored back on the
     * result before TBNoticeManager decides whether to show it.
     */
    private void doGetuiMessage(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        GeTuiNoticeResult tuiNoticeResult = JsonUtil.json2Object(data, GeTuiNoticeResult.class);
        if (tuiNoticeResult == null || tuiNoticeResult.getContent() == null || !TextUtils.isEmpty(tuiNoticeResult.getErrorMsg())) {
            return;
        }
        String tbdata = TBQuantMutualManager.getInstance().analysisData(tuiNoticeResult.getContent());
        String title = null, content = null;
        // getTopic() is called on directly, so a payload that gets this far needs a topic; any
        // topic other than "notify.list" leaves title and content null.
        if (tuiNoticeResult.getTopic().equals("notify.list")) {
            List<TbQuantMsgBean> listMsg = JsonUtil.jsonToArrayList(tbdata, TbQuantMsgBean.class);
            tuiNoticeResult.setData(listMsg);
            // The checks short-circuit, so showView is asked only when the list has at least one
            // entry. With three messages, only index 0 supplies the title and text; the other two
            // reach the notice manager only through the result's data.
            if (listMsg != null && listMsg.size() > 0 && TBNoticeManager.getInstance().showView(tuiNoticeResult)) {
                TbQuantMsgBean simpleMsg = listMsg.get(0);
                title = simpleMsg.getMessageDescribe();
                content = simpleMsg.getMessageData();
            }
        }
        // Both strings must be non-empty: a message with a description but empty data, or a
        // rejected list, produces no notification.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
            NotificationHelper notificationHelper = new NotificationHelper(TBApplication.getAppContext(), 3);
            NotificationCompat.Builder builder = notificationHelper.getNotification(title, content);
            int ledOnMS = 1000;//亮多少闪烁
            int ledOffMS = 1000;//暗多少闪烁
            builder.setLights(0xFF00FF00, ledOnMS, ledOffMS);
            builder.setLights(ResourceUtils.getColor(R.color.text_red), 300, 350);
            // Android reads this pattern as a wait followed by alternating on and off times: wait
            // 100 ms, vibrate 200 ms, pause 300 ms, vibrate 400 ms.
            builder.setVibrate(new long[]{100, 200, 300, 400});
            // Every push notification is issued with the same id, 1001.
            notificationHelper.notify(1001, builder);
        }
    }

    /**
     * An empty or null token falls back to the stored session token. On failure an empty
     * AuthorizationResult is posted, so subscribers get an event either way and must tell failure
     * apart by its unset fields.
     */
    private void getUserAuthorization(String token) {
        String authToken = TextUtils.isEmpty(token) ? SharedPreferenceHelper.getString("userSession") : token;
        getTBService().getUserAuthorizationInfo(authToken).enqueue(new Callback<AuthorizationResult>() {
            @Override
            public void onResponse(Call<AuthorizationResult> call, Response<AuthorizationResult> response) {
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<AuthorizationResult> call, Throwable t) {
                AuthorizationResult authorizationResult = new AuthorizationResult();
                RxBus.getInstance().post(authorizationResult);
            }
        });
    }

    /**
     * The caller's token is passed with the fixed second argument "t". A failure posts an empty
     * BrokerResult, so listeners are not left waiting.
     */
    private void getAllBroker(String token) {
        getTBService().getBrokerAll(token, "t").enqueue(new Callback<BrokerResult>() {
            @Override
            public void onResponse(Call<BrokerResult> call, Response<BrokerResult> response) {
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<BrokerResult> call, Throwable t) {
                BrokerResult brokerResult = new BrokerResult();
                RxBus.getInstance().post(brokerResult);
            }
        });
    }

    /**
     * The channel query sends the two map values plus the fixed "CTP" argument. A failure is
     * swallowed, so subscribers get no ChannelResult event.
     */
    private void getChannelInfo(final Map<String, String> params) {
        getTBService().getChannelResult(params.get("authorization"), params.get("comdid"), "CTP").enqueue(new Callback<ChannelResult>() {
            @Override
            public void onResponse(Call<ChannelResult> call, Response<ChannelResult> response) {
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<ChannelResult> call, Throwable t) {
            }
        });
    }


    /**
     * msg.obj must be a ready-built RequestBody. The reply is posted unchanged, and a failure
     * posts nothing.
     */
    private void refreshToken(Object postBody) {
        RequestBody requestBody = (RequestBody) postBody;
        getTBService().postRefreshToken(requestBody).enqueue(new Callback<RefreshTokenResult>() {
            @Override
            public void onResponse(Call<RefreshTokenResult> call, Response<RefreshTokenResult> response) {
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<RefreshTokenResult> call, Throwable t) {
            }
        });
    }

    /**
     * Looks up the bound user by "unionId" with the fixed type argument "2". The account and
     * password from the map are copied onto a non-null reply, so the subscriber can go on with the
     * same credentials; a failure is only logged.
     */
    private void getSocialBindUser(final Map<String, String> params) {
        getTBService().getBindUser(params.get("unionId"), "2").enqueue(new Callback<SocialBindUserResult>() {
            @Override
            public void onResponse(Call<SocialBindUserResult> call, Response<SocialBindUserResult> response) {
                Logger.i(">>>-=", "正常响应");
                SocialBindUserResult bindResult = response.body();
                if (bindResult != null) {
                    bindResult.setAccount(params.get("account"));
                    bindResult.setPsw(params.get("password"));
                }
                RxBus.getInstance().post(bindResult);
            }

            @Override
            public void onFailure(Call<SocialBindUserResult> call, Throwable t) {
                Logger.i(">>>-=", "错误响应》" + t.getLocalizedMessage());
            }
        });
    }

    /**
     * The reply is logged and then posted as-is, even when its body is null; a failure is only
     * logged.
     */
    private void getUserMobile(Object postBody) {
        RequestBody requestBody = (RequestBody) postBody;
        getTBService().getUserMobileInfo(requestBody).enqueue(new Callback<MobileResult>() {
            @Override
            public void onResponse(Call<MobileResult> call, Response<MobileResult> response) {
                Logger.i(">>>-=", "getUserMobile success>" + response.body());
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<MobileResult> call, Throwable t) {
                Logger.i(">>>-=", "getUserMobile>" + t.getLocalizedMessage());
            }
        });
    }

    /**
     * On failure this builds a MobileVerificationResult whose BindErrorBean carries the
     * exception's message, so the subscriber gets an event with error text instead of silence.
     */
    private void getMobileVerification(Object postBody) {
        RequestBody requestBody = (RequestBody) postBody;
        getTBService().getMobileVerification(requestBody).enqueue(new Callback<MobileVerificationResult>() {
            @Override
            public void onResponse(Call<MobileVerificationResult> call, Response<MobileVerificationResult> response) {
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<MobileVerificationResult> call, Throwable t) {
                Logger.e(">>>-=", "getUserMobileVerification>" + t.getLocalizedMessage());
                MobileVerificationResult mobileVerificationResult = new MobileVerificationResult();
                BindErrorBean bindErrorBean = new BindErrorBean();
                bindErrorBean.setMessage(t.getLocalizedMessage());
                mobileVerificationResult.setError(bindErrorBean);
                RxBus.getInstance().post(mobileVerificationResult);
            }
        });
    }

    /**
     * Same failure handling as the verification call: the exception text is wrapped in a
     * BindErrorBean on a new SocialBindResult and posted.
     */
    private void doSocialBind(Object postBody) {
        RequestBody requestBody = (RequestBody) postBody;
        getTBService().socialBind(requestBody).enqueue(new Callback<SocialBindResult>() {
            @Override
            public void onResponse(Call<SocialBindResult> call, Response<SocialBindResult> response) {
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<SocialBindResult> call, Throwable t) {
                Logger.i(">>>-=", "SocialBind error>" + t.getLocalizedMessage());
                SocialBindResult socialBindResult = new SocialBindResult();
                BindErrorBean bindErrorBean = new BindErrorBean();
                bindErrorBean.setMessage(t.getLocalizedMessage());
                socialBindResult.setError(bindErrorBean);
                RxBus.getInstance().post(socialBindResult);
            }
        });
    }

    /**
     * Builds a JSON body from the "body" string. The caller's Integer "flag" is stamped on a
     * non-null reply as its source, so subscribers can tell which flow sent the request; a failure
     * posts a result whose error holds the exception text.
     */
    private void doWxOrPhoneLogin(final Map<String, Object> params) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), (String) params.get("body"));
        getTBService().wxOrPhoneLogin(requestBody).enqueue(new Callback<WxAndPhoneLoginResult>() {
            @Override
            public void onResponse(Call<WxAndPhoneLoginResult> call, Response<WxAndPhoneLoginResult> response) {
                if (response != null) {
                    WxAndPhoneLoginResult result = response.body();
                    if (result != null) {
                        result.setSource((Integer) params.get("flag"));
                    }
                    RxBus.getInstance().post(result);
                }
            }

            @Override
            public void onFailure(Call<WxAndPhoneLoginResult> call, Throwable t) {
                Logger.i(">>>-=", "wx or phone Login>" + t.getLocalizedMessage());
                WxAndPhoneLoginResult wxAndPhoneLoginResult = new WxAndPhoneLoginResult();
                BindErrorBean bindErrorBean = new BindErrorBean();
                bindErrorBean.setMessage(t.getLocalizedMessage());
                wxAndPhoneLoginResult.setError(bindErrorBean);
                RxBus.getInstance().post(wxAndPhoneLoginResult);
            }
        });
    }

    /**
     * msg.obj must be a RequestBody. The reply is posted unchanged, and a failure is only logged,
     * so no WxRegisterResult event follows it.
     */
    private void wxRegister(Object postBody) {
        RequestBody requestBody = (RequestBody) postBody;
        getTBService().wxRegister(requestBody).enqueue(new Callback<WxRegisterResult>() {
            @Override
            public void onResponse(Call<WxRegisterResult> call, Response<WxRegisterResult> response) {
                Logger.i(">>>-=", "wxRegister  success");
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<WxRegisterResult> call, Throwable t) {
                Logger.i(">>>-=", "wxLogin>" + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Sends the stored session token as the logout credential. Only the server's reply is posted;
     * a network failure is logged and produces no LogoutResult event.
     */
    private void userLogout() {
        String auth = SharedPreferenceHelper.getString("userSession");
        getTBService().doLogout(auth).enqueue(new Callback<LogoutResult>() {
            @Override
            public void onResponse(Call<LogoutResult> call, Response<LogoutResult> response) {
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<LogoutResult> call, Throwable t) {
                Logger.i(">>>-=", "userLogout>" + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Checks the bind info with the fixed type 2. A failure is turned into a BindSocialInfoResult
     * whose error carries the exception text, so listeners always get an event.
     */
    private void checkUserBindInfo(String bindInfo) {
        getTBService().checkBindInfo(bindInfo, 2).enqueue(new Callback<BindSocialInfoResult>() {
            @Override
            public void onResponse(Call<BindSocialInfoResult> call, Response<BindSocialInfoResult> response) {
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<BindSocialInfoResult> call, Throwable t) {
                BindSocialInfoResult infoResult = new BindSocialInfoResult();
                BindErrorBean bindErrorBean = new BindErrorBean();
                bindErrorBean.setMessage(t.getLocalizedMessage());
                infoResult.setError(bindErrorBean);
                RxBus.getInstance().post(infoResult);
            }
        });
    }

    /**
     * Uses the stored session token; the asset reply is posted as-is, and a failure is only
     * logged.
     */
    private void searchUserAsset() {
        String authToken = SharedPreferenceHelper.getString("userSession");
        getTBService().searchAsset(authToken).enqueue(new Callback<AssetInfoResult>() {
            @Override
            public void onResponse(Call<AssetInfoResult> call, Response<AssetInfoResult> response) {
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<AssetInfoResult> call, Throwable t) {
                Logger.i(">>>-=", "UserAsset>" + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Fetches user info with the stored session token.
     */
    private void getUserInfo() {
        String authToken = SharedPreferenceHelper.getString("userSession");
        getTBService().userInfo(authToken).enqueue(new Callback<UserInfoResult>() {
            @Override
            public void onResponse(Call<UserInfoResult> call, Response<UserInfoResult> response) {
                Logger.i(">>>-=", "onResponse>");
                // Unlike most calls here, a missing body is not posted, so subscribers receive a
                // UserInfoResult only when the server returned one; both that case and a failure
                // are only logged.
                if (response != null && response.body() != null) {
                    RxBus.getInstance().post(response.body());
                } else {
                    UserInfoResult userInfoResult = new UserInfoResult();
                    Logger.i(">>>-=", "response is null");
                }
            }

            @Override
            public void onFailure(Call<UserInfoResult> call, Throwable t) {
                Logger.i(">>>-=", "UserInfo>" + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Shares ResetPwdResult with the phone-based reset below, so a subscriber cannot tell from the
     * event type which of the two requests produced the reply.
     */
    private void resetUserPsw(Object postBody) {
        RequestBody requestBody = (RequestBody) postBody;
        getTBService().restPwd(requestBody).enqueue(new Callback<ResetPwdResult>() {
            @Override
            public void onResponse(Call<ResetPwdResult> call, Response<ResetPwdResult> response) {
                Logger.i(">>>-=", "reset psw  success");
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<ResetPwdResult> call, Throwable t) {
                Logger.i(">>>-=", "reset psw>" + t.getLocalizedMessage());
            }
        });
    }

    /**
     * msg.obj must be a RequestBody; the reply is posted unchanged, and a failure is only logged.
     */
    private void changeBindUserPhone(Object postBody) {
        RequestBody requestBody = (RequestBody) postBody;
        getTBService().changeMobile(requestBody).enqueue(new Callback<ChangeBindPhoneResult>() {
            @Override
            public void onResponse(Call<ChangeBindPhoneResult> call, Response<ChangeBindPhoneResult> response) {
                Logger.i(">>>-=", "bind phone success");
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<ChangeBindPhoneResult> call, Throwable t) {
                Logger.i(">>>-=", "bind phone >" + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Uses a different endpoint from resetUserPsw but posts the same ResetPwdResult type; a
     * failure is only logged.
     */
    private void userPswResetByPhone(Object postBody) {
        RequestBody requestBody = (RequestBody) postBody;
        getTBService().userPswReset(requestBody).enqueue(new Callback<ResetPwdResult>() {
            @Override
            public void onResponse(Call<ResetPwdResult> call, Response<ResetPwdResult> response) {
                Logger.i(">>>-=", "reset psw  success");
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<ResetPwdResult> call, Throwable t) {
                Logger.i(">>>-=", "reset psw>" + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Sends the cached user body. Neither outcome posts an event, so callers cannot learn the
     * result through RxBus.
     */
    private void updateUserWxInfo(Object postBody) {
        RequestBody requestBody = (RequestBody) postBody;
        getTBService().cachedUserInfo(requestBody).enqueue(new Callback<CachedUserResult>() {
            @Override
            public void onResponse(Call<CachedUserResult> call, Response<CachedUserResult> response) {

            }

            @Override
            public void onFailure(Call<CachedUserResult> call, Throwable t) {

            }
        });
    }

    /**
     * Queries by union id with the fixed type 2; the reply is posted as-is, and a failure is only
     * logged.
     */
    private void getUserBindWxInfo(String unionId) {
        getTBService().getUserWxBindInfo(unionId, 2).enqueue(new Callback<UserCachedResult>() {
            @Override
            public void onResponse(Call<UserCachedResult> call, Response<UserCachedResult> response) {
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<UserCachedResult> call, Throwable t) {
                Logger.i(">>>-=", "failure >" + t.getLocalizedMessage());
            }
        });
    }

    //判断app是否需要更新
    private void getApplicationUpgradeInfo(String versionName) {
        // Builds a "check_version" request whose params combine fixed values (file date 0, empty
        // md5, product id 902, broker id 0) with the phone stored under "loginPhone" and the
        // caller's version name, then serializes it to JSON.
        RequestUpgradeBody upgradeBody = new RequestUpgradeBody();
        upgradeBody.setMethod("check_version");
        RequestUpgradeBody.ParamsBean bean = new RequestUpgradeBody.ParamsBean();
        bean.setFile_date(0);
        bean.setFile_md5("");
        bean.setProduct_id(902);
        bean.setBroker_id(0);
        bean.setUser(SharedPreferenceHelper.getString("loginPhone"));
        bean.setVersion(versionName);
        upgradeBody.setParams(bean);
        String body = JsonUtil.object2JsonString(upgradeBody);
        MediaType mediaType = MediaType.parse("application/json");
        Logger.i(">>>-==", "rq>>" + body);
        RequestBody requestBody = RequestBody.create(mediaType, body);
        getTBService().getUpgradeInfo(requestBody).enqueue(new Callback<UpgradeResult>() {
            @Override
            public void onResponse(Call<UpgradeResult> call, Response<UpgradeResult> response) {
                // The log line is guarded by the null checks, but the body is posted afterwards
                // either way, so subscribers may receive null.
                if (response.body() != null && response.body().getResult() != null) {
                    Logger.i(">>>-=", "upgradeInfo>" + response.body().getResult().getSoft().toString());
                }
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<UpgradeResult> call, Throwable t) {
                Logger.e(">>>-=", "Upgrade fail>>>" + t.getLocalizedMessage());
            }
        });
    }

    //用户注销
    private void deregisterUser(Object body) {
        // msg.obj must be a RequestBody. The reply is posted unchanged, and a failure is dropped
        // without an event.
        RequestBody reqBody = (RequestBody) body;
        getTBService().userDeregister(reqBody).enqueue(new Callback<DeregisterResult>() {
            @Override
            public void onResponse(Call<DeregisterResult> call, Response<DeregisterResult> response) {
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<DeregisterResult> call, Throwable t) {

            }
        });
    }

    //上传交易状态
    private void uploadTraderStatus(Map<String, String> requestParam) {
        // Wraps one trader into a list: a map such as trader "A" and broker_id "B" becomes a
        // traders list holding a single TradeBody with those two values, which is then serialized
        // to JSON.
        UploadTradesBody uploadTradesBody = new UploadTradesBody();
        List<UploadTradesBody.TradeBody> tradeBodies = new ArrayList<>();
        UploadTradesBody.TradeBody tradeBody = new UploadTradesBody.TradeBody();
        tradeBody.setTrader(requestParam.get("trader"));
        tradeBody.setBroker_id(requestParam.get("broker_id"));
        tradeBodies.add(tradeBody);
        uploadTradesBody.setTraders(tradeBodies);
        String body = JsonUtil.object2JsonString(uploadTradesBody);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body);
        // The stored session token goes as the first argument beside the JSON body; neither
        // outcome posts an event.
        getTBService().uploadTradeStatus(SharedPreferenceHelper.getString("userSession"), requestBody).enqueue(new Callback<TradeStatusResult>() {
            @Override
            public void onResponse(Call<TradeStatusResult> call, Response<TradeStatusResult> response) {
            }

            @Override
            public void onFailure(Call<TradeStatusResult> call, Throwable t) {
            }
        });
    }

    //上传机器码
    private void uploadMachineInfo(final Map<String, String> machineInfo) {
        // The machine body takes its id from "mac", the fixed name "android" and its version from
        // "tbversion", then is serialized to JSON and sent with the stored session token.
        MachineBody machineBody = new MachineBody();
        machineBody.setMachine_id(machineInfo.get("mac"));
        machineBody.setMachine_name("android");
        machineBody.setVersion(machineInfo.get("tbversion"));
        String body = JsonUtil.object2JsonString(machineBody);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body);
        getTBService().uploadMachineInfo(SharedPreferenceHelper.getString("userSession"), requestBody).enqueue(new Callback<UploadMachineInfoResult>() {
            @Override
            public void onResponse(Call<UploadMachineInfoResult> call, Response<UploadMachineInfoResult> response) {
                if (response.body() != null && response.body().getResult() != null) {
                    // Only result code 0 is logged as a heartbeat success; any other code is
                    // logged with its value and the machine id.
                    if (response.body().getResult().getCode() == 0) {
                        Logger.i(">>>-==", "心跳成功>" + machineInfo.get("mac"));
                    } else {
                        Logger.i(">>>-==", "心跳失败>code>" + response.body().getResult().getCode() + "<user>" + machineInfo.get("mac"));
                    }
                }
                // Posted whatever the code, and also when the body is null, so subscribers must
                // check the result themselves.
                RxBus.getInstance().post(response.body());
            }

            @Override
            public void onFailure(Call<UploadMachineInfoResult> call, Throwable t) {
                Logger.i(">>>-==", "心跳失败>>" + t.getLocalizedMessage());
            }
        });
    }

    //请求token
    private void updateJwtToken(String token) {
        // Asks for a token with the caller's token and the fixed second argument
        // "history_quote_info"; the reply is not posted on RxBus.
        getTBService().getjwtToken(token, "history_quote_info").enqueue(new Callback<JwtTokenResult>() {
            @Override
            public void onResponse(Call<JwtTokenResult> call, Response<JwtTokenResult> response) {
                // Only a reply that carries a result changes anything; otherwise the previous auth
                // value, stored token and headers stay as they were.
                if (response.body() != null && response.body().getResult() != null) {
                    // The access token goes to the login info (which the K-line manager reads), is
                    // stored under "shorToken" and then becomes the data requests' tbauth header
                    // (which the time and history managers' requests carry), so all hold one value.
                    LoginInfo.getInstance().setAuth(response.body().getResult().getAccess_token());
                    SharedPreferenceHelper.putString("shorToken", response.body().getResult().getAccess_token());
                    OkHttpUtil.getInstance().setGlobalHead();
                }
            }

            @Override
            public void onFailure(Call<JwtTokenResult> call, Throwable t) {
                // A failure is only logged, so the old token stays in use.
                Logger.i(">>>-==", "请求token 失败");
            }
        });
    }
}
