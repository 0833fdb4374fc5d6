/*
 * Runs a phone-verified password reset for a trading account and then logs in with the new
 * password. The user requests an SMS code, signs in with phone and code, picks one of the returned
 * accounts, and enters the new password twice. Results from the view model arrive through the
 * callback methods (sendVerification, cellLoginSuccess, accountList, changePasswordSuccess), and
 * each one moves the flow to the next step. The final login goes through the shared trade service,
 * whose status listener is registered in initView and removed in onDestroy. A main-thread handler
 * drives both the resend countdown and a login timeout.
 */
package com.garriro.trade.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.Gson;
import com.garriro.bean.ChannelBean;
import com.garriro.common.base.BaseTitleActivity;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.manager.LoginInfo;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.model.ResultStatus;
import com.garriro.common.model.TradeStaticEnum;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.common.widget.dialog.AlertMessageDialogFragment;
import com.garriro.common.widget.dialog.TbProgressDialogFragment;
import com.garriro.field.LoginField;
import com.garriro.inf.ITradeService;
import com.garriro.subscribe.ATradeServiceSpi;
import com.garriro.trade.R;
import com.garriro.trade.callback.IAddNewAccountCallBack;
import com.garriro.trade.databinding.ActivitySimulateChangePasswordBinding;
import com.garriro.trade.manager.TradeAccountManager;
import com.garriro.trade.model.TBCAccountManagerViewModel;
import com.garriro.trade.model.bean.TBCAccountBean;
import com.garriro.trade.model.bean.TBCAccountBeanResult;
import com.garriro.trade.result.TBCTokenBean;
import com.garriro.trade.service.TBTradeHttpManager;
import com.garriro.trade.view.TBCAccountSelectedDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SimulateChangePasswordActivity extends BaseTitleActivity implements View.OnClickListener, IAddNewAccountCallBack {
    private ActivitySimulateChangePasswordBinding mBinding;
    private static final String TAG = "AccountManager >>";

    private LoginField loginField;
    private ChannelBean mChannelBean;
    /**
     * Seconds left on the resend countdown; it counts down once per second and is reset to
     * DELAY_TIME when it reaches zero.
     */
    private int mCountDownTimeTotal = 60;
    private ITradeService mTradeService;
    private TbProgressDialogFragment mProgressDialog;
    private TBCAccountBean mSelectedAccount;
    /**
     * True while the action button should do the phone-and-code sign-in; accountList sets it to
     * false, after which the same button validates and submits the new password.
     */
    private boolean isFindAccount;

    /**
     * Message ids for mHandler: HEART_BEAT_CODE advances the countdown by one tick, and
     * LOGIN_OUT_TIME fires when no login status has arrived in time.
     */
    private static final int HEART_BEAT_CODE = 2433;
    private static final int LOGIN_OUT_TIME = 234;
    private static final int DELAY_TIME = 60;
    private List<TBCAccountBean> mAccountList;
    private TBCAccountManagerViewModel viewModel;
    private TBCAccountSelectedDialog accountSelectedDialog;
    private boolean showPsw;
    private boolean showPswAgain;
    /**
     * Token from the phone sign-in; toLogin passes its get5014 value to changePassword.
     */
    private TBCTokenBean mTokenBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySimulateChangePasswordBinding.inflate(this.getLayoutInflater());
        setContentView(mBinding.getRoot());

        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("重置密码");
        hideProgressBar();
        hideRightSearchImag();
        // The view model is given this activity as its callback, so its results come back through
        // the IAddNewAccountCallBack methods below.
        viewModel = new TBCAccountManagerViewModel(true, this);
        mAccountList = new ArrayList<>();
        mTradeService = (ITradeService) InstanceManager.getInstance().getObj(ITradeService.class);
        // Registers the status listener with the shared service; onDestroy must unsubscribe the
        // same instance.
        mTradeService.subscribeMsg(ITradeSpiClass);
        isFindAccount = true;
        // Stays disabled until sendVerification reports that a code was sent.
        mBinding.btnChangePsw.setEnabled(false);
        mBinding.tvGetCode.setOnClickListener(this);
        mBinding.btnChangePsw.setOnClickListener(this);
        mBinding.rlAccountMore.setOnClickListener(this);
        mBinding.imgEye.setOnClickListener(this);
        mBinding.imgEyeAgain.setOnClickListener(this);
    }


    /**
     * Bound to the main looper, so both message types may update views directly.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case LOGIN_OUT_TIME:
                    TBToast.show("登录超时，请稍后重试");
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                    }
                    break;
                case HEART_BEAT_CODE:
                    // Example: starting from 60, the label shows 60, 59 … 1 at one-second steps;
                    // the next tick sees 0, re-enables the button and restores 60.
                    if (mCountDownTimeTotal == 0) {
                        mBinding.tvGetCode.setEnabled(true);
                        mBinding.tvGetCode.setText(ResourceUtils.getString(R.string.get_verification_code));
                        mCountDownTimeTotal = DELAY_TIME;
                    } else {
                        // Shows the current value and then decrements it; the next tick is queued
                        // 1000 ms later as a new message.
                        mBinding.tvGetCode.setText("重新获取(" + mCountDownTimeTotal-- + ")");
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

    /**
     * Login results from the trade service; handling is passed to ThreadManager.postRunnable
     * rather than done inside this callback.
     */
    private final ATradeServiceSpi ITradeSpiClass = new ATradeServiceSpi() {

        @Override
        public void onStatusMsg(final LoginField loginfield, final int loginStatus, final ResultStatus status) {
            ThreadManager.postRunnable(2, new Runnable() {
                @Override
                public void run() {
                    handlerLoginStatusResult(loginfield, loginStatus, status);
                }
            });
        }
    };

    private void handlerLoginStatusResult(LoginField loginfield, int loginStatus, ResultStatus status) {
        // Drops every pending message and runnable, which cancels the login timeout and also any
        // running resend countdown.
        mHandler.removeCallbacksAndMessages(null);
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        // Statuses below 10 are treated as connection-stage events; only a connect failure
        // produces a toast and the rest are ignored.
        if (loginStatus < 10) {
            if (loginStatus == TradeStaticEnum.ACC_STATUS_CONNECT_FAILED) {
                TBToast.show(loginfield.getInvestorId() + ": 连接超时");
            }
        } else if (loginField != null) {
            // Stores the entered credentials before the status is checked, so they are saved
            // whether or not the login succeeded.
            TradeAccountManager.getInstance().saveCTPAccount(loginField.getChannelInfo(), loginField.getInvestorId(), loginField.getPassword(), "TBC");
            if (status.isOK()) {
                finish();
                Logger.i(TAG, "login success");
            } else {
                Logger.i(TAG, "login failed :" + new Gson().toJson(status));
                // Error numbers 1 and 2 show a dialog; confirming it refreshes the web token for
                // the login reported in the callback, and other errors only show a toast.
                if (status.no == 2 || status.no == 1) {
                    AlertMessageDialogFragment fragment = new AlertMessageDialogFragment();
                    fragment.setContent(status.note + ResourceUtils.getString(R.string.tbc_account_is_unusable));
                    fragment.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                        @Override
                        public void submit() {
                           TBTradeHttpManager.getInstance().updateWebToken(loginfield);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    fragment.show(getSupportFragmentManager(), "newAdd");
                } else {
                    TBToast.show("登录失败：" + loginfield.getInvestorId() + ": " + status.note);
                }
            }
        }
    }


    @Override
    public void refreshData() {

    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_get_code) {
            String phone = getPhone();
            if (!TextUtils.isEmpty(phone))
                viewModel.getMobileVerification(phone);
        } else if (id == R.id.btn_change_psw) {
            hideSoftInput();
            // First press after the code is sent signs in by phone; after accounts are loaded the
            // press validates and submits the new password.
            if (isFindAccount) {
                String phone = getPhone();
                String code = getCode();
                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code))
                    viewModel.cellLogin(phone, code);
            } else {
                toLogin();
            }
        } else if (id == R.id.rlAccountMore) {
            showAccountSelectorView();
        } else if (id == R.id.imgEye) {
            // Each press flips between plain and masked text and swaps the eye icon to match.
            showPsw = !showPsw;
            if (showPsw) {
                mBinding.editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mBinding.editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            mBinding.imgEye.setImageDrawable(ResourceUtils.getDrawable(showPsw ? R.drawable.icon_openeyes : R.drawable.icon_closeeyes));
        } else if (id == R.id.imgEyeAgain) {
            showPswAgain = !showPswAgain;
            if (showPswAgain) {
                mBinding.editPasswordAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mBinding.editPasswordAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            mBinding.imgEyeAgain.setImageDrawable(ResourceUtils.getDrawable(showPswAgain ? R.drawable.icon_openeyes : R.drawable.icon_closeeyes));
        }
    }


    /**
     * Called after a successful password change; needs a channel chosen through
     * selectorChannelBean, otherwise it only asks the user to choose one.
     */
    private void login() {
        if (mChannelBean == null) {
            TBToast.show("请选择开户机构");
            return;
        }
        showLoadingDialog("正在登录...");
        loginField = new LoginField();
        loginField.brokerId = mChannelBean.getBroker_id();
        loginField.setComdId(mChannelBean.getBroker_comdid());
        loginField.address = mChannelBean.getServerAddress();
        // The channel auth code must contain a colon: for "app01:key9" the app id is "app01" and
        // the auth code is "key9", split at the first colon.
        loginField.setAppId(mChannelBean.getAuth_code().substring(0, mChannelBean.getAuth_code().indexOf(":")));
        loginField.authCode = mChannelBean.getAuth_code().substring(mChannelBean.getAuth_code().indexOf(":") + 1);
        loginField.investorId = Objects.requireNonNull(mBinding.tvAccount.getText()).toString();
        loginField.password = Objects.requireNonNull(mBinding.editPassword.getText()).toString().trim();
        loginField.setTellType(2);
        loginField.userProductInfo = LoginInfo.getInstance().getProductId() + "@0";
        loginField.channelInfo = JsonUtil.object2JsonString(mChannelBean);
        mTradeService.login(loginField);
        // The 6000 ms timeout shows a toast and closes the progress dialog unless
        // handlerLoginStatusResult clears it first.
        mHandler.sendEmptyMessageDelayed(LOGIN_OUT_TIME, 6000);
    }


    /**
     * Checks run in order and stop at the first failure: trimmed length of at least 6, non-empty
     * confirmation, then an exact match after trimming.
     */
    private void toLogin() {
        String password = Objects.requireNonNull(mBinding.editPassword.getText()).toString().trim();
        if (password.length() < 6) {
            TBToast.show("密码不小于6位");
            return;
        }
        if (TextUtils.isEmpty(mBinding.editPasswordAgain.getText())) {
            TBToast.show("请再次输入新密码");
            return;
        }
        if (!password.equals(Objects.requireNonNull(mBinding.editPasswordAgain.getText()).toString().trim())) {
            TBToast.show("两次密码输入不一致");
            return;
        }
        // The selected account's get5000 value is sent as the account identifier along with the
        // new password and the phone sign-in token.
        if (mSelectedAccount == null)
            TBToast.show("请选择交易账户");
        else
            viewModel.changePassword(mSelectedAccount.get5000(), password, mTokenBean.get5014());

    }


    /**
     * Returns an empty string after showing a toast when the number is empty or fails the format
     * check; callers treat empty as "do nothing".
     */
    private String getPhone() {
        String phoneStr = Objects.requireNonNull(mBinding.editPhone.getText()).toString();
        if (TextUtils.isEmpty(phoneStr) || !Utils.matchPhoneNumFormat(phoneStr)) {
            TBToast.show("请输入正确的手机号");
            return "";
        } else {
            return phoneStr;
        }
    }

    private String getCode() {
        String codeStr = Objects.requireNonNull(mBinding.etVerifyCode.getText()).toString();
        // The code must be exactly 6 characters; anything else yields an empty string and a toast.
        if (TextUtils.isEmpty(codeStr) || codeStr.length() != 6) {
            TBToast.show("请输入正确的验证码");
            return "";
        } else {
            return codeStr;
        }
    }


    @Override
    public void sendVerification(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            TBToast.show(msg);
        } else {
            mBinding.btnChangePsw.setEnabled(true);
            // Starts the countdown only if the button is still enabled, so a repeated success
            // cannot start a second chain of ticks.
            if (mBinding.tvGetCode.isEnabled()) {
                mBinding.tvGetCode.setEnabled(false);
                mHandler.sendEmptyMessage(HEART_BEAT_CODE);
            }
        }
    }

    @Override
    public void cellLoginSuccess(TBCTokenBean tokenBean) {
        mTokenBean = tokenBean;
        String phone = getPhone();
        if (!TextUtils.isEmpty(phone))
            viewModel.getAccountInfos(phone);
    }

    @Override
    public void accountList(TBCAccountBeanResult tbcAccountBeanResult) {
        List<TBCAccountBean> allList = tbcAccountBeanResult.component3();
        mAccountList.clear();
        for (TBCAccountBean bean : allList) {
            // Only entries whose get5020 value is 11 are kept; the list is cleared first, so each
            // result replaces the previous one.
            if (bean.get5020() == 11) {
                mAccountList.add(bean);
            }
        }
        if (!mAccountList.isEmpty()) {
            mBinding.rlAccountMore.setVisibility(View.VISIBLE);
            mBinding.btnChangePsw.setText("重置密码并登录");
            // From here on the action button performs the password reset, and the account picker
            // opens at once.
            isFindAccount = false;
            showAccountSelectorView();
        } else {
            TBToast.show("无可用账户");
        }
    }

    @Override
    public void changePasswordSuccess() {
        Logger.i(TAG, "修改密码成功");
        // 修改密码成功去直接登录
        login();

    }

    @Override
    public void selectorChannelBean(ChannelBean channelBean) {
        mChannelBean = channelBean;
        Logger.i(TAG, "mSelected channel Bean :" + new Gson().toJson(mChannelBean));
        mBinding.tvBrokerName.setText(channelBean.getChannel_name());
    }

    private void showAccountSelectorView() {
        if (mAccountList == null || mAccountList.isEmpty()) {
            Logger.i(TAG, "列表为空");
            TBToast.show("无可用账户");
            return;
        }

        // The dialog and its callback are created once and reused; only the account list is
        // refreshed on each call.
        if (accountSelectedDialog == null) {
            accountSelectedDialog = TBCAccountSelectedDialog.newInstance();
            accountSelectedDialog.setCallBack(new TBCAccountSelectedDialog.FilterCallBack() {
                @Override
                public void filterResult(TBCAccountBean selectAccount) {
                    Logger.i(TAG, "filterResult :" + new Gson().toJson(selectAccount));
                    mSelectedAccount = selectAccount;
                    mBinding.tvAccount.setText(mSelectedAccount.get5000());
                    mBinding.btnChangePsw.setText("重置密码并登录");
                }
            });
        }
        accountSelectedDialog.setAccountList(mAccountList);

        // Skips show() when the dialog is already attached, so repeated taps do not add it twice.
        if (!accountSelectedDialog.isAdded())
            accountSelectedDialog.show(getSupportFragmentManager(), "TBCAccountSelectedDialog");
    }


    /**
     * One progress dialog is reused; later calls only change its message and show it again if it
     * is not attached.
     */
    public void showLoadingDialog(String msg) {
        if (mProgressDialog == null) {
            mProgressDialog = TbProgressDialogFragment.newInstance(msg, false);
            mProgressDialog.setCancelable(true);
        } else {
            mProgressDialog.setMessage(msg);
        }
        if (!mProgressDialog.isAdded()) {
            mProgressDialog.show(getSupportFragmentManager(), "TbProgressDialogFragment");
        }
    }

    private void hideSoftInput() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideSoftInput();
        // Removing pending messages and the listener here stops the countdown, timeout and login
        // results from reaching a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        mTradeService.unsubscribeMsg(ITradeSpiClass);
    }
}
