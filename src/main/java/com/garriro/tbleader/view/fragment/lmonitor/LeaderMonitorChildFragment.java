/*
 * Shows the PC link status, a summary of trading-account capital and a grid of trading entry
 * points, all driven by results that arrive on RxBus. A successful token check sets the local bind
 * flag, restyles the panel by product id and queues an account-list request. Each successful
 * account-list result queues a capital request. Each successful capital result queues the next
 * capital request five seconds later through the Handler, which sends it only while the page is
 * visible and the shared manager reports a binding. Every click is refused until binding succeeds,
 * and most trading entries also need at least one capital account.
 */
package com.garriro.tbleader.view.fragment.lmonitor;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.LeaderMonitorAccountAdapter;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.FragmentLeaderMonitorChildBinding;
import com.garriro.tbleader.event.NoticeMessageEvent;
import com.garriro.tbleader.event.ToBindingPcEvent;
import com.garriro.tbleader.model.BindPcManager;
import com.garriro.tbleader.model.TBQuantMutualManager;
import com.garriro.tbleader.model.bean.PatternBean;
import com.garriro.tbleader.model.bean.TbQuantAccountBean;
import com.garriro.tbleader.model.bean.TbQuantCapitalBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.CapitalListResult;
import com.garriro.tbleader.network.response.CheckTokenResult;
import com.garriro.tbleader.network.response.PatternResult;
import com.garriro.tbleader.network.response.TbQuantAccountResult;
import com.garriro.tbleader.util.TBTextUtils;
import com.garriro.tbleader.view.dialog.PatternSelectorDialogFragment;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.tbleader.view.fragment.trade.PatternTradeFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

/**
 * Description：领航监控底部页面
 */
public class LeaderMonitorChildFragment extends BaseContentFragment implements View.OnClickListener {

    /**
     * Handler message codes. They only need to differ from each other, since removeMessages uses
     * them to drop a pending request before a new one is queued.
     */
    private static final int REFRESH_ACCOUNT_CAPITAL = 0x2375;
    private static final int REFRESH_PC_ACCOUNT_LIST = 0x4275;

    private static final String TAG = "pbBing>>";
    private FragmentLeaderMonitorChildBinding mBinding;

    /**
     * Kept so that onDestroyView can cancel all four RxBus streams together. Each one is assigned
     * in initView.
     */
    private Subscription mCheckAccessSubscription;
    private Subscription mAccountListSubscription;
    private Subscription mCapitalListSubscription;
    private Subscription mPatternResultSubscription;
    /**
     * Toggled by taps on the account-total row. True means the account section is expanded, and
     * initView starts it as true.
     */
    private boolean isShowAccount;
    /**
     * Set by onSupportVisible and onSupportInvisible. It gates both the capital polling and the
     * pattern dialog, so neither runs while the page is hidden.
     */
    private boolean isVisible;//判断当前页面是否是可见的
    /**
     * Refilled in place from each successful account-list result, with every entry marked
     * selected. It is handed to the entrust, deal, today-position and trade-mode pages.
     */
    private List<TbQuantAccountBean> mAccountBeans;//账户集合
    private LeaderMonitorAccountAdapter mAccountAdapter;
    /**
     * This same list instance is given to mAccountAdapter and is cleared and refilled in place.
     * Its size decides whether the trading entries may open.
     */
    private List<TbQuantCapitalBean> mCapitalBeans;//资金账户集合
    /**
     * Created lazily on the first visible pattern result and reused afterwards, so its listener is
     * attached only once.
     */
    private PatternSelectorDialogFragment patternDialogFragment;
    /**
     * Only handleCheckResult changes this flag. While it is false, onClick refuses every action.
     */
    private boolean isBindSuccess;//判断是否绑定成功
    /**
     * Only ever assigned false, when the check result carries an empty PC version.
     */
    private boolean isNewVersion;//判断客户端类型
    /**
     * Bound to the looper of the thread that constructs the fragment. Account and capital requests
     * are queued here so that a pending one can be replaced or cancelled.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_PC_ACCOUNT_LIST://刷新账户列表
                    // The request goes out only while the manager reports a binding. Otherwise the
                    // message is dropped and nothing reschedules it.
                    if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {
                        TBQuantMutualManager.getTBQuantInstance().getAccountList();
                    }
                    break;
                case REFRESH_ACCOUNT_CAPITAL://刷新账户资金
                    // Visibility is also required, so the five-second polling chain stops while
                    // the page is hidden. onSupportVisible restarts it.
                    if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess() && isVisible) {
                        TBQuantMutualManager.getTBQuantInstance().getCapitalList(-1);
                    }
                    break;
            }
        }
    };

    /**
     * Returns a fragment with an empty argument bundle. No code in this class reads arguments.
     */
    public static LeaderMonitorChildFragment newInstance() {
        Bundle args = new Bundle();
        LeaderMonitorChildFragment fragment = new LeaderMonitorChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        mBinding = FragmentLeaderMonitorChildBinding.inflate(inflater, container, false);
        // Registered here and unregistered in onDestroyView, so NoticeMessageEvent posts reach
        // this fragment only while its view exists.
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        isVisible = true;
        // Starts a capital refresh at once on each return to visibility. The Handler still skips
        // it if no PC is bound.
        mHandler.sendEmptyMessage(REFRESH_ACCOUNT_CAPITAL);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        isVisible = false;
        // Drops both pending message types. Returning to visibility restarts only the capital
        // polling, not a queued account-list request.
        mHandler.removeCallbacksAndMessages(null);
    }


    @Override
    protected void initView() {
        // Both lists are created before the adapter receives mCapitalBeans, so the adapter and
        // this fragment share one list.
        mAccountBeans = new ArrayList<>();
        mCapitalBeans = new ArrayList<>();
        isShowAccount = true;
        mBinding.tvChangeAccount.setOnClickListener(this);
        mBinding.rlTradeOrder.setOnClickListener(this);
        mBinding.rlTradeMode.setOnClickListener(this);
        mBinding.rlTradeEntrust.setOnClickListener(this);
        mBinding.rlTradeDeal.setOnClickListener(this);
        mBinding.tvTodayPosition.setOnClickListener(this);
        mBinding.tvHistoryPosition.setOnClickListener(this);
        mBinding.tvWorkspaceManager.setOnClickListener(this);
        mBinding.tvPositionMonitor.setOnClickListener(this);
        mBinding.tvStrategyOrder.setOnClickListener(this);
        mBinding.tvStrategyMonitor.setOnClickListener(this);
        mBinding.tvAccountManager.setOnClickListener(this);
        mBinding.btnReconnect.setOnClickListener(this);
        mBinding.btnLongin.setOnClickListener(this);
        mBinding.llAccountTotal.setOnClickListener(this);
        mBinding.tvNoticeMessage.setOnClickListener(this);
        mBinding.rlModeRunningLeader.setOnClickListener(this);
        mBinding.rlModeRunning.setOnClickListener(this);
        mAccountAdapter = new LeaderMonitorAccountAdapter(mCapitalBeans);
        mBinding.rvAccount.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvAccount.setAdapter(mAccountAdapter);
        mBinding.rvAccount.bindHeadScrollView(mBinding.swipeHorizontalView);
        mBinding.rvAccount.setHasFixedSize(true);
        // With nested scrolling off, the list scrolls as part of the outer page rather than on its
        // own.
        mBinding.rvAccount.setNestedScrollingEnabled(false);

        // The default PC icon stays until a successful check result picks one by product id.
        mBinding.img.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_pc_defalut));
        // These four streams stay subscribed while the page is hidden. Only the pattern handler
        // and the capital refresh check isVisible.
        mCheckAccessSubscription = RxBus.getInstance().toObservable(CheckTokenResult.class)
                .subscribe(
                this::handleCheckResult);
        mAccountListSubscription = RxBus.getInstance().toObservable(TbQuantAccountResult.class)
                .subscribe(
                this::handlerAccountList);
        mCapitalListSubscription = RxBus.getInstance().toObservable(CapitalListResult.class)
                .subscribe(
                this::handlerCapitalListResult);
        mPatternResultSubscription = RxBus.getInstance().toObservable(PatternResult.class)
                .subscribe(this::handlePatternListResult);

    }


    /**
     * pc注册结果码回调
     *
     * @param result
     */
    private void handleCheckResult(CheckTokenResult result) {
        Logger.i(TAG, "result>>" + result.toString());
        // Fallback hint. It is kept by the default branch when the error message is empty, and
        // then no toast is shown.
        String hint = "连接已失效，请重新连接PC";
        // getErrorMsg must not be null here, since a switch on a null String throws
        // NullPointerException.
        switch (result.getErrorMsg()) {
            // Each known error shows a resource string as a toast and clears the bind flag. The
            // hint panel itself is shown after the switch.
            case "sessionid not found":
                isBindSuccess = false;
                hint = ResourceUtils.getString(R.string.check_connect_normal);
                TBToast.show(hint);
                break;
            case "invalid_token":
                isBindSuccess = false;
                hint = ResourceUtils.getString(R.string.bind_fail_invalid_token);
                TBToast.show(hint);
                break;
            // On success, bindPCChanged restyles the panel and queues the account-list request.
            case "ok":
                Logger.i(TAG, "绑定成功");
                isBindSuccess = true;
                if (TextUtils.isEmpty(result.getPcVersion())) {
                    isNewVersion = false;
                } else {
                    Logger.i(TAG, "pcVerSion>" + result.getPcVersion());
                }
                bindPCChanged(result);
                break;
            // An unknown error shows the server's own text as both toast and hint, as long as that
            // text is not empty.
            default:
                isBindSuccess = false;
                if (!TextUtils.isEmpty(result.getErrorMsg())) {
                    hint = result.getErrorMsg();
                    TBToast.show(hint);
                }

                break;

        }
        // On failure, the manager's flag is also cleared, which stops the Handler from sending
        // further requests. The success path leaves the manager's flag untouched.
        if (isBindSuccess) {
            mBinding.rlHintView.setVisibility(View.GONE);
        } else {
            TBQuantMutualManager.getTBQuantInstance().setBindSuccess(false);
            mBinding.rlHintView.setVisibility(View.VISIBLE);
            mBinding.tvHint.setText(hint);
        }
    }


    /**
     * 获取所有账户列表
     *
     * @param tbQuantAccountResult 账户列表
     */
    private void handlerAccountList(TbQuantAccountResult tbQuantAccountResult) {
        // An empty error message means success. The list is then replaced, not merged.
        if (TextUtils.isEmpty(tbQuantAccountResult.ErrorMsg)) {
            mAccountBeans.clear();
            mAccountBeans.addAll(tbQuantAccountResult.getAccountList());
            for (TbQuantAccountBean accountBean : mAccountBeans) {
                accountBean.setSelected(true);
            }
            // Removing the message first keeps exactly one capital request queued, even if a
            // delayed poll was already pending.
            mHandler.removeMessages(REFRESH_ACCOUNT_CAPITAL);
            mHandler.sendEmptyMessage(REFRESH_ACCOUNT_CAPITAL);
        } else if (!TextUtils.isEmpty(tbQuantAccountResult.ErrorMsg) && tbQuantAccountResult.ErrorMsg
                .equals("客户端尚未连接")) {
            // Marks the manager as unbound, shows the hint panel, sets the three totals to dashes
            // and empties the table. The message text replaces the account name.
            TBQuantMutualManager.getTBQuantInstance().setBindSuccess(false);
            mBinding.rlHintView.setVisibility(View.VISIBLE);
            mBinding.tvTotalProfit.setText("-");
            mBinding.tvAccountTotal.setText("-");
            mBinding.tvTotalLastAmount.setText("-");
            mCapitalBeans.clear();
            mAccountAdapter.setAccountData(mCapitalBeans);
            mBinding.tvAccount.setText(tbQuantAccountResult.ErrorMsg);

        }
    }

    /**
     * 资金账户列表
     *
     * @param capitalListResult
     */
    private void handlerCapitalListResult(CapitalListResult capitalListResult) {
        // On success, the list is replaced in place, and the adapter sees the change because it
        // holds the same list.
        if (TextUtils.isEmpty(capitalListResult.getErrorMsg())) {
            mCapitalBeans.clear();
            mCapitalBeans.addAll(capitalListResult.getData());
            // With no capital accounts, the login prompt appears and the totals show dashes. The
            // adapter is still updated below, so the table empties.
            if (capitalListResult.getData().size() == 0) {
                mBinding.llLoginManager.setVisibility(View.VISIBLE);
                mBinding.tvAccountTotal.setText("-");
                mBinding.tvTotalLastAmount.setText("-");
                mBinding.tvTotalProfit.setText("-");
            } else {
                mBinding.llLoginManager.setVisibility(View.GONE);

                // Balances and profits are summed per account. For example, balances 1000.0 and
                // 250.25 sum to 1250.25, which the one-decimal format shows as 1250.3. Profits 30
                // and -50 give -20.0. The format uses the default locale, so the separator may be
                // a comma.
                int accountTotal = mCapitalBeans.size();
                double lastAmountTotal = 0;
                double profitTotal = 0;
                for (TbQuantCapitalBean tbQuantCapitalBean : mCapitalBeans) {
                    lastAmountTotal = lastAmountTotal + tbQuantCapitalBean.getLastAmount();
                    profitTotal = profitTotal + tbQuantCapitalBean.getPreCloseProfit();
                }
                mBinding.tvAccountTotal.setText(accountTotal + "");
                mBinding.tvTotalLastAmount.setText(String.format("%1.1f", lastAmountTotal));
                mBinding.tvTotalProfit.setText(String.format("%1.1f", profitTotal));
                // The color follows the sign of the unrounded sum: positive is red, exactly zero
                // is the normal text color and negative is green. A sum of 0.01 therefore shows as
                // 0.0 but in red.
                if (profitTotal > 0) {
                    mBinding.tvTotalProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
                } else if (profitTotal == 0) {
                    mBinding.tvTotalProfit.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
                } else {
                    mBinding.tvTotalProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
                }
            }
            mAccountAdapter.setAccountData(mCapitalBeans);
            // Schedules the next capital request five seconds later, which forms the polling loop.
            // The error branch does not reschedule, so polling stops at the first error until the
            // page becomes visible again.
            mHandler.removeMessages(REFRESH_ACCOUNT_CAPITAL);
            mHandler.sendEmptyMessageDelayed(REFRESH_ACCOUNT_CAPITAL, 5000);
        } else {
            Logger.i(TAG, "资金账户列表Error》" + capitalListResult.getErrorMsg());
            TBToast.show(capitalListResult.getErrorMsg());
        }

    }

    /**
     * 绑定PC后按产品类型刷新界面
     *
     * @param result
     */
    public void bindPCChanged(CheckTokenResult result) {
        // An empty product id only shows the extra section and sets the default label. The icon
        // and the other rows keep their current state.
        Logger.i(TAG, "productId>>" + result.getProductId());
        if (TextUtils.isEmpty(result.getProductId())) {
            mBinding.llQuantMore.setVisibility(View.VISIBLE);
            mBinding.tvCompany.setText("TBQuant");
        } else {
            switch (result.getProductId()) {
                // Ids 999 and 991 both show position monitoring, the standard mode row and the
                // extra section. They differ only in label and icon.
                case "999":
                    mBinding.rlPositionMonitor.setVisibility(View.VISIBLE);
                    mBinding.rlModeRunningLeader.setVisibility(View.GONE);
                    mBinding.llModeRunning.setVisibility(View.VISIBLE);
                    mBinding.llQuantMore.setVisibility(View.VISIBLE);
                    mBinding.tvCompany.setText("TBQuant");
                    mBinding.img.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_pc_tbq));
                    break;
                case "991":
                    mBinding.rlPositionMonitor.setVisibility(View.VISIBLE);
                    mBinding.rlModeRunningLeader.setVisibility(View.GONE);
                    mBinding.llModeRunning.setVisibility(View.VISIBLE);
                    mBinding.llQuantMore.setVisibility(View.VISIBLE);
                    mBinding.tvCompany.setText("TBQuant3");
                    mBinding.img.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_pc_tbq3));
                    break;
                // This id shows the leader mode row and hides position monitoring, the standard
                // mode row and the extra section.
                case "990":
                    mBinding.rlPositionMonitor.setVisibility(View.GONE);
                    mBinding.rlModeRunningLeader.setVisibility(View.VISIBLE);
                    mBinding.llModeRunning.setVisibility(View.GONE);
                    mBinding.llQuantMore.setVisibility(View.GONE);
                    mBinding.tvCompany.setText("智大领峰");
                    mBinding.img.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_pc_leader));
                    break;
                // Unknown ids hide the extra section and leave position-monitor visibility as it
                // was.
                default:
                    mBinding.llQuantMore.setVisibility(View.GONE);
                    mBinding.tvCompany.setText("PC端");
                    mBinding.rlModeRunningLeader.setVisibility(View.GONE);
                    mBinding.llModeRunning.setVisibility(View.VISIBLE);
                    mBinding.img.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_pc_defalut));
                    break;
            }
        }

        // The account label defaults to the auth id, but for type auto the stored bind nickname is
        // shown instead. getType must not be null, since equals is called on it.
        String text = TBTextUtils.getTextNotNull(result.getAuthId());
        if (result.getType().equals("auto")) {
            text = TBTextUtils.getTextNotNull(BindPcManager.getInstance().getBindNickName());
        }
        mBinding.tvAccount.setText(text);
        // Queues one account-list request in place of any pending one. The Handler sends it only
        // if the manager reports a binding.
        mHandler.removeMessages(REFRESH_PC_ACCOUNT_LIST);
        mHandler.sendEmptyMessage(REFRESH_PC_ACCOUNT_LIST);

    }


    /**
     * 显示模式信息
     *
     * @param patternResult
     */
    private void handlePatternListResult(PatternResult patternResult) {
        // Results that arrive while the page is hidden are ignored, so a late reply opens no
        // dialog.
        if (!isVisible) {
            return;
        }
        // The listener opens the pattern trade page with an empty contract list and the chosen
        // pattern. The parent fragment must be a LeaderMonitorMainFragment, or the cast fails.
        if (patternDialogFragment == null) {
            patternDialogFragment = PatternSelectorDialogFragment.newInstance();
            patternDialogFragment.setIPositionSelectedListener(new PatternSelectorDialogFragment
                    .IPatternSelectedListener() {
                @Override
                public void patternSelected(PatternBean item) {
                    ArrayList<ContractBean> list = new ArrayList<>();
                    ((LeaderMonitorMainFragment) getParentFragment()).start(PatternTradeFragment
                            .newInstance(list, item));
                }
            });

        }
        // The result is passed to the dialog on every success. The dialog is shown only when it is
        // not already added, so repeated results never show it twice.
        if (TextUtils.isEmpty(patternResult.getErrorMsg())) {
            patternDialogFragment.setPatternListResult(patternResult);
            if (isVisible) {
                if (!patternDialogFragment.isAdded()) {
                    patternDialogFragment.show(_mActivity.getSupportFragmentManager(),
                            "PatternSelectorDialogFragment");
                }
            }
        } else {
            TBToast.show(patternResult.getErrorMsg());
        }
    }

    /**
     * Returns the live list, not a copy, so callers see the in-place refills done by
     * handlerAccountList.
     */
    public List<TbQuantAccountBean> getAccountBeans() {
        return mAccountBeans;
    }

    @Subscribe
    public void noticeMessageEventSubscribe(NoticeMessageEvent noticeMessageEvent) {
        // This handler only shows the notice badge. Tapping the notice entry in onClick hides it.
        if (noticeMessageEvent.isShow()) {
            mBinding.tvTextNotice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Any tap while unbound, including reconnect and change-PC, shows a prompt and posts a
        // binding event instead of acting.
        if (!isBindSuccess) {
            TBToast.show("请先连接PC端");
            EventBus.getDefault().post(new ToBindingPcEvent("userCenter"));
            return;
        }

        switch (v.getId()) {
            //持仓下达
            case R.id.rl_trade_order:
                // Order, entrust, deal, trade mode, today position and strategy order all need at
                // least one capital account. History, workspace, the two monitors, account
                // manager, change-PC, reconnect, login, the totals row, notices and the mode rows
                // do not.
                if (mCapitalBeans.size() == 0) {
                    TBToast.show("请先登录交易账户");
                    return;
                }
                ((LeaderMonitorMainFragment) getParentFragment()).start(LeaderTradeOrderFragment.newInstance(""));
                break;
            //交易委托
            case R.id.rl_trade_entrust:

                if (mCapitalBeans.size() == 0) {
                    TBToast.show("请先登录交易账户");
                    return;
                }
                ((LeaderMonitorMainFragment) getParentFragment()).start(LeaderTradeEntrustFragment
                        .newInstance(mAccountBeans));
                break;
            //交易成交
            case R.id.rl_trade_deal:
                if (mCapitalBeans.size() == 0) {
                    TBToast.show("请先登录交易账户");
                    return;
                }
                ((LeaderMonitorMainFragment) getParentFragment()).start(LeaderTradeDealFragment
                        .newInstance(mAccountBeans));
                break;
            //交易模式
            case R.id.rl_trade_mode:
                if (mCapitalBeans.size() == 0) {
                    TBToast.show("请先登录交易账户");
                } else {
                    // Nothing opens here. Navigation happens later in handlePatternListResult,
                    // when a pattern result arrives while the page is visible.
                    TBQuantMutualManager.getTBQuantInstance().getPatternList();
                }
                break;
            //当日持仓
            case R.id.tv_today_position:
                int capitalSize = mCapitalBeans.size();
                if (capitalSize == 0) {
                    TBToast.show("请先登录交易账户");
                    return;
                }
                ((LeaderMonitorMainFragment) getParentFragment()).start(LeaderTodayPositionFragment
                        .newInstance(mAccountBeans));
                break;
            //历史持仓
            case R.id.tv_history_position:
                ((LeaderMonitorMainFragment) getParentFragment()).start(LeaderMonitorHistoryFragment
                        .newInstance());
                break;
            //策略单
            case R.id.tv_strategy_order:
                if (mCapitalBeans.size() == 0) {
                    TBToast.show("请先登录交易账户");
                    return;
                }
                ((LeaderMonitorMainFragment) getParentFragment()).start(LeaderStrategyOrderFragment
                        .newInstance());
                break;
            //工作空间管理
            case R.id.tv_workspace_manager:
                ((LeaderMonitorMainFragment) getParentFragment()).start(LeaderWorkspaceManagerFragment
                        .newInstance());
                break;

            //持仓监控
            case R.id.tv_position_monitor:
                ((LeaderMonitorMainFragment) getParentFragment()).start(LeaderPositionMonitorFragment
                        .newInstance());
                break;
            //策略监控
            case R.id.tv_strategy_monitor:
                ((LeaderMonitorMainFragment) getParentFragment()).start(LeaderStrategyMonitorFragment
                        .newInstance());
                break;
            //账户管理
            case R.id.tv_account_manager:
                //跳转到账户管理
                ((BaseLeaderMonitorFragment) (((LeaderMonitorMainFragment) getParentFragment())
                        .getParentFragment()))
                        .accountManager(mAccountBeans.isEmpty());

                break;
            //更换PC
            case R.id.tv_change_account:
                // The change-PC and reconnect taps post the same event type and differ only in the
                // string they pass.
                EventBus.getDefault().post(new ToBindingPcEvent("userCenter"));
                break;
            case R.id.btn_reconnect:
                Logger.i(TAG, "重新绑定账户");
                EventBus.getDefault().post(new ToBindingPcEvent("reconnect"));
                break;
            // Login is delegated to the grandparent fragment, which must be a
            // BaseLeaderMonitorFragment, or the cast fails.
            case R.id.btnLongin:
                //登录交易账号
                ((BaseLeaderMonitorFragment) (((LeaderMonitorMainFragment) getParentFragment())
                        .getParentFragment())).loginPcAccount();
                break;
            //资金统计
            case R.id.llAccountTotal:
                // Flips the section's visibility and its arrow icon together. The first tap
                // collapses it, because initView starts it expanded.
                isShowAccount = !isShowAccount;
                if (isShowAccount) {
                    mBinding.imgDownUp.setImageDrawable(ResourceUtils.getDrawable(R.drawable
                            .icon_view_up));
                    mBinding.llAccount.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llAccount.setVisibility(View.GONE);
                    mBinding.imgDownUp.setImageDrawable(ResourceUtils.getDrawable(R.drawable
                            .icon_view_down));
                }
                break;
            //消息通知
            case R.id.tv_notice_message:
                // The badge is hidden before the notice list opens.
                mBinding.tvTextNotice.setVisibility(View.GONE);
                ((LeaderMonitorMainFragment) getParentFragment()).start(NoticeMessageFragment
                        .createFragmentInstance());
                break;
            //领航交易模式
            case R.id.rl_mode_running_leader:
            // Both mode rows open the same page. bindPCChanged shows one row or the other
            // depending on the product id.
            case R.id.rl_mode_running:
                ((LeaderMonitorMainFragment) getParentFragment()).start
                        (LeaderTradeModeFragment.newInstance(mAccountBeans));
                break;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the setup from onCreateView and initView: the view binding, pending Handler
        // messages, the EventBus registration and all four RxBus subscriptions.
        mBinding = null;
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        RxBus.getInstance().UnSubscribe(mCheckAccessSubscription, mAccountListSubscription,
                mCapitalListSubscription, mPatternResultSubscription);
    }
}
