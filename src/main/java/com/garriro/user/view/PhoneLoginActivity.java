/*
 * Lets a user sign in with a phone number and an SMS code. A get-code tap checks the number and
 * sends a JSON request through TBLoginHttpManager. The replies come back as
 * MobileVerificationResult and WxAndPhoneLoginResult events on RxBus; initView subscribes to both
 * and onDestroy releases them. A code reply starts a 60-second countdown on the button and may
 * store bizNo, which loginByPhone needs before it will send the number, the code and bizNo. A
 * successful source-3 login saves the number and user info and opens the main page, and a long
 * press on tvMoreLogin opens a server-switching dialog.
 */
package com.garriro.user.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garriro.common.base.BaseActivity;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.AppUtils;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.ScreenUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.common.widget.dialog.TbAlertMessageDialogFragment;
import com.garriro.common.widget.dialog.TbProgressDialogFragment;
import com.garriro.router.routerManager.ARouterJump;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.user.R;
import com.garriro.user.body.MobileCodeBody;
import com.garriro.user.databinding.ActivityPhoneLoginBinding;
import com.garriro.user.result.MobileVerificationResult;
import com.garriro.user.result.WxAndPhoneLoginResult;
import com.garriro.user.service.TBLoginHttpManager;
import com.garriro.user.widget.ServerManagerDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

public class PhoneLoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Message code for a countdown tick; mHandler ignores messages with any other code.
     */
    private static final int HEART_BEAT_CODE = 2353;
    private static final int DELAY_TIME = 60;

    /**
     * Seconds left in the countdown. It drops by one on each tick and goes back to DELAY_TIME when
     * it reaches 0, so the next countdown starts from 60 again.
     */
    private int mCountDownTimeTotal = DELAY_TIME;
    /**
     * Runs on the main looper so it can update the button. Each tick either ends the countdown or
     * shows the seconds left and posts the next tick one second later. One sendEmptyMessage starts
     * a chain of 61 ticks: labels 60 down to 1, then the tick that finds 0 re-enables the button,
     * restores its label and resets the counter.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == HEART_BEAT_CODE) {
                if (mCountDownTimeTotal == 0) {
                    //获取验证码按钮可用
                    mBinding.tvGetCode.setEnabled(true);
                    //设置按钮显示内容
                    mBinding.tvGetCode.setText(ResourceUtils.getString(R.string.get_verification_code));
                    mCountDownTimeTotal =DELAY_TIME;
                } else {
                    //显示倒计时
                    mBinding.tvGetCode.setText(ResourceUtils.getString(R.string.send_again) + "(" + mCountDownTimeTotal-- + ")");
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(HEART_BEAT_CODE);
                        }
                    }, 1000);
                }
            }
        }
    };

    private ActivityPhoneLoginBinding mBinding;
    private ServerManagerDialog mServerManager;
    private TbProgressDialogFragment mProgressDialog;

    private Subscription mMobileVerificationSubscription;
    private Subscription mWxLoginSubscription;

    /**
     * Business number returned with a sent code; loginByPhone sends it together with the number
     * and the code.
     */
    private String bizNo;
    /**
     * Phone number last read from the input. It is written to preferences only after a successful
     * login, so the next launch can prefill it.
     */
    private String editPhoneNum;
    private String editCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPhoneLoginBinding.inflate(LayoutInflater.from(this));
        // Lets ARouter fill any injected fields of this activity from the launching extras.
        ARouter.getInstance().inject(this);
        // 设置状态栏透明
        ScreenUtils.setTranslucentStatus(true, this);

        setContentView(mBinding.getRoot());
        initView();
    }

    /**
     * 初始化view
     */
    private void initView() {
        //获取验证码
        mBinding.tvGetCode.setOnClickListener(this);
        //登录按钮
        mBinding.btnLogin.setOnClickListener(this);
        mBinding.tvAgreement.setOnClickListener(this);
        mBinding.tvPrivacy.setOnClickListener(this);
        //读取上次登录的手机号
        editPhoneNum = SharedPreferenceHelper.getString("phoneNum");
        if (!TextUtils.isEmpty(editPhoneNum)) {
            //判断手机号码格式是否正确
            if (Utils.matchPhoneNumFormat(editPhoneNum)) {
                mBinding.editPhone.setText(editPhoneNum);
            }
        }
        // The agreement checkbox keeps its state across launches because every change is written
        // back at once.
        boolean isAgreeAgreement = SharedPreferenceHelper.getBoolean("agreeAgreement", false);
        mBinding.cbAgreement.setChecked(isAgreeAgreement);
        mBinding.cbAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferenceHelper.putBoolean("agreeAgreement", isChecked);
            }
        });
        // Replies from the HTTP manager arrive as bus events rather than callbacks. Both
        // subscriptions stay open until onDestroy releases them.
        mMobileVerificationSubscription = RxBus.getInstance().toObservable(MobileVerificationResult.class).subscribe(result -> {
            handlerMobileVerificationResult(result);
        });
        mWxLoginSubscription = RxBus.getInstance().toObservable(WxAndPhoneLoginResult.class).subscribe(result -> {
            handlerUserLoginResult(result);
        });
        //打开账户按钮显示
        mBinding.rlAccount.setVisibility(View.VISIBLE);
        //长按事件设置服务器地址
        mBinding.tvMoreLogin.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                initServerHost();
                return true;
            }
        });
        mBinding.rlAccount.setOnClickListener(this);
    }

    /**
     * Handles the reply to a code request. The button is disabled and the countdown started for
     * every reply, error or not, so the button becomes usable again only after the 60 seconds end.
     */
    private void handlerMobileVerificationResult(MobileVerificationResult result) {
        mBinding.tvGetCode.setEnabled(false);
        mHandler.sendEmptyMessage(HEART_BEAT_CODE);
        if (result.getError() != null) {
            bizNo = null;
            TBToast.showLong(result.getError().getMessage());
            return;
        }
        // bizNo is only set from a response that has a result and cleared by a failed one, and
        // loginByPhone refuses to log in without it.
        if (result.getResult() != null) {
            bizNo = result.getResult().getBiz_no();
        }
    }

    /**
     * Source 3 marks a phone login, the same 3 that loginByPhone passes. Replies from other
     * sources only close this screen, and only when they carry no error. On a phone-login success
     * the number is saved for prefill, the user info is stored and the main page is opened.
     */
    private void handlerUserLoginResult(WxAndPhoneLoginResult result) {
        hideLoadingDialog();
        if (result.getSource() == 3) {
            if (result.getError() != null) {
                TBToast.showLong(result.getError().getMessage());
                return;
            }
            if (result.getResult() != null) {
                if (!TextUtils.isEmpty(editPhoneNum)) {
                    SharedPreferenceHelper.putString("phoneNum", editPhoneNum);
                }
                TBLoginHttpManager.saveUserInfo(result.getResult());
                gotoMainActivity();
            }
        } else {
            if (result.getError() == null) {
                PhoneLoginActivity.this.finish();
            }
        }
    }

    //跳转maintab页面
    public static void gotoMainActivity() {
        // Static and uses no activity state. It looks up the main page path in the router registry
        // and starts it with FLAG_ACTIVITY_NEW_TASK; when no path is registered, nothing happens.
        TBRouter router = TBRouter.getInstance();
        String mainActivity = router.getPagePath("TBLeader", "MainActivity");
        if (mainActivity != null && !mainActivity.isEmpty()) {
            ARouterJump.JumWithFlag(mainActivity, Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request 1002 closes this screen unless its result code is 1.
        if (requestCode == 1002) {
            if (resultCode == 1) {
                return;
            }
            this.finish();
        }
    }

    /**
     * Creates the server dialog and its listener once, then reuses it. The isAdded check stops a
     * second long press from showing it twice.
     */
    private void initServerHost() {
        //初始化服务器地址
        if (mServerManager == null) {
            mServerManager = ServerManagerDialog.newInstance();
            mServerManager.setServerManagerListener(new ServerManagerDialog.ServerManagerListener() {
                @Override
                public void serverSubmit() {
                    // The confirm dialog cannot be cancelled by tapping outside it. Confirming
                    // ends the whole process with System.exit(0), since the message says the
                    // environment switch needs a restart.
                    TbAlertMessageDialogFragment dialogFragment = TbAlertMessageDialogFragment.newInstance("提示", "切换运行环境，需要重启应用", "", ResourceUtils.getString(R.string.btn_submit));
                    dialogFragment.setCancelable(false);
                    dialogFragment.setSubmitListener(new TbAlertMessageDialogFragment.ISubmitInterface() {
                        @Override
                        public void submit() {
                            System.exit(0);
                        }

                        @Override
                        public void cancel() {
                            dialogFragment.dismiss();
                        }
                    });
                    dialogFragment.show(getSupportFragmentManager(), dialogFragment.getClass().getSimpleName());
                }
            });
        }
        if (!mServerManager.isAdded()) {
            mServerManager.show(getSupportFragmentManager(), "ServerManagerDialog");
        }
    }

    /**
     * Reuses one progress dialog. dialogContent takes effect only on the first call, when the
     * dialog is created; later calls just show the existing one.
     */
    public void showLoadingDialog(String dialogContent) {
        if (mProgressDialog == null) {
            mProgressDialog = TbProgressDialogFragment.newInstance(dialogContent, true);
        }

        if (!mProgressDialog.isAdded()) {
            mProgressDialog.show(getSupportFragmentManager(), "TbProgressDialogFragment");
        }
    }

    public void hideLoadingDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Sends the number as a JSON body and returns at once. The reply arrives later through the
     * MobileVerificationResult subscription.
     */
    private void getVerificationCode(String mobile) {
        MobileCodeBody mobileCodeBody = new MobileCodeBody();
        mobileCodeBody.setMobile(mobile);
        String jsonBody = JsonUtil.object2JsonString(mobileCodeBody);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonBody);
        TBLoginHttpManager.getInstance().getMobileVerification(body);
    }

    private void loginByPhone() {
        // Without a bizNo from a code reply, no request is sent. The 3 is the login source that
        // handlerUserLoginResult checks for, and that handler hides the progress dialog when the
        // reply arrives.
        if (!TextUtils.isEmpty(bizNo)) {
            showLoadingDialog("正在登录...");
            TBLoginHttpManager.getInstance().loginByPhoneNumber(editPhoneNum, editCode, 3, bizNo, null, AppUtils.getVersionName(this));
        } else {
            TBToast.show("请先获取验证码");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_get_code) {
            editPhoneNum = mBinding.editPhone.getText().toString();
            //请求获取验证码
            if (TextUtils.isEmpty(editPhoneNum) || !Utils.matchPhoneNumFormat(editPhoneNum)) {
                TBToast.show(ResourceUtils.getString(R.string.alter_phone_number_is_null));
                return;
            }
            // Disabled at once so a second tap cannot send another request before the reply
            // arrives.
            mBinding.tvGetCode.setEnabled(false);
            getVerificationCode(editPhoneNum);
        } else if (id == R.id.btn_login) {
            hideSoftKeyboard();
            // Checks run in order: agreement, phone, code. The first one that fails shows a toast
            // and stops the login.
            if (!mBinding.cbAgreement.isChecked()) {
                TBToast.show("请先阅读并同意《用户协议》和《隐私政策》");
                return;
            }
            if (TextUtils.isEmpty(mBinding.editPhone.getText())) {
                TBToast.show("请输入手机号");
                return;
            }
            editPhoneNum = mBinding.editPhone.getText().toString();
            if (TextUtils.isEmpty(mBinding.editVerificationCode.getText())) {
                TBToast.show("请输入验证码");
                return;
            }
            editCode = mBinding.editVerificationCode.getText().toString();
            loginByPhone();
        } else if (id == R.id.tv_agreement) {
            //跳转协议界面
            TBRouter router = TBRouter.getInstance();
            // The agreement and privacy links both open the same web page, passing the link and a
            // title under INTENT_KEYflag. Nothing opens if that page is not registered.
            String webPage = router.getPagePath("ModuleMain", "WebActivity");
            if (webPage != null && !webPage.isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putString("link", "https://www.vendor.example/api/website/jumper/redirect/agreement?product_id=902");
                bundle.putString("INTENT_KEYflag", "用户协议");
                ARouterJump.JumpWithBundle(bundle, webPage);
            }
        } else if (id == R.id.tv_privacy) {
            //隐私政策
            TBRouter router = TBRouter.getInstance();
            String webPage = router.getPagePath("ModuleMain", "WebActivity");
            if (webPage != null && !webPage.isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putString("link", "https://www.vendor.example/api/website/jumper/redirect/policy?product_id=902");
                bundle.putString("INTENT_KEYflag", "隐私政策");
                ARouterJump.JumpWithBundle(bundle, webPage);
            }
        } else if (id == R.id.rlAccount) {
            //打开账户
            ARouterJump.JumpOnGreen("/userCenter/LeaderLoginActivity");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases both bus subscriptions and drops pending countdown ticks, so no reply or tick
        // reaches the binding after the activity is gone.
        RxBus.getInstance().UnSubscribe(mMobileVerificationSubscription, mWxLoginSubscription);
        mHandler.removeCallbacksAndMessages(null);
    }

}
