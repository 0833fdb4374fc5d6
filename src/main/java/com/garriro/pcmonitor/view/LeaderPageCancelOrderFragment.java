/*
 * Shows the open orders of the given accounts in a table and lets the user cancel one order or
 * every shown order. A main-thread Handler drives a polling loop. Each REFRESH_ORDER_DATA message
 * requests one page through TBQuantMutualManager, and the answer comes back on RxBus as a
 * LeaderPageEntrustResult that is appended to mAllOrderList. When the last page arrives, the list
 * is filtered, sorted and pushed into TbExcelFragment, and another load is queued. The filter
 * dialog, a successful LeaderPageHandlerMoreResult and page visibility restart or stop that loop,
 * and cancels go out only after the user confirms them in an alert dialog.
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
import com.garriro.pcmonitor.bean.LeaderOrderBean;
import com.garriro.pcmonitor.body.LeaderHisIdPageBody;
import com.garriro.pcmonitor.body.LeaderPageBody;
import com.garriro.pcmonitor.body.LeaderPageHandlerMoreResult;
import com.garriro.pcmonitor.databinding.FragmentLeaderPageCancelOrderBinding;
import com.garriro.pcmonitor.manager.TBQuantMutualManager;
import com.garriro.pcmonitor.result.LeaderPageEntrustResult;
import com.garriro.pcmonitor.widget.LeaderEntrustFilterDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscription;

public class LeaderPageCancelOrderFragment extends BaseBackFragment implements IExcelCallBack {
    private FragmentLeaderPageCancelOrderBinding mBinding;
    /**
     * Column definitions read in initView; filterEntrustOrder builds one cell per entry, in this
     * order, for every row.
     */
    private List<TableTitleBean> titleBeans;

    private TbExcelFragment mExcelFragment;
    private List<TbQuantAccountBean> mAccountBeans;
    /**
     * Orders gathered across all pages of the current load; it is cleared only when a response
     * arrives while mCurrentPosition is 0, and single cancels look up their order here by id.
     */
    private List<LeaderOrderBean> mAllOrderList;
    /**
     * The subset of mAllOrderList that is actually displayed, in table row order; cancel-all reads
     * from it.
     */
    private List<LeaderOrderBean> mShowOrderList;
    private Subscription mEntrustListSubscription;
    private Subscription mLeaderPageHandlerMoreSubscription;

    /**
     * Page size sent with every page request, first or later.
     */
    private int mCountPerPage = 100;
    /**
     * 0 means the next request starts a fresh load; any other value is the position returned with
     * the last page and continues that load.
     */
    private int mCurrentPosition = 0;
    /**
     * Id returned with the last page response; only requests after the first page send it.
     */
    private int mMsgId;
    /**
     * Indexes of the accounts ticked in the filter dialog, sent as the condition of the first-page
     * request; it stays empty until the dialog reports a result.
     */
    private List<Long> mSelectedIndexes;
    private LeaderOrderBean mSelectedBean = null;
    /**
     * Gates the rescheduling in handlerEntrustListResult, so polling stops while the page is
     * hidden.
     */
    private boolean mIsPageVisible = false;

    private final static int REFRESH_ORDER_DATA = 8996;
    private Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == REFRESH_ORDER_DATA) {
                // Reads the shared fields when the message runs, not when it was sent, so it
                // always uses the latest position and filter.
                loadEntrustDataByPage(mCurrentPosition,mSelectedIndexes);
            }
        }
    };

    private LeaderEntrustFilterDialog mFilterDialog;

    public static LeaderPageCancelOrderFragment newInstance(List<TbQuantAccountBean> accountBeans) {
        Bundle args = new Bundle();
        LeaderPageCancelOrderFragment fragment = new LeaderPageCancelOrderFragment();
        // The cast requires accountBeans to be an ArrayList; any other List implementation throws
        // ClassCastException here.
        args.putParcelableArrayList("object_list", (ArrayList<? extends Parcelable>) accountBeans);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // The fragment must be built through newInstance; otherwise getArguments returns null and
        // this line throws.
        mAccountBeans = arguments.getParcelableArrayList("object_list");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentLeaderPageCancelOrderBinding.inflate(inflater,container,false);
        return mBinding.getRoot();
    }

    @Override
    protected void toSearchView() {
        // The dialog and its callback are created once and reused each time the search view is
        // opened.
        if (mFilterDialog == null) {
            mFilterDialog = LeaderEntrustFilterDialog.newInstance(false);
            mFilterDialog.setCallBack(new LeaderEntrustFilterDialog.FilterCallBack() {

                @Override
                public void filterResult(boolean isChecked, boolean isCheckedBySymbol, boolean isCheckedByInstrument, boolean isCheckedByPosition) {
                    // Rebuilds the account filter from the selected flags of mAccountBeans, the
                    // list handed to the dialog through setAccountList.
                    mSelectedIndexes.clear();
                    for (TbQuantAccountBean accountBean : mAccountBeans) {
                        if (accountBean.isSelected()) {
                            mSelectedIndexes.add(accountBean.getIndex());
                        }
                    }
                    // Drops any queued reload, including a pending 10-second poll, so the new
                    // filter is requested at once instead of after the delay.
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler.sendEmptyMessage(REFRESH_ORDER_DATA);
                }
            });
        }
        // The isAdded check keeps a second tap from showing the same dialog instance twice.
        if (!mFilterDialog.isAdded()) {
            mFilterDialog.show(_mActivity.getSupportFragmentManager(),"LeaderPositionFilterDialog");
            mFilterDialog.setAccountList(mAccountBeans);
        }
    }

    private void filterEntrustOrder() {
        // Runs once per completed load, after the last page, so the progress bar is hidden here.
        hideProgressBar();
        mShowOrderList.clear();
        for (LeaderOrderBean orderBean : mAllOrderList) {
            //只展示状态为1、2、4的委托单
            int status = orderBean.getStatus();
            if (status == 1 || status == 2 || status == 4) {
                mShowOrderList.add(orderBean);
            }
        }
        //排序
        if (mShowOrderList.size() > 0) {
            // 按用户代码排序
            Collections.sort(mShowOrderList, new Comparator<LeaderOrderBean>() {
                @Override
                public int compare(LeaderOrderBean o1, LeaderOrderBean o2) {
                    return o1.getUserCode().compareTo(o2.getUserCode());
                }
            });
            //按时间排序
            Collections.sort(mShowOrderList, new Comparator<LeaderOrderBean>() {
                @Override
                public int compare(LeaderOrderBean o1, LeaderOrderBean o2) {
                    return Long.compare(o2.getSrcTimestamp(), o1.getSrcTimestamp());
                }
            });
            //设置选中项
            if (mSelectedBean != null) {
                for (LeaderOrderBean orderBean : mShowOrderList) {
                    if (mSelectedBean.getLocalOrderId().equals(orderBean.getLocalOrderId())) {
                        orderBean.setSelected(true);
                        break;
                    }
                }
            }
        }
        List<TableData> contents = new ArrayList<>();
        // The row id is the local order id, which onItemMoreClicked matches against mAllOrderList;
        // the default sort index records each row's position after the sorts above.
        for (int i = 0, size = mShowOrderList.size(); i < size; i++) {
            LeaderOrderBean orderBean = mShowOrderList.get(i);
            TableData tableData = new TableData();
            tableData.setId(orderBean.getLocalOrderId());
            tableData.setName(orderBean.getCodeName());
            tableData.setDefaultSortIndex(i);
            List<ExcelBean> contentBeans = new ArrayList<>();
            for (int j = 0; j < titleBeans.size(); j++) {
                contentBeans.add(orderBean.getExeBean(titleBeans.get(j)));
            }
            tableData.setContentBeans(contentBeans);
            contents.add(tableData);
        }
        // 刷新表数据
        mExcelFragment.refreshData(contents, false);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        mIsPageVisible = true;
        // Polling starts 100 ms after the page becomes visible.
        mHandler.sendEmptyMessageDelayed(REFRESH_ORDER_DATA, 100);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        mIsPageVisible = false;
        // Clears queued reloads; a response already in flight still updates the lists, but with
        // mIsPageVisible false it queues no further load.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void initView() {
        setTitle("当日挂单");
        mShowOrderList = new ArrayList<>();
        mAllOrderList = new ArrayList<>();
        mSelectedIndexes = new ArrayList<>();
        // Column layout is parsed from the TodayOrderTable.json table description.
        titleBeans = Utils.analysisTableString("TodayOrderTable.json");
        mExcelFragment = new TbExcelFragment();
        List<ExcelMoreBean> excelMoreBeans = new ArrayList<>();
        // The ids 0 and 1 select the branches in onItemMoreClicked: 0 cancels the clicked row, and
        // any other id cancels every shown order.
        excelMoreBeans.add(new ExcelMoreBean(0, "撤单"));
        excelMoreBeans.add(new ExcelMoreBean(1, "全撤"));
        mExcelFragment.setTableDataAndListener("品种", titleBeans, excelMoreBeans, this, null);
        loadRootFragment(R.id.fmContent, mExcelFragment);

        // The subscriptions are opened only after titleBeans, mExcelFragment and the lists are
        // set, because their handlers end in filterEntrustOrder, which needs all of them.
        mEntrustListSubscription = RxBus.getInstance().toObservable(LeaderPageEntrustResult.class).subscribe(leaderPageEntrustResult -> {
            handlerEntrustListResult(leaderPageEntrustResult);
        });

        mLeaderPageHandlerMoreSubscription = RxBus.getInstance().toObservable(LeaderPageHandlerMoreResult.class).subscribe(leaderPageHandlerMoreResult -> {
            handlerMoreResult(leaderPageHandlerMoreResult);
        });
    }

    private void handlerMoreResult(LeaderPageHandlerMoreResult handlerMoreResult) {
        // A result with no error message triggers an immediate reload; an error only shows its
        // message and leaves the polling schedule as it is.
        if (TextUtils.isEmpty(handlerMoreResult.getErrMsg())) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler.sendEmptyMessage(REFRESH_ORDER_DATA);
        } else {
            TBToast.show(handlerMoreResult.getErrMsg());
        }
    }

    private void loadEntrustDataByPage(int position,List<Long> selectedIndexes) {
        // A zero position starts a new query with the page size and the account filter; any other
        // position continues the previous query by mMsgId and does not resend the filter.
        if (position == 0) {
            LeaderPageBody leaderPageBody = new LeaderPageBody();
            LeaderPageBody.PageBean pageBean = new LeaderPageBody.PageBean(mCountPerPage,position);
            LeaderPageBody.CondBean condBean = new LeaderPageBody.CondBean(selectedIndexes);
            leaderPageBody.setPage(pageBean);
            leaderPageBody.setCond(condBean);
            TBQuantMutualManager.getInstance().getPageEntrust(leaderPageBody);
        } else {
            LeaderHisIdPageBody hisIdPageBody = new LeaderHisIdPageBody();
            LeaderHisIdPageBody.PageBean pageBean = new LeaderHisIdPageBody.PageBean(mCountPerPage,position);
            hisIdPageBody.setPage(pageBean);
            hisIdPageBody.setId(mMsgId);
            TBQuantMutualManager.getInstance().getPageEntrustById(hisIdPageBody);
        }
    }

    private void handlerEntrustListResult(LeaderPageEntrustResult entrustResult) {
        if (TextUtils.isEmpty(entrustResult.getErrMsg())) {
            // A response for position 0 replaces the previous load, while later pages are appended
            // to it.
            if (mCurrentPosition == 0) {
                mAllOrderList.clear();
            }
            // Kept so the next page request can refer to this query.
            mMsgId = entrustResult.getId();
            mAllOrderList.addAll(entrustResult.getDatas());
            // Position -1 marks the last page. The merged list is then filtered and shown, paging
            // restarts at 0, and the next full reload is scheduled 10 seconds later while the page
            // is visible. Otherwise the next page is requested at once while visible.
            if (entrustResult.getPosition() == -1) {
                filterEntrustOrder();
                mCurrentPosition = 0;
                if (mIsPageVisible) mHandler.sendEmptyMessageDelayed(REFRESH_ORDER_DATA,10000);
            } else {
                mCurrentPosition = entrustResult.getPosition();
                if (mIsPageVisible) mHandler.sendEmptyMessage(REFRESH_ORDER_DATA);
            }
        } else {
            // On error the partial list is kept, but paging restarts at 0, so the next response
            // clears it.
            hideProgressBar();
            TBToast.show(entrustResult.getErrMsg());
            mCurrentPosition = 0;
            if (mIsPageVisible) mHandler.sendEmptyMessageDelayed(REFRESH_ORDER_DATA,10000);
        }
    }

    @Override
    public void onItemClicked(TableData data) {
    }

    @Override
    public void onItemLongClicked(TableData data, int index) {

    }

    @Override
    public void onItemMoreClicked(TableData data, ExcelMoreBean more) {
        List<TbQuantCancelNormalOrderBody> cancelNormalOrderBodies = new ArrayList<>();
        String title = "";
        if (more.getIndex() == 0) {
            LeaderOrderBean mOrderBean = null;
            // Searches all loaded orders, not only the shown rows, matching the row id against
            // each local order id.
            for (LeaderOrderBean orderBean : mAllOrderList) {
                if (orderBean.getLocalOrderId().equals(data.getId())) {
                    mOrderBean = orderBean;
                    break;
                }
            }
            // A missing order, or one whose cancelable flag is false, stops here with a toast, so
            // this branch never leaves the body list empty.
            if (mOrderBean != null && mOrderBean.getCancelable()) {
                title = String.format("确定撤销：%s 的订单吗？", mOrderBean.getCodeName());
                cancelNormalOrderBodies.add(new TbQuantCancelNormalOrderBody(mOrderBean.getIndex(), mOrderBean.getLocalOrderId(), mOrderBean.getHashCode()));
            } else {
                TBToast.show("该订单状态不支持撤单");
                return;
            }
        } else {
            title = "确定撤销： 所有订单吗？";
            // Cancel-all adds one cancel body for each displayed order, taking its account index,
            // local order id and hash code.
            for (LeaderOrderBean orderBean : mShowOrderList) {
                cancelNormalOrderBodies.add(new TbQuantCancelNormalOrderBody(orderBean.getIndex(), orderBean.getLocalOrderId(), orderBean.getHashCode()));
            }
        }
        // Only the cancel-all branch can reach this with an empty list, which happens when no
        // order is shown.
        if (cancelNormalOrderBodies.isEmpty()) {
            TBToast.show("无可撤单订单");
            return;
        }
        final AlertMessageDialogFragment dialogFragment = new AlertMessageDialogFragment();
        dialogFragment.setTitle(ResourceUtils.getString(R.string.alert_title_text));
        dialogFragment.setContent(title);
        dialogFragment.setCancelText("取消");
        dialogFragment.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
            @Override
            public void submit() {
                // The cancel request is sent only on confirm; choosing cancel just closes the
                // dialog.
                TBQuantMutualManager.getInstance().cancelNormalOrder(cancelNormalOrderBodies);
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
    public void onDestroy() {
        super.onDestroy();
        // Clears pending reloads and closes both RxBus subscriptions, so neither the Handler nor
        // the bus keeps calling into the destroyed fragment.
        mHandler.removeCallbacksAndMessages(null);
        RxBus.getInstance().UnSubscribe(mEntrustListSubscription,mLeaderPageHandlerMoreSubscription);
    }
}
