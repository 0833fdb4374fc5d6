/*
 * Shows the logged-in investor's orders in a spreadsheet-style table and lets the user cancel one
 * order or every cancellable order. Order batches arrive through the trade service callback. Each
 * batch is merged into orderFields, replacing entries by order system id, or queued in
 * newOrderFields, and a refresh is then posted to a main-thread handler. The handler prepends the
 * queued orders and runs handlerOrderFieldResult. That method marks stop-open state from the
 * condition module, sorts newest first, filters into showList for the cancel view, and rebuilds
 * the table rows. Subscription starts only when the table reports it has loaded, and a login
 * change unsubscribes, clears the list and resubscribes after a delay.
 */
package com.garriro.trade.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.recycler.excel.ExcelBean;
import com.garriro.common.recycler.excel.ExcelMoreBean;
import com.garriro.common.recycler.excel.IExcelCallBack;
import com.garriro.common.recycler.excel.IExcelLoadCallBack;
import com.garriro.common.recycler.excel.TableData;
import com.garriro.common.recycler.excel.TbExcelFragment;
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.common.widget.dialog.AlertMessageDialogFragment;
import com.garriro.database.dao.TableTitleBean;
import com.garriro.event.CondEvent;
import com.garriro.field.LoginField;
import com.garriro.field.OrderActionField;
import com.garriro.field.OrderField;
import com.garriro.field.TradingAccountIdField;
import com.garriro.inf.ITradeService;
import com.garriro.manager.TradeRecordManager;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.subscribe.ATradeServiceSpi;
import com.garriro.trade.R;
import com.garriro.trade.databinding.FragmentCtpDelegateInfoNewBinding;
import com.garriro.trade.manager.TradeSettingManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as both the row-click callback and the load-finished callback of the embedded table.
 */
public class CTPDelegateInfoFragment extends BaseContentFragment implements IExcelCallBack, IExcelLoadCallBack {

    /**
     * Reassigned in onCreate so the two view modes log under different tags.
     */
    private String TAG = "DelegateInfo>";
    private FragmentCtpDelegateInfoNewBinding mBinding;

    /**
     * Handler message codes, used only by mHandler.
     */
    private static final int REFRESH_DELEGATE_INFO = 892;
    private static final int RE_SUBSCRIBE_ORDER = 748;
    private ITradeService mTradeService;
    private LoginField loginField = null;
    /**
     * Derived from loginField through the router; stays null or keeps its old value when that call
     * throws, and onCondEvent then ignores events.
     */
    private TradingAccountIdField m_tid = null;
    private boolean isCancelView;
    private TbExcelFragment mExcelFragment;
    private List<TableTitleBean> titleBeans;
    /**
     * Merged order list, one entry per order system id, and the data that cancel actions read.
     */
    private List<OrderField> orderFields;
    /**
     * Orders not yet seen in orderFields, filled by the trade callback and drained by the
     * REFRESH_DELEGATE_INFO handler.
     */
    private List<OrderField> newOrderFields;
    /**
     * The rows currently shown: all of orderFields, or only cancellable ones when isCancelView is
     * set.
     */
    private List<OrderField> showList;

    /**
     * The flag is stored under "keyBoolean" and read back in onCreate, so this factory is the way
     * to set the view mode.
     */
    public static CTPDelegateInfoFragment newInstance(boolean isCancel) {
        Bundle args = new Bundle();
        CTPDelegateInfoFragment fragment = new CTPDelegateInfoFragment();
        args.putBoolean("keyBoolean", isCancel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Casts the parent, so this fragment must sit inside a CTPBottomInfoFragment or a
        // ClassCastException is thrown.
        loginField = ((CTPBottomInfoFragment) getParentFragment()).getLoginField();
        try {
            // Reflective call by module, class and method name; any failure is only printed.
            m_tid = (TradingAccountIdField) TBRouter.getInstance().performAction(
                    "ModuleCond",
                    "CondUtils", "cvt2TradingAccountId",
                    new Object[]{loginField},
                    new Class[]{LoginField.class});
        } catch (Exception e) {
            e.printStackTrace();
        }
        isCancelView = getArguments().getBoolean("keyBoolean");
        TAG = isCancelView ? "DelegateInfo u>" : "DelegateInfo>";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the container's context, so a null container would throw here.
        mBinding = FragmentCtpDelegateInfoNewBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        mTradeService = InstanceManager.getInstance().getObj(ITradeService.class);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // The lists are created before parseTableData registers this fragment as the table's load
        // callback.
        showList = new ArrayList<>();
        newOrderFields = new ArrayList<>();
        orderFields = new ArrayList<>();
        parseTableData();
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onLoadFinish() {
        // Subscribing waits until the table is loaded, so refreshes always have a table to fill;
        // with no login, nothing is subscribed here.
        if (loginField != null) {
            mTradeService.subscribeOrder(loginField.getInvestorId(), iTradeSpi);
        }
    }

    private void parseTableData() {
        // Each title becomes one column, and refreshViewData asks each order for one cell per
        // title in this order.
        titleBeans = Utils.analysisTableString("CTPOrderTable.json");
        mExcelFragment = new TbExcelFragment();
        List<ExcelMoreBean> mMoreBeans = new ArrayList<>();
        // Index 0 is single cancel and index 1 is cancel all, matching the branch in
        // onItemMoreClicked.
        mMoreBeans.add(new ExcelMoreBean(0, "撤单"));
        mMoreBeans.add(new ExcelMoreBean(1, "全撤"));
        mExcelFragment.setTableDataAndListener("品种", titleBeans, mMoreBeans, this, this);
        loadRootFragment(R.id.fmContent, mExcelFragment);
    }

    @Override
    public void onItemClicked(TableData data) {

    }

    @Override
    public void onItemMoreClicked(TableData data, ExcelMoreBean bean) {
        // Any index other than 0 is treated as cancel all.
        if (bean.getIndex() == 0) {
            OrderField orderField = null;
            // Row ids are order system ids set in refreshViewData; the search covers orderFields,
            // not just the shown rows.
            for (OrderField field : orderFields) {
                if (field.getOrderSysId().equals(data.getId())) {
                    orderField = field;
                    break;
                }
            }
            if (orderField != null) {
                cancelOrder(orderField);
            }

        } else {
            cancelAllOrder();
        }
    }

    @Override
    public void onItemLongClicked(TableData data, int position) {

    }

    public void cancelOrder(OrderField order) {
        // Only status 1 or 2 counts as cancellable here. The request is sent and recorded, but the
        // local order is not changed; its new state comes back through onOrder.
        if (order.getOrderStatus() == 1 || order.getOrderStatus() == 2) {
            orderCancel(order);
            List<OrderField> orderFields = new ArrayList<>();
            orderFields.add(order);
            TradeRecordManager.getInstance().saveMakeCancelTradeMsg(loginField.getInvestorId(), orderFields);
        } else {
            TBToast.show("该委托不支持撤单");
        }
    }

    public void cancelAllOrder() {
        // Collects the codes of cancellable orders, comma-terminated, e.g. codes A and B give
        // "A,B,".
        if (!orderFields.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (OrderField field : orderFields) {
                if (field.getOrderStatus() == 1 || field.getOrderStatus() == 2) {
                    sb.append(field.getCode() + ",");
                }
            }
            if (sb.toString().isEmpty()) {
                TBToast.show("无可撤单委托");
                return;
            }
            // The confirmation dialog is shown only when the cancel-confirm setting is on.
            if (TradeSettingManager.getInstance().getCfmBean().isCancelCfm()) {
                AlertMessageDialogFragment dialogFragment = getAlertMessageDialogFragment(sb);
                dialogFragment.show(_mActivity.getSupportFragmentManager(), "AlertMessageDialogFragment");
            } else {
                canAllOrder();
            }
        } else {
            TBToast.show("当前无可撤单的委托");
        }
    }

    @NonNull
    private AlertMessageDialogFragment getAlertMessageDialogFragment(StringBuilder sb) {
        AlertMessageDialogFragment dialogFragment = new AlertMessageDialogFragment();
        dialogFragment.setShowCancel(true);
        dialogFragment.setTitle("提示");
        // Drops the trailing comma, so "A,B," shows as "A,B"; the caller has already returned when
        // sb is empty.
        dialogFragment.setContent("确定将委托单：" + sb.toString().substring(0, sb.toString().length() - 1) + " 撤单");
        dialogFragment.setSubmitText("确定撤单");
        dialogFragment.setCancelText("取消");
        dialogFragment.setCancelable(false);
        dialogFragment.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
            @Override
            public void submit() {
                canAllOrder();
            }

            @Override
            public void cancel() {
                dialogFragment.dismiss();
            }
        });
        return dialogFragment;
    }

    /**
     * Rescans orderFields when actually run, which may be after the dialog was open a while, sends
     * one cancel per cancellable order and records them as one batch.
     */
    private void canAllOrder() {
        List<OrderField> orderFields1 = new ArrayList<>();
        for (OrderField field : orderFields) {
            if (field.getOrderStatus() == 1 || field.getOrderStatus() == 2) {
                orderCancel(field);
                orderFields1.add(field);
            }
        }
        TradeRecordManager.getInstance().saveMakeCancelTradeMsg(loginField.getInvestorId(), orderFields1);
    }


    /**
     * Broker id comes from the current login, while the order's own investor id is used as both
     * investor and user id; the system id picks the order.
     */
    private void orderCancel(OrderField order) {
        OrderActionField actionField = new OrderActionField();
        actionField.setBrokerID(loginField.getBrokerId());
        actionField.setInvestorID(order.getInvestorId());
        actionField.setUserID(order.getInvestorId());
        actionField.setInstrumentID(order.getCode());
        actionField.setExchangeID(order.getExchange());
        actionField.setOrderSysID(order.getOrderSysId());
        mTradeService.cancelOrder(actionField);
    }

    public void setNewLoginFiled(LoginField field) {
        // Before the view exists only the login is stored; onLoadFinish subscribes with whatever
        // login is set then.
        loginField = field;
        try {
            m_tid = (TradingAccountIdField) TBRouter.getInstance().performAction(
                    "ModuleCond",
                    "CondUtils", "cvt2TradingAccountId",
                    new Object[]{loginField},
                    new Class[]{LoginField.class});
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Once the view exists, the old account's data is cleared and the subscription is moved to
        // the new login.
        if (mBinding == null) {
            return;
        }
        orderFields.clear();
        if (mExcelFragment != null) {
            // Empties the table right away so the previous account's rows do not stay visible
            // during the resubscribe delay.
            mExcelFragment.refreshData(new ArrayList<>(),false);
        }
        // Drops any pending refresh or earlier resubscribe, so a fast second login change leads to
        // one subscribe only.
        mHandler.removeCallbacksAndMessages(null);
        mTradeService.unsubscribeOrder(iTradeSpi);
        // Resubscribes after 510 ms; the handler reads loginField when the message is handled, so
        // the latest login is used.
        mHandler.sendEmptyMessageDelayed(RE_SUBSCRIBE_ORDER, 510);
    }

    /**
     * Bound to the main looper, so list merging after callbacks and every table refresh run on the
     * UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case RE_SUBSCRIBE_ORDER:
                    mTradeService.subscribeOrder(loginField.getInvestorId(), iTradeSpi);
                    break;
                case REFRESH_DELEGATE_INFO:
                    // Queued new orders are deduplicated and put in front; the later sort in
                    // handlerOrderFieldResult still sets the final order.
                    if (!newOrderFields.isEmpty()) {
                        List<OrderField> fields = getRemoveSameData(newOrderFields);
                        orderFields.addAll(0, fields);
                        newOrderFields.clear();
                    }
                    handlerOrderFieldResult();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Receives order batches from the trade service for the subscribed investor.
     */
    private ATradeServiceSpi iTradeSpi = new ATradeServiceSpi() {
        @Override
        public void onOrder(String investorId, LinkedList<OrderField> orderFields1) {
            super.onOrder(investorId, orderFields1);
            // Batches for another investor are dropped, which matters while a login change is
            // pending.
            if (!investorId.equals(loginField.getInvestorId())) {
                return;
            }
            // The first batch is only deduplicated and taken as the whole list.
            if (orderFields.isEmpty()) {
                List<OrderField> fields = getRemoveSameData(orderFields1);
                orderFields.addAll(fields);
            } else {
                // In later batches each order is found by linear search on system id: a known one
                // is replaced in place, an unknown one is queued.
                for (OrderField field : orderFields1) {
                    int position = -1;
                    for (int i = 0; i < orderFields.size(); i++) {
                        if (orderFields.get(i).getOrderSysId().equals(field.getOrderSysId())) {
                            position = i;
                            break;
                        }
                    }
                    if (position == -1) {
                        // Inserting at index 0 makes later orders in the batch come before earlier
                        // ones in the queue.
                        newOrderFields.add(0, field);
                    } else {
                        OrderField oldOrderFld = orderFields.get(position);
                        orderFields.set(position, field);
                    }
                }
            }
            // One refresh message per batch, whether or not anything changed.
            mHandler.sendEmptyMessage(REFRESH_DELEGATE_INFO);
        }
    };

    private synchronized void handlerOrderFieldResult() {
        // An empty list clears both showList and the table and skips the condition module.
        if (orderFields.isEmpty()) {
            showList.clear();
            mExcelFragment.refreshData(new ArrayList<>(),false);
            return;
        }
        boolean isShow;
        // All steps below need the CondMgr instance; when the router returns null, showList and
        // the table keep their previous contents.
        Object condMgrObj = TBRouter.getInstance().getTarget("ModuleCond", "CondMgr", "getInstance", null, null);
        if (condMgrObj != null) {
            try {
                HashSet<String> runningOrdIds = null;
                try {
                    // Set of order ref ids the condition module tracks as active for this account;
                    // if the call fails it stays null and every order is marked not running.
                    runningOrdIds = (HashSet<String>) TBRouter.performAction(condMgrObj,
                            "getAccountActOrdRefSet", new Object[]{m_tid},
                            new Class[]{TradingAccountIdField.class});
                } catch (Exception e) {
                    e.printStackTrace();
                }
                for (OrderField ord : orderFields) {
                    // The lookup key is built from session id and order ref, the same pair the
                    // condition module keys on.
                    String key = (String) TBRouter.getInstance().performAction(
                            "ModuleCond", "CondUtils", "cvt2OrdRefId",
                            new Object[]{ord.getSessionId(), ord.getOrderRef()},
                            new Class[]{String.class, String.class});
                    boolean isRunning = runningOrdIds != null && runningOrdIds.contains(key);
                    ord.setStopOpenRunning(isRunning);
                }
                try {
                    // Sorts newest first: for times 100 and 250, compare returns 150 for the pair,
                    // so the 250 order comes first.
                    Collections.sort(orderFields, new Comparator<OrderField>() {
                        @Override
                        public int compare(OrderField o1, OrderField o2) {
                            return (int) (o2.getOrderTime() - o1.getOrderTime());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                showList.clear();
                // The cancel view keeps only orders whose own cancelable flag is true.
                if (isCancelView) {
                    for (OrderField field : orderFields) {
                        isShow = field.getCancelable();
                        if (isShow) {
                            showList.add(field);
                        }
                    }
                } else {
                    showList.addAll(orderFields);
                }
                refreshViewData(showList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each row's default sort index is its position in the sorted list, and its id is the order
     * system id that onItemMoreClicked looks up.
     */
    private void refreshViewData(List<OrderField> orderFieldList) {
        List<TableData> tableDataList = new ArrayList<>();
        for (int i = 0; i < orderFieldList.size(); i++) {
            OrderField field = orderFieldList.get(i);
            TableData tableData = new TableData();
            tableData.setId(field.getOrderSysId());
            tableData.setName(field.getCodeName());
            tableData.setDefaultSortIndex(i);
            List<ExcelBean> excelBeanList = new ArrayList<>();
            // Cells follow titleBeans order, so columns line up with the titles loaded in
            // parseTableData.
            for (int j = 0; j < titleBeans.size(); j++) {
                ExcelBean excelBean = field.getExeBean(titleBeans.get(j));
                excelBeanList.add(excelBean);
            }
            tableData.setContentBeans(excelBeanList);
            tableDataList.add(tableData);
        }
        mExcelFragment.refreshData(tableDataList,false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the binding null, setNewLoginFiled only stores a new login and does not touch the
        // handler or subscription.
        mBinding = null;
        mHandler.removeCallbacksAndMessages(null);
        mTradeService.unsubscribeOrder(iTradeSpi);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCondEvent(CondEvent event_) {
        // Acts only on stop-open events for this fragment's account; the event fields are read by
        // reflection.
        if (m_tid != null && mExcelFragment != null && event_.getCode().equals("onStopOpenOrd")) {
            Object evObj = event_.getObj();
            Object evTid = TBRouter.performAction(evObj, "getTid",
                    new Object[]{}, new Class[]{});
            if (Objects.equals(evTid, m_tid)) {
                String ordRefId = (String) TBRouter.performAction(evObj, "getOrdRefId", new Object[]{}, new Class[]{});
                boolean running = (boolean) TBRouter.performAction(evObj, "getRunning", new Object[]{}, new Class[]{});
                if (ordRefId != null) {
                    updateStopOpenFlag(ordRefId, running);
                }
            }
        }
    }

    /**
     * Matches on order ref alone, changes only the first match in showList, and does not redraw
     * the table.
     */
    public void updateStopOpenFlag(String ordRefId, boolean flag) {
        for (OrderField ord : showList) {
            if (ordRefId.equals(ord.getOrderRef())) {
                ord.setStopOpenRunning(flag);
                break;
            }
        }
    }

    /**
     * Deduplicates by order system id and keeps the first entry found for each id. Nulls are
     * skipped when collecting ids, and entries with an empty id are never added to the result. The
     * result follows HashSet iteration order, not input order. For example, inputs A1, B, A2 with
     * ids A, B, A give A1 and B.
     */
    private synchronized List<OrderField> getRemoveSameData(List<OrderField> fillFields) {
        Set<String> fillSet = new HashSet<>();
        for (OrderField field : fillFields) {
            if (field != null) {
                fillSet.add(field.getOrderSysId());
            }
        }
        List<OrderField> tempFils = new ArrayList<>();
        List<String> sysId = new ArrayList<>(fillSet);
        for (String id : sysId) {
            for (OrderField field : fillFields) {
                if (TBTextUtils.isNotEmpty(field.getOrderSysId()) && id.equals(field.getOrderSysId())) {
                    tempFils.add(field);
                    break;
                }
            }
        }
        return tempFils;
    }
}
