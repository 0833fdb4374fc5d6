/*
 * Lists signal categories in a RecyclerView whose header is bound to swipeHorizontalView, with the
 * category count in the title text. initView builds the adapter on an empty list. Each later
 * setSignalTypeData call swaps in the caller's list and writes the title. When there are at least
 * two categories, it also appends a summary row coded 汇总 with ratio -1 and summed market values
 * and profits.
 */
package com.garriro.tbleader.view.fragment.lmonitor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbleader.adapter.LeaderSignalTypeAdapter;
import com.garriro.tbleader.databinding.FragmentLeaderMonitorSignalTypeBinding;
import com.garriro.tbleader.model.bean.SignalTypeBean;
import com.garriro.common.base.BaseContentFragment;

import java.util.ArrayList;
import java.util.List;

public class LeaderMonitorSignalTypeFragment extends BaseContentFragment {
    private LeaderSignalTypeAdapter mTypeAdapter;
    /**
     * Starts as the adapter's empty list from initView, then refers to whatever list the latest
     * update passed in.
     */
    private List<SignalTypeBean> typeBeans;

    public static LeaderMonitorSignalTypeFragment newInstance() {
        Bundle args = new Bundle();
        LeaderMonitorSignalTypeFragment fragment = new LeaderMonitorSignalTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Filled in onCreateView, which must come before initView and every update, since both reach
     * views through it.
     */
    private FragmentLeaderMonitorSignalTypeBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentLeaderMonitorSignalTypeBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        typeBeans = new ArrayList<>();
        mTypeAdapter = new LeaderSignalTypeAdapter(typeBeans);
        mBinding.rvSignalType.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvSignalType.setAdapter(mTypeAdapter);
        //绑定标题栏
        mBinding.rvSignalType.bindHeadScrollView(mBinding.swipeHorizontalView);
        //RV 提高效率设置
        mBinding.rvSignalType.setHasFixedSize(true);
        //防止滑动卡顿
        mBinding.rvSignalType.setNestedScrollingEnabled(false);
    }

    /**
     * Throws NullPointerException if data is null or if initView has not run.
     */
    public void setSignalTypeData(List<SignalTypeBean> data) {
        typeBeans = data;
        // A single category shows 分类(1) and gets no summary row; three categories show 分类(3) over
        // four rows.
        if (typeBeans.size() > 0) {
            mBinding.tvAccountName.setText("分类(" + typeBeans.size() + ")");
        }else {
            mBinding.tvAccountName.setText("分类");
        }
        // 多于一项时在末尾追加汇总行
        if (data.size() > 1) {
            SignalTypeBean typeBean = new SignalTypeBean();
            double dMarketLong = 0;
            double dMarketShort = 0;
            double dDayActProfit = 0;
            double dDayProfit = 0;
            double dPositionProfit = 0;
            double dTotalProfie = 0;
            // typeBeans and data are one list, so adding the summary to typeBeans below also
            // changes the caller's list. Because it is added after this loop, it is not part of
            // its own sums.
            for (SignalTypeBean testBean : data) {
                dMarketLong += testBean.getShowMarketValueLong();
                dMarketShort += testBean.getShowMarketValueShort();
                dDayActProfit += testBean.getDayActProfit();
                dDayProfit += testBean.getDayProfit();
                dPositionProfit += testBean.getPositionProfit();
                dTotalProfie += testBean.getTotalProfit();
            }
            typeBean.setCode("汇总");
            typeBean.setRatio(-1);
            typeBean.setShowMarketValueLong(dMarketLong);
            typeBean.setShowMarketValueShort(dMarketShort);
            typeBean.setDayActProfit(dDayActProfit);
            typeBean.setDayProfit(dDayProfit);
            typeBean.setPositionProfit(dPositionProfit);
            typeBean.setTotalProfit(dTotalProfie);

            typeBeans.add(typeBean);
        }

        mTypeAdapter.setData(typeBeans);
    }



}
