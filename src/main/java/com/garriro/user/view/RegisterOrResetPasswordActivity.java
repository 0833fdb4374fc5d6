/*
 * Resets a password using a phone number, an SMS code and a new password. A get-code tap checks
 * the number, disables the button and sends the request through TBUserCenterHttpManager. The reply
 * comes back on RxBus as a MobileVerificationResult, which stores bizNo and starts a 60-second
 * countdown. A reset tap checks each field in turn, then resetPassword sends bizNo, the code, the
 * number and the new password as JSON. The ResetPwdResult event closes the screen on success, and
 * onDestroy drops both subscriptions and pending ticks.
 */
package com.garriro.user.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.garriro.common.base.BaseActivity;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.ScreenUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.user.R;
import com.garriro.user.body.MobileCodeBody;
import com.garriro.user.body.PswResetBody;
import com.garriro.user.databinding.ActivityRegisterOrResetPasswordBinding;
import com.garriro.user.result.MobileVerificationResult;
import com.garriro.user.result.ResetPwdResult;
import com.garriro.user.service.TBUserCenterHttpManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

public class RegisterOrResetPasswordActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Message code for a countdown tick; mHandler ignores messages with any other code.
     */
    private static final int HEART_BEAT_CODE = 2449;
    private static final int DELAY_TIME = 60;
    private String editPhoneNum;
    /**
     * Holds the typed verification code, which is sent as the code field of the reset body.
     */
    private String mInvitationCode;
    private String password;
    private String passwordAgain;
    /**
     * Set only by a code reply that has a result. resetPassword refuses to send without it.
     */
    private String bizNo;

    private int mCountDownTimeTotal = DELAY_TIME;

    private Subscription mMobileVerificationSubscription;
    private Subscription mResetPasswordSubscription;

    /**
     * Each tick shows the seconds left and posts the next tick one second later. The tick that
     * finds 0 re-enables the button, restores its label and resets the counter to 60, so one start
     * message gives 60 labelled ticks plus the final one.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == HEART_BEAT_CODE) {
                if (mCountDownTimeTotal == 0) {
                    //获取验证码按钮可用
                    binding.tvGetCode.setEnabled(true);
                    //设置按钮显示内容
                    binding.tvGetCode.setText("获取验证码");
                    mCountDownTimeTotal = DELAY_TIME;
                } else {
                    //显示倒计时
                    binding.tvGetCode.setText("重新发送" + "(" + mCountDownTimeTotal-- + ")");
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

    private ActivityRegisterOrResetPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterOrResetPasswordBinding.inflate(getLayoutInflater());
        // 设置状态栏透明
        ScreenUtils.setTranslucentStatus(true, this);
        setContentView(binding.getRoot());
        initView();
    }

    /**
     * The layout serves both register and reset; here it is set up for reset only, and btnRegister
     * acts as the reset button.
     */
    protected void initView() {
        setTitle("重置密码");
        binding.btnRegister.setText("重置密码");
        binding.tvHint.setText("手机号不可用时，请联系官方客服找回密码");
        // The replies arrive as bus events; onDestroy must release both subscriptions.
        mMobileVerificationSubscription = RxBus.getInstance().toObservable(MobileVerificationResult.class)
                .subscribe(result -> handlerMobileVerificationResult(result));
        mResetPasswordSubscription = RxBus.getInstance().toObservable(ResetPwdResult.class)
                .subscribe(result -> handlerResetPswResult(result));
        binding.tvGetCode.setOnClickListener(this);
        binding.btnRegister.setOnClickListener(this);
        binding.imgClose.setOnClickListener(this);
    }

    private void handlerMobileVerificationResult(MobileVerificationResult result) {
        if (result.getError() != null) {
            TBToast.showLong(result.getError().getMessage());
            binding.tvGetCode.setEnabled(true);
            return;
        }
        // The countdown starts only on a successful response. On an error or an empty result the
        // button, disabled when tapped, is re-enabled here.
        if (result.getResult() != null) {
            bizNo = result.getResult().getBiz_no();
            binding.tvGetCode.setEnabled(false);
            mHandler.sendEmptyMessage(HEART_BEAT_CODE);
        } else {
            binding.tvGetCode.setEnabled(true);
        }
    }

    /**
     * Sends the number as a JSON body and returns at once. The reply is handled later by
     * handlerMobileVerificationResult.
     */
    private void getVerificationCode(String mobile) {
        MobileCodeBody mobileCodeBody = new MobileCodeBody();
        mobileCodeBody.setMobile(mobile);
        String jsonBody = JsonUtil.object2JsonString(mobileCodeBody);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonBody);
        TBUserCenterHttpManager.getInstance().getMobileVerification(body);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending ticks stops the countdown from touching the binding after the activity
        // is gone.
        mHandler.removeCallbacksAndMessages(null);
        RxBus.getInstance().UnSubscribe(mMobileVerificationSubscription, mResetPasswordSubscription);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_get_code) {
            editPhoneNum = binding.editPhone.getText().toString();
            //请求获取验证码
            if (TextUtils.isEmpty(editPhoneNum) || !Utils.matchPhoneNumFormat(editPhoneNum)) {
                TBToast.show(ResourceUtils.getString(R.string.alter_phone_number_is_null));
                return;
            }
            // Disabled at once; the reply handler either keeps it disabled for the countdown or
            // re-enables it.
            binding.tvGetCode.setEnabled(false);
            getVerificationCode(editPhoneNum);
        } else if (id == R.id.btn_register) {
            //判断输入的手机号
            editPhoneNum = binding.editPhone.getText().toString();
            if (TextUtils.isEmpty(editPhoneNum)) {
                TBToast.show(ResourceUtils.getString(R.string.alter_phone_number_is_null));
                return;
            }
            //判断验证码
            mInvitationCode = binding.editVerificationCode.getText().toString();
            if (TextUtils.isEmpty(mInvitationCode)) {
                TBToast.show("请输入验证码");
                return;
            }
            //判断输入新密码
            password = binding.editNewPassword.getText().toString();
            // Only the length lower bound is enforced: five characters are rejected and six pass.
            if (TextUtils.isEmpty(password) || password.length() < 6) {
                TBToast.show("密码须为6-12位字母或数字");
                return;
            }
            //判断确认密码
            passwordAgain = binding.editConfirmPassword.getText().toString();
            if (TextUtils.isEmpty(passwordAgain)) {
                TBToast.show("确认密码不能为空");
                return;
            }
            // The two entries must be exactly equal, compared case-sensitively by String.equals.
            if (!passwordAgain.equals(password)) {
                TBToast.show("两次输入密码不一致");
                return;
            }
            //重置密码
            resetPassword();
        } else if (id == R.id.imgClose) {
            RegisterOrResetPasswordActivity.this.finish();
        }
    }

    /**
     * An error shows its message and keeps the screen open for another try. The screen closes only
     * when a result body is present.
     */
    private void handlerResetPswResult(ResetPwdResult result) {
        if (result.getError() != null) {
            TBToast.showLong(result.getError().getMessage());
            return;
        }
        if (result.getResult() != null) {
            TBToast.show("密码重置成功");
            RegisterOrResetPasswordActivity.this.finish();
        }
    }

    private void resetPassword() {
        // Without a bizNo from a successful code reply, nothing is sent and the toast says getting
        // the code failed.
        if (TextUtils.isEmpty(bizNo)) {
            TBToast.show("获取验证码失败");
            return;
        }
        PswResetBody pswResetBody = new PswResetBody();
        pswResetBody.setBiz_no(bizNo);
        pswResetBody.setCode(mInvitationCode);
        pswResetBody.setMobile(editPhoneNum);
        pswResetBody.setNew_pwd(password);
        String jsonBody = JsonUtil.object2JsonString(pswResetBody);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonBody);
        TBUserCenterHttpManager.getInstance().userPswResetByPhone(body);
    }
}
