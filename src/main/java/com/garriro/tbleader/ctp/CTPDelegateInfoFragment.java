/*
 * Shows the account's pending and finished orders, newest first, and lets the user cancel one
 * order or all cancellable orders. initView subscribes to OrderDetailFieldResult on RxBus; each
 * result refreshes the full order list, enables the cancel-all button when any order can still be
 * cancelled, and shows either every order or only the cancellable ones, as the parent
 * CTPBottomInfoFragment decides. Cancellation builds a CThostFtdcInputOrderActionField from the
 * order's own identifiers and sends it through CTPAPI.traderApi, with request ids taken from
 * CTPBrokerManager.
 */
package com.garriro.tbleader.ctp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvoto.ctp.thosttraderapi.CThostFtdcInputOrderActionField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcQryOrderField;
import com.garriro.tbleader.adapter.CTPDelegateInfoAdapter;
import com.garriro.common.util.TBToast;
import com.garriro.common.manager.ThreadManager;
import com.garriro.tbleader.ctp.field.OrderField;
import com.garriro.tbleader.ctp.result.OrderDetailFieldResult;
import com.garriro.tbleader.databinding.FragmentCtpDelegateInfoBinding;
import com.garriro.tbleader.model.UmengStatisticsManager;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.view.dialog.AlertMessageDialogFragment;
import com.garriro.common.base.BaseContentFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscription;

/**
 * 描述: 委托信息
 */

public class CTPDelegateInfoFragment extends BaseContentFragment {

    private FragmentCtpDelegateInfoBinding binding;
    /**
     * Used only for the broker id and request ids.
     */
    private CTPBrokerManager mBrokerManager;

    private CTPDelegateInfoAdapter mDelegateAdapter;
    private Subscription mOrderDetailFieldResultSubscription;

    /**
     * Always holds the full sorted result, even when the adapter shows only cancellable orders, so
     * cancelOrder looks at every order.
     */
    private List<OrderField> orderFields;
    /**
     * True when at least one order in the latest result has neither status '0' nor status '5'.
     */
    private boolean cancelAble;

    public static CTPDelegateInfoFragment newInstance() {
        Bundle args = new Bundle();
        CTPDelegateInfoFragment fragment = new CTPDelegateInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater layoutInflator=LayoutInflater.from(container.getContext());
        binding = FragmentCtpDelegateInfoBinding.inflate(layoutInflator, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        mBrokerManager = CTPBrokerManager.getInstance();
        orderFields = new ArrayList<>();
        mOrderDetailFieldResultSubscription = RxBus.getInstance().toObservable(OrderDetailFieldResult.class)
                .subscribe(orderDetailFieldResult -> handlerOrderFieldResult(orderDetailFieldResult));
        mDelegateAdapter = new CTPDelegateInfoAdapter(orderFields, new CTPDelegateInfoAdapter.IItemClickedListener() {
            @Override
            public void itemCancel(OrderField bean) {
                // The cancel and its statistics event run through ThreadManager instead of the
                // click handler itself.
                ThreadManager.postRunnable(1, new Runnable() {
                    @Override
                    public void run() {
                        UmengStatisticsManager.getInstance().sendEvent(_mActivity,"CTPOrderCancel");
                        orderCancel(bean);
                    }
                });
            }

            @Override
            public void itemClicked(OrderField bean) {
                //委托可不点击
                return;
            }
        });
        binding.rvDelegate.setAdapter(mDelegateAdapter);
        binding.rvDelegate.setLayoutManager(new LinearLayoutManager(_mActivity));

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelOrder();
            }
        });
    }

    private void handlerOrderFieldResult(OrderDetailFieldResult result){
        // An empty order list is treated as an error: the message is shown as a toast and the
        // previous rows stay on screen.
        if(result.getOrderFields().isEmpty()) {
            TBToast.show(result.getErrorMsg());
        } else {
            orderFields.clear();
            orderFields.addAll(result.getOrderFields());

            cancelAble = false;
            //'0' 全部成交, '5' 已撤单, 其余状态可撤
            for (OrderField orderField : orderFields) {
                if (orderField.getOrderStatus() != '0' && orderField.getOrderStatus() != '5') {
                    cancelAble = true;
                    break;
                }
            }
            // Button state is updated before sorting and filtering, and it is based on the full
            // list.
            binding.tvCancel.setEnabled(cancelAble);

            Collections.sort(orderFields, new Comparator<OrderField>() {
                @Override
                public int compare(OrderField o1, OrderField o2) {
                    // Descending by order time: with o1 at 100 and o2 at 200 the result is 100,
                    // which is positive, so the order at 200 comes first.
                    return (int) (o2.getOrderTime() - o1.getOrderTime());
                }
            });

            // getParentFragment must be a CTPBottomInfoFragment; its isOnlyShowCancel flag chooses
            // between the filtered copy and the full list.
            if(((CTPBottomInfoFragment)getParentFragment()).isOnlyShowCancel()){
                List<OrderField> orderFieldCancel = new ArrayList<>();
                for(OrderField orderField:orderFields){
                    if(orderField.getOrderStatus() != '0' && orderField.getOrderStatus() != '5'){
                        orderFieldCancel.add(orderField);
                    }
                }
                mDelegateAdapter.setDelegateData(orderFieldCancel);
            } else {
                mDelegateAdapter.setDelegateData(orderFields);
            }
        }
    }

    /**
     * Sends an order query filtered by the manager's broker id and by the value from getAuthCode;
     * the rows change only when an OrderDetailFieldResult later reaches handlerOrderFieldResult.
     */
    public void ReqQryOrderInfo() {
        CThostFtdcQryOrderField pQryOrder = new CThostFtdcQryOrderField();
        pQryOrder.setBrokerID(mBrokerManager.getBrokerId());
        pQryOrder.setInvestorID(mBrokerManager.getAuthCode());
        CTPAPI.traderApi.ReqQryOrder(pQryOrder, mBrokerManager.getRequestId());
    }

    /**
     * Counter for OrderActionRef that starts at 0 for each fragment instance and goes up by one
     * with every cancel request sent.
     */
    private int ActionRef;

    /**
     * Identifies the order by its own broker, investor, order ref, exchange, system id, front and
     * session values, so the request targets the order exactly as it was reported.
     */
    private void orderCancel(OrderField bean) {
        CThostFtdcInputOrderActionField pAction = new CThostFtdcInputOrderActionField();
        pAction.setBrokerID(bean.getBrokerID());
        pAction.setInvestorID(bean.getInvestorID());
        pAction.setOrderRef(bean.getOrderRef());
        pAction.setExchangeID(bean.getExchangeID());
        pAction.setOrderSysID(bean.getOrderSysID());
        pAction.setUserID(bean.getUserID());
        pAction.setInstrumentID(bean.getInstrumentID());
        pAction.setOrderActionRef((ActionRef++));
        pAction.setFrontID(bean.getFrontID());
        pAction.setSessionID(bean.getSessionID());
        //'0' 删除(撤单)
        pAction.setActionFlag('0');
        CTPAPI.traderApi.ReqOrderAction(pAction, mBrokerManager.getRequestId());
    }

    public void cancelOrder() {
        boolean isCanCel = false;
        List<OrderField> canCancelField = new ArrayList<>();
        for (OrderField orderField : orderFields) {
            if (orderField.getOrderStatus() != '0' && orderField.getOrderStatus() != '5') {
                isCanCel = true;
                canCancelField.add(orderField);
            }
        }

        if (isCanCel) {
            StringBuilder instrumentID = new StringBuilder();
            for (OrderField orderField : canCancelField) {
                // Each instrument is followed by a comma; the substring below removes the final
                // one, so "A,B," becomes "A,B". The list is never empty here, because isCanCel is
                // true only when something was added.
                instrumentID.append(orderField.getInstrumentID()+",");
            }
            //撤单确认
            AlertMessageDialogFragment alertMessageDialogFragment = new AlertMessageDialogFragment();
            alertMessageDialogFragment.setShowCancel(true);
            alertMessageDialogFragment.setTitle("提示");
            alertMessageDialogFragment.setContent("确定将委托单：" + instrumentID.toString().substring(0,instrumentID.toString().length()-1));
            alertMessageDialogFragment.setSubmitText("确定撤单");
            alertMessageDialogFragment.setCancelText("取消");
            alertMessageDialogFragment.setCancelable(false);
            alertMessageDialogFragment.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                @Override
                public void submit() {
                    //点击确定撤单则处理为全部撤单
                    UmengStatisticsManager.getInstance().sendEvent(_mActivity,"CTPOrderCancelAll");
                    // Confirming sends one cancel request per cancellable order, in list order,
                    // with no check between requests.
                    for (OrderField orderField : canCancelField) {
                        orderCancel(orderField);
                    }
                }

                @Override
                public void cancel() {
                    alertMessageDialogFragment.dismiss();
                }
            });
            // The dialog cannot be dismissed by tapping outside it, so the user must choose one of
            // its two buttons.
            alertMessageDialogFragment.show(getFragmentManager(), "AlertMessageDialogFragment");
        } else {
            // Reached when every order has status '0' or '5', or when no result has arrived yet.
            TBToast.show("当前无可撤单的委托");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // Releasing the subscription stops results from reaching handlerOrderFieldResult, which
        // would otherwise use the binding that was just cleared.
        RxBus.getInstance().UnSubscribe(mOrderDetailFieldResultSubscription);
    }
}
