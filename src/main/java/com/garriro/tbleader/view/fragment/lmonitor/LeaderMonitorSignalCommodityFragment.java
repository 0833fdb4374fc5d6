/*
 * Lists per-commodity signal positions in a RecyclerView whose header is bound to
 * swipeHorizontalView, with the commodity count in the title text. initView must run before
 * setSignalCommodityData. That method adopts the caller's list as its rows, sets the title from
 * its size and, for two or more entries, appends a summary row named 汇总. The summary row holds
 * summed market values, volumes and profits. Unlike the account view, no entries are filtered and
 * no ratio is averaged.
 */
package com.garriro.tbleader.view.fragment.lmonitor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbleader.adapter.LeaderSignalCommodityAdapter;
import com.garriro.tbleader.databinding.FragmentLeaderSignalCommodityBinding;
import com.garriro.tbleader.model.bean.SignalCommodityBean;
import com.garriro.common.base.BaseContentFragment;

import java.util.ArrayList;
import java.util.List;

public class LeaderMonitorSignalCommodityFragment extends BaseContentFragment {
    private LeaderSignalCommodityAdapter mCommodityAdapter;
    /**
     * Starts as the empty list given to the adapter in initView; each update replaces it with the
     * caller's list.
     */
    private List<SignalCommodityBean> commodityBeans;
    private FragmentLeaderSignalCommodityBinding mBinding;

    public static LeaderMonitorSignalCommodityFragment newInstance() {
        Bundle args = new Bundle();
        LeaderMonitorSignalCommodityFragment fragment = new LeaderMonitorSignalCommodityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentLeaderSignalCommodityBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        commodityBeans = new ArrayList<>();
        mCommodityAdapter = new LeaderSignalCommodityAdapter(commodityBeans);
        mBinding.rvSignalCommodity.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvSignalCommodity.setAdapter(mCommodityAdapter);
        //绑定标题栏
        mBinding.rvSignalCommodity.bindHeadScrollView(mBinding.swipeHorizontalView);
        //RV 提高效率设置
        mBinding.rvSignalCommodity.setHasFixedSize(true);
        //防止滑动卡顿
        mBinding.rvSignalCommodity.setNestedScrollingEnabled(false);

    }

    public void setSignalCommodityData(List<SignalCommodityBean> data) {
        // The field now refers to the caller's list itself, so the summary row added below also
        // lands in that list. If the same list is passed again, that earlier summary row is
        // counted and summed like any other entry.
        commodityBeans = data;
        // The count excludes the summary row, so four commodities show 商品(4) over five rows, and
        // an empty list shows just 商品.
        if (commodityBeans.size() > 0) {
            mBinding.tvAccountName.setText("商品(" + commodityBeans.size() + ")");
        } else {
            mBinding.tvAccountName.setText("商品");
        }
        // 多于一项时在末尾追加汇总行
        if (commodityBeans.size() > 1) {
            SignalCommodityBean commodityBean = new SignalCommodityBean();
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
            // data and commodityBeans are the same list here, and the summary is added only after
            // the loop, so the new row never counts itself.
            for (SignalCommodityBean testBean : data) {
                testBean.getRatio();
                dMarketLong += testBean.getShowMarketValueLong();
                dMarketShort += testBean.getShowMarketValueShort();
                nVolumeLong += testBean.getSysVolumeLong();
                nVolumeShort += testBean.getSysVolumeShort();
                dDayActProfit += testBean.getDayActProfit();
                dDayProfit += testBean.getDayProfit();
                dDayActOpenAmount += testBean.getDayActOpenAmount();
                dDiffSildy += testBean.getShowDiffSlide();
                dPositionProfit += testBean.getPositionProfit();
                dTotalProfie += testBean.getTotalProfit();
            }
            // Instead of totals, the summary row carries ChangePercent_C -100 and ratio -1, plus
            // empty code, category and ShowDiffRadio strings.
            commodityBean.setChangePercent_C(-100);
            commodityBean.setRatio(-1);
            commodityBean.setShowMarketValueLong(dMarketLong);
            commodityBean.setShowMarketValueShort(dMarketShort);
            commodityBean.setSysVolumeLong(nVolumeLong);
            commodityBean.setSysVolumeShort(nVolumeShort);
            commodityBean.setDayActProfit(dDayActProfit);
            commodityBean.setDayProfit(dDayProfit);
            commodityBean.setDayActOpenAmount(dDayActOpenAmount);
            commodityBean.setShowDiffSlide(dDiffSildy);
            commodityBean.setPositionProfit(dPositionProfit);
            commodityBean.setTotalProfit(dTotalProfie);
            commodityBean.setCode("");
            commodityBean.setName("汇总");
            commodityBean.setCategory("");
            commodityBean.setShowDiffRadio("");
            commodityBeans.add(commodityBean);
        }
        // The adapter was built on the list from initView, so setData is what hands it the
        // caller's list.
        mCommodityAdapter.setData(commodityBeans);
    }

}
