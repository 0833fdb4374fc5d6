/*
 * Shows a leader's history records in four tabs (account, position, signal, deal) under one shared
 * filter of account group, selected accounts and trading date. When childLoadFinish is called, it
 * starts a chain of account-group requests of types 2, 1 and then 5. Each reply arrives as a
 * HisPageAccountResult on RxBus and is stored in accountMap under the type in mSourceMode.
 * updateFilterView turns the chosen group and date into the toolbar labels and the public getters,
 * then calls filterChanged on every registered IFilterCallBack. The date arrows, the calendar and
 * the filter dialog each change one part of that state and then call updateFilterView again.
 */
package com.garriro.pcmonitor.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.common.base.BaseBackFragment;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.DateUtils;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.widget.CalendarSelectorDialogFragment;
import com.garriro.common.widget.ViewPagerTabIndicator;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.HisPageAccountBean;
import com.garriro.pcmonitor.body.LeaderHisPageBody;
import com.garriro.pcmonitor.callback.IFilterCallBack;
import com.garriro.pcmonitor.databinding.FragmentLeaderMonitorHistoryPageBinding;
import com.garriro.pcmonitor.manager.TBQuantMutualManager;
import com.garriro.pcmonitor.manager.VipBrokerManager;
import com.garriro.pcmonitor.result.HisPageAccountResult;
import com.garriro.pcmonitor.widget.LeaderHistoryPageFilterDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

import rx.Subscription;

public class LeaderMonitorHistoryPageFragment extends BaseBackFragment implements View.OnClickListener {

    /**
     * Tab positions; mFragments, the loadMultipleRootFragment arguments and tabTitleArray all use
     * this same order.
     */
    private static final int HISTORY_ACCOUNT_INDEX = 0;
    private static final int HISTORY_POSITION_INDEX = 1;
    private static final int HISTORY_ORDER_INDEX = 2;
    private static final int HISTORY_TRADE_INDEX = 3;
    /**
     * Once mSourceMode reaches this value, the last request in the chain has been sent, and only
     * then will the filter dialog open.
     */
    private static final int ACCOUNT_GROUP_TYPE_TOTAL = 5;
    private FragmentLeaderMonitorHistoryPageBinding mBinding;
    private LeaderHistoryPageFilterDialog mFilterDialog;
    private Subscription mAccountSubscription;
    /**
     * Also decides which accountMap key the next HisPageAccountResult is stored under, so it must
     * match the request that is still pending.
     */
    private int mSourceMode = 2;// 记录当前的筛选数据源 1-策略筛选数据 2-报单普通账户信息
    /**
     * The accountMap key that updateFilterView reads; it starts at 2 so the first reply can fill
     * the labels before the user picks a group.
     */
    private int mSelectedMode = 2;
    /**
     * Holds getHashCode values of the selected accounts; getSelectedAccount hands out this same
     * list, which updateFilterView clears and refills in place.
     */
    private List<Long> selectedAccount;
    private String timeStr;
    /**
     * Millisecond value of the chosen trading day; the arrows, the calendar and updateFilterView
     * all work from it, and timeStr is derived from it.
     */
    private long currentTimeLong;
    private Map<Integer, List<HisPageAccountBean>> accountMap;

    private final SupportFragment[] mFragments = new SupportFragment[4];
    private int mCurrentSelectedIndex;
    private final List<IFilterCallBack> filterCallBacks = new ArrayList<>();


    public static LeaderMonitorHistoryPageFragment newInstance() {
        Bundle args = new Bundle();
        LeaderMonitorHistoryPageFragment fragment = new LeaderMonitorHistoryPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentLeaderMonitorHistoryPageBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        setTitle("历史记录");
        mBinding.toolbar.imgRightSearch.setVisibility(View.INVISIBLE);
        selectedAccount = new ArrayList<>();
        // Starts on the current trading day as a yyyyMMdd string, parsed with the same pattern to
        // get the millisecond value.
        timeStr = VipBrokerManager.getInstance().getCurrentTradDay();
        currentTimeLong = DateUtils.dateToLong(timeStr, "yyyyMMdd");
        accountMap = new HashMap<>();
        mCurrentSelectedIndex = 0;
        // Replies are matched only by arrival order against mSourceMode; loadAccountInfo itself
        // returns nothing.
        mAccountSubscription = RxBus.getInstance().toObservable(HisPageAccountResult.class)
                .subscribe(this::handlerAccountResult);
        mFragments[HISTORY_TRADE_INDEX] = LeaderHistoryPageTraderFragment.newInstance();
        mFragments[HISTORY_ACCOUNT_INDEX] = LeaderHistoryPageCapitalFragment.newInstance();
        mFragments[HISTORY_POSITION_INDEX] = LeaderHistoryPagePositionFragment.newInstance();
        mFragments[HISTORY_ORDER_INDEX] = LeaderHistoryPageOrderFragment.newInstance();
        // The account tab (index 0) is shown first; the other three are loaded hidden.
        loadMultipleRootFragment(R.id.fm_monitor_content, mCurrentSelectedIndex,
                mFragments[HISTORY_ACCOUNT_INDEX],
                mFragments[HISTORY_POSITION_INDEX],
                mFragments[HISTORY_ORDER_INDEX],
                mFragments[HISTORY_TRADE_INDEX]);
        String[] tabTitleArray = {ResourceUtils.getString(R.string.trade_info_account),
                ResourceUtils.getString(R.string.convenient_position),
                ResourceUtils.getString(R.string.pattern_signal),
                ResourceUtils.getString(R.string.trade_deal)};
        mBinding.tabIndicator.setTabTexts(tabTitleArray);
        mBinding.tabIndicator.setWithIndicator(true);
        mBinding.tabIndicator.setIndicatorGravity(1);
        mBinding.tabIndicator.setViewPager(null);
        mBinding.tabIndicator.setWithDivider(false);
        mBinding.tabIndicator.setup();
        mBinding.tabIndicator.setOnTabClickListener(new ViewPagerTabIndicator.IOnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                // Tapping the tab that is already selected does nothing; otherwise the new
                // fragment is shown, the old one is hidden, and the index is updated.
                if (position != mCurrentSelectedIndex) {
                    showHideFragment(mFragments[position], mFragments[mCurrentSelectedIndex]);
                    mCurrentSelectedIndex = position;
                }
            }
        });

        mBinding.rlAccount.setOnClickListener(this);
        mBinding.tvTime.setOnClickListener(this);
        mBinding.imgNext.setOnClickListener(this);
        mBinding.imgLast.setOnClickListener(this);
    }

    @Override
    protected void toSearchView() {

    }

    /**
     * Children register here, then read getSelectedMode, getTimeStr and getSelectedAccount each
     * time filterChanged fires; nothing ever removes an entry.
     */
    public void addFilterCallBack(IFilterCallBack filterCallBack) {
        filterCallBacks.add(filterCallBack);
    }


    private void loadAccountInfo(int type) {
        LeaderHisPageBody body = new LeaderHisPageBody();
        // A single page request is sent for the given group type; its reply comes back through
        // handlerAccountResult.
        LeaderHisPageBody.PageBean page = new LeaderHisPageBody.PageBean(200, 0);
        body.setPage(page);
        LeaderHisPageBody.CondBean cond = new LeaderHisPageBody.CondBean(type);
        body.setCond(cond);
        TBQuantMutualManager.getInstance().getPageHisAccount(body);
    }

    public int getSelectedMode() {
        return mSelectedMode;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public List<Long> getSelectedAccount() {
        return selectedAccount;
    }

    /**
     * Drives the request chain. A type-2 reply updates the labels and asks for type 1, a type-1
     * reply asks for type 5, and a type-5 reply is only stored. An error message shows a toast and
     * stops the chain.
     */
    private void handlerAccountResult(HisPageAccountResult accountResult) {
        hideProgressBar();
        if (!TextUtils.isEmpty(accountResult.getErrMsg())) {
            TBToast.show(accountResult.getErrMsg());
            return;
        }
        List<HisPageAccountBean> accountBeans = accountResult.getDatas();
        //将数据都设置为选中状态
        for (HisPageAccountBean accountBean : accountBeans) {
            accountBean.setSelected(true);
        }
        // Any earlier list for the same type is replaced.
        accountMap.put(mSourceMode, accountBeans);
        if (mSourceMode == 2) {
            //策略信号未请求，执行请求
            updateFilterView();
            mSourceMode = 1;
            loadAccountInfo(1);
        } else if (mSourceMode == 1) {
            //策略信号请求返回，请求总数据，无需等待加载等待框
            mSourceMode = 5;
            loadAccountInfo(5);
        }
    }

    private void updateFilterView() {
        // If the chosen group has no reply yet, the method returns before it touches the labels,
        // timeStr or the callbacks.
        List<HisPageAccountBean> selected = accountMap.get(mSelectedMode);
        if (selected == null) {
            return;
        }
        selectedAccount.clear();
        for (HisPageAccountBean accountBean : selected) {
            if (accountBean.isSelected()) {
                selectedAccount.add(accountBean.getAccount().getHashCode());
            }
        }
        String account;
        // For example, 3 of 5 accounts selected shows "(3/5)"; if none are selected it shows "-".
        if (selectedAccount.isEmpty()) {
            account = "-";
        } else {
            account = "(" + selectedAccount.size() + "/" + selected.size() + ")";
        }
        mBinding.tvAccount.setText(account);
        String currentTime = DateUtils.doLong2String(currentTimeLong, "yyyy-MM-dd");
        mBinding.tvTime.setText(currentTime);
        // Reformatted here so that children reading getTimeStr see the date just chosen.
        timeStr = DateUtils.doLong2String(currentTimeLong, "yyyyMMdd");
        for (IFilterCallBack filterCallBack : filterCallBacks) {
            filterCallBack.filterChanged();
        }
    }

    /**
     * Sends the first request of the chain; mSourceMode must still be 2 so the reply is stored as
     * type 2.
     */
    public void childLoadFinish() {
        //子fragment确保初始化完成后再加载数据，保障子fragment能接收到数据
        loadAccountInfo(2);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_time) {
            CalendarSelectorDialogFragment calendarSelectorFragment = CalendarSelectorDialogFragment.newInstance(true, currentTimeLong, "");
            calendarSelectorFragment.setTimeSelectorCallBack(new CalendarSelectorDialogFragment.ITimeSelectorCallBack() {
                @Override
                public void timeSelector(int year, int month, int day) {
                    Calendar calendar = Calendar.getInstance();
                    // Calendar.set leaves milliseconds as they were, so the date is formatted to
                    // yyyy-MM-dd and parsed back to get a clean midnight value.
                    calendar.set(year, month, day, 0, 0, 0);
                    String tradeDateStr = DateUtils.DateToString(calendar.getTime(), "yyyy-MM-dd");
                    currentTimeLong = DateUtils.dateToLong(tradeDateStr, "yyyy-MM-dd");
                    updateFilterView();
                }

                @Override
                public void rangTimeSelector(Long startTradeDate, long endTradeDate) {

                }
            });
            calendarSelectorFragment.setTradingDays(VipBrokerManager.getInstance().getTradingDay());
            if (!calendarSelectorFragment.isAdded()) {
                calendarSelectorFragment.show(_mActivity.getSupportFragmentManager(), CalendarSelectorDialogFragment.class.getName());
            }
        } else if (id == R.id.img_last) {
            // Steps back one trading day; there is no lower bound.
            long lastTrade = VipBrokerManager.getInstance().getLastTradDay(currentTimeLong);
            currentTimeLong = lastTrade;
            updateFilterView();
        } else if (id == R.id.img_next) {
            long nextTradeDay = VipBrokerManager.getInstance().getNextTradeDay(currentTimeLong);
            long currentLong = System.currentTimeMillis();
            // Blocks trading days more than 86,400,000 ms (24 hours) after the present moment;
            // only the next trading day within that window is allowed.
            if (nextTradeDay > currentLong + 24 * 60 * 60 * 1000) {
                TBToast.show("已无更多数据");
                return;
            }
            currentTimeLong = nextTradeDay;
            updateFilterView();
        } else if (id == R.id.rlAccount) {
            // The dialog is created once and reused; its callback sets the group and refreshes
            // everything.
            if (mFilterDialog == null) {
                mFilterDialog = LeaderHistoryPageFilterDialog.newInstance();
                mFilterDialog.setCallBack(new LeaderHistoryPageFilterDialog.FilterCallBack() {
                    @Override
                    public void requestData(int mode) {
                        mSelectedMode = mode;
                        updateFilterView();
                    }
                });
                mFilterDialog.setCancelable(false);
            }
            // Refuses to open until the type-1 reply has arrived and the type-5 request has been
            // sent.
            if (mSourceMode < ACCOUNT_GROUP_TYPE_TOTAL) {
                TBToast.show("数据正在加载中，请稍后尝试");
                return;
            }
            mFilterDialog.show(_mActivity.getSupportFragmentManager(), "LeaderHistoryPageFilterDialog");
            // The whole map is passed after show, so the dialog gets every group loaded so far.
            mFilterDialog.setViewData(accountMap);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops replies from reaching handlerAccountResult after the binding is cleared on the
        // next line.
        RxBus.getInstance().UnSubscribe(mAccountSubscription);
        mBinding = null;
    }
}
