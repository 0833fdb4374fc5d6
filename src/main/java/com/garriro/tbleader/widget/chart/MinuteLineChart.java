/*
 * Draws an intraday chart out of three stacked charts from one inflated layout: a price chart with
 * a price line and an average-price line, a volume bar chart, and an open-interest line chart.
 * setDataToChart reads the shared TimeDataManage instance and turns its point list into entries
 * for all three charts. It then sets the y ranges through coordinateSetting and pins every chart
 * to maxCount visible x units. After that, dynamicsAddOne and dynamicsUpdateOne append or replace
 * the newest point in place. Callers run the constructor, then initChart, then setDataToChart
 * before any dynamic update, since the updates read data sets that setDataToChart creates. Touch
 * listeners keep highlights in step between the price and volume charts, and an EventBus
 * subscription moves a pulsing dot to positions carried by BaseEvent messages.
 */
package com.garriro.tbleader.widget.chart;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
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
import com.braretro.charting.interfaces.datasets.IBarDataSet;
import com.braretro.charting.interfaces.datasets.ILineDataSet;
import com.braretro.charting.listener.ChartTouchListener;
import com.braretro.charting.listener.OnChartValueSelectedListener;
import com.braretro.charting.stockChart.charts.TimeBarChart;
import com.braretro.charting.stockChart.charts.TimeXAxis;
import com.braretro.charting.stockChart.event.BaseEvent;
import com.braretro.charting.stockChart.model.CirclePositionTime;
import com.braretro.charting.stockChart.renderer.ColorContentYAxisRenderer;
import com.braretro.charting.utils.CommonUtil;
import com.braretro.charting.utils.NumberUtils;
import com.braretro.charting.utils.Transformer;
import com.braretro.charting.utils.Utils;
import com.garriro.tbleader.R;
import com.garriro.tbleader.base.TBApplication;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.common.SharedPreferenceHelper;
import com.garriro.tbleader.model.TimeDataManage;
import com.garriro.tbleader.model.bean.MinuteLineDataBean;
import com.garriro.tbleader.model.bean.MinuteLineListBean;
import com.garriro.common.util.DensityUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Feature：分时图控件
 */

public class MinuteLineChart extends TbBaseChart {

    /**
     * Kept for the dp-to-pixel conversions in initChart and setDataToChart.
     */
    private Context mContext;

    private TbTimeLineChart lineChart;
    private TimeBarChart barChart;
    /**
     * Third chart, shown or hidden by showTimeVolChart, holding only the open-interest line.
     */
    private TbTimeLineChart mChartOpenInt;
    /**
     * Axes are cached in initChart so that coordinateSetting and setDataToChart can change ranges
     * and labels without looking them up again.
     */
    private YAxis axisLeftLine;
    private YAxis axisRightLine;
    private YAxis axisLeftBar;
    private YAxis axisRightBar;
    private YAxis axisLeftOpen;
    private YAxis axisRightOpen;
    private TimeXAxis xAxisLine;
    private TimeXAxis xAxisBar;
    private TimeXAxis xAxisOpen;
    private FrameLayout cirCleView;//小圆点父view

    /**
     * Read once in initData and applied to borders, text and grids in initChart, so initData must
     * run before initChart; the constructor ensures this.
     */
    protected int mColorGrid;
    protected int mColorText;
    protected int mColorBorder;

    /**
     * Set after the first qualifying scale step of a pinch so the toggle callback fires once per
     * gesture; cleared when the gesture ends.
     */
    private boolean restrictToggle;

    /**
     * Filled from the TimeDataManage singleton on the first setDataToChart; coordinateSetting,
     * getXLabels and the highlight callbacks read it, so they need that call first.
     */
    private TimeDataManage mData;

    private MinuteLineChartListener minuteLineChartListener;
    private int valueType;//坐标轴类型
    /**
     * When true, coordinateSetting tries to keep the price range at plus and minus value percent
     * around the base price, widening it only when the data goes further.
     */
    private boolean useFix;
    private float value;//坐标轴锁定数值
    /**
     * Label colors for rising, unchanged and falling values, in that order, handed to both
     * price-chart y-axis renderers.
     */
    private int[] colorArray;

    /**
     * Number of x units every chart shows at once, taken from mData's label count.
     */
    private int maxCount = 0;

    /**
     * The four series share x positions: entry i of each one belongs to the same point in mData.
     */
    private LineDataSet minuteDataSet;//折线图分时数据
    private BarDataSet barDataSet;//柱状图数据
    private LineDataSet averageDataSet;//均价数据
    private LineDataSet openInt;//持仓量数据

    public void setMinuteLineChartListener(MinuteLineChartListener minuteLineChartListener) {
        this.minuteLineChartListener = minuteLineChartListener;
    }

    /**
     * Receives a request to change the shown days when the user pinches the price chart.
     */
    public interface MinuteLineChartListener {

        /**
         * Called with true when a pinch shrinks the chart on either axis and with false when it
         * enlarges both; see onChartScale.
         */
        void toggleDaysInMinuteLine(boolean open);
    }

    public MinuteLineChart(Context context) {
        this(context, null);
    }

    /**
     * Inflates the layout into this view before looking up the child charts, registers for
     * EventBus delivery, starts the dot animation and loads colors and saved settings; chart
     * styling waits for initChart.
     */
    public MinuteLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_minute_line_chart, this);

        lineChart = (TbTimeLineChart) findViewById(R.id.line_chart);
        barChart = (TimeBarChart) findViewById(R.id.bar_chart);
        cirCleView = (FrameLayout) findViewById(R.id.circle_frame_time);
        mChartOpenInt = (TbTimeLineChart) findViewById(R.id.time_vol_char);

        // Registration lasts until eventBusUnregister is called; onEventMainThread is the
        // subscriber method.
        EventBus.getDefault().register(this);

        colorArray = new int[3];
        colorArray[0] = ResourceUtils.getColor(R.color.up_color);
        colorArray[1] = ResourceUtils.getColor(R.color.equal_color);
        colorArray[2] = ResourceUtils.getColor(R.color.down_color);
        View redView = cirCleView.findViewById(R.id.anim_view);
        playHeartbeatAnimation(redView);
        initData();
    }

    /**
     * This is the only place that reads the saved axis settings, and it runs only from the
     * constructor, so a later change to those settings reaches only a new instance.
     */
    private void initData() {
        mColorGrid = ResourceUtils.getColor(R.color.kline_grid);
        mColorText = ResourceUtils.getColor(R.color.kline_text);
        mColorBorder = ResourceUtils.getColor(R.color.kline_border);
        // priceType picks the base price in coordinateSetting: 0 previous close, 1 settlement
        // price, 2 open price; 1 is passed as the default.
        valueType = SharedPreferenceHelper.getInt("priceType", 1);
        useFix = SharedPreferenceHelper.getBoolean("fixedCoordinate");
        value = SharedPreferenceHelper.getCoordinateValue();
    }

    /**
     * The null check guards the lookup from the layout; GONE lets the open-interest chart give up
     * its space instead of leaving a blank area.
     */
    public void showTimeVolChart(boolean show) {
        if (mChartOpenInt != null) {
            mChartOpenInt.setVisibility(show ? VISIBLE :GONE);
        }
    }

    /**
     * Styles the three charts and wires up gestures and highlight syncing; landscape moves y
     * labels outside the plot area and is kept for the offset choice in setDataToChart.
     */
    public void initChart(boolean landscape) {
        this.landscape = landscape;
        lineChart.setScaleEnabled(false);
        lineChart.setDrawBorders(true);
        lineChart.setBorderWidth(0.5f);
        lineChart.setBorderColor(mColorBorder);
        lineChart.setDrawGridBackground(true);//显示背景色
        lineChart.setGridBackgroundColor(ResourceUtils.getColor(R.color.chart_bg_color));
        lineChart.setNoDataText(ResourceUtils.getString(R.string.chart_no_data));
        lineChart.getLegend().setEnabled(false);// hide legend
        lineChart.setDescription(null);

        barChart.setScaleEnabled(false);
        barChart.setDrawBorders(true);
        barChart.setBorderColor(mColorBorder);
        barChart.setDragEnabled(false);
        barChart.setBorderWidth(1f);

        barChart.setNoDataText(ResourceUtils.getString(R.string.chart_no_data));
        barChart.setDrawGridBackground(true);//显示背景色
        barChart.setGridBackgroundColor(ResourceUtils.getColor(R.color.chart_bg_color));
        barChart.getLegend().setEnabled(false);// hide legend
        barChart.setDescription(null);

        // The open-interest chart gets no borders, no drag or zoom and empty placeholder text, so
        // with no data it shows blank.
        mChartOpenInt.setScaleEnabled(false);
        mChartOpenInt.setDrawBorders(false);
        mChartOpenInt.setNoDataText("");
        mChartOpenInt.setDragEnabled(false);
        mChartOpenInt.setHardwareAccelerationEnabled(false);
        mChartOpenInt.setMinOffset(0f);
        mChartOpenInt.setExtraOffsets(5f, 0f, 5f, 3f);
        mChartOpenInt.getLegend().setEnabled(false);// hide legend
        mChartOpenInt.setDescription(null);

        //x轴相关部分
        xAxisLine = (TimeXAxis) lineChart.getXAxis();
        xAxisLine.setDrawAxisLine(false);
        xAxisLine.setDrawGridLines(true);
        xAxisLine.setDrawGridLinesBehindData(false);
        xAxisLine.setDrawLimitLinesBehindData(false);
        xAxisLine.setTextColor(mColorText);
        xAxisLine.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisLine.setAvoidFirstLastClipping(false);
        xAxisLine.setDrawGridLinesBehindData(false);
        // Dashed vertical grid lines: 4dp drawn, 3dp gap, no phase shift.
        xAxisLine.enableGridDashedLine(DensityUtils.dp2px(mContext, 4), DensityUtils.dp2px(mContext, 3), 0);
        xAxisLine.setGridColor(mColorGrid);


        axisLeftLine = lineChart.getAxisLeft();

        // Forcing exactly five labels spreads them evenly over the range that coordinateSetting
        // sets.
        axisLeftLine.setLabelCount(5, true);

        axisLeftLine.setDrawGridLines(true);
        axisLeftLine.setGridColor(mColorGrid);
        axisLeftLine.setValueLineInside(true);
        axisLeftLine.setDrawAxisLine(false);
        axisLeftLine.setDrawTopBottomGridLine(false);
        axisLeftLine.setGridLineWidth(0.8f);
        axisLeftLine.enableGridDashedLine(DensityUtils.dp2px(mContext, 4), DensityUtils.dp2px(mContext, 3), 0);
        axisLeftLine.setPosition(landscape ? YAxis.YAxisLabelPosition.OUTSIDE_CHART : YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeftLine.setTextColor(mColorText);
        axisLeftLine.setSpaceTop(20f);
        axisLeftLine.setSpaceBottom(20f);
        // Prices are labeled with precision digits, which setDataToChart sets from mData before
        // the chart is drawn.
        axisLeftLine.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                return NumberUtils.keepPrecisionR(value, precision);
            }
        });

        axisRightLine = lineChart.getAxisRight();
        axisRightLine.setLabelCount(5, true);
        axisRightLine.setDrawAxisLine(false);
        axisRightLine.setDrawGridLines(false);
        axisRightLine.setValueLineInside(true);
        axisRightLine.setPosition(landscape ? YAxis.YAxisLabelPosition.OUTSIDE_CHART : YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisRightLine.setTextColor(mColorText);
        // The right axis holds fractions of the base price set by coordinateSetting; the percent
        // pattern multiplies by 100, so 0.0312 is shown as 3.12%.
        axisRightLine.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                return new DecimalFormat("#0.00%").format(value);
            }
        });

        // The volume chart draws no x labels or vertical grid lines; the price chart above it
        // shows the x labels.
        xAxisBar = (TimeXAxis) barChart.getXAxis();
        xAxisBar.setDrawLabels(false);
        xAxisBar.setDrawAxisLine(false);
        xAxisBar.setTextColor(mColorText);
        xAxisBar.setDrawGridLines(false);
        xAxisBar.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisBar.setAvoidFirstLastClipping(true);
        xAxisBar.setGridColor(mColorGrid);
        xAxisBar.setGridLineWidth(1.5f);

        axisLeftBar = barChart.getAxisLeft();
        axisLeftBar.setDrawGridLines(true);
        axisLeftBar.setDrawAxisLine(false);
        axisLeftBar.setTextColor(mColorText);
        axisLeftBar.enableGridDashedLine(CommonUtil.dip2px(mContext, 4), CommonUtil.dip2px(mContext, 3), 0);
        axisLeftBar.setPosition(landscape ? YAxis.YAxisLabelPosition.OUTSIDE_CHART : YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeftBar.setDrawLabels(false);
        axisLeftBar.setLabelCount(3, true);
        // Volume is never negative, so the left axis starts at 0; its three labels stay hidden
        // until setShowLabels(true) turns them on.
        axisLeftBar.setAxisMinimum(0f);
        axisLeftBar.setSpaceTop(5f);
        axisLeftBar.setSpaceBottom(2f);
        axisLeftBar.setValueLineInside(true);
        axisLeftBar.setGridColor(mColorGrid);

        axisRightBar = barChart.getAxisRight();
        axisRightBar.setDrawLabels(false);
        axisRightBar.setDrawGridLines(false);
        axisRightBar.setDrawAxisLine(false);
        axisRightBar.setLabelCount(3, true);
        axisRightBar.setDrawTopBottomGridLine(false);
        axisRightBar.setGridLineWidth(1.5f);
        axisRightBar.enableGridDashedLine(CommonUtil.dip2px(mContext, 4), CommonUtil.dip2px(mContext, 3), 0);

        // In the open-interest chart the right axis, stored in axisLeftOpen, carries the labels,
        // and the left axis, stored in axisRightOpen, is disabled.
        xAxisOpen = (TimeXAxis) mChartOpenInt.getXAxis();
        xAxisOpen.setEnabled(false);

        axisLeftOpen = mChartOpenInt.getAxisRight();
        axisLeftOpen.setEnabled(true);

        axisLeftOpen.setLabelCount(3, true);
        axisLeftOpen.setValueLineInside(true);
        axisLeftOpen.setDrawTopBottomGridLine(false);
        axisLeftOpen.setDrawAxisLine(false);
        axisLeftOpen.setDrawGridLines(false);
        axisLeftOpen.setGridLineWidth(0f);
        axisLeftOpen.setPosition(landscape ? YAxis.YAxisLabelPosition.OUTSIDE_CHART : YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeftOpen.setTextColor(mColorText);
        axisLeftOpen.setGridColor(mColorGrid);

        axisRightOpen = mChartOpenInt.getAxisLeft();
        axisRightOpen.setEnabled(false);

        // Only the price chart gets a marker view; the volume chart shows its highlight without
        // one.
        TimeLineMarkerView mv = new TimeLineMarkerView(TBApplication.getAppContext(), lineChart);
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);

        // Gesture listener for the price chart, built with the volume chart as second argument and
        // extended here to clear highlights on tap and to report pinches.
        gestureListenerLine = new com.braretro.charting.stockChart.charts.CoupleChartGestureListener(lineChart, barChart) {

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                // A single tap clears the highlight in both charts, so both crosshairs disappear
                // together.
                super.onChartSingleTapped(me);
                MinuteLineChart.this.barChart.highlightValues(null);
                MinuteLineChart.this.lineChart.highlightValue(null);
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                super.onChartScale(me, scaleX, scaleY);
                // Both scale factors must differ from 1, and no toggle may have fired yet in this
                // gesture. For example, scaleX 1.2 with scaleY 0.9 calls
                // toggleDaysInMinuteLine(true), because either factor below 1 counts as shrinking.
                // Later scale steps of the same pinch are ignored until onChartGestureEnd clears
                // restrictToggle.
                if (minuteLineChartListener != null && !restrictToggle && scaleX != 1D && scaleY != 1D) {
                    if (scaleX < 1 || scaleY < 1) {
                        minuteLineChartListener.toggleDaysInMinuteLine(true);

                    } else {
                        minuteLineChartListener.toggleDaysInMinuteLine(false);
                    }
                    restrictToggle = true;
                }

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                super.onChartGestureEnd(me, lastPerformedGesture);
                restrictToggle = false;
            }
        };
        // The volume listener has no pinch handling. The same instance is also set on the
        // open-interest chart, so a tap there clears the price and volume highlights.
        gestureListenerBar = new com.braretro.charting.stockChart.charts.CoupleChartGestureListener(barChart, lineChart) {

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                super.onChartSingleTapped(me);
                MinuteLineChart.this.barChart.highlightValues(null);
                MinuteLineChart.this.lineChart.highlightValue(null);
            }
        };

        lineChart.setOnChartGestureListener(gestureListenerLine);
        barChart.setOnChartGestureListener(gestureListenerBar);
        mChartOpenInt.setOnChartGestureListener(gestureListenerBar);

        // Selecting a point on the price chart highlights the same x on the volume chart and
        // passes that x as a point index to the outside listener.
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                lineChart.highlightValue(h);
                lineChart.setHighlightValue(h);
                // The new Highlight keeps the x and data-set index and uses stack index -1. For
                // the price line, index 0 matches the single bar set, so the bar at the same x is
                // marked.
                barChart.highlightValue(new Highlight(h.getX(), h.getDataSetIndex(), -1));
                if (mHighlightValueSelectedListener != null) {
                    // Entries are built with x equal to their list position, so casting x to int
                    // gives the index of the point in mData.
                    mHighlightValueSelectedListener.onDayHighlightValueListener(mData,(int)e.getX() ,true);
                }
            }

            @Override
            public void onNothingSelected() {
                // Deselection clears the volume highlight and the price chart's stored highlight,
                // and reports index 0 with false.
                barChart.highlightValues(null);
                lineChart.setHighlightValue(null);
                if (mHighlightValueSelectedListener != null) {
                    mHighlightValueSelectedListener.onDayHighlightValueListener(mData, 0,false);
                }
            }
        });

        // Mirror of the price listener: selecting a bar highlights the same x on the price chart.
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                barChart.highlightValue(h);
                // Both listeners set the price chart's stored highlight on selection and null it
                // on deselection, besides the drawn highlight.
                lineChart.setHighlightValue(h);
                lineChart.highlightValue(new Highlight(h.getX(), h.getDataSetIndex(), -1));
                if (mHighlightValueSelectedListener != null) {
                    mHighlightValueSelectedListener.onDayHighlightValueListener(mData, (int)e.getX(),true);
                }
            }

            @Override
            public void onNothingSelected() {
                lineChart.highlightValues(null);
                lineChart.setHighlightValue(null);
                if (mHighlightValueSelectedListener != null) {
                    mHighlightValueSelectedListener.onDayHighlightValueListener(mData, 0, false);
                }
            }
        });
    }

    /**
     * Turns the labels on or off for both price axes, the shared x axis and the volume chart's
     * left axis; the open-interest axis keeps its initChart setting.
     */
    private void setShowLabels(boolean show) {
        lineChart.getAxisLeft().setDrawLabels(show);
        lineChart.getAxisRight().setDrawLabels(show);
        lineChart.getXAxis().setDrawLabels(show);
        barChart.getAxisLeft().setDrawLabels(show);
    }

    /**
     * Turns each point in mData into one entry per series, at x equal to its list index. It then
     * builds fresh data sets, y-axis renderers, offsets, axis ranges and x labels, and finally
     * scrolls each chart to the last point. An empty list goes to setNoDataToChart instead.
     */
    public void setDataToChart() {
        if (mData == null) {
            mData = TimeDataManage.getInstance();
        }
        maxCount = mData.getXLabelsCount();
        // The pulsing dot is shown whenever this runs; setNoDataToChart hides it again.
        cirCleView.setVisibility(View.VISIBLE);
        if (mData.getDatas().size() == 0) {
            setNoDataToChart();
            return;
        }
        ArrayList<Entry> Close = new ArrayList<>();
        ArrayList<Entry> Average = new ArrayList<>();
        ArrayList<Entry> open_int = new ArrayList<>();
        ArrayList<BarEntry> Volume = new ArrayList<>();
        // A null point becomes NaN in all four series, so the x positions stay lined up across the
        // three charts.
        for (int i = 0, j = 0; i < mData.getDatas().size(); i++, j++) {
            if (mData.getDatas().get(j) == null) {
                Close.add(new Entry(i, Float.NaN));
                Average.add(new Entry(i, Float.NaN));
                open_int.add(new Entry(i, Float.NaN));
                Volume.add(new BarEntry(i, Float.NaN));
            } else {
                Close.add(new Entry(i, (float) mData.getDatas().get(i).getData().getClose()));
                Average.add(new Entry(i, (float) mData.getDatas().get(i).getData().getAvg_price()));
                open_int.add(new Entry(i, mData.getDatas().get(i).getData().getOpen_int()));
                // 前一个点为空时无法计算涨跌，不附带颜色数据
                if (i == 0 || mData.getDatas().get(i - 1) == null) {
                    Volume.add(new BarEntry(i, (float) mData.getDatas().get(i).getData().getVolume()));
                } else {
                    // The change from the previous close is stored as the bar entry's extra data.
                    // For example, closes of 10.2 and then 10.5 give 0.3 for the second bar.
                    float closePrice = mData.getDatas().get(i).getData().getClose() - mData.getDatas().get(i - 1).getData().getClose();
                    Volume.add(new BarEntry(i, (float) mData.getDatas().get(i).getData().getVolume(), closePrice));
                }
            }
        }
        //分时数据是刷新进来的话，先更新已有的数据集
        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0 && barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
            minuteDataSet = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            minuteDataSet.setValues(Close);
            minuteDataSet.notifyDataSetChanged();
            averageDataSet = (LineDataSet) lineChart.getData().getDataSetByIndex(1);
            averageDataSet.setValues(Average);
            averageDataSet.notifyDataSetChanged();
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();

            barDataSet = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            barDataSet.setValues(Volume);
            barDataSet.notifyDataSetChanged();

            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
            /*
                更新持仓量
             */
            openInt = (LineDataSet) mChartOpenInt.getData().getDataSetByIndex(0);
            openInt.setValues(open_int);
            openInt.notifyDataSetChanged();

            mChartOpenInt.getData().notifyDataChanged();
            mChartOpenInt.notifyDataSetChanged();
        } else {
            setMaxCount(mData.getXLabelsCount());
        }
        // Precision and label visibility are set before the renderers and data sets below read
        // them; minuteDataSet.setPrecision takes the same value.
        setPrecision(mData.getDecDigits());
        setShowLabels(true);
        // Each price axis gets a ColorContentYAxisRenderer built on the chart's existing
        // transformer. It is given the up, equal and down colors and the previous close as its
        // close price.
        Transformer transformer = lineChart.getRendererLeftYAxis().getTransformer();
        ColorContentYAxisRenderer leftY = new ColorContentYAxisRenderer(lineChart.getViewPortHandler(), axisLeftLine, transformer);
        leftY.setLabelColor(colorArray);
        leftY.setClosePrice(mData.getPreClose());
        leftY.setLandscape(true);
        lineChart.setRendererLeftYAxis(leftY);
        Transformer transformer1 = lineChart.getRendererRightYAxis().getTransformer();
        ColorContentYAxisRenderer rightY = new ColorContentYAxisRenderer(lineChart.getViewPortHandler(), axisRightLine, transformer1);
        rightY.setLabelColor(colorArray);
        rightY.setClosePrice(mData.getPreClose());
        rightY.setLandscape(true);
        lineChart.setRendererRightYAxis(rightY);
        // Fresh price and average sets are made on every call. They are added price first and
        // average second, and the refresh branch and both dynamics methods depend on that order
        // when they read index 0 and 1.
        minuteDataSet = new LineDataSet(Close, "分时线");
        averageDataSet = new LineDataSet(Average, "均价");
        minuteDataSet.setDrawCircleDashMarker(true);
        averageDataSet.setDrawCircleDashMarker(false);
        minuteDataSet.setDrawValues(false);
        averageDataSet.setDrawValues(false);
        minuteDataSet.setLineWidth(0.7f);
        averageDataSet.setLineWidth(0.7f);
        minuteDataSet.setColor(ResourceUtils.getColor(R.color.minute_blue));
        averageDataSet.setColor(ResourceUtils.getColor(R.color.kline_average));
        minuteDataSet.setDrawFilled(false);
        minuteDataSet.setHighLightColor(ResourceUtils.getColor(R.color.highLight_Color));
        minuteDataSet.setHighlightEnabled(true);
        averageDataSet.setHighlightEnabled(false);
        minuteDataSet.setDrawCircles(false);
        averageDataSet.setDrawCircles(false);
        // The price line is scaled by the left axis, whose range coordinateSetting sets.
        minuteDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        minuteDataSet.setPrecision(precision);
        minuteDataSet.setTimeDayType(1);
        averageDataSet.setTimeDayType(1);
        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
        lineDataSets.add(minuteDataSet);
        lineDataSets.add(averageDataSet);

        LineData lineData = new LineData(lineDataSets);
        lineChart.setData(lineData);

        // The bar set takes colors for increasing, decreasing and neutral values; highlight is on
        // so bar taps reach the bar listener.
        barDataSet = new BarDataSet(Volume, "成交量");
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
        barChart.setData(barData);
        barChart.notifyDataSetChanged();
        barChart.invalidate();
        /*
            设置持仓量相关
         */
        ArrayList<ILineDataSet> lineOpenInts = new ArrayList<>();
        // The open-interest line has no label, no circles and no highlight, so taps on that chart
        // select nothing.
        openInt = new LineDataSet(open_int, "");
        openInt.setDrawCircleDashMarker(false);
        openInt.setDrawValues(false);
        openInt.setLineWidth(0.7f);
        openInt.setColor(ResourceUtils.getColor(R.color.minute_yellow));
        openInt.setHighlightEnabled(false);
        openInt.setDrawCircles(false);
        lineOpenInts.add(openInt);

        LineData openIntDatas = new LineData(lineOpenInts);
        mChartOpenInt.setData(openIntDatas);
        mChartOpenInt.notifyDataSetChanged();
        mChartOpenInt.invalidate();
        // In landscape the y labels sit outside the plot. The left offset is the wider of two
        // texts: the one for the largest volume, and the largest price plus one '#' character. The
        // right offset fits the text -10.00%. In portrait the labels sit inside, so only 1dp side
        // margins and a 15dp bottom margin are kept.
        if (landscape) {
            float minuteMaxTextWidth = Utils.calcTextWidthForVol(mPaint, mData.getVolMaxTime());
            // A NaN maximum is measured as "0" so the width stays finite.
            String minutMax = Float.isNaN(mData.getMax()) ? "0" : "" + mData.getMax();
            minutMax = NumberUtils.keepPrecision(minutMax, precision);
            float maxMinuteWidth = Utils.calcTextWidth(mPaint, minutMax + "#");
            float maxCombineWidth = maxMinuteWidth > minuteMaxTextWidth ? maxMinuteWidth : minuteMaxTextWidth;
            float axisLeftOffset = CommonUtil.dip2px(mContext, maxCombineWidth);
            float axisRightOffset = CommonUtil.dip2px(mContext, Utils.calcTextWidth(mPaint, "-10.00%"));
            lineChart.setViewPortOffsets(axisLeftOffset, CommonUtil.dip2px(mContext, 5), axisRightOffset, CommonUtil.dip2px(mContext, 15));
            barChart.setViewPortOffsets(axisLeftOffset, 0, axisRightOffset, CommonUtil.dip2px(mContext, 15));

        } else {
            lineChart.setViewPortOffsets(CommonUtil.dip2px(mContext, 1), CommonUtil.dip2px(mContext, 0), CommonUtil.dip2px(mContext, 1), CommonUtil.dip2px(mContext, 15));
            barChart.setViewPortOffsets(CommonUtil.dip2px(mContext, 1), 0, CommonUtil.dip2px(mContext, 1), CommonUtil.dip2px(mContext, 1));
        }
        //设置坐标轴
        coordinateSetting();

        // Every chart gets its x labels from the same map keyed by x position; each call to
        // getXLabels asks mData again. isSeveralDays decides whether price-chart labels are
        // centered.
        xAxisLine.setLabelInCenter(mData.isSeveralDays());
        xAxisLine.setXLabels(getXLabels());
        xAxisLine.setLabelCount(this.getXLabels().size(), false);
        xAxisBar.setXLabels(getXLabels());
        xAxisBar.setLabelCount(this.getXLabels().size(), false);

        xAxisOpen.setXLabels(getXLabels());
        xAxisOpen.setLabelCount(this.getXLabels().size(), false);

        // Equal minimum and maximum visible range pins each chart to exactly maxCount x units with
        // no zoom. Moving to the last index keeps the newest point in view.
        lineChart.setVisibleXRange(maxCount, maxCount);
        barChart.setVisibleXRange(maxCount, maxCount);
        mChartOpenInt.setVisibleXRange(maxCount, maxCount);
        lineChart.moveViewToX(mData.getDatas().size() - 1);
        barChart.moveViewToX(mData.getDatas().size() - 1);
        mChartOpenInt.moveViewToX(mData.getDatas().size() - 1);
    }

    /**
     * Shows an empty state. The charts are cleared with the no-data message and the dot is hidden.
     * Each series then gets one zero-valued entry at x 0, so the axes, renderers and the data sets
     * read by the dynamics methods still exist.
     */
    private void setNoDataToChart() {
        MinuteLineListBean minuteLineListBean = new MinuteLineListBean();
        MinuteLineDataBean minuteLineDataBean = new MinuteLineDataBean();
        minuteLineDataBean.setAvg_price(0f);
        minuteLineDataBean.setHigh(0f);
        minuteLineDataBean.setClose(0f);
        minuteLineDataBean.setLow(0f);
        minuteLineDataBean.setHigh(0f);
        minuteLineDataBean.setVolume(0L);
        minuteLineDataBean.setOpen_int(0L);
        minuteLineDataBean.setOpen(0f);
        minuteLineListBean.setData(minuteLineDataBean);
        cirCleView.setVisibility(View.GONE);
        lineChart.setNoDataText(getResources().getString(R.string.no_data));
        barChart.setNoDataText(getResources().getString(R.string.no_data));
        lineChart.clear();
        lineChart.invalidate();
        barChart.clear();
        barChart.invalidate();

        ArrayList<Entry> Close = new ArrayList<>();
        ArrayList<Entry> Average = new ArrayList<>();
        ArrayList<Entry> open_int = new ArrayList<>();
        ArrayList<BarEntry> Volume = new ArrayList<>();
        // The zero-filled bean only supplies the values for these single entries.
        Close.add(new Entry(0, (float) minuteLineListBean.getData().getClose()));
        Average.add(new Entry(0, (float) minuteLineListBean.getData().getAvg_price()));
        open_int.add(new Entry(0, minuteLineListBean.getData().getOpen_int()));
        Volume.add(new BarEntry(0, (float) minuteLineListBean.getData().getVolume()));

        setShowLabels(true);
        Transformer transformer = lineChart.getRendererLeftYAxis().getTransformer();
        ColorContentYAxisRenderer leftY = new ColorContentYAxisRenderer(lineChart.getViewPortHandler(), axisLeftLine, transformer);
        leftY.setLabelColor(colorArray);
        leftY.setClosePrice(mData.getPreClose());
        leftY.setLandscape(true);
        lineChart.setRendererLeftYAxis(leftY);
        Transformer transformer1 = lineChart.getRendererRightYAxis().getTransformer();
        ColorContentYAxisRenderer rightY = new ColorContentYAxisRenderer(lineChart.getViewPortHandler(), axisRightLine, transformer1);
        rightY.setLabelColor(colorArray);
        rightY.setClosePrice(mData.getPreClose());
        rightY.setLandscape(true);
        lineChart.setRendererRightYAxis(rightY);
        minuteDataSet = new LineDataSet(Close, "分时线");
        averageDataSet = new LineDataSet(Average, "均价");
        minuteDataSet.setDrawCircleDashMarker(true);
        averageDataSet.setDrawCircleDashMarker(false);
        minuteDataSet.setDrawValues(false);
        averageDataSet.setDrawValues(false);
        minuteDataSet.setLineWidth(0.7f);
        averageDataSet.setLineWidth(0.7f);
        minuteDataSet.setColor(ResourceUtils.getColor(R.color.minute_blue));
        averageDataSet.setColor(ResourceUtils.getColor(R.color.kline_average));
        minuteDataSet.setDrawFilled(false);
        minuteDataSet.setHighLightColor(ResourceUtils.getColor(R.color.highLight_Color));
        minuteDataSet.setHighlightEnabled(true);
        averageDataSet.setHighlightEnabled(false);
        minuteDataSet.setDrawCircles(false);
        averageDataSet.setDrawCircles(false);
        minuteDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        minuteDataSet.setPrecision(precision);
        minuteDataSet.setTimeDayType(1);
        averageDataSet.setTimeDayType(1);
        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
        lineDataSets.add(minuteDataSet);
        lineDataSets.add(averageDataSet);

        LineData lineData = new LineData(lineDataSets);
        lineChart.setData(lineData);

        barDataSet = new BarDataSet(Volume, "成交量");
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
        barChart.setData(barData);

        /*
            设置持仓量相关
         */
        ArrayList<ILineDataSet> lineOpenInts = new ArrayList<>();
        openInt = new LineDataSet(open_int, "");
        openInt.setDrawCircleDashMarker(false);
        openInt.setDrawValues(false);
        openInt.setLineWidth(0.7f);
        openInt.setColor(ResourceUtils.getColor(R.color.minute_yellow));
        openInt.setHighlightEnabled(false);
        openInt.setDrawCircles(false);
        lineOpenInts.add(openInt);

        LineData openIntDatas = new LineData(lineOpenInts);
        mChartOpenInt.setData(openIntDatas);
        mChartOpenInt.notifyDataSetChanged();
        mChartOpenInt.invalidate();

        // These offsets do not depend on landscape and always use the portrait margins, with 2.5dp
        // on top.
        lineChart.setViewPortOffsets(CommonUtil.dip2px(mContext, 1), CommonUtil.dip2px(mContext, 2.5f), CommonUtil.dip2px(mContext, 1), CommonUtil.dip2px(mContext, 15));
        barChart.setViewPortOffsets(CommonUtil.dip2px(mContext, 1), 0, CommonUtil.dip2px(mContext, 1), CommonUtil.dip2px(mContext, 1));
        //设置坐标轴
        coordinateSetting();

        xAxisLine.setLabelInCenter(mData.isSeveralDays());
        xAxisLine.setXLabels(getXLabels());
        xAxisLine.setLabelCount(this.getXLabels().size(), false);
        xAxisBar.setXLabels(getXLabels());
        xAxisBar.setLabelCount(this.getXLabels().size(), false);

        xAxisOpen.setXLabels(getXLabels());
        xAxisOpen.setLabelCount(this.getXLabels().size(), false);

        lineChart.setVisibleXRange(maxCount, maxCount);
        barChart.setVisibleXRange(maxCount, maxCount);
        mChartOpenInt.setVisibleXRange(maxCount, maxCount);
        lineChart.moveViewToX(mData.getDatas().size() - 1);
        barChart.moveViewToX(mData.getDatas().size() - 1);
        mChartOpenInt.moveViewToX(mData.getDatas().size() - 1);

    }

    /**
     * Chooses a base price and makes the left price range symmetric around it. The half-width is
     * the larger distance from the base to the data's low or high, padded by spaceValue. The right
     * percent axis is set to plus and minus the matching fraction of the base.
     */
    private void coordinateSetting() {
        double axisMin;
        double min, max;
        double downPercent, upPercent;
        double coordinateValue = 0D;
        //坐标基准：0 前收盘价，1 结算价，2 开盘价
        switch (valueType) {
            case 0:
                coordinateValue = mData.getPreClose();//坐标系的值
                break;
            case 1:
                coordinateValue = mData.getSettlePrice();//坐标系的值
                break;
            case 2:
                coordinateValue = mData.getOpenPrice();//坐标系的值
                break;
        }
        //防止有的没有结算价，用pre_close代替
        if (coordinateValue == 0D) {
            coordinateValue = mData.getPreClose() == 0D ? mData.getOpenPrice() : mData.getPreClose();
        }

        // min and max are the distances from the base to mData's low and high and size the price
        // range. downPercent and upPercent are the distances to the real low and high and size the
        // percent range.
        min = Math.abs(mData.getMin() - coordinateValue);//与坐标值的差值
        max = Math.abs(mData.getMax() - coordinateValue);
        //实际最低价、最高价与坐标值的差值
        downPercent = Math.abs(mData.getRealMin() - coordinateValue);
        upPercent = Math.abs(mData.getRealMax() - coordinateValue);
        // Padding of 0.1 percent of the previous close on each side of the price range; a previous
        // close of 100 gives about 0.1.
        double spaceValue = mData.getPreClose() * 0.001f;
        // Here value is a percent. Take base 100, high 103 and low 98 (max 3, min 2), with value
        // 5: 3 percent is not above 5, so the left axis runs from 94.9 to 105.1 and the right axis
        // spans ±0.05. With value 2, the data exceeds the lock, so the range follows it: 96.9 to
        // 103.1 and ±0.03.
        if (useFix) {
            if (max > min) {
                float realMax = (float) (upPercent * 1.0D / coordinateValue);
                if (realMax * 100F > value) {
                    axisMin = coordinateValue - max - spaceValue;
                    axisLeftLine.setAxisMinimum((float) axisMin);
                    axisLeftLine.setAxisMaximum((float) (coordinateValue + max + spaceValue));
                    axisRightLine.setAxisMaximum(realMax);
                    axisRightLine.setAxisMinimum(-realMax);
                } else {
                    axisMin = coordinateValue * (1 - value / 100F);
                    axisLeftLine.setAxisMinimum((float) (axisMin - spaceValue));
                    axisLeftLine.setAxisMaximum((float) (coordinateValue * (1 + value / 100F) + spaceValue));
                    axisRightLine.setAxisMaximum(value / 100F);
                    axisRightLine.setAxisMinimum(-value / 100F);
                }
            } else {
                // Same choice made from the low side; a tie between min and max lands here.
                float realMin = (float) (downPercent * 1.0D / coordinateValue);
                if (realMin * 100F > value) {
                    axisMin = coordinateValue - min;
                    axisLeftLine.setAxisMinimum((float) (axisMin - spaceValue));
                    axisLeftLine.setAxisMaximum((float) (coordinateValue + min + spaceValue));
                    axisRightLine.setAxisMaximum(realMin);
                    axisRightLine.setAxisMinimum(-realMin);
                } else {
                    axisMin = coordinateValue * (1 - value / 100F);
                    axisLeftLine.setAxisMinimum((float) (axisMin - spaceValue));
                    axisLeftLine.setAxisMaximum((float) (coordinateValue * (1 + value / 100F) + spaceValue));
                    axisRightLine.setAxisMaximum(value / 100F);
                    axisRightLine.setAxisMinimum(-value / 100F);
                }
            }
        } else {
            // Without a fixed percent the range always follows the data. With base 100, low 98 and
            // high 103, the high is farther away, so the else branch gives 96.9 to 103.1 on the
            // left and ±0.03 on the right; ties also go to the else branch.
            if (min > max) {
                float axisPercent = 1f;
                double realMin = downPercent * 1.0D / coordinateValue;
                axisPercent = (float) (axisPercent * realMin);
                axisMin = coordinateValue - min;
                axisLeftLine.setAxisMinimum((float) (axisMin - spaceValue));
                axisLeftLine.setAxisMaximum((float) (coordinateValue + min + spaceValue));
                axisRightLine.setAxisMaximum(axisPercent);
                axisRightLine.setAxisMinimum(-axisPercent);
            } else {
                float axisPercent = 1f;
                double realMax = upPercent * 1.0D / coordinateValue;
                axisPercent = (float) (axisPercent * realMax);
                axisMin = coordinateValue - max;
                axisLeftLine.setAxisMinimum((float) (axisMin - spaceValue));
                axisLeftLine.setAxisMaximum((float) (coordinateValue + max + spaceValue));
                axisRightLine.setAxisMaximum(axisPercent);
                axisRightLine.setAxisMinimum(-axisPercent);
            }
        }
    }

    /**
     * Returns mData's one-day label map keyed by x position; mData must already be set, which
     * setDataToChart does.
     */
    public SparseArray<String> getXLabels() {
        return mData.getOneDayXLabels();

    }

    /**
     * Stores only the count; visible ranges follow it on the next setDataToChart or
     * dynamicsAddOne.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * 动态增加持仓量、分时线和均价线的一个点
     *
     * @param data         新的分时数据
     * @param currentCount 当前显示的点
     */
    public void dynamicsAddOne(MinuteLineListBean data, int currentCount) {
        /*
            注意坐标是从0开始的
         */
        int index = currentCount - 1;
        // No line data means setDataToChart has not run, so there is nothing to append to.
        LineData lineData = lineChart.getData();
        if (lineData == null) {
            return;
        }
        /*
            分时线
         */
        ILineDataSet set = (ILineDataSet) lineData.getDataSetByIndex(0);
        // The new point lands at x currentCount - 1, so currentCount 240 appends at x 239, after
        // the existing entries.
        set.addEntry(new Entry(index, (float) data.getData().getClose()));

        /*
            均价线
         */
        ILineDataSet averageSet = (ILineDataSet) lineData.getDataSetByIndex(1);
        averageSet.addEntry(new Entry(index, (float) data.getData().getAvg_price()));

        /*
            柱状图
         */
        BarData barData = barChart.getData();
        IBarDataSet barSet = (IBarDataSet) barData.getDataSetByIndex(0);
        // volumeEntry runs after the new close is in set and reads the close at position index - 1
        // to get the change.
        barSet.addEntry(volumeEntry(set, index, data));
        /*
            持仓量
         */
        LineData openIntData = mChartOpenInt.getData();
        ILineDataSet openIntSet = (ILineDataSet) openIntData.getDataSetByIndex(0);
        openIntSet.addEntry(new Entry(index, data.getData().getOpen_int()));

        // The new point may move the low or high, so the ranges are recomputed before the charts
        // are notified.
        coordinateSetting();
        lineData.notifyDataChanged();
        lineChart.notifyDataSetChanged();

        barData.notifyDataChanged();
        barChart.notifyDataSetChanged();

        openIntData.notifyDataChanged();
        mChartOpenInt.notifyDataSetChanged();

        // Visible ranges are pinned again after the data grows, then each chart scrolls to the new
        // point.
        lineChart.setVisibleXRange(maxCount, maxCount);
        barChart.setVisibleXRange(maxCount, maxCount);
        mChartOpenInt.setVisibleXRange(maxCount, maxCount);
        lineChart.moveViewToX(index);
        barChart.moveViewToX(index);
        mChartOpenInt.moveViewToX(index);
    }

    /**
     * 开始动态更新推送数据
     *
     * @param data         新的分时数据
     * @param currentCount 当前显示的点
     */
    public void dynamicsUpdateOne( MinuteLineListBean data, int currentCount) {
        // Replaces the point at position currentCount - 1 in all four series; it needs both the
        // price and the average sets in lineData.
        int index = currentCount  - 1;
        LineData lineData = lineChart.getData();
        if (lineData == null || lineData.getDataSets().size() < 2) {
            return;
        }
        //更新分时线数据
        ILineDataSet set = (ILineDataSet) lineData.getDataSetByIndex(0);
        //先删除该位置上的旧数据
        Entry entryForIndex = set.getEntryForIndex(index);
        set.removeEntry(entryForIndex);
        //把新的最新的一个点加到集合最后面
        set.addEntry(new Entry(index, (float) data.getData().getClose()));

        //更新均价线数据
        ILineDataSet averageSet = (ILineDataSet) lineData.getDataSetByIndex(1);
        Entry entryToRemove = averageSet.getEntryForIndex(index);
        averageSet.removeEntry(entryToRemove);
        averageSet.addEntry(new Entry(index, (float) data.getData().getAvg_price()));

        //更新柱状图数据
        BarData barData = barChart.getData();
        IBarDataSet barSet = (IBarDataSet) barData.getDataSetByIndex(0);
        // The int overload removes by position, matching the by-position removals from the line
        // sets.
        barSet.removeEntry(index);
        // The change is taken against the price set after its replacement, reading position index
        // - 1.
        barSet.addEntry(volumeEntry(set, index, data));

        //持仓量更新
        LineData openIntData = mChartOpenInt.getData();
        ILineDataSet openIntSet = (ILineDataSet) openIntData.getDataSetByIndex(0);
        Entry toRemove = openIntSet.getEntryForIndex(index);
        openIntSet.removeEntry(toRemove);
        openIntSet.addEntry(new Entry(index, data.getData().getOpen_int()));

        // Ranges are recomputed because the replaced close can be a new low or high.
        coordinateSetting();

        lineData.notifyDataChanged();
        lineChart.notifyDataSetChanged();
        lineChart.moveViewToX(index);

        barData.notifyDataChanged();
        barChart.notifyDataSetChanged();
        barChart.moveViewToX(index);

        openIntData.notifyDataChanged();
        mChartOpenInt.notifyDataSetChanged();
        mChartOpenInt.moveViewToX(index);
    }

    /**
     * Only events with method 1 are handled. Their obj is a CirclePositionTime whose cx and cy
     * become the center of the dot frame, so half the frame's width and height is subtracted. A
     * frame 20 pixels wide at cx 300 is placed at x 290.
     */
    @Override
    public void onEventMainThread(BaseEvent e) {
        if (e.method == 1) {
            CirclePositionTime mCirclePosition = (CirclePositionTime) e.obj;
            cirCleView.setX(mCirclePosition.cx - cirCleView.getWidth() / 2);
            cirCleView.setY(mCirclePosition.cy - cirCleView.getHeight() / 2);
        }
    }

    /**
     * Must be called to stop event delivery to this view; the default bus keeps it registered
     * otherwise.
     */
    public void eventBusUnregister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds a volume bar at x that carries the close change against the entry at position x - 1
     * in priceSet. If there is no usable entry there (x is 0, the position is past the end, or the
     * entry is a NaN gap), the bar gets no change data. Example: previous y 10.2, new close 10.5
     * and volume 800 give BarEntry(x, 800, 0.3).
     */
    private BarEntry volumeEntry(ILineDataSet priceSet, int x, MinuteLineListBean bean) {
        int prev = x - 1;
        if (prev < 0 || prev >= priceSet.getEntryCount() || Float.isNaN(priceSet.getEntryForIndex(prev).getY())) {
            return new BarEntry(x, (float) bean.getData().getVolume());
        }
        float v = bean.getData().getClose() - priceSet.getEntryForIndex(prev).getY();
        return new BarEntry(x, (float) bean.getData().getVolume(), v);
    }
}
