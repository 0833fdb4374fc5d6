/*
 * Shows a per-member ranking for the contract chosen in the parent BandsRankingFragment. It has a
 * sortable table of all rows, totals of value1 and value2, and a pie chart with a share list of
 * the first five rows plus a remainder. initView builds the lists and chart, subscribes to
 * VolumeInfoResult on RxBus and calls refresh, which dispatches MSG_GET_DEAL_VOLUME with the
 * parent's contract, time and day offset. Each result resets the table header to its default state
 * and rebuilds every view. Header clicks reorder positionBeans in place and hand it back to
 * infoAdapter, while the chart and share list keep the order of the result.
 */
package com.garriro.tbleader.view.fragment.main;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.braretro.charting.data.PieData;
import com.braretro.charting.data.PieDataSet;
import com.braretro.charting.data.PieEntry;
import com.braretro.charting.formatter.ValueFormatter;
import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.NetVolumeInfoAdapter;
import com.garriro.tbleader.adapter.PositionRatioAdapter;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.FragmentBandsRankingChildVolumeBinding;
import com.garriro.tbleader.model.bean.PositionRatioBean;
import com.garriro.tbleader.model.bean.VipPositionBean;
import com.garriro.common.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.network.response.VolumeInfoResult;
import com.garriro.common.base.BaseContentFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class BandsRankingChildVolumeFragment extends BaseContentFragment implements View.OnClickListener {

    /**
     * Set in onCreateView and nulled in onDestroyView; no view may be touched through it outside
     * that window.
     */
    private FragmentBandsRankingChildVolumeBinding mBinding;

    /**
     * Table rows in display order. This list is a copy of the result's rows that onClick sorts in
     * place, so sorting never reorders result.getBeans(), which the chart is built from.
     */
    private List<VipPositionBean> positionBeans;
    private NetVolumeInfoAdapter infoAdapter;
    private PositionRatioAdapter ratioAdapter;
    /**
     * Share list rows: up to five members plus a remainder, shared with ratioAdapter and rebuilt
     * on every result.
     */
    private List<PositionRatioBean> ratioBeans;

    private Subscription mDealVolumeSubscription;
    private int topDistance;
    /**
     * Pie slices, reused across results and cleared before each rebuild.
     */
    private List<PieEntry> pieVals = new ArrayList<>();
    /**
     * Sum of value1 over all rows; the denominator of every ratio and slice.
     */
    private long totalVolume;
    private long changeVolume;
    private boolean totalTypeUp; //总成交量排行的排列方式 升序false  降序true(默认降序)
    private boolean totalChangeUp; //成交变化量排行的排列方式 升序false  降序true

    public static BandsRankingChildVolumeFragment newInstance() {
        Bundle args = new Bundle();
        BandsRankingChildVolumeFragment fragment = new BandsRankingChildVolumeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentBandsRankingChildVolumeBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        positionBeans = new ArrayList<>();
        ratioBeans = new ArrayList<>();
        // These defaults match the header state set in handlerVolumeInfoResult and by the tvTable
        // reset. onClick flips a flag before sorting, so from here the first value1 click sorts
        // ascending and the first value2 click sorts descending.
        totalTypeUp = true;
        totalChangeUp = false;

        infoAdapter = new NetVolumeInfoAdapter(positionBeans);
        mBinding.rvTotalVolume.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvTotalVolume.setAdapter(infoAdapter);

        initPieView();
        ratioAdapter = new PositionRatioAdapter(ratioBeans);
        mBinding.rvMember.setAdapter(ratioAdapter);
        mBinding.rvMember.setLayoutManager(new LinearLayoutManager(_mActivity));

        mBinding.fixScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            }
        });

        // Only these three views send clicks to onClick: the reset label and the two sortable
        // column headers.
        mBinding.tvTable.setOnClickListener(this);
        mBinding.rlTotalNum.setOnClickListener(this);
        mBinding.rlChangeNum.setOnClickListener(this);

        mDealVolumeSubscription = RxBus.getInstance().toObservable(VolumeInfoResult.class).subscribe(result -> {
                    handlerVolumeInfoResult(result);
                }
        );
        // Called after the subscription is set up, so the reply has a listener.
        refresh();
    }

    public void refresh() {
        // The parent is checked for null before the cast, and no request goes out until it has a
        // contract.
        if (getParentFragment() != null && ((BandsRankingFragment) getParentFragment()).getContractBean() != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("tgt", ((BandsRankingFragment) getParentFragment()).getContractBean().getTradeCode());
            // The selected time is multiplied by 1,000,000 in long arithmetic; before passes the
            // parent's getBeforeDay() unchanged.
            map.put("time", ((BandsRankingFragment) getParentFragment()).getTimeSelected() * 1000000L);
            map.put("before", ((BandsRankingFragment) getParentFragment()).getBeforeDay());
            MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_DEAL_VOLUME, map);
        }
    }

    private void initPieView() {
        mBinding.pieChart.setUsePercentValues(true);
        mBinding.pieChart.setExtraOffsets(5, 5, 5, 5);
        //设置透明圆模式
        mBinding.pieChart.setDrawHoleEnabled(true);
        //设置是否在图上绘制类型
        mBinding.pieChart.setDrawEntryLabels(false);
        mBinding.pieChart.setDrawCenterText(false);
        mBinding.pieChart.setDescription(null);
        mBinding.pieChart.setNoDataText("暂无数据");
        mBinding.pieChart.setContentDescription("");
        mBinding.pieChart.setRotationEnabled(false);

        mBinding.pieChart.getLegend().setEnabled(false);
    }

    private void handlerVolumeInfoResult(VolumeInfoResult result) {
        positionBeans.clear();
        positionBeans.addAll(result.getBeans());
        // The adapter flag is true here and in every onClick path, whereas the short-side table
        // passes false.
        infoAdapter.setAccountList(positionBeans, true);
        // New rows arrive in received order, so the header goes back to its default state.
        totalTypeUp = true;
        totalChangeUp = false;
        // This is the same header reset as the tvTable branch of onClick, without the sort.
        mBinding.tvTable.setSelected(false);
        mBinding.tvTable.setText("会员");
        mBinding.imgTotalNumSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
        mBinding.imgTotalNumSortType.setVisibility(View.VISIBLE);
        mBinding.imgChangeNumSortType.setVisibility(View.INVISIBLE);
        // With no rows the chart is cleared and the empty hint shown; otherwise the hint is
        // hidden.
        if (positionBeans.size() == 0) {
            mBinding.pieChart.clear();
            mBinding.tvEmptyHint.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvEmptyHint.setVisibility(View.GONE);
        }

        //数据处理
        ratioBeans.clear();
        pieVals.clear();
        totalVolume = 0;
        changeVolume = 0;
        // Both sums restart from zero, so a new result never adds onto the previous totals.
        for (int i = 0; i < result.getBeans().size(); i++) {
            totalVolume += result.getBeans().get(i).getValue1();
            changeVolume += result.getBeans().get(i).getValue2();
        }
        mBinding.tvAmountTotal.setText(totalVolume + "");
        mBinding.tvAmountChange.setText(changeVolume + "");

        // The colour follows the sign of the summed value2: for example +12 uses text_red, 0 the
        // hint colour, and -12 text_green.
        if (changeVolume > 0) {
            mBinding.tvAmountChange.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (changeVolume == 0) {
            mBinding.tvAmountChange.setTextColor(ResourceUtils.getColor(R.color.color_text_hint));
        } else {
            mBinding.tvAmountChange.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }

        // The chart and share list need more than five rows; with five or fewer both stay empty.
        // Example: value1 of 40, 25, 15, 10, 6, 4 gives totalVolume 100. The first five give
        // ratios 0.40, 0.25, 0.15, 0.10 and 0.06, with top10Volume 96, so the 其他 row gets volume 4
        // and ratio 0.04.
        if (result.getBeans().size() > 5) {
            long top10Volume = 0;
            for (int i = 0; i < 5; i++) {
                VipPositionBean vipPositionBean = result.getBeans().get(i);
                // The share list uses absolute values, while the pie slice below divides the
                // signed value1.
                top10Volume += Math.abs(vipPositionBean.getValue1());

                PositionRatioBean positionRatioBean = new PositionRatioBean();
                positionRatioBean.setName(vipPositionBean.getName());
                positionRatioBean.setVolume(Math.abs(vipPositionBean.getValue1()));
                positionRatioBean.setRatio(Math.abs(vipPositionBean.getValue1()) * 1.0f / totalVolume);
                ratioBeans.add(positionRatioBean);
                pieVals.add(new PieEntry(vipPositionBean.getValue1() * 1.0f / totalVolume, positionRatioBean.getName()));
            }
            PositionRatioBean positionRatioBean = new PositionRatioBean();
            positionRatioBean.setName("其他");
            positionRatioBean.setVolume(totalVolume - top10Volume);
            positionRatioBean.setRatio((totalVolume - top10Volume) * 1.0f / totalVolume);
            ratioBeans.add(positionRatioBean);
            pieVals.add(new PieEntry((totalVolume - top10Volume) * 1.0f / totalVolume, "其他"));
            ratioAdapter.setAccountList(ratioBeans);
            //饼图
            List<Integer> colors = new ArrayList<>();
            colors.add(Color.parseColor("#4A92FC"));
            colors.add(Color.parseColor("#ee6e55"));
            colors.add(Color.parseColor("#e34555"));
            colors.add(Color.parseColor("#00dd55"));
            colors.add(Color.parseColor("#006678"));
            colors.add(Color.parseColor("#678e55"));
            PieDataSet dataSet = new PieDataSet(pieVals, "");
            dataSet.setColors(colors);
            dataSet.setValueTextColor(Color.WHITE);

            //设置数值显示格式
            dataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {

                    // Pattern #.0 keeps one decimal, so 40 prints as 40.0% and 0.5 as .5%.
                    DecimalFormat format = new DecimalFormat("#.0");
                    return format.format(value * 1.0) + "%";
                }
            });
            // Old data is cleared before the new set is attached and the chart is told to redraw.
            mBinding.pieChart.clear();
            PieData data = new PieData(dataSet);
            mBinding.pieChart.setData(data);
            mBinding.pieChart.notifyDataSetChanged();
        } else {
            // ratioBeans was cleared above, so this empties the share list.
            ratioAdapter.setAccountList(ratioBeans);
            mBinding.pieChart.clear();
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each click flips the direction and re-sorts the whole table by value1. From the default
        // (true) the first click gives false and sorts ascending (10, 30, 50); the next click
        // sorts descending (50, 30, 10). The value2 arrow is hidden so that only one sort
        // indicator shows.
        if (id == R.id.rlTotalNum) {  //总成交量点击
            totalTypeUp = !totalTypeUp;
            // The selected state and the 恢复默认 label mark the table as user-sorted; tvTable then
            // acts as the reset button.
            mBinding.tvTable.setSelected(true);
            mBinding.tvTable.setText("恢复默认");
            mBinding.imgTotalNumSortType.setVisibility(View.VISIBLE);
            mBinding.imgChangeNumSortType.setVisibility(View.INVISIBLE);
            if (totalTypeUp) { //降序
                Collections.sort(positionBeans, new Comparator<VipPositionBean>() {
                    @Override
                    public int compare(VipPositionBean o1, VipPositionBean o2) {
                        // The cast difference is positive when o2 is larger, which puts larger
                        // value1 first; for 30 and 50 it gives 20.
                        return (int) (o2.getValue1() - o1.getValue1());
                    }
                });
                mBinding.imgTotalNumSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
            } else {   //升序
                Collections.sort(positionBeans, new Comparator<VipPositionBean>() {
                    @Override
                    public int compare(VipPositionBean o1, VipPositionBean o2) {
                        return (int) (o1.getValue1() - o2.getValue1());
                    }
                });
                mBinding.imgTotalNumSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
            }
            infoAdapter.setAccountList(positionBeans, true);
        } else if (id == R.id.rlChangeNum) { //成交变化量点击
            // From the default (false) the first click gives true and sorts descending by value2.
            // totalTypeUp is left unchanged, so going back to the value1 header continues from its
            // last direction.
            totalChangeUp = !totalChangeUp;
            mBinding.tvTable.setSelected(true);
            mBinding.tvTable.setText("恢复默认");
            mBinding.imgTotalNumSortType.setVisibility(View.INVISIBLE);
            mBinding.imgChangeNumSortType.setVisibility(View.VISIBLE);
            if (totalChangeUp) { //降序
                Collections.sort(positionBeans, new Comparator<VipPositionBean>() {
                    @Override
                    public int compare(VipPositionBean o1, VipPositionBean o2) {
                        return (int) (o2.getValue2() - o1.getValue2());
                    }
                });
                mBinding.imgChangeNumSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
            } else {   //升序
                Collections.sort(positionBeans, new Comparator<VipPositionBean>() {
                    @Override
                    public int compare(VipPositionBean o1, VipPositionBean o2) {
                        return (int) (o1.getValue2() - o2.getValue2());
                    }
                });
                mBinding.imgChangeNumSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
            }

            infoAdapter.setAccountList(positionBeans, true);
        } else if (id == R.id.tvTable) {  //恢复默认
            // Restores both flags, the label and the arrows to their defaults, then sorts by
            // value1, largest first. This order can differ from the received order that
            // handlerVolumeInfoResult shows.
            mBinding.tvTable.setSelected(false);
            mBinding.tvTable.setText("会员");
            totalTypeUp = true;
            totalChangeUp = false;
            mBinding.imgTotalNumSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
            mBinding.imgTotalNumSortType.setVisibility(View.VISIBLE);
            mBinding.imgChangeNumSortType.setVisibility(View.INVISIBLE);
            Collections.sort(positionBeans, new Comparator<VipPositionBean>() {
                @Override
                public int compare(VipPositionBean o1, VipPositionBean o2) {
                    return (int) (o2.getValue1() - o1.getValue1());
                }
            });
            // The adapter gets the same list instance after each in-place sort, so it shows the
            // new order.
            infoAdapter.setAccountList(positionBeans, true);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // handlerVolumeInfoResult dereferences mBinding, so the subscription from initView is
        // handed back to RxBus here, together with dropping the binding.
        mBinding = null;
        RxBus.getInstance().UnSubscribe(mDealVolumeSubscription);
    }
}
