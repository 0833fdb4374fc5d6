/*
 * Shows the real-trading tab: the account-selection page, or the info page of a logged-in account
 * whose tell type is 1, each loaded as root into the fmRealTrade container. The trade service
 * comes from the parent TradeMainFragment, and one SPI object receives its login-status, message
 * and settlement callbacks. Login results are posted through ThreadManager with id 2; they update
 * a shared progress dialog, switch the current account, and then either query settlement info or
 * open the order page when the tab was entered from the K-line module. EventBus events clear a
 * logged-out account and raise or close a password-change prompt. EventBus and SPI registrations
 * made while the view is built are removed in onDestroyView.
 */
package com.garriro.trade.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.garriro.bean.ChannelBean;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.model.ResultStatus;
import com.garriro.common.model.TradeStaticEnum;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.Logger;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.common.widget.dialog.TbAlertMessageDialogFragment;
import com.garriro.common.widget.dialog.TbProgressDialogFragment;
import com.garriro.event.DismissMoreEvent;
import com.garriro.event.TradeLoginStatueMoreEvent;
import com.garriro.field.LoginField;
import com.garriro.field.SettlementConfirmField;
import com.garriro.inf.ITradeService;
import com.garriro.subscribe.ATradeServiceSpi;
import com.garriro.trade.R;
import com.garriro.trade.activity.PasswordChangedActivity;
import com.garriro.trade.databinding.FragmentTradeChildRealBinding;
import com.garriro.trade.event.TradeAccountLogoutEvent;
import com.garriro.trade.manager.TradeAccountManager;
import com.garriro.trade.model.TradeModuleData;

import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TradeChildRealFragment extends BaseContentFragment {

    private static final String TAG = "real TradeOrder>>";
    /**
     * Passed as the request id to reqSettlementInfoConfirm on the K-line login path.
     */
    private static final String REQUEST_ID = "TradeChildRealFragment";


    private FragmentTradeChildRealBinding mBinding;
    /**
     * Kept across view rebuilds; initView creates it only when it is null, while
     * loadAccountSelectedView always creates a new one.
     */
    private TradeAccountSelectedFragment mAccountSelectedFragment;
    private RealAccountInfoPageFragment mInfoFragment;

    private TbProgressDialogFragment mProgressDialog;
    private TbAlertMessageDialogFragment alertMessageDialog;
    private ITradeService mTradeService;
    /**
     * The account this tab currently shows; it is cleared by a logout event, by cancelling the
     * password prompt, or by the delayed re-read in initView when no account qualifies.
     */
    private LoginField mLoginField;
    //是否是从k线模块点入
    private boolean isKLine;
    /**
     * One-shot permission: setCanShowDialog arms it, and showLoadingDialog clears it after one
     * show, so each arming allows a single show.
     */
    private boolean canShowDialog;
    /**
     * Set in onResume and cleared in onStop, not onPause, so a paused but still visible fragment
     * still counts as resumed.
     */
    private boolean isResume;
    /**
     * Stays false while a password-change prompt is open, so repeated login events cannot stack
     * prompts; submit and cancel both set it back to true.
     */
    private boolean CanShowChangePassword = true;

    /**
     * The K-line flag travels in the arguments under "keyBoolean"; onCreate reads it through
     * getArguments(), so the fragment must be built here or with an equivalent bundle.
     */
    public static TradeChildRealFragment newInstance(boolean isKline) {
        Bundle args = new Bundle();

        TradeChildRealFragment fragment = new TradeChildRealFragment();
        args.putBoolean("keyBoolean", isKline);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isKLine = getArguments().getBoolean("keyBoolean");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentTradeChildRealBinding.inflate(inflater, container, false);
        // The cast requires the parent to be a TradeMainFragment; the service fetched here is used
        // by initView, every SPI callback and onDestroyView.
        mTradeService = ((TradeMainFragment) getParentFragment()).getM_service();
        // Registered on each view creation and balanced by unregister in onDestroyView.
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // With no qualifying account the selection page is shown; otherwise the info page for the
        // first qualifying account found.
        LoginField loginField = hasLoginAccount();
        if (null == loginField) {
            if (null == mAccountSelectedFragment) {
                mAccountSelectedFragment = TradeAccountSelectedFragment.newInstance(true);
            }
            loadRootFragment(R.id.fmRealTrade, mAccountSelectedFragment);
        } else {
            mLoginField = loginField;
            // A page kept from an earlier view is reused only for the account logged in now; one
            // logged out while the view was gone (no logout event reached it) is not shown again.
            if (mInfoFragment == null || !mLoginField.getInvestorId().equals(mInfoFragment.getArguments().getString("INTENT_KEYflag"))) {
                mInfoFragment = RealAccountInfoPageFragment.newInstance(mLoginField.getInvestorId());
            }
            loadRootFragment(R.id.fmRealTrade, mInfoFragment);
        }

        //稍后重新读取已登录账户
        ThreadManager.postDelayed(2, new Runnable() {
            @Override
            public void run() {
                mLoginField = hasLoginAccount();
            }
        }, 2000);
        // Subscribes the SPI once per view; onDestroyView unsubscribes the same instance.
        mTradeService.subscribeMsg(ITradeSpiClass);
    }


    @Override
    public void onResume() {
        super.onResume();
        isResume = true;


    }

    @Override
    public void onPause() {
        super.onPause();
        // The dialog is only dismissed here; the object is kept, so showLoadingDialog later
        // updates its message.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        isResume = false;
    }


    /**
     * Default posting thread mode; priority 2 delivers it before lower-priority subscribers.
     * Clearing mInfoFragment makes the next initView build a fresh page.
     */
    @Subscribe(priority = 2)
    public void TradeAccountLogoutEvent(TradeAccountLogoutEvent action) {
        if (mLoginField != null && action.getAccountName().equals(mLoginField.getInvestorId())) {
            mLoginField = null;
            mInfoFragment = null;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TradeLoginStatueEvent(final TradeLoginStatueMoreEvent action) {
        // Ignored while an earlier prompt is still open.
        if (!CanShowChangePassword) return;


        if (action.getResult() != null) {
            // A non-null result opens a non-cancelable prompt carrying result.note.
            alertMessageDialog = TbAlertMessageDialogFragment.newInstance("提示", action.getResult().note, "取消", "去修改");
            alertMessageDialog.setSubmitListener(new TbAlertMessageDialogFragment.ISubmitInterface() {
                @Override
                public void submit() {
                    Intent intent = new Intent(_mActivity,
                            PasswordChangedActivity.class);
                    // Submit opens the password screen for the event's account; DismissMoreEvent
                    // also closes prompts in other subscribers.
                    intent.putExtra("object", action.getLoginField());
                    startActivity(intent);
                    alertMessageDialog.dismiss();
                    EventBus.getDefault().post(new DismissMoreEvent());
                    CanShowChangePassword = true;
                }

                @Override
                public void cancel() {
                    // Cancel logs out the event's account through the service and drops the
                    // current account.
                    if (action.getLoginField() != null) {
                        mTradeService.logout(action.getLoginField().investorId);
                        mLoginField = null;
                    }

                    EventBus.getDefault().post(new DismissMoreEvent());
                    alertMessageDialog.dismiss();
                    CanShowChangePassword = true;

                }

            });
            alertMessageDialog.setCancelable(false);
            alertMessageDialog.show(_mActivity.getSupportFragmentManager(), "TbAlertMessageDialogFragment");
            CanShowChangePassword = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DismissMoreEvent(DismissMoreEvent action) {
        if (alertMessageDialog != null && alertMessageDialog.isAdded()) {
            alertMessageDialog.dismiss();
        }
    }

    private final ATradeServiceSpi ITradeSpiClass = new ATradeServiceSpi() {

        @Override
        public void onStatusMsg(final LoginField loginField, final int status, final ResultStatus result) {
            // Only tell type 1 accounts belong to this tab; others return before super is called.
            if (loginField.getTellType() != 1) {
                return;
            }
            super.onStatusMsg(loginField, status, result);
            // Handling moves to ThreadManager id 2 because it touches dialogs and fragments; the
            // callback thread itself is set by the service.
            ThreadManager.postRunnable(2, new Runnable() {
                @Override
                public void run() {
                    handlerLoginStatusResult(loginField, status, result);
                }
            });

        }

        //status msg
        @Override
        public void onMsg(final String investorId, final ResultStatus result) {
            // Forwards notices only for the current account; the call runs on the callback's own
            // thread.
            if (mLoginField != null && investorId.equals(mLoginField.getInvestorId())) {
                ((TradeMainFragment) getParentFragment()).showTradeNotify(investorId, result);
            }
        }

        @Override
        public void onRspSettlementInfoConfirm(final String investorId, final SettlementConfirmField field, String requestId, ResultStatus result) {

        }

        @Override
        public void onRspQrySettlementInfoConfirm(final String investorId, final SettlementConfirmField field, String requestId, final ResultStatus result) {
            // Results for other accounts are dropped, and so are results arriving while the
            // progress dialog is showing.
            if (mLoginField != null && investorId.equals(mLoginField.getInvestorId())) {
                ThreadManager.postRunnable(2, new Runnable() {
                    @Override
                    public void run() {
                        if (mProgressDialog != null && mProgressDialog.getDialog() != null && mProgressDialog.getDialog().isShowing()) {
                            return;
                        }
                        handlerSettlementInfoResult(field, result);
                    }
                });

            }
        }
    };

    /**
     * Status values below 10 are connection steps and 10 or more are login steps; a step either
     * stops at a toast or, on a successful login, makes the account current.
     */
    private void handlerLoginStatusResult(LoginField field, int status, ResultStatus result) {
        Logger.i(TAG, "status :" + status + ",result :" + new Gson().toJson(result));

        // Only updates a dialog that already exists and only while resumed; the text comes from
        // TradeStaticEnum.getStatusDes.
        if (mProgressDialog != null && isResume) {
            showLoadingDialog(TradeStaticEnum.getStatusDes(status), false);
        }

        if (TradeStaticEnum.needHideProgress(status)) {
            hideLoadingDialog();
        }

        if (status > 9) {
            switch (status) {
                case TradeStaticEnum.ACC_STATUS_LOGIN_FAILED:
                    break;
                case TradeStaticEnum.ACC_STATUS_LOGINED:
                    // A logged-in status with a failed result saves the account with an empty
                    // password, when its channel lists servers, and stops here without a toast.
                    if (!result.isOK()) {
                        ChannelBean channelBean = JsonUtil.json2Object(field.channelInfo, ChannelBean.class);
                        if (!channelBean.getServers().isEmpty()) {
                            TradeAccountManager.getInstance().saveCTPAccount(field.channelInfo, field.getInvestorId(), "", "CTP");
                        }
                        return;
                    }
                    break;
                default:
                    break;
            }
        }

        // For connection steps only a connect failure shows a toast, reading "connection timeout"
        // when the note contains "time", otherwise the note itself.
        if (status < 10) {
            if (status == TradeStaticEnum.ACC_STATUS_CONNECT_FAILED) {
                if (result.note.contains("time")) {
                    TBToast.show(field.getInvestorId() + ": 连接超时");
                } else {
                    TBToast.show(field.getInvestorId() + ": " + result.note);
                }
            }
            return;
        }
        if (result.isOK()) {
            SharedPreferenceHelper.putBoolean("tradeAccountType", true);
            if (null != mLoginField) {
                // The same account is rebuilt only when the child back stack holds 3 or more
                // entries; a different account first logs out the current one, then takes over.
                if (mLoginField.getInvestorId().equals(field.getInvestorId())) {
                    if (getChildFragmentManager().getBackStackEntryCount() >= 3) {
                        updateNewLoginField(mLoginField);
                    }
                } else {
                    mTradeService.logout(mLoginField.getInvestorId());
                    updateNewLoginField(field);
                }
            } else {
                updateNewLoginField(field);
            }

        } else {
            TBToast.show(field.getInvestorId() + ": " + result.note);
        }
    }

    /**
     * Makes the field the current account, stores its tell type in TradeModuleData and builds a
     * new info page for it.
     */
    private void updateNewLoginField(LoginField field) {
        mLoginField = field;
        TradeModuleData.setTellType(mLoginField.getTellType());
        mInfoFragment = RealAccountInfoPageFragment.newInstance(mLoginField.getInvestorId());

        //ctp登录保存账号
        ChannelBean channelBean = JsonUtil.json2Object(mLoginField.channelInfo, ChannelBean.class);
        // Saves with the real password here, unlike the failed-result path, which saves an empty
        // one.
        if (!channelBean.getServers().isEmpty()) {
            TradeAccountManager.getInstance().saveCTPAccount(mLoginField.channelInfo, mLoginField.getInvestorId(), mLoginField.getPassword(), "CTP");
        }

        // From K-line: request settlement confirmation and have the grandparent BaseTradeFragment
        // load the order page. Otherwise subscribe for settlement results and show the new info
        // page.
        if (isKLine) {
            mTradeService.reqSettlementInfoConfirm(mLoginField.getInvestorId(), REQUEST_ID);
            ((BaseTradeFragment) ((TradeMainFragment) getParentFragment()).getParentFragment()).loadOrderFragment();
        } else {
            qrySettlementInfoConfirm();
            loadRootFragment(R.id.fmRealTrade, mInfoFragment);
        }
    }

    //查询结算信息
    private void qrySettlementInfoConfirm() {
        mTradeService.subscribeOther(mLoginField.getInvestorId(), ITradeSpiClass);
    }

    //结算信息结果
    private void handlerSettlementInfoResult(SettlementConfirmField field, ResultStatus result) {
        // Returns early when the parent, or the parent's own parent, is gone.
        if (((TradeMainFragment) getParentFragment()) == null)
            return;
        if (((BaseTradeFragment) ((TradeMainFragment) getParentFragment()).getParentFragment()) == null)
            return;
        // A result number of 8 hides the account-changed dialog and opens the settlement submit
        // page for a result under REQUEST_CODE_SUBMIT. Otherwise the order page opens only when a
        // field arrived and the tab came from K-line.
        if (result.no == 8) {
            if (mLoginField != null) {
                if (mInfoFragment != null) {
                    mInfoFragment.hideAccountChangedDialog();
                }
                ((TradeMainFragment) getParentFragment()).startForResult(SettlementInfoSubmitFragment.newInstance(mLoginField.getInvestorId()), TradeMainFragment.REQUEST_CODE_SUBMIT);
            }
        } else {
            if (field != null && isKLine) {
                ((BaseTradeFragment) ((TradeMainFragment) getParentFragment()).getParentFragment()).loadOrderFragment();
            }
        }
    }

    public void setCanShowDialog() {
        canShowDialog = true;
    }

    /**
     * Synchronized because login statuses may call it from the ThreadManager runnable while other
     * callers use it too; the dialog is created once with the first text, and later calls only
     * change the message.
     */
    public synchronized void showLoadingDialog(String content, boolean cancelable) {
        if (mProgressDialog == null) {
            mProgressDialog = TbProgressDialogFragment.newInstance(content, true);
            mProgressDialog.setCancelable(cancelable);
        } else {
            mProgressDialog.setMessage(content);
        }
        try {
            if (!mProgressDialog.isAdded() && canShowDialog) {
                mProgressDialog.show(_mActivity.getSupportFragmentManager(), "TbProgressDialogFragment");
                canShowDialog = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideLoadingDialog() {
        if (mProgressDialog != null && isResume && mProgressDialog.isVisible()) {
            mProgressDialog.dismiss();
        }
    }

    //返回到选择登录页面
    public void loadAccountSelectedView() {
        // Always builds a new selection page instead of reusing the kept one.
        mAccountSelectedFragment = TradeAccountSelectedFragment.newInstance(true);
        loadRootFragment(R.id.fmRealTrade, mAccountSelectedFragment);
    }

    //查询是否已经登陆账户
    private LoginField hasLoginAccount() {
        // Returns the first field in list order that is logged in and has tell type 1; null when
        // the list is null, empty or has no match.
        LinkedList<LoginField> fields = mTradeService.getLoginFields();
        if (fields != null && !fields.isEmpty()) {
            for (LoginField field : fields) {
                if (mTradeService.isLogined(field.investorId) && field.getTellType() == 1) {
                    return field;
                }
            }
        }
        return null;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
        // Undoes both registrations made while building the view so callbacks do not reach a
        // fragment without a view.
        EventBus.getDefault().unregister(this);
        mTradeService.unsubscribeMsg(ITradeSpiClass);
    }
}
