/*
 * Runs the account-and-password login screen. It pre-fills the last saved account, stores the
 * agreement checkbox state on every change, and subscribes to three RxBus result types. The login
 * tap checks the input, shows a progress dialog and calls loginByPhoneNumber. The response arrives
 * through a subscription, which saves the session and opens the main screen. Other taps open
 * password reset, phone login, the agreement and privacy pages, or close the screen, and onDestroy
 * releases all three subscriptions.
 */
package com.garriro.user.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garriro.common.base.BaseActivity;
import com.garriro.common.model.response.AuthorizationResult;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.AppUtils;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.ScreenUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.common.widget.dialog.TbProgressDialogFragment;
import com.garriro.router.routerManager.ARouterJump;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.user.R;
import com.garriro.user.bean.LoginResult8;
import com.garriro.user.databinding.ActivityLeaderLoginBinding;
import com.garriro.user.result.WxAndPhoneLoginResult;
import com.garriro.user.service.TBLoginHttpManager;

import java.util.List;

import rx.Subscription;

public class LeaderLoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created on first use and reused afterwards, so show and hide always act on the same
     * fragment.
     */
    private TbProgressDialogFragment mProgressDialog;
    /**
     * Holds the account text. It is loaded from "phoneNum" at start, replaced on each login tap,
     * and saved back in lower case after a successful login.
     */
    private String editPhoneNum;
    /**
     * Tracks whether the password field currently shows plain text; each eye tap flips it.
     */
    private boolean showPsw;
    private ActivityLeaderLoginBinding mBinding;
    private Subscription mLoginSubscription8;
    private Subscription mWxLoginSubscription;
    private Subscription mUserAuthorizationInfoSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLeaderLoginBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        ARouter.getInstance().inject(this);
        ScreenUtils.setTranslucentStatus(true, LeaderLoginActivity.this);
        initView();
    }

    private void initView() {
        editPhoneNum = SharedPreferenceHelper.getString("phoneNum");
        if (!TextUtils.isEmpty(editPhoneNum)) {
            mBinding.editAccount.setText(editPhoneNum);
        }

        // The agreement choice defaults to unchecked and is saved on every change, so it survives
        // to the next visit.
        boolean isAgree = SharedPreferenceHelper.getBoolean("agreeAgreement", false);
        mBinding.cbAgreement.setChecked(isAgree);
        mBinding.cbAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferenceHelper.putBoolean("agreeAgreement", isChecked);
            }
        });

        mWxLoginSubscription = RxBus.getInstance().toObservable(WxAndPhoneLoginResult.class).subscribe(wxAndPhoneLoginResult -> {
            handlerUserLoginResult(wxAndPhoneLoginResult);
        });

        mUserAuthorizationInfoSubscription = RxBus.getInstance().toObservable(AuthorizationResult.class).subscribe(authorizationResult -> {
            authorizationInfoResult(authorizationResult);
        });

        mLoginSubscription8 = RxBus.getInstance().toObservable(LoginResult8.class).subscribe(loginResult8 -> {
            onLoginResult8(loginResult8);
        });

        mBinding.btnLogin.setOnClickListener(LeaderLoginActivity.this);
        mBinding.tvForgetPassword.setOnClickListener(LeaderLoginActivity.this);
        mBinding.rlPhone.setOnClickListener(LeaderLoginActivity.this);
        mBinding.imgEye.setOnClickListener(LeaderLoginActivity.this);
        mBinding.tvAgreement.setOnClickListener(LeaderLoginActivity.this);
        mBinding.tvPrivacy.setOnClickListener(LeaderLoginActivity.this);
        mBinding.imgClose.setOnClickListener(LeaderLoginActivity.this);
    }

    /**
     * The loading dialog is hidden first, so it closes on both error and success. Errors show a
     * long toast, and only results with source 0 save user info and navigate; other sources are
     * left unhandled here.
     */
    private void handlerUserLoginResult(WxAndPhoneLoginResult wxAndPhoneLoginResult) {
        hideLoadingDialog();
        if (wxAndPhoneLoginResult.getError() != null) {
            TBToast.showLong(wxAndPhoneLoginResult.getError().getMessage());
            return;
        }

        if (wxAndPhoneLoginResult.getResult() != null && wxAndPhoneLoginResult.getSource() == 0) {
            if (!TextUtils.isEmpty(editPhoneNum)) {
                SharedPreferenceHelper.putString("phoneNum", editPhoneNum.toLowerCase());
            }
            TBLoginHttpManager.saveUserInfo(wxAndPhoneLoginResult.getResult());
            gotoMainActivity();
        }
    }

    /**
     * After saving user info it writes "loginPhone" (lower-cased, so "User01" becomes "user01")
     * and "userSession", the values AboutActivity.getTypeUrl reads for its web links.
     */
    public void onLoginResult8(LoginResult8 loginResult8) {
        hideLoadingDialog();
        if (loginResult8.getError() != null) {
            TBToast.show(loginResult8.getError().getMessage());
        } else if (loginResult8.getResult() != null) {
            TBLoginHttpManager.saveUserInfo8(loginResult8);
            //保存登录信息
            SharedPreferenceHelper.putString("loginPhone", editPhoneNum.toLowerCase());
            SharedPreferenceHelper.putString("userSession", loginResult8.getResult().getSession());
            gotoMainActivity();
        }
    }

    /**
     * When it returns, it calls gotoMainActivity whatever the result contains.
     */
    private void authorizationInfoResult(AuthorizationResult authorizationResult) {
        if (authorizationResult.getResult() != null) {
            List<AuthorizationResult.ResultBean.PrivilegesBean> privileges = authorizationResult.getResult().getPrivileges();
            for (int i = 0; i < privileges.size(); i++) {
                if (privileges.get(i).getId() == 138) {
                    AuthorizationResult.ResultBean.PrivilegesBean bean = privileges.get(i);
                }
            }
        }
        gotoMainActivity();
    }

    /**
     * The message is used only when the dialog is first created; later calls reuse it with that
     * first message. The isAdded check keeps the same fragment from being shown twice.
     */
    public void showLoadingDialog(String msg) {
        if (mProgressDialog == null) {
            mProgressDialog = TbProgressDialogFragment.newInstance(msg, true);
        }
        if (!mProgressDialog.isAdded()) {
            mProgressDialog.show(getSupportFragmentManager(), "TbProgressDialogFragment");
        }
    }

    /**
     * Does nothing if the dialog was never created.
     */
    public void hideLoadingDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Static, so it uses no activity state. If the router has no path for the main screen, it
     * returns without navigating, and otherwise it launches with FLAG_ACTIVITY_NEW_TASK.
     */
    public static void gotoMainActivity() {
        String routerPath = TBRouter.getInstance().getPagePath("TBLeader", "MainActivity");
        if (routerPath == null || routerPath.isEmpty()) return;
        ARouterJump.JumWithFlag(routerPath
                , Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Checks run in this order: empty account, empty password, then the agreement box. The
        // account is copied before the password check, and the keyboard is hidden before the
        // agreement check, so those steps happen even when a later check stops the login.
        if (id == R.id.btn_login) {
            if (TextUtils.isEmpty(mBinding.editAccount.getText())) {
                TBToast.show("请输入账号");
                return;
            }
            editPhoneNum = mBinding.editAccount.getText().toString();
            if (TextUtils.isEmpty(mBinding.editPassword.getText())) {
                TBToast.show("请输入密码");
                return;
            }
            hideSoftKeyboard();
            if (!mBinding.cbAgreement.isChecked()) {
                TBToast.show("请先阅读并同意相关服务协议及隐私政策");
                return;
            }
            String psw = mBinding.editPassword.getText().toString();
            showLoadingDialog("正在登录...");
            // The account is sent in lower case, which matches the form saved after a successful
            // login.
            TBLoginHttpManager.getInstance().loginByPhoneNumber(editPhoneNum.toLowerCase(), psw, 0, "", null, AppUtils.getVersionName(LeaderLoginActivity.this));
        } else if (id == R.id.tvForgetPassword) {
            Intent intent = new Intent(LeaderLoginActivity.this, RegisterOrResetPasswordActivity.class);
            startActivity(intent);
        } else if (id == R.id.rlPhone) {
            ARouterJump.JumpOnGreen("/userCenter/PhoneLoginActivity");
        } else if (id == R.id.imgEye) {
            showPsw = !showPsw;
            if (showPsw) {
                mBinding.editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mBinding.editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // The eye icon follows the new state: open eyes while the password shows as plain
            // text.
            mBinding.imgEye.setImageDrawable(ResourceUtils.getDrawable(showPsw ? R.drawable.icon_openeyes : R.drawable.icon_closeeyes));
        }
        // xieyiyinsi
        else if (id == R.id.tv_agreement) {
            // The agreement and privacy pages both pass the link and title in a bundle, and
            // neither opens if the router has no web page path.
            String webRouterPath = TBRouter.getInstance().getPagePath("ModuleMain", "WebActivity");

            if (webRouterPath == null || webRouterPath.isEmpty()) return;

            Bundle bundle = new Bundle();
            bundle.putString("link", "https://www.vendor.example/api/website/jumper/redirect/agreement?product_id=902");
            bundle.putString("INTENT_KEYflag", "用户协议");
            ARouterJump.JumpWithBundle(bundle, webRouterPath);
        }
        // yinsiyinsi
        else if (id == R.id.tv_privacy) {
            String webRouterPath = TBRouter.getInstance().getPagePath("ModuleMain", "WebActivity");

            if (webRouterPath == null || webRouterPath.isEmpty()) return;

            Bundle bundle = new Bundle();
            bundle.putString("link", "https://www.vendor.example/api/website/jumper/redirect/policy?product_id=902");
            bundle.putString("INTENT_KEYflag", "隐私政策");
            ARouterJump.JumpWithBundle(bundle, webRouterPath);

        }
        // close
        else if (id == R.id.imgClose) {
            // Closes the login screen without logging in.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.getRoot();
        // Releases all three bus subscriptions so results stop reaching this activity after it is
        // destroyed.
        RxBus.getInstance().UnSubscribe(mWxLoginSubscription, mUserAuthorizationInfoSubscription, mLoginSubscription8);
    }
}
