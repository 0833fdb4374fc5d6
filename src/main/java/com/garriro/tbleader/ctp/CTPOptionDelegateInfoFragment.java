/*
 * Shows the order list narrowed to option contracts and lets the user cancel one order or every
 * cancelable one. While the fragment is visible, setData takes a fresh order list, copies it and
 * sorts it newest first. doFilter then narrows it into filterOrderFields, the same list instance
 * the adapter was built with. setFilterCodeId swaps the call and put contract maps and re-filters,
 * but only after initView has created the adapter. A single cancel is dispatched through
 * ThreadManager, and a batch cancel is sent after a confirmation dialog.
 */
package com.garriro.tbleader.ctp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvoto.ctp.thosttraderapi.CThostFtdcInputOrderActionField;
import com.garriro.tbleader.adapter.CTPOptionDelegateInfoAdapter;
import com.garriro.common.util.TBToast;
import com.garriro.common.manager.ThreadManager;
import com.garriro.tbleader.ctp.field.OrderField;
import com.garriro.tbleader.databinding.FragmentCtpOptionDelegateInfoBinding;
import com.garriro.tbleader.model.UmengStatisticsManager;
import com.garriro.tbleader.model.bean.OptBaseBean;
import com.garriro.tbleader.view.dialog.AlertMessageDialogFragment;
import com.garriro.common.base.BaseContentFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists option orders (big category 5) in the call and put contracts set by setFilterCodeId and
 * sends single or batch cancel requests through CTPAPI.traderApi.
 */
public class CTPOptionDelegateInfoFragment extends BaseContentFragment {
    private FragmentCtpOptionDelegateInfoBinding binding;
    private CTPOptionDelegateInfoAdapter mDelegateAdapter;
    private CTPBrokerManager mBrokerManager;
    /**
     * Order action reference. It starts at 0 and is post-incremented for each request, so values
     * are unique only within this fragment instance and restart on a new one.
     */
    private int ActionRef;

    /**
     * Both maps start empty, so filtering before setFilterCodeId yields no rows instead of failing
     * on null maps.
     */
    private Map<String, OptBaseBean.OptMiniContractProperty> codeIdCallMap = new HashMap<>();
    private Map<String, OptBaseBean.OptMiniContractProperty> codeIdPutMap = new HashMap<>();

    private TextView tvGoodName;
    private ImageView imgCheckAll;

    private boolean isSelectedAll = false;

    private boolean cancelAble;

    private List<OrderField> orderFields = new ArrayList<>();
    private List<OrderField> filterOrderFields = new ArrayList<>();

    private CTPOptionDelegateInfoFragment.IOrderCallBack callBack;

    /**
     * isVisible gates setData. isInit holds back re-filtering in setFilterCodeId until the adapter
     * exists.
     */
    private boolean isVisible = false;
    private boolean isInit = false;

    public static CTPOptionDelegateInfoFragment newInstance() {

        Bundle args = new Bundle();

        CTPOptionDelegateInfoFragment fragment = new CTPOptionDelegateInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOrderCallBack(CTPOptionDelegateInfoFragment.IOrderCallBack callBack) {
        this.callBack = callBack;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCtpOptionDelegateInfoBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        mBrokerManager = CTPBrokerManager.getInstance();
        // The adapter receives filterOrderFields itself. doFilter later clears and refills that
        // same list and passes it to setDelegateData again.
        mDelegateAdapter = new CTPOptionDelegateInfoAdapter(filterOrderFields, new CTPOptionDelegateInfoAdapter.IItemClickedListener() {
            @Override
            public void itemClicked(OrderField bean) {
            }

            @Override
            public void itemCancel(OrderField bean) {
                // A single cancel runs the statistics event and the API request in a runnable
                // handed to ThreadManager. The batch path in cancelOrder instead calls orderCancel
                // directly from the dialog callback.
                ThreadManager.postRunnable(1, new Runnable() {
                    @Override
                    public void run() {
                        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "CTPOrderCancel");
                        orderCancel(bean);
                    }
                });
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
        isInit = true;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        isVisible = true;
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        isVisible = false;
    }


    /**
     * 根据orderBean单个进行撤单操作
     */
    private void orderCancel(OrderField bean) {
        // The request copies both identifying sets from the order: the front, session and order
        // reference, and the exchange and system id. No field is checked before sending.
        CThostFtdcInputOrderActionField orderAction = new CThostFtdcInputOrderActionField();
        orderAction.setBrokerID(bean.getBrokerID());
        orderAction.setInvestorID(bean.getInvestorID());
        orderAction.setOrderRef(bean.getOrderRef()); //报单引用
        orderAction.setExchangeID(bean.getExchangeID());
        orderAction.setOrderSysID(bean.getOrderSysID());
        orderAction.setUserID(bean.getUserID());
        orderAction.setInstrumentID(bean.getInstrumentID());
        // Post-increment: the first request carries 0, the next 1, and so on.
        orderAction.setOrderActionRef(ActionRef++);

        orderAction.setFrontID(bean.getFrontID());
        orderAction.setSessionID(bean.getSessionID());

        orderAction.setActionFlag('0');//删除
        // Each request draws a new id from CTPBrokerManager. The return value is not read, so this
        // method does not learn whether the request was accepted.
        CTPAPI.traderApi.ReqOrderAction(orderAction, mBrokerManager.getRequestId());
    }

    /**
     * Public so callers besides the tvCancel button can start the same batch cancel. With an empty
     * filtered list it only shows the toast.
     */
    public void cancelOrder() {
        List<OrderField> cancelableOrderFields = new ArrayList<>();
        // Scans only the option-filtered list shown. Statuses '0' and
        // '5' count as not cancelable, the same test used in setData.
        for (OrderField bean : filterOrderFields) {
            if (bean.getOrderStatus() != '0'
                    && bean.getOrderStatus() != '5') {
                cancelableOrderFields.add(bean);
            }
        }
        if (cancelableOrderFields.size() > 0) {
            // Joins instrument ids with a trailing comma, then drops the last character. For
            // orders on A and B the text is built as "A,B," and shown as "A,B". The size check
            // above guarantees at least one entry, so substring never gets a negative end.
            StringBuilder stringBuilder = new StringBuilder();
            for (OrderField orderBean : cancelableOrderFields) {
                stringBuilder.append(orderBean.getInstrumentID() + ",");
            }
            AlertMessageDialogFragment dialogCancelSecond = new AlertMessageDialogFragment();
            dialogCancelSecond.setShowCancel(true);
            dialogCancelSecond.setTitle("提示");
            dialogCancelSecond.setContent("确定将委托单：" + stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1));
            dialogCancelSecond.setSubmitText("确定撤单");
            dialogCancelSecond.setCancelText("取消");
            // The dialog cannot be dismissed by back press or an outside touch, so the user must
            // pick one of the two buttons.
            dialogCancelSecond.setCancelable(false);
            dialogCancelSecond.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                @Override
                public void submit() {
                    UmengStatisticsManager.getInstance().sendEvent(_mActivity, "CTPOrderCancelAll");
                    // Loops over the list captured when the dialog was built. A setData refresh
                    // while the dialog is open does not change which orders get cancelled.
                    for (OrderField bean : cancelableOrderFields) {
                        orderCancel(bean);
                    }
                }

                @Override
                public void cancel() {
                    dialogCancelSecond.dismiss();
                }
            });
            dialogCancelSecond.show(getFragmentManager(), "AlertMessageDialogFragment");
        } else {
            TBToast.show("当前无可撤单的委托");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Stores the caller's map references, not copies, so later changes to those maps take effect
     * at the next doFilter.
     */
    public void setFilterCodeId(Map<String, OptBaseBean.OptMiniContractProperty> codeIdCallMap,
                                Map<String, OptBaseBean.OptMiniContractProperty> codeIdPutMap) {
        this.codeIdCallMap = codeIdCallMap;
        this.codeIdPutMap = codeIdPutMap;
        if (isInit) {
            doFilter();
        }
    }

    /**
     * 委托
     */
    public void setData(List<OrderField> orderFields) {
        // Lists delivered while the fragment is hidden are dropped, not kept. The screen shows the
        // previous data until a call arrives while visible.
        if (!isVisible) {
            return;
        }
        // The enable test covers all orders, before the option filter. The button can therefore be
        // enabled while the filtered list holds no cancelable order, in which case cancelOrder
        // shows its empty-state toast.
        cancelAble = false;
        this.orderFields.clear();
        // Copied into this fragment's own list so the sort below does not reorder the caller's
        // list.
        this.orderFields.addAll(orderFields);

        for (OrderField bean : this.orderFields) {
            if (bean.getOrderStatus() != '0'
                    && bean.getOrderStatus() != '5') {
                cancelAble = true;
                break;
            }
        }
        binding.tvCancel.setEnabled(cancelAble);
        // Sorts by descending order time. With times 100 and 200, compare(100, 200) returns 200 -
        // 100 = 100, so the order at 200 comes first. doFilter keeps this order.
        Collections.sort(this.orderFields, new Comparator<OrderField>() {
            @Override
            public int compare(OrderField o1, OrderField o2) {
                return (int) (o2.getOrderTime() - o1.getOrderTime());
            }
        });
        doFilter();
    }

    private void doFilter() {
        filterOrderFields.clear();
        // Empty maps, or an order whose instrument id is in neither map, leave that order out. An
        // instrument found in both maps is still added only once.
        for (OrderField orderField : orderFields) {
            // 只保留期权类委托
            if (orderField.getBigCategory() == 5 && (codeIdCallMap.containsKey(orderField.getInstrumentID()) || codeIdPutMap.containsKey(orderField.getInstrumentID()))) {
                filterOrderFields.add(orderField);
            }
        }
        mDelegateAdapter.setDelegateData(filterOrderFields);
    }

    /**
     * 全选框点击回调 首次回调是true
     */
    private void doSelectAllClick() {
        isSelectedAll = !isSelectedAll;
        for (OrderField orderBean : filterOrderFields) {
            orderBean.setSelected(isSelectedAll);
        }
        imgCheckAll.setSelected(isSelectedAll);
        mDelegateAdapter.notifyDataSetChanged();
    }

    /**
     * 列表项选中或取消选中时调用，检查列表中未选中项，无未选中项则设全选状态为选中，有未选中项则取消全选状态
     */
    private void updSelectAllState() {
        boolean isAllSelect = true;
        for (OrderField orderBean : filterOrderFields) {
            if (!orderBean.getSelected()) {
                isAllSelect = false;
            }
        }
        //不一致再去更改
        if (isSelectedAll != isAllSelect) {
            isSelectedAll = isAllSelect;
            imgCheckAll.setSelected(isAllSelect);
        }
    }

    /**
     * 有数据时显示全选键
     */
    private void updSelectAllVisible() {
        if (filterOrderFields.isEmpty()) {
            imgCheckAll.setVisibility(View.GONE);
        } else {
            imgCheckAll.setVisibility(View.VISIBLE);
        }
    }

    public interface IOrderCallBack {
        void dataCountChanged(int position, int count);
    }

}
