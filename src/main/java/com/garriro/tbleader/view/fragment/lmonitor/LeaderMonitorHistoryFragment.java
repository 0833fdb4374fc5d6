/*
 * Shows one trading day of history for the monitored accounts, split into account, position, order
 * and trade tabs. The work is a chain of asynchronous steps: each request goes out through
 * TBQuantMutualManager, and its reply comes back as an RxBus event. The matching handler then
 * either stores an id and posts the next step to mHandler, or posts a poll again after 2 seconds.
 * Startup fetches the account list under mCurrentId, selects every local account and starts a
 * query under mQueryId. That query's account summary is polled until it is ready, and then the
 * selected tab loads page 1. The date arrows, the calendar and the filter dialog all rewrite
 * mQueryBean and restart the query through HISTORY_QUERY_BEGIN.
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
import com.garriro.tbleader.databinding.FragmentLeaderMonitorHistoryBinding;
import com.garriro.tbleader.model.TBQuantMutualManager;
import com.garriro.tbleader.model.UmengStatisticsManager;
import com.garriro.tbleader.model.VipBrokerManager;
import com.garriro.tbleader.model.bean.HistoryAccountBean;
import com.garriro.tbleader.model.bean.HistoryAccountInfoBean;
import com.garriro.tbleader.model.bean.HistoryLocalsBean;
import com.garriro.tbleader.model.bean.HistoryQueryBean;
import com.garriro.tbleader.model.bean.HistoryQueryDealBean;
import com.garriro.tbleader.model.bean.HistorySourceBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.HistoryAccountInfoResult;
import com.garriro.tbleader.network.response.HistoryAccountQueryResult;
import com.garriro.tbleader.network.response.HistoryBeginAccountQueryResult;
import com.garriro.tbleader.network.response.HistoryBeginAccountResult;
import com.garriro.tbleader.util.DateUtils;
import com.garriro.tbleader.util.TBTextUtils;
import com.garriro.tbleader.view.dialog.CalendarSelectorDialogFragment;
import com.garriro.tbleader.view.dialog.LeaderHistoryAccountFilterDialog;
import com.garriro.tbleader.view.fragment.BaseBackFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import rx.Subscription;

public class LeaderMonitorHistoryFragment extends BaseBackFragment implements View.OnClickListener{
    private static final String TAG = "pbBing>>";
    /**
     * Message codes for mHandler: 1 and 2 drive the two polling loops, 3, 4 and 6 fetch page 1 of
     * a tab, and 5 restarts the query.
     */
    private static final int GET_HISTORY_DATA_BEAT = 1;
    private static final int GET_HISTORY_QUERY_DATA_BEAT = 2;
    private static final int GET_TRADE_PAGE_DATA = 3;
    private static final int GET_ORDER_PAGE_DATA = 4;
    private static final int HISTORY_QUERY_BEGIN = 5;
    private static final int GET_POSITION_PAGE_DATA = 6;
    /**
     * Tab positions; they index mFragments and must follow the order of the tabs array built in
     * initView, or a tab click shows the wrong child.
     */
    private static final int HISTORY_ACCOUNT_INDEX = 0;
    private static final int HISTORY_POSITION_INDEX = 1;
    private static final int HISTORY_ORDER_INDEX = 2;
    private static final int HISTORY_TRADE_INDEX = 3;
    private FragmentLeaderMonitorHistoryBinding mBinding;
    /**
     * Id returned when the account-list request starts; getHistoryAccountInfo polls for the list
     * under it.
     */
    private int mCurrentId;
    /**
     * Id of the running history query; -1 means there is none, and getHistoryAccountQuery sends
     * nothing while it holds -1.
     */
    private int mQueryId = -1;
    /**
     * Counts account-list replies that came back empty or with an error; it is reset to 0 after a
     * success.
     */
    private int tryTimes;
    /**
     * Set once the account list has arrived; the account picker opens only after that.
     */
    private boolean historyAccountInfoLoadFinish;
    /**
     * Current trade day as yyyyMMdd, read once when the filter dialog is built.
     */
    private String timeStr;
    /**
     * Day being shown, in epoch milliseconds; the arrows and the calendar move it, and
     * beginSearchHistory formats it into the query.
     */
    private long currentTimeLong;
    private SupportFragment[] mFragments = new SupportFragment[4];
    private int mCurrentSelectedIndex;
    private LeaderHistoryAccountFilterDialog mFilterDialog;
    private HistorySourceBean mHistorySourceBean;
    /**
     * Last query sent; it stays null until the first search, and the date controls do not search
     * while it is null.
     */
    private HistoryQueryBean mQueryBean;
    private String mAccountDisplay;
    /**
     * Created in initView and released together in onDestroyView.
     */
    private Subscription accountInfoResultSubscription;
    private Subscription beginAccountResultSubscription;
    private Subscription beginAccountQueryResultSubscription;
    private Subscription accountInfoQueryResultSubscription;

    public static LeaderMonitorHistoryFragment newInstance() {
        Bundle args = new Bundle();
        LeaderMonitorHistoryFragment fragment = new LeaderMonitorHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //region  获取更多数据的方法：持仓、成交、委托
    private void getOrderPageData(int pageNumber) {
        // Each page request uses the query id in force and 20 rows per page; page 1 is sent when a
        // tab opens, and higher pages come through the loadMore methods.
        showProgressBar();
        HistoryQueryDealBean queryDealBean = new HistoryQueryDealBean();
        queryDealBean.setPageNumber(pageNumber);
        queryDealBean.setId(mQueryId);
        queryDealBean.setCountPerpage(20);
        TBQuantMutualManager.getTBQuantInstance().getHistoryOrderPage(queryDealBean);
    }

    private void getTradePageData(int pageNumber) {
        showProgressBar();
        HistoryQueryDealBean queryDealBean = new HistoryQueryDealBean();
        queryDealBean.setPageNumber(pageNumber);
        queryDealBean.setId(mQueryId);
        queryDealBean.setCountPerpage(20);
        TBQuantMutualManager.getTBQuantInstance().getHistoryTradePage(queryDealBean);
    }

    private void getPositionPageData(int pageNumber) {
        showProgressBar();
        HistoryQueryDealBean queryDealBean = new HistoryQueryDealBean();
        queryDealBean.setPageNumber(pageNumber);
        queryDealBean.setId(mQueryId);
        queryDealBean.setCountPerpage(20);
        TBQuantMutualManager.getTBQuantInstance().getHistoryPositionPage(queryDealBean);
    }
    //endregion

    private void getHistoryAccountDataBegin() {
        // The previous query is released before a new one begins, and its pending polls with it.
        destroyQuery();
        mHandler.removeMessages(GET_HISTORY_QUERY_DATA_BEAT);
        // Until the new id arrives, any summary poll finds -1 and sends nothing.
        mQueryId = -1;
        showProgressBar();
        // The reply arrives as a HistoryBeginAccountQueryResult in handlerAccountQueryResult.
        TBQuantMutualManager.getTBQuantInstance().getHistoryAccountQueryBegin(mQueryBean);
    }

    /**
     * An empty error message counts as success, and the returned id is polled at once; on an error
     * the progress bar is hidden and the message is shown.
     */
    private void handlerAccountQueryResult(HistoryBeginAccountQueryResult result) {
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            mQueryId = result.getId();
            mHandler.sendEmptyMessage(GET_HISTORY_QUERY_DATA_BEAT);
        } else {
            hideProgressBar();
            TBToast.show(result.getErrorMsg());
        }
    }

    /**
     * Success needs both an empty error message and non-null data, and it then starts the default
     * search. Otherwise it polls again after 2 seconds while tryTimes is at most 15; counting from
     * 0 that gives 16 retries, about 32 seconds, after which it stops without a message.
     */
    private void handlerAccountInfoResult(HistoryAccountInfoResult result) {
        Logger.i(TAG, "handler account info");
        if (TextUtils.isEmpty(result.getErrorMsg()) && result.getSourceBean().getData() != null) {
            //请求到历史账户列表数据
            mHistorySourceBean = result.getSourceBean();
            historyAccountInfoLoadFinish = true;
            firstLoadData();
            tryTimes = 0;
        } else {
            if (tryTimes <= 15) {
                tryTimes++;
                mHandler.sendEmptyMessageDelayed(GET_HISTORY_DATA_BEAT, 2000);
            }
        }

    }

    /**
     * Every step runs here on the handler's thread, so removing its messages cancels any pending
     * poll or page load.
     */
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case GET_HISTORY_DATA_BEAT:
                    getHistoryAccountInfo();
                    break;
                case GET_HISTORY_QUERY_DATA_BEAT:
                    getHistoryAccountQuery();
                    break;
                case GET_TRADE_PAGE_DATA:
                    getTradePageData(1);
                    break;
                case GET_ORDER_PAGE_DATA:
                    getOrderPageData(1);
                    break;
                case HISTORY_QUERY_BEGIN:
                    getHistoryAccountDataBegin();
                    break;
                case GET_POSITION_PAGE_DATA:
                    getPositionPageData(1);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Asks for the account list prepared under mCurrentId; the answer comes back as a
     * HistoryAccountInfoResult.
     */
    private void getHistoryAccountInfo() {
        HistoryAccountBean bean = new HistoryAccountBean();
        bean.setId(mCurrentId);
        TBQuantMutualManager.getTBQuantInstance().getHistoryAccounts(bean);
    }

    private void getHistoryAccountQuery() {
        if (mQueryId != -1) {
            HistoryAccountBean bean = new HistoryAccountBean();
            bean.setId(mQueryId);
            TBQuantMutualManager.getTBQuantInstance().getHistoryAccountsQuery(bean);
        }
    }

    /**
     * Handles the reply to the list request sent at the end of initView: it stores the id and
     * waits 2 seconds before the first fetch. The exact timeout text is replaced by a local
     * string; any other error is shown as received.
     */
    private void handlerAccountResult(HistoryBeginAccountResult result) {
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            mCurrentId = result.getId();
            Logger.i(TAG, "currentId>" + mCurrentId);
            mHandler.sendEmptyMessageDelayed(GET_HISTORY_DATA_BEAT, 2000);
        } else {
            hideProgressBar();
            if(result.getErrorMsg().equals("recv response timeout")){
                TBToast.show(ResourceUtils.getString(R.string.data_out_time));
            }else {
                TBToast.show(result.getErrorMsg());
            }
        }
    }

    /**
     * When the summary is ready it goes to the account tab with the display label, and the
     * selected tab then loads. Otherwise the summary is polled again in 2 seconds with no retry
     * limit; a restart or onDestroyView clears any poll still pending.
     */
    private void handlerAccountInfoQueryResult(HistoryAccountQueryResult result) {
        if (TextUtils.isEmpty(result.getErrorMsg()) && result.getBean().getData() != null) {
            hideProgressBar();
            ((LeaderHistoryAccountFragment) mFragments[HISTORY_ACCOUNT_INDEX]).setData(result.getBean(),mAccountDisplay);
            getOtherViewData();
        } else {
            mHandler.sendEmptyMessageDelayed(GET_HISTORY_QUERY_DATA_BEAT, 2000);
        }
    }

    /**
     * 历史数据查询成功后，查询除账户之外的项
     */
    private void getOtherViewData() {
        // The account tab is filled by the summary itself, so index 0 falls to default and sends
        // nothing.
        switch (mCurrentSelectedIndex){
            case HISTORY_POSITION_INDEX:
                mHandler.sendEmptyMessage(GET_POSITION_PAGE_DATA);
                break;
            case HISTORY_ORDER_INDEX:
                mHandler.sendEmptyMessage(GET_ORDER_PAGE_DATA);
                break;
            case HISTORY_TRADE_INDEX:
                mHandler.sendEmptyMessage(GET_TRADE_PAGE_DATA);
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentLeaderMonitorHistoryBinding.inflate(inflater, container,false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        setTitle("历史记录");
        mBinding.toolbar.imgRightSearch.setVisibility(View.INVISIBLE);
        initFilterView();


        // If this child is found, the children were restored with this fragment, so the existing
        // instances are reused instead of loading a second set.
        SupportFragment historyPositionFragment = findFragment(LeaderHistoryPositionFragment.class);
        // The account tab is shown first, matching the index passed to loadMultipleRootFragment.
        mCurrentSelectedIndex = HISTORY_ACCOUNT_INDEX;
        if (historyPositionFragment == null) {
            mFragments[HISTORY_ACCOUNT_INDEX] = LeaderHistoryAccountFragment.newInstance();
            mFragments[HISTORY_POSITION_INDEX] = LeaderHistoryPositionFragment.newInstance();
            mFragments[HISTORY_ORDER_INDEX] = LeaderHistoryEntrustFragment.newInstance();
            mFragments[HISTORY_TRADE_INDEX] = LeaderHistoryDealFragment.newInstance();
            loadMultipleRootFragment(R.id.fm_monitor_content, mCurrentSelectedIndex,
                    mFragments[HISTORY_ACCOUNT_INDEX], mFragments[HISTORY_POSITION_INDEX],
                    mFragments[HISTORY_ORDER_INDEX], mFragments[HISTORY_TRADE_INDEX]);
        } else {
            mFragments[HISTORY_ACCOUNT_INDEX] = findFragment(LeaderHistoryAccountFragment.class);
            mFragments[HISTORY_POSITION_INDEX] = findFragment(LeaderHistoryPositionFragment.class);
            mFragments[HISTORY_ORDER_INDEX] = findFragment(LeaderHistoryEntrustFragment.class);
            mFragments[HISTORY_TRADE_INDEX] = findFragment(LeaderHistoryDealFragment.class);
        }
        mBinding.tvTitleAccount.setOnClickListener(this);
        mBinding.tvAccount.setOnClickListener(this);
        mBinding.tvTime.setOnClickListener(this);
        mBinding.imgNext.setOnClickListener(this);
        mBinding.imgLast.setOnClickListener(this);
        // Tab order is account, position, orders, trades, the same order as the index constants.
        String[] tabs = {ResourceUtils.getString(R.string.trade_info_account),
                ResourceUtils.getString(R.string.convenient_position),
                ResourceUtils.getString(R.string.pattern_signal),
                ResourceUtils.getString(R.string.trade_deal)};

        mBinding.tabIndicator.setTabTexts(tabs);
        mBinding.tabIndicator.setWithIndicator(true);
        mBinding.tabIndicator.setIndicatorGravity(1);
        // There is no ViewPager; the click listener below switches tabs by hand.
        mBinding.tabIndicator.setViewPager(null);
        mBinding.tabIndicator.setWithDivider(false);
        mBinding.tabIndicator.setup();
        // A click on the tab already open is ignored; any other tab is shown and loads page 1 of
        // its data for the current query.
        mBinding.tabIndicator.setOnTabClickListener(index -> {
            if (index != mCurrentSelectedIndex) {
                showHideFragment(mFragments[index], mFragments[mCurrentSelectedIndex]);
                mCurrentSelectedIndex = index;
                getOtherViewData();
            }

        });
        // Each of the four reply types goes to its own handler; they are all subscribed before the
        // request below is sent.
        beginAccountResultSubscription = RxBus.getInstance().toObservable(HistoryBeginAccountResult.class)
                .subscribe(historyAccountResult ->
                        handlerAccountResult(historyAccountResult));
        accountInfoResultSubscription = RxBus.getInstance().toObservable(HistoryAccountInfoResult.class)
                .subscribe(historyAccountInfoResult ->
                        handlerAccountInfoResult(historyAccountInfoResult));
        beginAccountQueryResultSubscription =
                RxBus.getInstance().toObservable(HistoryBeginAccountQueryResult.class)
                        .subscribe(historyBeginAccountQueryResult ->
                                handlerAccountQueryResult(historyBeginAccountQueryResult));
        accountInfoQueryResultSubscription = RxBus.getInstance().toObservable(HistoryAccountQueryResult.class)
                .subscribe(historyAccountInfoQueryResult ->
                        handlerAccountInfoQueryResult(historyAccountInfoQueryResult));

        // Starts the chain; the reply reaches handlerAccountResult.
        TBQuantMutualManager.getTBQuantInstance().getHistoryAccountBegin();
    }

    @Override
    protected void toSearchView() {

    }

    /**
     * 初始化搜索条件弹窗并获取当前日期的交易日
     */
    private void initFilterView() {
        // The dialog is built only once, and the trade day read here also sets timeStr and
        // currentTimeLong for the first search.
        if (mFilterDialog == null) {
            timeStr = VipBrokerManager.getInstance().getCurrentTradDay();
            currentTimeLong = DateUtils.dateToLong(timeStr, "yyyyMMdd");
            mFilterDialog = LeaderHistoryAccountFilterDialog.newInstance(
                    currentTimeLong);
            // A choice made in the dialog starts a new search with its accounts and label.
            mFilterDialog.setCallBack(new LeaderHistoryAccountFilterDialog.FilterCallBack() {
                @Override
                public void requestData(HistoryQueryBean bean, String display) {
                    beginSearchHistory(bean,display);
                }
            });
        }
    }

    /**
     * 首次加载时默认选中全部本地账户发起查询
     */
    private void firstLoadData() {
        // The begin and end dates set here are replaced in beginSearchHistory by currentTimeLong,
        // which on the first load holds the same day.
        HistoryQueryBean accountBean = new HistoryQueryBean();
        accountBean.setBegin(timeStr);
        accountBean.setEnd(timeStr);
        accountBean.setCloseSettle(false);
        List<HistoryLocalsBean> beans = mHistorySourceBean.getData().getLocals();
        String accountDisplay ="";
        // The locals are sorted by display text, so the account whose source mode is used for the
        // whole query is the first one in that order.
        Collections.sort(beans, new Comparator<HistoryLocalsBean>() {
            @Override
            public int compare(HistoryLocalsBean o1, HistoryLocalsBean o2) {

                return o1.getDisplay().compareTo(o2.getDisplay());
            }
        });
        List<HistoryLocalsBean> selects = new ArrayList<>();
        for (HistoryLocalsBean bean : beans) {
            bean.setSelected(true);
            selects.add(bean);
        }
        // For example, three locals give the label 多账户(3), while a single local gives its own
        // display text. With no locals a toast is shown, but the search below still runs with an
        // empty label and no accounts set.
        if (selects.size() > 0) {
            accountBean.setSourceMode(selects.get(0).getSourceMode());
            List<HistoryAccountInfoBean> list = new ArrayList<>();
            for (HistoryLocalsBean bean : selects) {
                list.add(bean.getAccount());
            }
            if(list.size() == 0){
                return;
            }
            accountBean.setAccounts(list);
            if(selects.size() == 1 ){
                accountDisplay =selects.get(0).getDisplay();
            }else {
                accountDisplay = "多账户("+selects.size()+")";
            }

        }else {
            TBToast.show("本地记录无可用账户");
        }

        beginSearchHistory(accountBean,accountDisplay);
    }

    /**
     * 筛选条件返回
     * @param bean 包含条件和账户信息
     */
    private void beginSearchHistory(HistoryQueryBean bean,String accountDisplay) {
        // A statistics event is sent for every search, including the automatic first one.
        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "QueryHistoryEvent");
        mBinding.tvAccount.setText(TBTextUtils.getTextWithDefault(accountDisplay));
        String formatTime = DateUtils.doLong2String(currentTimeLong, "yyyy-MM-dd");
        mBinding.tvTime.setText(formatTime);
        // Whatever dates the caller set on the bean are replaced by the day held in
        // currentTimeLong.
        String dateYMD = DateUtils.doLong2String(currentTimeLong, "yyyyMMdd");
        bean.setBegin(dateYMD);
        bean.setEnd(dateYMD);
        mQueryBean = bean;
        mAccountDisplay = accountDisplay;
        // The restart is posted to the handler, so it runs after the current callback returns.
        mHandler.sendEmptyMessage(HISTORY_QUERY_BEGIN);
    }

    /**
     * Asks the server to drop the running query; ids 0 and -1 are treated as no query.
     */
    private void destroyQuery() {

        if (mQueryId != 0 && mQueryId != -1) {
            HistoryAccountBean beginBean = new HistoryAccountBean();
            beginBean.setId(mQueryId);
            TBQuantMutualManager.getTBQuantInstance().destroyQueryData(beginBean);
        }
    }


    /**
     * 分页加载  历史委托
     */
    public void loadMoreEntrustOrderData(int pageNumber){
        // Pages after the first for the order tab; the page number passes through unchanged with
        // the current query id.
        getOrderPageData(pageNumber);
    }

    /**
     * 分页加载  历史成交
     */
    public void loadMoreDealOrderData(int pageNumber){
        // Same as above for the trade tab.
        getTradePageData(pageNumber);
    }

    /**
     * 分页加载 历史持仓
     */
    public void loadMorePositionData(int pageNumber){
        // Same as above for the position tab.
        getPositionPageData(pageNumber);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_last:
                // currentTimeLong moves back even when no query exists yet, so the next search
                // uses that day.
                currentTimeLong = VipBrokerManager.getInstance().getLastTradDay(currentTimeLong);
                if(mQueryBean!=null){
                    String timeddMMyy = DateUtils.doLong2String(currentTimeLong,"yyyy-MM-dd");
                    mBinding.tvTime.setText(timeddMMyy);
                    // Removing the dashes from yyyy-MM-dd gives the same yyyyMMdd form that
                    // beginSearchHistory writes.
                    mQueryBean.setBegin(timeddMMyy.replaceAll("-",""));
                    mQueryBean.setEnd(timeddMMyy.replaceAll("-",""));
                    mHandler.sendEmptyMessage(HISTORY_QUERY_BEGIN);
                }else {
                    TBToast.show("请选择账户后重试");
                }
                break;
            case R.id.img_next:
                Long nextTradeDay = VipBrokerManager.getInstance().getNextTradeDay(currentTimeLong);
                // A day more than 24 hours (86,400,000 ms) past the present is refused and the
                // date stays as it was, so a trade day that starts within the next 24 hours still
                // passes.
                if(nextTradeDay>System.currentTimeMillis()+24*60*60*1000){
                    TBToast.show("已无更多数据");
                    return;
                }

                currentTimeLong = nextTradeDay;
                if(mQueryBean!=null){
                    String timeddMMyy = DateUtils.doLong2String(currentTimeLong,"yyyy-MM-dd");
                    mBinding.tvTime.setText(timeddMMyy);
                    mQueryBean.setBegin(timeddMMyy.replaceAll("-",""));
                    mQueryBean.setEnd(timeddMMyy.replaceAll("-",""));
                    mHandler.sendEmptyMessage(HISTORY_QUERY_BEGIN);
                }else {
                    TBToast.show("请选择账户后重试");
                }
                break;
            case R.id.tvTitleAccount:
            case R.id.tv_account:
                // The flag is checked first, so mHistorySourceBean is not read before the list has
                // arrived.
                if (historyAccountInfoLoadFinish && mHistorySourceBean.getData() != null) {
                    if (mFilterDialog != null) {
                        mFilterDialog.show(_mActivity.getSupportFragmentManager(), "LeaderHistoryAccountFilterDialog");
                        mFilterDialog.setAccountInfo(mHistorySourceBean);
                    }
                } else {
                    TBToast.show("数据正在加载中，请稍后尝试");
                    // Sends a summary poll, which only goes out if a query id is held.
                    mHandler.sendEmptyMessage(GET_HISTORY_QUERY_DATA_BEAT);
                }
                break;
            case R.id.tv_time:
                CalendarSelectorDialogFragment fragment = CalendarSelectorDialogFragment.newInstance(true,
                        currentTimeLong, "");
                fragment.setTimeSelectorCallBack(new CalendarSelectorDialogFragment.ITimeSelectorCallBack() {

                    @Override
                    public void timeSelector(int year, int month, int day) {
                        Calendar ca = Calendar.getInstance();
                        // Sets midnight of the chosen day; Calendar treats the month value as
                        // zero-based.
                        ca.set(year, month, day, 0, 0, 0);
                        // This local timeStr hides the field, so the field keeps the first trade
                        // day.
                        String timeStr = DateUtils.DateToString(ca.getTime(), "yyyy-MM-dd");
                        Logger.i("pbBing>>", "timeStr>" + timeStr);
                        // The time is parsed back from the text, so the time of day is dropped.
                        currentTimeLong = DateUtils.dateToLong(timeStr, "yyyy-MM-dd");
                        // Without a query, the stored day changes but the label does not.
                        if(mQueryBean!=null){
                            mBinding.tvTime.setText(timeStr);
                            mQueryBean.setBegin(timeStr.replaceAll("-",""));
                            mQueryBean.setEnd(timeStr.replaceAll("-",""));
                            mHandler.sendEmptyMessage(HISTORY_QUERY_BEGIN);
                        }

                    }

                    @Override
                    public void rangTimeSelector(Long startTime, long endTime) {
                    }
                });
                // A new dialog is built on each click, and the check only avoids showing one that
                // is already added.
                if (!fragment.isAdded()) {
                    fragment.show(_mActivity.getSupportFragmentManager(),
                            CalendarSelectorDialogFragment.class.getName());
                }
                break;

            default:
                break;
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
        // The server query is released and every queued message is removed, so no poll or restart
        // runs after the binding is cleared.
        destroyQuery();
        mHandler.removeCallbacksAndMessages(null);
        // Releases all four reply subscriptions made in initView.
        RxBus.getInstance().UnSubscribe(accountInfoResultSubscription, beginAccountResultSubscription,
                beginAccountQueryResultSubscription, accountInfoQueryResultSubscription);
    }
}
