/*
 * Draws a one-day intraday chart as three stacked views: a price chart with a price line and an
 * average-price line, a volume bar chart, and an open-interest line chart, all filled from one
 * TimeDataManage. Callers hand over the data with setmData, style the axes and link highlighting
 * between the price and volume charts with initChart, then call setDataToChart, directly or
 * through the dynamics methods, whenever the data changes. Each such call rebuilds every data set,
 * swaps in new y-axis renderers, sets viewport margins, fixes the price range through
 * coordinateSetting and scrolls to the latest slot. Preferences read once at construction choose
 * the price baseline and whether the range is a fixed percentage. A pulsing-dot frame is moved to
 * positions carried by EventBus events, so the view stays registered until eventBusUnregister is
 * called.
 */
package com.garriro.chart.chart;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.braretro.charting.components.AxisBase;
import com.braretro.charting.components.XAxis;
import com.braretro.charting.components.YAxis;
import com.braretro.charting.data.BarData;
import com.braretro.charting.data.BarDataSet;
import com.braretro.charting.data.BarEntry;
import com.braretro.charting.data.Entry;
import com.braretro.charting.data.LineData;
import com.braretro.charting.data.LineDataSet;
import com.braretro.charting.formatter.ValueFormatter;
import com.braretro.charting.highlight.Highlight;
import com.braretro.charting.interfaces.datasets.ILineDataSet;
import com.braretro.charting.listener.OnChartValueSelectedListener;
import com.braretro.charting.stockChart.charts.CoupleChartGestureListener;
import com.braretro.charting.stockChart.charts.TimeBarChart;
import com.braretro.charting.stockChart.charts.TimeXAxis;
import com.braretro.charting.stockChart.event.BaseEvent;
import com.braretro.charting.stockChart.model.CirclePositionTime;
import com.braretro.charting.stockChart.renderer.ColorContentYAxisRenderer;
import com.braretro.charting.utils.CommonUtil;
import com.braretro.charting.utils.NumberUtils;
import com.braretro.charting.utils.Transformer;
import com.braretro.charting.utils.Utils;
import com.garriro.chart.R;
import com.garriro.chart.bean.MinuteLineDataBean;
import com.garriro.chart.bean.MinuteLineListBean;
import com.garriro.chart.manager.TimeDataManage;
import com.garriro.common.util.DensityUtils;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 分时图画图表类(普通版本)
 */
public class TradeMinuteLineChart extends TbBaseChart {

    /**
     * These four data sets are replaced on every redraw; the update branch of setDataToChart first
     * reads them back from the charts by index: price 0 and average 1 on lineChart, bars 0 on
     * barChart, open interest 0 on mChartOpenInt.
     */
    private LineDataSet openInt;//持仓量
    private LineDataSet avgPriceLineDataSet;//均线
    private LineDataSet priceLineDataSet;//价格线
    private BarDataSet barDataSet;//成交量
    /**
     * Third chart, below the volume bars; showTimeVolChart controls whether it is shown, and it
     * draws no border, no x axis and a single value axis.
     */
    private TbTimeLineChart mChartOpenInt;//下线得lineChart对象
    /**
     * axisLeftOpen is assigned mChartOpenInt's right axis and axisRightOpen its left axis; only
     * axisLeftOpen is enabled.
     */
    private YAxis axisLeftOpen;
    private YAxis axisRightOpen;
    private TimeXAxis xAxisOpen;
    private FrameLayout cirCleView;//分时跳动光点动画布局

    /**
     * Price chart: the left axis is in prices and the right axis is a fraction of the baseline
     * printed as a percent; coordinateSetting sets both ranges.
     */
    private TbTimeLineChart lineChart;
    private TimeXAxis xAxisLine;
    private YAxis axisLeftLine;
    private YAxis axisRightLine;

    /**
     * Volume chart that shares x positions with lineChart, one bar per data slot.
     */
    private TimeBarChart barChart;
    private TimeXAxis xAxisBar;
    private YAxis axisLeftBar;
    private YAxis axisRightBar;

    private Context mContext;

    /**
     * Source of every drawn value. Set it before initChart, because the marker receives this
     * reference only there, and before setDataToChart, which returns early while it is null.
     */
    private TimeDataManage mData;
    /**
     * Width of the visible x range; setDataToChart reassigns it from mData.getXLabelsCount() on
     * every call and pins both ends of the range to it.
     */
    private int maxCount = 0; //最大显示数据个数

    /**
     * useFix switches coordinateSetting into percentage mode, and value is that percentage, so 5
     * means a range of plus and minus 5% around the baseline.
     */
    private boolean useFix;//分时图表坐标是否固定
    private float value;//分时图表坐标固定设置的值
    /**
     * Baseline selector for coordinateSetting: 0 previous close, 1 settlement price, 2 open price;
     * any other value falls back as coordinateSetting describes.
     */
    private int valueType;//坐标类型，是基于昨收盘还是结算价等
    /**
     * Up, equal and down colours in that order, passed together with the previous close to both
     * y-axis label renderers.
     */
    private int[] colorArray;//三个颜色

    protected int mColorGrid;//分时刻度颜色

    protected int mColorText;//文字颜色

    /**
     * Delegates so that both constructors inflate the layout, register with EventBus and read
     * preferences.
     */
    public TradeMinuteLineChart(Context context) {
        this(context, null);
    }

    public TradeMinuteLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Inflates into this view itself, so the three charts and the circle frame looked up next
        // are its children.
        inflate(mContext, R.layout.view_minute_line_chart, this);
        lineChart = (TbTimeLineChart) findViewById(R.id.line_chart);
        barChart = (TimeBarChart) findViewById(R.id.bar_chart);
        cirCleView = (FrameLayout) findViewById(R.id.circle_frame_time);
        mChartOpenInt = (TbTimeLineChart) findViewById(R.id.time_vol_char);
        // Registration lets onEventMainThread receive events; EventBus holds a reference to this
        // view until eventBusUnregister is called.
        EventBus.getDefault().register(this);
        colorArray = new int[]{ResourceUtils.getColor(R.color.up_color), ResourceUtils.getColor(R.color.equal_color), ResourceUtils.getColor(R.color.down_color)};
        // The animated view sits inside cirCleView, so moving the frame in onEventMainThread
        // carries the animation with it.
        View animView = cirCleView.findViewById(R.id.anim_view);
        playHeartbeatAnimation(animView);
        initData();
    }

    /**
     * Runs only from the constructor, so a preference changed later takes effect only in a chart
     * built afterwards; priceType defaults to 1, the settlement-price baseline.
     */
    private void initData() {
        mColorGrid = ResourceUtils.getColor(R.color.char_line_grid);
        mColorText = ResourceUtils.getColor(R.color.char_line_text);
        valueType = SharedPreferenceHelper.getInt("priceType", 1);
        useFix = SharedPreferenceHelper.getBoolean("fixedCoordinate");
        value = SharedPreferenceHelper.getCoordinateValue();
    }

    /**
     * 设置成交/持仓量的显示和隐藏
     *
     * @param isShow
     */
    public void showTimeVolChart(boolean isShow) {
        // GONE removes the open-interest chart from layout, so the other charts can take its space
        // instead of leaving a blank gap.
        if (mChartOpenInt != null) {
            mChartOpenInt.setVisibility(isShow ? VISIBLE : GONE);
        }


    }

    /**
     * 初始化图表
     *
     * @param isLandscape
     */
    public void initChart(boolean isLandscape) {
        // Stored so that setDataToChart can read it again when it chooses viewport margins; here
        // it decides whether axis labels sit inside or outside the plot.
        landscape = isLandscape;
        lineChart.setScaleEnabled(false);//设置x轴和y轴能否同时缩放，默认是true
        lineChart.setDrawBorders(true); //是否绘制边框
        lineChart.setBorderWidth(1);// 大边框的宽度
        lineChart.setBorderColor(mColorGrid);//边框颜色
        lineChart.setGridBackgroundColor(ResourceUtils.getColor(R.color.char_grid_bg));//背景颜色
        lineChart.setNoDataText(ResourceUtils.getString(R.string.chart_no_data));
        lineChart.getLegend().setEnabled(false);
        lineChart.setDescription(null);
        barChart.setScaleEnabled(false);
        barChart.setDrawBorders(true);//是否绘制边框
        barChart.setBorderColor(mColorGrid);//边框颜色
        barChart.setBorderWidth(1);// 大边框的宽度
        barChart.setNoDataText(ResourceUtils.getString(R.string.chart_no_data));
        barChart.setGridBackgroundColor(ResourceUtils.getColor(R.color.char_grid_bg));//背景颜色
        barChart.getLegend().setEnabled(false);
        barChart.setDescription(null);

        mChartOpenInt.setScaleEnabled(false);//设置x轴和y轴能否同时缩放，默认是true
        // The open-interest chart gets no border, an empty no-data text and small fixed extra
        // offsets instead of the viewport offsets that setDataToChart applies to the other two
        // charts.
        mChartOpenInt.setDrawBorders(false); //是否绘制边框
        mChartOpenInt.setNoDataText("");
        mChartOpenInt.setHardwareAccelerationEnabled(false);
        mChartOpenInt.setMinOffset(0);
        mChartOpenInt.setExtraOffsets(5, 0, 5, 3);
        // Only this x axis draws time labels and dashed vertical grid lines; the bar and
        // open-interest x axes get the same label map in setDataToChart but show no labels.
        xAxisLine = lineChart.getXAxis();//获取x轴
        //分时线控制
        xAxisLine.setDrawAxisLine(false);//不画x轴线
        xAxisLine.setDrawGridLines(true);//画X轴上的每个点对应的线
        xAxisLine.setDrawGridLinesBehindData(false);//画线在所有形状的最后面
        xAxisLine.setDrawLimitLinesBehindData(false);
        xAxisLine.setTextColor(mColorText);
        xAxisLine.setPosition(XAxis.XAxisPosition.BOTTOM);//设置x轴坐标值在底部
        xAxisLine.setAvoidFirstLastClipping(false);
        xAxisLine.setDrawGridLinesBehindData(false);//画线在所有形状的最后面
        xAxisLine.enableGridDashedLine(DensityUtils.dp2px(mContext, 4), DensityUtils.dp2px(mContext, 3), 0);
        xAxisLine.setGridColor(mColorGrid);//画线的颜色

        axisLeftLine = lineChart.getAxisLeft();
        // Five evenly spaced forced labels: because coordinateSetting makes the range symmetric
        // around the baseline, the middle label always lands on the baseline price.
        axisLeftLine.setLabelCount(5, true);//y轴上的标签个数
        axisLeftLine.setDrawGridLines(true);//画Y轴上每个点对应的线
        axisLeftLine.setGridColor(mColorGrid);//画线的颜色
        axisLeftLine.setValueLineInside(true);//设置数值在坐标内
        axisLeftLine.setDrawAxisLine(false);
        axisLeftLine.setDrawTopBottomGridLine(false);//最高和最低点不显示线
        axisLeftLine.setGridLineWidth(0.8f);//画线宽度
        axisLeftLine.enableGridDashedLine(DensityUtils.dp2px(mContext, 4), DensityUtils.dp2px(mContext, 3), 0);
        // Portrait keeps the labels inside the plot, so narrow fixed margins are enough; in
        // landscape they sit outside, which is why setDataToChart widens the margins there.
        axisLeftLine.setPosition(landscape ? YAxis.YAxisLabelPosition.OUTSIDE_CHART : YAxis.YAxisLabelPosition.INSIDE_CHART);//此处可以设置坐标在图表的位置
        axisLeftLine.setTextColor(mColorText);
        axisLeftLine.setSpaceTop(20);
        axisLeftLine.setSpaceBottom(20);
        axisLeftLine.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {

                // Reads the inherited precision field when each label is drawn, so a setPrecision
                // call shows up on the next redraw without recreating this formatter.
                return NumberUtils.keepPrecisionR(value, precision);
            }
        });

        // set the right axis line
        axisRightLine = lineChart.getAxisRight();
        axisRightLine.setLabelCount(5, true);
        axisRightLine.setDrawAxisLine(false);
        axisRightLine.setDrawGridLines(false);
        axisRightLine.setValueLineInside(true);
        axisRightLine.setPosition(landscape ? YAxis.YAxisLabelPosition.OUTSIDE_CHART : YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisRightLine.setTextColor(mColorText);
        axisRightLine.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {

                // The percent pattern multiplies by 100, so a right-axis value of 0.03 prints as
                // 3.00%, which matches the fraction ranges that coordinateSetting sets.
                DecimalFormat percentFormat = new DecimalFormat("#0.00%");
                return percentFormat.format(value);
            }
        });
        //分时成交量控制---------------------------------------------

        xAxisBar = barChart.getXAxis();
        xAxisBar.setDrawLabels(false);//不显示X轴lab
        xAxisBar.setDrawAxisLine(false);
        xAxisBar.setTextColor(mColorText);
        xAxisBar.setDrawGridLines(false);//不画x轴上的网格对应的线
        xAxisBar.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisBar.setAvoidFirstLastClipping(true);
        xAxisBar.setGridColor(mColorGrid);//画线的颜色
        xAxisBar.setGridLineWidth(1.5f);//画线宽度

        // The volume axis starts at 0 and draws three dashed horizontal grid lines; its labels
        // start hidden, but setShowLabels turns them on at every redraw.
        axisLeftBar = barChart.getAxisLeft();
        axisLeftBar.setDrawGridLines(true);
        axisLeftBar.setDrawAxisLine(false);
        axisLeftBar.setTextColor(mColorText);
        axisLeftBar.enableGridDashedLine(CommonUtil.dip2px(mContext, 4), CommonUtil.dip2px(mContext, 3), 0);
        axisLeftBar.setPosition(landscape ? YAxis.YAxisLabelPosition.OUTSIDE_CHART : YAxis.YAxisLabelPosition.INSIDE_CHART);//此处可以设置坐标在图表的位置
        axisLeftBar.setDrawLabels(false);
        axisLeftBar.setLabelCount(3, true);//y轴上的标签个数
        axisLeftBar.setAxisMinimum(0);
        axisLeftBar.setSpaceTop(5);
        axisLeftBar.setSpaceBottom(2);
        axisLeftBar.setValueLineInside(true);//设置数值在坐标内
        axisLeftBar.setGridColor(mColorGrid);//画线的颜色

        axisRightBar = barChart.getAxisRight();
        axisRightBar.setDrawLabels(false);
        axisRightBar.setDrawGridLines(false);
        axisRightBar.setDrawAxisLine(false);
        axisRightBar.setLabelCount(3, true);
        axisRightBar.setDrawTopBottomGridLine(false);//最高和最低点不显示线
        axisRightBar.setGridLineWidth(1.5f);//画线宽度
        axisRightBar.enableGridDashedLine(CommonUtil.dip2px(mContext, 4), CommonUtil.dip2px(mContext, 3), 0);


        //持仓量-------------------------------------------------------------
        xAxisOpen = mChartOpenInt.getXAxis();
        xAxisOpen.setEnabled(false);
        // Open-interest values are read against this single enabled axis, with three labels drawn
        // inside the plot in portrait.
        axisLeftOpen = mChartOpenInt.getAxisRight();
        axisLeftOpen.setEnabled(true);
        axisLeftOpen.setLabelCount(3, true);//y轴上的标签个数
        axisLeftOpen.setValueLineInside(true);//设置数值在坐标内
        axisLeftOpen.setDrawTopBottomGridLine(false);//最高和最低点不显示线
        axisLeftOpen.setDrawAxisLine(false);
        axisLeftOpen.setDrawGridLines(false);
        axisLeftOpen.setGridLineWidth(0f);//画线宽度
        axisLeftOpen.setPosition(landscape ? YAxis.YAxisLabelPosition.OUTSIDE_CHART : YAxis.YAxisLabelPosition.INSIDE_CHART);//此处可以设置坐标在图表的位置
        axisLeftOpen.setTextColor(mColorText);
        axisLeftOpen.setGridColor(mColorGrid);//画线的颜色
        axisRightOpen = mChartOpenInt.getAxisLeft();
        axisRightOpen.setEnabled(false);

        // The marker gets the mData reference current at this moment; a later setmData does not
        // reach it.
        TimeLineMarkerView marker = new TimeLineMarkerView(getContext(), lineChart);
        marker.setmData(mData);
        marker.setChartView(lineChart);
        lineChart.setMarker(marker);
        // Each listener clears highlights on both charts after the base single-tap handling, so
        // one tap dismisses the crosshair on both charts.
        gestureListenerLine = new CoupleChartGestureListener(lineChart, barChart) {
            @Override
            public void onChartSingleTapped(MotionEvent me) {
                super.onChartSingleTapped(me);
                barChart.highlightValues(null);
                lineChart.highlightValue(null);
            }
        };
        gestureListenerBar = new CoupleChartGestureListener(barChart, lineChart) {
            @Override
            public void onChartSingleTapped(MotionEvent me) {
                super.onChartSingleTapped(me);
                barChart.highlightValues(null);
                lineChart.highlightValue(null);

            }
        };

        lineChart.setOnChartGestureListener(gestureListenerLine);
        barChart.setOnChartGestureListener(gestureListenerBar);

        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                lineChart.highlightValue(h); //调用来高亮显示
                // Mirrors the selection onto the bar chart at the same x and data set index, so
                // both charts mark the same minute.
                barChart.highlightValue(new Highlight(h.getX(), h.getDataSetIndex(), -1)); //调用来高亮显示
                if (mHighlightValueSelectedListener != null) {
                    // Passes the slot index, the entry's x truncated to int, together with mData
                    // to the external listener; a cleared selection reports 0 with false.
                    mHighlightValueSelectedListener.onDayHighlightValueListener(mData, (int) e.getX(), true);
                }
            }

            @Override
            public void onNothingSelected() {
                // Clears the other chart only; the library handles the chart that raised the
                // event.
                barChart.highlightValues(null);
                if (mHighlightValueSelectedListener != null) {
                    mHighlightValueSelectedListener.onDayHighlightValueListener(mData, 0, false);
                }

            }
        });

        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                barChart.highlightValue(h); //调用来高亮显示
                // Same mirroring in the other direction: a touch on a volume bar highlights the
                // matching price point.
                lineChart.highlightValue(new Highlight(h.getX(), h.getDataSetIndex(), -1)); //调用来高亮显示
                if (mHighlightValueSelectedListener != null) {
                    mHighlightValueSelectedListener.onDayHighlightValueListener(mData, (int) e.getX(), true);
                }
            }

            @Override
            public void onNothingSelected() {
                lineChart.highlightValues(null);
                if (mHighlightValueSelectedListener != null) {
                    mHighlightValueSelectedListener.onDayHighlightValueListener(mData, 0, false);
                }
            }
        });
    }

    /**
     * Stores the reference only; nothing is redrawn until setDataToChart runs.
     */
    public void setmData(TimeDataManage mData) {
        this.mData = mData;
    }


    /**
     * 设置是否显示labels
     *
     * @param isShow
     */
    private void setShowLabels(boolean isShow) {
        // Called on every redraw, so it also turns on barChart's left-axis labels that initChart
        // had switched off.
        lineChart.getAxisLeft().setDrawLabels(isShow);
        lineChart.getAxisRight().setDrawLabels(isShow);
        lineChart.getXAxis().setDrawLabels(isShow);
        barChart.getAxisLeft().setDrawLabels(isShow);
    }

    /**
     * 设置数据，并展示到view
     */
    public void setDataToChart() {

        // With no data manager nothing is touched, and the charts keep whatever they showed
        // before.
        if (mData == null) {
            return;
        }
        // maxCount is set before the empty check so that setNoDataToChart, which reads it, sees
        // the current label count.
        maxCount = mData.getXLabelsCount();
        // Shown on every call here; setNoDataToChart hides it again for empty data.
        cirCleView.setVisibility(VISIBLE);
        if (mData.getDatas().size() == 0) {

            setNoDataToChart();
            return;
        }
        ArrayList<Entry> yVals = new ArrayList<Entry>();
        ArrayList<Entry> yValsAvg = new ArrayList<>();
        ArrayList<Entry> yValsOpenInt = new ArrayList<>();
        ArrayList<BarEntry> yValsBar = new ArrayList<BarEntry>();
        // Each of the four lists gets exactly one entry per slot, with x equal to the slot index;
        // i and j advance together and always name the same slot.
        for (int i = 0, j = 0; i < mData.getDatas().size(); i++, j++) {
            // A null slot still gets an entry, with NaN values, so x positions stay aligned across
            // all four lists and later minutes keep their place.
            if (mData.getDatas().get(j) == null) {
                yVals.add(new Entry(i, Float.NaN)); //x是当前时间的位置(分钟的位置，数据中的分钟由当前日期的开始的分钟计数) y是数据的close的值
                yValsAvg.add(new Entry(i, Float.NaN));
                yValsOpenInt.add(new Entry(i, Float.NaN));
                yValsBar.add(new BarEntry(i, Float.NaN));
                continue;
            }
            yVals.add(new Entry(i, mData.getDatas().get(i).getData().getClose())); //x是当前时间的位置(分钟的位置，数据中的分钟由当前日期的开始的分钟计数) y是数据的close的值
            yValsAvg.add(new Entry(i, mData.getDatas().get(i).getData().getAvg_price()));
            yValsOpenInt.add(new Entry(i, mData.getDatas().get(i).getData().getOpen_int()));
            // The first slot, or one right after a null slot, has no previous close to compare
            // with, so its bar carries the volume only.
            if (i == 0 || mData.getDatas().get(i - 1) == null) {
                yValsBar.add(new BarEntry(i, mData.getDatas().get(i).getData().getVolume()));
            } else {
                // The change in close from the previous slot is stored as the bar entry's extra
                // data; closes of 101.5 and then 101.2 store -0.3.
                float close = mData.getDatas().get(i).getData().getClose() - mData.getDatas().get(i - 1).getData().getClose();
                yValsBar.add(new BarEntry(i, mData.getDatas().get(i).getData().getVolume(), close));
            }
        }

        // The update branch runs only when both the line and bar charts already hold data sets,
        // which means an earlier call filled them.
        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0 && barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
            priceLineDataSet = (LineDataSet) lineChart.getData().getDataSetByIndex(0); //设置分时线数据
            priceLineDataSet.setValues(yVals);
            priceLineDataSet.notifyDataSetChanged();
            avgPriceLineDataSet = (LineDataSet) lineChart.getData().getDataSetByIndex(1);
            avgPriceLineDataSet.setValues(yValsAvg);
            avgPriceLineDataSet.notifyDataSetChanged();
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
            barDataSet = (BarDataSet) barChart.getData().getDataSetByIndex(0); //设置成交量数据
            barDataSet.setValues(yValsBar);
            barDataSet.notifyDataSetChanged();
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
            // Relies on the same earlier pass having also filled mChartOpenInt, since this method
            // sets all three charts' data together.
            openInt = (LineDataSet) mChartOpenInt.getData().getDataSetByIndex(0);
            openInt.setValues(yValsOpenInt);
            openInt.notifyDataSetChanged();
            mChartOpenInt.getData().notifyDataChanged();
            mChartOpenInt.notifyDataSetChanged();
        } else {
            //设置数据可以让图表展示，默认2位小数
            setPrecision(2);
            setMaxCount(mData.getXLabelsCount());
        }
        //设置Y轴左侧自定义颜色
        setShowLabels(true);

        // New renderers replace the chart's axis renderers on every call, reusing each old
        // renderer's transformer so the mapping from values to pixels is kept.
        Transformer leftTransformer = lineChart.getRendererLeftYAxis().getTransformer();
        ColorContentYAxisRenderer rendererLeftAxis = new ColorContentYAxisRenderer(lineChart.getViewPortHandler(), axisLeftLine, leftTransformer);
        rendererLeftAxis.setLabelColor(colorArray);
        //设置昨收价  用于计算颜色
        rendererLeftAxis.setClosePrice(mData.getPreClose());
        rendererLeftAxis.setLandscape(true);
        lineChart.setRendererLeftYAxis(rendererLeftAxis);
        //设置Y轴右侧自定义颜色
        Transformer rightTransformer = lineChart.getRendererRightYAxis().getTransformer();
        ColorContentYAxisRenderer rendererRightAxis = new ColorContentYAxisRenderer(lineChart.getViewPortHandler(), axisRightLine, rightTransformer);
        rendererRightAxis.setLabelColor(colorArray);
        rendererRightAxis.setClosePrice(mData.getPreClose());
        rendererRightAxis.setLandscape(true);
        lineChart.setRendererRightYAxis(rendererRightAxis);

        //////////////////////////////分时线 begin////////////////////////////////

        // create a dataset and give it a type
        priceLineDataSet = new LineDataSet(yVals, "分时线"); //设置分时线
        avgPriceLineDataSet = new LineDataSet(yValsAvg, "均价");
        // Only the price line draws the circle dash marker and can be highlighted, so touch
        // selection always lands on the price line and never on the average line.
        priceLineDataSet.setDrawCircleDashMarker(true);
        avgPriceLineDataSet.setDrawCircleDashMarker(false);
        priceLineDataSet.setDrawValues(false);
        avgPriceLineDataSet.setDrawValues(false);
        priceLineDataSet.setLineWidth(0.7f);
        avgPriceLineDataSet.setLineWidth(0.7f);
        priceLineDataSet.setColor(ResourceUtils.getColor(R.color.minute_line_blue));
        avgPriceLineDataSet.setColor(ResourceUtils.getColor(R.color.char_line_average));
        priceLineDataSet.setDrawFilled(false);

        priceLineDataSet.setHighLightColor(ResourceUtils.getColor(R.color.highLight_Color));
        priceLineDataSet.setHighlightEnabled(true);
        avgPriceLineDataSet.setHighlightEnabled(false);
        priceLineDataSet.setDrawCircles(false);
        avgPriceLineDataSet.setDrawCircles(false);
        priceLineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        // The price data set carries the current precision, alongside the axis formatter that uses
        // the same field.
        priceLineDataSet.setPrecision(precision);
        priceLineDataSet.setTimeDayType(1);//只显示一天的数据
        avgPriceLineDataSet.setTimeDayType(1);//只显示一天的数据

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(priceLineDataSet);
        dataSets.add(avgPriceLineDataSet);


        LineData lineData = new LineData(dataSets);
        // setData swaps in new LineData objects, so after either branch above, the chart draws
        // these freshly built data sets.
        lineChart.setData(lineData);

        //////////////////////////////分时线 end////////////////////////////////

        //////////////////////////////成交量 begin////////////////////////////////
        barDataSet = new BarDataSet(yValsBar, "成交量");
        barDataSet.setHighLightColor(ResourceUtils.getColor(R.color.highLight_Color));
        barDataSet.setHighlightEnabled(true);
        barDataSet.setDrawValues(false);
        // Up, down and neutral colours are set on the bar data set, and each bar entry built above
        // carries its close change as extra data.
        barDataSet.setNeutralColor(ResourceUtils.getColor(R.color.equal_color));
        barDataSet.setIncreasingColor(ResourceUtils.getColor(R.color.up_color));
        barDataSet.setDecreasingColor(ResourceUtils.getColor(R.color.down_color));
        barDataSet.setNeutralColor(ResourceUtils.getColor(R.color.equal_color));
        barDataSet.setIncreasingPaintStyle(Paint.Style.FILL);
        barDataSet.setDecreasingPaintStyle(Paint.Style.FILL);

        BarData barData = new BarData(barDataSet);
        barChart.setData(barData); //设置成交量数据


        ArrayList<ILineDataSet> dataOpen = new ArrayList<>();

        // The open-interest line is drawn in yellow without values, circles or highlighting, so it
        // only shows a trend under the volume bars.
        openInt = new LineDataSet(yValsOpenInt, "");
        openInt.setDrawCircleDashMarker(false);
        openInt.setDrawValues(false);
        openInt.setLineWidth(0.7f);
        openInt.setColor(ResourceUtils.getColor(R.color.text_yellow));
        openInt.setHighlightEnabled(false);
        openInt.setDrawCircles(false);

        dataOpen.add(openInt);
        LineData dataOpenInt = new LineData(dataOpen);
        mChartOpenInt.setData(dataOpenInt);
        // The open-interest chart is notified and invalidated right away; the other two charts get
        // their range and scroll changes at the end of this method.
        mChartOpenInt.notifyDataSetChanged();
        mChartOpenInt.invalidate();

        if (landscape) {
            // The left margin fits the wider of the maximum-volume text and the maximum price text
            // plus one extra character; a NaN maximum is measured as "0".
            float maxVolWidth = Utils.calcTextWidthForVol(mPaint, mData.getVolMaxTime());
            float priceTextWidth = Utils.calcTextWidth(mPaint, NumberUtils.keepPrecision(Float.isNaN(mData.getMax()) ? "0" : mData.getMax() + "", precision) + "#");
            float calcTextWidth = CommonUtil.dip2px(mContext, priceTextWidth > maxVolWidth ? priceTextWidth : maxVolWidth);
            // The right margin fits the string -10.00% measured with the same paint.
            float disWidth = CommonUtil.dip2px(mContext, Utils.calcTextWidth(mPaint, "-10.00%"));
            lineChart.setViewPortOffsets(calcTextWidth, CommonUtil.dip2px(mContext, 5), disWidth, CommonUtil.dip2px(mContext, 15));
            barChart.setViewPortOffsets(calcTextWidth, 0, disWidth, CommonUtil.dip2px(mContext, 15));
        } else {

            // Portrait labels sit inside the plot, so only small fixed margins are needed, with
            // extra room at the bottom of the price chart for the time labels.
            lineChart.setViewPortOffsets(CommonUtil.dip2px(mContext, 5), CommonUtil.dip2px(mContext, 5), CommonUtil.dip2px(mContext, 5), CommonUtil.dip2px(mContext, 15));
            barChart.setViewPortOffsets(CommonUtil.dip2px(mContext, 5), 0, CommonUtil.dip2px(mContext, 5), CommonUtil.dip2px(mContext, 5));
        }

        // Recomputes both price-axis ranges from mData's extremes on every redraw, so a new high
        // or low widens the range at once.
        coordinateSetting();
        // All three x axes get the same label map, fetched from mData on each call.
        xAxisLine.setXLabels(getXLabels());
        xAxisLine.setLabelCount(getXLabels().size(), false);

        xAxisBar.setXLabels(getXLabels());
        xAxisBar.setLabelCount(getXLabels().size(), false);

        xAxisOpen.setXLabels(getXLabels());
        xAxisOpen.setLabelCount(getXLabels().size(), false);

        // Pinning the minimum and maximum visible range to maxCount shows exactly maxCount x
        // units; moving to the last slot index keeps the newest minute in view.
        lineChart.setVisibleXRange(maxCount, maxCount);
        barChart.setVisibleXRange(maxCount, maxCount);
        mChartOpenInt.setVisibleXRange(maxCount, maxCount);
        lineChart.moveViewToX(mData.getDatas().size() - 1);
        barChart.moveViewToX(mData.getDatas().size() - 1);
        mChartOpenInt.moveViewToX(mData.getDatas().size() - 1);
    }


    /**
     * 当没获取到数据时候，调用此方法
     */
    private void setNoDataToChart() {
        // Builds a single all-zero minute so that each chart gets one point at x 0 instead of no
        // data set at all.
        MinuteLineListBean minuteLineListBean = new MinuteLineListBean();
        MinuteLineDataBean minuteLineDataBean = new MinuteLineDataBean();
        minuteLineDataBean.setAvg_price(0.0f);
        minuteLineDataBean.setHigh(0.0f);
        minuteLineDataBean.setClose(0.0f);
        minuteLineDataBean.setLow(0.0f);
        minuteLineDataBean.setHigh(0.0f);
        minuteLineDataBean.setVolume(0L);
        minuteLineDataBean.setOpen_int(0L);
        minuteLineDataBean.setOpen(0.0f);
        minuteLineListBean.setData(minuteLineDataBean);
        // Hides the pulsing dot, because there is no latest price point to mark.
        cirCleView.setVisibility(GONE);
        lineChart.setNoDataText(getResources().getString(R.string.no_data));
        barChart.setNoDataText(getResources().getString(R.string.no_data));
        // Each chart is cleared and invalidated before new data is set, so no stale data sets or
        // highlights carry over.
        lineChart.clear();
        lineChart.invalidate();
        barChart.clear();
        barChart.invalidate();
        ArrayList<Entry> yVals = new ArrayList<Entry>();
        ArrayList<Entry> yValsAvg = new ArrayList<>();
        ArrayList<Entry> yValsOpenInt = new ArrayList<>();
        ArrayList<BarEntry> yValsBar = new ArrayList<BarEntry>();

        // One zero point per chart is enough for axes and renderers to lay out labels while
        // drawing nothing meaningful.
        yVals.add(new Entry(0, minuteLineListBean.getData().getClose())); //x是当前时间的位置(分钟的位置，数据中的分钟由当前日期的开始的分钟计数) y是数据的close的值
        yValsAvg.add(new Entry(0, minuteLineListBean.getData().getAvg_price()));
        yValsOpenInt.add(new Entry(0, minuteLineListBean.getData().getOpen_int()));
        yValsBar.add(new BarEntry(0, minuteLineListBean.getData().getVolume()));

        //设置Y轴左侧自定义颜色
        setShowLabels(true);

        Transformer leftTransformer = lineChart.getRendererLeftYAxis().getTransformer();
        ColorContentYAxisRenderer rendererLeftAxis = new ColorContentYAxisRenderer(lineChart.getViewPortHandler(), axisLeftLine, leftTransformer);
        rendererLeftAxis.setLabelColor(colorArray);
        //设置昨收价  用于计算颜色
        rendererLeftAxis.setClosePrice(mData.getPreClose());
        rendererLeftAxis.setLandscape(true);
        lineChart.setRendererLeftYAxis(rendererLeftAxis);
        //设置Y轴右侧自定义颜色
        Transformer rightTransformer = lineChart.getRendererRightYAxis().getTransformer();
        ColorContentYAxisRenderer rendererRightAxis = new ColorContentYAxisRenderer(lineChart.getViewPortHandler(), axisRightLine, rightTransformer);
        rendererRightAxis.setLabelColor(colorArray);
        rendererRightAxis.setClosePrice(mData.getPreClose());
        rendererRightAxis.setLandscape(true);
        lineChart.setRendererRightYAxis(rendererRightAxis);

        //////////////////////////////分时线 begin////////////////////////////////

        // create a dataset and give it a type
        priceLineDataSet = new LineDataSet(yVals, "分时线"); //设置分时线
        avgPriceLineDataSet = new LineDataSet(yValsAvg, "均价");
        priceLineDataSet.setDrawCircleDashMarker(true);
        avgPriceLineDataSet.setDrawCircleDashMarker(false);
        priceLineDataSet.setDrawValues(false);
        avgPriceLineDataSet.setDrawValues(false);

        priceLineDataSet.setLineWidth(0.7f);
        avgPriceLineDataSet.setLineWidth(0.7f);
        priceLineDataSet.setColor(ResourceUtils.getColor(R.color.minute_line_blue));
        avgPriceLineDataSet.setColor(ResourceUtils.getColor(R.color.char_line_average));
        priceLineDataSet.setDrawFilled(false);

        priceLineDataSet.setHighLightColor(ResourceUtils.getColor(R.color.highLight_Color));
        priceLineDataSet.setHighlightEnabled(true);
        avgPriceLineDataSet.setHighlightEnabled(false);

        priceLineDataSet.setDrawCircles(false);
        avgPriceLineDataSet.setDrawCircles(false);
        priceLineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        priceLineDataSet.setPrecision(precision);
        priceLineDataSet.setTimeDayType(1);//只显示一天的数据
        avgPriceLineDataSet.setTimeDayType(1);//只显示一天的数据
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(priceLineDataSet);
        dataSets.add(avgPriceLineDataSet);


        LineData lineData = new LineData(dataSets);
        lineChart.setData(lineData);

        //////////////////////////////分时线 end////////////////////////////////

        //////////////////////////////成交量 begin////////////////////////////////
        barDataSet = new BarDataSet(yValsBar, "成交量");


        barDataSet.setHighLightColor(ResourceUtils.getColor(R.color.highLight_Color));
        barDataSet.setHighlightEnabled(true);
        barDataSet.setDrawValues(false);
        barDataSet.setNeutralColor(ResourceUtils.getColor(R.color.equal_color));
        barDataSet.setIncreasingColor(ResourceUtils.getColor(R.color.up_color));
        barDataSet.setDecreasingColor(ResourceUtils.getColor(R.color.down_color));
        barDataSet.setNeutralColor(ResourceUtils.getColor(R.color.equal_color));
        barDataSet.setIncreasingPaintStyle(Paint.Style.FILL);
        barDataSet.setDecreasingPaintStyle(Paint.Style.FILL);

        BarData barData = new BarData(barDataSet);
        barChart.setData(barData); //设置成交量数据

        ArrayList<ILineDataSet> dataOpen = new ArrayList<>();

        openInt = new LineDataSet(yValsOpenInt, "");
        openInt.setDrawCircleDashMarker(false);
        openInt.setDrawValues(false);
        openInt.setLineWidth(0.7f);
        openInt.setColor(ResourceUtils.getColor(R.color.text_yellow));
        openInt.setHighlightEnabled(false);
        openInt.setDrawCircles(false);

        dataOpen.add(openInt);
        LineData dataOpenInt = new LineData(dataOpen);
        mChartOpenInt.setData(dataOpenInt);
        mChartOpenInt.notifyDataSetChanged();
        mChartOpenInt.invalidate();

        // Uses tighter fixed margins than either data-path layout, whatever the orientation.
        lineChart.setViewPortOffsets(CommonUtil.dip2px(mContext, 1), CommonUtil.dip2px(mContext, 2.5f), CommonUtil.dip2px(mContext, 1), CommonUtil.dip2px(mContext, 15));
        barChart.setViewPortOffsets(CommonUtil.dip2px(mContext, 1), 0, CommonUtil.dip2px(mContext, 1), CommonUtil.dip2px(mContext, 1));

        // Still sizes the price axes from mData's extremes, as the data path does.
        coordinateSetting();

        // Only this path sets label centring, taking it from whether mData spans several days.
        xAxisLine.setLabelInCenter(mData.isSeveralDays());
        xAxisLine.setXLabels(getXLabels());
        xAxisLine.setLabelCount(getXLabels().size(), false);

        xAxisBar.setXLabels(getXLabels());
        xAxisBar.setLabelCount(getXLabels().size(), false);

        xAxisOpen.setXLabels(getXLabels());
        xAxisOpen.setLabelCount(getXLabels().size(), false);

        lineChart.setVisibleXRange(maxCount, maxCount);
        barChart.setVisibleXRange(maxCount, maxCount);
        mChartOpenInt.setVisibleXRange(maxCount, maxCount);
        lineChart.moveViewToX(mData.getDatas().size() - 1);
        barChart.moveViewToX(mData.getDatas().size() - 1);
        mChartOpenInt.moveViewToX(mData.getDatas().size() - 1);
        xAxisLine.setXLabels(getXLabels());
        xAxisLine.setLabelCount(getXLabels().size(), false);
    }


    /**
     * 坐标系设置
     */
    private void coordinateSetting() {

        // Picks a baseline price, then makes the left axis symmetric around it and the right axis
        // the matching plus and minus fraction, so the baseline sits in the vertical middle of the
        // chart.
        double criterion;
        //取得基准线数值
        switch (valueType) {
            case 0:
                criterion = mData.getPreClose();
                break;
            case 1:
                criterion = mData.getSettlePrice();
                break;
            case 2:
                criterion = mData.getOpenPrice();
                break;
            default:
                criterion = 0;
                break;
        }
        // A zero baseline, from a missing price or an unknown valueType, falls back to the
        // previous close, or to the open price when the previous close is also zero.
        if (criterion == 0) {
            if (mData.getPreClose() == 0) {
                criterion = mData.getOpenPrice();
            } else {
                criterion = mData.getPreClose();
            }
        }


        // The left-axis bounds use the distance to getMin and getMax, while the percentage on the
        // right axis uses the distance to getRealMin and getRealMax.
        double diffMin = Math.abs(mData.getMin() - criterion);
        double diffMax = Math.abs(mData.getMax() - criterion);
        double realDiffMin = Math.abs(mData.getRealMin() - criterion);
        double realDiffMax = Math.abs(mData.getRealMax() - criterion);
        //小数点太多，认为增加一个极值，不能减过头，直接设置就行了，所以随着在上限和下限增加一个极值
        double ext = mData.getPreClose() * 0.001f;

        //固定模式
        if (useFix) {

            //其实负数最大，即是差的绝对值最大那个
            if (diffMax > diffMin) {
                float rate = (float) (realDiffMax * 1.0 / criterion);
                //动态涨跌幅
                if (rate * 100 > value) {
                    axisLeftLine.setAxisMinimum((float) (criterion - diffMax - ext));
                    axisLeftLine.setAxisMaximum((float) (criterion + diffMax + ext));
                    axisRightLine.setAxisMaximum(rate);
                    axisRightLine.setAxisMinimum(-rate);
                } else {
                    //这个是一定的size
                    axisLeftLine.setAxisMinimum((float) (criterion * (1 - value / 100) - ext));
                    axisLeftLine.setAxisMaximum((float) (criterion * (value / 100 + 1) + ext));
                    axisRightLine.setAxisMaximum(value / 100);
                    axisRightLine.setAxisMinimum(-value / 100);
                }

            } else {

                // Same rule when the low is at least as far from the baseline as the high, using
                // the low's distances.
                float rate = (float) (realDiffMin * 1.0 / criterion);
                //动态固定涨跌幅
                if (rate * 100 > value) {
                    axisLeftLine.setAxisMinimum((float) (criterion - diffMin - ext));
                    axisLeftLine.setAxisMaximum((float) (criterion + diffMin + ext));
                    axisRightLine.setAxisMaximum(rate);
                    axisRightLine.setAxisMinimum(-rate);
                } else {
                    //  范围要足够大
                    axisLeftLine.setAxisMinimum((float) (criterion * (1 - value / 100) - ext));
                    axisLeftLine.setAxisMaximum((float) (criterion * (value / 100 + 1) + ext));
                    axisRightLine.setAxisMaximum(value / 100);
                    axisRightLine.setAxisMinimum(-value / 100);
                }

            }


        } else {
            //动态模式
            if (diffMin > diffMax) {

                float rate = (float) (realDiffMin * 1.0 / criterion);
                axisLeftLine.setAxisMinimum((float) (criterion - diffMin - ext));
                axisLeftLine.setAxisMaximum((float) (criterion + diffMin + ext));
                axisRightLine.setAxisMaximum(rate);
                axisRightLine.setAxisMinimum(-rate);
            } else {

                float rate = (float) (realDiffMax * 1.0 / criterion);
                //  范围要足够大
                axisLeftLine.setAxisMinimum((float) (criterion - diffMax - ext));
                axisLeftLine.setAxisMaximum((float) (criterion + diffMax + ext));
                axisRightLine.setAxisMaximum(rate);
                axisRightLine.setAxisMinimum(-rate);
            }

        }


    }


    /**
     * 动态增加
     *
     * @param minuteLineListBean
     * @param position
     */
    public void dynamicsAddOne(MinuteLineListBean minuteLineListBean, int position) {
        // Redraws everything from mData, so the chart shows the bean only if mData already holds
        // it at this call.
        setDataToChart();
    }

    /**
     * 动态更新
     *
     * @param minuteLineListBean
     * @param position
     */
    public void dynamicsUpdateOne(MinuteLineListBean minuteLineListBean, int position) {
        // Same full redraw as dynamicsAddOne; the chart reflects only what mData holds at this
        // call.
        setDataToChart();
    }

    /**
     * 实时行情线中点位置
     *
     * @param baseEvent
     */
    @Override
    public void onEventMainThread(BaseEvent baseEvent) {
        // Only method 1 is handled; the frame is moved so its centre lands on the event's
        // coordinates, with its width and height halved by integer division.
        if (baseEvent.method == 1) {
            CirclePositionTime circlePositionTime = (CirclePositionTime) baseEvent.obj;
            cirCleView.setX(circlePositionTime.cx - cirCleView.getWidth() / 2);
            cirCleView.setY(circlePositionTime.cy - cirCleView.getHeight() / 2);
        }
    }

    public SparseArray<String> getXLabels() {
        // Requires mData to be set, and returns the one-day label map used by all three x axes.
        return mData.getOneDayXLabels();
    }


    /**
     * 设置x轴最大显示点数
     */
    public void setMaxCount(int maxCount) {
        // Any value set here lasts only until the next setDataToChart, which reassigns maxCount
        // from mData.
        this.maxCount = maxCount;
    }

    /**
     * 用于退出时注销eventBus
     */
    public void eventBusUnregister() {
        // Call this when the host is torn down, so EventBus drops its reference and events stop
        // reaching this view.
        EventBus.getDefault().unregister(this);
    }

}
