/*
 * Drives a leader's history screen across four child tabs (account, position, order and trade) by
 * calling TBQuantMutualManager and receiving its replies as RxBus events. initView subscribes to
 * the four result types and requests the account list. The begin reply yields mCurrentId, which is
 * polled every 2 seconds until account info arrives, and that info builds a default query over
 * every local account for the current trade day. Each query is opened with a begin call that
 * yields mQueryId and is polled until summary data arrives; the selected tab then loads page 1 of
 * its list with that id. Date navigation and the filter dialog rerun the query from the stored
 * mQueryBean, and onDestroyView releases the open query and stops all pending work.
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
import com.garriro.common.util.DateUtils;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.widget.CalendarSelectorDialogFragment;
import com.garriro.common.widget.ViewPagerTabIndicator;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.HistoryAccountBean;
import com.garriro.pcmonitor.bean.HistoryAccountInfoBean;
import com.garriro.pcmonitor.bean.HistoryLocalsBean;
import com.garriro.pcmonitor.bean.HistoryQueryBean;
import com.garriro.pcmonitor.bean.HistoryQueryDealBean;
import com.garriro.pcmonitor.bean.HistorySourceBean;
import com.garriro.pcmonitor.databinding.FragmentLeaderMonitorHistoryBinding;
import com.garriro.pcmonitor.manager.TBQuantMutualManager;
import com.garriro.pcmonitor.manager.VipBrokerManager;
import com.garriro.pcmonitor.result.HistoryAccountInfoResult;
import com.garriro.pcmonitor.result.HistoryAccountQueryResult;
import com.garriro.pcmonitor.result.HistoryBeginAccountQueryResult;
import com.garriro.pcmonitor.result.HistoryBeginAccountResult;
import com.garriro.pcmonitor.widget.LeaderHistoryAccountFilterDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

import rx.Subscription;

public class LeaderMonitorHistoryFragment extends BaseBackFragment implements View.OnClickListener {
    private FragmentLeaderMonitorHistoryBinding mBinding;
    private static final String TAG = "pbBing>>";
    /**
     * Message codes for mHandler. Each code maps to one request method in handleMessage, so
     * retries and delayed polls are scheduled by posting the code rather than by calling the
     * method directly.
     */
    private static final int GET_HISTORY_DATA_BEAT = 1;
    private static final int GET_HISTORY_QUERY_DATA_BEAT = 2;
    private static final int GET_TRADE_PAGE_DATA = 3;
    private static final int GET_ORDER_PAGE_DATA = 4;
    private static final int HISTORY_QUERY_BEGIN = 5;
    private static final int GET_POSITION_PAGE_DATA = 6;


    /**
     * Positions of the child fragments in mFragments and of the tabs. getOtherViewData switches on
     * the same values, so the tab order and these constants must stay aligned.
     */
    private static final int HISTORY_ACCOUNT_INDEX = 0;
    private static final int HISTORY_POSITION_INDEX = 1;
    private static final int HISTORY_ORDER_INDEX = 2;
    private static final int HISTORY_TRADE_INDEX = 3;

    private SupportFragment[] mFragments = new SupportFragment[4];
    private int mCurrentSelectedIndex;
    /**
     * Id returned by the account-list begin call; getHistoryAccountInfo polls with it.
     */
    private int mCurrentId;
    /**
     * Id of the currently open history query. -1 means no query is open, and both
     * getHistoryAccountQuery and destroyQuery skip their server call for it; destroyQuery also
     * skips 0.
     */
    private int mQueryId = -1;
    /**
     * Retries made for account info since the last success. handlerAccountInfoResult retries while
     * this is at most 5, so a run of failures gets six more attempts, 2 seconds apart, before
     * polling stops.
     */
    private int tryTimes;
    /**
     * Last query sent. The date buttons and the calendar change only its begin and end days and
     * resend it, so they re-query only after beginSearchHistory has set it.
     */
    private HistoryQueryBean mQueryBean;
    /**
     * Selected day in epoch milliseconds. It starts at the current trade day and is what
     * beginSearchHistory writes into the query, overriding any day already set on the bean.
     */
    private long currentTimeLong;
    /**
     * Current trade day as a yyyyMMdd string from VipBrokerManager, read once when the filter
     * dialog is built.
     */
    private String timeStr;
    /**
     * Bound to the main looper, so every request and every delayed poll runs on the UI thread,
     * where the binding and child fragments can be touched.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GET_HISTORY_DATA_BEAT:
                    getHistoryAccountInfo();
                    break;
                case GET_HISTORY_QUERY_DATA_BEAT:
                    getHistoryAccountQuery();
                    break;
                case GET_TRADE_PAGE_DATA:
                    // Tab switches and new query results always load page 1; later pages come
                    // through the public loadMore methods.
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
            }
        }
    };
    /**
     * Account info from the account-list poll; it feeds the default query in firstLoadData and the
     * choices in the filter dialog.
     */
    private HistorySourceBean mHistorySourceBean;
    private LeaderHistoryAccountFilterDialog mFilterDialog;
    /**
     * Label for the chosen accounts, passed to the account tab with each query result.
     */
    private String mAccountDisplay;
    private Subscription accountInfoResultSubscription;
    private Subscription beginAccountResultSubscription;
    private Subscription beginAccountQueryResultSubscription;
    private Subscription accountInfoQueryResultSubscription;
    /**
     * Set once account info has arrived; after that, tapping the account label opens the filter
     * dialog.
     */
    private boolean historyAccountInfoLoadFinish;

    public static LeaderMonitorHistoryFragment newInstance() {
        Bundle args = new Bundle();
        LeaderMonitorHistoryFragment fragment = new LeaderMonitorHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentLeaderMonitorHistoryBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void toSearchView() {

    }

    @Override
    protected void initView() {
        setTitle("历史记录");
        mBinding.toolbar.imgRightSearch.setVisibility(View.INVISIBLE);
        initFilterView();
        // Looks up an existing position child to tell a fresh start from a restore after
        // recreation. When one is found, the four children are reused by class instead of being
        // added again on top of the restored ones.
        SupportFragment firstFragment = findFragment(LeaderHistoryPositionFragment.class);
        // The account tab is shown first, matching the index passed to loadMultipleRootFragment.
        mCurrentSelectedIndex = 0;
        if (firstFragment == null) {
            mFragments[0] = LeaderHistoryAccountFragment.newInstance();
            mFragments[1] = LeaderHistoryPositionFragment.newInstance();
            mFragments[2] = LeaderHistoryEntrustFragment.newInstance();
            mFragments[3] = LeaderHistoryDealFragment.newInstance();
            loadMultipleRootFragment(R.id.fm_monitor_content, mCurrentSelectedIndex,
                    mFragments[HISTORY_ACCOUNT_INDEX],
                    mFragments[HISTORY_POSITION_INDEX],
                    mFragments[HISTORY_ORDER_INDEX],
                    mFragments[HISTORY_TRADE_INDEX]
            );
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
        String[] tabTexts = new String[]{
                ResourceUtils.getString(R.string.trade_info_account),
                ResourceUtils.getString(R.string.convenient_position),
                ResourceUtils.getString(R.string.pattern_signal),
                ResourceUtils.getString(R.string.trade_deal)};
        mBinding.tabIndicator.setTabTexts(tabTexts);
        mBinding.tabIndicator.setWithIndicator(true);
        mBinding.tabIndicator.setIndicatorGravity(1);
        // No ViewPager is attached; the click listener below switches tabs by showing the chosen
        // child and hiding the current one.
        mBinding.tabIndicator.setViewPager(null);
        mBinding.tabIndicator.setWithDivider(false);
        mBinding.tabIndicator.setup();
        mBinding.tabIndicator.setOnTabClickListener(new ViewPagerTabIndicator.IOnTabClickListener() {
            @Override
            public void onTabClick(int index) {
                // Clicking the current tab does nothing; choosing another tab reloads page 1 of
                // its list for the open query.
                if (index != mCurrentSelectedIndex) {
                    showHideFragment(mFragments[index], mFragments[mCurrentSelectedIndex]);
                    mCurrentSelectedIndex = index;
                    getOtherViewData();
                }
            }
        });
        //注册一些订阅
        beginAccountResultSubscription = RxBus.getInstance().toObservable(HistoryBeginAccountResult.class)
                .subscribe(this::handlerAccountResult);
        // The subscriptions are kept so onDestroyView can release them, and all four are set up
        // before the begin request below is issued so its reply has a subscriber.
        accountInfoResultSubscription = RxBus.getInstance().toObservable(HistoryAccountInfoResult.class)
                .subscribe(this::handlerAccountInfoResult);
        beginAccountQueryResultSubscription = RxBus.getInstance().toObservable(HistoryBeginAccountQueryResult.class)
                .subscribe(this::handlerAccountQueryResult);
        accountInfoQueryResultSubscription = RxBus.getInstance().toObservable(HistoryAccountQueryResult.class)
                .subscribe(this::handlerAccountInfoQueryResult);
        //查询账户信息，用于账户筛选的条件
        TBQuantMutualManager.getInstance().getHistoryAccountBegin();

    }

    /**
     * Requests one page of 20 orders under mQueryId; a fresh load uses page 1.
     */
    private void getOrderPageData(int pageNumber) {
        showProgressBar();
        HistoryQueryDealBean queryDealBean = new HistoryQueryDealBean();
        queryDealBean.setPageNumber(pageNumber);
        queryDealBean.setId(mQueryId);
        queryDealBean.setCountPerpage(20);
        TBQuantMutualManager.getInstance().getHistoryOrderPage(queryDealBean);
    }

    /**
     * Requests one page of 20 trades under mQueryId.
     */
    private void getTradePageData(int pageNumber) {
        showProgressBar();
        HistoryQueryDealBean queryDealBean = new HistoryQueryDealBean();
        queryDealBean.setPageNumber(pageNumber);
        queryDealBean.setId(mQueryId);
        queryDealBean.setCountPerpage(20);
        TBQuantMutualManager.getInstance().getHistoryTradePage(queryDealBean);
    }

    /**
     * Requests one page of 20 positions under mQueryId.
     */
    private void getPositionPageData(int pageNumber) {
        showProgressBar();
        HistoryQueryDealBean historyQueryBean = new HistoryQueryDealBean();
        historyQueryBean.setPageNumber(pageNumber);
        historyQueryBean.setId(mQueryId);
        historyQueryBean.setCountPerpage(20);
        TBQuantMutualManager.getInstance().getHistoryPositionPage(historyQueryBean);
    }

    /**
     * Opens a new query for mQueryBean. The previous server-side query is released first, and any
     * queued summary poll is dropped and mQueryId cleared, so no poll for the old id runs while
     * the new begin call is outstanding.
     */
    private void getHistoryAccountDataBegin() {
        destroyQuery();
        mHandler.removeMessages(GET_HISTORY_QUERY_DATA_BEAT);
        mQueryId = -1;
        showProgressBar();
        TBQuantMutualManager.getInstance().getHistoryAccountQueryBegin(mQueryBean);
    }

    /**
     * Reply to the query begin call. On success it stores the new id and polls for the summary at
     * once; on error it stops the spinner and shows the message, leaving mQueryId at -1.
     */
    private void handlerAccountQueryResult(HistoryBeginAccountQueryResult queryResult) {
        if (TextUtils.isEmpty(queryResult.getErrorMsg())) {
            mQueryId = queryResult.getId();
            mHandler.sendEmptyMessage(GET_HISTORY_QUERY_DATA_BEAT);
        } else {
            hideProgressBar();
            TBToast.show(queryResult.getErrorMsg());
        }
    }

    /**
     * Reply to the account-info poll. Success needs an empty error message and non-null data.
     * Anything else, including an error that was already shown as a toast, counts as a failed
     * attempt and is retried.
     */
    private void handlerAccountInfoResult(HistoryAccountInfoResult accountInfoResult) {
        hideProgressBar();
        if (!TextUtils.isEmpty(accountInfoResult.getErrorMsg())) {
            TBToast.show(accountInfoResult.getErrorMsg());
        }
        if (TextUtils.isEmpty(accountInfoResult.getErrorMsg()) && accountInfoResult.getSourceBean().getData() != null) {
            mHistorySourceBean = accountInfoResult.getSourceBean();
            historyAccountInfoLoadFinish = true;
            //拿到数据开始第一次的拉取
            firstLoadData();
            // The counter is reset after firstLoadData, so a later run of failures again gets the
            // full retry budget.
            tryTimes = 0;
        } else {
            //有限次数轮询请求账户信息
            if (tryTimes <= 5) {
                tryTimes++;
                mHandler.sendEmptyMessageDelayed(GET_HISTORY_DATA_BEAT, 2000);
            }

        }
    }

    /**
     * Asks for account info under the id from the account-list begin call; the reply arrives as
     * HistoryAccountInfoResult.
     */
    private void getHistoryAccountInfo() {
        HistoryAccountBean accountBean = new HistoryAccountBean();
        accountBean.setId(mCurrentId);
        TBQuantMutualManager.getInstance().getHistoryAccounts(accountBean);
    }

    /**
     * Polls the summary of the open query. It does nothing while no id is open, which also covers
     * an early tap on the account label that posts this message.
     */
    private void getHistoryAccountQuery() {
        if (mQueryId != -1) {
            HistoryAccountBean accountBean = new HistoryAccountBean();
            accountBean.setId(mQueryId);
            TBQuantMutualManager.getInstance().getHistoryAccountsQuery(accountBean);
        }
    }

    /**
     * Reply to the account-list begin call. After a success, the first account-info poll is
     * delayed by 2 seconds.
     */
    private void handlerAccountResult(HistoryBeginAccountResult beginAccountResult) {
        if (TextUtils.isEmpty(beginAccountResult.getErrorMsg())) {
            //保存请求id
            mCurrentId = beginAccountResult.getId();
            Logger.i(TAG, "currentId>" + mCurrentId);
            mHandler.sendEmptyMessageDelayed(GET_HISTORY_DATA_BEAT, 2000);
        } else {
            hideProgressBar();
            // One specific error text is replaced with a localized timeout message; any other text
            // is shown as received.
            if (beginAccountResult.getErrorMsg().equals("recv response timeout")) {
                TBToast.show(ResourceUtils.getString(R.string.data_out_time));
            } else {
                TBToast.show(beginAccountResult.getErrorMsg());
            }
        }
    }

    /**
     * Reply to the summary poll. Data goes to the account tab, and then the current tab fetches
     * its first page. There is no retry count here, so polling repeats every 2 seconds until data
     * arrives or a new query or onDestroyView removes the queued message.
     */
    private void handlerAccountInfoQueryResult(HistoryAccountQueryResult result) {
        if (TextUtils.isEmpty(result.getErrorMsg()) && result.getBean().getData() != null) {
            hideProgressBar();
            ((LeaderHistoryAccountFragment) mFragments[0]).setData(result.getBean(), mAccountDisplay);
            getOtherViewData();
        } else {
            //尝试轮询直到拿到数据
            mHandler.sendEmptyMessageDelayed(GET_HISTORY_QUERY_DATA_BEAT, 2000);
        }
    }

    /**
     * The account tab needs no extra request because its data comes with the summary; the other
     * tabs post a message that fetches page 1.
     */
    private void getOtherViewData() {
        switch (mCurrentSelectedIndex) {
            case HISTORY_ACCOUNT_INDEX:

                break;
            case HISTORY_POSITION_INDEX:
                mHandler.sendEmptyMessage(GET_POSITION_PAGE_DATA);
                break;
            case HISTORY_ORDER_INDEX:
                mHandler.sendEmptyMessage(GET_ORDER_PAGE_DATA);
                break;
            case HISTORY_TRADE_INDEX:
                mHandler.sendEmptyMessage(GET_TRADE_PAGE_DATA);
                break;
        }
    }

    /**
     * Built only once. The trade day read here sets both timeStr and the starting currentTimeLong,
     * and the dialog's callback starts a search with the accounts the user picks.
     */
    private void initFilterView() {
        if (mFilterDialog == null) {
            timeStr = VipBrokerManager.getInstance().getCurrentTradDay();
            currentTimeLong = DateUtils.dateToLong(timeStr, "yyyyMMdd");
            mFilterDialog = LeaderHistoryAccountFilterDialog.newInstance(currentTimeLong);
            mFilterDialog.setCallBack(new LeaderHistoryAccountFilterDialog.FilterCallBack() {
                @Override
                public void requestData(HistoryQueryBean queryBean, String accountDisplay) {
                    beginSearchHistory(queryBean, accountDisplay);
                }
            });
        }
    }

    /**
     * Builds the default query from the loaded account info: every local account, sorted by
     * display name and marked selected, for the current trade day with close-settle off. With
     * three accounts the label becomes 多账户(3); with one account it is that account's display name.
     */
    private void firstLoadData() {
        HistoryQueryBean queryBean = new HistoryQueryBean();
        queryBean.setBegin(timeStr);
        queryBean.setEnd(timeStr);
        queryBean.setCloseSettle(false);
        String accountDisplay = "";
        List<HistoryLocalsBean> locals = mHistorySourceBean.getData().getLocals();
        // Sorting by display name decides which account's source mode is copied into the query
        // below.
        Collections.sort(locals, new Comparator<HistoryLocalsBean>() {
            @Override
            public int compare(HistoryLocalsBean historyLocalsBean1, HistoryLocalsBean historyLocalsBean2) {
                return historyLocalsBean1.getDisplay().compareTo(historyLocalsBean2.getDisplay());
            }
        });
        List<HistoryLocalsBean> resultBean = new ArrayList<>();
        for (HistoryLocalsBean localsBean : locals) {
            localsBean.setSelected(true);
            resultBean.add(localsBean);
        }

        if (resultBean.size() > 0) {
            queryBean.setSourceMode(resultBean.get(0).getSourceMode());
            List<HistoryAccountInfoBean> account = new ArrayList<>();
            for (HistoryLocalsBean localsBean : resultBean) {
                account.add(localsBean.getAccount());
            }
            if (account.size() == 0) {
                return;
            }
            queryBean.setAccounts(account);
            if (resultBean.size() == 1) {
                accountDisplay = resultBean.get(0).getDisplay();
            } else {
                accountDisplay = "多账户(" + resultBean.size() + ")";
            }
        } else {
            // When there are no local accounts, the search still runs after this toast, with an
            // empty label and no accounts set on the query.
            TBToast.show("本地记录无可用账户");
        }
        beginSearchHistory(queryBean, accountDisplay);
    }

    /**
     * Shows the label (or the default text when it is empty) and the selected day, then overwrites
     * the bean's days with currentTimeLong as yyyyMMdd, so the day on screen wins over whatever
     * the caller set. The stored query and label are reused by date navigation and by query
     * results, and the begin call itself runs through the handler.
     */
    private void beginSearchHistory(HistoryQueryBean queryBean, String accountDisplay) {
        mBinding.tvAccount.setText(TBTextUtils.getTextWithDefault(accountDisplay));
        mBinding.tvTime.setText(DateUtils.doLong2String(currentTimeLong, "yyyy-MM-dd"));
        String selectTime = DateUtils.doLong2String(currentTimeLong, "yyyyMMdd");
        queryBean.setBegin(selectTime);
        queryBean.setEnd(selectTime);
        mQueryBean = queryBean;
        mAccountDisplay = accountDisplay;
        mHandler.sendEmptyMessage(HISTORY_QUERY_BEGIN);
    }

    /**
     * Releases the open query on the server; ids 0 and -1 are treated as no open query.
     */
    private void destroyQuery() {
        if (mQueryId != 0 && mQueryId != -1) {
            HistoryAccountBean accountBean = new HistoryAccountBean();
            accountBean.setId(mQueryId);
            TBQuantMutualManager.getInstance().destroyQueryData(accountBean);
        }
    }

    /**
     * Public entry points for loading further pages of each list under the open query.
     */
    public void loadMoreEntrustOrderData(int pageNumber) {
        getOrderPageData(pageNumber);
    }

    public void loadMoreDealOrderData(int pageNumber) {
        getTradePageData(pageNumber);
    }

    public void loadMorePositionData(int pageNumber) {
        getPositionPageData(pageNumber);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Previous trading day. currentTimeLong moves back even when no query exists yet, and the
        // query re-runs only once mQueryBean is set. The shown yyyy-MM-dd text has its dashes
        // removed to give the yyyyMMdd form that the query uses.
        if (id == R.id.img_last) {
            long lastTradeDay = VipBrokerManager.getInstance().getLastTradDay(currentTimeLong);
            currentTimeLong = lastTradeDay;
            if (mQueryBean != null) {
                String last = DateUtils.doLong2String(lastTradeDay, "yyyy-MM-dd");
                mBinding.tvTime.setText(last);
                mQueryBean.setBegin(last.replaceAll("-", ""));
                mQueryBean.setEnd(last.replaceAll("-", ""));
                mHandler.sendEmptyMessage(HISTORY_QUERY_BEGIN);
            } else {
                TBToast.show("请选择账户后重试");
            }
        } else if (id == R.id.img_next) {
            Long next = VipBrokerManager.getInstance().getNextTradeDay(currentTimeLong);
            // The next trading day is refused when it lies more than 24 hours (86,400,000 ms) past
            // the device clock; currentTimeLong advances only when the day is accepted.
            if (next > (System.currentTimeMillis() + 24 * 60 * 60 * 1000)) {
                TBToast.show("已无更多数据");
                return;
            } else {
                currentTimeLong = next;
            }
            if (mQueryBean != null) {
                String nextTime = DateUtils.doLong2String(next, "yyyy-MM-dd");
                mBinding.tvTime.setText(nextTime);
                mQueryBean.setBegin(nextTime.replaceAll("-", ""));
                mQueryBean.setEnd(nextTime.replaceAll("-", ""));
                mHandler.sendEmptyMessage(HISTORY_QUERY_BEGIN);
            } else {
                TBToast.show("请选择账户后重试");
            }
        } else if (id == R.id.tvTitleAccount || id == R.id.tv_account) {
            // The filter dialog opens only after account info has loaded, and only if it is not
            // already added. Before that, a summary poll is posted, which does nothing until a
            // query id exists.
            if (historyAccountInfoLoadFinish && mHistorySourceBean.getData() != null) {
                if (mFilterDialog != null && !mFilterDialog.isAdded()) {
                    mFilterDialog.setAccountInfo(mHistorySourceBean);
                    mFilterDialog.show(_mActivity.getSupportFragmentManager(),
                            "LeaderHistoryAccountFilterDialog");
                }
            } else {
                TBToast.show("数据正在加载中，请稍后尝试");
                mHandler.sendEmptyMessage(GET_HISTORY_QUERY_DATA_BEAT);
            }
        } else if (id == R.id.tv_time) {
            // Single-day calendar that starts at currentTimeLong and is given the trading-day list
            // set below.
            CalendarSelectorDialogFragment dialogFragment = CalendarSelectorDialogFragment
                    .newInstance(true, currentTimeLong, "");
            dialogFragment.setTimeSelectorCallBack(new CalendarSelectorDialogFragment.ITimeSelectorCallBack() {
                @Override
                public void timeSelector(int year, int month, int day) {
                    Calendar instance = Calendar.getInstance();
                    // The picked day is set to 00:00:00 and then formatted and parsed back, which
                    // also drops any leftover milliseconds, so currentTimeLong becomes that day's
                    // midnight. This local timeStr hides the field of the same name, which keeps
                    // the trade day.
                    instance.set(year, month, day, 0, 0, 0);
                    Date time = instance.getTime();
                    String timeStr = DateUtils.DateToString(time, "yyyy-MM-dd");
                    Logger.i(TAG, "timeStr>" + timeStr);
                    currentTimeLong = DateUtils.dateToLong(timeStr,"yyyy-MM-dd");
                    // When there is no query yet, the picked day is only stored; the next
                    // beginSearchHistory uses it.
                    if (mQueryBean != null) {
                        mBinding.tvTime.setText(timeStr);
                        mQueryBean.setBegin(timeStr.replaceAll("-", ""));
                        mQueryBean.setEnd(timeStr.replaceAll("-", ""));
                        mHandler.sendEmptyMessage(HISTORY_QUERY_BEGIN);
                    }
                }

                @Override
                public void rangTimeSelector(Long start, long end) {
                }
            });
            dialogFragment.setTradingDays(VipBrokerManager.getInstance().getTradingDay());
            if (!dialogFragment.isAdded()) {
                dialogFragment.show(_mActivity.getSupportFragmentManager(),
                        CalendarSelectorDialogFragment.class.getName());
            }
        }

    }

    /**
     * The binding is cleared, and then every queued handler message is removed, so no poll reaches
     * the null binding or sends a request after the view is gone. The open query is released and
     * the subscriptions end, so no further result reaches this fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
        destroyQuery();
        mHandler.removeCallbacksAndMessages(null);
        RxBus.getInstance().UnSubscribe(accountInfoResultSubscription, beginAccountResultSubscription
                , beginAccountQueryResultSubscription, accountInfoQueryResultSubscription);
    }

}
