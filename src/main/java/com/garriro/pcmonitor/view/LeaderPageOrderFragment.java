/*
 * Shows today's entrust orders for the accounts passed in, as a table that filters by status and
 * offers cancel actions. The table fragment's onLoadFinish starts the first load. Later reloads go
 * through mHandler: the first page is queried by account indexes, and later pages by the id the
 * previous reply returned. Replies arrive over RxBus in handlerEntrustListResult, which adds them
 * to mAllOrderList and either asks for the next page or, at position -1, filters and renders and
 * then schedules a fresh pass 5 s later. Filter changes, visibility changes and cancel results
 * clear the queued messages to restart the cycle.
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

import androidx.annotation.Nullable;

import com.garriro.common.base.BaseBackFragment;
import com.garriro.common.model.body.TbQuantCancelNormalOrderBody;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.recycler.excel.ExcelBean;
import com.garriro.common.recycler.excel.ExcelMoreBean;
import com.garriro.common.recycler.excel.IExcelCallBack;
import com.garriro.common.recycler.excel.IExcelLoadCallBack;
import com.garriro.common.recycler.excel.TableData;
import com.garriro.common.recycler.excel.TbExcelFragment;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.common.widget.dialog.AlertMessageDialogFragment;
import com.garriro.database.dao.TableTitleBean;
import com.garriro.field.TbQuantAccountBean;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.LeaderOrderBean;
import com.garriro.pcmonitor.body.LeaderHisIdPageBody;
import com.garriro.pcmonitor.body.LeaderPageBody;
import com.garriro.pcmonitor.body.LeaderPageHandlerMoreResult;
import com.garriro.pcmonitor.databinding.FragmentLeaderPageOrderBinding;
import com.garriro.pcmonitor.manager.TBQuantMutualManager;
import com.garriro.pcmonitor.result.LeaderPageEntrustResult;
import com.garriro.pcmonitor.widget.LeaderEntrustFilterDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscription;

public class LeaderPageOrderFragment extends BaseBackFragment implements IExcelCallBack, IExcelLoadCallBack {

    private static final String TAG = "PageOrder pbBing>>";
    /**
     * The only message code mHandler acts on, meaning "load the page at mCurrentPosition".
     */
    private static final int REFRESH_ORDER_DATA = 0x2944;
    private FragmentLeaderPageOrderBinding mBinding;

    private TbExcelFragment mExcelFragment;
    private LeaderEntrustFilterDialog mFilterDialog;
    private List<TbQuantAccountBean> mAccountBeans;
    /**
     * Account indexes sent as the first-page condition; filled only by the filter callback, so
     * until a filter is applied the request carries an empty list.
     */
    private List<Long> mSelectedIndexes;
    private List<TableTitleBean> titleBeans;
    private boolean isLoadFinish;

    /**
     * mAllOrderList gathers every page of the current pass; mShowOrderList is the filtered, sorted
     * subset that is rendered and that cancel-all walks.
     */
    private List<LeaderOrderBean> mShowOrderList, mAllOrderList;
    private Subscription mEntrustListSubscription, mLeaderPageHandlerMoreSubscription;

    /**
     * Status filter flags, all set true in initView and replaced by the filter dialog's result.
     */
    private boolean mShowSubmit, mShowFinish, mShowCancel, mShowUnusable;
    /**
     * mMsgId is the id from the last successful page reply, used to fetch later pages;
     * mCurrentPosition 0 means the start of a pass (new query, list cleared), otherwise it is the
     * position the reply returned.
     */
    private int mMsgId, mCountPerPage = 100, mCurrentPosition = 0;
    /**
     * When non-null, filterEntrustOrder marks the row with the same local order id as selected; a
     * successful handling result resets it to null.
     */
    private LeaderOrderBean mSelectedBean = null;
    /**
     * Set while the fragment is invisible so mHandler drops reload messages instead of querying.
     */
    private boolean mIsHidden;

    /**
     * The cast requires the caller to pass an ArrayList; any other List type throws
     * ClassCastException.
     */
    public static LeaderPageOrderFragment newInstance(List<TbQuantAccountBean> orderBeanList) {
        Bundle args = new Bundle();
        LeaderPageOrderFragment fragment = new LeaderPageOrderFragment();
        args.putParcelableArrayList("object_list", (ArrayList<? extends Parcelable>) orderBeanList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAccountBeans = getArguments().getParcelableArrayList("object_list");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentLeaderPageOrderBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void toSearchView() {
        // The dialog and its callback are built once and reused on later opens.
        if (mFilterDialog == null) {
            mFilterDialog = LeaderEntrustFilterDialog.newInstance(true);
            mFilterDialog.setCallBack(new LeaderEntrustFilterDialog.FilterCallBack() {
                @Override
                public void filterResult(boolean show_submit, boolean show_finish, boolean show_cancel, boolean show_unusable) {
                    mShowSubmit = show_submit;
                    mShowFinish = show_finish;
                    mShowCancel = show_cancel;
                    mShowUnusable = show_unusable;
                    // Rebuilds the query condition from the selection flags the dialog set on the
                    // shared account beans.
                    mSelectedIndexes.clear();
                    for (TbQuantAccountBean accountBean : mAccountBeans) {
                        if (accountBean.isSelected()) {
                            mSelectedIndexes.add(accountBean.getIndex());
                        }
                    }
                    // Drops any queued reload and resets the position so the new conditions start
                    // a fresh pass from the first page.
                    mHandler.removeCallbacksAndMessages(null);
                    mCurrentPosition = 0;
                    mHandler.sendEmptyMessage(REFRESH_ORDER_DATA);
                }
            });
        }
        // Prevents showing the same dialog instance twice; the account list is handed over after
        // show.
        if (!mFilterDialog.isAdded()) {
            mFilterDialog.show(_mActivity.getSupportFragmentManager(), "LeaderPositionFilterDialog");
            mFilterDialog.setAccountList(mAccountBeans);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        mIsHidden = false;
        // Reloads only after the table has reported load finish, so mExcelFragment is ready to
        // receive rows.
        if (isLoadFinish) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler.sendEmptyMessageDelayed(REFRESH_ORDER_DATA, 100);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        mIsHidden = true;
        // Together with mIsHidden this stops polling; polling resumes from onSupportVisible.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void initView() {
        setTitle("当日委托");
        mShowOrderList = new ArrayList<>();
        mAllOrderList = new ArrayList<>();
        mSelectedIndexes = new ArrayList<>();
        // Column definitions; each row gets one cell per title, in this order.
        titleBeans = Utils.analysisTableString("TodayOrderTable.json");
        mExcelFragment = new TbExcelFragment();
        //添加操作事件
        List<ExcelMoreBean> mMoreBeans = new ArrayList<>();
        // Action index 0 cancels one row; onItemMoreClicked treats any other index as cancel-all.
        mMoreBeans.add(new ExcelMoreBean(0, "撤单"));
        mMoreBeans.add(new ExcelMoreBean(1, "全撤"));
        mExcelFragment.setTableDataAndListener("品种", titleBeans, mMoreBeans, this, this);
        loadRootFragment(R.id.fmContent, mExcelFragment);
        mShowSubmit = true;
        mShowFinish = true;
        mShowCancel = true;
        mShowUnusable = true;
        // Both subscriptions are released in onDestroy.
        mEntrustListSubscription = RxBus.getInstance().toObservable(LeaderPageEntrustResult.class).subscribe(this::handlerEntrustListResult);
        mLeaderPageHandlerMoreSubscription = RxBus.getInstance().toObservable(LeaderPageHandlerMoreResult.class).subscribe(this::handlerMoreResult);
    }

    /**
     * Turns mAllOrderList into table rows, then schedules the next full pass 5 s later.
     */
    private void filterEntrustOrder() {
        hideProgressBar();
        mShowOrderList.clear();
        for (LeaderOrderBean orderBean : mAllOrderList) {
            // Status 1 or 2 follows the submit flag, 3 the unusable flag, 4 or 5 the finish flag,
            // and 6 or 7 the cancel flag; any other status is never shown.
            switch (orderBean.getStatus()) {
                case 1:
                case 2:
                    if (mShowSubmit) mShowOrderList.add(orderBean);
                    break;
                case 3:
                    if (mShowUnusable) mShowOrderList.add(orderBean);
                    break;
                case 4:
                case 5:
                    if (mShowFinish) mShowOrderList.add(orderBean);
                    break;
                case 6:
                case 7:
                    if (mShowCancel) mShowOrderList.add(orderBean);
                    break;
                default:
                    break;
            }
        }
        if (!mShowOrderList.isEmpty()) {
            // Collections.sort is stable, so the second sort (newest timestamp first) keeps
            // user-code order among equal timestamps: two orders with the same time and codes B
            // and A end up as A, B.
            Collections.sort(mShowOrderList, new Comparator<LeaderOrderBean>() {
                @Override
                public int compare(LeaderOrderBean o1, LeaderOrderBean o2) {
                    return o1.getUserCode().compareTo(o2.getUserCode());
                }
            });
            Collections.sort(mShowOrderList, new Comparator<LeaderOrderBean>() {
                @Override
                public int compare(LeaderOrderBean o1, LeaderOrderBean o2) {
                    return Long.compare(o2.getSrcTimestamp(), o1.getSrcTimestamp());
                }
            });
            // Restores the highlight across refreshes by matching local order id, since the beans
            // are new objects each pass.
            if (mSelectedBean != null) {
                for (LeaderOrderBean orderBean : mShowOrderList) {
                    if (mSelectedBean.getLocalOrderId().equals(orderBean.getLocalOrderId())) {
                        orderBean.setSelected(true);
                        break;
                    }
                }
            }
        }
        List<TableData> list = new ArrayList<>();
        for (int i = 0, J = mShowOrderList.size(); i < J; i++) {
            LeaderOrderBean bean = mShowOrderList.get(i);
            TableData tableData = new TableData();
            tableData.setId(bean.getLocalOrderId());
            tableData.setName(bean.getCodeName());
            // Records each row's place in the time-sorted order, so the table can return to it.
            tableData.setDefaultSortIndex(i);
            List<ExcelBean> contentBeans = new ArrayList<>();
            for (int j = 0; j < titleBeans.size(); j++) {
                contentBeans.add(bean.getExeBean(titleBeans.get(j)));
            }
            tableData.setContentBeans(contentBeans);
            list.add(tableData);
        }
        mExcelFragment.refreshData(list, false);
        // Resets the position so the timed reload starts a new pass and handlerEntrustListResult
        // clears the old orders.
        mCurrentPosition = 0;
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessageDelayed(REFRESH_ORDER_DATA, 5000);
    }

    /**
     * At position 0, sends a LeaderPageBody with the page size, position 0 and the account
     * indexes. Otherwise sends a LeaderHisIdPageBody with the page size, mCurrentPosition and
     * mMsgId. For example, a reply with id n and position p leads to the next request by id n at
     * position p. Results come back through RxBus, not as a return value.
     */
    private void loadEntrustDataByPage(List<Long> investIndexList) {
        if (mCurrentPosition == 0) {
            LeaderPageBody body = new LeaderPageBody();
            LeaderPageBody.PageBean pageBean = new LeaderPageBody.PageBean(mCountPerPage, mCurrentPosition);
            LeaderPageBody.CondBean condBean = new LeaderPageBody.CondBean(investIndexList);
            body.setPage(pageBean);
            body.setCond(condBean);
            TBQuantMutualManager.getInstance().getPageEntrust(body);
        } else {
            LeaderHisIdPageBody body = new LeaderHisIdPageBody();
            LeaderHisIdPageBody.PageBean pageBean = new LeaderHisIdPageBody.PageBean(mCountPerPage, mCurrentPosition);
            body.setPage(pageBean);
            body.setId(mMsgId);
            TBQuantMutualManager.getInstance().getPageEntrustById(body);
        }
    }

    /**
     * Bound to the main looper, so loads and table updates run on the UI thread; a message that
     * arrives while hidden is consumed and not retried.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == REFRESH_ORDER_DATA && !mIsHidden) {
                loadEntrustDataByPage(mSelectedIndexes);
            }
        }
    };

    @Override
    public void onLoadFinish() {
        // Calls the loader directly, bypassing mIsHidden, and from now on allows onSupportVisible
        // to reload.
        isLoadFinish = true;
        loadEntrustDataByPage(mSelectedIndexes);
    }

    @Override
    public void onItemClicked(TableData tableData) {
    }

    @Override
    public void onItemLongClicked(TableData tableData, int i) {
    }

    /**
     * Builds cancel bodies for one row or for every cancelable shown row, then sends them only
     * after the user confirms in a dialog.
     */
    @Override
    public void onItemMoreClicked(TableData tableData, ExcelMoreBean moreBean) {
        List<TbQuantCancelNormalOrderBody> list = new ArrayList<>();
        LeaderOrderBean cancelOrder = null;
        String msg;
        if (moreBean.getIndex() == 0) {
            // The single-row lookup searches all orders by local id, not only the filtered ones.
            for (LeaderOrderBean orderBean : mAllOrderList) {
                if (orderBean.getLocalOrderId().equals(tableData.getId())) {
                    cancelOrder = orderBean;
                    break;
                }
            }
            if (cancelOrder != null && cancelOrder.getCancelable()) {
                msg = String.format("确定撤销：%s 的订单吗？", cancelOrder.getCodeName());
                list.add(new TbQuantCancelNormalOrderBody(cancelOrder.getIndex(), cancelOrder.getLocalOrderId(), cancelOrder.getHashCode()));
            } else {
                TBToast.show("该订单状态不支持撤单");
                return;
            }
        } else {
            // Cancel-all covers only orders that pass the current status filter and are
            // cancelable.
            for (LeaderOrderBean orderBean : mShowOrderList) {
                if (orderBean.getCancelable()) {
                    list.add(new TbQuantCancelNormalOrderBody(orderBean.getIndex(), orderBean.getLocalOrderId(), orderBean.getHashCode()));
                }
            }
            msg = "确定撤销： 所有订单吗？";
        }
        // Only the cancel-all branch can reach here with an empty list; the single-row branch has
        // already returned.
        if (list.isEmpty()) {
            TBToast.show("无可撤单订单");
            return;
        }
        AlertMessageDialogFragment dialogFragment = new AlertMessageDialogFragment();
        dialogFragment.setTitle(ResourceUtils.getString(R.string.alert_title_text));
        dialogFragment.setContent(msg);
        dialogFragment.setCancelText("取消");
        dialogFragment.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
            @Override
            public void submit() {
                // Sends the list built when the row was tapped, even if the table has refreshed
                // while the dialog was open.
                TBQuantMutualManager.getInstance().cancelNormalOrder(list);
                dialogFragment.dismiss();
            }

            @Override
            public void cancel() {
                dialogFragment.dismiss();
            }
        });
        dialogFragment.show(_mActivity.getSupportFragmentManager(), "AlertMessageDialogFragment");
    }

    /**
     * Collects one page of results, then either requests the next page or ends the pass.
     */
    private void handlerEntrustListResult(LeaderPageEntrustResult entrustResult) {
        if (TextUtils.isEmpty(entrustResult.getErrMsg())) {
            // Clears only at the start of a pass, so later pages append to the first one.
            if (mCurrentPosition == 0) {
                mAllOrderList.clear();
            }
            mMsgId = entrustResult.getId();
            mAllOrderList.addAll(entrustResult.getDatas());
            // A position of -1 marks the last page; any other value is where the next request
            // starts.
            if (entrustResult.getPosition() == -1) {
                filterEntrustOrder();
            } else {
                mCurrentPosition = entrustResult.getPosition();
                // Asks for the next page at once through mHandler, so paging stops if the fragment
                // becomes hidden.
                mHandler.sendEmptyMessage(REFRESH_ORDER_DATA);
            }
        } else {
            hideProgressBar();
            TBToast.show(entrustResult.getErrMsg());
            // After an error, retries from the first page 5 s later.
            mCurrentPosition = 0;
            mHandler.removeCallbacksAndMessages(null);
            mHandler.sendEmptyMessageDelayed(REFRESH_ORDER_DATA, 5000);
        }
    }

    private void handlerMoreResult(LeaderPageHandlerMoreResult handlerEntrustResult) {
        if (TextUtils.isEmpty(handlerEntrustResult.getErrMsg())) {
            // Clears the highlight and reloads at once so the table reflects the handled orders.
            mSelectedBean = null;
            mHandler.removeCallbacksAndMessages(null);
            mHandler.sendEmptyMessage(REFRESH_ORDER_DATA);
        } else {
            TBToast.show(handlerEntrustResult.getErrMsg());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops queued reloads and releases both RxBus subscriptions so no callbacks reach a
        // destroyed fragment.
        mHandler.removeCallbacksAndMessages(null);
        RxBus.getInstance().UnSubscribe(mEntrustListSubscription, mLeaderPageHandlerMoreSubscription);
    }
}
