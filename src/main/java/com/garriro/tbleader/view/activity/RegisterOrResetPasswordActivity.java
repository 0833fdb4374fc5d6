/*
 * Resets a password by phone. The user first requests an SMS code, then submits the code with a
 * new password. The get-code request goes through MsgDispatcher, and its RxBus reply stores bizNo
 * and starts a 60-second countdown on mHandler. The reset button checks the fields in order and
 * then sends a body holding bizNo, the code, the number and the new password. The reset reply,
 * also delivered over RxBus, closes the screen on success.
 */
package com.garriro.tbleader.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.garriro.tbleader.R;
import com.garriro.tbleader.base.BaseActivity;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.ActivityRegisterOrResetPasswordBinding;
import com.garriro.tbleader.model.body.MobileCodeBody;
import com.garriro.tbleader.model.body.PswResetBody;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.MobileVerificationResult;
import com.garriro.tbleader.network.response.ResetPwdResult;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.ScreenUtils;
import com.garriro.tbleader.util.Utils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

/**
 * 注册和修改密码的页面
 */
public class RegisterOrResetPasswordActivity extends BaseActivity implements View.OnClickListener {
    private static final int HEART_BEAT_CODE = 2449;
    private static final int DELAY_TIME = 60;
    private ActivityRegisterOrResetPasswordBinding binding;
    private String editPhoneNum;
    private String mInvitationCode;
    private String password;
    private String passwordAgain;
    private String bizNo;
    private int mCountDownTimeTotal = DELAY_TIME;
    private Subscription mMobileVerificationSubscription, mResetPasswordSubscription;
    /**
     * Same countdown as the phone-login screen. Each tick shows mCountDownTimeTotal and then
     * decrements it, 60 down to 1, and the tick that finds 0 re-enables the button and resets the
     * count to 60.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HEART_BEAT_CODE:
                    if (mCountDownTimeTotal == 0) {
                        binding.tvGetCode.setEnabled(true);
                        binding.tvGetCode.setText(ResourceUtils.getString(R.string.get_verification_code));
                        mCountDownTimeTotal = DELAY_TIME;
                    } else {
                        binding.tvGetCode.setText(ResourceUtils.getString(R.string.send_again) + "(" + (mCountDownTimeTotal--) + ")");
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterOrResetPasswordBinding.inflate(getLayoutInflater());
        ScreenUtils.setTranslucentStatus(true, this);
        setContentView(binding.getRoot());
        initView();
    }

    protected void initView(){
        // The title and button text are both set to the change-password string, so only the reset
        // flow is shown here.
        setTitle(ResourceUtils.getString(R.string.btn_change_password_text));
        binding.btnRegister.setText(ResourceUtils.getString(R.string.btn_change_password_text));
        binding.tvHint.setText("手机号不可用时，请联系官方客服找回密码");
        // Both request replies come back through these subscriptions, and onDestroy unsubscribes
        // them.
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
            // 请求失败时恢复按钮，允许重新获取
            binding.tvGetCode.setEnabled(true);
            TBToast.showLong(result.getError().getMessage());
        } else if (result.getResult() != null) {
            // A successful reply stores bizNo and starts the countdown. An error reply leaves
            // bizNo as it was and starts no countdown.
            bizNo = result.getResult().getBiz_no();
            binding.tvGetCode.setEnabled(false);
            mHandler.sendEmptyMessage(HEART_BEAT_CODE);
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
        MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_GET_MOBILE_VERIFICATION, RequestBody.create(
                MediaType.parse("application/json"), jsonStr));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        RxBus.getInstance().UnSubscribe(mMobileVerificationSubscription, mResetPasswordSubscription);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgClose:
                finish();
                break;
            case R.id.tv_get_code:
                // The get-code path checks the phone format, and it disables the button before
                // sending so that repeated taps send only one request.
                editPhoneNum = binding.editPhone.getText().toString();
                if (TextUtils.isEmpty(editPhoneNum) || !Utils.matchPhoneNumFormat(editPhoneNum)) {
                    TBToast.show(ResourceUtils.getString(R.string.alter_phone_number_is_null));
                    return;
                } else {
                    binding.tvGetCode.setEnabled(false);
                    getVerificationCode(editPhoneNum);
                }
                break;
            case R.id.btn_register:

                // The fields are checked in the order they appear on screen and the first failure
                // stops the submit. Unlike get-code, this path checks only that the number is not
                // empty, not its format.
                editPhoneNum = binding.editPhone.getText().toString();
                if (TextUtils.isEmpty(editPhoneNum)) {
                    TBToast.show(ResourceUtils.getString(R.string.alter_phone_number_is_null));
                    return;
                }

                // mInvitationCode holds the text of the verification-code field, which
                // resetPassword sends as the code.
                mInvitationCode = binding.editVerificationCode.getText().toString();
                if (TextUtils.isEmpty(mInvitationCode)) {
                    TBToast.show(ResourceUtils.getString(R.string.verification_code_hint));
                    return;
                }

                password = binding.editNewPassword.getText().toString();
                // Passwords shorter than 6 characters are rejected, so "12345" fails and "123456"
                // passes.
                if (TextUtils.isEmpty(password) || password.length() < 6) {
                    TBToast.show(ResourceUtils.getString(R.string.password_hint));
                    return;
                }

                passwordAgain = binding.editConfirmPassword.getText().toString();
                if (TextUtils.isEmpty(passwordAgain)) {
                    TBToast.show("确认密码不能为空");
                    return;
                }

                // The two entries must match exactly, and a mismatch stops before any request is
                // sent.
                if (!passwordAgain.equals(password)){
                    TBToast.show("两次输入密码不一致");
                    return;
                }

                resetPassword();
                break;
        }
    }

    /**
     * On success the screen shows a toast and closes. On an error it stays open, so the user can
     * correct the input and submit again.
     */
    private void handlerResetPswResult(ResetPwdResult result){
        if (result.getError() != null) {
            TBToast.showLong(result.getError().getMessage());
        } else if (result.getResult() != null) {
            TBToast.show("密码重置成功");
            finish();
        }
    }

    private void resetPassword(){
        // Without a bizNo from a successful get-code reply, no reset request is sent.
        if (TextUtils.isEmpty(bizNo)){
            TBToast.show("获取验证码失败");
            return;
        }
        PswResetBody pswResetBody = new PswResetBody();
        pswResetBody.setBiz_no(bizNo);
        pswResetBody.setCode(mInvitationCode);
        pswResetBody.setMobile(editPhoneNum);
        pswResetBody.setNew_pwd(password);
        String resetPswJsonStr = JsonUtil.object2JsonString(pswResetBody);
        // The reply comes back as a ResetPwdResult and is handled by handlerResetPswResult.
        MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_RESET_PSW_BY_PHONE, RequestBody.create(
                MediaType.parse("application/json"), resetPswJsonStr));
    }
}
