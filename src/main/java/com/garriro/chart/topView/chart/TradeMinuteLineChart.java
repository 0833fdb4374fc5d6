/*
 * Intraday price chart that wraps an inflated line chart and draws a close-price line and an
 * average-price line over a fixed number of time slots. The constructor registers the view on
 * EventBus and loads colours and axis preferences. The caller must supply the data holder with
 * setmData and the callback with setCharEventListener before initChart's listeners or
 * setDataToChart run. setDataToChart turns each data item into entries keyed by list position,
 * rebuilds the data sets and y-axis renderers, and calls coordinateSetting to centre both axes on
 * a reference price. Selections and taps go to the callback.
 */
package com.garriro.chart.topView.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;

import com.braretro.charting.components.AxisBase;
import com.braretro.charting.components.Legend;
import com.braretro.charting.components.XAxis;
import com.braretro.charting.components.YAxis;
import com.braretro.charting.data.BarEntry;
import com.braretro.charting.data.Entry;
import com.braretro.charting.data.LineData;
import com.braretro.charting.data.LineDataSet;
import com.braretro.charting.formatter.ValueFormatter;
import com.braretro.charting.highlight.Highlight;
import com.braretro.charting.interfaces.datasets.ILineDataSet;
import com.braretro.charting.listener.ChartTouchListener;
import com.braretro.charting.listener.OnChartGestureListener;
import com.braretro.charting.listener.OnChartValueSelectedListener;
import com.braretro.charting.stockChart.charts.TimeXAxis;
import com.braretro.charting.stockChart.renderer.ColorContentYAxisRenderer;
import com.braretro.charting.utils.CommonUtil;
import com.braretro.charting.utils.NumberUtils;
import com.braretro.charting.utils.Transformer;
import com.garriro.chart.R;
import com.garriro.chart.bean.MinuteLineDataBean;
import com.garriro.chart.bean.MinuteLineListBean;
import com.garriro.chart.manager.TimeDataManage;
import com.garriro.chart.topView.event.ChartEventCallback;
import com.garriro.chart.chart.TbBaseChart;
import com.garriro.common.util.DensityUtils;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class TradeMinuteLineChart extends TbBaseChart {

    private static final String TAG = "tradeMinute>";
    private Context mContext;
    private TradeTimeLineChart lineChart;
    private TimeXAxis xAxisLine;
    private TimeDataManage mData;
    private YAxis axisLeftLine;
    private YAxis axisRightLine;
    /**
     * Decimal places for the left-axis labels and the minute line. Every setDataToChart call
     * replaces it, and the axis formatter reads it when labels are drawn.
     */
    public int precision = 2;
    private ChartEventCallback iCallback;
    /**
     * Number of x slots the viewport spans. It is taken from the data's x-label count and used as
     * both the minimum and the maximum visible range.
     */
    private int maxCount = 0;
    private LineDataSet minuteLineDataSet;
    private LineDataSet averagePriceDataSet;
    /**
     * Up, equal and down colours, in that order, handed to both y-axis renderers.
     */
    private int[] colorArray;
    /**
     * Current selection; null means nothing is selected, and that decides what a single tap does.
     */
    private Highlight mHighlight;
    protected int mColorGrid;
    protected int mColorText;
    /**
     * When true, coordinateSetting keeps the axes at least as wide as the percentage in value.
     */
    private boolean useFix;
    /**
     * Percentage, compared with the price move times 100 (2 means ±2%).
     */
    private float value;
    /**
     * Picks the reference price in coordinateSetting: 0 previous close, 1 settlement price, 2 open
     * price.
     */
    private int valueType;

    /**
     * The layout must be inflated before findViewById can find the inner chart. The EventBus
     * registration stays in place until eventBusUnregister is called.
     */
    public TradeMinuteLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.trade_minute_line_chart, this);
        lineChart = findViewById(R.id.line_chart);
        EventBus.getDefault().register(this);
        colorArray = new int[]{ResourceUtils.getColor(R.color.up_color),
                ResourceUtils.getColor(R.color.equal_color),
                ResourceUtils.getColor(R.color.down_color)};
        // initChart is not called here, and it reads the grid and text colours that initData sets,
        // so it has to run after construction.
        initData();
    }

    private void initData() {
        mColorGrid = ResourceUtils.getColor(R.color.char_line_grid);
        mColorText = ResourceUtils.getColor(R.color.char_line_text);
        // With no stored preference the default 1 selects the settlement price as reference.
        valueType = SharedPreferenceHelper.getInt("priceType", 1);
        useFix = SharedPreferenceHelper.getBoolean("fixedCoordinate");
        value = SharedPreferenceHelper.getCoordinateValue();
    }

    @Override
    public void initChart() {
        // Scaling is off, so the fixed visible range set in setDataToChart cannot be zoomed away.
        lineChart.setScaleEnabled(false);
        // 绘制边框
        lineChart.setDrawBorders(true);
        lineChart.setBorderWidth(1f);
        lineChart.setBorderColor(mColorGrid);
        lineChart.setGridBackgroundColor(ResourceUtils.getColor(R.color.char_grid_bg));
        lineChart.setNoDataText(ResourceUtils.getString(R.string.no_data));
        // 不显示图例
        Legend l = lineChart.getLegend();
        l.setEnabled(false);
        // 不显示描述
        lineChart.setDescription(null);
        /**************************************X轴设置*******************************/
        xAxisLine = lineChart.getXAxis();
        xAxisLine.setDrawAxisLine(false);
        xAxisLine.setDrawGridLines(true);
        xAxisLine.setDrawGridLinesBehindData(false);
        xAxisLine.setDrawLimitLinesBehindData(false);
        // 文字颜色
        xAxisLine.setTextColor(mColorText);
        xAxisLine.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisLine.setAvoidFirstLastClipping(false);
        xAxisLine.setDrawGridLinesBehindData(false);
        // 画虚线
        xAxisLine.enableGridDashedLine(DensityUtils.dp2px(mContext, 4), DensityUtils.dp2px(mContext, 3), 0);
        xAxisLine.setGridColor(mColorGrid);
        /**************************************Y轴左侧设置*******************************/
        axisLeftLine = lineChart.getAxisLeft();
        // 设置y轴的label数量
        axisLeftLine.setLabelCount(3, true);
        axisLeftLine.setDrawGridLines(true);
        axisLeftLine.setGridColor(mColorGrid);

        axisLeftLine.setValueLineInside(true);
        axisLeftLine.setDrawAxisLine(false);
        axisLeftLine.setDrawTopBottomGridLine(false);
        axisLeftLine.setGridLineWidth(0.8f);
        axisLeftLine.enableGridDashedLine(DensityUtils.dp2px(mContext, 4), DensityUtils.dp2px(mContext, 3), 0);
        axisLeftLine.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeftLine.setTextColor(mColorText);
        axisLeftLine.setSpaceTop(20f);
        axisLeftLine.setSpaceBottom(20f);
        axisLeftLine.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Reads the precision field at draw time, so a precision passed to a later
                // setDataToChart also reaches these labels.
                return NumberUtils.keepPrecisionR(value, precision);
            }
        });

        /**************************************Y轴右侧设置*******************************/
        axisRightLine = lineChart.getAxisRight();
        axisRightLine.setLabelCount(3, true);
        axisRightLine.setDrawAxisLine(false);
        axisRightLine.setDrawGridLines(false);
        axisRightLine.setValueLineInside(true);
        axisRightLine.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisRightLine.setTextColor(mColorText);// Y轴右侧标签的颜色
        axisRightLine.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // The percent pattern multiplies by 100, so the fractions from coordinateSetting
                // display as percentages, for example 0.0123 as "1.23%".
                return new DecimalFormat("#0.00%").format(value);
            }
        });

        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                mHighlight = h;
                lineChart.highlightValue(mHighlight);
                // Entry x values are list indices, so the highlight's x maps straight back to the
                // matching data item. The callback and mData must already be set here.
                iCallback.OnChartValueSelected(false, mData.getDatas().get((int) (h.getX())));
            }

            @Override
            public void onNothingSelected() {
                mHighlight = null;
                iCallback.OnChartValueSelected(true, null);
            }
        });
        lineChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
                lineChart.highlightValue(null);
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                // A tap with no selection is passed through. A tap while something is selected
                // clears the selection and reports the latest item, or null when the list is
                // empty, with the deselected flag set.
                Logger.i(TAG, "onChartSingleTapped");
                if (mHighlight == null) {
                    iCallback.onChartSingleTapped();
                } else {
                    mHighlight = null;
                    lineChart.highlightValue(null);
                    if (mData.getDatas().isEmpty()) {
                        iCallback.OnChartValueSelected(true, null);
                    } else {
                        iCallback.OnChartValueSelected(true, mData.getDatas().get(mData.getDatas().size() - 1));
                    }
                }
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
            }
        });
    }

    public void setCharEventListener(ChartEventCallback charEventListener) {
        iCallback = charEventListener;
    }

    public void setHideHeight() {
        lineChart.highlightValue(null);
    }

    public void setmData(TimeDataManage mData) {
        this.mData = mData;
    }

    private void setShowLabels(boolean showlabels) {
        lineChart.getAxisLeft().setDrawLabels(showlabels);
        lineChart.getAxisRight().setDrawLabels(showlabels);
        lineChart.getXAxis().setDrawLabels(showlabels);
    }

    @Override
    public void setMarkerView(TimeDataManage timeData) {
    }

    /**
     * Rebuilds the whole chart from mData on every call. Returns early when no data holder is set,
     * and draws a placeholder point when the list is empty.
     */
    @Override
    public void setDataToChart(int precision) {

        if (mData == null) {
            Logger.i("TimeDataManage==>>", "setDataToChart 0> ");
            return;
        }
        this.precision = precision;
        // Set before the empty check, so setNoDataToChart also sees the current slot count.
        this.maxCount = mData.getXLabelsCount();
        if (mData.getDatas().size() == 0) {
            Logger.i("TimeDataManage==>>", "setDataToChart 1> ");
            setNoDataToChart();
            return;
        }

        ArrayList<Entry> lineEntries1 = new ArrayList<>();
        ArrayList<Entry> lineEntriesAverage = new ArrayList<>();
        ArrayList<Entry> openIntEntry = new ArrayList<>();
        ArrayList<BarEntry> barEntries = new ArrayList<>();

        // i and j always hold the same value. A null item becomes NaN entries, so the lines break
        // at that slot instead of joining across it.
        for (int i = 0, j = 0; i < mData.getDatas().size(); i++, j++) {
            if (mData.getDatas().get(j) == null) {
                lineEntries1.add(new Entry(i, Float.NaN));
                lineEntriesAverage.add(new Entry(i, Float.NaN));
                openIntEntry.add(new Entry(i, Float.NaN));
                barEntries.add(new BarEntry(i, Float.NaN));
            } else {
                // 将数据加入entry

                lineEntries1.add(new Entry(i, mData.getDatas().get(i).getData().getClose()));
                lineEntriesAverage.add(new Entry(i, mData.getDatas().get(i).getData().getAvg_price()));

                openIntEntry.add(new Entry(i, mData.getDatas().get(i).getData().getOpen_int()));
                if (i == 0 || mData.getDatas().get(i - 1) == null) {
                    barEntries.add(new BarEntry(i, mData.getDatas().get(i).getData().getVolume()));
                } else {
                    float step = mData.getDatas().get(i).getData().getClose()
                            - mData.getDatas().get(i - 1).getData().getClose();
                    barEntries.add(new BarEntry(i, mData.getDatas().get(i).getData().getVolume(), step));
                }
            }

        }

        // When data sets already exist, indexes 0 and 1 are updated in place. That relies on the
        // minute line coming first and the average second, as they are added below.
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            minuteLineDataSet = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            minuteLineDataSet.setValues(lineEntries1);
            minuteLineDataSet.notifyDataSetChanged();

            averagePriceDataSet = (LineDataSet) lineChart.getData().getDataSetByIndex(1);
            averagePriceDataSet.setValues(lineEntriesAverage);
            averagePriceDataSet.notifyDataSetChanged();

            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();

        } else {
            setMaxCount(mData.getXLabelsCount());
        }
        setMarkerView(mData);
        setShowLabels(true);

        // Left
        Transformer leftTrans = lineChart.getRendererLeftYAxis().getTransformer();
        ColorContentYAxisRenderer yAxisRendererLeft = new ColorContentYAxisRenderer(lineChart.getViewPortHandler(), axisLeftLine, leftTrans);
        yAxisRendererLeft.setLabelColor(colorArray);
        yAxisRendererLeft.setClosePrice(mData.getPreClose());
        yAxisRendererLeft.setLandscape(true);
        lineChart.setRendererLeftYAxis(yAxisRendererLeft);
        // Right
        Transformer rightTrans = lineChart.getRendererRightYAxis().getTransformer();
        ColorContentYAxisRenderer yAxisRendererRight = new ColorContentYAxisRenderer(lineChart.getViewPortHandler(), axisRightLine, rightTrans);
        yAxisRendererRight.setLabelColor(colorArray);
        yAxisRendererRight.setClosePrice(mData.getPreClose());
        yAxisRendererRight.setLandscape(true);
        lineChart.setRendererRightYAxis(yAxisRendererRight);


        minuteLineDataSet = new LineDataSet(lineEntries1, "分时线");
        averagePriceDataSet = new LineDataSet(lineEntriesAverage, "均价");

        minuteLineDataSet.setDrawCircleDashMarker(false);
        averagePriceDataSet.setDrawCircleDashMarker(false);
        minuteLineDataSet.setDrawValues(false); // 是否在点上绘制Value
        averagePriceDataSet.setDrawValues(false);// 是否在点上绘制Value

        minuteLineDataSet.setLineWidth(0.7f);
        averagePriceDataSet.setLineWidth(0.7f);

        minuteLineDataSet.setColor(ResourceUtils.getColor(R.color.minute_line_blue));
        averagePriceDataSet.setColor(ResourceUtils.getColor(R.color.char_line_average));
        minuteLineDataSet.setDrawFilled(false);

        minuteLineDataSet.setHighLightColor(ResourceUtils.getColor(R.color.highLight_Color));
        // Only the minute line can be highlighted, so a selection always comes from entries whose
        // x is an index into mData.
        minuteLineDataSet.setHighlightEnabled(true);
        averagePriceDataSet.setHighlightEnabled(false);

        minuteLineDataSet.setDrawCircles(false);
        averagePriceDataSet.setDrawCircles(false);

        minuteLineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        minuteLineDataSet.setPrecision(precision);
        minuteLineDataSet.setTimeDayType(1);
        averagePriceDataSet.setTimeDayType(1);

        ArrayList<ILineDataSet> dataSets1 = new ArrayList<>();
        dataSets1.add(minuteLineDataSet);
        dataSets1.add(averagePriceDataSet);

        // The data sets are rebuilt from scratch here, whichever branch ran above.
        LineData LineData1 = new LineData(dataSets1);
        lineChart.setData(LineData1);

//设置偏移量(即和顶部和底部的距离，好看些)
        lineChart.setViewPortOffsets(CommonUtil.dip2px(mContext, 5), CommonUtil.dip2px(mContext, 5),
                CommonUtil.dip2px(mContext, 5), CommonUtil.dip2px(mContext, 15));

        // Runs after setData, so the explicit axis bounds apply to the new data.
        coordinateSetting();
        // The label count equals the number of entries in the label map and is not forced, so
        // labels stay at their own x positions.
        xAxisLine.setXLabels(getXLabels());
        xAxisLine.setLabelCount(getXLabels().size(), false);

        // Equal minimum and maximum range fix the viewport at maxCount slots, so a half-filled
        // session still keeps its full width. The view then moves to the last drawn point.
        lineChart.setVisibleXRange(maxCount, maxCount);
        lineChart.moveViewToX(mData.getDatas().size() - 1);
    }

    /**
     * 无数据时以一个全零的点绘制图表
     */
    private void setNoDataToChart() {
        // All-zero item that gives the chart one point at x 0 with y 0, so axes and labels still
        // draw.
        MinuteLineListBean minuteLineListBean = new MinuteLineListBean();
        MinuteLineDataBean minuteLineDataBean = new MinuteLineDataBean();
        minuteLineDataBean.setAvg_price(0);

        minuteLineDataBean.setHigh(0);
        minuteLineDataBean.setClose(0);
        minuteLineDataBean.setLow(0);
        minuteLineDataBean.setHigh(0);
        minuteLineDataBean.setVolume(0);
        minuteLineDataBean.setOpen_int(0);
        minuteLineDataBean.setOpen(0f);
        minuteLineListBean.setData(minuteLineDataBean);

        // Clearing first drops the old data sets before the placeholder ones are built; mData is
        // non-null here because the caller checked it.
        lineChart.setNoDataText(ResourceUtils.getString(R.string.no_data));
        lineChart.clear();
        lineChart.invalidate();

        ArrayList<Entry> lineEntries1 = new ArrayList<>();
        ArrayList<Entry> lineEntriesAverage = new ArrayList<>();
        ArrayList<Entry> openIntEntry = new ArrayList<>();
        ArrayList<BarEntry> barEntries = new ArrayList<>();

        // 将数据加入entry
        lineEntries1.add(new Entry(0, minuteLineListBean.getData().getClose()));
        lineEntriesAverage.add(new Entry(0, minuteLineListBean.getData().getAvg_price()));

        openIntEntry.add(new Entry(0, minuteLineListBean.getData().getOpen_int()));

        barEntries.add(new BarEntry(0, minuteLineListBean.getData().getVolume()));

        setShowLabels(true);

        // Left
        Transformer leftTrans = lineChart.getRendererLeftYAxis().getTransformer();
        ColorContentYAxisRenderer yAxisRendererLeft = new ColorContentYAxisRenderer(lineChart.getViewPortHandler(), axisLeftLine, leftTrans);
        yAxisRendererLeft.setLabelColor(colorArray);
        yAxisRendererLeft.setClosePrice(mData.getPreClose());
        yAxisRendererLeft.setLandscape(true);
        lineChart.setRendererLeftYAxis(yAxisRendererLeft);
        // Right
        Transformer rightTrans = lineChart.getRendererRightYAxis().getTransformer();
        ColorContentYAxisRenderer yAxisRendererRight = new ColorContentYAxisRenderer(lineChart.getViewPortHandler(), axisRightLine, rightTrans);
        yAxisRendererRight.setLabelColor(colorArray);
        yAxisRendererRight.setClosePrice(mData.getPreClose());
        yAxisRendererRight.setLandscape(true);
        lineChart.setRendererRightYAxis(yAxisRendererRight);


        minuteLineDataSet = new LineDataSet(lineEntries1, "分时线");
        averagePriceDataSet = new LineDataSet(lineEntriesAverage, "均价");

        minuteLineDataSet.setDrawCircleDashMarker(false);
        averagePriceDataSet.setDrawCircleDashMarker(false);
        minuteLineDataSet.setDrawValues(false); // 是否在点上绘制Value
        averagePriceDataSet.setDrawValues(false);// 是否在点上绘制Value

        minuteLineDataSet.setLineWidth(0.7f);
        averagePriceDataSet.setLineWidth(0.7f);

        minuteLineDataSet.setColor(ResourceUtils.getColor(R.color.minute_line_blue));
        averagePriceDataSet.setColor(ResourceUtils.getColor(R.color.char_line_average));
        minuteLineDataSet.setDrawFilled(false);

        minuteLineDataSet.setHighLightColor(ResourceUtils.getColor(R.color.highLight_Color));
        minuteLineDataSet.setHighlightEnabled(true);
        averagePriceDataSet.setHighlightEnabled(false);

        minuteLineDataSet.setDrawCircles(false);
        averagePriceDataSet.setDrawCircles(false);

        minuteLineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        minuteLineDataSet.setPrecision(precision);
        minuteLineDataSet.setTimeDayType(1);
        averagePriceDataSet.setTimeDayType(1);

        ArrayList<ILineDataSet> dataSets1 = new ArrayList<>();
        dataSets1.add(minuteLineDataSet);
        dataSets1.add(averagePriceDataSet);

        LineData LineData1 = new LineData(dataSets1);
        lineChart.setData(LineData1);

//设置偏移量(即和顶部和底部的距离，好看些)
        lineChart.setViewPortOffsets(CommonUtil.dip2px(mContext, 1), CommonUtil.dip2px(mContext, 2.5f),
                CommonUtil.dip2px(mContext, 1), CommonUtil.dip2px(mContext, 15));

        coordinateSetting();
        // Label centring follows whether mData spans several days.
        xAxisLine.setLabelInCenter(mData.isSeveralDays());

        xAxisLine.setXLabels(getXLabels());
        xAxisLine.setLabelCount(getXLabels().size(), false);

        lineChart.setVisibleXRange(maxCount, maxCount);
        // With an empty list this moves to x -1, left of the placeholder point at 0.
        lineChart.moveViewToX(mData.getDatas().size() - 1);
        xAxisLine.setXLabels(getXLabels());
        xAxisLine.setLabelCount(getXLabels().size(), false);
    }

    /**
     * Sets both y axes around a reference price. The left axis spans reference ± half-range ±
     * bounce in price units, and the right axis spans ± the matching fraction.
     */
    private void coordinateSetting() {
        float valAxis;
        double preClose = 0.0;
        // 0: 昨收, 1: 昨结, 2: 今开
        switch (valueType) {
            case 0:
                preClose = mData.getPreClose();
                break;
            case 1:
                preClose = mData.getSettlePrice();
                break;
            case 2:
                preClose = mData.getOpenPrice();
                break;
        }
        // A zero reference falls back to the previous close, or to the open price when the
        // previous close is also zero. If both are zero the reference stays 0, and the divisions
        // below give infinite or NaN fractions.
        if (preClose == 0) {
            if (mData.getPreClose() == 0) {
                preClose = mData.getOpenPrice();
            } else {
                preClose = mData.getPreClose();
            }
        }
        // a and b are the distances of the stored minimum and maximum from the reference; c and d
        // are the distances of the real minimum and maximum. The left axis uses a or b and the
        // right axis uses c or d.
        double a = Math.abs(mData.getMin() - preClose);
        double b = Math.abs(mData.getMax() - preClose);

        double c = Math.abs(mData.getRealMin() - preClose);
        double d = Math.abs(mData.getRealMax() - preClose);
        // The margin is 0.1% of the previous close, not of the chosen reference. A previous close
        // of 100 gives 0.1.
        double bounce = 0.001f * mData.getPreClose(); //弹性空间

        // Fixed mode keeps at least ±value%. Take reference 100, value 2, max 101, min 99.5, real
        // max 101: b = 1 > a = 0.5, so valAxis = 0.01. 1 is not above 2, so the left axis runs
        // from 97.9 to 102.1 and the right from -0.02 to 0.02. A larger move widens both axes to
        // the actual range.
        if (useFix) {
            if (b > a) {
                valAxis = (float) (d * 1.0f / preClose);
                if (valAxis * 100 > value) {
                    axisLeftLine.setAxisMinimum((float) (preClose - b - bounce));
                    axisLeftLine.setAxisMaximum((float) (preClose + b + bounce));
                    axisRightLine.setAxisMaximum(valAxis);
                    axisRightLine.setAxisMinimum(-valAxis);
                } else {
                    axisLeftLine.setAxisMinimum((float) (preClose * (1 - 1f * value / 100) - bounce));
                    axisLeftLine.setAxisMaximum((float) (preClose * (1 + 1f * value / 100) + bounce));
                    axisRightLine.setAxisMaximum(1.0f * value / 100);
                    axisRightLine.setAxisMinimum(-1f * value / 100);
                }
            } else {
                valAxis = (float) (c * 1.0f / preClose);
                if (valAxis * 100 > value) {
                    axisLeftLine.setAxisMinimum((float) (preClose - a - bounce));
                    axisLeftLine.setAxisMaximum((float) (preClose + a + bounce));
                    axisRightLine.setAxisMaximum(valAxis);
                    axisRightLine.setAxisMinimum(-valAxis);
                } else {
                    axisLeftLine.setAxisMinimum((float) (preClose * (1 - 1f * value / 100) - bounce));
                    axisLeftLine.setAxisMaximum((float) (preClose * (1 + 1f * value / 100) + bounce));
                    axisRightLine.setAxisMaximum(1.0f * value / 100);
                    axisRightLine.setAxisMinimum(-1f * value / 100);
                }
            }
        } else {
            // The wider side wins. With reference 100, min 98 and max 103, a = 2 and b = 3, so the
            // else branch sets the left axis to 96.9 to 103.1 and the right to ±d/100. When a
            // equals b, the else branch also runs.
            if (a > b) {
                valAxis = (float) (c * 1.0f / preClose);
                axisLeftLine.setAxisMinimum((float) (preClose - a - bounce));
                axisLeftLine.setAxisMaximum((float) (preClose + a + bounce));
                axisRightLine.setAxisMaximum(valAxis);
                axisRightLine.setAxisMinimum(-valAxis);
            } else {
                valAxis = (float) (d * 1.0f / preClose);
                axisLeftLine.setAxisMinimum((float) (preClose - b - bounce));
                axisLeftLine.setAxisMaximum((float) (preClose + b + bounce));
                axisRightLine.setAxisMaximum(valAxis);
                axisRightLine.setAxisMinimum(-valAxis);
            }
        }
    }

    /**
     * The passed item and precision are not used. The chart is rebuilt from mData with the stored
     * precision, so mData must already contain the new point.
     */
    @Override
    public void dynamicsAddOne(MinuteLineListBean minuteLineListBean, int precision) {
        setDataToChart(this.precision);
    }

    /**
     * Same as dynamicsAddOne: a full rebuild from mData, and both arguments go unused.
     */
    @Override
    public void dynamicsUpdateOne(MinuteLineListBean minuteLineListBean, int precision) {
        setDataToChart(this.precision);
    }

    /**
     * Always returns the one-day label map, whatever isSeveralDays reports, and needs mData to be
     * set.
     */
    @Override
    public SparseArray<String> getXLabels() {
        return mData.getOneDayXLabels();
    }

    @Override
    public void setMaxCount(int MaxLineCount) {
        maxCount = MaxLineCount;
    }

    /**
     * Pairs with the registration in the constructor; without this call EventBus keeps a reference
     * to the view.
     */
    @Override
    public void eventBusUnregister() {
        EventBus.getDefault().unregister(this);
    }
}
