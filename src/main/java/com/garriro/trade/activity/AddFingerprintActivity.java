/*
 * Asks the user to accept the fingerprint login agreement, then runs an androidx BiometricPrompt.
 * On a successful scan it forwards the same channel, account and server extras to
 * AccountVerificationActivity, where the trade password is confirmed. The agreement choice is
 * stored in shared preferences under "fingerprintAgree" and mirrored in isAgreeFinger. onClick
 * starts the biometric check only while that flag is true. initFingerprint first asks
 * BiometricManager whether weak biometrics can authenticate, then shows the prompt or a toast
 * giving the reason.
 */
package com.garriro.trade.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.garriro.bean.ChannelBean;
import com.garriro.bean.ChannelServerBean;
import com.garriro.common.base.BaseTitleActivity;
import com.garriro.common.util.Logger;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.trade.R;
import com.garriro.trade.databinding.ActivityAddFingerprintBinding;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * <p>
 * 指纹开启解锁
 */
public class AddFingerprintActivity extends BaseTitleActivity implements View.OnClickListener {
    private ActivityAddFingerprintBinding mBinding;
    /**
     * 通道信息
     */
    private ChannelBean mChannelBean;

    /**
     * 交易的账号
     */
    private String account;

    /**
     * 选中的服务器
     */
    private ChannelServerBean mServer;

    /**
     * 是否同意协议
     */
    private boolean isAgreeFinger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityAddFingerprintBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    @Override
    protected void initView() {
        setTitle("指纹登录");
        hideProgressBar();
        hideRightSearchImag();
        // These extras are not used on this screen; they are only carried through to
        // AccountVerificationActivity after a successful scan.
        mChannelBean = getIntent().getParcelableExtra("object");
        account = getIntent().getStringExtra("INTENT_KEYflag");
        mServer = getIntent().getParcelableExtra("bundle");
        // The stored choice is applied with setChecked before the listener is attached, so
        // restoring it does not trigger a write back to preferences.
        isAgreeFinger = SharedPreferenceHelper.getBoolean("fingerprintAgree",false);
        mBinding.cbAgreement.setChecked(isAgreeFinger);
        // Each toggle is persisted at once, so the agreement state survives leaving and reopening
        // the screen.
        mBinding.cbAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isAgreeFinger = isChecked;
                SharedPreferenceHelper.putBoolean("fingerprintAgree", isAgreeFinger);
            }
        });
        mBinding.btnLogin.setOnClickListener(this);
        // onClick has no branch for the checkbox id; the checkbox state is handled only by the
        // checked-change listener.
        mBinding.cbAgreement.setOnClickListener(this);
        mBinding.tvAgreement.setOnClickListener(this);
    }

    /**
     * Only called from the login button once the agreement is accepted; each call builds a new
     * prompt.
     */
    private void initFingerprint(){
        int fingerprint = isFingerprintAvailable(this);
        switch(fingerprint){
            // An unknown status is treated like success, so the prompt is still attempted and any
            // real problem comes back through onAuthenticationError.
            case BiometricManager.BIOMETRIC_STATUS_UNKNOWN:
            case BiometricManager.BIOMETRIC_SUCCESS:
                // The callbacks run on the main executor supplied in startAuth, so toasts and
                // finish() can be called directly.
                startAuth(this, new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        //认证出现错误
                        switch(errorCode){
                            case BiometricPrompt.ERROR_TIMEOUT:
                                //过了一段时间，认证超时
                                TBToast.show("验证超时");
                                break;
                            case BiometricPrompt.ERROR_NO_SPACE:
                                //没有足够的空间来处理此操作
                                TBToast.show("可用空间不足");
                                break;
                            case BiometricPrompt.ERROR_LOCKOUT:
                                //多次尝试失败，被锁定，请冷却一段时间，比如冷却30s之后再重试
                                TBToast.show("失败5次，已锁定，请30秒后在试");
                                break;
                            case BiometricPrompt.ERROR_LOCKOUT_PERMANENT:
                                //多次尝试失败，被锁定，可能需要输入手机锁屏密码（或者图案、PIN码）
                                TBToast.show("失败次数太多，指纹验证已锁定，请改用密码，图案等方式解锁");
                                break;
                            // The negative button is labelled "使用密码" in createUi; pressing it
                            // closes this screen instead of opening the password screen.
                            case BiometricPrompt.ERROR_NEGATIVE_BUTTON:
                                //点击了cancel按钮
                                finish();
                                break;
                            case BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL:
                                //未设置密码，请先设置图案或者密码等解锁方式
                                TBToast.show("尚未设置密码，图案等解锁方式");
                                break;
                            default:
                                break;
                        }
                    }

                    // The Intent keys match what AccountVerificationActivity reads. finish() keeps
                    // Back from returning to this screen afterwards.
                    @Override
                    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                        //指纹识别成功
                        Logger.i("指纹验证成功");
                        Intent intent = new Intent(AddFingerprintActivity.this, AccountVerificationActivity.class);
                        intent.putExtra("object", mChannelBean);
                        intent.putExtra("INTENT_KEYflag", account);
                        intent.putExtra("bundle", mServer);
                        startActivity(intent);
                        finish();
                    }

                    // Called for a single unrecognised finger while the prompt stays open, so the
                    // user can try again. Errors that end the prompt arrive in
                    // onAuthenticationError instead.
                    @Override
                    public void onAuthenticationFailed() {
                        super.onAuthenticationFailed();
                        //指纹识别失败
                        TBToast.show("验证失败，请重试");
                    }
                });
                break;
            // Both unsupported and no-hardware give the same toast.
            case BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED:
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                //不支持指纹解锁
                TBToast.show("不支持指纹指纹传感器");
                break;
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                //尚未录入指纹
                TBToast.show("尚未录入指纹");
                break;
            case BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED:
                //指纹传感器不可用
                TBToast.show("指纹传感器不可用");
                break;
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                //当前不可用，稍后再试
                TBToast.show("当前不可用，稍后再试");
                break;
            default:
                break;
        }
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void onClick(View view) {
        // The agreement flag gates the biometric check; without it only a toast asks the user to
        // accept first.
        if (view.getId()==R.id.btn_login){
            if (isAgreeFinger){
                initFingerprint();
            }else{
                TBToast.show("请先阅读并同意指纹登录协议");
            }
        }else if (view.getId()==R.id.tv_agreement){
            //隐私协议
            Intent intent = new Intent(this, FingerprintAgreeRiskActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 判断是否支持指纹识别
     *
     * @param context
     * @return 具体值参考：{@link BiometricManager}
     */
    public int isFingerprintAvailable(Context context) {
        // BIOMETRIC_WEAK also accepts class 2 biometrics, not only strong ones. The result is the
        // status code that initFingerprint switches on.
        BiometricManager biometricManager = BiometricManager.from(context);
        // 0 或 -1：开始验证
        // 1：当前不可用，稍后再试
        // 11：尚未录入指纹
        // -2 或 12：不支持指纹解锁
        // 15：指纹传感器不可用
        return biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK);
    }

    /**
     * 开启验证
     *
     * @param supportActivity
     * @param authenticationCallback
     */
    public void startAuth(SupportActivity supportActivity, BiometricPrompt.AuthenticationCallback authenticationCallback) {
        BiometricPrompt.PromptInfo promptInfo = createUi();
        // Results are delivered on the activity's main executor, and the prompt is tied to the
        // given activity's lifecycle.
        BiometricPrompt biometricPrompt = new BiometricPrompt(supportActivity, ContextCompat.getMainExecutor(supportActivity), authenticationCallback);
        biometricPrompt.authenticate(promptInfo);
    }

    /**
     * 验证用户界面
     *
     * @return
     */
    private BiometricPrompt.PromptInfo createUi() {
        // BiometricPrompt needs negative button text when device credentials are not allowed; a
        // press on it comes back as ERROR_NEGATIVE_BUTTON.
        return new BiometricPrompt.PromptInfo.Builder()
                .setTitle("指纹登录")
                .setSubtitle("请将手指放置到指纹识别器上")
                .setNegativeButtonText("使用密码")
                .build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binding is cleared so the destroyed view tree is not held by this activity.
        mBinding = null;
    }
}
