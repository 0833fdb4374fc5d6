/*
 * Shows the day's trades for a set of accounts in a table and keeps the table current by polling.
 * Once the embedded table reports it has loaded, a first page is requested through the manager.
 * Results come back asynchronously over the event bus and are appended. Each result either
 * triggers the request for the next page or, after the last page, has the rows sorted and pushed
 * into the table. All requests go through one main-thread handler message, which acts only while
 * the page is visible, and a full reload is scheduled five seconds after each completed pass.
 */
package com.garriro.pcmonitor.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.common.base.BaseBackFragment;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.recycler.excel.ExcelBean;
import com.garriro.common.recycler.excel.ExcelMoreBean;
import com.garriro.common.recycler.excel.IExcelCallBack;
import com.garriro.common.recycler.excel.IExcelLoadCallBack;
import com.garriro.common.recycler.excel.TableData;
import com.garriro.common.recycler.excel.TbExcelFragment;
import com.garriro.common.util.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.database.dao.TableTitleBean;
import com.garriro.field.TbQuantAccountBean;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.LeaderTraderBean;
import com.garriro.pcmonitor.bean.TbQuantDealBean;
import com.garriro.pcmonitor.body.LeaderHisIdPageBody;
import com.garriro.pcmonitor.body.LeaderPageBody;
import com.garriro.pcmonitor.body.LeaderPageTraderResult;
import com.garriro.pcmonitor.databinding.FragmentLeaderPageTraderBinding;
import com.garriro.pcmonitor.manager.TBQuantMutualManager;
import com.garriro.pcmonitor.widget.DealDataDetailFragment;
import com.garriro.pcmonitor.widget.LeaderEntrustFilterDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import rx.Subscription;

/**
 * Desc: 成交页面
 */

public class LeaderPageTraderFragment extends BaseBackFragment implements IExcelCallBack, IExcelLoadCallBack {

    private static final String TAG = "Trader pbBing>>";

    /**
     * Handler message code for requesting a page; every schedule and cancel in this class uses it,
     * and the handler ignores other codes.
     */
    private static final int REFRESH_TRADER_DATA = 9029;
    private FragmentLeaderPageTraderBinding mBinding;

    /**
     * Column definitions read from the table JSON in initView; each row gets one cell per entry,
     * in this order.
     */
    private List<TableTitleBean> titleBeans;

    /**
     * UI
     */
    private TbExcelFragment mExcelFragment;

    /**
     * data
     */
    private List<LeaderTraderBean> mShowOrderList;
    /**
     * Rows gathered across the pages of one pass; cleared when a page arrives while the offset is
     * still 0, i.e. the first page.
     */
    private List<LeaderTraderBean> mAllOrderList;

    /**
     * Taken from every successful result and sent as the id of each follow-up page request, which
     * carries no account filter of its own.
     */
    private int mMsgId; //消息序列号,校验分页查询
    /**
     * Set once the table fragment reports it has loaded; until then becoming visible schedules
     * nothing.
     */
    private boolean isLoadFinish;
    /**
     * Page size sent with every request, first page and follow-ups alike.
     */
    private int mCountPerPage = 100;
    /**
     * Offset of the next page: 0 selects a fresh filtered query, any other value a follow-up by
     * mMsgId. It is reset to 0 after the last page of a pass.
     */
    private int mCurrentPosition = 0;

    private Subscription mDealListSubscription;

    private LeaderEntrustFilterDialog mFilterDialog;
    private List<TbQuantAccountBean> mAccountBeans;
    /**
     * Indexes of the accounts ticked in the filter; starts empty and is rebuilt only by
     * filterDealOrder.
     */
    private List<Long> mSelectedIndexes;


    /**
     * 主线程handler
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages that arrive while the page is hidden are dropped rather than deferred;
            // onSupportVisible posts a new one.
            if (msg.what == REFRESH_TRADER_DATA && isSupportVisible()) {
                loadTradeDataByPage( mSelectedIndexes);
            }
        }
    };

    /**
     * New
     */
    public static LeaderPageTraderFragment newInstance(List<TbQuantAccountBean> accountBeans) {
        Bundle args = new Bundle();
        LeaderPageTraderFragment fragment = new LeaderPageTraderFragment();
        // The cast requires the caller to pass an ArrayList of Parcelable beans, otherwise it
        // throws ClassCastException.
        args.putParcelableArrayList("object_list", (ArrayList<? extends Parcelable>) accountBeans);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Override
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAccountBeans = getArguments().getParcelableArrayList("object_list");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentLeaderPageTraderBinding.inflate(inflater, container, false);
        Logger.i(TAG, "pageTrader");
        return mBinding.getRoot();
    }

    @Override
    protected void toSearchView() {
        // The dialog is built once and reused, so its callback and account list persist across
        // openings.
        if(mFilterDialog == null){
            mFilterDialog = LeaderEntrustFilterDialog.newInstance(false);
            mFilterDialog.setCallBack(new LeaderEntrustFilterDialog.FilterCallBack() {
                @Override
                public void filterResult(boolean isAll, boolean isTodayOnly, boolean isWaitTrade, boolean isSuspend) {
                    // The four flags are ignored; the filter comes only from each account's
                    // isSelected state in mAccountBeans, the same list object handed to the dialog
                    // below.
                    filterDealOrder(); //处理简单查询
                }
            });
        }

        // Prevents showing the dialog a second time if the search action fires while it is already
        // open.
        if(!mFilterDialog.isAdded()){
            mFilterDialog.show(_mActivity.getSupportFragmentManager(),"LeaderPositionFilterDialog");
            mFilterDialog.setAccountList(mAccountBeans);
        }

    }

    @Override
    protected void initView() {
        setTitle("当日成交");
        mShowOrderList = new ArrayList<>();
        mAllOrderList = new ArrayList<>();
        mSelectedIndexes = new ArrayList<>();
        titleBeans = Utils.analysisTableString("TodayTraderTable.json");
        mExcelFragment = new TbExcelFragment();
        List<ExcelMoreBean> moreBeans = new ArrayList<>();
        moreBeans.add(new ExcelMoreBean(0, "详情"));
        mExcelFragment.setTableDataAndListener("品种", titleBeans, moreBeans, this, this);
        loadRootFragment(R.id.fmContent, mExcelFragment);

        // Every LeaderPageTraderResult posted on the bus lands here, including pages requested
        // before a filter change; the subscription lives until onDestroy.
        mDealListSubscription = RxBus.getInstance().toObservable(LeaderPageTraderResult.class)
                .subscribe(this::handlerDealListResult);


    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Resumes polling shortly after the page returns; the isLoadFinish check keeps a request
        // from going out before the table has reported it is loaded.
        if (isLoadFinish) {
            mHandler.sendEmptyMessageDelayed(REFRESH_TRADER_DATA,100);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Cancels the pending page request or 5-second refresh so nothing is requested while
        // hidden.
        mHandler.removeMessages(REFRESH_TRADER_DATA);
    }

    /**
     * 初始加载和刷新,需要主动请求数据
     */
    private void loadTradeDataByPage(List<Long> indexList) {
        // The first page carries the page size, offset 0 and the account filter; later pages carry
        // only the size, the offset and the id returned with the previous page.
        if(mCurrentPosition == 0){
            LeaderPageBody leaderPageBody = new LeaderPageBody();
            LeaderPageBody.PageBean pageBean = new LeaderPageBody.PageBean(mCountPerPage,mCurrentPosition);
            LeaderPageBody.CondBean condBean = new LeaderPageBody.CondBean(indexList);
            leaderPageBody.setPage(pageBean);
            leaderPageBody.setCond(condBean);
            TBQuantMutualManager.getInstance().getPageTrader(leaderPageBody);
        }else {
            LeaderHisIdPageBody leaderHisIdPageBody = new LeaderHisIdPageBody();
            LeaderHisIdPageBody.PageBean pageBean = new LeaderHisIdPageBody.PageBean(mCountPerPage,mCurrentPosition);
            leaderHisIdPageBody.setPage(pageBean);
            leaderHisIdPageBody.setId(mMsgId);
            TBQuantMutualManager.getInstance().getPageTraderById(leaderHisIdPageBody);
        }
    }

    private void filterDealOrder() {
        mSelectedIndexes.clear();
        for(TbQuantAccountBean accountBean:mAccountBeans) {
            if(accountBean.isSelected())
                mSelectedIndexes.add(accountBean.getIndex());
        }
        // Drops any pending refresh or page request so the new filter is sent at once, without an
        // older request following it.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessage(REFRESH_TRADER_DATA);
    }

    private void handlerDealListResult(LeaderPageTraderResult dealResult) {
        // An empty error message means the page arrived successfully.
        if(TextUtils.isEmpty(dealResult.getErrMsg())){
            if(mCurrentPosition == 0){
                // A page at offset 0 starts a new pass, so the rows of the previous pass are
                // discarded only now, when the first page arrives, rather than when the request is
                // sent.
                mAllOrderList.clear();
            }
            mMsgId = dealResult.getId();
            mAllOrderList.addAll(dealResult.getDatas());
            //如果接收完毕,则刷新
            Integer position = dealResult.getPosition();
            // -1 means the last page has arrived. Any other value is where the next page starts,
            // and that page is requested at once while the page is shown.
            if(position == -1){
                filterTraderOrder();
            }else {
                mCurrentPosition = position;
                mHandler.sendEmptyMessage(REFRESH_TRADER_DATA);
            }
        }else{
            // On error no further request is scheduled, so polling pauses until the page becomes
            // visible again or the filter is applied.
            hideProgressBar();
            TBToast.show(dealResult.getErrMsg());
        }
    }

    /**
     * 排序交易列表并刷新表格
     */
    private void filterTraderOrder() {
        hideProgressBar();

        // The sorted copy is kept apart because onItemMoreClicked looks rows up in the same list
        // the table was built from.
        mShowOrderList.clear();
        mShowOrderList.addAll(mAllOrderList);
        if(!mShowOrderList.isEmpty()) {
            // Two passes rely on Collections.sort being stable: the second orders by exchange
            // timestamp, newest first, and rows with equal timestamps keep the user-code order
            // from the first. For example A@5, B@9, A@9 becomes A@5, A@9, B@9 after the first pass
            // and A@9, B@9, A@5 after the second.
            Collections.sort(mShowOrderList, new Comparator<LeaderTraderBean>() {
                @Override
                public int compare(LeaderTraderBean bean1, LeaderTraderBean bean2) {
                    return bean1.getUserCode().compareTo(bean2.getUserCode());
                }
            });
            Collections.sort(mShowOrderList, new Comparator<LeaderTraderBean>() {
                @Override
                public int compare(LeaderTraderBean bean1, LeaderTraderBean bean2) {
                    return Long.compare(bean2.getExchTimestamp(), bean1.getExchTimestamp());
                }
            });
        }

        //初始化,然后刷新excel
        List<TableData> tableDataList = new ArrayList<>();
        int countSize = mShowOrderList.size();
        for (int i = 0; i < countSize; i++) {
            LeaderTraderBean leaderTrader = mShowOrderList.get(i);
            TableData tableData = new TableData();
            tableData.setId(leaderTrader.getLocalOrderId());  //本地委托序号
            tableData.setName(leaderTrader.getCodeName());
            // The row's position in the timestamp order, recorded as its default sort index.
            tableData.setDefaultSortIndex(i);
            List<ExcelBean> contentBeans = new ArrayList<>();
            // One cell per column, built by the bean from the column definition, so cells line up
            // with titleBeans.
            for (int j = 0; j < titleBeans.size(); j++) {
                TableTitleBean titleBean = titleBeans.get(j);
                ExcelBean excelBean = leaderTrader.getExeBean(titleBean);
                contentBeans.add(excelBean);
            }
            tableData.setContentBeans(contentBeans);
            tableDataList.add(tableData);
        }
        mExcelFragment.refreshData(tableDataList, false);
        //5秒后重新请求
        mCurrentPosition = 0;
        // Clears any other pending message first so exactly one refresh is queued; the offset
        // reset just above makes that refresh start a new pass.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessageDelayed(REFRESH_TRADER_DATA,5000);
    }

    @Override
    public void onLoadFinish() {
        isLoadFinish = true;
        // First request of the page's life; it goes out with whatever accounts are selected, an
        // empty list until the filter dialog is used.
        loadTradeDataByPage( mSelectedIndexes);
    }

    @Override
    public void onItemClicked(TableData tableData) {

    }

    @Override
    public void onItemLongClicked(TableData tableData, int position) {

    }

    @Override
    public void onItemMoreClicked(TableData tableData, ExcelMoreBean bean) {
        LeaderTraderBean dealBean = null;
        for (LeaderTraderBean tbQuantDealBean : mShowOrderList) {
            // Rows are matched by local order id, the id set on each TableData when the table was
            // built; with duplicate ids the first row in sorted order wins.
            if (tbQuantDealBean.getLocalOrderId().equals(tableData.getId())) {
                dealBean = tbQuantDealBean;
                break;
            }
        }
        // Nothing is shown if no row matches, for example after a refresh replaced the list.
        if (dealBean == null) return;
        // Fields are copied one by one into the deal bean type that the detail dialog accepts.
        TbQuantDealBean copyDeal = new TbQuantDealBean();
        copyDeal.setUserCode(dealBean.getUserCode());
        copyDeal.setIndex(dealBean.getIndex());
        copyDeal.setCodeExch(dealBean.getCodeExch());
        copyDeal.setHashCode(dealBean.getHashCode());
        copyDeal.setSide(dealBean.getSide());
        copyDeal.setCombOffset(dealBean.getCombOffset());
        copyDeal.setHedge(dealBean.getHedge());
        copyDeal.setPrice(dealBean.getPrice());
        copyDeal.setVolume(dealBean.getVolume());
        copyDeal.setExchTimestamp(dealBean.getExchTimestamp());
        copyDeal.setFillId(dealBean.getFillId());
        copyDeal.setLocalOrderId(dealBean.getLocalOrderId());
        copyDeal.setOrderId(dealBean.getOrderId());
        copyDeal.setSource(dealBean.getSource());
        copyDeal.setCodeName(dealBean.getCodeName());
        DealDataDetailFragment fragment = DealDataDetailFragment.newListInstance(copyDeal);
        fragment.show(_mActivity.getSupportFragmentManager(), "DealDataDetailFragment");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the polling loop and the bus subscription so no message or result reaches the
        // fragment after destruction.
        mHandler.removeCallbacksAndMessages(null);
        RxBus.getInstance().UnSubscribe(mDealListSubscription);
    }
}
