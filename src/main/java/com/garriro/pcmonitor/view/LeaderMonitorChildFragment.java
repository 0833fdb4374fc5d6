/*
 * Shows the bound PC client's identity and a capital summary for its trading accounts, and opens
 * the trading, position, strategy and notice sub-screens when rows are tapped. Data moves in a
 * chain through RxBus results: a successful CheckTokenResult leads bindPCChanged to queue an
 * account-list request, a good account list queues a capital request, and a good capital result is
 * sorted, filtered, totalled and then schedules the next capital request 5000 ms later. The
 * main-looper handler gates every request on isBindSuccess, and capital requests also on
 * isVisible. The result handlers and onClick share the account and capital lists.
 */
package com.garriro.pcmonitor.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.common.base.BaseBackFragment;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.event.ToBindingPcEvent;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.model.bean.UserInfo;
import com.garriro.common.model.response.CheckTokenResult;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.util.TBToast;
import com.garriro.field.TbQuantAccountBean;
import com.garriro.field.TbQuantCapitalBean;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.databinding.FragmentLeaderMonitorChildBinding;
import com.garriro.pcmonitor.event.NoticeMessageEvent;
import com.garriro.pcmonitor.manager.TBQuantMutualManager;
import com.garriro.pcmonitor.pcbind.TBPcBindManager;
import com.garriro.pcmonitor.pcbind.result.TbQuantAccountResult;
import com.garriro.pcmonitor.bean.PatternBean;
import com.garriro.pcmonitor.result.CapitalListResult;
import com.garriro.pcmonitor.result.PatternResult;
import com.garriro.pcmonitor.widget.LeaderCapitalFilterDialog;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.tbleader.view.dialog.PatternSelectorDialogFragment;
import com.garriro.tbleader.view.fragment.trade.PatternTradeFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

/**
 * 智大领峰交易监控 PC端信息
 */

public class LeaderMonitorChildFragment extends BaseContentFragment implements View.OnClickListener {


    /**
     * Set in onCreateView and cleared in onDestroyView; the capital runnable checks it for null so
     * a late result does not touch a destroyed view.
     */
    private FragmentLeaderMonitorChildBinding mBinding;
    private CapitalInfoFragment mCapitalInfoFragment;
    /**
     * Whether the capital detail container is expanded, read from the "showAccount" preference
     * (default true) and saved again on each toggle.
     */
    private boolean isShowAccount;
    /**
     * Distinct message codes for the two kinds of request the handler queues; only their
     * difference matters, because removeMessages and the switch match on them.
     */
    private final static int REFRESH_ACCOUNT_CAPITAL = 9077;
    private final static int REFRESH_PC_ACCOUNT_LIST = 17013;
    private final static String TAG = "pbBing>>";
    /**
     * Gate for the handler's requests and for onClick; set only by handleCheckResult.
     */
    private boolean isBindSuccess;
    /**
     * Set by onSupportVisible and cleared by onSupportInvisible; capital polling and the pattern
     * dialog only run while it is true.
     */
    private boolean isVisible;

    /**
     * Runs on the main looper, so queued requests and the polling loop are serialized there.
     * Clearing all of its messages with removeCallbacksAndMessages(null) is how polling is stopped
     * or restarted without leaving a duplicate pending refresh.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_PC_ACCOUNT_LIST:
                    if (isBindSuccess) {
                        TBQuantMutualManager.getInstance().getAccountList();
                    } else {
                        Logger.i(TAG, "account list not bind success");
                    }
                    break;
                case REFRESH_ACCOUNT_CAPITAL:
                    if (isBindSuccess && isVisible) {
                        // The -1L argument is passed unchanged; the capital response comes back
                        // through the CapitalListResult subscription, and that response schedules
                        // the next refresh.
                        TBQuantMutualManager.getInstance().getCapitalList(-1L);
                    } else {
                        if (!isBindSuccess) {
                            Logger.i(TAG, "not bind success");
                        }
                        if (!isVisible) {
                            Logger.i(TAG, "is not visible");
                        }
                    }
                    break;
            }
        }
    };
    private Subscription mCheckAccessSubscription;
    private Subscription mAccountListSubscription;
    private Subscription mCapitalListSubscription;
    private Subscription mPatternResultSubscription;
    private PatternSelectorDialogFragment patternDialogFragment;
    /**
     * Accounts from the last good account list. They are handed to the sub-screens opened from
     * onClick and exposed by getAccountBeans.
     */
    private List<TbQuantAccountBean> mAccountBeans;
    /**
     * Full capital list from the last good result, sorted by user code. onClick treats an empty
     * list as "no trading account logged in".
     */
    private List<TbQuantCapitalBean> mAllCapitalBeans;
    /**
     * User codes picked in the filter dialog; an empty list means all capital accounts are shown.
     */
    private List<String> mSelectedCapital = new ArrayList<>();
    private LeaderCapitalFilterDialog capitalFilterDialog;
    /**
     * The accounts actually shown and totalled: either all of mAllCapitalBeans or those matching
     * mSelectedCapital.
     */
    private List<TbQuantCapitalBean> mShowCapital;
    private boolean isKLine;

    /**
     * Stores the flag under "INTENT_KEYflag", the same key onCreateView reads back into isKLine.
     */
    public static LeaderMonitorChildFragment newInstance(boolean isKLine) {

        Bundle args = new Bundle();
        LeaderMonitorChildFragment fragment = new LeaderMonitorChildFragment();
        args.putBoolean("INTENT_KEYflag", isKLine);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Registers with EventBus here and unregisters in onDestroyView, so each view lifetime
     * registers once; EventBus rejects registering the same subscriber twice. The stored flag is
     * read here and falls back to the field's current value.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentLeaderMonitorChildBinding.inflate(inflater, container, false);
        EventBus.getDefault().register(this);
        isKLine =  getArguments().getBoolean("INTENT_KEYflag", isKLine);
        return mBinding.getRoot();
    }

    /**
     * isVisible is set before the refresh is sent so the handler's visibility check passes. In
     * K-line mode with a bind in place, the grandparent is given the company and account texts
     * that bindPCChanged last wrote.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        isVisible = true;
        mHandler.sendEmptyMessage(REFRESH_ACCOUNT_CAPITAL);
        if(isKLine && isBindSuccess){
               ((BaseLeaderMonitorFragment)getParentFragment().getParentFragment()).loadMonitorTradeFragment(mBinding.tvCompany.getText().toString(),mBinding.tvAccount.getText().toString());
        }
    }

    /**
     * Drops every pending message of both kinds, which ends the 5-second capital loop until the
     * next onSupportVisible sends a fresh refresh.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        isVisible = false;
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Creates the three lists that every result handler clears and refills, loads
     * CapitalInfoFragment into the fmCapital container, and opens the four RxBus subscriptions
     * that onDestroyView releases.
     */
    @Override
    protected void initView() {
        mAccountBeans = new ArrayList<>();
        mAllCapitalBeans = new ArrayList<>();
        mShowCapital = new ArrayList<>();
        isShowAccount = SharedPreferenceHelper.getBoolean("showAccount", true);
        showOrHideCapitalView();
        mBinding.tvChangeAccount.setOnClickListener(this);
        mBinding.rlTradeOrder.setOnClickListener(this);
        mBinding.rlTradeHangUp.setOnClickListener(this);
        mBinding.rlTradeEntrust.setOnClickListener(this);
        mBinding.rlTradeDeal.setOnClickListener(this);
        mBinding.rlTodayPosition.setOnClickListener(this);
        mBinding.rlHistoryPosition.setOnClickListener(this);
        mBinding.rlWorkspaceManager.setOnClickListener(this);
        mBinding.rlPositionMonitor.setOnClickListener(this);
        mBinding.rlStrategyOrder.setOnClickListener(this);
        mBinding.rlStrategyMonitor.setOnClickListener(this);
        mBinding.rlAccountManager.setOnClickListener(this);
        mBinding.btnLongin.setOnClickListener(this);
        mBinding.llAccountTotal.setOnClickListener(this);
        mBinding.rlNoticeMessage.setOnClickListener(this);
        mBinding.rlCondList.setOnClickListener(this);
        mBinding.getRoot().findViewById(R.id.rl_mode_running).setOnClickListener(this);
        mBinding.getRoot().findViewById(R.id.rl_trade_mode).setOnClickListener(this);
        mCapitalInfoFragment = CapitalInfoFragment.newInstance();
        loadRootFragment(R.id.fmCapital, mCapitalInfoFragment);
        mBinding.img.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_pc_defalut));
        mCheckAccessSubscription = RxBus.getInstance().toObservable(CheckTokenResult.class).subscribe(result -> handleCheckResult(result));
        mAccountListSubscription = RxBus.getInstance().toObservable(TbQuantAccountResult.class).subscribe(result -> handlerAccountList(result));
        mCapitalListSubscription = RxBus.getInstance().toObservable(CapitalListResult.class).subscribe(result -> handlerCapitalListResult(result));
        mPatternResultSubscription = RxBus.getInstance().toObservable(PatternResult.class).subscribe(this::handlePatternListResult);
    }


    /**
     * Only the visibility of fmCapital and the arrow icon change here; the hosted
     * CapitalInfoFragment stays loaded.
     */
    private void showOrHideCapitalView() {
        if (isShowAccount) {
            mBinding.imgDownUp.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_view_up));
            mBinding.fmCapital.setVisibility(View.VISIBLE);
        } else {
            mBinding.fmCapital.setVisibility(View.GONE);
            mBinding.imgDownUp.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_view_down));
        }

    }

    /**
     * Refuses with a toast when no capital data has arrived yet. The dialog is built once and
     * reused, but it is given the current capital list on every showing, and the isAdded check
     * stops it being shown twice.
     */
    public void showFilterView() {
        if (mAllCapitalBeans == null || mAllCapitalBeans.isEmpty()) {
            TBToast.show("当前无资金账户");
            return;
        }
        if (capitalFilterDialog == null) {
            capitalFilterDialog = LeaderCapitalFilterDialog.newInstance();
            capitalFilterDialog.setCallBack(new LeaderCapitalFilterDialog.FilterCallBack() {
                @Override
                public void filterResult(List<String> result) {
                    // Replaces the selection instead of merging it, so picking nothing goes back
                    // to showing all accounts.
                    mSelectedCapital.clear();
                    mSelectedCapital.addAll(result);
                    filterCapital();
                }
            });
        }
        if (!capitalFilterDialog.isAdded()) {
            capitalFilterDialog.setCapitalData(mAllCapitalBeans);
            capitalFilterDialog.setCancelable(false);
            capitalFilterDialog.show(_mActivity.getSupportFragmentManager(), "LeaderCapitalFilterDialog");
        }
    }

    /**
     * Clears any pending delayed refresh before sending an immediate one, so a filter change does
     * not leave two capital refreshes in the queue; the handler still requires bind and
     * visibility.
     */
    private void filterCapital() {
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessage(REFRESH_ACCOUNT_CAPITAL);
    }

    /**
     * A code of 0 is the success path. isBindSuccess is set before bindPCChanged so that the
     * account-list message it queues passes the handler's gate, and the K-line load follows
     * bindPCChanged so the company and account texts it reads are already filled in.
     */
    private void handleCheckResult(CheckTokenResult result) {
        if (result.getCode() == 0) {
            if (result.getUserInfo() != null) {
                TBToast.show(result.getUserInfo().getAuthId() + ": 绑定成功");
            }
            isBindSuccess = true;
            bindPCChanged(result);
            if(isKLine){
               ((BaseLeaderMonitorFragment)getParentFragment().getParentFragment()).loadMonitorTradeFragment(mBinding.tvCompany.getText().toString(),mBinding.tvAccount.getText().toString());
            }
        } else {
            // On failure, summary fields reset to "-", both capital lists are emptied and pushed
            // to CapitalInfoFragment, and the account line shows the error text.
            isBindSuccess = false;
            mBinding.tvAccountSelected.setText("-");
            mBinding.tvTotalProfit.setText("-");
            mBinding.tvAccountTotal.setText("-");
            mBinding.tvTotalLastAmount.setText("-");
            mAllCapitalBeans.clear();
            mShowCapital.clear();
            ((LeaderMonitorMainFragment) getParentFragment()).showOrHideCapital(false);
            mBinding.tvAccount.setText(TBTextUtils.getTextWithDefault(result.getErrorMsg()));
            mCapitalInfoFragment.setCapitalListResult(mShowCapital);
        }
    }

    /**
     * An empty error message means success: the accounts are replaced, handed to the grandparent,
     * all marked selected, and a capital refresh is sent at once in place of any pending one.
     */
    private void handlerAccountList(TbQuantAccountResult result) {
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            mAccountBeans.clear();
            mAccountBeans.addAll(result.getAccountList());
            ((BaseLeaderMonitorFragment) ((LeaderMonitorMainFragment) getParentFragment()).getParentFragment()).setAccountList(mAccountBeans);
            for (TbQuantAccountBean quantAccountBean : mAccountBeans) {
                quantAccountBean.setSelected(true);
            }
            mHandler.removeCallbacksAndMessages(null);
            mHandler.sendEmptyMessage(REFRESH_ACCOUNT_CAPITAL);
        } else if (!TextUtils.isEmpty(result.getErrorMsg()) && result.getErrorMsg().equals("客户端尚未连接")) {
            // Only this exact error text resets the panel and marks the bind manager unbound; any
            // other non-empty error leaves state and views unchanged.
            TBPcBindManager.getInstance().setBindSuccess(false);
            mBinding.tvAccountSelected.setText("-");
            mBinding.tvTotalProfit.setText("-");
            mBinding.tvAccountTotal.setText("-");
            mBinding.tvTotalLastAmount.setText("-");
            mAllCapitalBeans.clear();
            mShowCapital.clear();
            mCapitalInfoFragment.setCapitalListResult(mShowCapital);
            ((LeaderMonitorMainFragment) getParentFragment()).showOrHideCapital(false);
            mBinding.tvAccount.setText(result.getErrorMsg());
        }
    }

    /**
     * The work is posted through ThreadManager and runs later, which is why mBinding is checked
     * for null inside the runnable before views are touched.
     */
    private void handlerCapitalListResult(CapitalListResult result) {
        ThreadManager.postRunnable(2, new Runnable() {
            @Override
            public void run() {
               if(TextUtils.isEmpty(result.getErrorMsg())){
                   mAllCapitalBeans.clear();
                   mAllCapitalBeans.addAll(result.getData());
                   mShowCapital.clear();
                   // Sorting by user code uses String order, so "10" comes before "9". It runs
                   // before filtering, so the unfiltered display follows this order.
                   Collections.sort(mAllCapitalBeans, new Comparator<TbQuantCapitalBean>() {
                       @Override
                       public int compare(TbQuantCapitalBean o1, TbQuantCapitalBean o2) {
                           return o1.getUserCode().compareTo(o2.getUserCode());
                       }
                   });
                   // An empty but successful list shows the login-manager area and dashes in place
                   // of totals, and still reschedules polling below.
                   if (result.getData().isEmpty()) {
                       if(mBinding==null){
                           return;
                       }
                       mBinding.llLoginManager.setVisibility(View.VISIBLE);
                       mBinding.tvAccountSelected.setText("-");
                       mBinding.tvAccountTotal.setText("-");
                       mBinding.tvTotalLastAmount.setText("-");
                       mBinding.tvTotalProfit.setText("-");
                       ((LeaderMonitorMainFragment) getParentFragment()).showOrHideCapital(false);
                   } else {
                       if(mBinding==null){
                           return;
                       }
                       mBinding.llLoginManager.setVisibility(View.GONE);
                       int totalCount = mAllCapitalBeans.size();
                       if (mSelectedCapital.isEmpty()) {
                           mShowCapital.addAll(mAllCapitalBeans);
                       } else {
                           // The outer loop runs over the selection, so the shown order follows
                           // mSelectedCapital. For example, with all accounts A, B, C and
                           // selection [C, A], the shown list is [C, A]. A code selected twice, or
                           // shared by two beans, adds an entry each time it matches.
                           for (String value : mSelectedCapital) {
                               for (TbQuantCapitalBean bean : mAllCapitalBeans) {
                                   if (value.equals(bean.getUserCode())) {
                                       mShowCapital.add(bean);
                                   }
                               }
                           }
                       }
                       // Totals cover only the shown accounts. For example, last amounts 100.25
                       // and 50.0 sum to 150.25 and are shown by "%1.1f" as "150.3"; the account
                       // counts read "2" selected of "3" total.
                       double lastAmount = 0, profit = 0;
                       for (TbQuantCapitalBean capitalBean : mShowCapital) {
                           lastAmount += capitalBean.getLastAmount();
                           profit += capitalBean.getPreCloseProfit();
                       }
                       mBinding.tvAccountSelected.setText("" + mShowCapital.size());
                       mBinding.tvAccountTotal.setText("" + totalCount);
                       mBinding.tvTotalLastAmount.setText(String.format("%1.1f", lastAmount));
                       mBinding.tvTotalProfit.setText(String.format("%1.1f", profit));
                       if (profit > 0) {
                           mBinding.tvTotalProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
                       } else if (profit == 0) {
                           mBinding.tvTotalProfit.setTextColor(ResourceUtils.getColor(R.color.text_normal));
                       } else {
                           mBinding.tvTotalProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
                       }
                       // With exactly one account no call is made, so the parent keeps whatever
                       // capital visibility it had before.
                       if (totalCount > 1) {
                           ((LeaderMonitorMainFragment) getParentFragment()).showOrHideCapital(true);
                       }
                   }
                   if (mCapitalInfoFragment != null) {
                       mCapitalInfoFragment.setCapitalListResult(mShowCapital);
                   }
                   // Rescheduling happens only on this success path, after the views are updated;
                   // an error result ends polling until onSupportVisible, filterCapital or a new
                   // account list sends another refresh.
                   mHandler.removeCallbacksAndMessages(null);
                   mHandler.sendEmptyMessageDelayed(REFRESH_ACCOUNT_CAPITAL, 5000);
               }else {
                   ((LeaderMonitorMainFragment) getParentFragment()).showOrHideCapital(false);
                   // A failed capital result hides the parent's capital view and shows the error,
                   // but leaves the lists and totals as they were.
                   TBToast.show(result.getErrorMsg());
               }
            }
        });

    }

    /**
     * rlCondList is hidden first so that only the product-id group that shows it leaves it
     * visible. The product id picks the label, the icon and whether the "more" and
     * position-monitor rows show.
     */
    public void bindPCChanged(CheckTokenResult result) {
        mBinding.rlCondList.setVisibility(View.GONE);
        UserInfo userInfo = result.getUserInfo();
        // Missing user info or an empty user id stops here. In that case the account text is not
        // set and no account list is requested.
        if (userInfo == null || TBTextUtils.isEmpty(userInfo.getUserId())) {
            // The early return leaves the image and company text as they were before.
            return;
        }
        // With no product id the version query is skipped, and rlPositionMonitor keeps its earlier
        // visibility, as it also does in the default branch.
        if (TextUtils.isEmpty(userInfo.getProductId())) {
            mBinding.llQuantMore.setVisibility(View.VISIBLE);
            mBinding.tvCompany.setText("TBQuant");
        } else {
            TBQuantMutualManager.getInstance().apiVersionQuery();
            switch (userInfo.getProductId()) {
                case "999":
                    mBinding.rlPositionMonitor.setVisibility(View.VISIBLE);
                    mBinding.llQuantMore.setVisibility(View.VISIBLE);
                    mBinding.tvCompany.setText("TBQuant");
                    mBinding.img.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_pc_tbq));
                    break;
                case "990":
                case "1003":
                case "1004":
                    mBinding.rlPositionMonitor.setVisibility(View.GONE);
                    mBinding.llQuantMore.setVisibility(View.GONE);//更多
                    mBinding.rlCondList.setVisibility(View.VISIBLE);
                    mBinding.tvCompany.setText("智大领峰");
                    mBinding.img.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_pc_leader));
                    break;
                case "992":
                    mBinding.rlPositionMonitor.setVisibility(View.VISIBLE);
                    mBinding.llQuantMore.setVisibility(View.VISIBLE);
                    mBinding.tvCompany.setText("TBQuantEasy");
                    mBinding.img.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_pc_tbq3_j));
                    break;
                case "991":
                    mBinding.rlPositionMonitor.setVisibility(View.VISIBLE);
                    mBinding.llQuantMore.setVisibility(View.VISIBLE);
                    mBinding.tvCompany.setText("TBQuant3");
                    mBinding.img.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_pc_tbq3));
                    break;
                default:
                    mBinding.llQuantMore.setVisibility(View.GONE);
                    mBinding.tvCompany.setText("PC端");
                    mBinding.img.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_pc_defalut));
                    break;
            }
        }
        String authId = userInfo.getAuthId();
        mBinding.tvAccount.setText(authId);
        // Removing before sending keeps at most one account-list request pending when bind results
        // arrive back to back.
        mHandler.removeMessages(REFRESH_PC_ACCOUNT_LIST);
        mHandler.sendEmptyMessage(REFRESH_PC_ACCOUNT_LIST);
    }


    /**
     * 显示模式信息: the PC's pattern list in the selector; the picked pattern opens the set-up screen.
     */
    private void handlePatternListResult(PatternResult patternResult) {
        // Results that arrive while hidden are dropped without a toast. The request itself comes
        // from the trade-mode row in onClick.
        if (!isVisible) {
            return;
        }
        // Built once and reused. A picked pattern opens PatternTradeFragment with an empty list
        // and that pattern.
        if (patternDialogFragment == null) {
            patternDialogFragment = PatternSelectorDialogFragment.newInstance();
            patternDialogFragment.setIPositionSelectedListener(new PatternSelectorDialogFragment.IPatternSelectedListener() {
                @Override
                public void patternSelected(PatternBean item) {
                    ((LeaderMonitorMainFragment) getParentFragment()).start(PatternTradeFragment.newInstance(new ArrayList<>(), item));
                }
            });
        }
        if (TextUtils.isEmpty(patternResult.getErrorMsg())) {
            patternDialogFragment.setPatternListResult(patternResult);
            // Refreshes the data in an already-open dialog without showing it a second time.
            if (!patternDialogFragment.isAdded()) {
                patternDialogFragment.show(_mActivity.getSupportFragmentManager(), "PatternSelectorDialogFragment");
            }
        } else {
            TBToast.show(patternResult.getErrorMsg());
        }
    }

    /**
     * Returns the same list object that handlerAccountList clears and refills, not a snapshot.
     */
    public List<TbQuantAccountBean> getAccountBeans() {
        return mAccountBeans;
    }

    //公告消息
    @Subscribe
    public void noticeMessageEventSubscribe(NoticeMessageEvent noticeMessageEvent) {
        // Only ever turns the notice badge on; tapping the notice row turns it off.
        if (noticeMessageEvent.isShow()) {
            mBinding.rlNoticeMessage.setNoticeShowOrHide(true);
        }
    }

    /**
     * While unbound, any tap, including change-account, only posts a request to go to binding.
     * Most trade rows also need a non-empty capital list, and isPageData chooses between the paged
     * and non-paged screen for the same row.
     */
    @Override
    public void onClick(View view) {
        if (!isBindSuccess) {
            EventBus.getDefault().post(new ToBindingPcEvent("userCenter"));
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_change_account) {
            EventBus.getDefault().post(new ToBindingPcEvent("userCenter"));
        } else if (id == R.id.rl_trade_order) {
            // Opening the order screen passes the company and account texts as shown, together
            // with the fixed argument 1.
            if (mAllCapitalBeans.isEmpty()) {
                TBToast.show("请先登录交易账户");
            } else {
                ((LeaderMonitorMainFragment) getParentFragment()).start(LeaderTradeOrderFragment.newInstance(mBinding.tvCompany.getText().toString(), mBinding.tvAccount.getText().toString(),1));
            }
        } else if (id == R.id.rl_trade_hang_up) {
            if (mAllCapitalBeans.isEmpty()) {
                TBToast.show("请先登录交易账户");
            } else if (TBQuantMutualManager.getInstance().isPageData()) {
                ((LeaderMonitorMainFragment) getParentFragment()).start(LeaderPageCancelOrderFragment.newInstance(mAccountBeans));
            } else {
                ((LeaderMonitorMainFragment) getParentFragment()).start(LeaderTradeCancelEntrustFragment.newInstance(mAccountBeans, true));
            }
        } else if (id == R.id.rl_trade_entrust) {
            if (mAllCapitalBeans.isEmpty()) {
                TBToast.show("请先登录交易账户");
            } else if (TBQuantMutualManager.getInstance().isPageData()) {
                ((LeaderMonitorMainFragment) getParentFragment()).start(LeaderPageOrderFragment.newInstance(mAccountBeans));
            } else {
                ((LeaderMonitorMainFragment) getParentFragment()).start(LeaderTradeEntrustFragment.newInstance(mAccountBeans, true));
            }
        } else if (id == R.id.rl_trade_deal) {
            if (mAllCapitalBeans.isEmpty()) {
                TBToast.show("请先登录交易账户");
            } else if (TBQuantMutualManager.getInstance().isPageData()) {
                ((LeaderMonitorMainFragment) getParentFragment()).start(LeaderPageTraderFragment.newInstance(mAccountBeans));
            } else {
                ((LeaderMonitorMainFragment) getParentFragment()).start(LeaderTradeDealFragment.newInstance(mAccountBeans));
            }
        } else if (id == R.id.rl_today_position) {
            if (mAllCapitalBeans.isEmpty()) {
                TBToast.show("请先登录交易账户");
            } else if (TBQuantMutualManager.getInstance().isPageData()) {
                ((LeaderMonitorMainFragment) getParentFragment()).start(LeaderPagePositionFragment.newInstance(mAccountBeans,mBinding.tvCompany.getText().toString(), mBinding.tvAccount.getText().toString()));
            } else {
                ((LeaderMonitorMainFragment) getParentFragment()).start(LeaderTodayPositionFragment.newInstance(mAccountBeans, mBinding.tvCompany.getText().toString(), mBinding.tvAccount.getText().toString()));
            }
        } else if (id == R.id.rl_history_position) {
            // History needs no capital data; only the paged or non-paged choice applies.
            if (TBQuantMutualManager.getInstance().isPageData()) {
                ((LeaderMonitorMainFragment) getParentFragment()).start(LeaderMonitorHistoryPageFragment.newInstance());
            } else {
                ((LeaderMonitorMainFragment) getParentFragment()).start(LeaderMonitorHistoryFragment.newInstance());
            }
        } else if (id == R.id.rl_workspace_manager) {
            ((LeaderMonitorMainFragment) getParentFragment()).start(LeaderWorkspaceManagerFragment.newInstance());
        } else if (id == R.id.rl_account_manager) {
            ((BaseLeaderMonitorFragment) ((LeaderMonitorMainFragment) getParentFragment()).getParentFragment()).accountManager(mAllCapitalBeans.isEmpty());
        } else if (id == R.id.rl_strategy_order) {
            if (mAllCapitalBeans.isEmpty()) {
                TBToast.show("请先登录交易账户");
            } else {
                ((LeaderMonitorMainFragment) getParentFragment()).start(LeaderStrategyOrderFragment.newInstance());
            }
        } else if (id == R.id.rl_strategy_monitor) {
            if (TBQuantMutualManager.getInstance().isPageData()) {
                ((LeaderMonitorMainFragment) getParentFragment()).start(LeaderStrategyPageFragment.newInstance());
            } else {
                ((LeaderMonitorMainFragment) getParentFragment()).start(LeaderStrategyMonitorFragment.newInstance());
            }
        } else if (id == R.id.rl_position_monitor) {
            ((LeaderMonitorMainFragment) getParentFragment()).start(LeaderBalanceMonitorFragment.newInstance());
        } else if (id == R.id.btnLongin) {
            ((BaseLeaderMonitorFragment) ((LeaderMonitorMainFragment) getParentFragment()).getParentFragment()).loginPcAccount();
        } else if (id == R.id.llAccountTotal) {
            // The toggle is saved before the view changes, so the next initView restores the same
            // state.
            isShowAccount = !isShowAccount;
            SharedPreferenceHelper.putBoolean("showAccount", isShowAccount);
            showOrHideCapitalView();
        } else if (id == R.id.rl_notice_message) {
            // The badge is cleared before navigating, so it stays off until another
            // NoticeMessageEvent with isShow true arrives.
            mBinding.rlNoticeMessage.setNoticeShowOrHide(false);
            ((LeaderMonitorMainFragment) getParentFragment()).start(NoticeMessageFragment.createFragmentInstance());
        } else if (id == R.id.rl_trade_mode) {
            // Requests the pattern list here; the dialog opens in handlePatternListResult once the
            // PatternResult arrives.
            if (mAllCapitalBeans.isEmpty()) {
                TBToast.show("请先登录交易账户");
            } else {
                TBQuantMutualManager.getInstance().getPatternList();
            }
        } else if (id == R.id.rl_mode_running) {
            ((LeaderMonitorMainFragment) getParentFragment()).start(LeaderTradeModeFragment.newInstance(mAccountBeans));
        } else if (id == R.id.rl_cond_list) {
            ((LeaderMonitorMainFragment) getParentFragment()).start((BaseBackFragment) TBRouter.getInstance().getTarget("ModuleCond", "CondMonitorFragment", "newInstance", null, null));
        }
    }

    /**
     * mBinding is nulled before the handler is cleared, so a capital runnable that is already
     * posted finds it null and returns without rescheduling. Unregistering and unsubscribing here
     * balance onCreateView and initView, so a recreated view subscribes fresh.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        RxBus.getInstance().UnSubscribe(mCheckAccessSubscription, mAccountListSubscription, mCapitalListSubscription, mPatternResultSubscription);
    }
}
