/*
 * Shows strategy monitor data in four child fragments (group, type, commodity, account) that are
 * switched by a tab bar, and fills them from SignalPageResult events posted on RxBus. Requests go
 * out through TBQuantMutualManager. With no task id, a fresh monitor query is sent. With a task
 * id, a clear request is sent first, and its successful SignalClearResult empties the id and then
 * sends the fresh query. The filter dialog builds a MonitorPullFilterBean from the last non-empty
 * result and sends a filter request for the current task. The fields mTaskId, mSignalResult and
 * isRefresh are shared by these handlers, and an outstanding task id is cleared when the view is
 * destroyed.
 */
package com.garriro.pcmonitor.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;

import com.google.gson.Gson;
import com.garriro.common.base.BaseBackFragment;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.widget.ViewPagerTabIndicator;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.MonitorPullFilterBean;
import com.garriro.pcmonitor.bean.SignalAccountBean;
import com.garriro.pcmonitor.bean.SignalCommodityBean;
import com.garriro.pcmonitor.bean.SignalGroupBean;
import com.garriro.pcmonitor.bean.SignalTypeBean;
import com.garriro.pcmonitor.databinding.FragmentLeaderStrategyPageBinding;
import com.garriro.pcmonitor.manager.TBQuantMutualManager;
import com.garriro.pcmonitor.result.SignalClearResult;
import com.garriro.pcmonitor.result.SignalPageResult;
import com.garriro.pcmonitor.widget.StrategyFilterDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.yokeyword.fragmentation.SupportFragment;

import rx.Subscription;

public class LeaderStrategyPageFragment extends BaseBackFragment {

    private final static String TAG = "StrategyPage pbBing>>";

    /**
     * Each index is both a slot in mFragments and a tab position, so the titles array in initView
     * must keep the same order.
     */
    private final static int SINGLE_GROUP_INDEX = 0;
    private final static int SINGLE_TYPE_INDEX = 1;
    private final static int SINGLE_CONTRACT_INDEX = 2;
    private final static int SINGLE_ACCOUNT_INDEX = 3;
    /**
     * Filled in initView, either with new instances or with fragments restored by the library;
     * handlerSignalResult casts each slot to its concrete type.
     */
    private final SupportFragment[] mFragments = new SupportFragment[4];
    private FragmentLeaderStrategyPageBinding mBinding;
    private Subscription mSignalPageResultSubscription;
    private Subscription mSignalClearResultSubscription;
    /**
     * Position of the visible child; tab clicks compare against it to pick the fragment to hide.
     */
    private int mCurrentSelectedIndex;
    /**
     * Task id from the last non-empty result, or empty when no server-side task is open; filter
     * and clear requests both carry it.
     */
    private String mTaskId;
    /**
     * Last non-empty result; the filter dialog is only shown once this is set.
     */
    private SignalPageResult mSignalResult;
    private StrategyFilterDialogFragment mFilterDialog;
    /**
     * Set after a successful clear and consumed by the next dataType 0 result that reaches an
     * existing filter dialog.
     */
    private boolean isRefresh;

    public static LeaderStrategyPageFragment newInstance() {
        Bundle args = new Bundle();
        LeaderStrategyPageFragment fragment = new LeaderStrategyPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentLeaderStrategyPageBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void toSearchView() {
        // The dialog and its listener are created once; the listener reads fields at submit time,
        // so it always uses the current mTaskId.
        if (mFilterDialog == null) {
            mFilterDialog = StrategyFilterDialogFragment.newInstance();
            mFilterDialog.setItemClickedListener(new StrategyFilterDialogFragment.IFilterListener() {
                @Override
                public void filterSubmit(SignalPageResult searchResult) {
                    // Each of the four loops skips the "汇总" summary entry, collects the selected
                    // entries only to check that at least one exists, and records every other
                    // entry with its selected flag. For example, accounts [汇总, A selected, B not]
                    // give accountSearchList [(A,true),(B,false)] and pass the check.
                    List<MonitorPullFilterBean.FilterBean> accountSearchList = new ArrayList<>();
                    List<SignalAccountBean> accountList = new ArrayList<>();
                    for (SignalAccountBean accountBean : Objects.requireNonNull(searchResult.getAccountList())) {
                        if (Objects.equals(accountBean.getKey(),"汇总")){
                            continue;
                        }
                        if (accountBean.isSelected()) {
                            accountList.add(accountBean);
                        }
                        accountSearchList.add(new MonitorPullFilterBean.FilterBean(accountBean.getKey(), accountBean.isSelected()));
                    }
                    // An empty selection shows a toast and returns before any request, leaving the
                    // dialog open; later groups are not checked.
                    if (accountList.isEmpty()) {
                        TBToast.show("请选择账户");
                        return;
                    }
                    List<MonitorPullFilterBean.FilterGoodsBean> goodSearchList = new ArrayList<>();
                    List<SignalCommodityBean> goodList = new ArrayList<>();
                    for (SignalCommodityBean goodsBean : Objects.requireNonNull(searchResult.getGoodsList())) {
                        if (goodsBean.getCode().equals("汇总")) continue;
                        if (goodsBean.isSelected()) {
                            goodList.add(goodsBean);
                        }
                        // Commodities are sent by code id, while the summary check above uses the
                        // code.
                        goodSearchList.add(new MonitorPullFilterBean.FilterGoodsBean(goodsBean.getCodeID(), goodsBean.isSelected()));
                    }
                    if (goodList.isEmpty()) {
                        TBToast.show("请选择分类");
                        return;
                    }
                    List<MonitorPullFilterBean.FilterBean> typeSearchList = new ArrayList<>();
                    List<SignalTypeBean> typeList = new ArrayList<>();
                    for (SignalTypeBean typeBean : Objects.requireNonNull(searchResult.getCatalogList())) {
                        if (Objects.equals(typeBean.getCode(),"汇总")){
                            continue;
                        }
                        if (typeBean.isSelected()) {
                            typeList.add(typeBean);
                        }
                        typeSearchList.add(new MonitorPullFilterBean.FilterBean(typeBean.getCode(), typeBean.isSelected()));
                    }
                    if (typeList.isEmpty()) {
                        TBToast.show("请选择品种");
                        return;
                    }
                    List<MonitorPullFilterBean.FilterBean> groupSearchList = new ArrayList<>();
                    List<SignalGroupBean> groupList = new ArrayList<>();
                    for (SignalGroupBean groupBean : Objects.requireNonNull(searchResult.getGroupList())) {
                        if (Objects.equals(groupBean.getCode(),"汇总")){
                            continue;
                        }
                        if (groupBean.isSelected()) {
                            groupList.add(groupBean);
                        }
                        groupSearchList.add(new MonitorPullFilterBean.FilterBean(groupBean.getCode(), groupBean.isSelected()));
                    }
                    if (groupList.isEmpty()) {
                        TBToast.show("请选择单元分组");
                        return;
                    }
                    // The filter applies to the existing task; its outcome comes back as a
                    // SignalPageResult through handlerSignalResult, which also hides this progress
                    // bar.
                    MonitorPullFilterBean searchBean = new MonitorPullFilterBean();
                    searchBean.setTaskID(mTaskId);
                    MonitorPullFilterBean.FilterData filterData = new MonitorPullFilterBean.FilterData();
                    filterData.setAccountList(accountSearchList);
                    filterData.setCatalogList(typeSearchList);
                    filterData.setGoodsList(goodSearchList);
                    filterData.setGroupList(groupSearchList);
                    searchBean.setFilterData(filterData);
                    showProgressBar();
                    TBQuantMutualManager.getInstance().getStrategyFilterData(searchBean);
                    mFilterDialog.dismiss();
                }
            });
        }
        // Without a loaded result, nothing is shown, although the dialog has already been created.
        if (mSignalResult == null) {
            return;
        }
        // Data is handed over after show, with the refresh flag false, since this opening is not a
        // reload.
        mFilterDialog.show(_mActivity.getSupportFragmentManager(), "StrategyFilterDialogFragment");
        mFilterDialog.setSignalData(mSignalResult, false);

    }

    @Override
    protected void initView() {
        setTitle("策略监控");
        setRightSecondVisible(true, ResourceUtils.getDrawable(R.drawable.icon_monitor_refresh), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One full turn about the icon's centre over one second; fillAfter keeps the final
                // frame.
                RotateAnimation rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(1000);
                rotateAnimation.setFillAfter(true);
                mBinding.toolbar.imgRightSecond.startAnimation(rotateAnimation);
                // Shares refreshMonitorData with the empty-view button and childViewLoadFinish.
                onRefresh();
            }
        });
        // A non-null result means the children were restored from saved state, so they are looked
        // up again rather than loaded a second time.
        SupportFragment fragment = findFragment(LeaderMonitorSignalGroupFragment.class);
        //首页
        mCurrentSelectedIndex = SINGLE_GROUP_INDEX;
        if (fragment == null) {
            mFragments[SINGLE_GROUP_INDEX] = LeaderMonitorSignalGroupFragment.newInstance();
            mFragments[SINGLE_TYPE_INDEX] = LeaderMonitorSignalTypeFragment.newInstance();
            mFragments[SINGLE_CONTRACT_INDEX] = LeaderMonitorSignalCommodityFragment.newInstance();
            mFragments[SINGLE_ACCOUNT_INDEX] = LeaderMonitorSignalAccountFragment.newInstance();
            // All four children are added to the container at once, and only the one at
            // mCurrentSelectedIndex (the group tab) is shown.
            loadMultipleRootFragment(R.id.fm_monitor_content, mCurrentSelectedIndex,
                    mFragments[SINGLE_GROUP_INDEX],
                    mFragments[SINGLE_TYPE_INDEX],
                    mFragments[SINGLE_CONTRACT_INDEX],
                    mFragments[SINGLE_ACCOUNT_INDEX]);
        } else {
            // 这里库已经做了Fragment恢复,所有不需要额外的处理了, 不会出现重叠问题
            // 这里我们需要拿到mFragments的引用
            mFragments[SINGLE_GROUP_INDEX] = findFragment(LeaderMonitorSignalGroupFragment.class);
            mFragments[SINGLE_TYPE_INDEX] = findFragment(LeaderMonitorSignalTypeFragment.class);
            mFragments[SINGLE_CONTRACT_INDEX] = findFragment(LeaderMonitorSignalCommodityFragment.class);
            mFragments[SINGLE_ACCOUNT_INDEX] = findFragment(LeaderMonitorSignalAccountFragment.class);
        }
        String[] titles = new String[]{
                ResourceUtils.getString(R.string.strategy_group),
                ResourceUtils.getString(R.string.strategy_type),
                ResourceUtils.getString(R.string.strategy_commodity),
                ResourceUtils.getString(R.string.strategy_account)};

        mBinding.tabIndicator.setTabTexts(titles);
        mBinding.tabIndicator.setWithIndicator(true);
        mBinding.tabIndicator.setIndicatorGravity(1);
        // The indicator has no pager behind it; switching happens only through onTabClick and
        // showHideFragment.
        mBinding.tabIndicator.setViewPager(null);
        mBinding.tabIndicator.setWithDivider(false);
        mBinding.tabIndicator.setup();
        mBinding.tabIndicator.setOnTabClickListener(new ViewPagerTabIndicator.IOnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                // Clicking the current tab again does nothing; otherwise the clicked child is
                // shown, the previous one is hidden, and the index is updated.
                if (position != mCurrentSelectedIndex) {
                    showHideFragment(mFragments[position], mFragments[mCurrentSelectedIndex]);
                    mCurrentSelectedIndex = position;
                }
            }
        });
        mBinding.emptyView.btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress bar is hidden again by handlerSignalResult, but only when a page
                // result arrives.
                showProgressBar();
                refreshMonitorData();
            }
        });

        // Both subscriptions start here and are released in onDestroyView.
        mSignalPageResultSubscription = RxBus.getInstance().toObservable(SignalPageResult.class)
                .subscribe(this::handlerSignalResult);
        mSignalClearResultSubscription = RxBus.getInstance().toObservable(SignalClearResult.class)
                .subscribe(this::handlerSignalClearResult);
    }

    private void handlerSignalResult(SignalPageResult result) {
        // Both outcomes hide the progress bar. An error message also shows a toast.
        if (TextUtils.isEmpty(result.getErrMsg())) {
            hideProgressBar();
            Logger.i(TAG, "result :" + new Gson().toJson(result));
            // The result counts as empty only when all four lists are empty. In that case mTaskId
            // and mSignalResult keep their earlier values, and the search icon is hidden so the
            // dialog cannot be opened.
            if (Objects.requireNonNull(result.getGroupList()).isEmpty() && Objects.requireNonNull(result.getCatalogList()).isEmpty() && Objects.requireNonNull(result.getGoodsList()).isEmpty() && Objects.requireNonNull(result.getAccountList()).isEmpty()) {
                mBinding.emptyView.llEmptyView.setVisibility(View.VISIBLE);
                mBinding.emptyView.tvEmpty.setText("暂无策略监控数据");
                mBinding.emptyView.btnMore.setVisibility(View.VISIBLE);
                mBinding.emptyView.btnMore.setText("重新查询");
                mBinding.toolbar.imgRightSearch.setVisibility(View.INVISIBLE);
            } else {
                mBinding.emptyView.llEmptyView.setVisibility(View.GONE);
                mBinding.toolbar.imgRightSearch.setVisibility(View.VISIBLE);
                // Only a non-empty result replaces the task id and the cached result used by the
                // filter dialog.
                mTaskId = result.getTaskID();
                mSignalResult = result;
                ((LeaderMonitorSignalGroupFragment) mFragments[SINGLE_GROUP_INDEX]).setSignalGroupData(result.getGroupList(), result.getGroupSummary());
                ((LeaderMonitorSignalTypeFragment) mFragments[SINGLE_TYPE_INDEX]).setSignalTypeData(Objects.requireNonNull(result.getCatalogList()), result.getCatalogSummary());
                ((LeaderMonitorSignalCommodityFragment) mFragments[SINGLE_CONTRACT_INDEX]).setSignalCommodityData(result.getGoodsList(), result.getGoodsSummary());
                ((LeaderMonitorSignalAccountFragment) mFragments[SINGLE_ACCOUNT_INDEX]).setSignalAccountData(result.getAccountList(), result.getAccountSummary());
                // Only dataType 0 results are pushed into an already created dialog; isRefresh is
                // passed once and then reset, so one clear marks exactly one update as a refresh.
                if (mSignalResult.getDataType() == 0) {
                    if (mFilterDialog != null) {
                        mFilterDialog.setSignalData(mSignalResult, isRefresh);
                        isRefresh = false;
                    }
                }
            }
        } else {
            hideProgressBar();
            TBToast.show(result.getErrMsg());
        }
    }

    /**
     * On success the task id is emptied, so refreshMonitorData takes the fresh-query branch. On
     * error nothing happens, and any progress bar stays visible.
     */
    private void handlerSignalClearResult(SignalClearResult result) {
        if (TextUtils.isEmpty(result.getErrMsg())) {
            mTaskId = "";
            isRefresh = true;
            refreshMonitorData();
        }
    }

    /**
     * Both branches end in a SignalPageResult. For example, with mTaskId "T1" the clear for T1 is
     * sent; its successful result empties the id, sets isRefresh and calls this method again,
     * which then sends getStrategyMonitorQry.
     */
    private void refreshMonitorData() {
        Logger.i(TAG, "refreshMonitorData :" + mTaskId);
        if (TextUtils.isEmpty(mTaskId)) {
            TBQuantMutualManager.getInstance().getStrategyMonitorQry();
        } else {
            MonitorPullFilterBean clearBean = new MonitorPullFilterBean();
            clearBean.setTaskID(mTaskId);
            TBQuantMutualManager.getInstance().clearStrategyFilterData(clearBean);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing before the clear request means that the request's SignalClearResult does
        // not trigger another query from this destroyed view.
        RxBus.getInstance().UnSubscribe(mSignalPageResultSubscription,mSignalClearResultSubscription);
        if (!TextUtils.isEmpty(mTaskId)) {
            MonitorPullFilterBean clearBean = new MonitorPullFilterBean();
            clearBean.setTaskID(mTaskId);
            TBQuantMutualManager.getInstance().clearStrategyFilterData(clearBean);
        }
        // Handlers that run after this point would fail on the binding, so they depend on the
        // unsubscribe above.
        mBinding = null;
    }

    /**
     * With no task id open this sends the initial query; otherwise it clears the task and reloads
     * through handlerSignalClearResult.
     */
    public void childViewLoadFinish() {
        refreshMonitorData();
    }

    /**
     * Runs after the toolbar icon starts its rotation; the request path is the same as for the
     * other reload triggers.
     */
    private void onRefresh() {
        refreshMonitorData();
    }
}
