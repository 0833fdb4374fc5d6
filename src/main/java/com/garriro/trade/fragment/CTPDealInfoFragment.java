/*
 * Shows the current investor's trade fills as rows of a table child fragment. Fill callbacks come
 * from ITradeService. The subscription starts once the table reports that it has loaded, and again
 * 500 ms after each login change. The first batch of fills goes straight into tradeFields. Later
 * batches wait in newTradeFields until a main-thread handler merges them, skipping entries with
 * the same exchange, fill id and side. Each refresh sorts the fills newest first and rebuilds
 * every table row, and the subscription ends in onDestroyView.
 */
package com.garriro.trade.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.recycler.excel.ExcelBean;
import com.garriro.common.recycler.excel.IExcelLoadCallBack;
import com.garriro.common.recycler.excel.TableData;
import com.garriro.common.recycler.excel.TbExcelFragment;
import com.garriro.common.util.Logger;
import com.garriro.common.util.Utils;
import com.garriro.database.dao.TableTitleBean;
import com.garriro.field.LoginField;
import com.garriro.field.TradeField;
import com.garriro.inf.ITradeService;
import com.garriro.subscribe.ATradeServiceSpi;
import com.garriro.trade.R;
import com.garriro.trade.databinding.FragmentCtpDealInfoBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class CTPDealInfoFragment extends BaseContentFragment implements IExcelLoadCallBack {

    private static final String TAG = "CTPDealInfo>";
    /**
     * Handler message codes; they only have to differ from each other within this handler.
     */
    private static final int RE_SUBSCRIBE_FILL = 748;
    private static final int REFRESH_DEAL_DATA = 845;

    private FragmentCtpDealInfoBinding mBinding;
    private ITradeService mTradeService;
    private TbExcelFragment mExcelFragment;
    private List<TableTitleBean> titleBeans;
    private LoginField loginField = null;
    /**
     * All fills shown in the table; newTradeFields holds later batches until the handler merges
     * them.
     */
    private List<TradeField> tradeFields;
    private List<TradeField> newTradeFields;

    /**
     * Bound to the main looper, so the merge, the sort and the table refresh all run on the UI
     * thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case RE_SUBSCRIBE_FILL:
                    Logger.i(TAG, "subscribeFill");
                    // Uses whatever login setNewLoginFiled stored last, so the new subscription
                    // follows the new account.
                    mTradeService.subscribeFill(loginField.getInvestorId(), iTradeSpi);
                    break;
                case REFRESH_DEAL_DATA:
                    // Adds each pending fill unless an equal one is already listed, then clears
                    // the batch so it is merged only once.
                    if (newTradeFields.size() > 0) {
                        for (int i = 0; i < newTradeFields.size(); i++) {
                            if (!isContainSame(newTradeFields.get(i))) {
                                tradeFields.add(newTradeFields.get(i));
                            }
                        }
                        newTradeFields.clear();
                    }
                    handlerDealResult();
                    break;
            }
        }
    };

    private ATradeServiceSpi iTradeSpi = new ATradeServiceSpi() {

        @Override
        public void onFill(String investorId, LinkedList<TradeField> fills) {
            // Ignores fills for any investor other than the current login, which keeps a late
            // callback for a previous account out of the list.
            if (!investorId.equals(loginField.getInvestorId())) {
                return;
            }

            // The first batch fills an empty list with no duplicate check. Later batches are
            // queued so the handler can check them against what is already shown.
            if (tradeFields.isEmpty()) {
                tradeFields.addAll(fills);
            } else {
                newTradeFields.addAll(fills);
            }
            mHandler.sendEmptyMessage(REFRESH_DEAL_DATA);
        }
    };

    /**
     * Linear scan; a fill counts as already listed only when exchange, fill id and side are all
     * equal, so the same fill id on another exchange is kept.
     */
    private boolean isContainSame(TradeField tradeField) {
        for (int i = 0; i < tradeFields.size(); i++) {
            TradeField tradeField1 = tradeFields.get(i);
            if (tradeField.getExchange().equals(tradeField1.getExchange()) && tradeField.getFillId().equals(tradeField1.getFillId())
                    && tradeField.getSide() == tradeField1.getSide()) {
                Logger.i(TAG, "isContain");
                return true;
            }
        }

        return false;
    }

    public static CTPDealInfoFragment newInstance() {
        Bundle args = new Bundle();
        CTPDealInfoFragment fragment = new CTPDealInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sorts the given list in place by order system id, then keeps the first fill for each
     * distinct id. Fills with an empty id are dropped. For example, fills A and B with id 7 and C
     * with id 9 give A and C; the output follows HashSet iteration order.
     */
    private List<TradeField> getRemoveSameData(List<TradeField> tradeFields) {
        Collections.sort(tradeFields, new Comparator<TradeField>() {
            @Override
            public int compare(TradeField o1, TradeField o2) {
                return o1.getOrderSysId().compareTo(o2.getOrderSysId());
            }
        });
        Set<String> orderSysId = new HashSet<>();
        for (TradeField tradeField : tradeFields) {
            orderSysId.add(tradeField.getOrderSysId());
        }
        List<TradeField> newFills = new ArrayList<>();
        for (String id : new ArrayList<>(orderSysId)) {
            for (TradeField fillField : tradeFields) {
                if (!TextUtils.isEmpty(fillField.getOrderSysId()) && id.equals(fillField.getOrderSysId())) {
                    newFills.add(fillField);
                    break;
                }
            }
        }
        return newFills;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The initial login comes from the parent at creation; setNewLoginFiled replaces it later.
        loginField = ((CTPBottomInfoFragment) getParentFragment()).getLoginField();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentCtpDealInfoBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        // The service is looked up per view creation; onDestroyView unsubscribes from it.
        mTradeService = InstanceManager.getInstance().getObj(ITradeService.class);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // Created in initView, before the table loads and so before any subscription can deliver
        // fills.
        tradeFields = new ArrayList<>();
        newTradeFields = new ArrayList<>();
        parseTableData();
    }

    private void parseTableData() {
        titleBeans = Utils.analysisTableString("CTPTraderTable.json");
        mExcelFragment = new TbExcelFragment();
        // Starts with no rows and registers this fragment as load callback, so subscribing waits
        // for onLoadFinish.
        mExcelFragment.setTableDataAndListener("品种", titleBeans, new ArrayList<>(), null, this);
        loadRootFragment(R.id.fmContent, mExcelFragment);
    }

    public void setNewLoginFiled(LoginField tradeBean) {
        loginField = tradeBean;
        if (mBinding == null) {
            return;
        }
        // Order matters: stop callbacks, drop any pending merge, clear both lists and blank the
        // table, then resubscribe after 500 ms. A fill for the old account thus can't reappear
        // after the reset.
        mTradeService.unsubscribeFill(iTradeSpi);
        mHandler.removeMessages(REFRESH_DEAL_DATA);
        tradeFields.clear();
        newTradeFields.clear();
        mExcelFragment.refreshData(new ArrayList<>(), false);
        mHandler.sendEmptyMessageDelayed(RE_SUBSCRIBE_FILL, 500);
    }

    private synchronized void handlerDealResult() {
        Collections.sort(tradeFields, new Comparator<TradeField>() {
            @Override
            public int compare(TradeField o1, TradeField o2) {
                if (o1 != null && o2 != null) {
                    // Descending by fill time. For example, times 100 and 250 give 250 - 100 =
                    // 150, so the fill at 250 sorts first. Null entries compare as equal.
                    return (int) (o2.getFillTime() - o1.getFillTime());
                }
                return 0;
            }
        });
        List<TableData> dataBeans = new ArrayList<>();
        int listSize = tradeFields.size();
        for (int i = 0; i < listSize; i++) {
            TradeField tradeField = tradeFields.get(i);
            TableData bean = new TableData();
            bean.setId(tradeField.getFillId());
            bean.setName(tradeField.getCodeName());
            // Records each row's position after the time sort as its default sort index.
            bean.setDefaultSortIndex(i);
            List<ExcelBean> contentBeans = new ArrayList<>();
            for (int j = 0; j < titleBeans.size(); j++) {
                // One cell per title column, in title order, so the cells line up with the table
                // headers.
                ExcelBean exceBean = tradeField.getExeBean(titleBeans.get(j));
                contentBeans.add(exceBean);
            }
            bean.setContentBeans(contentBeans);
            dataBeans.add(bean);
        }
        mExcelFragment.refreshData(dataBeans, false);
    }
    @Override
    public void onLoadFinish() {
        // Subscribes only when a login is known; otherwise nothing is requested until
        // setNewLoginFiled schedules a resubscribe.
        if (loginField != null) {
            mTradeService.subscribeFill(loginField.getInvestorId(), iTradeSpi);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
        // Also removes a pending delayed resubscribe, so it can't fire after the view is gone and
        // the callback has been unsubscribed.
        mHandler.removeCallbacksAndMessages(null);
        mTradeService.unsubscribeFill(iTradeSpi);
    }
}
