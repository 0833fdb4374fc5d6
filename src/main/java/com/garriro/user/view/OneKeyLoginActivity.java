package com.garriro.user.view;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.garriro.common.base.BaseActivity;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.AppUtils;
import com.garriro.common.util.Logger;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.router.routerManager.ARouterJump;
import com.garriro.user.databinding.ActivityOneKeyLoginBinding;
import com.garriro.user.result.WxAndPhoneLoginResult;
import com.garriro.user.service.TBLoginHttpManager;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

/**
 * One-key carrier login (/userCenter/OneKeyLoginActivity), the screen every "go to login" opens.
 * Over the splash image it asks the carrier SDK whether one-key login can run here; if so it takes
 * the SDK's login token and logs in with it (a/oauth/login/v3, source 1: the server reads the phone
 * number from the token). When the carrier cannot serve, or the login is refused, it goes on to the
 * phone and SMS-code login, from where the account and password login is reached.
 */
public class OneKeyLoginActivity extends BaseActivity implements TokenResultListener {
    /** Login source of the carrier token login (0 account/password, 3 phone/SMS code). */
    public static final int SOURCE_ONE_KEY = 1;
    private static final int TOKEN_TIMEOUT = 5000;

    private ActivityOneKeyLoginBinding mBinding;
    private PhoneNumberAuthHelper mAuthHelper;
    private Subscription mLoginSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityOneKeyLoginBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        ARouter.getInstance().inject(this);
        mLoginSubscription = RxBus.getInstance().toObservable(WxAndPhoneLoginResult.class)
                .subscribe(this::handlerLoginResult);
        mAuthHelper = PhoneNumberAuthHelper.getInstance(this, this);
        mAuthHelper.checkEnvAvailable(1);
    }

    @Override
    public void onTokenSuccess(String result) {
        String code = valueOf(result, "code");
        if (PhoneNumberAuthHelper.CODE_ENV_AVAILABLE.equals(code)) {
            mAuthHelper.getLoginToken(this, TOKEN_TIMEOUT);
        } else if (PhoneNumberAuthHelper.CODE_TOKEN_SUCCESS.equals(code)) {
            String token = valueOf(result, "token");
            // the carrier's login page hands out its token once the user has agreed to its terms:
            // recorded as the other logins record their agreement boxes
            SharedPreferenceHelper.putBoolean("agreeAgreement", true);
            TBLoginHttpManager.getInstance().loginByPhoneNumber("", token, SOURCE_ONE_KEY, "", null,
                    AppUtils.getVersionName(this));
        }
    }

    @Override
    public void onTokenFailed(String result) {
        Logger.i("OneKeyLogin", "token failed >>" + result);
        TBToast.show("不支持一键登录");
        gotoOtherLogin();
    }

    private void handlerLoginResult(WxAndPhoneLoginResult result) {
        if (result.getSource() != SOURCE_ONE_KEY) {
            // a login on one of the other screens: this screen is no longer needed
            if (result.getError() == null && result.getResult() != null) {
                finish();
            }
            return;
        }
        if (result.getError() != null) {
            TBToast.showLong(result.getError().getMessage());
            mAuthHelper.quitLoginPage();
            gotoOtherLogin();
            return;
        }
        if (result.getResult() != null) {
            TBLoginHttpManager.saveUserInfo(result.getResult());
            mAuthHelper.quitLoginPage();
            PhoneLoginActivity.gotoMainActivity();
            finish();
        }
    }

    /** On to the phone/SMS-code login (it leads on to the account and password login). */
    private void gotoOtherLogin() {
        ARouterJump.JumpOnGreen("/userCenter/PhoneLoginActivity");
        finish();
    }

    private static String valueOf(String json, String key) {
        if (TextUtils.isEmpty(json)) {
            return "";
        }
        try {
            return new JSONObject(json).optString(key);
        } catch (JSONException e) {
            return "";
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().UnSubscribe(mLoginSubscription);
    }
}
