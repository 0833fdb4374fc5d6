/*
 * Shows strategy monitor data in four child views (group, type, commodity, account) behind a tab
 * strip, and drives the request cycle for that data. Requests go out through TBQuantMutualManager,
 * and replies come back as RxBus events. A task ID reply schedules a pull by that ID five seconds
 * later. A pulled result either seeds a filter request (data type 0) or is passed to the child
 * views, after which an empty filter is sent for the task. All steps are queued on one main-thread
 * Handler, and a refresh cancels every step still waiting in that queue.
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
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.MonitorPullFilterBean;
import com.garriro.pcmonitor.bean.SignalAccountBean;
import com.garriro.pcmonitor.bean.SignalCommodityBean;
import com.garriro.pcmonitor.bean.SignalGroupBean;
import com.garriro.pcmonitor.bean.SignalTypeBean;
import com.garriro.pcmonitor.databinding.FragmentLeaderStrategyMonitorBinding;
import com.garriro.pcmonitor.manager.TBQuantMutualManager;
import com.garriro.pcmonitor.result.MonitorTaskIdResult;
import com.garriro.pcmonitor.result.SignalClearResult;
import com.garriro.pcmonitor.result.SignalPullResult;
import com.garriro.pcmonitor.widget.LeaderSingleFilterDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.yokeyword.fragmentation.SupportFragment;

import rx.Subscription;

/**
 * Loading starts only when childViewLoadFinish is called or the empty-view button is pressed;
 * initView itself sends no data request.
 */
public class LeaderStrategyMonitorFragment extends BaseBackFragment {

    private FragmentLeaderStrategyMonitorBinding mBinding;
    private static final int FILTER_MONITOR_DATA = 1;
    private static final int PULL_DATA_DELAY = 2;
    /**
     * These indexes are both slots in mFragments and tab positions, so they must match the order
     * of the titles array in initView.
     */
    private static final int SINGLE_GROUP_INDEX = 0;
    private static final int SINGLE_TYPE_INDEX = 1;
    private static final int SINGLE_CONTRACT_INDEX = 2;
    private static final int SINGLE_ACCOUNT_INDEX = 3;
    /**
     * Message codes for mHandler; each code is distinct, so removeMessages can cancel refresh and
     * filter steps without touching a pending pull.
     */
    private static final int REFRESH_ALL_MONITOR_DATA = 0;

    private int mCurrentSelectedIndex = 0;

    private final SupportFragment[] mFragments = new SupportFragment[4];

    private Subscription signalPullResultSubscription;
    private Subscription taskIdSubscription;
    private Subscription signalClearSubscription;
    private String taskId;
    /**
     * True while a filter submitted from the dialog is active; while it is set, each new task ID
     * is copied into mFilterBean.
     */
    private boolean isFilter = false;
    /**
     * Last successful pull that had at least one non-empty list; the filter dialog only opens once
     * this is set, and updateFilterBean reads its lists.
     */
    private SignalPullResult mPullResult;
    private MonitorPullFilterBean mFilterBean;
    /**
     * mFilterBean holds the dialog's choices and takes priority over mDefaultFilterBean, which
     * each type-0 pull rebuilds with everything selected except the virtual account.
     */
    private MonitorPullFilterBean mDefaultFilterBean;
    /**
     * Counts consecutive retries after the two retryable pull errors, capped at 10 and reset to
     * zero by any successful pull.
     */
    private int loadTimes = 0;
    private LeaderSingleFilterDialogFragment mFilterDialog;

    /**
     * Every delayed step runs through this main-looper Handler, so a single
     * removeCallbacksAndMessages(null) can drop all pending pulls, retries and filter sends.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_ALL_MONITOR_DATA:
                    //刷新全部
                    refreshMonitorData();
                    break;
                case FILTER_MONITOR_DATA:
                    //过滤
                    filterMonitorData();
                    break;
                case PULL_DATA_DELAY:
                    //定时拉取数据有没有收到
                    pullDataById();
                    break;
            }
        }
    };

    public LeaderStrategyMonitorFragment() {
    }

    public static LeaderStrategyMonitorFragment newInstance() {
        Bundle args = new Bundle();
        LeaderStrategyMonitorFragment fragment = new LeaderStrategyMonitorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching, because the container attaches the returned root view
        // itself.
        mBinding = FragmentLeaderStrategyMonitorBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        setTitle("策略监控");
        // INVISIBLE hides the search icon but keeps its space in the toolbar layout.
        mBinding.toolbar.imgRightSearch.setVisibility(View.INVISIBLE);

        mCurrentSelectedIndex = SINGLE_GROUP_INDEX;
        mFragments[SINGLE_GROUP_INDEX] = LeaderMonitorSignalGroupFragment.newInstance();
        mFragments[SINGLE_TYPE_INDEX] = LeaderMonitorSignalTypeFragment.newInstance();
        mFragments[SINGLE_CONTRACT_INDEX] = LeaderMonitorSignalCommodityFragment.newInstance();
        mFragments[SINGLE_ACCOUNT_INDEX] = LeaderMonitorSignalAccountFragment.newInstance();

        // All four children are loaded into one container, and only the child at
        // mCurrentSelectedIndex (the group view) is shown; the others stay hidden until a tab
        // click.
        loadMultipleRootFragment(R.id.fm_monitor_content, mCurrentSelectedIndex,
                mFragments[SINGLE_GROUP_INDEX], mFragments[SINGLE_TYPE_INDEX],
                mFragments[SINGLE_CONTRACT_INDEX], mFragments[SINGLE_ACCOUNT_INDEX]);

        String[] titles = new String[]{ResourceUtils.getString(R.string.strategy_group)
                , ResourceUtils.getString(R.string.strategy_type)
                , ResourceUtils.getString(R.string.strategy_commodity)
                , ResourceUtils.getString(R.string.strategy_account)};
        mBinding.tabIndicator.setTabTexts(titles);
        mBinding.tabIndicator.setWithIndicator(true);
        mBinding.tabIndicator.setIndicatorGravity(1);
        // With no ViewPager bound, child switching depends entirely on the click listener below.
        mBinding.tabIndicator.setViewPager(null);
        mBinding.tabIndicator.setWithDivider(false);
        mBinding.tabIndicator.setup();
        // The clicked child is shown and the current one hidden before the index updates, so
        // exactly one child stays visible; clicking the active tab does nothing.
        mBinding.tabIndicator.setOnTabClickListener(index -> {
            if (index != mCurrentSelectedIndex) {
                showHideFragment(mFragments[index], mFragments[mCurrentSelectedIndex]);
                mCurrentSelectedIndex = index;
            }
        });

        mBinding.emptyView.btnMore.setOnClickListener(v -> {
            refreshMonitorData();
        });

        // The subscriptions are kept in fields so that onDestroyView can release them; otherwise
        // events would reach this fragment after its binding is set to null.
        signalPullResultSubscription = RxBus.getInstance().toObservable(SignalPullResult.class).subscribe(this::handlerPullResult);
        taskIdSubscription = RxBus.getInstance().toObservable(MonitorTaskIdResult.class).subscribe(this::handlerTaskIdResult);
        signalClearSubscription = RxBus.getInstance().toObservable(SignalClearResult.class).subscribe(this::handlerClearResult);
    }

    /**
     * On success, the result either shows the empty view or is routed by data type. On error, it
     * either schedules a retry pull or shows a toast.
     */
    private void handlerPullResult(SignalPullResult result) {
        if (TextUtils.isEmpty(result.getErrMsg())) {
            loadTimes = 0;
            hideProgressBar();
            // The result counts as empty only if all four lists are empty; requireNonNull throws
            // NullPointerException if any list is null.
            if (Objects.requireNonNull(result.getGroupList()).isEmpty() && Objects.requireNonNull(result.getCatalogList()).isEmpty()
                    && Objects.requireNonNull(result.getGoodsList()).isEmpty() && Objects.requireNonNull(result.getAccountList()).isEmpty()) {
                mBinding.emptyView.llEmptyView.setVisibility(View.VISIBLE);
                mBinding.emptyView.tvEmpty.setText("暂无策略监控数据");
                mBinding.emptyView.btnMore.setVisibility(View.VISIBLE);
                mBinding.emptyView.btnMore.setText("重新查询");
            } else {
                mBinding.emptyView.llEmptyView.setVisibility(View.GONE);
                mPullResult = result;
                // For data type 0, updateFilterBean starts a filter round. For any other type, the
                // lists go straight to the children with a null second argument, then
                // clearAndResetData sends an empty filter for the task.
                if (result.getDataType() == 0) {
                    updateFilterBean();
                } else {
                    ((LeaderMonitorSignalGroupFragment) mFragments[SINGLE_GROUP_INDEX]).setSignalGroupData(result.getGroupList(), null);
                    ((LeaderMonitorSignalTypeFragment) mFragments[SINGLE_TYPE_INDEX]).setSignalTypeData(Objects.requireNonNull(result.getCatalogList()), null);
                    ((LeaderMonitorSignalCommodityFragment) mFragments[SINGLE_CONTRACT_INDEX]).setSignalCommodityData(result.getGoodsList(), null);
                    ((LeaderMonitorSignalAccountFragment) mFragments[SINGLE_ACCOUNT_INDEX]).setSignalAccountData(result.getAccountList(), null);
                    clearAndResetData();
                }
            }
        } else {
            // Only these two server messages are retried. Each retry pulls again after 5 seconds,
            // so 10 retries span about 50 seconds, after which polling stops without any toast.
            if (result.getErrMsg().equals("给定关键字不在字典中。") || result.getErrMsg().equals("请先查询，再过滤数据!")) {
                if (loadTimes < 10) {
                    loadTimes++;
                    mHandler.sendEmptyMessageDelayed(PULL_DATA_DELAY, 5 * 1000);
                }
            } else {
                TBToast.show(result.getErrMsg());
            }
            // Pending refresh and filter steps are dropped, but a retry scheduled just above
            // survives because PULL_DATA_DELAY is not removed.
            mHandler.removeMessages(REFRESH_ALL_MONITOR_DATA);
            mHandler.removeMessages(FILTER_MONITOR_DATA);
        }
    }

    /**
     * Only success is logged; an error reply is ignored.
     */
    private void handlerClearResult(SignalClearResult signalClearResult) {
        if (TextUtils.isEmpty(signalClearResult.getErrMsg())) {
            Logger.i("handlerClearResult");
        }
    }

    /**
     * A new task ID replaces the old one. When a dialog filter is active, the ID is also written
     * into mFilterBean, since filterSubmit builds that bean without one. On error, nothing is
     * scheduled and the cycle stops.
     */
    private void handlerTaskIdResult(MonitorTaskIdResult result) {
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            taskId = result.getTaskID();
            if (isFilter && mFilterBean != null) {
                mFilterBean.setTaskID(taskId);
            }
            mHandler.sendEmptyMessageDelayed(PULL_DATA_DELAY, 5 * 1000);
        } else {
            TBToast.show(result.getErrorMsg());
        }
    }

    /**
     * Clearing the whole Handler queue first stops pulls, retries and filter sends still queued
     * for the previous task before the new list request goes out.
     */
    public void refreshMonitorData() {
        mHandler.removeCallbacksAndMessages(null);
        TBQuantMutualManager.getInstance().getStrategyMonitorList();
    }

    /**
     * Sends the dialog filter if one exists, otherwise the default from the last type-0 pull; with
     * neither set, nothing is sent.
     */
    private void filterMonitorData() {
        if (mFilterBean != null) {
            TBQuantMutualManager.getInstance().getStrategyFilterData(mFilterBean);
        } else {
            if (mDefaultFilterBean != null) {
                TBQuantMutualManager.getInstance().getStrategyFilterData(mDefaultFilterBean);
            }
        }

    }

    /**
     * Builds a filter over every group, type, commodity and account in mPullResult, skipping
     * entries whose code or key is the summary label 汇总. It also sets the selected flags on
     * mPullResult's own beans, which are later handed to the dialog through setPullData. Example:
     * accounts A, 虚拟账户 and 汇总 become two entries, with A selected and 虚拟账户 not.
     */
    public void updateFilterBean() {
        mDefaultFilterBean = new MonitorPullFilterBean();
        mDefaultFilterBean.setTaskID(taskId);

        MonitorPullFilterBean.FilterData filterData = new MonitorPullFilterBean.FilterData();
        List<SignalGroupBean> groupBeans = mPullResult.getGroupList();
        List<MonitorPullFilterBean.FilterBean> groupFilterList = new ArrayList<>();
        for (SignalGroupBean groupBean : groupBeans) {
            if (!Objects.equals(groupBean.getCode(), "汇总")) {
                groupBean.setSelected(true);
                groupFilterList.add(new MonitorPullFilterBean.FilterBean(groupBean.getCode(), groupBean.isSelected()));
            }
        }
        filterData.setGroupList(groupFilterList);

        List<SignalTypeBean> catalogBeans = mPullResult.getCatalogList();
        List<MonitorPullFilterBean.FilterBean> catalogFilterList = new ArrayList<>();
        for (SignalTypeBean catalogBean : catalogBeans) {
            if (!Objects.equals(catalogBean.getCode(), "汇总")) {
                catalogBean.setSelected(true);
                catalogFilterList.add(new MonitorPullFilterBean.FilterBean(catalogBean.getCode(), catalogBean.isSelected()));
            }
        }
        filterData.setCatalogList(catalogFilterList);

        List<SignalCommodityBean> goodBeans = mPullResult.getGoodsList();
        List<MonitorPullFilterBean.FilterGoodsBean> goodFilterList = new ArrayList<>();
        for (SignalCommodityBean goodBean : goodBeans) {
            if (!goodBean.getCode().equals("汇总")) {
                goodBean.setSelected(true);
                // Commodities enter the filter by getCodeID, while the summary check uses getCode.
                goodFilterList.add(new MonitorPullFilterBean.FilterGoodsBean(goodBean.getCodeID(), goodBean.isSelected()));
            }
        }
        filterData.setGoodsList(goodFilterList);

        List<SignalAccountBean> accountBeans = mPullResult.getAccountList();
        List<MonitorPullFilterBean.FilterBean> accountFilterList = new ArrayList<>();
        for (SignalAccountBean accountBean : accountBeans) {
            if (!Objects.equals(accountBean.getKey(), "汇总")) {
                accountBean.setSelected(!Objects.equals(accountBean.getKey(), "虚拟账户"));
                accountFilterList.add(new MonitorPullFilterBean.FilterBean(accountBean.getKey(), accountBean.isSelected()));
            }
        }
        filterData.setAccountList(accountFilterList);

        mDefaultFilterBean.setFilterData(filterData);

        // The filter send is queued rather than called directly, so a refresh handled before it
        // runs cancels it.
        mHandler.sendEmptyMessage(FILTER_MONITOR_DATA);
    }

    /**
     * Sends the current taskId with four empty lists to clearStrategyFilterData; the reply arrives
     * as a SignalClearResult.
     */
    private void clearAndResetData() {
        MonitorPullFilterBean clearFilterBean = new MonitorPullFilterBean();
        MonitorPullFilterBean.FilterData filterData = new MonitorPullFilterBean.FilterData();
        filterData.setCatalogList(new ArrayList<>());
        filterData.setGroupList(new ArrayList<>());
        filterData.setGoodsList(new ArrayList<>());
        filterData.setAccountList(new ArrayList<>());
        clearFilterBean.setTaskID(taskId);
        clearFilterBean.setFilterData(filterData);
        TBQuantMutualManager.getInstance().clearStrategyFilterData(clearFilterBean);
    }


    /**
     * Does nothing until a task ID has arrived; with a null or empty taskId, no pull is made and
     * so no retry chain starts.
     */
    private void pullDataById() {
        if (!TextUtils.isEmpty(taskId)) {
            TBQuantMutualManager.getInstance().getStrategyPullData(taskId);
        }
    }

    @Override
    protected void toSearchView() {
        // The dialog needs pulled data to show choices, so it stays closed until one successful
        // non-empty pull has been stored.
        if (mPullResult == null) {
            TBToast.show("当前无正在运行的策略交易");
            return;
        }
        // The dialog and its listener are created once and reused; the listener writes into this
        // fragment's filter fields.
        if (mFilterDialog == null) {
            mFilterDialog = LeaderSingleFilterDialogFragment.newInstance();
            mFilterDialog.setItemClickedListener(new LeaderSingleFilterDialogFragment.IFilterListener() {
                @Override
                public void filterSubmit(SignalPullResult result) {
                    // Copies the user's selections into a fresh mFilterBean that has no task ID
                    // yet. Because isFilter is set before the refresh below, handlerTaskIdResult
                    // fills in the next ID.
                    mFilterBean = new MonitorPullFilterBean();
                    MonitorPullFilterBean.FilterData filterData = new MonitorPullFilterBean.FilterData();

                    List<SignalGroupBean> groupBeans = result.getGroupList();
                    List<MonitorPullFilterBean.FilterBean> groupFilterList = new ArrayList<>();
                    for (SignalGroupBean groupBean : groupBeans) {
                        if (!Objects.equals(groupBean.getCode(), "汇总")) {
                            groupFilterList.add(new MonitorPullFilterBean.FilterBean(groupBean.getCode(), groupBean.isSelected()));
                        }
                    }
                    filterData.setGroupList(groupFilterList);

                    List<SignalTypeBean> catalogBeans = result.getCatalogList();
                    List<MonitorPullFilterBean.FilterBean> catalogFilterList = new ArrayList<>();
                    for (SignalTypeBean catalogBean : catalogBeans) {
                        if (!Objects.equals(catalogBean.getCode(), "汇总")) {
                            catalogFilterList.add(new MonitorPullFilterBean.FilterBean(catalogBean.getCode(), catalogBean.isSelected()));
                        }
                    }
                    filterData.setCatalogList(catalogFilterList);

                    List<SignalCommodityBean> goodBeans = result.getGoodsList();
                    List<MonitorPullFilterBean.FilterGoodsBean> goodFilterList = new ArrayList<>();
                    for (SignalCommodityBean goodBean : goodBeans) {
                        if (!goodBean.getCode().equals("汇总")) {
                            goodFilterList.add(new MonitorPullFilterBean.FilterGoodsBean(goodBean.getCodeID(), goodBean.isSelected()));
                        }
                    }
                    filterData.setGoodsList(goodFilterList);

                    List<SignalAccountBean> accountBeans = result.getAccountList();
                    List<MonitorPullFilterBean.FilterBean> accountFilterList = new ArrayList<>();
                    for (SignalAccountBean accountBean : accountBeans) {
                        if (!Objects.equals(accountBean.getKey(), "汇总")) {
                            // The virtual account is forced off even if it was ticked in the
                            // dialog, matching the default filter.
                            if (Objects.equals(accountBean.getKey(), "虚拟账户")) {
                                accountBean.setSelected(false);
                            }
                            accountFilterList.add(new MonitorPullFilterBean.FilterBean(accountBean.getKey(), accountBean.isSelected()));
                        }
                    }
                    filterData.setAccountList(accountFilterList);
                    mFilterBean.setFilterData(filterData);

                    isFilter = true;
                    refreshMonitorData();
                }

                @Override
                public void filterReset() {

                }

                @Override
                public void refresh() {
                    // Dropping the dialog filter makes filterMonitorData fall back to
                    // mDefaultFilterBean after this refresh.
                    isFilter = false;
                    mFilterBean = null;
                    refreshMonitorData();
                }

                @Override
                public void filterCancel() {

                }

            });
        }
        // The dialog is shown only when it is not already added, and it receives the latest stored
        // pull each time it opens.
        if (!mFilterDialog.isAdded()) {
            mFilterDialog.show(_mActivity.getSupportFragmentManager(), "LeaderSingleFilterDialogFragment");
            mFilterDialog.setPullData(mPullResult);
        }
    }

    /**
     * A full refresh is queued on the Handler. Because the refresh clears the whole queue, several
     * calls made before the first one runs collapse into a single refresh.
     */
    public void childViewLoadFinish() {
        mHandler.sendEmptyMessage(REFRESH_ALL_MONITOR_DATA);
    }

    /**
     * Subscriptions are released and the Handler emptied before mBinding is set to null, so late
     * events and delayed steps cannot reach the released binding.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.getInstance().UnSubscribe(signalPullResultSubscription
                , taskIdSubscription, signalClearSubscription);
        mHandler.removeCallbacksAndMessages(null);
        mBinding = null;
    }
}
