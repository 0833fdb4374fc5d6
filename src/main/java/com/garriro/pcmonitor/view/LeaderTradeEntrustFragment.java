/*
 * Shows the day's orders for the selected accounts in a table and lets the user cancel one order
 * or all shown orders. initView subscribes to RxBus for order-list results and cancel results.
 * Each order list is narrowed to the parent fragment's selected accounts and sorted.
 * filterEntrustOrder then applies the status toggles from the filter dialog, builds the table rows
 * and passes them to the embedded TbExcelFragment. A main-thread Handler asks TBQuantMutualManager
 * for the order list when the fragment becomes visible, and each redraw schedules the next request
 * 3 seconds later. Cancel actions pass through a confirm dialog to cancelNormalOrder.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garriro.common.base.BaseBackFragment;
import com.garriro.common.model.body.TbQuantCancelNormalOrderBody;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.recycler.excel.ExcelBean;
import com.garriro.common.recycler.excel.ExcelMoreBean;
import com.garriro.common.recycler.excel.IExcelCallBack;
import com.garriro.common.recycler.excel.TableData;
import com.garriro.common.recycler.excel.TbExcelFragment;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.common.widget.dialog.AlertMessageDialogFragment;
import com.garriro.database.dao.TableTitleBean;
import com.garriro.field.TbQuantAccountBean;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.TbQuantOrderBean;
import com.garriro.pcmonitor.body.LeaderPageHandlerMoreResult;
import com.garriro.pcmonitor.databinding.FragmentLeaderTradeEntrustBinding;
import com.garriro.pcmonitor.manager.TBQuantMutualManager;
import com.garriro.pcmonitor.result.EntrustListResult;
import com.garriro.pcmonitor.trade.TradeBottomInfoFragment;
import com.garriro.pcmonitor.widget.LeaderEntrustFilterDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import rx.Subscription;

/**
 * 委托列表
 */
public class LeaderTradeEntrustFragment extends BaseBackFragment implements IExcelCallBack {
    private final static String TAG = "pbBing>>";
    private FragmentLeaderTradeEntrustBinding mBinding;
    private boolean showTitle;
    private Subscription mEntrustListSubscription;
    private Subscription mLeaderHandlerMoreSubscription;
    private List<TableTitleBean> titleBeans;
    private TbExcelFragment mExcelFragment;
    private LeaderEntrustFilterDialog mFilterDialog;
    /**
     * Status toggles set by the filter dialog callback; initView sets all four to true, so every
     * known status is shown at first.
     */
    private boolean mShowSubmit, mShowFinish, mShowCancel, mShowUnusable;
    /**
     * The only message code the handler acts on; it triggers a fresh order-list request.
     */
    private static final int REFRESH_ENTRUST_DATA = 9028;
    /**
     * Rebuilt from the parent fragment on every list result; an account's isSelected flag decides
     * whether its orders are kept.
     */
    private List<TbQuantAccountBean> mAccountBeans = new ArrayList<>();
    /**
     * Orders of selected accounts, newest first, rebuilt by handlerEntrustListResult; single
     * cancels look orders up here.
     */
    private List<TbQuantOrderBean> mAllOrderList;
    /**
     * The orders that pass the account and status filters, in table row order; cancel-all reads
     * from this list.
     */
    private List<TbQuantOrderBean> mShowOrderList;
    private TbQuantOrderBean mSelectedBean = null;

    /**
     * The handler is bound to the main looper, so the delayed poll and the table redraw it leads
     * to run on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // A message that arrives while the fragment is hidden is ignored, so polling stops
            // until onSupportVisible sends a new one.
            if (msg.what == REFRESH_ENTRUST_DATA && isSupportVisible()) {
                TBQuantMutualManager.getInstance().getOrderList();
            }
        }
    };

    /**
     * The cast throws ClassCastException if the list is not an ArrayList; a null list is simply
     * left out of the arguments.
     */
    public static LeaderTradeEntrustFragment newInstance(List<TbQuantAccountBean> list, boolean showTitle) {
        Bundle args = new Bundle();
        LeaderTradeEntrustFragment fragment = new LeaderTradeEntrustFragment();
        if (list != null) {
            args.putParcelableArrayList("object_list", (ArrayList<? extends Parcelable>) list);
        }
        args.putBoolean("keyBoolean", showTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments returns null unless the fragment was built through newInstance, and this
        // line would then throw.
        showTitle = getArguments().getBoolean("keyBoolean");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = FragmentLeaderTradeEntrustBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void toSearchView() {
        // The dialog and its callback are created once and reused every time the search view is
        // opened.
        if (mFilterDialog == null) {
            mFilterDialog = LeaderEntrustFilterDialog.newInstance(true);
            mFilterDialog.setCallBack(new LeaderEntrustFilterDialog.FilterCallBack() {
                @Override
                public void filterResult(boolean submit, boolean finish, boolean cancel, boolean unusable) {
                    mShowSubmit = submit;
                    mShowFinish = finish;
                    mShowCancel = cancel;
                    mShowUnusable = unusable;
                    filterEntrustOrder();
                }
            });
        }
        // The isAdded check stops repeated taps from showing the dialog twice; the account list is
        // handed over after show is called.
        if (!mFilterDialog.isAdded()) {
            mFilterDialog.show(_mActivity.getSupportFragmentManager(), "LeaderPositionFilterDialog");
            if (mAccountBeans != null){
                mFilterDialog.setAccountList(mAccountBeans);
            }
        }
    }

    /**
     * Requires initView to have run, since it uses the two lists, titleBeans and mExcelFragment;
     * mShowOrderList is cleared and refilled in place.
     */
    private void filterEntrustOrder() {
        mShowOrderList.clear();
        List<TbQuantOrderBean> mLocalOrderList = new ArrayList<>();
        // An order is kept only if its index matches an account and that account is selected; an
        // order with no matching account is dropped.
        if (mAccountBeans != null) {
            for (TbQuantOrderBean orderBean:mAllOrderList) {
                if (isAccountAdd(orderBean.getIndex())) {
                    mLocalOrderList.add(orderBean);
                }
            }
        } else {
            mLocalOrderList.addAll(mAllOrderList);
        }
        // Status codes 1 and 2 are grouped as submitted, 3 as unusable, 4 and 5 as finished, and 6
        // and 7 as cancelled. Any other status is never shown, and a status 5 order is dropped
        // when mShowFinish is false.
        for (TbQuantOrderBean orderBean : mLocalOrderList) {
            switch (orderBean.getStatus()) {
                case 1:
                case 2:
                    if (mShowSubmit) {
                        mShowOrderList.add(orderBean);
                    }
                    break;
                case 3:
                    if (mShowUnusable) {
                        mShowOrderList.add(orderBean);
                    }
                    break;
                case 4:
                case 5:
                    if (mShowFinish) {
                        mShowOrderList.add(orderBean);
                    }
                    break;
                case 6:
                case 7:
                    if (mShowCancel) {
                        mShowOrderList.add(orderBean);
                    }
                    break;
            }
        }
        //排序后 上次选中状态未变
        if (mShowOrderList.size() > 0 && mSelectedBean != null) {
            for (TbQuantOrderBean bean : mShowOrderList) {
                if (mSelectedBean.getLocalOrderId().equals(bean.getLocalOrderId())) {
                    bean.setSelected(true);
                    break;
                }
            }
        }
        List<TableData> tableDataList = new ArrayList<>();
        int size = mShowOrderList.size();
        // Each row's default sort index is its position here, so the table can restore the time
        // order after a column sort.
        for (int j = 0; j < size; j++) {
            TbQuantOrderBean orderBean = mShowOrderList.get(j);
            TableData tableData = new TableData();
            tableData.setId(orderBean.getLocalOrderId());
            tableData.setName(orderBean.getCodeName());
            //保证排序时不变动
            tableData.setDefaultSortIndex(j);
            List<ExcelBean> contentBeans = new ArrayList<>();
            // Cells are built in titleBeans order, so each cell lines up with the column title at
            // the same index.
            for (int i = 0; i < titleBeans.size(); i++) {
                contentBeans.add(orderBean.getExeBean(titleBeans.get(i)));
            }
            tableData.setContentBeans(contentBeans);
            tableDataList.add(tableData);
        }
        mExcelFragment.refreshData(tableDataList, false);
        // Pending messages are removed before the next poll is scheduled, so at most one refresh
        // is queued even when results arrive quickly.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessageDelayed(REFRESH_ENTRUST_DATA, 3000);
    }

    /**
     * Returns the isSelected flag of the first account whose index equals the argument, or false
     * when none matches.
     */
    private boolean isAccountAdd(long hashCode) {
        boolean result = false;
        for (int i = 0; i < mAccountBeans.size(); i++) {
            if (hashCode == mAccountBeans.get(i).getIndex()) {
                result = mAccountBeans.get(i).isSelected();
                break;
            }
        }
        return result;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Requests the list right away on becoming visible, rather than waiting for the 3-second
        // cycle.
        mHandler.sendEmptyMessage(REFRESH_ENTRUST_DATA);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Drops the queued poll so no requests are made while the fragment is hidden.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void initView() {
        mBinding.toolbar.toolbar.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        setTitle("当日委托");
        // The lists and the table are created before the RxBus subscriptions below, so a result
        // that arrives early finds them ready.
        mShowOrderList = new ArrayList<>();
        mAllOrderList = new ArrayList<>();
        parseTableData();

        mShowSubmit = true;
        mShowFinish = true;
        mShowCancel = true;
        mShowUnusable = true;
        mEntrustListSubscription = RxBus.getInstance().toObservable(EntrustListResult.class)
                .subscribe(entrustListResult -> {
                    handlerEntrustListResult(entrustListResult);
                });
        mLeaderHandlerMoreSubscription = RxBus.getInstance().toObservable(LeaderPageHandlerMoreResult.class)
                .subscribe(leaderPageHandlerMoreResult -> {
                    handlerMoreResult(leaderPageHandlerMoreResult);
                });
    }

    private void parseTableData() {
        // The column titles are loaded from the TBQOrderTable.json table definition and fix both
        // the header and the cell order in filterEntrustOrder.
        titleBeans = Utils.analysisTableString("TBQOrderTable.json");
        mExcelFragment = new TbExcelFragment();
        List<ExcelMoreBean> moreBeans = new ArrayList<>();
        // The indices 0 and 1 given to these menu entries are the values onItemMoreClicked
        // branches on.
        moreBeans.add(new ExcelMoreBean(0, "撤单"));
        moreBeans.add(new ExcelMoreBean(1, "全撤"));
        mExcelFragment.setTableDataAndListener("品种", titleBeans, moreBeans, this, null);
        loadRootFragment(R.id.fmContent, mExcelFragment);
    }

    /**
     * The null check lets this be called before initView, when the lists do not exist yet.
     */
    public void clearAllData() {
        if (mAllOrderList == null) {
            return;
        }
        mAllOrderList.clear();
        mShowOrderList.clear();
        mExcelFragment.refreshData(new ArrayList<>(), false);
    }

    private void handlerEntrustListResult(EntrustListResult result) {
        hideProgressBar();
        mAccountBeans.clear();
        mAllOrderList.clear();
        // The two instanceof checks are independent, so accounts come from whichever parent type
        // hosts this fragment.
        if (getParentFragment() instanceof BaseLeaderMonitorFragment) {
            mAccountBeans.addAll(((BaseLeaderMonitorFragment) getParentFragment()).getAccountList());
        }
        if (getParentFragment() instanceof TradeBottomInfoFragment) {
            mAccountBeans.addAll(((TradeBottomInfoFragment) getParentFragment()).getAccountList());
        }
        // A null or empty body leaves the list empty, and the table is redrawn empty. An account
        // listed twice adds its orders twice.
        if (result.getBody() != null && result.getBody().size() > 0) {
            // The outer loop runs over accounts, so order is regrouped by account, and the sorts
            // below then reorder it. getUserCode is called on the order first, so an order with a
            // null userCode would throw.
            for (int k = 0; k < mAccountBeans.size(); k++) {
                TbQuantAccountBean accountBean = mAccountBeans.get(k);
                for (int i = 0; i < result.getBody().size(); i++) {
                    if (result.getBody().get(i).getUserCode().equals(accountBean.getUserCode()) &&
                            accountBean.isSelected()) {
                        mAllOrderList.add(result.getBody().get(i));
                    }
                }
            }
        }
        // Collections.sort is stable, so after the second sort orders run by srcTimestamp
        // descending with ties ordered by code name. For example, A@100, B@200, A@200 becomes
        // A@100, A@200, B@200 by name, then A@200, B@200, A@100 by time.
        Collections.sort(mAllOrderList, new Comparator<TbQuantOrderBean>() {
            @Override
            public int compare(TbQuantOrderBean orderBean, TbQuantOrderBean t1) {
                return orderBean.getCodeName().compareTo(t1.getCodeName());
            }
        });
        Collections.sort(mAllOrderList, new Comparator<TbQuantOrderBean>() {
            @Override
            public int compare(TbQuantOrderBean orderBean, TbQuantOrderBean t1) {
                return Long.compare(t1.getSrcTimestamp(), orderBean.getSrcTimestamp());
            }
        });

        filterEntrustOrder();
    }

    private void handlerMoreResult(LeaderPageHandlerMoreResult result) {
        // An empty error message counts as success: the selection is cleared and the list is
        // reloaded at once instead of after the 3-second wait.
        if (TextUtils.isEmpty(result.getErrMsg())) {
            mSelectedBean = null;
            mHandler.removeCallbacksAndMessages(null);
            mHandler.sendEmptyMessage(REFRESH_ENTRUST_DATA);
        } else {
            TBToast.show(result.getErrMsg());
        }
    }

    @Override
    public void onItemClicked(TableData tableData) {

    }

    /**
     * Index 0 cancels the clicked row's order, found by localOrderId in mAllOrderList. Any other
     * index cancels every cancelable order in mShowOrderList, so orders hidden by the filters are
     * left alone.
     */
    @Override
    public void onItemMoreClicked(TableData tableData, ExcelMoreBean excelMoreBean) {
        String alertContent;
        // Declared final because the dialog's submit callback captures it.
        final ArrayList<TbQuantCancelNormalOrderBody> mCancelList = new ArrayList<>();
        if (excelMoreBean.getIndex() == 0) {
            TbQuantOrderBean mCancelOrderBean = null;
            for (TbQuantOrderBean orderBean : mAllOrderList) {
                if (orderBean.getLocalOrderId().equals(tableData.getId())) {
                    mCancelOrderBean = orderBean;
                    break;
                }
            }
            // A row whose order is no longer in the list, or whose order cannot be cancelled,
            // shows a toast and opens no dialog.
            if (mCancelOrderBean == null || !mCancelOrderBean.getCancelable()) {
                TBToast.show("该订单状态不支持撤单");
                return;
            }
            alertContent = String.format("确定撤销：%s 的订单吗？", mCancelOrderBean.getCodeName());
            mCancelList.add(new TbQuantCancelNormalOrderBody(mCancelOrderBean.getIndex(),
                    mCancelOrderBean.getLocalOrderId(), mCancelOrderBean.getHashCode()));
        } else {
            alertContent = "确定撤销： 所有订单吗？";
            for (TbQuantOrderBean orderBean : mShowOrderList) {
                if (orderBean.getCancelable()) {
                    mCancelList.add(new TbQuantCancelNormalOrderBody(orderBean.getIndex(), orderBean.getLocalOrderId(), orderBean.getHashCode()));
                }
            }
        }
        // Cancel-all with no cancelable shown orders ends here without opening a dialog.
        if (mCancelList.isEmpty()) {
            TBToast.show("无可撤单订单");
            return;
        }
        AlertMessageDialogFragment dialogFragment = new AlertMessageDialogFragment();
        dialogFragment.setTitle(ResourceUtils.getString(R.string.alert_title_text));
        dialogFragment.setContent(alertContent);
        dialogFragment.setCancelText("取消");
        dialogFragment.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
            @Override
            public void submit() {
                // The list built above is sent only on confirm; dismissing through cancel sends
                // nothing.
                TBQuantMutualManager.getInstance().cancelNormalOrder(mCancelList);
                dialogFragment.dismiss();
            }

            @Override
            public void cancel() {
                dialogFragment.dismiss();
            }
        });
        dialogFragment.show(_mActivity.getSupportFragmentManager(), "AlertMessageDialogFragment");
    }

    @Override
    public void onItemLongClicked(TableData tableData, int position) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the poll queue and ends both RxBus subscriptions, so no result is handled after
        // the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        RxBus.getInstance().UnSubscribe(mEntrustListSubscription, mLeaderHandlerMoreSubscription);
    }
}
