/*
 * Shows the long-position ranking for the contract and the time chosen in the parent
 * BandsRankingFragment. The view holds a full list, a pie of the top five plus the rest, and a
 * matching ratio list. initView builds the lists and the chart, subscribes to PositionRatioResult
 * on RxBus and only then sends the first request, so a listener exists before any reply.
 * getPositionData dispatches the request through MsgDispatcher, and handlerRatioResult fills the
 * views from the reply that comes back on the bus. refresh repeats the request, and onDestroyView
 * drops the binding and the subscription.
 */
package com.garriro.tbleader.view.fragment.main;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.braretro.charting.components.Legend;
import com.braretro.charting.data.PieData;
import com.braretro.charting.data.PieDataSet;
import com.braretro.charting.data.PieEntry;
import com.braretro.charting.formatter.ValueFormatter;
import com.garriro.tbleader.adapter.NetVolumeInfoAdapter;
import com.garriro.tbleader.adapter.PositionRatioAdapter;
import com.garriro.tbleader.databinding.FragmentBandsRankingChildLongBinding;
import com.garriro.tbleader.model.bean.PositionRatioBean;
import com.garriro.tbleader.model.bean.VipPositionBean;
import com.garriro.common.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.network.response.PositionRatioResult;
import com.garriro.common.base.BaseContentFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class BandsRankingChildLongFragment extends BaseContentFragment implements View.OnClickListener {
    private FragmentBandsRankingChildLongBinding mBinding;
    private NetVolumeInfoAdapter infoAdapter;
    private Subscription mPositionRatioResultSubscription;
    private PositionRatioAdapter ratioAdapter;
    /**
     * Rows of the ratio list: the top five entries plus one for the rest. The list is filled only
     * when there are more than five entries.
     */
    private List<PositionRatioBean> ratioBeans;
    /**
     * Pie slices, rebuilt in step with ratioBeans.
     */
    private List<PieEntry> pieVals = new ArrayList<>();
    private List<VipPositionBean> positionBeans;
    /**
     * Sums of value1 and value2 over every entry of the latest result, shown as the totals.
     */
    private long totalVolume;
    private long changeVolume;
    private int topDistance;

    public BandsRankingChildLongFragment() {
        // Required empty public constructor
    }

    public static BandsRankingChildLongFragment newInstance() {
        Bundle args = new Bundle();
        BandsRankingChildLongFragment fragment = new BandsRankingChildLongFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = FragmentBandsRankingChildLongBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        positionBeans = new ArrayList<>();
        ratioBeans = new ArrayList<>();
        infoAdapter = new NetVolumeInfoAdapter(positionBeans);
        mBinding.rvLong.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvLong.setAdapter(infoAdapter);
        initPieView();
        ratioAdapter = new PositionRatioAdapter(ratioBeans);
        mBinding.rvMember.setAdapter(ratioAdapter);
        mBinding.rvMember.setLayoutManager(new LinearLayoutManager(_mActivity));
        // Acts as a pinned header. Once the scroll offset reaches the top of llTitleBottom, the
        // copy llTopTable is shown, and it is hidden again above that point. The top is read on
        // every scroll event rather than cached.
        mBinding.fixScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                topDistance = mBinding.llTitleBottom.getTop();
                if (topDistance <= i1) {
                    mBinding.llTopTable.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llTopTable.setVisibility(View.GONE);
                }
            }
        });

        mPositionRatioResultSubscription = RxBus.getInstance().toObservable(PositionRatioResult.class)
                .subscribe(positionRatioResult -> {
                    handlerRatioResult(positionRatioResult);
                });
        getPositionData();

    }

    private void initPieView() {
        //图标区域
        mBinding.pieChart.setUsePercentValues(true); //使用百分比显示
        mBinding.pieChart.setExtraOffsets(5, 5, 5, 5);//位置
        mBinding.pieChart.setDrawHoleEnabled(true); //绘制中间的孔洞,true的话是空心的
        mBinding.pieChart.setDrawEntryLabels(false); //禁止显示
        mBinding.pieChart.setDrawCenterText(false); //禁止显示
        mBinding.pieChart.setDescription(null); //设置描述
        mBinding.pieChart.setNoDataText("暂无数据");
        mBinding.pieChart.setContentDescription("");
        mBinding.pieChart.setRotationEnabled(false); //禁止旋转
        Legend legend = mBinding.pieChart.getLegend(); //获取图例
        legend.setEnabled(false);  //是否启用图例

    }


    private void handlerRatioResult(PositionRatioResult positionRatioResult) {
        // The bus delivers every PositionRatioResult, so replies not flagged as long are ignored.
        if (!positionRatioResult.isLong()) {
            return;
        }
        positionBeans.clear();
        positionBeans.addAll(positionRatioResult.getBeans());
        infoAdapter.setAccountList(positionBeans, true);
        // An empty reply clears the chart, hides the pinned header and shows the empty hint. The
        // code below still resets the totals to 0 and empties the ratio list.
        if (positionBeans.size() == 0) {
            mBinding.pieChart.clear();
            mBinding.llTopTable.setVisibility(View.GONE);
            mBinding.tvEmptyHint.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvEmptyHint.setVisibility(View.GONE);
        }
        ratioBeans.clear();
        pieVals.clear();
        totalVolume = 0;
        changeVolume = 0;
        // The totals use signed values over all entries, not only the top five.
        for (int i = 0; i < positionRatioResult.getBeans().size(); i++) {
            totalVolume += positionRatioResult.getBeans().get(i).getValue1();
            changeVolume += positionRatioResult.getBeans().get(i).getValue2();
        }
        mBinding.tvAmountTotal.setText(totalVolume + "");
        mBinding.tvAmountChange.setText(changeVolume + "");
        // A breakdown is built only when there are more than five entries. The first five in list
        // order become their own rows and slices, and the rest is totalVolume minus the sum of
        // their absolute volumes. Example: a total of 1000 with a top five of 300, 200, 150, 100
        // and 50 leaves 200 for the rest, a ratio of 0.2.
        if (positionRatioResult.getBeans().size() > 5) {
            long otherVolume = 0;
            for (int i = 0; i < 5; i++) {
                VipPositionBean vipPositionBean = positionRatioResult.getBeans().get(i);
                otherVolume += Math.abs(vipPositionBean.getValue1());
                PositionRatioBean positionRatioBean = new PositionRatioBean();
                positionRatioBean.setName(vipPositionBean.getName());
                positionRatioBean.setVolume(Math.abs(vipPositionBean.getValue1()));
                // Ratios use absolute volumes, but the pie entry on the next line uses the signed
                // value1.
                positionRatioBean.setRatio(Math.abs(vipPositionBean.getValue1())*1.0f / (float) totalVolume);
                ratioBeans.add(positionRatioBean);
                pieVals.add(new PieEntry(vipPositionBean.getValue1() * 1.0f / (float) totalVolume, positionRatioBean.getName()));
            }
            PositionRatioBean positionRatioBean = new PositionRatioBean();
            positionRatioBean.setName("其他");
            positionRatioBean.setVolume(totalVolume - otherVolume);
            positionRatioBean.setRatio((totalVolume - otherVolume) * 1.0f / (float) totalVolume);
            ratioBeans.add(positionRatioBean);
            pieVals.add(new PieEntry((totalVolume - otherVolume) * 1.0f / (float) totalVolume, "其他"));
            ratioAdapter.setAccountList(ratioBeans);
            // Six colours, one per slice: five named entries plus the rest.
            List<Integer> colorList = new ArrayList<>();
            colorList.add(Color.parseColor("#4A92FC"));
            colorList.add(Color.parseColor("#ee6e55"));
            colorList.add(Color.parseColor("#e34555"));
            colorList.add(Color.parseColor("#00dd55"));
            colorList.add(Color.parseColor("#006678"));
            colorList.add(Color.parseColor("#678e55"));
            PieDataSet pieDataSet = new PieDataSet(pieVals, "");
            pieDataSet.setColors(colorList);
            pieDataSet.setValueTextColor(Color.WHITE);
            pieDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Formats the value with one decimal digit and appends a percent sign, so
                    // 37.52 becomes 37.5%.
                    return new DecimalFormat("#.0").format(value * 1.0) + "%";
                }
            });
            mBinding.pieChart.clear();
            PieData pieData = new PieData(pieDataSet);
            mBinding.pieChart.setData(pieData);
            mBinding.pieChart.notifyDataSetChanged();
        } else {
            // With five or fewer entries, the ratio list gets the emptied list and the chart is
            // cleared, so only the full list and the totals show data.
            ratioAdapter.setAccountList(ratioBeans);
            mBinding.pieChart.clear();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    public void refresh() {
        getPositionData();
    }

    private void getPositionData() {
        // Returns without sending a request when there is no parent or the parent has no contract
        // yet. A non-null parent must be a BandsRankingFragment for the cast to work.
        if (((BandsRankingFragment) getParentFragment()) == null || ((BandsRankingFragment) getParentFragment()).getContractBean() == null) {
            return;
        }
        mBinding.tvTotalNumTop.setText("多头持仓");
        mBinding.tvTotalNum.setText("多头持仓");
        mBinding.tvType.setText("多持仓/占比");
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("type", "TB_FUTURES_pos_long");
        objectMap.put("tgt", ((BandsRankingFragment) getParentFragment()).getContractBean().getTradeCode());
        // Begin and end carry the same value. The selected time T is sent as T * 1,000,000, so 7
        // becomes 7000000.
        objectMap.put("beginTime", ((BandsRankingFragment) getParentFragment()).getTimeSelected() * 1000000L);
        objectMap.put("endTime", ((BandsRankingFragment) getParentFragment()).getTimeSelected() * 1000000L);
        objectMap.put("flag", true);
        // Nothing comes back from this call. The reply arrives later as a PositionRatioResult on
        // RxBus and is handled by handlerRatioResult.
        MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_POSITION_RATIO, objectMap);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
        // Unsubscribing stops bus results from reaching handlerRatioResult once the view is gone.
        RxBus.getInstance().UnSubscribe(mPositionRatioResultSubscription);
    }
}
