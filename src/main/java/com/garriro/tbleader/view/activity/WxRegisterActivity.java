/*
 * Registers a new account for a user arriving with WeChat profile data in the "object" extra, in
 * two steps. The get-code button validates the phone number and dispatches a verification request.
 * The RxBus verification result stores the business number and starts a countdown that locks the
 * button. The register button validates the form, builds a bind body that includes that business
 * number, and dispatches it. A successful register result returns code 888 to the caller with the
 * user name and password, then finishes. The subscriptions and pending countdown callbacks are
 * released in onDestroy.
 */
package com.garriro.tbleader.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.garriro.tbleader.R;
import com.garriro.tbleader.base.BaseTitleActivity;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.ActivityWxRegisterBinding;
import com.garriro.tbleader.model.UmengStatisticsManager;
import com.garriro.tbleader.model.body.MobileCodeBody;
import com.garriro.tbleader.model.body.SocialBindBody;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.MobileVerificationResult;
import com.garriro.tbleader.network.response.WxRegisterResult;
import com.garriro.common.util.GlideUtils;
import com.garriro.common.util.JsonUtil;
import com.garriro.tbleader.util.Utils;
import com.garriro.tbleader.wechat.WXUserInfo;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

public class WxRegisterActivity extends BaseTitleActivity implements View.OnClickListener {

    private ActivityWxRegisterBinding mBinding;

    /**
     * Message code for the countdown; it only has to differ from other codes sent to mHandler.
     */
    private final static int HEART_BEAT_CODE = 2449;
    private final static int DELAY_TIME = 60;

    private WXUserInfo mUserInfo;
    private String editPhoneNum,
            mInvitationCode,
            password,
            passwordAgain,
            editName,
            bizNo,
            editEmlInfo;

    private Subscription mMobileVerificationSubscription;
    private Subscription mWxRegisterSubscription;

    /**
     * Seconds left on the get-code button; it is reset to DELAY_TIME when the countdown ends.
     */
    private int mCountDownTimeTotal=DELAY_TIME;

    /**
     * Each countdown message shows "send again(n)", decrements n and schedules the next message
     * 1000 ms later. Starting at 60, it shows 60 down to 1, and the message at 0 re-enables the
     * button, so the lock lasts about 60 seconds.
     */
    private Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == HEART_BEAT_CODE) {
                if(mCountDownTimeTotal==0) {
                    mBinding.tvGetCode.setEnabled(true);
                    mBinding.tvGetCode.setText(ResourceUtils.getString(R.string.get_verification_code));
                    mCountDownTimeTotal = DELAY_TIME;
                } else {
                    String s = ResourceUtils.getString(R.string.send_again)+"("+mCountDownTimeTotal+")";
                    mBinding.tvGetCode.setText(s);
                    mCountDownTimeTotal--;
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

    @Override
    public void refreshData() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=ActivityWxRegisterBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setTitleBgColor(Color.parseColor("#4433c6"));
        hideTitleDivideView();
        // May be null; the avatar load and the social id below are both skipped in that case.
        mUserInfo=getIntent().getParcelableExtra("object");
        initView();
    }

    @Override
    protected void initView() {
        hideRightSearchImag();
        setTitle(ResourceUtils.getString(R.string.register));
        mBinding.btnRegister.setText(ResourceUtils.getString(R.string.register));
        hideProgressBar();
        if(mUserInfo!=null) {
            GlideUtils.getInstance().loadImageFromUrl(this,mBinding.imgHead,mUserInfo.getHeadimgurl());
        }
        // Both subscriptions are stored so onDestroy can release them together.
        mMobileVerificationSubscription = RxBus.getInstance().toObservable(MobileVerificationResult.class).subscribe(mobileVerificationResult -> {
            handlerMobileVerificationResult(mobileVerificationResult);
        });
        mWxRegisterSubscription = RxBus.getInstance().toObservable(WxRegisterResult.class).subscribe(wxRegisterResult -> {
            handlerWxRegisterResult(wxRegisterResult);
        });

        mBinding.tvGetCode.setOnClickListener(this);
        mBinding.btnRegister.setOnClickListener(this);

    }

    private void handlerWxRegisterResult(WxRegisterResult wxRegisterResult) {
        // A server error is shown and nothing else happens, so the user stays on the form.
        if (wxRegisterResult.getError()!=null){
            TBToast.show(wxRegisterResult.getError().getMessage());
            return;
        }
        if (wxRegisterResult.getResult()!=null){
            TBToast.show("注册成功");
            // Reuses the launching intent and puts the name under "bundle" and the password under
            // "INTENT_KEYflag" for the caller to read.
            Intent intent=getIntent();
            intent.putExtra("bundle", editName);
            intent.putExtra("INTENT_KEYflag", password);
            setResult(888, intent);
            finish();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending countdown messages and runnables so none of them touch the binding after
        // destroy.
        mHandler.removeCallbacksAndMessages(null);
        RxBus.getInstance().UnSubscribe(mMobileVerificationSubscription,mWxRegisterSubscription);
    }

    /**
     * Wraps the phone number in a JSON body and sends it through MsgDispatcher; the reply comes
     * back on RxBus.
     */
    private void getVerificationCode(String editPhone) {
        MobileCodeBody mobileCodeBody = new MobileCodeBody();
        mobileCodeBody.setMobile(editPhone);
        String reqBody = JsonUtil.object2JsonString(mobileCodeBody);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_GET_MOBILE_VERIFICATION, RequestBody.create(MediaType.parse("application/json"), reqBody));
    }

    private void handlerMobileVerificationResult(MobileVerificationResult mobileVerificationResult) {
        if (mobileVerificationResult.getError()!=null){
            TBToast.show(mobileVerificationResult.getError().getMessage());
            return;
        }
        if (mobileVerificationResult.getResult()!=null){
            // Saved for the register request, which stays null until a code has been requested
            // successfully.
            bizNo=mobileVerificationResult.getResult().getBiz_no();
            // The countdown starts only while the button is still enabled, so a repeated result
            // cannot start a second timer chain.
            if (mBinding.tvGetCode.isEnabled()) {
                mBinding.tvGetCode.setEnabled(false);
                mHandler.sendEmptyMessage(HEART_BEAT_CODE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_get_code:
                editPhoneNum=mBinding.editPhone.getText().toString();
                // Here the number must also match the phone format, while the register branch only
                // checks that it is not empty.
                if (TextUtils.isEmpty(editPhoneNum) || !Utils.matchPhoneNumFormat(editPhoneNum)) {
                    TBToast.show(ResourceUtils.getString(R.string.alter_phone_number_is_null));
                    return;
                }
                getVerificationCode(editPhoneNum);
                break;

            case R.id.btn_register:
                editPhoneNum=mBinding.editPhone.getText().toString();
                if (TextUtils.isEmpty(editPhoneNum)) {
                    TBToast.show(ResourceUtils.getString(R.string.alter_phone_number_is_null));
                    return;
                }
                mInvitationCode = mBinding.editVerificationCode.getText().toString();
                if (TextUtils.isEmpty(mInvitationCode)) {
                    TBToast.show(ResourceUtils.getString(R.string.verification_code_hint));
                    return;
                }

                password = mBinding.editNewPassword.getText().toString();
                // Passwords shorter than 6 characters are rejected with the same hint used for an
                // empty one.
                if (TextUtils.isEmpty(password) || password.length() < 6) {
                    TBToast.show(ResourceUtils.getString(R.string.password_hint));
                    return;
                }
                passwordAgain = mBinding.editConfirmPassword.getText().toString();
                if (TextUtils.isEmpty(passwordAgain)) {
                    TBToast.show("确认密码不能为空");
                    return;
                }
                if (!passwordAgain.equals(password)) {
                    TBToast.show("两次输入密码不一致");
                    return;
                }
                editName = mBinding.editUserName.getText().toString();
                // An empty user name falls back to the phone number, and this value is also what
                // the caller later receives.
                if (TextUtils.isEmpty(editName)){
                    editName=editPhoneNum;
                }
                editEmlInfo=mBinding.editEml.getText().toString();
                SocialBindBody socialBindBody = new SocialBindBody();
                socialBindBody.setBiz_no(bizNo);

                socialBindBody.setCode(mInvitationCode);
                // Email is optional and set only when something was typed.
                if (!TextUtils.isEmpty(editEmlInfo)){
                    socialBindBody.setEmail(editEmlInfo);
                }
                socialBindBody.setPwd(password);
                // The social id comes from the WeChat unionid and is left unset when no user info
                // was passed in.
                if (mUserInfo!=null){
                    socialBindBody.setSocial(mUserInfo.getUnionid());
                }
                socialBindBody.setSource(2);
                socialBindBody.setTel(editPhoneNum);
                socialBindBody.setUser(editName);
                String reqBody = JsonUtil.object2JsonString(socialBindBody);
                MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_WX_REGISTER, RequestBody.create(MediaType.parse("application/json"), reqBody));
                //统计注册
                UmengStatisticsManager.getInstance().sendEvent(this, "RegisterAccountEvent");

                break;
        }
    }
}
