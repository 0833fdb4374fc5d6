/*
 * Shows a short-side ranking for the contract chosen in the parent BandsRankingFragment. It has a
 * table of every row, plus a pie chart and share list built from the first five rows and a
 * remainder. initView builds both lists and the chart, subscribes to PositionRatioResult on RxBus
 * and sends the first request. getPositionData and refresh read the contract and time from the
 * parent and dispatch MSG_GET_POSITION_RATIO; the reply comes back through the bus into
 * handlerRatioResult, which rebuilds every view from that one result. The bus subscription lasts
 * from initView until onDestroyView, where the binding is also dropped.
 */
package com.garriro.tbleader.view.fragment.main;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.braretro.charting.animation.Easing;
import com.braretro.charting.data.PieData;
import com.braretro.charting.data.PieDataSet;
import com.braretro.charting.data.PieEntry;
import com.braretro.charting.formatter.ValueFormatter;
import com.garriro.tbleader.adapter.NetVolumeInfoAdapter;
import com.garriro.tbleader.adapter.PositionRatioAdapter;
import com.garriro.tbleader.databinding.FragmentBandsRankingChildShortBinding;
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

public class BandsRankingChildShortFragment extends BaseContentFragment implements View.OnClickListener {

    /**
     * Set in onCreateView and nulled in onDestroyView; every view access goes through it, so
     * nothing may touch it outside that window.
     */
    private FragmentBandsRankingChildShortBinding mBinding;

    /**
     * Working copy of the latest result rows. The same list instance is given to infoAdapter, so
     * it is cleared and refilled in place rather than replaced.
     */
    private List<VipPositionBean> positionBeans;
    private NetVolumeInfoAdapter infoAdapter;
    private PositionRatioAdapter ratioAdapter;
    /**
     * Share list rows: up to five members plus one remainder row, rebuilt on every result and
     * shared with ratioAdapter.
     */
    private List<PositionRatioBean> ratioBeans;

    private Subscription mPositionRatioResultSubscription;
    private int topDistance; //表格顶部距离父布局的高度
    /**
     * Pie slices, reused across results and cleared before each rebuild.
     */
    private List<PieEntry> pieVals = new ArrayList<>();
    /**
     * Sum of value1 over all rows of the latest result; it is the denominator of every ratio and
     * slice.
     */
    private long totalVolume;
    private long changeVolume;

    public static BandsRankingChildShortFragment newInstance() {
        Bundle args = new Bundle();
        BandsRankingChildShortFragment fragment = new BandsRankingChildShortFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentBandsRankingChildShortBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        positionBeans = new ArrayList<>();
        ratioBeans = new ArrayList<>();

        infoAdapter = new NetVolumeInfoAdapter(positionBeans);
        mBinding.rvShort.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvShort.setAdapter(infoAdapter);

        initPieView();
        ratioAdapter = new PositionRatioAdapter(ratioBeans);
        mBinding.rvMember.setAdapter(ratioAdapter);
        mBinding.rvMember.setLayoutManager(new LinearLayoutManager(_mActivity));

        mBinding.fixScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The offset is read on every scroll event, so the pinned header follows the title
                // even if the layout above it changes height. Once the scroll position reaches the
                // top of llTitleBottom, llTopTable is shown as a fixed copy of the table header;
                // above that point it is hidden.
                topDistance = mBinding.llTitleBottom.getTop();
                if (topDistance <= scrollY) {
                    mBinding.llTopTable.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llTopTable.setVisibility(View.GONE);
                }
            }
        });

        // Every PositionRatioResult posted on the bus reaches this handler, so the handler does
        // its own filtering. The subscription is kept so that onDestroyView can end it.
        mPositionRatioResultSubscription = RxBus.getInstance().toObservable(PositionRatioResult.class).subscribe(result -> {
                    handlerRatioResult(result);
                }
        );
        // Sent only after the subscription exists, so a reply to this request finds the listener
        // already in place.
        getPositionData();
    }

    public void refresh() {
        // Unlike the direct call in initView, this checks that a parent exists before casting it.
        if (getParentFragment() != null && ((BandsRankingFragment) getParentFragment()).getContractBean() != null) {
            getPositionData();
        }
    }


    private void initPieView() {
        // Percent mode is on, and the formatter set in handlerRatioResult appends a % sign to
        // whatever value it is given.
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
        // The entry animation is started once, at setup, not on each data update.
        mBinding.pieChart.animateX(1500, Easing.EaseInOutSine);
    }

    private void handlerRatioResult(PositionRatioResult result) {
        // The same result type carries both sides. Results whose isLong() is true are ignored
        // here, so they never overwrite the short table.
        if (result.isLong()) {
            return;
        }
        positionBeans.clear();
        positionBeans.addAll(result.getBeans());
        infoAdapter.setAccountList(positionBeans, false);
        // With no rows the chart is cleared and the pinned header hidden, since there is no table
        // for it to shadow; the empty hint shows instead.
        if (positionBeans.size() == 0) {
            mBinding.pieChart.clear();
            mBinding.llTopTable.setVisibility(View.GONE);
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

        // The chart and share list need more than five rows, giving five named slices plus a
        // remainder; with five or fewer rows both stay empty. Example: value1 of 50, 30, 20, 10,
        // 5, 5 gives totalVolume 120. The first five give ratios from 50/120≈0.417 down to
        // 5/120≈0.042 and top10Volume 115, so the 其他 row gets volume 5 and ratio 5/120≈0.042.
        if (result.getBeans().size() > 5) {
            long top10Volume = 0;
            for (int i = 0; i < 5; i++) {
                VipPositionBean vipPositionBean = result.getBeans().get(i);
                // The share list uses absolute values for volume and ratio, while the pie slice
                // below divides the signed value1.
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

                    // Pattern #.0 keeps one decimal and drops a leading zero, so 41.666 prints as
                    // 41.7% and 0.5 as .5%.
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
            // ratioBeans was already cleared above, so this empties the share list.
            ratioAdapter.setAccountList(ratioBeans);
            mBinding.pieChart.clear();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }


    /**
     * 主力席位净空持排名
     */
    private void getPositionData() {
        // No request is sent until the parent has a contract. The parent cast has no null check,
        // so this must only run while the fragment is attached under a BandsRankingFragment.
        if (((BandsRankingFragment) getParentFragment()).getContractBean() == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", "TB_FUTURES_pos_short");
        map.put("tgt", ((BandsRankingFragment) getParentFragment()).getContractBean().getTradeCode());
        // The selected time is multiplied by 1,000,000 in long arithmetic. The same value is used
        // for both ends, so the request covers a single time point.
        map.put("beginTime", ((BandsRankingFragment) getParentFragment()).getTimeSelected() * 1000000L);
        map.put("endTime", ((BandsRankingFragment) getParentFragment()).getTimeSelected() * 1000000L);
        map.put("flag", false);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_POSITION_RATIO, map);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // handlerRatioResult dereferences mBinding, so the subscription from initView is handed
        // back to RxBus at the same point where the binding is dropped.
        mBinding = null;
        RxBus.getInstance().UnSubscribe(mPositionRatioResultSubscription);
    }
}
