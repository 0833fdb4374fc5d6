/*
 * Shows live strategy-monitoring statistics in four tabs (group, type, commodity, account), each a
 * child fragment, and keeps them current through a polling cycle driven by one Handler. A refresh
 * asks TBQuantMutualManager for the monitor list; replies arrive as RxBus events. A task-id result
 * schedules a pull by that id five seconds later, and a pull result either builds and sends a
 * filter request (dataType 0) or, for any other dataType, fills the tabs, schedules the next
 * refresh ten seconds later and sends an empty filter. The filter dialog can replace the default
 * filter with the user's choices, and all pending messages and subscriptions are dropped in
 * onDestroyView.
 */
package com.garriro.tbleader.view.fragment.lmonitor;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.tbleader.R;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.FragmentLeaderStrategyMonitorBinding;
import com.garriro.tbleader.model.TBQuantMutualManager;
import com.garriro.tbleader.model.bean.MonitorPullFilterBean;
import com.garriro.tbleader.model.bean.SignalAccountBean;
import com.garriro.tbleader.model.bean.SignalCommodityBean;
import com.garriro.tbleader.model.bean.SignalGroupBean;
import com.garriro.tbleader.model.bean.SignalTypeBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.MonitorTaskIdResult;
import com.garriro.tbleader.network.response.SignalClearResult;
import com.garriro.tbleader.network.response.SignalPullResult;
import com.garriro.tbleader.view.dialog.LeaderSingleFilterDialogFragment;
import com.garriro.tbleader.view.fragment.BaseBackFragment;
import com.garriro.common.widget.ViewPagerTabIndicator;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

import rx.Subscription;

public class LeaderStrategyMonitorFragment extends BaseBackFragment {
    private FragmentLeaderStrategyMonitorBinding mBinding;
    /**
     * Slots are addressed by the SINGLE_*_INDEX constants, which also match the tab positions of
     * the indicator, so tab 2 shows the commodity fragment.
     */
    private final SupportFragment[] mFragments = new SupportFragment[4];
    /**
     * Index of the child fragment currently shown; the tab listener needs it to know which
     * fragment to hide.
     */
    private int mCurrentSelectedIndex;
    /**
     * Set only from a successful pull result with at least one non-empty list, so toSearchView
     * treats null as "nothing running".
     */
    private SignalPullResult mPullResult;
    private LeaderSingleFilterDialogFragment mFilterDialog;
    private static final int SINGLE_GROUP_INDEX = 0;
    private static final int SINGLE_TYPE_INDEX = 1;
    private static final int SINGLE_CONTRACT_INDEX = 2;
    private static final int SINGLE_ACCOUNT_INDEX = 3;
    /**
     * Message codes for mHandler; refreshMonitorData clears all of them at once, so at most one
     * polling cycle is pending at a time.
     */
    private static final int REFRESH_ALL_MONITOR_DATA = 0;
    private static final int FILTER_MONITOR_DATA = 1;
    private static final int PULL_DATA_DELAY = 2;
    /**
     * Filter built from the user's dialog choices; when non-null it takes precedence over
     * mDefaultFilterBean in filterMonitorData.
     */
    private MonitorPullFilterBean mFilterBean;
    /**
     * Filter rebuilt from each dataType 0 pull result, with every entry selected except the "虚拟账户"
     * account.
     */
    private MonitorPullFilterBean mDefaultFilterBean;
    /**
     * Latest task id from a MonitorTaskIdResult; pullDataById does nothing while it is empty.
     */
    private String taskId;
    private boolean isFilter;
    /**
     * Counts consecutive "not ready" pull errors; capped at 10 and reset to 0 by the next
     * successful result.
     */
    private int loadTimes;
    /**
     * Created without a Looper argument, so it is bound to the thread that constructs the
     * fragment; every delayed step of the polling cycle goes through it.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_ALL_MONITOR_DATA:
                    refreshMonitorData();
                    break;
                case FILTER_MONITOR_DATA:
                    filterMonitorData();
                    break;
                // Sent five seconds after a task id arrives or after a retryable pull error.
                case PULL_DATA_DELAY:
                    pullDataById();
                    break;
            }
        }
    };
    private Subscription signalPullResultSubscription;
    private Subscription taskIdSubscription;
    private Subscription signalClearSubscription;

    public LeaderStrategyMonitorFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static LeaderStrategyMonitorFragment newInstance() {

        Bundle args = new Bundle();
        LeaderStrategyMonitorFragment fragment = new LeaderStrategyMonitorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentLeaderStrategyMonitorBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void toSearchView() {
        // mPullResult is null until one non-empty result has been received, so the dialog cannot
        // open before data exists.
        if (mPullResult == null) {
            TBToast.show("当前无正在运行的策略交易");
            return;
        }
        // The dialog and its listener are created once and reused on later opens.
        if (mFilterDialog == null) {
            mFilterDialog = LeaderSingleFilterDialogFragment.newInstance();
            mFilterDialog.setItemClickedListener(new LeaderSingleFilterDialogFragment.IFilterListener() {
                @Override
                public void filterReset() {

                }

                @Override
                public void refresh() {
                    // Dropping mFilterBean makes filterMonitorData fall back to the default filter
                    // built from the next dataType 0 result.
                    LeaderStrategyMonitorFragment.this.isFilter = false;
                    LeaderStrategyMonitorFragment.this.mFilterBean = null;
                    refreshMonitorData();
                }

                @Override
                public void filterCancel() {

                }

                @Override
                public void filterSubmit(SignalPullResult result) {
                    // The new filter carries no task id yet; refreshMonitorData requests a new
                    // task and handlerTaskIdResult stamps the returned id onto it because isFilter
                    // is true.
                    mFilterBean = new MonitorPullFilterBean();
                    MonitorPullFilterBean.FilterData data = new MonitorPullFilterBean.FilterData();

                    List<SignalGroupBean> groupList = result.getGroupList();
                    List<MonitorPullFilterBean.FilterBean> filterBeans = new ArrayList<>();
                    for (SignalGroupBean bean : groupList) {
                        // Entries whose code is "汇总" are left out of the request in each of the
                        // four lists.
                        if (!bean.getCode().equals("汇总")) {
                            filterBeans.add(new MonitorPullFilterBean.FilterBean(bean.getCode(), bean.isSelected()));
                        }
                    }
                    data.setGroupList(filterBeans);

                    List<SignalTypeBean> catalogList = result.getCatalogList();
                    List<MonitorPullFilterBean.FilterBean> typeFilterList = new ArrayList<>();
                    for (SignalTypeBean bean : catalogList) {
                        if (!bean.getCode().equals("汇总")) {
                            typeFilterList.add(new MonitorPullFilterBean.FilterBean(bean.getCode(), bean.isSelected()));
                        }
                    }
                    data.setCatalogList(typeFilterList);

                    // Commodities are matched on getCode for the exclusion but sent by getCodeID.
                    List<SignalCommodityBean> goodsList = result.getGoodsList();
                    List<MonitorPullFilterBean.FilterGoodsBean> goodsFilterList = new ArrayList<>();
                    for (SignalCommodityBean bean : goodsList) {
                        if (!bean.getCode().equals("汇总")) {
                            goodsFilterList.add(new MonitorPullFilterBean.FilterGoodsBean(bean.getCodeID(), bean.isSelected()));
                        }
                    }
                    data.setGoodsList(goodsFilterList);

                    List<SignalAccountBean> accountList = result.getAccountList();
                    List<MonitorPullFilterBean.FilterBean> accountFilterList = new ArrayList<>();
                    for (SignalAccountBean bean : accountList) {
                        if (!bean.getKey().equals("汇总")) {
                            // The "虚拟账户" account is forced off here, and the flag is written back
                            // to the dialog's bean, so it stays unselected in later dialog
                            // sessions.
                            if (bean.getKey().equals("虚拟账户")) {
                                bean.setSelected(false);
                            }
                            accountFilterList.add(new MonitorPullFilterBean.FilterBean(bean.getKey(), bean.isSelected()));
                        }
                    }
                    data.setAccountList(accountFilterList);
                    mFilterBean.setFilterData(data);

                    LeaderStrategyMonitorFragment.this.isFilter = true;
                    refreshMonitorData();
                }
            });
        }
        // Guards against showing the same dialog instance twice; setPullData is called after show
        // so the dialog receives the latest result each time it opens.
        if (!mFilterDialog.isAdded()) {
            mFilterDialog.show(_mActivity.getSupportFragmentManager(), "LeaderSingleFilterDialogFragment");
            mFilterDialog.setPullData(mPullResult);
        }
    }

    @Override
    protected void initView() {
        setTitle("策略监控");
        // The right search icon is hidden, so this screen does not show it.
        mBinding.toolbar.imgRightSearch.setVisibility(View.INVISIBLE);

        // A child fragment found by class means the fragments survived recreation and are already
        // attached; loading them again would duplicate them.
        SupportFragment fragmentByTag = findFragment(LeaderMonitorSignalGroupFragment.class);
        mCurrentSelectedIndex = SINGLE_GROUP_INDEX;
        if (fragmentByTag == null) {
            mFragments[SINGLE_GROUP_INDEX] = LeaderMonitorSignalGroupFragment.newInstance();
            mFragments[SINGLE_TYPE_INDEX] = LeaderMonitorSignalTypeFragment.newInstance();
            mFragments[SINGLE_CONTRACT_INDEX] = LeaderMonitorSignalCommodityFragment.newInstance();
            mFragments[SINGLE_ACCOUNT_INDEX] = LeaderMonitorSignalAccountFragment.newInstance();
            // All four children are attached to the container at once, with index 0 (group)
            // visible and the rest hidden.
            loadMultipleRootFragment(R.id.fm_monitor_content, mCurrentSelectedIndex,
                    mFragments[SINGLE_GROUP_INDEX],
                    mFragments[SINGLE_TYPE_INDEX],
                    mFragments[SINGLE_CONTRACT_INDEX],
                    mFragments[SINGLE_ACCOUNT_INDEX]);
        } else {
            // 复用已加载的子Fragment
            mFragments[SINGLE_GROUP_INDEX] = findFragment(LeaderMonitorSignalGroupFragment.class);
            mFragments[SINGLE_TYPE_INDEX] = findFragment(LeaderMonitorSignalTypeFragment.class);
            mFragments[SINGLE_CONTRACT_INDEX] = findFragment(LeaderMonitorSignalCommodityFragment.class);
            mFragments[SINGLE_ACCOUNT_INDEX] = findFragment(LeaderMonitorSignalAccountFragment.class);
        }
        String[] titles = new String[]{ResourceUtils.getString(R.string.strategy_group), ResourceUtils.getString(R.string.strategy_type),
                ResourceUtils.getString(R.string.strategy_commodity), ResourceUtils.getString(R.string.strategy_account)};
        mBinding.tabIndicator.setTabTexts(titles);
        mBinding.tabIndicator.setWithIndicator(true);
        mBinding.tabIndicator.setIndicatorGravity(1);
        // A null ViewPager means tab clicks only raise onTabClick; switching is done by show/hide
        // below.
        mBinding.tabIndicator.setViewPager(null);
        mBinding.tabIndicator.setWithDivider(false);
        mBinding.tabIndicator.setup();
        mBinding.tabIndicator.setOnTabClickListener(new ViewPagerTabIndicator.IOnTabClickListener() {
            @Override
            public void onTabClick(final int position) {
                // Re-clicking the current tab would hide and show the same fragment, so it is
                // ignored.
                if (position == mCurrentSelectedIndex) {
                    return;
                }
                // showHideFragment takes the fragment to show first and the one to hide second;
                // the index is updated after so the next click hides the right one.
                showHideFragment(mFragments[position], mFragments[mCurrentSelectedIndex]);
                mCurrentSelectedIndex = position;
            }
        });

        mBinding.emptyView.btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshMonitorData();
            }
        });
        // The three RxBus subscriptions are kept so onDestroyView can unsubscribe them; without
        // that, events would reach a fragment whose views are gone.
        signalPullResultSubscription = RxBus.getInstance().toObservable(SignalPullResult.class).subscribe(result -> {
            handlerPullResult(result);
        });
        taskIdSubscription = RxBus.getInstance().toObservable(MonitorTaskIdResult.class).subscribe(result -> {
            handlerTaskIdResult(result);
        });
        signalClearSubscription = RxBus.getInstance().toObservable(SignalClearResult.class).subscribe(result -> {
            handlerClearResult(result);
        });
        // Starts the first polling cycle through the Handler rather than calling
        // refreshMonitorData directly.
        mHandler.sendEmptyMessage(REFRESH_ALL_MONITOR_DATA);

    }

    private void handlerPullResult(SignalPullResult result) {
        if (!TextUtils.isEmpty(result.getErrMsg())) {
            // These two messages are treated as "data not ready yet" and retried: each schedules
            // another pull five seconds later, up to 10 retries in a row; after the 10th the cycle
            // ends until a refresh is started.
            if (result.getErrMsg().equals("给定关键字不在字典中。") || result.getErrMsg().equals("请先查询，再过滤数据!")) {
                if (loadTimes < 10) {
                    loadTimes++;
                    mHandler.sendEmptyMessageDelayed(PULL_DATA_DELAY, 5 * 1000);
                }
            } else {
                TBToast.show(result.getErrMsg());
            }
            // Any error cancels queued refresh and filter steps but leaves a just-scheduled retry
            // pull in place.
            mHandler.removeMessages(REFRESH_ALL_MONITOR_DATA);
            mHandler.removeMessages(FILTER_MONITOR_DATA);
            return;
        }
        loadTimes = 0;
        hideProgressBar();
        // All four lists empty shows the empty view with a retry button; returning here keeps the
        // previous mPullResult and schedules no further refresh, so polling resumes only when the
        // button (or the dialog's refresh) is used.
        if (result.getGroupList().size() == 0 && result.getCatalogList().size() == 0
                && result.getGoodsList().size() == 0 && result.getAccountList().size() == 0) {
            mBinding.emptyView.llEmptyView.setVisibility(View.VISIBLE);
            mBinding.emptyView.tvEmpty.setText("暂无策略监控数据");
            mBinding.emptyView.btnMore.setVisibility(View.VISIBLE);
            mBinding.emptyView.btnMore.setText("重新查询");
            return;
        }
        mBinding.emptyView.llEmptyView.setVisibility(View.GONE);
        // Stored before branching because updateFilterBean reads its lists.
        mPullResult = result;
        Logger.i(">>>-==", "filter>>" + result.getDataType());
        // dataType 0 means the result only supplies the available entries, which are turned into a
        // filter request; any other value is treated as filtered data to display.
        if (result.getDataType() == 0) {
            updateFilterBean();
        } else {
            ((LeaderMonitorSignalGroupFragment) mFragments[SINGLE_GROUP_INDEX]).setSignalGroupData(result.getGroupList());
            ((LeaderMonitorSignalTypeFragment) mFragments[SINGLE_TYPE_INDEX]).setSignalTypeData(result.getCatalogList());
            ((LeaderMonitorSignalCommodityFragment) mFragments[SINGLE_CONTRACT_INDEX]).setSignalCommodityData(result.getGoodsList());
            ((LeaderMonitorSignalAccountFragment) mFragments[SINGLE_ACCOUNT_INDEX]).setSignalAccountData(result.getAccountList());
            // Schedules the next full cycle; refreshMonitorData then clears any other pending
            // messages before requesting again.
            mHandler.sendEmptyMessageDelayed(REFRESH_ALL_MONITOR_DATA, 10 * 1000);//10后再次请求服务器数据
            // After each displayed result an empty filter bound to the current task id is sent.
            clearAndResetData();
        }
    }

    private void handlerClearResult(SignalClearResult result) {
        if (!TextUtils.isEmpty(result.getErrMsg())) {
        }

    }

    private void handlerTaskIdResult(MonitorTaskIdResult result) {
        if (!TextUtils.isEmpty(result.getErrorMsg())) {
            TBToast.show(result.getErrorMsg());
            return;
        }
        // The new id replaces the old one for all later pulls, filters and clears.
        taskId = result.getTaskID();
        // Only a user filter is re-stamped here; the default filter gets the id when
        // updateFilterBean rebuilds it.
        if (isFilter && mFilterBean != null) {
            mFilterBean.setTaskID(taskId);
        }
        //获取详细数据
        mHandler.sendEmptyMessageDelayed(PULL_DATA_DELAY, 5 * 1000);
    }

    /**
     * 统计数据
     */
    public void refreshMonitorData() {
        // Clearing every message first restarts the cycle: any pending pull, filter or scheduled
        // refresh from the previous task is dropped.
        mHandler.removeCallbacksAndMessages(null);
        TBQuantMutualManager.getTBQuantInstance().getStrategyMonitorList();
    }

    /**
     * 过滤监控
     */
    private void filterMonitorData() {
        // User filter wins; with neither filter set nothing is sent and the cycle waits for the
        // next event.
        if (mFilterBean != null) {
            TBQuantMutualManager.getTBQuantInstance().getStrategyFilterData(mFilterBean);
        } else {
            if (mDefaultFilterBean != null) {
                TBQuantMutualManager.getTBQuantInstance().getStrategyFilterData(mDefaultFilterBean);
            }
        }

    }

    /**
     * 默认筛选条件处理
     */
    public void updateFilterBean() {
        // Rebuilt on every dataType 0 result so it reflects the entries currently reported and the
        // current taskId.
        mDefaultFilterBean = new MonitorPullFilterBean();
        mDefaultFilterBean.setTaskID(taskId);
        MonitorPullFilterBean.FilterData data = new MonitorPullFilterBean.FilterData();

        List<SignalGroupBean> groupList = mPullResult.getGroupList();
        List<MonitorPullFilterBean.FilterBean> filterBeans = new ArrayList<>();
        for (SignalGroupBean bean : groupList) {
            if (!bean.getCode().equals("汇总")) {
                // Selection flags are written back into mPullResult's beans, so the dialog opened
                // later starts from this all-selected state.
                bean.setSelected(true);
                filterBeans.add(new MonitorPullFilterBean.FilterBean(bean.getCode(), bean.isSelected()));
            }
        }
        data.setGroupList(filterBeans);

        List<SignalTypeBean> catalogList = mPullResult.getCatalogList();
        List<MonitorPullFilterBean.FilterBean> typeFilterList = new ArrayList<>();
        for (SignalTypeBean bean : catalogList) {
            if (!bean.getCode().equals("汇总")) {
                bean.setSelected(true);
                typeFilterList.add(new MonitorPullFilterBean.FilterBean(bean.getCode(), bean.isSelected()));
            }
        }
        data.setCatalogList(typeFilterList);

        List<SignalCommodityBean> goodsList = mPullResult.getGoodsList();
        List<MonitorPullFilterBean.FilterGoodsBean> goodsFilterList = new ArrayList<>();
        for (SignalCommodityBean bean : goodsList) {
            if (!bean.getCode().equals("汇总")) {
                bean.setSelected(true);
                goodsFilterList.add(new MonitorPullFilterBean.FilterGoodsBean(bean.getCodeID(), bean.isSelected()));
            }
        }
        data.setGoodsList(goodsFilterList);

        List<SignalAccountBean> accountList = mPullResult.getAccountList();
        List<MonitorPullFilterBean.FilterBean> accountFilterList = new ArrayList<>();
        for (SignalAccountBean bean : accountList) {
            if (!bean.getKey().equals("汇总")) {
                // Example: accounts "汇总", "A" and "虚拟账户" yield two entries, A selected and "虚拟账户"
                // unselected; "汇总" is skipped.
                if (bean.getKey().equals("虚拟账户")) {
                    bean.setSelected(false);
                } else {
                    bean.setSelected(true);
                }

                accountFilterList.add(new MonitorPullFilterBean.FilterBean(bean.getKey(), bean.isSelected()));
            }
        }
        data.setAccountList(accountFilterList);

        mDefaultFilterBean.setFilterData(data);
        // Sent through the Handler so the filter request runs after this result has been handled.
        mHandler.sendEmptyMessage(FILTER_MONITOR_DATA);
    }

    /**
     * 清除过滤数据
     */
    private void clearAndResetData() {
        // Every list is empty, so the request carries only the task id.
        MonitorPullFilterBean clearBean = new MonitorPullFilterBean();
        MonitorPullFilterBean.FilterData data = new MonitorPullFilterBean.FilterData();
        data.setCatalogList(new ArrayList<>());
        data.setGroupList(new ArrayList<>());
        data.setGoodsList(new ArrayList<>());
        data.setAccountList(new ArrayList<>());
        clearBean.setTaskID(taskId);
        clearBean.setFilterData(data);
        TBQuantMutualManager.getTBQuantInstance().clearStrategyFilterData(clearBean);
    }

    /**
     * 根据ID获取策略监控数据
     */
    private void pullDataById() {
        // Before any task id has arrived a pull message is a no-op.
        if (!TextUtils.isEmpty(taskId)) {
            TBQuantMutualManager.getTBQuantInstance().getStrategyPullData(taskId);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both unsubscribing and clearing the Handler are needed: queued messages would otherwise
        // call into TBQuantMutualManager, and handlers would touch mBinding, after the views are
        // destroyed.
        RxBus.getInstance().UnSubscribe(signalPullResultSubscription, taskIdSubscription, signalClearSubscription);
        mHandler.removeCallbacksAndMessages(null);
    }
}
