/*
 * Shows a table of the day's cancellable orders that refreshes on a timer, and lets the user
 * cancel one order or all of them. Order lists arrive as EntrustListResult events on RxBus.
 * handlerEntrustListResult copies and sorts them into mAllOrderList. filterEntrustOrder then
 * narrows them by selected account and status into mShowOrderList, turns each into a TableData row
 * for the embedded TbExcelFragment, and queues the next refresh message. The row menu actions
 * build cancel bodies, which TBQuantMutualManager sends once the user confirms a dialog.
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
import com.garriro.common.model.body.TbQuantCancelNormalOrderBody;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.recycler.excel.ExcelBean;
import com.garriro.common.recycler.excel.ExcelMoreBean;
import com.garriro.common.recycler.excel.IExcelCallBack;
import com.garriro.common.recycler.excel.TableData;
import com.garriro.common.recycler.excel.TbExcelFragment;
import com.garriro.common.util.Logger;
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
import com.garriro.pcmonitor.widget.LeaderEntrustFilterDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscription;

public class LeaderTradeCancelEntrustFragment extends BaseBackFragment implements
        IExcelCallBack {

    private static final String TAG = "pbBing>>";
    private FragmentLeaderTradeEntrustBinding mBinding;
    /**
     * Accounts passed in through the arguments. When this is null, filtering keeps the orders of
     * every account.
     */
    private List<TbQuantAccountBean> mAccountBeans;
    /**
     * Column definitions loaded in parseTableData. Each row gets one ExcelBean per title, in this
     * order.
     */
    private List<TableTitleBean> titleBeans;

    private LeaderEntrustFilterDialog mFilterDialog;

    /**
     * Latest full result, sorted newest first. mShowOrderList is its filtered subset and backs
     * both the table rows and the cancel-all action.
     */
    private List<TbQuantOrderBean> mAllOrderList;
    private List<TbQuantOrderBean> mShowOrderList;
    private TbExcelFragment mExcelFragment;

    /**
     * Controls whether initView shows the toolbar.
     */
    private boolean showTitle;
    private static final int REFRESH_ENTRUST_DATA = 0x2344;
    /**
     * When non-null, the shown order with the same local order id is marked selected on each
     * refresh.
     */
    private TbQuantOrderBean mSelectedBean = null;

    /**
     * Both subscriptions are kept so onDestroy can release them.
     */
    private Subscription mEntrustListSubscription;
    private Subscription mLeaderHandlerMoreSubscription;
    /**
     * This runs on the main looper. Each REFRESH_ENTRUST_DATA message asks for the order list while
     * the page is shown. handlerEntrustListResult then re-filters and schedules the next message 3
     * seconds later. Together these form the polling loop, which stops once pending messages are
     * removed or a message comes while the page is hidden.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == REFRESH_ENTRUST_DATA && isSupportVisible()){
                TBQuantMutualManager.getInstance().getOrderList();
            }
        }
    };
    /**
     * Packs the accounts and title flag under the keys onCreate reads back. The cast requires
     * atList to be an ArrayList or null, otherwise it throws ClassCastException.
     */
    public static LeaderTradeCancelEntrustFragment newInstance(List<TbQuantAccountBean> atList, boolean showTitle) {
        Bundle args = new Bundle();
        LeaderTradeCancelEntrustFragment fragment = new LeaderTradeCancelEntrustFragment();
        args.putParcelableArrayList("object_list", (ArrayList<TbQuantAccountBean>) atList);
        args.putBoolean("keyBoolean", showTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAccountBeans = getArguments().getParcelableArrayList("object_list");
        showTitle = getArguments().getBoolean("keyBoolean");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentLeaderTradeEntrustBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void toSearchView() {
        // The dialog is created once and reused. Its callback ignores the four flags and re-runs
        // filterEntrustOrder, which reads each account's isSelected flag from mAccountBeans.
        if (mFilterDialog == null) {
            mFilterDialog = LeaderEntrustFilterDialog.newInstance(false);
            mFilterDialog.setCallBack((hasAllAccountIn, HasAllIn, hasAllOut,
                                       hasAllOther) -> filterEntrustOrder());
        }
        // The isAdded check keeps the same dialog instance from being shown twice. The account
        // list is handed over after show is called.
        if (!mFilterDialog.isAdded()) {
            mFilterDialog.show(_mActivity.getSupportFragmentManager(), "LeaderPositionFilterDialog");
            if (null != mAccountBeans) {
                mFilterDialog.setAccountList(mAccountBeans);
            }
        }
    }

    /**
     * Filters in two passes: first by account selection, which is skipped when mAccountBeans is
     * null, then by status. Rows keep the sorted order of mAllOrderList. For example, orders of a
     * selected account with statuses 1, 3 and 4 yield two rows, with default sort indexes 0 and 1.
     */
    private void filterEntrustOrder() {
        mShowOrderList.clear();
        List<TbQuantOrderBean> accountAllOrderList = new ArrayList<>();
        if (mAccountBeans != null) {
            for (TbQuantOrderBean entrustBean : mAllOrderList) {
                if (isAccountAdd(entrustBean.getIndex())) {
                    accountAllOrderList.add(entrustBean);
                }
            }
        } else {
            accountAllOrderList.addAll(mAllOrderList);
        }
        // keep only orders whose status still allows cancelling
        for (TbQuantOrderBean entrustBean : accountAllOrderList) {
            switch (entrustBean.getStatus()) {
                case 1:
                case 2:
                case 4:
                    mShowOrderList.add(entrustBean);
                    break;
                default:
                    break;
            }
        }
        if (mShowOrderList.size() > 0){
            if (mSelectedBean != null){
                // Only the first shown order with a matching local order id is flagged.
                for (TbQuantOrderBean item : mShowOrderList){
                    if (mSelectedBean.getLocalOrderId().equals(item.getLocalOrderId())){
                        item.setSelected(true);
                        break;
                    }
                }
            }
        }

        List<TableData> tableData = new ArrayList<>();
        for (int  i = 0; i < mShowOrderList.size();i ++){
            TbQuantOrderBean item = mShowOrderList.get(i);
            TableData data = new TableData();
            // The row id is the local order id, which onItemMoreClicked uses to find the order
            // again.
            data.setId(item.getLocalOrderId());
            data.setName(item.getCodeName());
            data.setDefaultSortIndex(i);
            List<ExcelBean> excelBeanList = new ArrayList<>();
            // Each row's cells follow the titleBeans order, so they line up with the headers given
            // to the table.
            for (int j = 0; j < titleBeans.size(); j++){
                ExcelBean excelBean = item.getExeBean(titleBeans.get(j));
                excelBeanList.add(excelBean);
            }
            data.setContentBeans(excelBeanList);
            tableData.add(data);
        }
        mExcelFragment.refreshData(tableData,false);
        // Removing everything before posting leaves exactly one pending refresh, however often
        // filtering runs. Otherwise each result or filter-dialog change would start another
        // 3-second chain.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessageDelayed(REFRESH_ENTRUST_DATA,3 * 1000);
    }

    /**
     * Returns the isSelected flag of the first account whose index equals the order's index, or
     * false when none matches. With accounts 5 (selected) and 7 (not selected), index 5 gives
     * true, 7 gives false, and 9 gives false, so orders of unknown accounts are hidden.
     */
    private boolean isAccountAdd(long index) {
        boolean add = false;
        for (int i = 0; i < mAccountBeans.size(); i++) {
            if (index == mAccountBeans.get(i).getIndex()) {
                add = mAccountBeans.get(i).isSelected();
                break;
            }
        }
        return add;
    }



    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Posting with no delay fetches as soon as the page becomes visible instead of waiting 3
        // seconds.
        mHandler.sendEmptyMessage(REFRESH_ENTRUST_DATA);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Dropping all pending messages halts polling while the page is hidden.
        mHandler.removeCallbacksAndMessages(null);
    }
    @Override
    protected void initView() {
        mBinding.toolbar.toolbar.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        setTitle("当日挂单");
        mShowOrderList = new ArrayList<>();
        mAllOrderList = new ArrayList<>();

        // The table and columns are set up before subscribing, so titleBeans and mExcelFragment
        // exist when the first result is filtered.
        parseTableData();

        mEntrustListSubscription = RxBus.getInstance().toObservable(EntrustListResult.class)
                .subscribe(this::handlerEntrustListResult);

        mLeaderHandlerMoreSubscription = RxBus.getInstance().toObservable(LeaderPageHandlerMoreResult.class)
                .subscribe(this::handlerMoreResult);
    }

    /**
     * Loads the column titles from "TBQOrderTable.json" and gives the table two row actions.
     * onItemMoreClicked treats index 0 as cancel-one and index 1 as cancel-all. This fragment is
     * registered as the table's IExcelCallBack.
     */
    private void parseTableData(){
        titleBeans = Utils.analysisTableString("TBQOrderTable.json");
        mExcelFragment = new TbExcelFragment();
        List<ExcelMoreBean> moreBeanList = new ArrayList<>();
        moreBeanList.add(new ExcelMoreBean(0,"撤单"));
        moreBeanList.add(new ExcelMoreBean(1,"全撤"));
        mExcelFragment.setTableDataAndListener("品种", titleBeans,
                moreBeanList, this, null );
        loadRootFragment(R.id.fmContent,mExcelFragment);
    }

    /**
     * 清空数据
     */
    public void clearAllData() {
        // The null check covers calls made before initView has created the lists. Refreshing with
        // an empty list blanks the table but leaves polling untouched.
        if (null == mAllOrderList){
            return;
        }
        mAllOrderList.clear();
        mShowOrderList.clear();
        mExcelFragment.refreshData(new ArrayList<>(),false);
    }

    private void handlerEntrustListResult(EntrustListResult result) {
        // A null body is treated as an empty list.
        Logger.i(TAG, "entrust result>" + (result.getBody() == null ? 0 : result.getBody().size()));
        hideProgressBar();
        mAllOrderList.clear();
        if (null != result.getBody()) {
            mAllOrderList.addAll(result.getBody());
        }
        // Collections.sort is stable, so the second sort (newest srcTimestamp first) keeps
        // code-name order among orders with equal timestamps. For example, (B, t=10), (A, t=10),
        // (C, t=20) end up as C, A, B.
        Collections.sort(mAllOrderList, new Comparator<TbQuantOrderBean>() {
            @Override
            public int compare(TbQuantOrderBean entrustSimpleBean, TbQuantOrderBean t1) {
                return entrustSimpleBean.getCodeName().compareTo(t1.getCodeName());
            }
        });
        Collections.sort(mAllOrderList, new Comparator<TbQuantOrderBean>() {
            @Override
            public int compare(TbQuantOrderBean o1, TbQuantOrderBean o2) {
                return Long.compare(o2.getSrcTimestamp(), o1.getSrcTimestamp());
            }
        });
        filterEntrustOrder();
    }

    private void handlerMoreResult(LeaderPageHandlerMoreResult result){
        // An empty error message counts as success: the selection is cleared, and the pending
        // delayed poll is replaced with an immediate fetch. Otherwise the error is shown as a
        // toast and polling continues as scheduled.
        if (TextUtils.isEmpty(result.getErrMsg())) {
            mSelectedBean = null;
            mHandler.removeCallbacksAndMessages(null);
            mHandler.sendEmptyMessage(REFRESH_ENTRUST_DATA);
        } else {
            TBToast.show(result.getErrMsg());
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the pending poll and releases both subscriptions, so no handler runs on the
        // destroyed fragment.
        mHandler.removeCallbacksAndMessages(null);
        RxBus.getInstance().UnSubscribe(mEntrustListSubscription,
                mLeaderHandlerMoreSubscription);
    }

    @Override
    public void onItemMoreClicked(TableData data, ExcelMoreBean excelMoreBean) {
        List<TbQuantCancelNormalOrderBody> cancelOrdList = new ArrayList<>();
        String alertMessage = "";
        if (excelMoreBean.getIndex() == 0){
            TbQuantOrderBean orderBean = null;
            // The order is looked up in mAllOrderList by the row id. Cancelling a single order
            // also requires getCancelable; otherwise a toast is shown and no request is sent.
            for (TbQuantOrderBean bean : mAllOrderList){
                if (bean.getLocalOrderId().equals(data.getId())){
                    orderBean = bean;
                    break;
                }
            }
            if (orderBean != null && orderBean.getCancelable()){
                alertMessage = String.format("确定撤销：%s 的订单吗？" , orderBean.getCodeName());
                TbQuantCancelNormalOrderBody body = new TbQuantCancelNormalOrderBody(orderBean.getIndex(),orderBean.getLocalOrderId(),orderBean.getHashCode());
                cancelOrdList.add(body);
            }else{
                TBToast.show("该订单状态不支持撤单");
                return;
            }
        }else{
            alertMessage = "确定撤销： 所有订单吗？";
            // Builds one body per shown row, so cancel-all covers exactly the orders passing the
            // current account and status filters.
            for (TbQuantOrderBean orderBean : mShowOrderList){
                TbQuantCancelNormalOrderBody body = new TbQuantCancelNormalOrderBody(orderBean.getIndex(),orderBean.getLocalOrderId(),orderBean.getHashCode());
                cancelOrdList.add(body);
            }
        }
        // This case arises only for cancel-all when no rows are shown.
        if (cancelOrdList.isEmpty()){
            TBToast.show("无可撤单订单");
            return;
        }
        AlertMessageDialogFragment dialog = new AlertMessageDialogFragment();
        dialog.setTitle(ResourceUtils.getString(R.string.alert_title_text));
        dialog.setContent(alertMessage);
        dialog.setCancelText("取消");
        // The request is sent only on confirm. It uses cancelOrdList as built when the dialog
        // opened; later refreshes do not change it.
        dialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
            @Override
            public void submit() {
                TBQuantMutualManager.getInstance().cancelNormalOrder(cancelOrdList);
                dialog.dismiss();
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show(_mActivity.getSupportFragmentManager(),"AlertMessageDialogFragment");
    }

    @Override
    public void onItemClicked(TableData tableData) {

    }

    @Override
    public void onItemLongClicked(TableData tableData, int i) {

    }
}
