/*
 * Runs the phone-based account flow against a trade server: it requests an SMS code, logs in with
 * it, lists accounts and resets passwords, and reports each result through the callback. Two
 * fields link the steps. verificationData from a successful code request is needed by cellLogin,
 * and tokenBean from a successful login is needed by getAccountInfos, so these calls must run in
 * that order. With selectorChannel true, the constructor also listens on RxBus for broker and
 * channel results and fetches the broker list. A matching broker leads to a channel request, and a
 * single returned channel goes to selectorChannelBean. Every network call goes to url, which
 * setUrl can replace.
 */
package com.garriro.trade.model;

import com.garriro.common.util.HostSetting;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.garriro.bean.ChannelBean;
import com.garriro.common.constant.Constants;
import com.garriro.common.model.bean.BrokerBean;
import com.garriro.common.model.bean.ErrorMessageBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.Logger;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.network.base.TBCBaseResult;
import com.garriro.result.BrokerResult;
import com.garriro.result.ChannelResult;
import com.garriro.trade.body.TBCCellLoginBody;
import com.garriro.trade.body.TBCMobileCodeBody;
import com.garriro.trade.body.TBCResetPasswordBody;
import com.garriro.trade.callback.IAddNewAccountCallBack;
import com.garriro.trade.model.bean.TBCAccountBeanResult;
import com.garriro.trade.result.TBCCellInfoResult;
import com.garriro.trade.result.TBCCellLoginResult;
import com.garriro.trade.result.TBCPasswordResetResult;
import com.garriro.trade.result.TBCTokenBean;
import com.garriro.trade.result.VerificationData;
import com.garriro.trade.service.TBTradeHttpManager;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscription;

public class TBCAccountManagerViewModel {
    private static final String TAG = "AccountManager >>";
    /**
     * Broker id sent with the code request, the account list query and the password reset.
     */
    private static final String BROKER_ID = "66";
    /**
     * Base address passed to getTBDynamicService on each call, so a setUrl change only affects
     * requests made afterwards.
     */
    private String url = HostSetting.of("https://sim.example/");
    private IAddNewAccountCallBack callBack;
    /**
     * Filled only when cellLogin gets error_no 0; while it is null, getAccountInfos shows a toast
     * and returns.
     */
    private TBCTokenBean tokenBean;
    /**
     * Parsed from the data of a successful code request; cellLogin refuses to run while it is null
     * and sends its get2021 value.
     */
    private VerificationData verificationData;
    /**
     * Both subscriptions are kept so the handlers can pass them to UnSubscribe once a broker
     * result or a single channel has been handled.
     */
    private Subscription mBrokerListSubscription;
    private Subscription mChannelSubscription;
    private TBCCellLoginResult loginResult;

    /**
     * The bus subscriptions are made before getBrokerList runs, so a result posted in reply has a
     * listener; with selectorChannel false nothing is subscribed or requested.
     */
    public TBCAccountManagerViewModel(boolean selectorChannel, IAddNewAccountCallBack callBack) {
        this.callBack = callBack;
        if (selectorChannel) {
            //选择资讯源
            mBrokerListSubscription = RxBus.getInstance().toObservable(BrokerResult.class)
                    .subscribe(brokerResult -> {
                        handlerBrokerResult(brokerResult);
                    });
            //订阅通道信息
            mChannelSubscription = RxBus.getInstance().toObservable(ChannelResult.class)
                    .subscribe(channelResult -> {
                        handlerChannelResult(channelResult);
                    });

            getBrokerList();
        }
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 获取短信验证码
     *
     * @param mobile
     */
    public void getMobileVerification(String mobile) {
        // The body is serialized to JSON and posted together with the stored userSession value.
        TBCMobileCodeBody body = new TBCMobileCodeBody(mobile, "", BROKER_ID);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json"), JsonUtil.object2JsonString(body));
        TBTradeHttpManager.getTBDynamicService(url).tbcGetVerifyCode(SharedPreferenceHelper.getString("userSession"), requestBody)
                .enqueue(new Callback<TBCBaseResult>() {
                    @Override
                    public void onResponse(Call<TBCBaseResult> call, Response<TBCBaseResult> response) {
                        // A null body, such as from a non-2xx HTTP status, shows nothing and
                        // leaves the callback uncalled.
                        if (response.body() != null) {
                            // On error_no 0 the callback gets an empty string, while onFailure
                            // passes the error text instead, so a non-empty argument means the
                            // request failed.
                            if (response.body().getError_no() == 0) {
                                TBToast.show("验证码已发送");
                                String data = response.body().getData();
                                verificationData = JsonUtil.json2Object(data, VerificationData.class);
                                callBack.sendVerification("");
                            } else {
                                TBToast.show(response.body().getError_msg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TBCBaseResult> call, Throwable t) {
                        Logger.e(t.getLocalizedMessage());
                        callBack.sendVerification(t.getLocalizedMessage());

                    }
                });

    }

    /**
     * 手机号登录
     *
     * @param mobile
     * @param code
     */
    public void cellLogin(String mobile, String code) {
        if (verificationData == null) {
            TBToast.show("请先获取验证码");
            return;
        }
        TBCCellLoginBody body = new TBCCellLoginBody();
        // The numbered setters are used as they stand; set2021 takes the value saved from the code
        // response, which ties this login to that code request.
        body.set2006(mobile);
        body.set2017(code);
        body.set2021(verificationData.get2021());
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json"), JsonUtil.object2JsonString(body));
        TBTradeHttpManager.getTBDynamicService(url).cellLogin(requestBody)
                .enqueue(new Callback<TBCCellLoginResult>() {
                    @Override
                    public void onResponse(Call<TBCCellLoginResult> call, Response<TBCCellLoginResult> response) {
                        if (response.body() != null) {
                            Logger.i(TAG, "响应结果正常 ： " + response.body().getError_no());
                            // The response is stored even when error_no is non-zero, but only
                            // error_no 0 parses a token and notifies the callback; other codes
                            // show no message.
                            loginResult = response.body();
                            if (loginResult.getError_no() == 0) {
                                tokenBean = JsonUtil.json2Object(loginResult.getData(), TBCTokenBean.class);
                                callBack.cellLoginSuccess(tokenBean);
                            }
                        } else {
                            // A missing body, as Retrofit gives for a non-2xx status, is reported
                            // as an invalid code.
                            TBToast.show("无效的验证码");
                        }
                    }

                    @Override
                    public void onFailure(Call<TBCCellLoginResult> call, Throwable t) {
                        Logger.e(TAG, "登录失败 ：" + t.getMessage());
                        TBToast.show("登录失败");
                    }
                });
    }


    /**
     * Sends tokenBean's get5014 value together with the caller's token5014, the fixed arguments
     * "0" and 200, and the broker id.
     */
    public void getAccountInfos(String token5014) {
        if (tokenBean == null) {
            TBToast.show("获取账户信息失败，请重新查询");
            return;
        }
        TBTradeHttpManager.getTBDynamicService(url)
                .accountInfos(tokenBean.get5014(), token5014, "0", 200, BROKER_ID)
                .enqueue(new Callback<TBCCellInfoResult>() {
                    @Override
                    public void onResponse(Call<TBCCellInfoResult> call, Response<TBCCellInfoResult> response) {
                        if (response.body() != null) {
                            // error_no is not checked here, so whatever json2Object returns for
                            // the data is passed to accountList.
                            TBCAccountBeanResult beanResult = JsonUtil.json2Object(response.body().getData(), TBCAccountBeanResult.class);
                            callBack.accountList(beanResult);
                        } else {
                            Logger.e(TAG, "getCellInfos 响应结果为空");
                        }
                    }

                    @Override
                    public void onFailure(Call<TBCCellInfoResult> call, Throwable t) {
                        Logger.e(TAG, "getCellInfos 请求失败 ：" + t.getMessage());
                        TBToast.show("获取账户信息失败，请重新查询");
                    }
                });
    }

    //重置(修改)密码
    public void changePassword(String pwdNew, String accountId, String session) {
        // Only null is rejected; an empty session string is still sent.
        if (session == null) {
            TBToast.show("获取账户信息失败，请重新查询");
            return;
        }
        TBCResetPasswordBody body = new TBCResetPasswordBody(pwdNew, BROKER_ID, accountId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2JsonString(body));

        TBTradeHttpManager.getTBDynamicService(url)
                .resetPassWord(session, requestBody)
                .enqueue(new Callback<TBCPasswordResetResult>() {
                    @Override
                    public void onResponse(Call<TBCPasswordResetResult> call, Response<TBCPasswordResetResult> response) {
                        // A result with error_no 0 calls changePasswordSuccess, any other code
                        // shows the server message, and a null body is only logged.
                        TBCPasswordResetResult result = response.body();
                        if (result != null) {
                            if (result.getError_no() == 0) {
                                callBack.changePasswordSuccess();
                            } else {
                                TBToast.show(result.getError_msg());
                            }
                        } else {
                            Logger.i(TAG, "changePassword result is null");
                        }
                    }

                    @Override
                    public void onFailure(Call<TBCPasswordResetResult> call, Throwable t) {
                        Logger.e(TAG, "changePassword 请求失败 ：" + t.getMessage());
                        TBToast.show("修改密码失败");
                    }
                });
    }


    /**
     * 获取账户 RSA 密钥
     */
    private void getAccountRsaKey() {
        // The response is only logged or shown as a toast; nothing is stored and the callback is
        // not used.
        TBTradeHttpManager.getTBDynamicService(url).getAccountRsaKey().enqueue(new Callback<TBCBaseResult>() {
            @Override
            public void onResponse(Call<TBCBaseResult> call, Response<TBCBaseResult> response) {
                if (response.body().getError_no() == 0) {
                    Logger.e("rsaKey_response>" + response.body().toString());
                } else {
                    TBToast.show(response.body().getError_msg());
                }
            }

            @Override
            public void onFailure(Call<TBCBaseResult> call, Throwable t) {
                Logger.e(t.getLocalizedMessage());
            }
        });

    }

    /**
     * 获取资讯源集合
     */
    private void getBrokerList() {
        // With no stored userSession, no broker request is made, so no channel lookup follows from
        // this instance.
        if (!TextUtils.isEmpty(SharedPreferenceHelper.getString("userSession"))) {
            TBTradeHttpManager.getInstance().getAllBroker("s", false);
        }
    }

    private void handlerBrokerResult(BrokerResult brokerResult) {
        // On an error with a non-empty message, code 1008 is re-posted on the bus as an
        // ErrorMessageBean and any other code is shown as a toast; an empty message shows nothing.
        if (brokerResult.getError() == null) {
            if (brokerResult.getResult() != null) {
                List<BrokerBean> beans = brokerResult.getResult().getBrokers();
                Logger.i(TAG, "brokerBean :" + beans.size());
                // Stops at the first broker whose comdid equals
                // Constants.SIM_BROKER_COMDID_RELEASE; for example, with three brokers where the
                // second matches, only that one triggers getChannelInfo and the third is never
                // checked.
                for (int i = 0; i < beans.size(); i++) {
                    Logger.i(TAG, "broker :" + new Gson().toJson(beans.get(i)));
                    if (beans.get(i).getBroker_comdid() == Constants.SIM_BROKER_COMDID_RELEASE) {
                        getChannelInfo(beans.get(i));
                        break;
                    }
                }
                // Runs after any non-null result, whether or not a broker matched.
                RxBus.getInstance().UnSubscribe(mBrokerListSubscription);
            }
        } else {
            if (!TextUtils.isEmpty(brokerResult.getError().getMessage())) {
                if (brokerResult.getError().getCode() == 1008) {
                    ErrorMessageBean bean = new ErrorMessageBean(1008, "session已经过期,请重新登录");
                    RxBus.getInstance().post(bean);
                } else {
                    TBToast.show(brokerResult.getError().getMessage());
                }
            }
        }
    }

    private void getChannelInfo(BrokerBean brokerBean) {
        // Request values are the stored session under "authorization" and the broker's comdid
        // converted to text.
        HashMap<String, String> map = new HashMap<>();
        map.put("authorization", SharedPreferenceHelper.getString("userSession"));
        map.put("comdid", brokerBean.getBroker_comdid() + "");
        TBTradeHttpManager.getInstance().getChannelInfo(map);
    }

    private void handlerChannelResult(ChannelResult result) {
        if (result.getResult() != null) {
            // Only a list of exactly one channel is passed on and ends the subscription; an empty
            // list or several channels are ignored and UnSubscribe is not called.
            if (result.getResult().getChannels().size() == 1) {
                ChannelBean channelBean = result.getResult().getChannels().get(0);
                callBack.selectorChannelBean(channelBean);
                RxBus.getInstance().UnSubscribe(mChannelSubscription);
            }
        }
    }
}
