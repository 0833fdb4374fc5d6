/*
 * Shows, in a full-width bottom dialog, the position-flow details of the symbol carried by a
 * PositionFlowBean. When that bean is present, initView dispatches a detail request and listens on
 * RxBus for PositionFlowDetailResult. A 200 result for the same symbol is turned into one row per
 * period, the code label is set, and contract info for the symbol is requested. A separate RxBus
 * subscription stores each ContractInfoResult's bean, which is handed back with the period the
 * user taps before the dialog closes. onDestroyView notifies the host and ends both subscriptions.
 */
package com.garriro.tbleader.view.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.braretro.charting.components.AxisBase;
import com.braretro.charting.components.XAxis;
import com.braretro.charting.components.YAxis;
import com.braretro.charting.data.Entry;
import com.braretro.charting.data.LineData;
import com.braretro.charting.data.LineDataSet;
import com.braretro.charting.formatter.ValueFormatter;
import com.braretro.charting.interfaces.datasets.ILineDataSet;
import com.braretro.charting.utils.CommonUtil;
import com.braretro.charting.utils.NumberUtils;
import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.PositionFlowDetailItemAdapter;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.FragmentDialogPositionFlowDetailBinding;
import com.garriro.tbleader.model.TimeDiagnosisDataManage;
import com.garriro.tbleader.model.bean.KLineBean;
import com.garriro.tbleader.model.bean.PositionFlowBean;
import com.garriro.tbleader.model.bean.PositionFlowDialogBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.ContractInfoResult;
import com.garriro.tbleader.network.response.PositionFlowDetailResult;
import com.garriro.tbleader.network.response.UpDateHistoryMinuteLineResult;
import com.garriro.tbleader.util.TBTextUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class PositionFlowDialogFragment extends DialogFragment {
    private FragmentDialogPositionFlowDetailBinding binding;
    /**
     * Rebuilt from each accepted detail result, with one PositionFlowDialogBean per period in the
     * response list.
     */
    private List<PositionFlowDialogBean> detailBeans;
    private Window window;
    private PositionFlowBean mCategoryBean;
    private Subscription mSubscription;
    private PositionFlowDetailItemAdapter detailItemAdapter;
    /**
     * Set by ContractInfoResult events and passed back with period clicks. It stays null until the
     * first such event arrives.
     */
    private ContractBean mContractBean;
    private RolloverCallBack callBack;
    /**
     * Filled with the up, equal and down colors on each setDataToChart call.
     */
    private int[] colorArray;
    private Subscription contractInfoSubscriber;


    public interface RolloverCallBack {
        //主力合约选择
        void selectedRollover(ContractBean bean);

        //持仓流向时间粒度
        void onPeriodClicked(ContractBean bean, PositionFlowDialogBean itemBean);

        void onViewDismiss();
    }

    public static PositionFlowDialogFragment newInstance(PositionFlowBean bean) {
        Bundle args = new Bundle();
        PositionFlowDialogFragment fragment = new PositionFlowDialogFragment();
        args.putParcelable("object", bean);
        fragment.setArguments(args);
        return fragment;
    }

    public void setRolloverCallBack(RolloverCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Parcelable that newInstance stored under "object". If it is null, no detail request
        // is made and no title is set.
        mCategoryBean = getArguments().getParcelable("object");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = FragmentDialogPositionFlowDetailBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        detailBeans = new ArrayList<>();
        if (mCategoryBean != null) {
            binding.tvName.setText(TBTextUtils.getContractNameString(mCategoryBean.getCode_name()) + "- 持仓流向");
            // The detail result is picked up from RxBus by its type, so processDetailData has to
            // check that it belongs to this symbol.
            MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_FUTURES_POS_FLOW_DETAIL, mCategoryBean.getSymbol());
            mSubscription = RxBus.getInstance()
                    .toObservable(PositionFlowDetailResult.class)
                    .subscribe(result -> {
                        // Hidden on any detail result, before the result code or the symbol is
                        // checked.
                        binding.progressBar.setVisibility(View.GONE);
                        if (result.getCode() == 200) {
                            processDetailData(result);
                        }
                    });
        }

        // Subscribed whether or not mCategoryBean is present, and every ContractInfoResult
        // received replaces mContractBean.
        contractInfoSubscriber = RxBus.getInstance()
                .toObservable(ContractInfoResult.class)
                .subscribe(result -> {
                    handlerContractInfoResult(result);
                });
        binding.rlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void processDetailData(PositionFlowDetailResult result) {
        // A result for any other symbol is dropped and leaves the current list as it was.
        if (!TextUtils.equals(result.getReq().getSymbol(), mCategoryBean.getSymbol())) {
            return;
        }
        detailBeans.clear();
        // A null content or an empty list leaves detailBeans empty. The adapter, the code label
        // and the contract request below still run.
        if (result.getContent() != null && result.getContent().getData().getList().size() > 0) {
            for (int i = 0; i < result.getContent().getData().getList().size(); i++) {
                PositionFlowDialogBean bean = new PositionFlowDialogBean();
                bean.setTgt(result.getReq().getSymbol());
                bean.setTimeType(result.getContent().getData().getList().get(i).getPeriod());
                bean.setCodeName(mCategoryBean.getCode_name());
                bean.setNetValue(result.getContent().getData().getList().get(i).getNet_pos().getValue());
                bean.setNetSource(result.getContent().getData().getList().get(i).getNet_pos().getSource());
                bean.setLsValue(result.getContent().getData().getList().get(i).getLong_short_pos().getValue());
                bean.setLsSource(result.getContent().getData().getList().get(i).getLong_short_pos().getSource());
                detailBeans.add(bean);
            }
        }

        // detailBeans is cleared for each result of this symbol and refilled here before the
        // adapter is rebuilt.
        detailItemAdapter = new PositionFlowDetailItemAdapter(getContext(), detailBeans, new PositionFlowDetailItemAdapter.IOnItemClickedListener() {
            @Override
            public void onItemClicked(PositionFlowDialogBean bean, int position) {
                // mContractBean is passed as it stands, so it is null if no ContractInfoResult has
                // come yet. The dialog closes whether or not a callback is set.
                if (callBack != null) {
                    callBack.onPeriodClicked(mContractBean, bean);
                }
                dismiss();
            }
        });

        binding.rvContent.setAdapter(detailItemAdapter);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        // Shows the symbol up to its first dot; for example, "AB123.XY" gives "AB123".
        binding.tvCode.setText(TBTextUtils.getTextWithDefault(result.getReq().getSymbol().substring(0, result.getReq().getSymbol().indexOf("."))));
        // Contract info for this symbol is requested once per accepted detail result.
        getContractInfo(mCategoryBean.getSymbol());
    }


    /**
     * Configures the chart with no zoom, border, legend or description. The x axis is hidden, the
     * left axis draws five evenly spaced grid lines with labels inside the chart, and the right
     * axis is disabled.
     */
    public void initLineView() {
        binding.lineChart.setScaleEnabled(false);
        binding.lineChart.setDrawBorders(false);
        binding.lineChart.setHighlightPerDragEnabled(false);
        binding.lineChart.setNoDataText(ResourceUtils.getString(R.string.chart_no_data));
        binding.lineChart.getLegend().setEnabled(false);
        binding.lineChart.setDescription(null);
        XAxis xAxis = binding.lineChart.getXAxis();
        xAxis.setDrawAxisLine(true);
        xAxis.setTextColor(ResourceUtils.getColor(R.color.color_text_hint));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(ResourceUtils.getColor(R.color.color_dialog_text_red));
        xAxis.enableGridDashedLine(CommonUtil.dip2px(getContext(), 4), CommonUtil.dip2px(getContext(), 3), 0);
        xAxis.setGridLineWidth(0.7f);
        xAxis.setEnabled(false);  //隐藏x轴
        YAxis axisLeft = binding.lineChart.getAxisLeft();
        axisLeft.setLabelCount(5, true);
        axisLeft.setDrawGridLines(true);
        axisLeft.setValueLineInside(true);
        axisLeft.setDrawTopBottomGridLine(false);
        axisLeft.setDrawAxisLine(false);
        // This later call overrides the false set two lines above, so the top and bottom grid
        // lines are drawn.
        axisLeft.setDrawTopBottomGridLine(true);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        // A fully transparent label color, so the left-axis labels are drawn invisibly and only
        // the grid lines show.
        axisLeft.setTextColor(Color.parseColor("#00000000"));
        axisLeft.setGridColor(ResourceUtils.getColor(R.color.grid_color));
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                return NumberUtils.keepPrecisionR(value, 2);
            }
        });

        YAxis axisRight = binding.lineChart.getAxisRight();
        axisRight.setLabelCount(3, true);
        axisRight.setDrawTopBottomGridLine(false);
        axisRight.setDrawGridLines(false);
        axisRight.setGridLineWidth(0.7f);
        axisRight.enableGridDashedLine(CommonUtil.dip2px(getContext(), 4), CommonUtil.dip2px(getContext(), 3), 0);
        axisRight.setDrawAxisLine(false);
        axisRight.setValueLineInside(true);
        axisRight.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisRight.setGridColor(ResourceUtils.getColor(R.color.grid_color));
        axisRight.setTextColor(ResourceUtils.getColor(R.color.text_green));
        axisRight.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Formats the value as a percentage with two decimals; for example, 0.0123 becomes
                // "1.23%". The axis is disabled below, so these labels are not shown.
                DecimalFormat isPercent = new DecimalFormat("#0.00%");
                return isPercent.format(value);
            }
        });
        axisRight.setEnabled(false);  //隐藏右边Y轴
    }

    // 获取合约信息
    private void getContractInfo(String code) {
        // An empty or null code is only logged, and no request is dispatched.
        if (TextUtils.isEmpty(code)) {
            Logger.i(">>>-==", "code is null 1");
            return;
        }
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_CODE_PROP_SNAP_MEMBER, code);
    }

    /**
     * The result itself is ignored, and the chart is redrawn from the shared
     * TimeDiagnosisDataManage data.
     */
    private void handleHistoryMinuteData(UpDateHistoryMinuteLineResult result) {
        setDataToChart();
    }

    /**
     * Draws the price line from TimeDiagnosisDataManage's data. When that data is null or empty,
     * the chart is given the no-data text and redrawn instead.
     */
    public void setDataToChart() {
        TimeDiagnosisDataManage dataManage = TimeDiagnosisDataManage.getInstance();
        if (dataManage.getDatas() == null || dataManage.getDatas().size() == 0) {
            binding.lineChart.setNoDataText(getResources().getString(R.string.no_data));
            binding.lineChart.invalidate();
            return;
        }
        ArrayList<Entry> yVals = new ArrayList<Entry>();

        for (int i = 0; i < dataManage.getDatas().size(); i++) {
            // A null item becomes an entry with NaN at its index, so later points keep their x
            // position. For example, items [p0, null, p2] give x values 0, 1 and 2, with NaN at 1.
            if (dataManage.getDatas().get(i) == null) {
                yVals.add(new Entry(i, Float.NaN));
            } else {
                yVals.add(new Entry(i, (float) dataManage.getDatas().get(i).getPrice()));
            }
        }
        colorArray = new int[3];
        colorArray[0] = ResourceUtils.getColor(R.color.up_color);
        colorArray[1] = ResourceUtils.getColor(R.color.equal_color);
        colorArray[2] = ResourceUtils.getColor(R.color.down_color);

        LineDataSet lineDataSet = new LineDataSet(yVals, "分时线");
        lineDataSet.setDrawCircleDashMarker(false);
        lineDataSet.setDrawValues(false);
        lineDataSet.setLineWidth(0.7f);
        lineDataSet.setDrawFilled(true);   //开启绘制曲线下方的阴影
        lineDataSet.setFillAlpha(65);
        lineDataSet.setHighLightColor(ResourceUtils.getColor(R.color.highLight_Color));
        lineDataSet.setHighlightEnabled(false);
        lineDataSet.setDrawCircles(false);

        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineDataSet.setPrecision(2);
        lineDataSet.setTimeDayType(1);            // 是否跨夜盘

        ArrayList<ILineDataSet> sets = new ArrayList<ILineDataSet>();
        sets.add(lineDataSet);

        LineData lineData = new LineData(sets);

        // set data
        binding.lineChart.setData(lineData);
        // The minimum and maximum visible range are both the label count, which fixes the visible
        // window at that many x units. moveViewToX then scrolls so the last point is in view.
        binding.lineChart.setVisibleXRange(dataManage.getXLabelsCount(), dataManage.getXLabelsCount());
        binding.lineChart.moveViewToX(dataManage.getDatas().size() - 1);
        binding.lineChart.invalidate();
    }


    private void handlerContractInfoResult(ContractInfoResult result) {
        mContractBean = result.getBean();
    }

    /**
     * Scales an amount to 亿 (100,000,000) when its absolute value exceeds that, and otherwise to 万
     * (10,000), with one decimal. For example, 250,000,000 gives "2.5 亿" and 35,000 gives "3.5 万".
     * Exactly 100,000,000 falls to the 万 branch as "10000.0 万".
     */
    private String getTotalMarketString(double totalMarket) {
        String finalMarket = "";
        if (Math.abs(totalMarket) > 100000000) {
            finalMarket = String.format("%1.1f 亿", (totalMarket / 100000000) * 1.0);
        } else {
            finalMarket = String.format("%1.1f 万", (totalMarket / 10000) * 1.0);
        }

        return finalMarket;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Reapplied on each start: a transparent background, bottom gravity and the full display
        // width, written back through setAttributes so they take effect.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.BOTTOM;
        wlp.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(wlp);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // The host is told here rather than in dismiss, so it hears about any teardown of the
        // view, not only a dismiss call.
        if (callBack != null) {
            callBack.onViewDismiss();
        }
        // The detail handler writes to binding, which is null from this point, so both
        // subscriptions are ended together with the view.
        RxBus.getInstance().UnSubscribe(contractInfoSubscriber);
        RxBus.getInstance().UnSubscribe(mSubscription);
    }
}
