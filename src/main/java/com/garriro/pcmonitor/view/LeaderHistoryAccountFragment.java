/*
 * Shows the history capital records of accounts in a list with a horizontally scrolling header,
 * above summary totals of account count, balance and previous close profit. setData switches the
 * empty view and passes the records to setCapitalData. setCapitalData copies them into the list
 * shared with the adapter, recomputes the totals and hands the list to the adapter.
 */
package com.garriro.pcmonitor.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.util.ResourceUtils;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.adapter.LeaderHistoryAccountListAdapter;
import com.garriro.pcmonitor.bean.HistoryAccountResultBean;
import com.garriro.pcmonitor.bean.HistoryCapitalBean;
import com.garriro.pcmonitor.databinding.FragmentLeaderHistoryAccountBinding;

import java.util.ArrayList;
import java.util.List;

public class LeaderHistoryAccountFragment extends BaseContentFragment {
    private FragmentLeaderHistoryAccountBinding mBinding;

    public static  LeaderHistoryAccountFragment newInstance(){
        Bundle arg = new Bundle();
        LeaderHistoryAccountFragment fragment = new LeaderHistoryAccountFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentLeaderHistoryAccountBinding.inflate(inflater,container,false);
        return mBinding.getRoot();
    }
    private LeaderHistoryAccountListAdapter mAccountListAdapter;
    /**
     * Backing list given to the adapter in initView and passed again on each update.
     */
    private List<HistoryCapitalBean> mCapitalList;


    @Override
    protected void initView() {
        mCapitalList = new ArrayList<>();
        mAccountListAdapter = new LeaderHistoryAccountListAdapter(mCapitalList);
        mBinding.rvHistoryAccount.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvHistoryAccount.setAdapter(mAccountListAdapter);
        mBinding.rvHistoryAccount.bindHeadScrollView(mBinding.swipeHorizontalView);
        mBinding.swipeHorizontalView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // The mark image shows only while the header is scrolled fully to the left.
                mBinding.imgMarkView.setVisibility(scrollX == 0?View.VISIBLE:View.GONE);
            }
        });
        mBinding.rvHistoryAccount.setHasFixedSize(true);
        mBinding.rvHistoryAccount.setNestedScrollingEnabled(false);
    }

    /**
     * bean, its data and its capitals list must be non-null. An empty list shows the empty view
     * with its more button hidden but still taking up space.
     */
    public void setData(HistoryAccountResultBean bean,String date) {
        HistoryAccountResultBean.DataBean dataBean = bean.getData();
        if(dataBean.getCapitals().size() == 0){
            mBinding.emptyView.llEmptyView.setVisibility(View.VISIBLE);
            mBinding.emptyView.tvEmpty.setText("当前条件下无记录");
            mBinding.emptyView.btnMore.setVisibility(View.INVISIBLE);
        }else{
            mBinding.emptyView.llEmptyView.setVisibility(View.GONE);
        }
        setCapitalData(dataBean.getCapitals(),date);
    }

    /**
     * initView must have run first so that the list and the adapter exist.
     */
    public void setCapitalData(List<HistoryCapitalBean> list,String mCurrentTimeStr) {
        mCapitalList.clear();
        mCapitalList.addAll(list);
        if(mCapitalList.size() > 0){
            int total = mCapitalList.size();
            double sumLastAmount = 0;
            double sumProfit = 0;
            for(HistoryCapitalBean capitalBean:list){
                // Balances and previous close profits are summed and shown with one decimal, so
                // balances 100.2 and 50.3 give 150.5. A profit sum of exactly 0 keeps the normal
                // color; a positive sum is red and a negative one green.
                sumLastAmount += capitalBean.getBalance();
                sumProfit += capitalBean.getPreCloseProfit();
            }
            mBinding.tvAccountTotal.setText(""+total);
            mBinding.tvTotalLastAmount.setText(String.format("%1.1f",sumLastAmount));
            mBinding.tvTotalProfit.setText(String.format("%1.1f",sumProfit));
            if(sumProfit > 0){
                mBinding.tvTotalProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
            }else if(sumProfit == 0){
                mBinding.tvTotalProfit.setTextColor(ResourceUtils.getColor(R.color.text_normal));
            }else {
                mBinding.tvTotalProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
        }else{
            // With no records every total shows a dash.
            mBinding.tvAccountTotal.setText("-");
            mBinding.tvTotalLastAmount.setText("-");
            mBinding.tvTotalProfit.setText("-");
        }
        mAccountListAdapter.setAccountData(mCapitalList);
    }

    /**
     * Only empties the backing list; the adapter and the totals are not refreshed here.
     */
    public void clearData() {
        if(mCapitalList == null)
            mCapitalList = new ArrayList<>();
        else mCapitalList.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
