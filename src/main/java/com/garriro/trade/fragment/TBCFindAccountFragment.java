/*
 * Runs an add-account step that signs in by phone: the user enters a phone number, asks for a
 * verification code, then logs in with phone and six-digit code. The view model is built with this
 * fragment as its callback, so its results come back through sendVerification, cellLoginSuccess
 * and accountList. A successful login leads to an account lookup. The accounts appear in a
 * selection dialog, and picking one hands channel, account, list and token to the parent, which
 * replaces this screen. A main-looper handler runs a once-per-second countdown that keeps the
 * get-code button disabled after a code is sent.
 */
package com.garriro.trade.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.bean.ChannelBean;
import com.garriro.bean.ChannelServerBean;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.trade.R;
import com.garriro.trade.callback.IAddNewAccountCallBack;
import com.garriro.trade.databinding.FragmentTbcFindAccountBinding;
import com.garriro.trade.model.TBCAccountManagerViewModel;
import com.garriro.trade.model.bean.TBCAccountBean;
import com.garriro.trade.model.bean.TBCAccountBeanResult;
import com.garriro.trade.result.TBCTokenBean;
import com.garriro.trade.view.TBCAccountSelectedDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TBCFindAccountFragment extends BaseContentFragment implements View.OnClickListener, IAddNewAccountCallBack {
    private static final String TAG = "AddNewAccount >>";
    private FragmentTbcFindAccountBinding binding;
    /**
     * Message code for one countdown tick in mHandler.
     */
    private static final int HEART_BEAT_CODE = 0x981;
    /**
     * Countdown length in seconds, used as both the starting and the reset value of
     * mCountDownTimeTotal.
     */
    private static final int DELAY_TIME = 60;
    private TBCAccountManagerViewModel mViewModel;
    private ChannelBean mChannelBean;
    private int mFromType;
    private TBCAccountSelectedDialog accountSelectedDialog;
    private List<TBCAccountBean> mAccountList;
    private TBCAccountBean mSelectedAccount;
    /**
     * Seconds left before another code may be requested. Each tick lowers it, and it returns to
     * DELAY_TIME when it reaches zero or when the view is destroyed.
     */
    private int mCountDownTimeTotal = DELAY_TIME;
    /**
     * Login token kept from cellLoginSuccess until an account is picked, then passed to the next
     * fragment.
     */
    private TBCTokenBean tokenBean;

    public static TBCFindAccountFragment newInstance() {
        Bundle args = new Bundle();
        TBCFindAccountFragment fragment = new TBCFindAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle built by newInstance is empty, so here the channel is null and the flag is 0;
        // updateChannel then fills both from the parent during initView.
        mChannelBean = (ChannelBean) getArguments().getParcelable("object");
        mFromType = getArguments().getInt("INTENT_KEYflag");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTbcFindAccountBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Passing this as the callback routes the view model's responses to the interface methods
        // further down.
        mViewModel = new TBCAccountManagerViewModel(false, this);
        binding.btnLogin.setOnClickListener(this);
        binding.tvGetCode.setOnClickListener(this);
        updateChannel();
    }

    /**
     * Requires the parent to be an AddTBCAccountFragment. The address of the channel's first
     * server becomes the request URL. With a null channel, the label and URL stay as they were.
     */
    public void updateChannel() {
        mChannelBean = ((AddTBCAccountFragment) getParentFragment()).getChannelBean();
        mFromType = ((AddTBCAccountFragment) getParentFragment()).getFromType();
        if (mChannelBean != null) {
            binding.tvBrokerName.setText(mChannelBean.getChannel_name());
            mViewModel.setUrl(((ChannelServerBean) mChannelBean.getServers().get(0)).getAddress());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // getPhone and getCode each show their own toast and return an empty string when invalid,
        // so one emptiness check covers both failures.
        if (id == R.id.btn_login) {
            hideSoftInput();
            String phone = getPhone();
            String code = getCode();
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
                return;
            }
            mViewModel.cellLogin(phone, code);
        } else if (id == R.id.tv_get_code) {
            String phone = getPhone();
            if (TextUtils.isEmpty(phone)) {
                return;
            }
            // Disabled before the request so it can't be tapped twice; sendVerification keeps it
            // disabled and starts the countdown.
            binding.tvGetCode.setEnabled(false);
            mViewModel.getMobileVerification(phone);
        }
    }

    private String getPhone() {
        String phone = Objects.requireNonNull(binding.editPhone.getText()).toString();
        // Returns an empty string for missing input or input that fails Utils.matchPhoneNumFormat,
        // after showing a toast.
        if (TextUtils.isEmpty(phone) || !Utils.matchPhoneNumFormat(phone)) {
            TBToast.show("请输入正确的手机号");
            return "";
        }
        return phone;
    }

    private String getCode() {
        String code = Objects.requireNonNull(binding.etVerifyCode.getText()).toString();
        // Accepts exactly six characters: "12345" and "1234567" are both rejected.
        if (TextUtils.isEmpty(code) || code.length() != 6) {
            TBToast.show("请输入正确的验证码");
            return "";
        }
        return code;
    }

    @Override
    public void sendVerification(String message) {
        if (!TextUtils.isEmpty(message)) {
            TBToast.show(message);
        }
        // The response can arrive after onDestroyView has cleared the binding; the toast still
        // shows, but the button and countdown are skipped.
        if (binding == null) {
            return;
        }
        binding.tvGetCode.setEnabled(false);
        mHandler.sendEmptyMessage(HEART_BEAT_CODE);
    }

    @Override
    public void cellLoginSuccess(TBCTokenBean tokenBean) {
        this.tokenBean = tokenBean;
        // Reads and validates the phone field again at this point, so an invalid edit made after
        // login skips the account lookup.
        String phone = getPhone();
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        mViewModel.getAccountInfos(phone);
    }

    @Override
    public void accountList(TBCAccountBeanResult tbcAccountBeanResult) {
        // component3 holds the accounts. The field list is cleared and refilled in place rather
        // than replaced.
        List<TBCAccountBean> tbcAccountBeans = tbcAccountBeanResult.component3();
        if (mAccountList == null) {
            mAccountList = new ArrayList<>();
        } else {
            mAccountList.clear();
        }
        mAccountList.addAll(tbcAccountBeans);
        if (!mAccountList.isEmpty()) {
            showAccountSelectorView();
        } else {
            TBToast.show("无可用账户");
        }
    }

    @Override
    public void selectorChannelBean(ChannelBean channelBean) {
    }

    @Override
    public void changePasswordSuccess() {

    }

    /**
     * The dialog and its callback are created once and reused. Each call only refreshes the list,
     * and show is skipped while the dialog is already added, so repeated results don't stack
     * dialogs.
     */
    private void showAccountSelectorView() {
        if (mAccountList == null || mAccountList.isEmpty()) {
            Logger.i(TAG, "列表为空");
            TBToast.show("无可用账户");
            return;
        }
        if (accountSelectedDialog == null) {
            accountSelectedDialog = TBCAccountSelectedDialog.newInstance();
            accountSelectedDialog.setCallBack(new TBCAccountSelectedDialog.FilterCallBack() {
                @Override
                public void filterResult(TBCAccountBean tbcAccountBean) {
                    // The choice is stored first. Navigation only happens under an
                    // AddTBCAccountFragment parent, which swaps this screen for the new-account
                    // fragment.
                    mSelectedAccount = tbcAccountBean;
                    if (getParentFragment() == null || !(getParentFragment() instanceof AddTBCAccountFragment)) {
                        return;
                    }
                    ((AddTBCAccountFragment) getParentFragment()).startWithPop(AddTBCNewAccountFragment.newInstance(mChannelBean, mSelectedAccount, mAccountList, tokenBean, mFromType));
                }
            });
        }
        accountSelectedDialog.setAccountList(mAccountList);
        if (!accountSelectedDialog.isAdded()) {
            accountSelectedDialog.show(_mActivity.getSupportFragmentManager(), "TBCAccountSelectedDialog");
        }
    }

    // Counts down once per second until the verification code can be requested again
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        // With a start of 60, the first tick shows "(60)" and leaves 59. Ticks continue down to
        // "(1)", which leaves 0. The next tick re-enables the button, restores its text and resets
        // to 60.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == HEART_BEAT_CODE) {
                if (mCountDownTimeTotal == 0) {
                    binding.tvGetCode.setEnabled(true);
                    binding.tvGetCode.setText(ResourceUtils.getString(R.string.get_verification_code));
                    mCountDownTimeTotal = DELAY_TIME;
                } else {
                    binding.tvGetCode.setText("重新获取(" + (mCountDownTimeTotal--) + ")");
                    // Schedules the next tick one second later through a posted Runnable.
                    // removeCallbacksAndMessages(null) in onDestroyView clears both the Runnable
                    // and pending messages.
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
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the handler stops ticks from reaching the released binding. Resetting the
        // counter makes the next countdown start again from DELAY_TIME.
        binding = null;
        hideSoftInput();
        mHandler.removeCallbacksAndMessages(null);
        mCountDownTimeTotal = DELAY_TIME;
    }
}
