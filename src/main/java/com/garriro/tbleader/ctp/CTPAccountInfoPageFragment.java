/*
 * Shows a CTP trading account's summary page. It reads the login from the CTPBrokerManager
 * singleton, queries the trading account through CTPAPI.traderApi, and receives the answer
 * asynchronously as a TradingAccountFieldResult on RxBus. While the page is visible, a Handler
 * keeps polling: onSupportVisible posts an immediate refresh, and every successful result
 * schedules the next query three seconds later, until onSupportInvisible clears the queue.
 * Becoming visible also arms an eight-second check that shows the hint view if no successful
 * result has cleared isBroker by then. Connection results set isConnectBreak, which gates the menu
 * actions in onClick that open trade screens in the parent CTPTradeMainFragment or start
 * activities.
 */
package com.garriro.tbleader.ctp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvoto.ctp.thosttraderapi.CThostFtdcQryTradingAccountField;
import com.garriro.tbleader.R;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.ctp.activity.CTPAccountManagerActivity;
import com.garriro.tbleader.ctp.activity.CTPTransferActivity;
import com.garriro.tbleader.ctp.activity.PasswordChangedActivity;
import com.garriro.tbleader.ctp.activity.SettlementSearchActivity;
import com.garriro.tbleader.ctp.field.LoginField;
import com.garriro.tbleader.ctp.field.TradingAccountField;
import com.garriro.tbleader.ctp.result.CTPFrontConnectResult;
import com.garriro.tbleader.ctp.result.TradingAccountFieldResult;
import com.garriro.tbleader.databinding.FragmentCtpAccountInfoPageBinding;
import com.garriro.tbleader.event.CTPLoginEvent;
import com.garriro.tbleader.model.UmengStatisticsManager;
import com.garriro.tbleader.model.bean.ChannelBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.util.Utils;
import com.garriro.tbleader.view.dialog.CTPAccountLoginDialogFragment;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.tbleader.view.fragment.trade.CTPTradeMainFragment;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

public class CTPAccountInfoPageFragment extends BaseContentFragment implements View.OnClickListener {
    /**
     * Hash code passed through newInstance; it is null when the caller gave an empty or null
     * value, and it is forwarded unchanged to every TradeCTPMainFragment this page opens.
     */
    private String mHashCode;

    private Subscription mAccountSubscription;
    private Subscription mFrontConnectSubscription;
    //是否断开连接
    private boolean isConnectBreak;
    private LoginField mLoginField;
    private TradingAccountField mAccountField;
    /**
     * Set true each time the page becomes visible and false on a successful account result; the
     * TRY_RECONNECT message reads it to decide whether the hint view is shown.
     */
    private boolean isBroker;
    private static final String TAG = "ctpTrade>";
    /**
     * When true, initView queries the account at once and immediately opens the trade screen with
     * index 0 in the parent fragment.
     */
    private boolean toTrade;

    public static CTPAccountInfoPageFragment newInstance(String hashCode, boolean toTrade) {
        Bundle args = new Bundle();
        CTPAccountInfoPageFragment fragment = new CTPAccountInfoPageFragment();
        // Empty strings are not stored, so onCreate's getString then returns null.
        if (!TextUtils.isEmpty(hashCode)) {
            args.putString("INTENT_KEYflag", hashCode);
        }

        args.putBoolean("keyBoolean", toTrade);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the arguments set by newInstance; a fragment created another way would have no
        // arguments here.
        mHashCode = getArguments().getString("INTENT_KEYflag");
        toTrade = getArguments().getBoolean("keyBoolean");
        // Starts true so the handler's refresh check passes until onSupportInvisible first clears
        // it.
        isVisible = true;
        Logger.i(TAG, "info Page onCreate> " + toTrade);
    }

    private FragmentCtpAccountInfoPageBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates from the container's context, so this needs a non-null container.
        mBinding = FragmentCtpAccountInfoPageBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        Logger.i(TAG, "info Page onCreate view> ");
        return mBinding.getRoot();
    }

    private static final int ACCOUNT_INFO_REFRESH = 580;
    private static final int TRY_RECONNECT = 581;

    /**
     * Both message kinds share this handler and are removed together in onSupportInvisible.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ACCOUNT_INFO_REFRESH:
                    // Polling stops here once the page is hidden, even if a result already queued
                    // another refresh.
                    if (isVisible) {
                        getAccountInfo();
                    }
                    break;
                case TRY_RECONNECT:
                    // If this is still true eight seconds after the page became visible, no
                    // successful account result arrived in that window.
                    if (isBroker) {
                        Logger.i(TAG, "ctp 已断开连接");
                        mBinding.rlHintView.setVisibility(View.VISIBLE);
                        TBToast.show("ctp已断开连接，请重新登录");
                    } else {
                        mBinding.rlHintView.setVisibility(View.GONE);
                    }

                    break;
            }
        }
    };
    private CTPBrokerManager mCtpBrokerManager;

    @Override
    protected void initView() {
        mCtpBrokerManager = CTPBrokerManager.getInstance();
        mLoginField = mCtpBrokerManager.getLoginField();
        // Without a login there is nothing to show, so the page pops itself and skips the
        // subscriptions; onDestroyView's null check covers that case.
        if (mLoginField == null) {
            Logger.i(TAG, "退出当前页面");
            pop();
            return;
        }
        mBinding.tvCompany.setText(mCtpBrokerManager.getChannelName());
        mBinding.tvAccount.setText("交易账号：" + mLoginField.getUserID());
        mBinding.tvChangeAccount.setOnClickListener(this);

        mBinding.rlTradeOrder.setOnClickListener(this);
        mBinding.rlTradeHangUp.setOnClickListener(this);
        mBinding.rlTradeEntrust.setOnClickListener(this);
        mBinding.rlTradeDeal.setOnClickListener(this);
        mBinding.rlFlash.setOnClickListener(this);
        mBinding.rlPassword.setOnClickListener(this);
        mBinding.rlSettlement.setOnClickListener(this);
        mBinding.rlCondition.setOnClickListener(this);
        mBinding.btnReconnect.setOnClickListener(this);
        // Account query answers arrive here asynchronously rather than as a return value of
        // getAccountInfo.
        mAccountSubscription = RxBus.getInstance().toObservable(TradingAccountFieldResult.class)
                .subscribe(CTPAccountInfoPageFragment.this::handlerAccountResult);
        mFrontConnectSubscription = RxBus.getInstance()
                .toObservable(CTPFrontConnectResult.class)
                .subscribe(CTPAccountInfoPageFragment.this::handlerFrontConnectResult);
        if (toTrade) {
            Logger.i(TAG, "getAccountInfo 2");
            // Called directly because the handler's first refresh is only posted from
            // onSupportVisible.
            getAccountInfo();
            ((CTPTradeMainFragment) getParentFragment()).start(TradeCTPMainFragment.newInstance(0, mHashCode));
        }

    }

    private boolean isVisible;

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        Logger.i(TAG, "CTPAccountInfoPageFragment visible");
        isVisible = true;
        // Reset on every visibility so the 8000 ms TRY_RECONNECT check measures only this visit.
        isBroker = true;
        mHandler.sendEmptyMessage(ACCOUNT_INFO_REFRESH);
        mHandler.sendEmptyMessageDelayed(TRY_RECONNECT, 8000);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        Logger.i(TAG, "CTPAccountInfoPageFragment Invisible");
        isVisible = false;
        // Passing null removes every pending refresh and reconnect check, which ends the polling
        // loop.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 获取账户信息
     */
    public void getAccountInfo() {
        Logger.i(TAG, "accountInfoPage get account info");
        CThostFtdcQryTradingAccountField QryTradingAccount = new CThostFtdcQryTradingAccountField();
        QryTradingAccount.setBrokerID(CTPBrokerManager.getInstance().getBrokerId());
        QryTradingAccount.setInvestorID(CTPBrokerManager.getInstance().getAuthCode());
        QryTradingAccount.setCurrencyID("CNY");
        // The request returns nothing; its outcome comes back through RxBus to
        // handlerAccountResult, tagged with a request id taken from the broker manager.
        CTPAPI.traderApi.ReqQryTradingAccount(QryTradingAccount, mCtpBrokerManager.getRequestId());
    }

    private void handlerAccountResult(TradingAccountFieldResult result) {
        // On a nonzero error code only a toast is shown; isBroker stays set and no refresh is
        // scheduled, so polling pauses until the page becomes visible again or updateView runs.
        if (result.getResultField().getErrorCode() == 0) {
            isBroker = false;
            // A success without an account field clears isBroker but neither updates the view nor
            // schedules the next refresh; the null binding check guards results that arrive
            // without a view.
            if (result.getAccountField() != null && mBinding != null) {
                mAccountField = result.getAccountField();
                //账户总额
                mBinding.tvAmount.setText(Utils.getDecimalValueString(mAccountField.getBalance(), 1));
                //持仓盈亏
                mBinding.tvProfitAndLoss.setText(Utils.getDecimalValueString(mAccountField.getPositionProfit(), 1));
                //持仓盈亏率
                double plP = mAccountField.getBalance() == 0 ? 0 : (mAccountField.getPositionProfit() * 100) / mAccountField.getBalance();
                // Example: balance 200000 and position profit 5000 give 5000 * 100 / 200000 = 2.5,
                // passed with precision argument 2; a zero balance yields 0 instead of a division
                // by zero.
                mBinding.tvProfitAndLossP.setText(Utils.getDecimalValueString(plP, 2) + "%");
                // Positive profit is coloured red, zero uses the main text colour and losses are
                // green, applied to both the amount and the rate.
                if (mAccountField.getPositionProfit() > 0) {
                    mBinding.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));
                    mBinding.tvProfitAndLossP.setTextColor(ResourceUtils.getColor(R.color.text_red));
                } else if (mAccountField.getPositionProfit() == 0) {
                    mBinding.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
                    mBinding.tvProfitAndLossP.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
                } else {
                    mBinding.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));
                    mBinding.tvProfitAndLossP.setTextColor(ResourceUtils.getColor(R.color.text_green));
                }
                //可用资金
                mBinding.tvFunds.setText(Utils.getDecimalValueString(mAccountField.getAvailable(), 1));
                //资金使用率=保证金/(保证金+可用资金)
                double UsP = mAccountField.getCurrMargin() + mAccountField.getAvailable() == 0 ? 0 : (mAccountField.getCurrMargin() * 100) / (mAccountField.getCurrMargin() + mAccountField.getAvailable());
                // Example: margin 30000 and available 70000 give 30000 * 100 / 100000 = 30; when
                // both sum to 0 the rate is 0.
                mBinding.tvUsage.setText(Utils.getDecimalValueString(UsP, 2) + "%");
                mBinding.rlHintView.setVisibility(View.GONE);
                // Each successful result schedules the next query, so one refresh every three
                // seconds continues only while results keep succeeding.
                mHandler.sendEmptyMessageDelayed(ACCOUNT_INFO_REFRESH, 3000);
            }
        } else {
            TBToast.show(result.getResultField().getErrorMsg());
        }
    }

    /**
     * Rereads the login from the singleton and requests fresh account data directly; unlike
     * initView, it does not pop when the login is missing and still sends the query.
     */
    public void updateView() {
        Logger.i(TAG, "更新视图");
        mCtpBrokerManager = CTPBrokerManager.getInstance();
        mLoginField = mCtpBrokerManager.getLoginField();
        if (mLoginField != null) {
            mBinding.tvCompany.setText(mCtpBrokerManager.getChannelName());
            mBinding.tvAccount.setText("交易账号：" + mLoginField.getUserID());
        }
        getAccountInfo();
    }

    private void handlerFrontConnectResult(CTPFrontConnectResult result) {
        // A failed connection result blocks the gated menu actions until a later successful result
        // clears the flag.
        isConnectBreak = !result.isConnectSuccess();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_change_account:
                final CTPAccountLoginDialogFragment accountDialog = CTPAccountLoginDialogFragment.newInstance(true, true);
                accountDialog.setLoginCallBack(new CTPAccountLoginDialogFragment.LoginCallBack() {
                    @Override
                    public void login(ChannelBean channelBean, String account, String psw) {
                        Logger.i(TAG, "切换账户进行登录");
                        CTPLoginEvent event = new CTPLoginEvent();
                        event.setChannelBean(channelBean);
                        event.setAccount(account);
                        event.setPassword(psw);
                        // The credentials are not used here; they are handed over on the default
                        // EventBus as a CTPLoginEvent with index flag 1.
                        event.setIndexFlag(1);
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    public void addAccount() {
                        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "CTPChannelEvent");
                        ((CTPTradeMainFragment) getParentFragment()).startForResult(BrokerListFragment.newInstance("addNew"), CTPTradeMainFragment.REQUEST_CODE_NEW);
                    }

                    @Override
                    public void accountManager() {
                        Intent intent = new Intent(_mActivity, CTPAccountManagerActivity.class);
                        ((CTPTradeMainFragment) getParentFragment()).startActivity(intent);
                    }
                });
                // Account and channel are set after show, using the broker manager's current
                // channel and the user id of the login read in initView or updateView.
                accountDialog.show(_mActivity.getSupportFragmentManager(), "CTPAccountLoginDialogFragment");
                accountDialog.setAccountChannel(mCtpBrokerManager.getChannelBean(), mLoginField.getUserID());
                break;
            case R.id.rl_trade_order:
                // The actions from here through settlement each check isConnectBreak first and
                // only show a toast while the front connection is marked broken.
                if (isConnectBreak) {
                    TBToast.show("与前置机已断开连接，请稍后重试");
                } else {
                    //交易下单
                    UmengStatisticsManager.getInstance().sendEvent(_mActivity, "CtpTradeOrder");
                    ((CTPTradeMainFragment) getParentFragment()).start(TradeCTPMainFragment.newInstance(1, mHashCode));
                }
                break;
            case R.id.rl_trade_hang_up:
                if (isConnectBreak) {
                    TBToast.show("与前置机已断开连接，请稍后重试");
                } else {
                    //挂单
                    ((CTPTradeMainFragment) getParentFragment()).start(TradeCTPMainFragment.newInstance(4, mHashCode));
                }
                break;
            case R.id.rl_trade_entrust:
                if (isConnectBreak) {
                    TBToast.show("与前置机已断开连接，请稍后重试");
                } else {
                    //交易委托
                    UmengStatisticsManager.getInstance().sendEvent(_mActivity, "CtpTradeEntrust");
                    ((CTPTradeMainFragment) getParentFragment()).start(TradeCTPMainFragment.newInstance(2, mHashCode));
                }

                break;
            case R.id.rl_trade_deal:
                if (isConnectBreak) {
                    TBToast.show("与前置机已断开连接，请稍后重试");
                } else {
                    //交易成交
                    UmengStatisticsManager.getInstance().sendEvent(_mActivity, "CtpTradeDeal");
                    ((CTPTradeMainFragment) getParentFragment()).start(TradeCTPMainFragment.newInstance(3, mHashCode));
                }

                break;
            case R.id.rl_flash:
                if (isConnectBreak) {
                    TBToast.show("与前置机已断开连接，请稍后重试");
                } else {
                    //资金调拨
                    Intent intent = new Intent(_mActivity, CTPTransferActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.rl_password:
                //密码修改
                if (isConnectBreak) {
                    TBToast.show("与前置机已断开连接，请稍后重试");
                } else {
                    Intent intent = new Intent(_mActivity, PasswordChangedActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.rl_settlement:
                //结算查询
                if (isConnectBreak) {
                    TBToast.show("与前置机已断开连接，请稍后重试");
                } else {
                    Intent intent2 = new Intent(_mActivity, SettlementSearchActivity.class);
                    startActivity(intent2);
                }

                break;
            case R.id.btn_reconnect:
                // Leaves this page instead of reconnecting in place.
                pop();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.i(TAG, "info Page DestroyView> ");
        // Both subscriptions are created together in initView, so a null account subscription
        // means initView returned early and neither subscription exists.
        if (mAccountSubscription != null) {
            RxBus.getInstance().UnSubscribe(mAccountSubscription, mFrontConnectSubscription);
        }
    }
}
