/*
 * Shows the positions of the selected trading accounts in a list below the order area and lets the
 * user re-sort that list by tapping its column headers. The parent TradeBottomInfoFragment passes
 * raw positions to setPositionListResult. That method copies the parent's account list, keeps only
 * positions whose user code belongs to a selected account, and then calls sortPositionList.
 * sortPositionList orders mPositionList by the current sortType and hands it to the adapter. A
 * header click only changes sortType and re-runs the sort on the list that is already filtered.
 * initView must run before any data arrives, because it creates the lists and the adapter that the
 * other methods check for null.
 */
package com.garriro.tbleader.view.fragment.trade;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.TradePositionInfoAdapter;
import com.garriro.tbleader.common.SharedPreferenceHelper;
import com.garriro.tbleader.databinding.FragmentTradeBottomInfoPositionBinding;
import com.garriro.tbleader.model.bean.TbQuantAccountBean;
import com.garriro.tbleader.model.bean.TbQuantPositionBean;
import com.garriro.common.base.BaseContentFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * @Description: 底部持仓
 */
public class TradeBottomInfoPositionFragment extends BaseContentFragment {

    private FragmentTradeBottomInfoPositionBinding mBinding;

    /**
     * Holds the filtered and sorted positions that the adapter shows. It stays null until initView
     * runs, and setPositionListResult uses that null to ignore results that arrive too early.
     */
    private List<TbQuantPositionBean> mPositionList;
    private TradePositionInfoAdapter tradePositionInfoAdapter;
    private boolean isStock;//是否是证券
    /**
     * True when the parent holds more than one account, counting all accounts whether selected or
     * not. It is passed to the adapter on every sort.
     */
    private boolean isManyAccount;//账号是否多个
    /**
     * The active sort key, set by onViewClicked: 0 is user code, 1 is contract name, 2 is total
     * position, 3 is total lever and 4 is today profit. It starts at 0, so the first result is
     * ordered by user code.
     */
    private int sortType;

    /**
     * A local copy of the parent's account list, refilled from scratch on each position result.
     */
    private List<TbQuantAccountBean> accountBeans;

    /**
     * The flag is stored under "keyBoolean", and onCreate reads it back with no null check on the
     * arguments, so this fragment is meant to be created through this factory.
     */
    public static TradeBottomInfoPositionFragment newInstance(boolean stock) {
        Bundle bundle = new Bundle();
        TradeBottomInfoPositionFragment fragment = new TradeBottomInfoPositionFragment();
        bundle.putBoolean("keyBoolean", stock);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isStock = getArguments().getBoolean("keyBoolean");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentTradeBottomInfoPositionBinding.inflate(inflater, container, false);

        // All five headers route to onViewClicked, which picks the sort key from the clicked
        // view's id.
        mBinding.tvProfit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        mBinding.tvLever.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        mBinding.tvHands.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        mBinding.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        mBinding.tvAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {

        mPositionList = new ArrayList<>();
        accountBeans = new ArrayList<>();
        // In stock mode the hands column shows quantity and sellable amount; for futures it shows
        // lots.
        if (isStock) {
            mBinding.tvHands.setText("数量/可卖");
        } else {
            mBinding.tvHands.setText("手数");
        }
        // The adapter is built over the same mPositionList reference that later results clear and
        // refill, with false for its second flag.
        tradePositionInfoAdapter = new TradePositionInfoAdapter(mPositionList,false);
        //设置点击事件
        tradePositionInfoAdapter.setItemClickedListener(new TradePositionInfoAdapter.IItemClickedListener() {
            @Override
            public void itemClicked(TbQuantPositionBean positionBean) {
                // Tapping a row asks the parent to switch to that position's exchange code. The
                // cast assumes this fragment is always nested inside a TradeBottomInfoFragment.
                TradeBottomInfoFragment fragment = (TradeBottomInfoFragment) getParentFragment();
                fragment.setParentTradeCode(positionBean.getCodeExch());
            }
        });
        mBinding.rvPosition.setAdapter(tradePositionInfoAdapter);
        mBinding.rvPosition.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvPosition.setHasFixedSize(true);
    }

    public List<TbQuantPositionBean> getPositionList() {
        return mPositionList;
    }

    /***
     * 持仓列表
     *
     * @param positionList
     */
    public void setPositionListResult(List<TbQuantPositionBean> positionList) {
        // A result that arrives before initView has created the lists is dropped.
        if(mPositionList == null){
            return;
        }
        mPositionList.clear();
        accountBeans.clear();
        // Without a parent there is no account list to filter against, so the method stops here
        // after clearing, before sorting or updating the adapter.
        TradeBottomInfoFragment fragment = (TradeBottomInfoFragment) getParentFragment();
        if (fragment == null) {
            return;
        }
        List<TbQuantAccountBean> quantAccountBeanList = ((TradeBottomInfoFragment) getParentFragment()).getAccountList();
        if (quantAccountBeanList != null) {
            accountBeans.addAll(quantAccountBeanList);
        }
        // For example, three accounts with only one selected still give a size of 3, which is
        // greater than 1, so the account column is shown.
        isManyAccount = accountBeans.size() > 1;
        if (isManyAccount) {
            mBinding.tvAccount.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvAccount.setVisibility(View.GONE);
        }
        // When the "positionClose" preference is set, or in stock mode, entries flagged
        // isNoPosition are kept; otherwise they are dropped. The preference defaults to false.
        boolean whetherOnlyPosition = SharedPreferenceHelper.getBoolean("positionClose",false);
        if (positionList != null && positionList.size() > 0) {

            if (whetherOnlyPosition || isStock) {
                //显示选中账户所有的持仓的相关信息
                for (int i = 0; i < accountBeans.size(); i++) {
                    TbQuantAccountBean bean = accountBeans.get(i);

                    for (int j = 0; j < positionList.size(); j++) {
                        if (positionList.get(j).getUserCode().equals(bean.getUserCode())
                                && bean.isSelected()) {
                            mPositionList.add(positionList.get(j));
                        }
                    }
                }
            } else {

                for (int i = 0; i < accountBeans.size(); i++) {
                    TbQuantAccountBean bean = accountBeans.get(i);

                    for (int j = 0; j < positionList.size(); j++) {
                        if(positionList.get(j).getUserCode().equals(bean.getUserCode())
                                && bean.isSelected() && !positionList.get(j).isNoPosition()){
                            mPositionList.add(positionList.get(j));
                        }
                    }
                }
            }
        }
        // This runs even when positionList is null or empty, so in that case the adapter receives
        // the empty list.
        sortPositionList();
    }

    /**
     * Resets both lists, recreating them if they are null so that a later setPositionListResult is
     * not skipped. It then shows the empty list with the many-account flag set to false.
     */
    public void clearAllData(){

        if(mPositionList != null){
            mPositionList.clear();
        }else{
            mPositionList = new ArrayList<>();
        }

        if(accountBeans != null){
            accountBeans.clear();
        }else{
            accountBeans = new ArrayList<>();
        }
        if(tradePositionInfoAdapter != null) {
            tradePositionInfoAdapter.setPositionData(mPositionList, false);
        }
    }

    /***
     * 排序
     */
    private void sortPositionList() {
        // Each case sorts in ascending order, and only when the list is non-empty and its first
        // item has the field that case checks. If a case does not sort, the list still reaches the
        // adapter below in filter order.
        switch (sortType) {
            case 0:

                // This case checks the first item's code type but compares by user code.
                if (mPositionList.size() > 0 && !TextUtils.isEmpty(mPositionList.get(0).getCodeType())) {
                    Collections.sort(mPositionList, new Comparator<TbQuantPositionBean>() {
                        @Override
                        public int compare(TbQuantPositionBean o1, TbQuantPositionBean o2) {
                            return o1.getUserCode().compareTo(o2.getUserCode());
                        }
                    });
                }
                break;
            case 1:
                if (mPositionList.size() > 0 && !TextUtils.isEmpty(mPositionList.get(0).getCodeName())) {
                    Collections.sort(mPositionList, new Comparator<TbQuantPositionBean>() {
                        @Override
                        public int compare(TbQuantPositionBean o1, TbQuantPositionBean o2) {
                            // A null name is treated as an empty string, so rows with no name sort
                            // first.
                            String name1 = o1.getCodeName() == null ? "" : o1.getCodeName();
                            String name2 = o2.getCodeName() == null ? "" : o2.getCodeName();
                            return name1.compareTo(name2);
                        }
                    });
                }
                break;
            case 2:
                if (mPositionList.size() > 0 && !TextUtils.isEmpty(mPositionList.get(0).getCodeName())) {
                    Collections.sort(mPositionList, new Comparator<TbQuantPositionBean>() {
                        @Override
                        public int compare(TbQuantPositionBean o1, TbQuantPositionBean o2) {
                            // For example, totals of 5 and 2 give 3, so the row with 2 comes
                            // first.
                            return o1.getTotalPosition() -o2.getTotalPosition();
                        }
                    });
                }
                break;
            case 3:
                if (mPositionList.size() > 0 && !TextUtils.isEmpty(mPositionList.get(0).getCodeName())) {
                    Collections.sort(mPositionList, new Comparator<TbQuantPositionBean>() {
                        @Override
                        public int compare(TbQuantPositionBean o1, TbQuantPositionBean o2) {
                            // Returns -1, 0 or 1, so the smaller lever comes first.
                            if (o1.getTotalLever() == o2.getTotalLever()) {
                                return 0;
                            } else {
                                if (o1.getTotalLever() > o2.getTotalLever()) {
                                    return 1;
                                } else {
                                    return -1;
                                }
                            }
                        }
                    });
                }
                break;
            case 4:
                if (mPositionList.size() > 0 && !TextUtils.isEmpty(mPositionList.get(0).getCodeName())) {
                    Collections.sort(mPositionList, new Comparator<TbQuantPositionBean>() {
                        @Override
                        public int compare(TbQuantPositionBean o1, TbQuantPositionBean o2) {
                            // Same three-way comparison, so the lowest profit, including negative
                            // values, comes first.
                            if (o1.getTodayPorfit() == o2.getTodayPorfit()) {
                                return 0;
                            } else {
                                if (o1.getTodayPorfit() > o2.getTodayPorfit()) {
                                    return 1;
                                } else {
                                    return -1;
                                }
                            }
                        }
                    });
                }
                break;
            default:
                break;
        }
        // The adapter is null before initView; in that case the sorted list is kept but not shown.
        if(tradePositionInfoAdapter != null) {
            tradePositionInfoAdapter.setPositionData(mPositionList, isManyAccount);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * A tap only sets the key and re-sorts. Tapping the same header twice gives the same ascending
     * order again, not the reverse order.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_lever:
                //杠杆排序
                sortType = 3;
                break;
            case R.id.tv_hands:
                //手数排序
                sortType = 2;
                break;
            case R.id.tv_type:
                //合约排序
                sortType = 1;
                break;
            case R.id.tv_account:
                //账户排序
                sortType = 0;
                break;
            case R.id.tv_profit:
                //浮动盈亏排序
                sortType = 4;
                break;
            default:
                break;
        }
        sortPositionList();
    }
}
