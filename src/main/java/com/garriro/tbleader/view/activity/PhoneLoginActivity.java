/*
 * Runs the phone-number login screen, where the user logs in with an SMS verification code; it
 * also offers one-key login, account login and a hidden picker that switches server hosts. A tap
 * on the get-code button sends the number through MsgDispatcher, and the reply arrives on the
 * RxBus subscription, which stores bizNo and starts a 60-second countdown on mHandler. Login then
 * needs both the typed code and that bizNo, and its reply arrives on a second RxBus subscription
 * that saves the user and opens the main screen. Both subscriptions, the EventBus registration and
 * any pending countdown ticks are released in onDestroy.
 */
package com.garriro.tbleader.view.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.List;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.garriro.tbleader.R;
import com.garriro.tbleader.base.AppConfig;
import com.garriro.tbleader.base.BaseActivity;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.common.SharedPreferenceHelper;
import com.garriro.tbleader.common.TBActivityManager;
import com.garriro.common.util.TBToast;
import com.garriro.common.manager.ThreadManager;
import com.garriro.tbleader.common.UINavigation;
import com.garriro.tbleader.databinding.ActivityPhoneLoginBinding;
import com.garriro.tbleader.event.LoadX5Finished;
import com.garriro.tbleader.model.LoginInfo;
import com.garriro.tbleader.model.UmengStatisticsManager;
import com.garriro.tbleader.model.body.MobileCodeBody;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.MobileVerificationResult;
import com.garriro.tbleader.network.response.WxAndPhoneLoginResult;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.ScreenUtils;
import com.garriro.tbleader.util.Utils;
import com.garriro.tbleader.view.dialog.AlertMessageDialogFragment;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

public class PhoneLoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The message code that drives the get-code countdown, handled by mHandler below.
     */
    private static final int HEART_BEAT_CODE = 2353;
    private static final int DELAY_TIME = 60;
    /**
     * Seconds left in the current countdown. Each tick shows the value and then decrements it, so
     * the button reads 60 down to 1, and the tick that finds 0 resets it to DELAY_TIME.
     */
    private int mCountDownTimeTotal = DELAY_TIME;
    private ActivityPhoneLoginBinding mBinding;
    private String editPhoneNum;
    private String editCode;
    /**
     * The number returned by the verification-code request. loginByPhone refuses to log in while
     * it is empty, and it is cleared when that request reports an error.
     */
    private String bizNo;
    private ProgressDialog mProgressDialog;
    private Subscription mMobileVerificationSubscription, mWxLoginSubscription;

    private boolean isBroker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPhoneLoginBinding.inflate(LayoutInflater.from(this));
        ScreenUtils.setTranslucentStatus(true, this);
        setContentView(mBinding.getRoot());
        Logger.i(">>>-==", "phone Login activity create");
        EventBus.getDefault().register(this);
        // When this flag is true the account-login entry is hidden in initView.
        isBroker = getIntent().getBooleanExtra("INTENT_KEYflag", false);
        initView();
    }

    private void initView() {
        mBinding.tvGetCode.setOnClickListener(this);
        mBinding.btnLogin.setOnClickListener(this);
        mBinding.tvAgreement.setOnClickListener(this);
        mBinding.tvPrivacy.setOnClickListener(this);
        // Pre-fills the number saved after the last successful phone login, but only when it still
        // passes the phone-format check.
        editPhoneNum = SharedPreferenceHelper.getString("phoneNum");
        if (!TextUtils.isEmpty(editPhoneNum) && Utils.matchPhoneNumFormat(editPhoneNum)) {
            mBinding.editPhone.setText(editPhoneNum);
        }
        boolean isAgree = SharedPreferenceHelper.getBoolean("agreeAgreement", false);
        mBinding.cbAgreement.setChecked(isAgree);
        // Each toggle is written to preferences at once, so the agreement choice survives to the
        // next visit.
        mBinding.cbAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferenceHelper.putBoolean("agreeAgreement", isChecked);
            }
        });

        // The replies to the network requests come back through these subscriptions rather than
        // through callbacks. They stay live until onDestroy unsubscribes them.
        mMobileVerificationSubscription = RxBus.getInstance().toObservable(MobileVerificationResult.class)
                .subscribe(result -> handlerMobileVerificationResult(result));
        mWxLoginSubscription = RxBus.getInstance().toObservable(WxAndPhoneLoginResult.class)
                .subscribe(result -> handlerUserLoginResult(result));

        if (isBroker) {
            mBinding.rlAccount.setVisibility(View.GONE);
        } else {
            mBinding.rlAccount.setVisibility(View.VISIBLE);
        }

        // A long press rebuilds the host list and reveals the spinner. Returning false also lets
        // the view's normal long-click handling run.
        mBinding.tvMoreLogin.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 主机Host修改
                initServerHost();
                mBinding.serverHost.setVisibility(View.VISIBLE);
                return false;
            }
        });

        mBinding.rlOneKeyLogin.setOnClickListener(this);
        mBinding.rlAccount.setOnClickListener(this);
    }

    /**
     * Runs for both success and error replies. It keeps the get-code button disabled and starts
     * the countdown either way, so after an error the user still waits for the countdown before
     * asking again.
     */
    private void handlerMobileVerificationResult(MobileVerificationResult result) {
        mBinding.tvGetCode.setEnabled(false);
        mHandler.sendEmptyMessage(HEART_BEAT_CODE);
        if (result.getError() != null) {
            bizNo = null;
            TBToast.showLong(result.getError().getMessage());
        } else if (result.getResult() != null) {
            bizNo = result.getResult().getBiz_no();
        }
    }

    /**
     * Only source 3 is handled as a phone login, matching the value loginByPhone passes. A reply
     * from any other source only closes this screen, and only when it carries no error.
     */
    private void handlerUserLoginResult(WxAndPhoneLoginResult result) {
        hideLoadingDialog();
        if (result.getSource() == 3) {
            if (result.getError() != null) {
                TBToast.showLong(result.getError().getMessage());
            } else if (result.getResult() != null) {
                // 手机号登录成功
                if (!TextUtils.isEmpty(editPhoneNum)) {
                    SharedPreferenceHelper.putString("phoneNum", editPhoneNum);
                }
                LoginInfo.getInstance().saveUserInfo(result.getResult(), null);
                UINavigation.gotoMainActivity(getSupportFragmentManager(), this, true);
            }
        } else {
            if (result.getError() == null) {
                finish();
            }
        }
    }

    /**
     * Closes this screen when another part of the app posts LoadX5Finished. It only receives the
     * event while registered, between onCreate and onDestroy.
     */
    @Subscribe
    public void LoadX5FinishedSubscribe(LoadX5Finished loadX5Finished) {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The screen closes when request code 1002 returns with any result code other than 1.
        if (requestCode == 1002 && resultCode != 1) {
            finish();
        }
    }

    /**
     * 初始化服务器连接
     */
    private void initServerHost() {
        // The spinner lists a blank entry followed by AppConfig.sMarketChannel; the selected entry
        // decides which host setting is written.
        List<String> hosts = new ArrayList<>(AppConfig.sMarketChannel);
        // The blank entry at position 0 is the initial selection, so showing the spinner does not
        // trigger a switch by itself.
        hosts.add(0, "");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, hosts);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        mBinding.serverHost.setAdapter(adapter);
        mBinding.serverHost.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Also reached after cancel() resets the selection to 0, so that reset opens no
                // second dialog.
                if (position == 0) {
                    return;
                }
                // Shifts the spinner position back to an index in AppConfig.sMarketChannel. For
                // example, position 2 gives index 1, which sets the server host.
                final int index = position - 1;
                AlertMessageDialogFragment dialogFragment = new AlertMessageDialogFragment();
                dialogFragment.setShowCancel(true);
                dialogFragment.setTitle("提示");
                dialogFragment.setContent("切换运行环境，需要重新打开应用");
                dialogFragment.setCancelText(ResourceUtils.getString(R.string.btn_cancel));
                dialogFragment.setSubmitText(ResourceUtils.getString(R.string.btn_submit));
                dialogFragment.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        // Indices 0 and 1 set the server host; every later index sets the
                        // certification host.
                        if (index == 0 || index == 1) {
                            SharedPreferenceHelper.setServerHost(AppConfig.sMarketChannel.get(index));
                        } else {
                            SharedPreferenceHelper.setCertificationServerHost(AppConfig.sMarketChannel.get(index));
                        }
                        dialogFragment.dismiss();
                        // After a one-second delay the app exits, so the new host is read when the
                        // app is opened again.
                        ThreadManager.postDelayed(2, new Runnable() {
                            @Override
                            public void run() {
                                TBActivityManager.getInstance().exitApplication();
                            }
                        }, 1000);
                    }

                    @Override
                    public void cancel() {
                        dialogFragment.dismiss();
                        // Going back to the blank entry lets the same host be picked again,
                        // because the spinner reports a selection only when the position changes.
                        mBinding.serverHost.setSelection(0);
                    }
                });
                dialogFragment.setCancelable(true);
                dialogFragment.show(getSupportFragmentManager(), dialogFragment.getClass().getSimpleName());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public void showLoadingDialog(String content) {
        // The dialog is created once and reused, and each call only replaces the message.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        SpannableString ss = new SpannableString(content);
        // The span covers the whole text, from 0 to content.length(), so all of the message takes
        // the color.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#026AB8")), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置文字颜色
        mProgressDialog.setMessage(ss);
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    public void hideLoadingDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 获取短信验证码
     *
     * @param phone
     */
    private void getVerificationCode(String phone) {
        MobileCodeBody codeBody = new MobileCodeBody();
        codeBody.setMobile(phone);
        String jsonStr = JsonUtil.object2JsonString(codeBody);
        // Only sends the request. The reply comes back as a MobileVerificationResult through the
        // subscription made in initView.
        MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_GET_MOBILE_VERIFICATION, RequestBody.create(
                MediaType.parse("application/json"), jsonStr));
    }

    private void hideSoftKeyboard() {
        try {
            // Without a focused view there is no window token to hide the keyboard from, so it
            // returns early.
            if (getWindow() == null || getCurrentFocus() == null) {
                return;
            }
            IBinder iBinder = getCurrentFocus().getWindowToken();
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (null != im && null != iBinder) {
                im.hideSoftInputFromWindow(iBinder, 0);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 手机号登录
     */
    private void loginByPhone() {
        // bizNo is set only by a successful get-code reply, so a typed code without a request is
        // rejected here.
        if (TextUtils.isEmpty(bizNo)) {
            TBToast.show("请先获取验证码");
            return;
        }
        showLoadingDialog("正在登录...");
        // The reply arrives as a WxAndPhoneLoginResult, and handlerUserLoginResult hides the
        // loading dialog shown above.
        LoginInfo.getInstance().loginByPhoneNumber(editPhoneNum, editCode, 3, bizNo, null);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // 获取验证码
            case R.id.tv_get_code:
                editPhoneNum = mBinding.editPhone.getText().toString();
                if (TextUtils.isEmpty(editPhoneNum) || !Utils.matchPhoneNumFormat(editPhoneNum)) {
                    TBToast.show(ResourceUtils.getString(R.string.alter_phone_number_is_null));
                    return;
                } else {
                    // Disabled before the request is sent, so repeated taps cannot send several
                    // requests while the reply is pending.
                    mBinding.tvGetCode.setEnabled(false);
                    getVerificationCode(editPhoneNum);
                }
                break;
            case R.id.btn_login:
                hideSoftKeyboard();
                // The agreement check runs before the field checks, so an unchecked box is
                // reported first.
                if (!mBinding.cbAgreement.isChecked()) {
                    TBToast.show("请先阅读并同意《用户协议》和《隐私政策》");
                    return;
                }
                // The statistics event is sent before the field checks, so it also counts attempts
                // that stop on an empty field.
                UmengStatisticsManager.getInstance().sendEvent(this, "phoneLogin");
                if (TextUtils.isEmpty(mBinding.editPhone.getText())) {
                    TBToast.show("请输入手机号");
                    return;
                } else {
                    editPhoneNum = mBinding.editPhone.getText().toString();
                }

                if (TextUtils.isEmpty(mBinding.editVerificationCode.getText())) {
                    TBToast.show("请输入验证码");
                    return;
                } else {
                    editCode = mBinding.editVerificationCode.getText().toString();
                }
                loginByPhone();

                break;
            case R.id.rlAccount:
                // 跳转账户登录
                UINavigation.forward(LeaderLoginActivity.class);
                break;
            case R.id.tv_agreement:
                // 用户协议
                WebActivity.startWebActivity(this,"用户协议","https://www.vendor.example/policy/userAgreement");
                break;
            case R.id.tv_privacy:
                // 隐私政策
                WebActivity.startWebActivity(this,"隐私政策","http://www.vendor.example/policy/privacy");
                break;
            case R.id.rlOneKeyLogin:
                TokenResultListener tokenResultListener = new TokenResultListener() {
                    @Override
                    public void onTokenSuccess(String s) {
                        Logger.i(">>>-==", "token success>" + s);
                        UINavigation.gotoOneKeyLogin(PhoneLoginActivity.this);
                    }

                    @Override
                    public void onTokenFailed(String s) {
                        Logger.i(">>>-==", "token failed >>" + s);
                        TBToast.show("不支持一键登录");
                    }
                };
                Logger.i(">>>-==", "一键登录");
                // Checks whether one-key login can run here. The result comes back on
                // tokenResultListener, which opens the one-key screen on success or shows a toast
                // on failure.
                PhoneNumberAuthHelper mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, tokenResultListener);
                mPhoneNumberAuthHelper.checkEnvAvailable(1);
                break;
            default:
                break;
        }
    }

    /**
     * Each HEART_BEAT_CODE message updates the button text and posts the next tick one second
     * later, until the count reaches 0.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HEART_BEAT_CODE:
                    if (mCountDownTimeTotal == 0) {
                        mBinding.tvGetCode.setEnabled(true);
                        mBinding.tvGetCode.setText(ResourceUtils.getString(R.string.get_verification_code));
                        mCountDownTimeTotal = DELAY_TIME;
                    } else {
                        mBinding.tvGetCode.setText(ResourceUtils.getString(R.string.send_again) + "(" + (mCountDownTimeTotal--) + ")");
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mHandler.sendEmptyMessage(HEART_BEAT_CODE);
                            }
                        }, 1000);
                    }
                    break;
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().UnSubscribe(mMobileVerificationSubscription, mWxLoginSubscription);
        EventBus.getDefault().unregister(this);
        // Drops pending ticks so that no countdown runnable touches the views after the screen is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }
}
