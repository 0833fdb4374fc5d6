/*
 * Shows the working orders of the selected trading accounts as a list in the bottom trade panel,
 * and lets the user cancel one order or every cancellable order. Order lists arrive as
 * EntrustListResult events on the RxBus. Each event is filtered against the parent
 * TradeBottomInfoFragment's account list, sorted by the current sort key and pushed to the
 * adapter. Header taps change the sort key and re-sort the list already held. Cancel taps ask for
 * confirmation in a dialog and then send cancel bodies to the TBQuantMutualManager instance. The
 * parent fragment must be a TradeBottomInfoFragment, because both row clicks and result handling
 * cast to it.
 */
package com.garriro.tbleader.view.fragment.trade;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.TradeDelegateInfoAdapter;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.model.TBQuantMutualManager;
import com.garriro.tbleader.model.bean.TbQuantAccountBean;
import com.garriro.tbleader.model.bean.TbQuantOrderBean;
import com.garriro.tbleader.model.body.TbQuantCancelNormalOrderBody;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.EntrustListResult;
import com.garriro.tbleader.view.dialog.AlertMessageDialogFragment;
import com.garriro.common.base.BaseContentFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscription;

public class TradeBottomInfoDelegateFragment extends BaseContentFragment {
    TextView tvAccount;
    RecyclerView rvDelegate;

    TextView tvCancel;

    TextView tvHands;

    private boolean isStock;
    private List<TbQuantOrderBean> mDelegateList;
    private TradeDelegateInfoAdapter delegateInfoAdapter;
    private Subscription mEntrustListSubscription;
    /**
     * Sort key read by sortDelegateList: 0 sorts by account user code, 1 puts the newest order
     * time first, 2 sorts by exchange code. Header taps in onViewClicked set it, and it starts at
     * order time.
     */
    private int sortType = 1; // 0 account 1 orderTime 2 symbol
    /**
     * Copy of the parent's account list, refilled on each result; its size decides whether the
     * account header and the adapter's account column are shown.
     */
    private List<TbQuantAccountBean> accountBeans;

    public static TradeBottomInfoDelegateFragment newInstance(boolean isStock) {
        Bundle args = new Bundle();
        TradeBottomInfoDelegateFragment fragment = new TradeBottomInfoDelegateFragment();
        // The flag travels in the arguments bundle so onCreate can read it back into isStock,
        // which survives fragment recreation.
        args.putBoolean("keyBoolean", isStock);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isStock = getArguments().getBoolean("keyBoolean");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_trade_bottom_info_delegate, container, false);
        tvAccount = (TextView) rootView.findViewById(R.id.tv_account);
        rvDelegate = (RecyclerView) rootView.findViewById(R.id.rv_delegate);
        tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
        tvHands = (TextView) rootView.findViewById( R.id.tv_hands);
        // All four header views route to onViewClicked, which switches on the view id.
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TradeBottomInfoDelegateFragment.this.onViewClicked(v);
            }
        });
        rootView.findViewById(R.id.tv_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TradeBottomInfoDelegateFragment.this.onViewClicked(v);
            }
        });
        rootView.findViewById(R.id.tv_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TradeBottomInfoDelegateFragment.this.onViewClicked(v);
            }
        });
        rootView.findViewById(R.id.tv_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TradeBottomInfoDelegateFragment.this.onViewClicked(v);
            }
        });
        return rootView;
    }

    @Override
    protected void initView() {
        mDelegateList = new ArrayList<>();
        accountBeans = new ArrayList<>();
        // Stock trading labels the quantity column differently from the non-stock case.
        if (isStock) {
            tvHands.setText("数量");
        } else {
            tvHands.setText("手数");
        }
        // Each order-list event on the bus rebuilds the whole list; the subscription is released
        // in onDestroyView.
        mEntrustListSubscription = RxBus.getInstance().toObservable(EntrustListResult.class).subscribe(entrustListResult -> {
            handlerEntrustListResult(entrustListResult);
        });

        // The adapter gets this same list object, so clearing and refilling mDelegateList and then
        // calling setPositionData updates what is shown.
        delegateInfoAdapter = new TradeDelegateInfoAdapter(mDelegateList, false);
        delegateInfoAdapter.setItemClickedListener(new TradeDelegateInfoAdapter.IItemClickedListener() {

            @Override
            public void itemClicked(TbQuantOrderBean item) {
                // Tapping a row hands its exchange code up to the parent, which passes it on to
                // its own parent LeaderTradeOrderFragment.
                TradeBottomInfoFragment bottomInfoFragment = (TradeBottomInfoFragment) TradeBottomInfoDelegateFragment.this.getParentFragment();
                bottomInfoFragment.setParentTradeCode(item.getCodeExch());
            }

            @Override
            public void itemCancel(TbQuantOrderBean item) {
                // Status 3, or any status of 5 and above, counts as not cancellable, and the
                // dialog then only reports the status string. For example, status 6 gives the
                // "cannot cancel" text, while status 4 asks for confirmation.
                String message = (item.getStatus() == 3 || item.getStatus() >= 5) ?
                        String.format("该订单 %s 无法撤销！", item.getStatusString()) : String.format("确定撤销：%s 的订单吗？", item.getCodeExch());
                AlertMessageDialogFragment dialogFragment = new AlertMessageDialogFragment();
                dialogFragment.setTitle(ResourceUtils.getString(R.string.alert_title_text));
                dialogFragment.setContent(message);
                dialogFragment.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        // The same status test is repeated on submit, so confirming the dialog for
                        // a non-cancellable order only dismisses it and sends no request.
                        if (!(item.getStatus() == 3 || item.getStatus() >= 5)) {
                            ArrayList<TbQuantCancelNormalOrderBody> orders = new ArrayList<>();
                            // The cancel body identifies the order by its account index, local
                            // order id and contract hash code.
                            orders.add(new TbQuantCancelNormalOrderBody(item.getIndex(), item.getLocalOrderId(), item.getHashCode()));
                            TBQuantMutualManager.getTBQuantInstance().cancelNormalOrder(orders);
                        }
                        dialogFragment.dismiss();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                dialogFragment.show(getFragmentManager(), "AlertMessageDialogFragment");
            }
        });
        rvDelegate.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvDelegate.setAdapter(delegateInfoAdapter);
    }

    private void handlerEntrustListResult(EntrustListResult entrustListResult) {
        // Both lists are cleared first, so an error result or a missing parent leaves them empty;
        // on those paths the adapter is not refreshed.
        mDelegateList.clear();
        accountBeans.clear();
        if (TextUtils.isEmpty(entrustListResult.getErrorMsg())) {
            TradeBottomInfoFragment bottomInfoFragment = (TradeBottomInfoFragment) TradeBottomInfoDelegateFragment.this.getParentFragment();
            if (bottomInfoFragment == null)
                return;
            // getAccountList returns an empty list when the parent has no accounts, and then no
            // orders are kept.
            accountBeans.addAll(bottomInfoFragment.getAccountList());
            if (accountBeans.size() > 1) {
                tvAccount.setVisibility(View.VISIBLE);
            } else {
                tvAccount.setVisibility(View.GONE);
            }
            if (entrustListResult.getBody() != null && entrustListResult.getBody().size() > 0) {
                // Keeps only orders whose user code matches a selected account, collected account
                // by account in account-list order. For example, with account A selected and B
                // not, only A's orders are kept; the sort below then reorders them.
                for (int i = 0; i < accountBeans.size(); i++) {
                    TbQuantAccountBean accountBean = accountBeans.get(i);
                    for (int j = 0; j < entrustListResult.getBody().size(); j++) {
                        if (entrustListResult.getBody().get(j).getUserCode().equals(accountBean.getUserCode())
                                && accountBean.isSelected()) {
                            mDelegateList.add(entrustListResult.getBody().get(j));
                        }
                    }
                }
            }
            sortDelegateList();
            // The cancel-all button is enabled when at least one kept order passes the cancellable
            // status test. For example, statuses {3, 5} leave it disabled, while {3, 4} enable it.
            boolean showTips = false;
            for (TbQuantOrderBean orderBean : mDelegateList) {
                if (!(orderBean.getStatus() == 3 || orderBean.getStatus() >= 5)) {
                    showTips = true;
                }
            }
            tvCancel.setEnabled(showTips);

        } else {
            TBToast.show(entrustListResult.ErrorMsg);
        }
    }

    private void sortDelegateList() {
        switch (sortType) {
            case 0: // account
                // Each sort runs only when the list is non-empty and its first order has a user
                // code; otherwise the current order is kept, but the adapter is still refreshed
                // below.
                if (mDelegateList.size() > 0 && !TextUtils.isEmpty(mDelegateList.get(0).getUserCode())) {
                    Collections.sort(mDelegateList, new Comparator<TbQuantOrderBean>() {
                        @Override
                        public int compare(TbQuantOrderBean o1, TbQuantOrderBean o2) {
                            return o1.getUserCode().compareTo(o2.getUserCode());
                        }
                    });
                }
                break;
            case 1: // orderTime
                if (mDelegateList.size() > 0 && !TextUtils.isEmpty(mDelegateList.get(0).getUserCode())) {
                    Collections.sort(mDelegateList, new Comparator<TbQuantOrderBean>() {
                        @Override
                        public int compare(TbQuantOrderBean o1, TbQuantOrderBean o2) {
                            // Sorts by descending source timestamp: with timestamps 100 and 200,
                            // the 200 order comes first. Equal timestamps return 0, and
                            // Collections.sort is stable, so those orders keep their collected
                            // order.
                            if (o1.getSrcTimestamp() == o2.getSrcTimestamp())
                                return 0;
                            if (o1.getSrcTimestamp() > o2.getSrcTimestamp())
                                return -1;
                            return 1;
                        }
                    });
                }
                break;
            case 2: // symbol
                if (mDelegateList.size() > 0 && !TextUtils.isEmpty(mDelegateList.get(0).getUserCode())) {
                    Collections.sort(mDelegateList, new Comparator<TbQuantOrderBean>() {
                        @Override
                        public int compare(TbQuantOrderBean o1, TbQuantOrderBean o2) {
                            return o1.getCodeExch().compareTo(o2.getCodeExch());
                        }
                    });
                }
                break;
        }
        // The boolean tells the adapter to show the account column only when more than one account
        // is known.
        delegateInfoAdapter.setPositionData(mDelegateList, accountBeans.size() > 1 ? true : false);
    }

    /**
     * Empties the shown list without touching accountBeans. It also works before initView has run:
     * it creates the list when null and skips the adapter when none exists yet. The parent calls
     * this when its account list is set to null.
     */
    public void clearAllData() {
        if (mDelegateList != null) {
            mDelegateList.clear();
        } else {
            mDelegateList = new ArrayList<>();
        }
        if (delegateInfoAdapter != null) {
            delegateInfoAdapter.setPositionData(mDelegateList, false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bus subscription made in initView, so order results are no longer handled
        // once the view is gone.
        RxBus.getInstance().UnSubscribe(mEntrustListSubscription);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Cancel all: on confirmation, builds one cancel body for each cancellable order and
            // sends them all in a single request. The list is read when submit runs, so it
            // reflects any result that arrived while the dialog was open.
            case R.id.tv_cancel:
                AlertMessageDialogFragment dialogFragment = new AlertMessageDialogFragment();
                dialogFragment.setTitle(ResourceUtils.getString(R.string.alert_title_text));
                dialogFragment.setContent("确定将未成交的委托全部撤单？");
                dialogFragment.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        ArrayList<TbQuantCancelNormalOrderBody> orderList = new ArrayList<>();
                        for (TbQuantOrderBean item : mDelegateList) {
                            if (!(item.getStatus() == 3 || item.getStatus() >= 5)) {
                                orderList.add(new TbQuantCancelNormalOrderBody(item.getIndex(), item.getLocalOrderId(), item.getHashCode()));
                            }
                        }
                        TBQuantMutualManager.getTBQuantInstance().cancelNormalOrder(orderList);
                        dialogFragment.dismiss();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                dialogFragment.show(getFragmentManager(), "AlertMessageDialogFragment");
                break;
            case R.id.tv_time:
                // Header taps only set the sort key and re-sort the list already held; no new data
                // is requested.
                sortType = 1;
                sortDelegateList();
                break;
            case R.id.tv_type:
                sortType = 2;
                sortDelegateList();
                break;
            case R.id.tv_account:
                sortType = 0;
                sortDelegateList();
                break;
        }
    }

}
