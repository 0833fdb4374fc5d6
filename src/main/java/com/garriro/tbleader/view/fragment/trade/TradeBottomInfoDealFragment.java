/*
 * Shows the deal list for the parent bottom-info fragment, filtered to the selected accounts and
 * sortable by time, account or contract. initView subscribes to TbQuantDealResult events. Each
 * result is matched against the parent's account list, sorted by the current sortType and passed
 * to the adapter, with a flag that says whether to show the account column. Clicking a header
 * changes sortType and re-sorts the rows already held. Clicking a row sends its contract code to
 * the parent, so the parent must be a TradeBottomInfoFragment.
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
import com.garriro.tbleader.adapter.TradeDealInfoAdapter;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.model.bean.TbQuantAccountBean;
import com.garriro.tbleader.model.bean.TbQuantDealBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.TbQuantDealResult;
import com.garriro.common.base.BaseContentFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscription;

public class TradeBottomInfoDealFragment extends BaseContentFragment {
    RecyclerView rvDeal;
    /**
     * Read from the "keyBoolean" argument; true shows the quantity header, false the lot-count
     * header.
     */
    private boolean isStock;
    private List<TbQuantDealBean> mDealList;
    private TradeDealInfoAdapter dealInfoAdapter;
    private Subscription mDealListSubscription;
    /**
     * 0 = newest time first, 1 = account ascending, 2 = contract ascending. It survives new
     * results, so each new batch is sorted the same way as the last one the user picked.
     */
    private int sortType = 0;
    /**
     * A copy of the parent's account list from the latest successful result; its size decides
     * whether the account column is shown.
     */
    private List<TbQuantAccountBean> accountBeans;

    TextView tvAccount;

    TextView tvHands;


    public static TradeBottomInfoDealFragment newInstance(boolean isStock) {

        Bundle args = new Bundle();
        TradeBottomInfoDealFragment fragment = new TradeBottomInfoDealFragment();
        args.putBoolean("keyBoolean", isStock);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was made through newInstance, so that the arguments Bundle exists.
        isStock = getArguments().getBoolean("keyBoolean");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trade_bottom_info_deal, container, false);
        tvAccount = view.findViewById(R.id.tv_account);
        rvDeal = (RecyclerView) view.findViewById(R.id.rv_deal);
        tvHands = view.findViewById(R.id.tv_hands);
        // The three header views share onViewClicked, which maps each view id to a sort type.
        view.findViewById(R.id.tv_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        view.findViewById(R.id.tv_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        view.findViewById(R.id.tv_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });

        return view;
    }

    @Override
    protected void initView() {
        mDealList = new ArrayList<>();
        accountBeans = new ArrayList<>();
        // Uses tvHands, which onCreateView set, so this needs the view to have been built first.
        if (isStock) {
            tvHands.setText("数量");
        } else {
            tvHands.setText("手数");
        }

        // Made here and released in onDestroyView; every deal result published after this point is
        // routed to handlerDealListResult.
        mDealListSubscription = RxBus.getInstance()
                .toObservable(TbQuantDealResult.class)
                .subscribe(dealListResult -> handlerDealListResult(dealListResult));

        dealInfoAdapter = new TradeDealInfoAdapter(mDealList, false);

        rvDeal.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvDeal.setAdapter(dealInfoAdapter);

        // Row clicks reach the parent through setParentTradeCode with the deal's code.
        dealInfoAdapter.setItemClickedListener(new TradeDealInfoAdapter.IItemClickedListener() {
            @Override
            public void itemClicked(TbQuantDealBean bean) {
                TradeBottomInfoFragment tradeBottomInfoFragment = (TradeBottomInfoFragment) getParentFragment();
                tradeBottomInfoFragment.setParentTradeCode(bean.getCodeExch());
            }
        });

    }

    private void handlerDealListResult(TbQuantDealResult dealListResult) {
         // Both lists are emptied first, so each result replaces the earlier rows instead of
         // adding to them.
         mDealList.clear();
        accountBeans.clear();

        if (TextUtils.isEmpty(dealListResult.getErrorMsg())) {
            TradeBottomInfoFragment tradeBottomInfoFragment = (TradeBottomInfoFragment) getParentFragment();
            if (tradeBottomInfoFragment == null) {
                Logger.i(">>>-=", "deal pr is null");
                return;
            }
            if(tradeBottomInfoFragment.getAccountList()==null){
                Logger.i(">>>-=", "deal list is null");
                return;
            }

            // The parent's accounts are copied again for every result, so changes to account
            // selection take effect on the next result.
            accountBeans.addAll(tradeBottomInfoFragment. getAccountList());
            //多于一个账号时显示账号列，否则隐藏
            if (accountBeans.size() > 1) {
                tvAccount.setVisibility(View.VISIBLE);
            } else {
                tvAccount.setVisibility(View.GONE);
            }

            if (dealListResult.getDealList() != null) {
                if (dealListResult.getDealList().size() > 0) {
                    // A deal is kept only if its user code matches an account that is selected.
                    // Accounts form the outer loop, so rows come out grouped in account order:
                    // with accounts A (selected) and B (not) and deals A1, B1, A2, the list holds
                    // A1, A2.
                    for (int i = 0; i < accountBeans.size(); i++) {
                        TbQuantAccountBean accountBean = accountBeans.get(i);
                        for (int j = 0; j < dealListResult.dealList.size(); j++) {
                            if (dealListResult.getDealList().get(j).getUserCode().equals(accountBean.getUserCode())) {
                                if (accountBean.isSelected()) {
                                    mDealList.add(dealListResult.getDealList().get(j));
                                }
                            }
                        }
                    }
                }
            }

            sortDealList();

        } else {
            TBToast.show(dealListResult.getErrorMsg());
        }
    }

    public void clearAllData(){

            if (mDealList != null) {
                mDealList.clear();
            } else {
                mDealList = new ArrayList<>();
            }

        if (dealInfoAdapter != null) {
            dealInfoAdapter.setDealData(mDealList, false);
        }
    }


    /**
     * Sorts only when the list is not empty and its first deal has a user code. It then always
     * pushes the list to the adapter, so it also serves as the refresh step after filtering or
     * after a header click.
     */
    private void sortDealList() {
        switch (sortType) {
            case 0:
                //按照时间排序
                if (mDealList.size() > 0) {
                    if (!TextUtils.isEmpty(mDealList.get(0).getUserCode())) {
                        // Larger timestamps come first: 200 sorts before 100. Equal times return
                        // 0, and Collections.sort keeps the account-order grouping for those ties.
                        Collections.sort(mDealList, new Comparator<TbQuantDealBean>() {
                            @Override
                            public int compare(TbQuantDealBean bean, TbQuantDealBean t1) {
                                if (bean.getExchTimestamp() == t1.getExchTimestamp()) {
                                    return 0;
                                } else {
                                    if (bean.getExchTimestamp() > t1.getExchTimestamp()) {
                                        return -1;
                                    } else {
                                        return 1;
                                    }
                                }
                            }
                        });

                    }
                }
                break;

            case 1:
                //按照账号从小到大排序
                if (mDealList.size() > 0) {
                    if (!TextUtils.isEmpty(mDealList.get(0).getUserCode())) {
                        Collections.sort(mDealList, new Comparator<TbQuantDealBean>() {
                            @Override
                            public int compare(TbQuantDealBean bean, TbQuantDealBean t1) {

                                // Plain String order, so a code such as "10" sorts before "9".
                                return bean.getUserCode().compareTo(t1.getUserCode());
                            }
                        });
                    }
                }
                break;
            case 2:
                //按照合约从小到大排序
                if (mDealList.size() > 0) {
                    if (!TextUtils.isEmpty(mDealList.get(0).getUserCode())) {
                        Collections.sort(mDealList, new Comparator<TbQuantDealBean>() {
                            @Override
                            public int compare(TbQuantDealBean bean, TbQuantDealBean t1) {

                                // Also lexicographic String order, applied to the exchange
                                // contract code.
                                return bean.getCodeExch().compareTo(t1.getCodeExch());
                            }
                        });
                    }

                }
                break;
        }
        // The account column is shown only when there is more than one account, matching the
        // tvAccount visibility set in handlerDealListResult.
        boolean isAccountFlag = true;
        if (accountBeans.size() <= 1) {
            isAccountFlag = false;
        }
        dealInfoAdapter.setDealData(mDealList, isAccountFlag);
    }

    /**
     * Re-sorts the rows already held, without a new request; the chosen order also applies to
     * later results.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_type:
                sortType = 2;
                sortDealList();
                break;
            case R.id.tv_account:
                sortType = 1;
                sortDealList();
                break;
            case R.id.tv_time:
                sortType = 0;
                sortDealList();
                break;

        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops deal results from reaching this fragment, and the parent lookup it makes, after
        // the view is destroyed.
        RxBus.getInstance().UnSubscribe(mDealListSubscription);
    }
}
