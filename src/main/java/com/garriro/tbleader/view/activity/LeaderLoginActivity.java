/*
 * Password login screen with links to one-key login, phone login, registration, and the agreement
 * and privacy pages. A login click checks the inputs, shows a spinner and calls
 * LoginInfo.loginByPhoneNumber. Results come back later over RxBus subscriptions set up in
 * initView, as WxAndPhoneLoginResult, LoginResult8 or AuthorizationResult. Their handlers close
 * the spinner, save user data to preferences and LoginInfo, and open the main activity.
 * editPhoneNum is shared by these steps: it is prefilled from preferences, replaced when login is
 * clicked, and saved on success. An EventBus LoadX5Finished event closes the screen, and onDestroy
 * undoes the EventBus registration and the RxBus subscriptions made at creation.
 */
package com.garriro.tbleader.view.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.garriro.tbleader.R;
import com.garriro.tbleader.base.BaseActivity;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.common.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.common.UINavigation;
import com.garriro.tbleader.databinding.ActivityLeaderLoginBinding;
import com.garriro.tbleader.event.LoadX5Finished;
import com.garriro.tbleader.model.LoginInfo;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.AuthorizationResult;
import com.garriro.tbleader.network.response.LoginResult8;
import com.garriro.tbleader.network.response.WxAndPhoneLoginResult;
import com.garriro.common.util.ScreenUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

public class LeaderLoginActivity extends BaseActivity implements View.OnClickListener {

    private ActivityLeaderLoginBinding mBinding;
    /**
     * Starts false, so the password is masked until the eye icon is tapped.
     */
    private boolean showPsw;
    private ProgressDialog mProgressDialog;
    private Subscription mWxLoginSubscription;
    private Subscription mUserAuthorizationInfoSubscription;
    private Subscription mLoginSubscription8;
    /**
     * Holds the account typed at the last login click, or the stored "phoneNum" before any click;
     * the result handlers save this value.
     */
    private String editPhoneNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLeaderLoginBinding.inflate(getLayoutInflater());
        ScreenUtils.setTranslucentStatus(true, this);
        setContentView(mBinding.getRoot());
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        // Prefills the account field with the number saved after an earlier successful login.
        editPhoneNum = SharedPreferenceHelper.getString("phoneNum");
        if (!TextUtils.isEmpty(editPhoneNum)) {
            mBinding.editAccount.setText(editPhoneNum);
        }
        // The agreement checkbox state is kept across launches and defaults to unchecked; every
        // change is written back at once.
        boolean isCheck = SharedPreferenceHelper.getBoolean("agreeAgreement",false);
        mBinding.cbAgreement.setChecked(isCheck);
        mBinding.cbAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferenceHelper.putBoolean("agreeAgreement",isChecked);
            }
        });
        // The three bus subscriptions route results to the handlers below while the screen exists;
        // onDestroy releases all three.
        mWxLoginSubscription = RxBus.getInstance().toObservable(WxAndPhoneLoginResult.class).subscribe(wxAndPhoneLoginResult -> handlerUserLoginResult(wxAndPhoneLoginResult));
        mUserAuthorizationInfoSubscription = RxBus.getInstance().toObservable(AuthorizationResult.class).subscribe(authorizationResult -> authorizationInfoResult(authorizationResult));
        mLoginSubscription8 = RxBus.getInstance().toObservable(LoginResult8.class).subscribe(user -> onLoginResult8(user));
        mBinding.btnLogin.setOnClickListener(this);
        mBinding.tvForgetPassword.setOnClickListener(this);
        mBinding.tvRegister.setOnClickListener(this);
        mBinding.rlOneKeyLogin.setOnClickListener(this);
        mBinding.rlPhone.setOnClickListener(this);
        mBinding.imgEye.setOnClickListener(this);
        mBinding.tvAgreement.setOnClickListener(this);
        mBinding.tvPrivacy.setOnClickListener(this);
        mBinding.imgClose.setOnClickListener(this);
    }

    /**
     * The spinner is hidden first, so it also closes on an error. An error takes priority over a
     * result, and only a result with source 0 is saved and leads to the main activity with true as
     * the third argument. Any other source just closes the spinner.
     */
    private void handlerUserLoginResult(WxAndPhoneLoginResult result) {
        hideLoadingDialog();
        if (result.getError() != null) {
            TBToast.showLong(result.getError().getMessage());
        } else if (result.getResult() != null) {
            if (result.getSource() == 0) {
                // The check stops an empty field from overwriting a stored number.
                if(!TextUtils.isEmpty(editPhoneNum)) {
                    SharedPreferenceHelper.putString("phoneNum", editPhoneNum);
                }
                LoginInfo.getInstance().saveUserInfo(result.getResult(), null);
                UINavigation.gotoMainActivity(getSupportFragmentManager(), this, true);
            }
        }
    }

    @Subscribe
    public void LoadX5FinishedSubscribe(LoadX5Finished event) {
        finish();
    }

    /**
     * Error messages are shown as a short toast here, while handlerUserLoginResult uses a long
     * one. On success it stores the user info, the login phone and the session token, then opens
     * the main activity with false.
     */
    public void onLoginResult8(LoginResult8 loginResult) {
        hideLoadingDialog();
        if (loginResult.getError() != null) {
            TBToast.show(loginResult.getError().getMessage());
        } else if (loginResult.getResult() != null) {
            LoginInfo.getInstance().saveUserInfo8(loginResult);
            // Written under "loginPhone" with no empty check, separate from the "phoneNum" key
            // used for prefilling.
            SharedPreferenceHelper.putString("loginPhone", editPhoneNum);
            SharedPreferenceHelper.putString("userSession", loginResult.getResult().getSession());
            UINavigation.gotoMainActivity(getSupportFragmentManager(), this, false);
        }
    }

    /**
     * Opens the main activity with true only when a privilege with id 138 is found, and with false
     * when getResult() is null or no entry matches. The loop does not stop early, so the last
     * matching entry is kept.
     */
    private void authorizationInfoResult(AuthorizationResult result) {
        List<AuthorizationResult.ResultBean.PrivilegesBean> privilegesBeanList = null;
        AuthorizationResult.ResultBean.PrivilegesBean leaderPrivilege = null;
        if (result.getResult() != null) {
            privilegesBeanList = result.getResult().getPrivileges();
            // The loop needs getPrivileges() to be non-null whenever getResult() is.
            for (int i = 0; i < privilegesBeanList.size(); i++) {
                if (privilegesBeanList.get(i).getId() == 138) {
                    leaderPrivilege = privilegesBeanList.get(i);
                }
            }
        }
        if (leaderPrivilege == null) {
            UINavigation.gotoMainActivity(getSupportFragmentManager(), this, false);
        } else {
            UINavigation.gotoMainActivity(getSupportFragmentManager(), this, true);
        }
    }

    /**
     * One dialog is created on first use and reused after that, and each call only replaces its
     * message. It is cancelable, so the user can dismiss it with back.
     */
    public void showLoadingDialog(String hintText) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        SpannableString spannableString = new SpannableString(hintText);
        // The span runs from 0 to hintText.length(), so the whole message takes the color.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#026AB8")), 0, hintText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mProgressDialog.setMessage(spannableString);
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    public void hideLoadingDialog() {
        // Does nothing if showLoadingDialog has never run.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    private void hideSoftKeyboard() {
        try {
            // Needs a focused view for its window token; with no focus it only logs. Any exception
            // is printed and swallowed, so a login click never fails here.
            if (this.getWindow() != null && this.getCurrentFocus() != null) {
                Logger.i(">>>-==","getWindow is not null");
                IBinder binder = this.getCurrentFocus().getWindowToken();
                InputMethodManager imm = ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE));
                if (imm != null && binder != null)
                    imm.hideSoftInputFromWindow(binder, 0);
            }else {
                Logger.i(">>>-==","getWindow is null");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Register is matched by view identity before the switch and returns, so the switch never
        // sees it.
        if (v == mBinding.tvRegister) {
            UINavigation.gotoRegister(this);
            return;
        }
        switch (v.getId()) {
            case R.id.btn_login:
                // Checks run in order: account, password, then agreement. Each failure shows a
                // toast and returns before the spinner appears.
                if (TextUtils.isEmpty(mBinding.editAccount.getText())) {
                    TBToast.show("请输入账号");
                    return;
                }
                // editPhoneNum is updated before the password check, so it holds the new account
                // even when a later check fails.
                editPhoneNum = mBinding.editAccount.getText().toString();
                if (TextUtils.isEmpty(mBinding.editPassword.getText())) {
                    TBToast.show("请输入密码");
                    return;
                }
                hideSoftKeyboard();
                if (!mBinding.cbAgreement.isChecked()){
                    TBToast.show("请先阅读并同意相关服务协议及隐私政策");
                    return;
                }
                String password = mBinding.editPassword.getText().toString();
                showLoadingDialog("正在登录...");
                int IS_OEM = 0;
                LoginInfo.getInstance().loginByPhoneNumber(editPhoneNum, password, IS_OEM, "", null);
                break;
            case R.id.rlOneKeyLogin:
                // One-key login first checks the device environment through the auth helper. On
                // success it opens the one-key login screen; on failure it shows a toast.
                PhoneNumberAuthHelper mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this,new TokenResultListener(){
                    @Override
                    public void onTokenSuccess(String s) {
                        Logger.i(">>>-==","token success");
                        UINavigation.gotoOneKeyLogin(LeaderLoginActivity.this);
                    }

                    @Override
                    public void onTokenFailed(String s) {
                        Logger.i(">>>-==","token failed >>" + s);
                        TBToast.show("不支持一键登录");
                    }
                });
                mPhoneNumberAuthHelper.checkEnvAvailable(1);
                break;
            case R.id.rlPhone:
                UINavigation.forward(PhoneLoginActivity.class);
                break;
            case R.id.tvForgetPassword:
                // Forgot password opens the same register screen as tvRegister.
                UINavigation.gotoRegister(this);
                break;
            case R.id.imgEye:
                // Each tap flips the flag, then swaps the transformation and the eye icon so the
                // two always match.
                showPsw = !showPsw;
                if (showPsw) {
                    mBinding.editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mBinding.editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                mBinding.imgEye.setImageDrawable(ResourceUtils.getDrawable(showPsw ? R.drawable.icon_openeyes : R.drawable.icon_closeeyes));
                break;
            case R.id.tv_agreement:
                // The agreement and privacy entries open WebActivity with a title and a page
                // address.
                WebActivity.startWebActivity(this, "用户协议", "https://www.vendor.example/policy/agreement");
                break;
            case R.id.tv_privacy:
                WebActivity.startWebActivity(this, "隐私政策", "http://www.vendor.example/policy/privacy");
                break;
            case R.id.imgClose:
                finish();
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.getRoot();
        EventBus.getDefault().unregister(this);
        // Releases all three subscriptions so the bus stops delivering results to a destroyed
        // activity.
        RxBus.getInstance().UnSubscribe(mWxLoginSubscription, mUserAuthorizationInfoSubscription, mLoginSubscription8);
    }

}
