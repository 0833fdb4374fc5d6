/*
 * Shows a bottom dialog with turnover-flow detail for the TurnOverBean passed in the arguments.
 * initView sends a flow-detail request for the bean's symbol and listens on RxBus for the reply,
 * and processDetailData turns each period in it into a TurnoverDialogBean row. The same step shows
 * the code prefix and sends a contract-info request, whose reply a second subscription stores in
 * mContractBean. Tapping a row hands that contract and the row to the RolloverCallBack and
 * dismisses the dialog. A separate chart section formats a line chart and plots prices from the
 * TimeDiagnosisDataManage singleton. onDestroyView clears the binding, reports onViewDismiss and
 * drops both subscriptions.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.braretro.charting.components.AxisBase;
import com.braretro.charting.components.Legend;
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
import com.garriro.tbleader.adapter.TurnoverDetailItemAdapter;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.FragmentDialogTurnoverDetailBinding;
import com.garriro.tbleader.model.TimeDiagnosisDataManage;
import com.garriro.tbleader.model.bean.TurnOverBean;
import com.garriro.tbleader.model.bean.TurnoverDialogBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.ContractInfoResult;
import com.garriro.tbleader.network.response.TurnOverFlowDetailResult;
import com.garriro.tbleader.network.response.UpDateHistoryMinuteLineResult;
import com.garriro.tbleader.util.TBTextUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class TurnoverDialogFragment extends DialogFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    private FragmentDialogTurnoverDetailBinding binding;
    private Window window;
    private TurnOverBean mCategoryBean;
    private TurnoverDetailItemAdapter detailItemAdapter;
    /**
     * Rows for the list. Each code-200 reply appends to it rather than replacing it.
     */
    private List<TurnoverDialogBean> detailBeans;
    private RolloverCallBack callBack;
    private ContractBean mContractBean;
    /**
     * Both subscriptions are released in onDestroyView.
     */
    private Subscription contractInfoSubscriber;
    /**
     * Filled only in setDataToChart.
     */
    private int[] colorArray;
    private Subscription mTurnoverFlowSubscription;

    /**
     * Stores the bean under "object", the same key onCreate reads.
     */
    public static TurnoverDialogFragment newInstance(TurnOverBean categoryBean) {

        Bundle args = new Bundle();
        TurnoverDialogFragment fragment = new TurnoverDialogFragment();
        args.putParcelable("object", categoryBean);
        fragment.setArguments(args);
        return fragment;
    }

    public void setRolloverCallBack(RolloverCallBack rolloverCallBack) {
        this.callBack = rolloverCallBack;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCategoryBean = getArguments().getParcelable("object");
    }

    /**
     * initView runs here, so both bus subscriptions start once the view is created.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = FragmentDialogTurnoverDetailBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    /**
     * A fresh row list each time the view is built.
     */
    private void initView() {
        detailBeans = new ArrayList<>();
        // Without a bean, no request is sent and the title stays unset, but the contract listener
        // and close button are still wired.
        if (mCategoryBean != null) {
            binding.tvName.setText(mCategoryBean.getCode_name() + "-成交流向");
            // Request MSG_GET_FUTURES_TURN_OVER_FLOW_DETAIL asks for flow detail by symbol, and the
            // reply arrives as a TurnOverFlowDetailResult on the bus. The progress bar hides on any
            // reply, but rows are built only for code 200.
            MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_FUTURES_TURN_OVER_FLOW_DETAIL, mCategoryBean.getSymbol());
            // Takes every TurnOverFlowDetailResult posted to the bus; nothing here filters by
            // symbol.
            mTurnoverFlowSubscription = RxBus.getInstance().toObservable(TurnOverFlowDetailResult.class)
                    .subscribe(result -> {
                        binding.progressBar.setVisibility(View.GONE);
                        if (result.getCode() == 200) {
                            processDetailData(result);
                        }
                    });
        }
        // Keeps only the latest contract reply in mContractBean. A period tapped before the
        // MSG_PB_GET_CODE_PROP_SNAP_MEMBER reply arrives passes whatever mContractBean holds at
        // that moment, possibly null.
        contractInfoSubscriber = RxBus.getInstance().toObservable(ContractInfoResult.class).
                subscribe(contractInfoResult -> handlerContractInfoResult(contractInfoResult));
        // Closing goes through dismiss, so onDestroyView still notifies the callback.
        binding.rlClose.setOnClickListener(view -> dismiss());
    }

    /**
     * 处理详情数据
     */
    private void processDetailData(TurnOverFlowDetailResult turnOverFlowDetailResult) {
        // A null content or an empty list adds no rows, yet the adapter, the code label and the
        // contract request below still run. When content is non-null, its data and list are
        // assumed non-null.
        if (turnOverFlowDetailResult.getContent() != null && turnOverFlowDetailResult.getContent().getData().getList().size() > 0) {
            for (int i = 0; i < turnOverFlowDetailResult.getContent().getData().getList().size(); i++) {
                TurnoverDialogBean turnoverDialogBean = new TurnoverDialogBean();
                // Each row combines the period, the request's symbol, the fund-flow and strength
                // values with their sources, and the bean's display name.
                turnoverDialogBean.setTimeType(turnOverFlowDetailResult.getContent().getData().getList().get(i).getPeriod());
                turnoverDialogBean.setTgt(turnOverFlowDetailResult.getReq().getSymbol());
                turnoverDialogBean.setFundValue(turnOverFlowDetailResult.getContent().getData().getList().get(i).getFund_flow().getValue());
                turnoverDialogBean.setCodeName(mCategoryBean.getCode_name());
                turnoverDialogBean.setStrengthValue(turnOverFlowDetailResult.getContent().getData().getList().get(i).getStre_index().getValue());
                turnoverDialogBean.setStrengthValueSource(turnOverFlowDetailResult.getContent().getData().getList().get(i).getStre_index().getSource());
                turnoverDialogBean.setFundValueSource(turnOverFlowDetailResult.getContent().getData().getList().get(i).getFund_flow().getSource());
                detailBeans.add(turnoverDialogBean);
            }
        }
        // dismiss runs whether or not a callback is set.
        detailItemAdapter = new TurnoverDetailItemAdapter(getContext(), detailBeans, (bean, position) -> {
            if (null != callBack) {
                callBack.onPeriodClicked(mContractBean, bean);
            }
            dismiss();

        });
        binding.rvContent.setAdapter(detailItemAdapter);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        // Shows the symbol up to its first dot, so "ab123.XY" shows "ab123". The symbol must
        // contain a dot, since indexOf returning -1 makes substring throw.
        binding.tvCode.setText(TBTextUtils.getTextWithDefault(turnOverFlowDetailResult.getReq().getSymbol().substring(0, turnOverFlowDetailResult.getReq().getSymbol().indexOf("."))));
        // The reply to this request reaches handlerContractInfoResult through the subscription
        // made in initView.
        getContractInfo(turnOverFlowDetailResult.getReq().getSymbol());//根据当前合约的symbol获取合约信息

    }

    /**
     * 初始化分时图
     */
    public void initLineView() {
        // Produces a bare price chart: no zoom, no legend, no description, X axis off, and the
        // right axis off.
        binding.lineChart.setScaleEnabled(false);
        binding.lineChart.setDrawBorders(false);
        binding.lineChart.setHighlightPerDragEnabled(false);
        binding.lineChart.setNoDataText(ResourceUtils.getString(R.string.chart_no_data));

        Legend tabLayout = binding.lineChart.getLegend();
        tabLayout.setEnabled(false);
        binding.lineChart.setDescription(null);
        /*初始化X*/
        XAxis xAxis = binding.lineChart.getXAxis();
        xAxis.setDrawAxisLine(true);
        xAxis.setTextColor(ResourceUtils.getColor(R.color.color_text_hint));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAvoidFirstLastClipping(true);

        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(ResourceUtils.getColor(R.color.color_dialog_text_red));
        xAxis.enableGridDashedLine(CommonUtil.dip2px(getContext(), 4), CommonUtil.dip2px(getContext(), 3), 0);
        xAxis.setGridLineWidth(0.7f);

        xAxis.setEnabled(false);

        /*初始化左Y*/
        YAxis leftAxis = binding.lineChart.getAxisLeft();

        // Five labels with forced even spacing, which fixes the grid line positions.
        leftAxis.setLabelCount(5, true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setValueLineInside(true);
        leftAxis.setDrawTopBottomGridLine(false);
        leftAxis.setDrawAxisLine(false);
        // This later call wins over the false set two lines above, so top and bottom grid lines
        // are drawn.
        leftAxis.setDrawTopBottomGridLine(true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        // Labels are fully transparent, so only the grid lines show on the left axis.
        leftAxis.setTextColor(Color.parseColor("#00000000"));
        leftAxis.setGridColor(ResourceUtils.getColor(R.color.grid_color));

        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Two decimal places.
                return NumberUtils.keepPrecisionR(value, 2);
            }
        });
        /*初始化左Y结束*/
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
                // Values are ratios, so 0.0345 is labelled "3.45%".
                return new DecimalFormat("#0.00%").format(value);
            }
        });

        axisRight.setEnabled(false);
    }

    /**
     * 请求合约信息
     */
    private void getContractInfo(String code) {
        // An empty symbol only writes a log line, and mContractBean stays as it was.
        if (!TextUtils.isEmpty(code)) {
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_CODE_PROP_SNAP_MEMBER, code);
        } else {
            Logger.i(">>>-==", "code is null");
        }
    }

    /**
     * 处理分时任务返回的任务数据结果集
     */
    private void handleHistoryMinuteData(UpDateHistoryMinuteLineResult historyTimeLineResult) {
        // Ignores its argument and redraws from the shared singleton.
        setDataToChart();
    }

    /**
     * Each index becomes an x value, and a null point becomes NaN for a gap: [p0, null, p2] gives
     * (0, p0), (1, NaN), (2, p2). Null or empty data shows the no-data text instead.
     */
    public void setDataToChart() {
        TimeDiagnosisDataManage manage = TimeDiagnosisDataManage.getInstance();
        if (manage.getDatas() == null || manage.getDatas().size() == 0) {
            binding.lineChart.setNoDataText(getResources().getString(R.string.no_data));
            binding.lineChart.invalidate();
        } else {

            ArrayList<Entry> minYarr = new ArrayList<Entry>();

            for (int i = 0; i < manage.getDatas().size(); i++) {
                if (manage.getDatas().get(i) == null) {
                    minYarr.add(new Entry(i, Float.NaN));
                } else {
                    minYarr.add(new Entry(i, (float) manage.getDatas().get(i).getPrice()));
                }
            }

            colorArray = new int[]{ResourceUtils.getColor(R.color.up_color), ResourceUtils.getColor(R.color.equal_color), ResourceUtils.getColor(R.color.down_color)};
            LineDataSet dataSet = new LineDataSet(minYarr, "分时线");
            dataSet.setDrawCircleDashMarker(false);
            dataSet.setDrawValues(false);
            dataSet.setLineWidth(0.7f);
            dataSet.setDrawFilled(true);
            dataSet.setFillAlpha(65);
            dataSet.setHighLightColor(ResourceUtils.getColor(R.color.highLight_Color));
            dataSet.setHighlightEnabled(false);
            dataSet.setDrawCircles(false);

            // Plotted against the left axis, whose labels are hidden.
            dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            dataSet.setPrecision(2);

            dataSet.setTimeDayType(1);
            ArrayList<ILineDataSet> halfDatas = new ArrayList<ILineDataSet>();
            halfDatas.add(dataSet);

            LineData halfData = new LineData(halfDatas);

            binding.lineChart.setData(halfData);
            // The window is fixed at getXLabelsCount points wide and moved to the last index, so
            // the newest prices are in view.
            binding.lineChart.setVisibleXRange(manage.getXLabelsCount(), manage.getXLabelsCount());
            binding.lineChart.moveViewToX(manage.getDatas().size() - 1);

            binding.lineChart.invalidate();
        }
    }

    private void handlerContractInfoResult(ContractInfoResult contractInfoResult) {
        // Overwritten by each reply; this is what onPeriodClicked receives.
        mContractBean = contractInfoResult.getBean();
    }

    /**
     * Strictly above 1e8 in absolute value uses 亿, otherwise 万, with one decimal. So 250,000,000
     * gives "2.5 亿", 36,000 gives "3.6 万", and exactly 100,000,000 gives "10000.0 万".
     * String.format uses the default locale.
     */
    private String getTotalMarketString(double number) {
        String TotalMarketString;
        if (Math.abs(number) > 100000000) {
            TotalMarketString = String.format("%1.1f 亿", (number / 100000000) * 1.0);
        } else {
            TotalMarketString = String.format("%1.1f 万", (number / 10000) * 1.0);
        }
        return TotalMarketString;
    }

    @Override
    public void onStart() {
        super.onStart();

        // A transparent background, anchored to the bottom and spanning the screen width.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(attributes);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * The callback hears onViewDismiss after the binding is cleared and before the subscriptions
     * are released.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        if (null != callBack) {
            callBack.onViewDismiss();
        }
        RxBus.getInstance().UnSubscribe(contractInfoSubscriber);
        RxBus.getInstance().UnSubscribe(mTurnoverFlowSubscription);
    }

    /**
     * Implemented by the host to react to a chosen period and to the dialog going away.
     */
    public interface RolloverCallBack {

        /**
         * 选中新的主力合约
         *
         * @param contractBean 选中的代码合约
         */
        void selectedRollover(ContractBean contractBean);

        /**
         * 切换到周期代码
         *
         * @param contractBean 选中的代码合约
         * @param bean         turnoverDialogBean
         */
        void onPeriodClicked(ContractBean contractBean, TurnoverDialogBean bean);

        /**
         * 视图已移除
         */
        void onViewDismiss();

    }

}
