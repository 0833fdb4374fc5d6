/*
 * Hosts the simulated-trading tab inside TradeMainFragment. It shows an account picker in the
 * fmSimulateTrade container when no simulated account is logged in, and an info page for the
 * logged-in account otherwise. Login status callbacks from the parent's ITradeService arrive
 * through ITradeSpiClass and are posted through ThreadManager to handlerLoginStatusResult. That
 * method records the new account, logs out any account held before, and either swaps the child
 * page or, in K-line mode, has the grandparent BaseTradeFragment load its order page. Web token
 * results from RxBus open a web page, and logout events from EventBus clear the held account; all
 * three subscriptions end in onDestroyView.
 */
package com.garriro.trade.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.model.ResultStatus;
import com.garriro.common.model.TradeStaticEnum;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.common.widget.dialog.AlertMessageDialogFragment;
import com.garriro.common.widget.dialog.TbProgressDialogFragment;
import com.garriro.event.ToWebActivityEvent;
import com.garriro.field.LoginField;
import com.garriro.inf.ITradeService;
import com.garriro.subscribe.ATradeServiceSpi;
import com.garriro.trade.R;
import com.garriro.trade.databinding.FragmentTradeChildSimulateBinding;
import com.garriro.trade.event.TradeAccountLogoutEvent;
import com.garriro.trade.manager.TradeAccountManager;
import com.garriro.trade.model.TradeModuleData;
import com.garriro.trade.result.WebTokenResult;
import com.garriro.trade.service.TBTradeHttpManager;

import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

/**
 * 模拟交易
 */
public class TradeChildSimulateFragment extends BaseContentFragment {
    /**
     * Borrowed from the parent in onCreateView, so this fragment must be a child of
     * TradeMainFragment or the cast there throws.
     */
    private ITradeService mTradeService;
    private FragmentTradeChildSimulateBinding mBinding;
    /**
     * The simulated account this tab is holding; null means the picker is the intended page. It is
     * set by initView and by successful logins, and cleared by logout events and
     * loadAccountSelectedView.
     */
    private LoginField mLoginField;
    /**
     * Cached child pages; initView reuses them when they are non-null instead of creating new
     * ones.
     */
    private TradeAccountSelectedFragment mAccountSelectedFragment;
    private SimulateAccountInfoPageFragment mInfoFragment;
    /**
     * Created lazily by showLoadingDialog and then reused, with only its message updated.
     */
    private TbProgressDialogFragment mProgressDialog;

    /**
     * True between onResume and onStop; dialog refreshes and dismissals in
     * handlerLoginStatusResult and hideLoadingDialog happen only while it is true.
     */
    private boolean isResume;
    /**
     * One-shot permit: setCanShowDialog sets it and showLoadingDialog clears it after showing, so
     * each setCanShowDialog call allows at most one show.
     */
    private boolean canShowDialog;
    /**
     * When true, a successful login hands over to the grandparent's order fragment instead of
     * loading the info page here.
     */
    private boolean isKLine;
    private Subscription mWebTokenSubscription;

    private static final String TAG = "sim info TradeOrder>>";

    public static TradeChildSimulateFragment newInstance(boolean KLine) {
        Bundle args = new Bundle();
        TradeChildSimulateFragment fragment = new TradeChildSimulateFragment();
        // The key must match the one read in onCreate.
        args.putBoolean("keyBoolean", KLine);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is assumed non-null, so instances must come from newInstance.
        isKLine = getArguments().getBoolean("keyBoolean");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentTradeChildSimulateBinding.inflate(inflater, container, false);
        mTradeService = ((TradeMainFragment) getParentFragment()).getM_service();
        // Registered here and unregistered in onDestroyView, so the logout subscriber receives
        // events only while the view exists.
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // The first logged-in account with tell type 2 decides whether the info page or the picker
        // is loaded.
        mLoginField = hasLoginAccount();
        if (mLoginField == null) {
            if (mAccountSelectedFragment == null) {
                mAccountSelectedFragment = TradeAccountSelectedFragment.newInstance(false);
            }
            loadRootFragment(R.id.fmSimulateTrade, mAccountSelectedFragment);
        } else {
            if (mInfoFragment == null) {
                mInfoFragment = SimulateAccountInfoPageFragment.newInstance(mLoginField.getInvestorId(), mLoginField.token);
            }
            loadRootFragment(R.id.fmSimulateTrade, mInfoFragment);
        }
        // The listener and the RxBus subscription are both released in onDestroyView.
        mTradeService.subscribeMsg(ITradeSpiClass);
        mWebTokenSubscription = RxBus.getInstance().toObservable(WebTokenResult.class)
                .subscribe(this::handlerWebTokenResult);
    }


    @Override
    public void onResume() {
        super.onResume();
        isResume = true;

    }

    @Override
    public void onStop() {
        super.onStop();
        isResume = false;

    }

    @Override
    public void onPause() {
        super.onPause();
        // Any loading dialog is dismissed whenever the fragment pauses, even though isResume is
        // only reset in onStop.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    private final ATradeServiceSpi ITradeSpiClass = new ATradeServiceSpi() {
        @Override
        public void onStatusMsg(LoginField field, final int status, final ResultStatus result) {
            // Callbacks for accounts whose tell type is not 2 are dropped before the base class
            // sees them.
            if (field.getTellType() != 2) {
                return;
            }
            super.onStatusMsg(field, status, result);
            // The handler touches dialogs and fragments, so it is posted through ThreadManager
            // rather than run on the callback's own thread.
            ThreadManager.postRunnable(2, new Runnable() {
                @Override
                public void run() {
                    handlerLoginStatusResult(field, status, result);
                }
            });

        }

        @Override
        public void onMsg(String investorId, ResultStatus resultStatus) {
            // Only notices for the held account reach the parent's showTradeNotify; investorId
            // must be non-null because equals is called on it.
            if (mLoginField != null && investorId.equals(mLoginField.getInvestorId())) {
                ((TradeMainFragment) getParentFragment()).showTradeNotify(investorId, resultStatus);
            }
        }


    };

    /**
     * Steps in order: refresh or hide the loading dialog, stop on statuses below 10, then on
     * success adopt the account and switch pages, or on failure offer the web-token dialog for
     * result numbers 2 and 3.
     */
    private void handlerLoginStatusResult(LoginField field, int status, ResultStatus result) {
        // Only the text of an existing dialog is refreshed; while the fragment is not resumed
        // nothing changes.
        if (mProgressDialog != null && isResume) {
            showLoadingDialog(TradeStaticEnum.getStatusDes(status));
        }
        if (TradeStaticEnum.needHideProgress(status)) {
            if (mProgressDialog != null && isResume) {
                hideLoadingDialog();
            }
        }
        // Statuses below 10 stop here without reading result; of these, only
        // ACC_STATUS_CONNECT_FAILED shows a toast that includes the investor id.
        if (status < 10) {
            if (status == TradeStaticEnum.ACC_STATUS_CONNECT_FAILED) {
                TBToast.show(field.getInvestorId() + ": 连接超时");
            }
            return;
        }
        if (result.isOK()) {
            // Records that the last successful login was simulated; TradeMainFragment.initView
            // reads this key, default true, to pick the starting tab.
            SharedPreferenceHelper.putBoolean("tradeAccountType", false);
            if (mLoginField != null) {
                // The same investor logging in again is treated as a reconnect, so nothing is
                // replaced or reloaded.
                if (mLoginField.getInvestorId().equals(field.getInvestorId())) {
                    Logger.i(TAG, "当前为断线重连 1");
                } else {
                    Logger.i(TAG, "当前登录模拟账户，退出其它已登录账户");
                    // The old id is captured before mLoginField is replaced, so logout targets the
                    // previous account and not the one that just logged in.
                    String preAccount = mLoginField.getInvestorId();
                    mLoginField = field;
                    TradeModuleData.setTellType(field.getTellType());
                    TradeAccountManager.getInstance().saveCTPAccount(mLoginField.channelInfo, mLoginField.getInvestorId(), mLoginField.getPassword(), "TBC");
                    mTradeService.logout(preAccount);
                    if (isKLine) {
                        // This walks two levels up: TradeMainFragment's own parent must be a
                        // BaseTradeFragment, or the cast throws.
                        BaseTradeFragment parentFragment = (BaseTradeFragment) ((TradeMainFragment) getParentFragment()).getParentFragment();
                        parentFragment.loadOrderFragment();
                    } else {
                        mInfoFragment = SimulateAccountInfoPageFragment.newInstance(mLoginField.getInvestorId(), mLoginField.token);
                        loadRootFragment(R.id.fmSimulateTrade, mInfoFragment);
                    }
                }
            } else {
                mLoginField = field;
                TradeModuleData.setTellType(field.getTellType());
                TradeAccountManager.getInstance().saveCTPAccount(mLoginField.channelInfo, mLoginField.getInvestorId(), mLoginField.getPassword(), "TBC");
                if (isKLine) {
                    // The first K-line login switches after 500 ms. getParentFragment is read when
                    // the runnable runs, and the switch is skipped if the fragment has detached.
                    ThreadManager.postDelayed(2, new Runnable() {
                        @Override
                        public void run() {
                            if (getParentFragment() == null) {
                                return;
                            }
                            BaseTradeFragment parentFragment = (BaseTradeFragment) ((TradeMainFragment) getParentFragment()).getParentFragment();
                            parentFragment.loadOrderFragment();
                        }
                    }, 500L);
                } else {
                    mInfoFragment = SimulateAccountInfoPageFragment.newInstance(mLoginField.getInvestorId(), mLoginField.token);
                    loadRootFragment(R.id.fmSimulateTrade, mInfoFragment);
                }
            }
        } else {
            // Failures are handled only while this tab is visible; hidden tabs ignore them.
            if (!isSupportVisible()) {
                return;
            }
            // For result numbers 2 and 3, confirming the dialog requests a new web token for this
            // account; the answer comes back over RxBus to handlerWebTokenResult.
            if (result.no == 2
                    || result.no == 3) {
                AlertMessageDialogFragment dialog = new AlertMessageDialogFragment();
                dialog.setContent(ResourceUtils.getString(R.string.tbc_account_is_unusable));
                dialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        TBTradeHttpManager.getInstance().updateWebToken(field);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                dialog.show(requireFragmentManager(), "newAdd");
            }
        }

    }

    /**
     * Acts only when the token is non-null and this tab is visible. It builds the URL from the
     * investor id, token, broker id and comdId, and posts ToWebActivityEvent for another component
     * to open.
     */
    private void handlerWebTokenResult(WebTokenResult result) {
        if (result.getResult().getAccessToken() != null && isSupportVisible()) {
            if (result.getLoginField() != null) {
                String url = "https://www.trading-platform.example/api/website/jumper/redirect/shop2buy?category=sim&account=" + result.getLoginField().getInvestorId()
                        + "&access_token=" + result.getResult().getAccessToken() + "&trade_broker_id=" + (result.getLoginField().getBrokerId())
                        + "&comdid=" + result.getLoginField().comdId + "&rightid=178&rightdes=模拟交易及笔数";
                EventBus.getDefault().post(new ToWebActivityEvent(url, "充值", false));
            }
        }
    }

    public void setCanShowDialog() {
        canShowDialog = true;
    }

    /**
     * The dialog is shown only if it is not already added and canShowDialog is set; otherwise just
     * its text changes.
     */
    public void showLoadingDialog(String notice) {
        if (mProgressDialog == null) {
            mProgressDialog = TbProgressDialogFragment.newInstance(notice, false);
            mProgressDialog.setCancelable(true);
        } else {
            mProgressDialog.setMessage(notice);
        }
        if (!mProgressDialog.isAdded() && canShowDialog) {
            mProgressDialog.show(_mActivity.getSupportFragmentManager(), "TbProgressDialogFragment");
            canShowDialog = false;
        }
    }


    /**
     * Does nothing while the fragment is not resumed, which leaves closing to onPause.
     */
    public void hideLoadingDialog() {
        if (mProgressDialog != null && isResume) {
            mProgressDialog.dismiss();
        }
    }


    /**
     * Unlike initView, this always builds a new picker instead of reusing the cached one.
     */
    public void loadAccountSelectedView() {
        mLoginField = null;
        Logger.i(TAG, "loadAccountSelectedView");
        mAccountSelectedFragment = TradeAccountSelectedFragment.newInstance(false);
        loadRootFragment(R.id.fmSimulateTrade, mAccountSelectedFragment);
    }


    /**
     * Priority 3 puts this ahead of lower-priority EventBus subscribers in the same thread mode.
     * mLoginField and the cached info page are cleared. The shown child fragment stays as it is.
     */
    @Subscribe(priority = 3)
    public void TradeAccountLogoutEvent(TradeAccountLogoutEvent event) {
        // Nothing is held, so no logout can concern this tab.
        if (mLoginField == null) {
            return;
        }

        getChildFragmentManager().getBackStackEntryCount();
        // Only an event naming the held investor clears state; the info page is rebuilt by the
        // next initView or login, and the shown page is left as it is.
        if (event.getAccountName().equals(mLoginField.getInvestorId())) {
            mLoginField = null;
            mInfoFragment = null;
        }
    }


    /**
     * Returns the first field in list order that the service reports as logged in and whose tell
     * type is 2. Returns null for a null or empty list, or when no field matches.
     */
    private LoginField hasLoginAccount() {
        LinkedList<LoginField> fields = mTradeService.getLoginFields();
        if (fields == null || fields.isEmpty()) {
            return null;
        }
        for (LoginField loginField : fields) {
            if (mTradeService.isLogined(loginField.investorId) && loginField.getTellType() == 2) {
                return loginField;
            }
        }
        return null;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
        // Every subscription made in onCreateView and initView is released here, so no callback
        // reaches a fragment without a view.
        mTradeService.unsubscribeMsg(ITradeSpiClass);
        EventBus.getDefault().unregister(this);
        RxBus.getInstance().UnSubscribe(mWebTokenSubscription);
    }
}
