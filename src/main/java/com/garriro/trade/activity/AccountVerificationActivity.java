/*
 * Lets the user type the trade password for an account handed in through the Intent and log into
 * the trade service with it. When that login succeeds, it records fingerprint login as enabled for
 * the account and closes. initView reads the channel, server and account extras and subscribes
 * iTraderSpi to the shared trade service. onClick builds a LoginField from those extras plus the
 * typed password, calls login and shows a progress dialog. Status callbacks on iTraderSpi then
 * dismiss the dialog on failure or success, and on success they store the fingerprint key and
 * finish. onDestroy removes the subscription made in initView.
 */
package com.garriro.trade.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.google.gson.Gson;
import com.garriro.bean.ChannelBean;
import com.garriro.bean.ChannelServerBean;
import com.garriro.common.base.BaseTitleActivity;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.manager.LoginInfo;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.model.ResultStatus;
import com.garriro.common.model.TradeStaticEnum;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.common.widget.dialog.TbProgressDialogFragment;
import com.garriro.field.LoginField;
import com.garriro.inf.ITradeService;
import com.garriro.subscribe.ATradeServiceSpi;
import com.garriro.trade.R;
import com.garriro.trade.databinding.ActivityAccountVerificationBinding;
import com.garriro.trade.manager.TradeAccountManager;

import kotlin.Pair;

/**
 * <p>
 * 交易密码输入验证
 */
public class AccountVerificationActivity extends BaseTitleActivity implements View.OnClickListener {
    private static final String TAG = "VerificationActivity :";
    private ActivityAccountVerificationBinding mBinding;
    private ITradeService mTradeService;
    private ChannelBean mChannelBean;
    private String mAccount;
    private String mPassword;
    private ChannelServerBean mServer;
    /**
     * Created lazily on the first login tap and reused for later attempts; the status listener
     * dismisses it when a login ends.
     */
    private TbProgressDialogFragment dialogFragment;


    /**
     * Receives every status update from the shared trade service while this screen is alive,
     * because it is subscribed in initView and unsubscribed in onDestroy.
     */
    private ATradeServiceSpi iTraderSpi = new ATradeServiceSpi() {
        @Override
        public void onStatusMsg(LoginField session, int status, ResultStatus resultStatus) {
            // Only sessions with tell type 1 are handled, matching the value onClick sets with
            // setTellType(1), so status from other logins on the same service is ignored.
            if (session.getTellType() != 1) {
                return;
            }
            // The UI work is posted through ThreadManager.postRunnable rather than run on the
            // thread that delivered the callback.
            ThreadManager.postRunnable(2, new Runnable() {
                @Override
                public void run() {
                    switch (status) {
                        // Every failure-like state dismisses the dialog but leaves the screen
                        // open, so the user can correct the password and tap login again.
                        case TradeStaticEnum.ACC_STATUS_CONNECT_FAILED:
                        case TradeStaticEnum.ACC_STATUS_DISCONNECTED:
                        case TradeStaticEnum.ACC_STATUS_RECONNECTING:
                        case TradeStaticEnum.ACC_STATUS_AUTHENTICATE_FAILED:
                        case TradeStaticEnum.ACC_STATUS_LOGIN_FAILED:
                            Logger.i(TAG, "登录失败");
                            if (dialogFragment != null) {
                                dialogFragment.dismiss();
                            }
                            break;
                        // In-progress states only log; the dialog stays up until a final state
                        // arrives.
                        case TradeStaticEnum.ACC_STATUS_AUTHENTICATING:
                        case TradeStaticEnum.ACC_STATUS_AUTHENTICATED:
                        case TradeStaticEnum.ACC_STATUS_LOGINING:
                            Logger.i(TAG, "登录中");
                            break;
                        case TradeStaticEnum.ACC_STATUS_LOGINED:
                            Logger.i(TAG, "登录成功");
                            if (dialogFragment != null) {
                                dialogFragment.dismiss();
                            }
                            // The key joins account and broker id with an underscore, e.g. account
                            // "8001" and broker "9999" give "8001_9999". The global
                            // fingerprintSwitch preference is then set and the screen closes.
                            TradeAccountManager.getInstance().setFingerprintSuccess(mAccount + "_" + mChannelBean.getBroker_id());
                            SharedPreferenceHelper.putBoolean("fingerprintSwitch",true);
                            finish();
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    };
    /**
     * Starts false, so the password field begins masked; each tap on the eye icon flips it.
     */
    private boolean showPsw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityAccountVerificationBinding.inflate(getLayoutInflater());
        // The service must be fetched before initView runs, because initView subscribes to it.
        mTradeService = InstanceManager.getInstance().getObj(ITradeService.class);
        setContentView(mBinding.getRoot());
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("请输入交易密码");
        //Init View
        hideProgressBar();
        hideRightSearchImag();
        // The keys "object", "bundle" and "INTENT_KEYflag" must match the ones the launching
        // screen puts; AddFingerprintActivity uses these same three.
        mChannelBean = getIntent().getParcelableExtra("object");
        Logger.i("1 mChannel Bean :" + new Gson().toJson(mChannelBean));
        mServer = getIntent().getParcelableExtra("bundle");
        Logger.i("1 mChannel Bean :" + mServer);
        mAccount = getIntent().getStringExtra("INTENT_KEYflag");

        // Only the channel is checked here; without it the screen shows an error toast and closes.
        // A missing server is caught later, when login is tapped.
        if (null != mChannelBean) {
            mBinding.tvCompany.setText(mChannelBean.getChannel_name());
            mBinding.tvAccount.setText("交易账号：" + mAccount);
        } else {
            TBToast.show("数据异常");
            finish();
        }
        mBinding.btnLogin.setOnClickListener(this);
        mBinding.imgEye.setOnClickListener(this);
        // This subscription must stay paired with unsubscribeMsg in onDestroy.
        mTradeService.subscribeMsg(iTraderSpi);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_login) {
            // The first check rejects an empty field and the second rejects one holding only
            // whitespace. The password sent to login is still the untrimmed text.
            if (TextUtils.isEmpty(mBinding.editPassword.getText())) {
                TBToast.show("请输入交易密码");
                return;
            }
            mPassword = mBinding.editPassword.getText().toString();
            if (TextUtils.isEmpty(mPassword.trim())) {
                TBToast.show("请输入交易密码");
                return;
            }

            hideSoftKeyboard();
            if (dialogFragment == null) {
                dialogFragment = TbProgressDialogFragment.newInstance("正在登录",false);
            }
            LoginField loginField = new LoginField();
            loginField.brokerId = mChannelBean.getBroker_id();
            loginField.setComdId(mChannelBean.getBroker_comdid());
            // A missing server ends the screen before the dialog is shown, so no progress dialog
            // is left on screen.
            if (null != mServer) {
                loginField.address = mServer.getAddress();
            } else {
                Logger.e("mServer is null ");
                TBToast.show("数据异常 请稍后重试");
                finish();
                return;
            }
            loginField.marketType = mChannelBean.marketType();
            // The channel supplies both the app id / auth code pair and the relay pair; first goes
            // to the id and second to the code.
            Pair<String, String> appInfoPair = mChannelBean.authCodePair();
            loginField.setAppId(appInfoPair.getFirst());
            loginField.setAuthCode(appInfoPair.getSecond());
            Pair<String, String> relayInfoPari = mChannelBean.relayAuthCodePair();
            loginField.relayAppId = relayInfoPari.getFirst();
            loginField.relayAuthCode = relayInfoPari.getSecond();
            loginField.investorId = mAccount;
            loginField.password = mPassword;
            // This value is what the status listener filters on, tying the replies to this screen.
            loginField.setTellType(1);
            // Product id followed by "@0", e.g. product id "abc" gives "abc@0".
            loginField.userProductInfo = LoginInfo.getInstance().getProductId() + "@" + 0;
            loginField.channelInfo = JsonUtil.object2JsonString(mChannelBean);
            Logger.i(TAG, "loginField : " + loginField.brokerId + "/" + loginField.investorId);
            mTradeService.login(loginField);
            // isAdded prevents showing the same fragment instance twice if login is tapped again
            // while the dialog is already up.
            if (!dialogFragment.isAdded()) {
                dialogFragment.show(getSupportFragmentManager(), "TbProgressDialogFragment");
            }
        } else if (v.getId() == R.id.imgEye) {
            // Switching the transformation method shows or masks the text without changing it; the
            // icon is updated to match the new state.
            showPsw = !showPsw;
            if (showPsw) {
                mBinding.editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mBinding.editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            mBinding.imgEye.setImageDrawable(ResourceUtils.getDrawable(showPsw?R.drawable.icon_openeyes:R.drawable.icon_closeeyes));
        }
    }

    @Override
    public void refreshData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mTradeService.unsubscribeMsg(iTraderSpi);
    }

}
