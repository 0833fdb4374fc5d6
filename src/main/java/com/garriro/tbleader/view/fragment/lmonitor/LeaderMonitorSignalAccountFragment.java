/*
 * Shows signal accounts in a RecyclerView whose header is bound to swipeHorizontalView, and puts
 * the account count in the title text. onCreateView inflates the binding and initView then creates
 * the row list and adapter; setSignalAccountData can only run after both. Each update rebuilds
 * that one list in place. Accounts keyed 虚拟账户 are dropped, and when more than one account remains,
 * a summary row keyed 汇总 is appended with summed totals and ratios weighted by dynamic amount.
 */
package com.garriro.tbleader.view.fragment.lmonitor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbleader.adapter.LeaderSignalAccountAdapter;
import com.garriro.tbleader.databinding.FragmentLeaderSignalAccountBinding;
import com.garriro.tbleader.model.bean.SignalAccountBean;
import com.garriro.common.base.BaseContentFragment;

import java.util.ArrayList;
import java.util.List;

public class LeaderMonitorSignalAccountFragment extends BaseContentFragment {
    private LeaderSignalAccountAdapter mAccountAdapter;
    /**
     * Created once in initView and handed to the adapter. Updates clear and refill it instead of
     * replacing it, so the adapter and this field keep holding the same list.
     */
    private List<SignalAccountBean> accountBeans;
    private FragmentLeaderSignalAccountBinding mBinding;

    /**
     * Attaches an empty argument Bundle; all data arrives later through setSignalAccountData.
     */
    public static LeaderMonitorSignalAccountFragment newInstance() {
        Bundle args = new Bundle();
        LeaderMonitorSignalAccountFragment fragment = new LeaderMonitorSignalAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = FragmentLeaderSignalAccountBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    /**
     * Throws NullPointerException if called before initView has created the list and adapter, or
     * before onCreateView has set the binding.
     */
    public void setSignalAccountData(List<SignalAccountBean> data) {
        accountBeans.clear();
        for (SignalAccountBean accountBean : data) {
            if (!accountBean.getKey().equals("虚拟账户"))
                accountBeans.add(accountBean);
        }

        // The count is taken after filtering and before the summary row is added, so three real
        // accounts plus one 虚拟账户 give 账户(3) over four rows.
        if (accountBeans.size() > 0) {
            mBinding.tvAccountName.setText("账户(" + accountBeans.size() + ")");
        } else {
            mBinding.tvAccountName.setText("账户");
        }
        if (accountBeans.size() > 1) {
            SignalAccountBean accountBean = new SignalAccountBean();
            double dWinRose = 0;
            double dDynamic = 0;
            double dNetRatio = 0;
            double dTotalRatio = 0;
            double dMarketLong = 0;
            double dMarketShort = 0;
            int nVolumeLong = 0;
            int nVolumeShort = 0;
            double dDayActProfit = 0;
            double dDayProfit = 0;
            double dDayActOpenAmount = 0;
            double dDiffSildy = 0;
            double dPositionProfit = 0;
            double dTotalProfie = 0;
            // Iterates the unfiltered input and repeats the 虚拟账户 test, so it sums exactly the
            // accounts kept above.
            for (SignalAccountBean signalAccountBean : data) {
                if (signalAccountBean.getKey().equals("虚拟账户"))
                    continue;
                dWinRose += signalAccountBean.getShowWinLose();
                dDynamic += signalAccountBean.getShowDynamicAmount();
                // Ratios are weighted by dynamic amount. For example, amounts 100 and 300 with net
                // ratios 0.1 and 0.2 add 10 and 60 here, and dividing by the summed 400 below
                // gives 0.175.
                dNetRatio += signalAccountBean.getShowDynamicAmount() * signalAccountBean.getNetRatio();
                dTotalRatio += signalAccountBean.getShowDynamicAmount() * signalAccountBean.getTotalRatio();
                dMarketLong += signalAccountBean.getShowMarketValueLong();
                dMarketShort += signalAccountBean.getShowMarketValueShort();
                nVolumeLong += signalAccountBean.getSysVolumeLong();
                nVolumeShort += signalAccountBean.getSysVolumeShort();
                dDayActProfit += signalAccountBean.getDayActProfit();
                dDayProfit += signalAccountBean.getDayProfit();
                dDayActOpenAmount += signalAccountBean.getDayActOpenAmount();
                dDiffSildy += signalAccountBean.getShowDiffSlide();
                dPositionProfit += signalAccountBean.getPositionProfit();
                dTotalProfie += signalAccountBean.getTotalProfit();
            }
            accountBean.setDesc("汇总");
            accountBean.setKey("汇总");
            accountBean.setShowWinLose(dWinRose);
            accountBean.setShowDynamicAmount(dDynamic);
            // If the summed dynamic amount is 0, these double divisions yield NaN or Infinity
            // rather than throwing.
            accountBean.setNetRatio(dNetRatio * 1.0 / dDynamic);
            accountBean.setTotalRatio(dTotalRatio * 1.0 / dDynamic);
            accountBean.setShowMarketValueLong(dMarketLong);
            accountBean.setShowMarketValueShort(dMarketShort);
            accountBean.setSysVolumeLong(nVolumeLong);
            accountBean.setSysVolumeShort(nVolumeShort);
            accountBean.setDayActProfit(dDayActProfit);
            accountBean.setDayProfit(dDayProfit);
            accountBean.setDayActOpenAmount(dDayActOpenAmount);
            accountBean.setShowDiffSlide(dDiffSildy);
            accountBean.setPositionProfit(dPositionProfit);
            accountBean.setTotalProfit(dTotalProfie);
            // Appended after the loop, so the summary sits at the end and is not itself summed.
            accountBeans.add(accountBean);
        }
        mAccountAdapter.setData(accountBeans);
    }

    @Override
    protected void initView() {
        accountBeans = new ArrayList<>();
        mAccountAdapter = new LeaderSignalAccountAdapter(accountBeans);
        mBinding.rvSignalAccount.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvSignalAccount.setAdapter(mAccountAdapter);
        //绑定标题栏
        mBinding.rvSignalAccount.bindHeadScrollView(mBinding.swipeHorizontalView);
        //RV 提高效率设置
        mBinding.rvSignalAccount.setHasFixedSize(true);
        //防止滑动卡顿
        mBinding.rvSignalAccount.setNestedScrollingEnabled(false);

    }
}
