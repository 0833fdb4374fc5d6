/*
 * Lists signal groups in a RecyclerView whose header is bound to swipeHorizontalView, with the
 * group count in the title text. After initView has created the adapter, setSignalGroupData takes
 * the caller's list and writes the title. When the list has two or more groups, it appends a
 * summary row whose code is 汇总 and ratio is -1. That row carries summed long and short market
 * values and summed daily, position and total profits.
 */
package com.garriro.tbleader.view.fragment.lmonitor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbleader.adapter.LeaderSignalGroupAdapter;
import com.garriro.tbleader.databinding.FragmentLeaderMonitorSignalGroupBinding;
import com.garriro.tbleader.model.bean.SignalGroupBean;
import com.garriro.common.base.BaseContentFragment;

import java.util.ArrayList;
import java.util.List;

public class LeaderMonitorSignalGroupFragment extends BaseContentFragment {
    private LeaderSignalGroupAdapter mGroupAdapter;
    /**
     * Replaced by the caller's list on each update; the adapter keeps the initView list until
     * setData hands it this one.
     */
    private List<SignalGroupBean> mData;

    public static LeaderMonitorSignalGroupFragment newInstance(){
        Bundle args = new Bundle();
        LeaderMonitorSignalGroupFragment fragment = new LeaderMonitorSignalGroupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set in onCreateView. initView and setSignalGroupData both read it, so neither may run before
     * the view exists.
     */
    private FragmentLeaderMonitorSignalGroupBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentLeaderMonitorSignalGroupBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        mData = new ArrayList<>();
        mGroupAdapter = new LeaderSignalGroupAdapter(mData);
        mBinding.rvSignalGroup.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvSignalGroup.setAdapter(mGroupAdapter);
        //绑定标题栏
        mBinding.rvSignalGroup.bindHeadScrollView(mBinding.swipeHorizontalView);
        //RV 提高效率设置
        mBinding.rvSignalGroup.setHasFixedSize(true);
        //防止滑动卡顿
        mBinding.rvSignalGroup.setNestedScrollingEnabled(false);
    }

    /**
     * Needs initView first, since mGroupAdapter is null until then.
     */
    public void setSignalGroupData(List<SignalGroupBean> data) {
        mData = data;

        // The count is taken before the summary row exists, so two groups show 分组(2) and leave
        // three entries in the list.
        if (mData.size() > 0) {
            mBinding.tvAccountName.setText("分组(" + mData.size() + ")");
        } else {
            mBinding.tvAccountName.setText("分组");
        }
        // 多于一项时在末尾追加汇总行
        if (mData.size() > 1) {
            SignalGroupBean groupBean = new SignalGroupBean();
            double dMarketLong = 0;
            double dMarketShort = 0;
            double dDayActProfit = 0;
            double dDayProfit = 0;
            double dPositionProfit = 0;
            double dTotalProfie = 0;
            for (SignalGroupBean testBean : mData) {
                dMarketLong += testBean.getShowMarketValueLong();
                dMarketShort += testBean.getShowMarketValueShort();
                dDayActProfit += testBean.getDayActProfit();
                dDayProfit += testBean.getDayProfit();
                dPositionProfit += testBean.getPositionProfit();
                dTotalProfie += testBean.getTotalProfit();
            }
            // Volumes are not summed for groups. The summary is added to the caller's own list
            // after the loop, so it is not counted in its own totals.
            groupBean.setCode("汇总");
            groupBean.setRatio(-1);
            groupBean.setShowMarketValueLong(dMarketLong);
            groupBean.setShowMarketValueShort(dMarketShort);
            groupBean.setDayActProfit(dDayActProfit);
            groupBean.setDayProfit(dDayProfit);
            groupBean.setPositionProfit(dPositionProfit);
            groupBean.setTotalProfit(dTotalProfie);
            mData.add(groupBean);
        }
        mGroupAdapter.setData(mData);
    }
}
