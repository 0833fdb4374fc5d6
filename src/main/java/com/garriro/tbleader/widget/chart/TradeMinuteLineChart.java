/*
 * Draws a one-day minute chart as three stacked charts: a price line with an average-price line, a
 * volume bar chart coloured by each minute's change in close, and an open-interest line that can
 * be hidden. initChart must run first, because it stores the axis fields that every data method
 * later uses. setDataToChart then reads the shared TimeDataManage instance into mData and builds
 * entries for all three charts, or falls back to setNoDataToChart when there are no minutes;
 * dynamicsAddOne and dynamicsUpdateOne afterwards append or replace one minute in place. After
 * each change coordinateSetting centres the price axis on a baseline chosen from saved
 * preferences, and the right axis shows percent change from it. Highlights and drags on the price
 * and volume charts are mirrored into each other and reported to a listener, while EventBus events
 * move an animated circle frame.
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
 * Fields hold the inflated child charts, the axes configured in initChart, the current data sets,
 * and three settings read once from preferences; the axis fields stay null until initChart runs.
 */
public class TradeMinuteLineChart extends TbBaseChart {
    private Context mContext;
    private TbTimeLineChart lineChart;
    private TimeBarChart barChart;
    /**
     * Frame around the animated view. setDataToChart shows it, setNoDataToChart hides it, and
     * onEventMainThread moves it so its centre sits on a reported point.
     */
    private FrameLayout cirCleView;
    /**
     * As named, axisLeftOpen holds the open-interest chart's right axis, which is the one enabled,
     * and axisRightOpen holds its left axis, which is disabled.
     */
    private YAxis axisLeftOpen;
    private YAxis axisLeftLine;
    private YAxis axisRightOpen;
    private YAxis axisRightLine;
    private YAxis axisLeftBar;
    private YAxis axisRightBar;
    protected int mColorGrid;
    protected int mColorText;
    private TimeXAxis xAxisLine;
    private TimeXAxis xAxisBar;
    private TimeXAxis xAxisOpen;
    private LineDataSet avgPriceDataSet;
    private BarDataSet barDataSet;
    private LineDataSet priceDataSet;
    private LineDataSet openInt;
    /**
     * Third chart, plotting open interest; showTimeVolChart only changes its visibility, so it
     * keeps receiving data while hidden.
     */
    private TbTimeLineChart mChartOpenInt;
    /**
     * Set to the shared TimeDataManage instance on the first setDataToChart call; getXLabels,
     * coordinateSetting and the selection listeners read it, so they depend on that call having
     * run.
     */
    private TimeDataManage mData;
    /**
     * Width of the visible X window, taken from the data's X-label count; it is passed as both
     * minimum and maximum to setVisibleXRange so the window keeps one fixed width.
     */
    private int maxCount = 0;
    /**
     * Baseline selector for coordinateSetting: 0 uses the previous close, 1 the settle price, 2
     * the open price, and any other value falls through to the zero-centre fallback.
     */
    private int valueType;
    /**
     * Half-range in percent used when useFix is set; for example 5 makes the price axis span at
     * least 5% above and below the centre.
     */
    private float value;
    private boolean useFix;
    /**
     * Up, equal and down colours, in that order, handed to both price-axis renderers.
     */
    private int[] colorArray;
    public TradeMinuteLineChart(Context context) {
        this(context, null);
    }

    public TradeMinuteLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromContext(context);
    }


    /**
     * Inflates the layout, looks up the child views, registers with EventBus, starts the animation
     * on the circle frame's inner view and loads the preference values; the charts themselves are
     * configured only by initChart.
     */
    private void initFromContext(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_minute_line_chart, this);
        lineChart = (TbTimeLineChart) findViewById(R.id.line_chart);
        barChart = (TimeBarChart) findViewById(R.id.bar_chart);
        cirCleView = (FrameLayout) findViewById(R.id.circle_frame_time);
        mChartOpenInt = (TbTimeLineChart) findViewById(R.id.time_vol_char);
        // Registration happens in every constructor; the bus keeps a reference to this view until
        // eventBusUnregister is called.
        EventBus.getDefault().register(this);
        colorArray = new int[]{ResourceUtils.getColor(R.color.up_color),
                ResourceUtils.getColor(R.color.equal_color),
                ResourceUtils.getColor(R.color.down_color),};
        View mView = cirCleView.findViewById(R.id.anim_view);
        playHeartbeatAnimation(mView);
        initData();
    }

    /**
     * Preferences are read only here, so a later change to priceType, fixedCoordinate or the
     * coordinate value is not seen by an existing instance.
     */
    private void initData() {
        mColorGrid = ResourceUtils.getColor(R.color.kline_grid);
        mColorText = ResourceUtils.getColor(R.color.kline_text);
        // The default of 1 makes coordinateSetting centre on the settle price when no choice has
        // been saved.
        valueType = SharedPreferenceHelper.getInt("priceType", 1);
        useFix = SharedPreferenceHelper.getBoolean("fixedCoordinate");
        value = SharedPreferenceHelper.getCoordinateValue();
    }

    public void showTimeVolChart(boolean isShow) {
        if (mChartOpenInt != null) mChartOpenInt.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * Must run before any data method, because it assigns the axis fields that setDataToChart,
     * setNoDataToChart and coordinateSetting dereference. The landscape flag stored here also
     * decides whether Y labels sit outside or inside each plot, and which viewport offsets
     * setDataToChart applies.
     */
    public void initChart(boolean isLandscape) {
        this.landscape = isLandscape;
        lineChart.setScaleEnabled(false);//禁止x轴和y轴双向缩放（Scale）
        lineChart.setDrawBorders(true);
        lineChart.setBorderWidth(1);
        lineChart.setBorderColor(mColorGrid);
        lineChart.setGridBackgroundColor(ResourceUtils.getColor(R.color.chart_bg_color));
        lineChart.setNoDataText(ResourceUtils.getString(R.string.chart_no_data));//设置没有数据源时，显示文字内容

        lineChart.getLegend().setEnabled(false);//设置是否启用图列（Legend）

        lineChart.setDescription(null);
        barChart.setScaleEnabled(false);
        barChart.setDrawBorders(true);
        barChart.setBorderColor(mColorGrid);
        barChart.setBorderWidth(1);
        barChart.setNoDataText(ResourceUtils.getString(R.string.chart_no_data));
        barChart.setGridBackgroundColor(ResourceUtils.getColor(R.color.chart_bg_color));
        barChart.getLegend().setEnabled(false);//设置是否启用图列（Legend）
        barChart.setDescription(null);






        // The open-interest chart gets no border, empty no-data text and software rendering,
        // unlike the two main charts.
        mChartOpenInt.setScaleEnabled(false);
        mChartOpenInt.setDrawBorders(false);

        mChartOpenInt.setNoDataText("");
        mChartOpenInt.setHardwareAccelerationEnabled(false);
        mChartOpenInt.setMinOffset(0.f);
        float padding = 5f;
        // No minimum offset plus 5 units left and right and 3 at the bottom keeps the
        // open-interest plot close to its edges.
        mChartOpenInt.setExtraOffsets(padding, 0f, padding, 3f);

        // The X axes are cast to TimeXAxis because the setXLabels and setLabelInCenter calls used
        // later are made on that type.
        xAxisLine = (TimeXAxis) lineChart.getXAxis();
        xAxisLine.setDrawAxisLine(false);
        xAxisLine.setDrawGridLines(true);//如果设为true，绘制图表内的格网。
        xAxisLine.setDrawGridLinesBehindData(false);
        xAxisLine.setDrawLimitLinesBehindData(false);
        xAxisLine.setTextColor(mColorText);// 设置刻度字体颜色
        xAxisLine.setPosition(XAxis.XAxisPosition.BOTTOM);// 设置x轴的刻度位置的方法
        xAxisLine.setAvoidFirstLastClipping(false);
        xAxisLine.setDrawGridLinesBehindData(false);
        xAxisLine.enableGridDashedLine(DensityUtils.dp2px(mContext, 4), DensityUtils.dp2px(mContext, 3), 0);
        xAxisLine.setGridColor(mColorGrid);

        /*
         * 视图左侧/右侧Y轴线
         */
        axisLeftLine = lineChart.getAxisLeft();
        // Five labels at forced, evenly spaced positions between the minimum and maximum that
        // coordinateSetting later sets explicitly.
        axisLeftLine.setLabelCount(5, true);
        axisLeftLine.setDrawGridLines(true);//如果设为true，绘制图表内的格网。
        axisLeftLine.setGridColor(mColorGrid);
        axisLeftLine.setValueLineInside(true);
        axisLeftLine.setDrawAxisLine(false);
        axisLeftLine.setDrawTopBottomGridLine(false);
        axisLeftLine.setGridLineWidth(0.8f);
        axisLeftLine.enableGridDashedLine(DensityUtils.dp2px(mContext, 4), DensityUtils.dp2px(mContext, 3), 0);

        axisLeftLine.setPosition(landscape? YAxis.YAxisLabelPosition.OUTSIDE_CHART: YAxis.YAxisLabelPosition.INSIDE_CHART);// 设置Y轴标签显示在外还是内；OUTSIDE_CHART（使用）或INSIDE_CHART
        axisLeftLine.setTextColor(mColorText);// 设置刻度字体颜色
        // These spaces only matter if coordinateSetting has not set fixed limits, because explicit
        // minimum and maximum override them.
        axisLeftLine.setSpaceTop(20f);//y轴上方留白
        axisLeftLine.setSpaceBottom(20f);

        // The formatter reads the inherited precision field at draw time, so a later setPrecision
        // call changes the price labels without a new formatter.
        axisLeftLine.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                return NumberUtils.keepPrecisionR(value,precision); //Y轴左侧数值添加
            }
        });

        axisRightLine = lineChart.getAxisRight();
        axisRightLine.setLabelCount(5, true);
        axisRightLine.setDrawAxisLine(false);
        axisRightLine.setDrawGridLines(false);//如果设为true，绘制图表内的格网。
        axisRightLine.setValueLineInside(true);
        axisRightLine.setPosition(landscape ? YAxis.YAxisLabelPosition.OUTSIDE_CHART : YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisRightLine.setTextColor(mColorText);// 设置刻度字体颜色
        // The right axis holds fractions of the centre price, as set by coordinateSetting.
        axisRightLine.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // The percent pattern multiplies by 100, so 0.0325 shows as 3.25% and -0.01 as
                // -1.00%; a new DecimalFormat is made for each label.
                return new DecimalFormat("#0.00%").format(value);
            }
        });

        // The volume chart draws no X labels or grid of its own; the time labels come from the
        // price chart above it.
        xAxisBar = (TimeXAxis) barChart.getXAxis();
        xAxisBar.setDrawLabels(false);//设置是否绘制X轴对应值(标签)，即备注
        xAxisBar.setDrawAxisLine(false);
        xAxisBar.setTextColor(mColorText);// 设置刻度字体颜色
        xAxisBar.setDrawGridLines(false);
        xAxisBar.setPosition(XAxis.XAxisPosition.BOTTOM);// 设置x轴的刻度位置的方法
        xAxisBar.setAvoidFirstLastClipping(true);
        xAxisBar.setGridColor(mColorGrid);
        xAxisBar.setGridLineWidth(1.5f);

        axisLeftBar = barChart.getAxisLeft();
        axisLeftBar.setDrawGridLines(true);//如果设为true，绘制图表内的格网。
        axisLeftBar.setDrawAxisLine(false);
        axisLeftBar.setTextColor(mColorText);// 设置刻度字体颜色
        axisLeftBar.enableGridDashedLine(CommonUtil.dip2px(mContext, 4), CommonUtil.dip2px(mContext, 3), 0);
        axisLeftBar.setPosition(landscape   ? YAxis.YAxisLabelPosition.OUTSIDE_CHART : YAxis.YAxisLabelPosition.INSIDE_CHART);// 设置Y轴标签显示在外还是内；OUTSIDE_CHART（使用）或INSIDE_CHART
        // Labels are off here, but setShowLabels(true) switches this axis's labels on again at
        // every fill.
        axisLeftBar.setDrawLabels(false);
        axisLeftBar.setLabelCount(3, true);
        // Volume cannot be negative, so the bar axis is pinned at 0 and only its top gets extra
        // space.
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

        // The open-interest X axis is disabled entirely, yet still receives the shared labels
        // later so its x positions follow the same label map.
        xAxisOpen = (TimeXAxis) mChartOpenInt.getXAxis();
        xAxisOpen.setEnabled(false);
        axisLeftOpen = mChartOpenInt.getAxisRight();
        axisLeftOpen.setEnabled(true);
        axisLeftOpen.setLabelCount(3, true);
        axisLeftOpen.setValueLineInside(true);
        axisLeftOpen.setDrawTopBottomGridLine(false);
        axisLeftOpen.setDrawAxisLine(false);

        axisLeftOpen.setDrawGridLines(false);
        axisLeftOpen.setGridLineWidth(0);
        axisLeftOpen.setPosition(landscape? YAxis.YAxisLabelPosition.OUTSIDE_CHART: YAxis.YAxisLabelPosition.INSIDE_CHART);// 设置Y轴标签显示在外还是内；OUTSIDE_CHART（使用）或INSIDE_CHART
        axisLeftOpen.setTextColor(mColorText);// 设置刻度字体颜色
        axisLeftOpen.setGridColor(mColorGrid);
        // Only one axis of the open-interest chart is shown, so a single set of labels appears
        // beside that plot.
        axisRightOpen = mChartOpenInt.getAxisLeft();
        axisRightOpen.setEnabled(false);


        // The marker is set on the price chart only; no marker is set on the volume chart here.
        TimeLineMarkerView mv = new TimeLineMarkerView(TBApplication.getAppContext(), lineChart);
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);
        // Each coupled listener is built with its own chart first and the partner second, so
        // gestures on one are mirrored on the other; a single tap on either chart clears the
        // highlight in both.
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

        // Selection on the price chart is copied to the volume chart and reported to the listener
        // with the entry's x cast to an int minute index.
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                lineChart.highlightValue(h);
                // The copied highlight keeps the same x and data-set index with -1 as the stack
                // index; the price set and the bar set are both index 0, so the index carries
                // over.
                barChart.highlightValue(new Highlight(h.getX(), h.getDataSetIndex(), -1));
                if (mHighlightValueSelectedListener != null) {
                    mHighlightValueSelectedListener.onDayHighlightValueListener(mData, (int) e.getX(), true);
                }


            }

            @Override
            public void onNothingSelected() {
                // Only the partner chart is cleared here; the listener is told minute 0 with false
                // so it can drop its selection display.
                barChart.highlightValues(null);
                if (mHighlightValueSelectedListener != null) {
                    mHighlightValueSelectedListener.onDayHighlightValueListener(mData, 0, false);
                }
            }
        });
        // Mirror of the price-chart listener, with the roles of the two charts swapped.
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                barChart.highlightValue(h);
                lineChart.highlightValue(new Highlight(h.getX(), h.getDataSetIndex(), -1));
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
     * 是否显示左右坐标轴的内容
     *
     * @param bool
     */
    private void setShowLabels(boolean bool) {
        lineChart.getAxisLeft().setDrawLabels(bool);
        lineChart.getAxisRight().setDrawLabels(bool);
        lineChart.getXAxis().setDrawLabels(bool);

        // Of the volume chart's axes only the left one is switched; its right axis keeps labels
        // off.
        barChart.getAxisLeft().setDrawLabels(bool);
    }

    /**
     * 设置分时图数据
     */
    public void setDataToChart() {
        // The shared instance is fetched once and reused afterwards, so callers change that
        // instance's contents rather than passing data in.
        if (mData == null) {
            mData = TimeDataManage.getInstance();
        }
        // maxCount is refreshed before the empty check, so setNoDataToChart also uses the current
        // window width.
        maxCount = mData.getXLabelsCount();//设置单页数据总数
        cirCleView.setVisibility(VISIBLE);
        // With no minutes the placeholder path draws the chart and this method returns without
        // touching the rest.
        if (mData.getDatas().size() == 0) {
            setNoDataToChart();
            return;
        }

        ArrayList<Entry> lineEntries = new ArrayList<>();
        ArrayList<Entry> avgPriceEntries = new ArrayList<>();
        ArrayList<Entry> positionEntries = new ArrayList<>();
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        // k starts at 0 and is increased once per pass, so it always equals i.
        int k = 0;
        for (int i = 0; i < mData.getDatas().size(); i++) {

            MinuteLineListBean valueses = mData.getDatas().get(k);
            // A null minute becomes NaN in every series but keeps its x slot, so entry index and x
            // stay equal, which volumeEntry relies on when minutes are appended later.
            if (valueses == null) {
                lineEntries.add(new Entry(i, Float.NaN));
                avgPriceEntries.add(new Entry(i, Float.NaN));
                positionEntries.add(new Entry(i, Float.NaN));

                barEntries.add(new BarEntry(i, Float.NaN));
            } else {
                lineEntries.add(new Entry(i, mData.getDatas().get(i).getData().getClose()));
                avgPriceEntries.add(new Entry(i, mData.getDatas().get(i).getData().getAvg_price()));
                positionEntries.add(new Entry(i, mData.getDatas().get(i).getData().getOpen_int()));
                // The first minute, or one after a missing minute, has no previous close, so its
                // bar carries no difference value.
                if (i == 0 || mData.getDatas().get(i - 1) == null) {
                    // Without the third value the bar carries no difference from a previous close.
                    barEntries.add(new BarEntry(i, mData.getDatas().get(i).getData().getVolume()));

                } else {
                    //与上一分钟收盘价的差值，决定柱子的涨跌颜色
                    float v = mData.getDatas().get(i).getData().getClose() - mData.getDatas().get(i - 1).getData().getClose();
                    // Example: a previous close of 3500 and a close of 3502 give 2, a close of
                    // 3498 gives -2, and equal closes give 0.
                    barEntries.add(new BarEntry(i, mData.getDatas().get(i).getData().getVolume(), v));

                }

            }
            k++;

        }
        // When both main charts already hold data sets, the existing price, average, volume and
        // open-interest sets are given the new values first; the code after this block still
        // builds and installs fresh data sets in every case.
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0 && barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
            priceDataSet = (LineDataSet) lineChart.getData().getDataSetByIndex(0);

            //价格线
            priceDataSet.setValues(lineEntries);
            priceDataSet.notifyDataSetChanged();
            //均价图
            avgPriceDataSet = (LineDataSet) lineChart.getData().getDataSetByIndex(1);
            avgPriceDataSet.setValues(avgPriceEntries);
            avgPriceDataSet.notifyDataSetChanged();
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();

            //刷新柱子
            barDataSet = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            barDataSet.setValues(barEntries);
            barDataSet.notifyDataSetChanged();
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();

            //刷新持仓量
            openInt = (LineDataSet) mChartOpenInt.getData().getDataSetByIndex(0);
            openInt.setValues(positionEntries);
            openInt.notifyDataSetChanged();
            mChartOpenInt.getData().notifyDataChanged();
            mChartOpenInt.notifyDataSetChanged();

        } else {
            // Reached on the first fill, or whenever a main chart has no data sets: precision is
            // reset to 2 decimals and maxCount is set again from the label count.
            setPrecision(2);
            setMaxCount(mData.getXLabelsCount());
        }
        //*********
        //刷新数据
        //*********
        setShowLabels(true);
        //转换
        Transformer leftTrans = lineChart.getRendererLeftYAxis().getTransformer();
        // New renderers replace both Y-axis renderers on every fill, reusing the chart's existing
        // transformers; each receives the three colours and the previous close.
        ColorContentYAxisRenderer mLeftYAxisRenderer = new ColorContentYAxisRenderer(lineChart.getViewPortHandler(), axisLeftLine, leftTrans);
        mLeftYAxisRenderer.setLabelColor(colorArray);
        mLeftYAxisRenderer.setClosePrice(mData.getPreClose());
        mLeftYAxisRenderer.setLandscape(true);
        lineChart.setRendererLeftYAxis(mLeftYAxisRenderer);
        //转换
        Transformer rightTrans = lineChart.getRendererRightYAxis().getTransformer();
        ColorContentYAxisRenderer mRightYAxisRenderer = new ColorContentYAxisRenderer(lineChart.getViewPortHandler(), axisRightLine, rightTrans);
        mRightYAxisRenderer.setLabelColor(colorArray);
        mRightYAxisRenderer.setClosePrice(mData.getPreClose());
        mRightYAxisRenderer.setLandscape(true);
        lineChart.setRendererRightYAxis(mRightYAxisRenderer);
        //***************
        // Line Chart
        //***************
        priceDataSet = new LineDataSet(lineEntries, "\u5206\u65f6\u7ebf");//创建X轴线所代表的数据集对象
        // The price set goes in as data-set index 0 and the average set as index 1; the update
        // branch above, dynamicsAddOne and dynamicsUpdateOne find them by those indices, so the
        // order of the adds below must stay.
        avgPriceDataSet = new LineDataSet(avgPriceEntries, "\u5747\u4ef7");
        priceDataSet.setDrawCircleDashMarker(true);
        avgPriceDataSet.setDrawCircleDashMarker(false);
        //X轴线数值不进行显示
        priceDataSet.setDrawValues(false);
        avgPriceDataSet.setDrawValues(false);
        // 设置X轴线所代表的数据集线宽
        priceDataSet.setLineWidth(0.7f);//设置线宽
        avgPriceDataSet.setLineWidth(0.7f);//设置线宽
        //设置X轴线所代表的数据集线条颜色
        priceDataSet.setColor(ResourceUtils.getColor(R.color.minute_blue));
        avgPriceDataSet.setColor(ResourceUtils.getColor(R.color.kline_average));
        priceDataSet.setDrawFilled(false);//设置X轴基准线上方区域是否被填充色（可用于高亮不同数据值）
        //设置X轴线所代表的数据集点击事件突出线颜色
        priceDataSet.setHighLightColor(ResourceUtils.getColor(R.color.highLight_Color));
        // Highlighting is on only for the price set, so selection on the price chart resolves to
        // that set, never the average line.
        priceDataSet.setHighlightEnabled(true);
        avgPriceDataSet.setHighlightEnabled(false);
        priceDataSet.setDrawCircles(false);
        avgPriceDataSet.setDrawCircles(false);
        //设置X轴线所代表的数据集为左侧或右侧Y轴
        priceDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);//设置依赖左侧Y轴
        // The precision value is passed as an int at build time; a later setPrecision call does
        // not reach this data set until the next fill.
        priceDataSet.setPrecision(precision);
        priceDataSet.setTimeDayType(1);
        avgPriceDataSet.setTimeDayType(1);
        //绑定X轴线所代表的数据集对象
        ArrayList<ILineDataSet> dataSetList = new ArrayList<>();
        dataSetList.add(priceDataSet);
        dataSetList.add(avgPriceDataSet);
        LineData lineData = new LineData(dataSetList);
        lineChart.setData(lineData);
        //***************
        // Bar Chart
        //***************
        //为柱状图设置数据。
        barDataSet = new BarDataSet(barEntries, "\u6210\u4ea4\u91cf");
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



        //***************
        // 持仓量 Chart
        //***************
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        // The open-interest set has highlighting off, so touches on that chart select nothing.
        openInt = new LineDataSet(positionEntries, "");
        openInt.setDrawCircleDashMarker(false);
        openInt.setDrawValues(false);

        openInt.setLineWidth(0.7f);
        openInt.setColor(ResourceUtils.getColor(R.color.minute_yellow));
        openInt.setHighlightEnabled(false);
        openInt.setDrawCircles(false);
        dataSets.add(openInt);
        LineData clineData = new LineData(dataSets);
        mChartOpenInt.setData(clineData);
        mChartOpenInt.notifyDataSetChanged();
        mChartOpenInt.invalidate();

        // In landscape the left offset must fit the wider of the largest volume label and the
        // largest price label, and the right offset the widest percent label; in portrait both
        // sides get a flat 5 dp.
        if (landscape) {
            //计算为了显示完整的Y轴值，所需要的额外空间
            float offsetLeft = Utils.calcTextWidthForVol(mPaint, mData.getVolMaxTime());
            //根据分时缓存数据中的最大值，用于计算左侧Y轴值所需要的额外空间
            String maxStr = Float.isNaN(mData.getMax()) ? "0" : (String.valueOf(mData.getMax()));
            // A NaN maximum is measured as "0"; the extra "#" widens the measured price text by
            // one character.
            String max = NumberUtils.keepPrecision(maxStr, precision) + "#";
            //计算左侧Y轴值所需要的额外空间
            float offsetLeftYFix = Utils.calcTextWidth(mPaint, max);
            // The larger of the two measured widths goes through dip2px before being used as the
            // offset.
            offsetLeft = CommonUtil.dip2px(mContext, offsetLeftYFix > offsetLeft ? offsetLeftYFix : offsetLeft);

            //计算为了显示完整的右侧Y轴值，所需要的额外空间
            String yLeftMaxStr = "-10.00%";
            //x轴右侧的额外空间
            float offsetRight = CommonUtil.dip2px(mContext, Utils.calcTextWidth(mPaint, yLeftMaxStr));

            lineChart.setViewPortOffsets(offsetLeft, CommonUtil.dip2px(mContext, 5), offsetRight, CommonUtil.dip2px(mContext, 15));
            // The volume chart uses the same left and right offsets as the price chart so both
            // plots start and end at the same horizontal positions; it has no top offset.
            barChart.setViewPortOffsets(offsetLeft, 0, offsetRight, CommonUtil.dip2px(mContext, 15));

        } else {
            lineChart.setViewPortOffsets(CommonUtil.dip2px(mContext, 5), CommonUtil.dip2px(mContext, 5), CommonUtil.dip2px(mContext, 5), CommonUtil.dip2px(mContext, 15));
            barChart.setViewPortOffsets(CommonUtil.dip2px(mContext, 5), 0, CommonUtil.dip2px(mContext, 5), CommonUtil.dip2px(mContext, 5));

        }
        // coordinateSetting sets explicit minimum and maximum on both price axes, so those limits,
        // not the entries, fix the vertical scale.
        coordinateSetting();
        // All three X axes get the same label map from mData, with the label count taken from the
        // map's size.
        xAxisLine.setXLabels(getXLabels());
        xAxisLine.setLabelCount(getXLabels().size(), false);
        xAxisBar.setXLabels(getXLabels());
        xAxisBar.setLabelCount(getXLabels().size(), false);
        xAxisOpen.setXLabels(getXLabels());
        xAxisOpen.setLabelCount(getXLabels().size(), false);
        //设置当前单屏的指定X/Y轴的最大显示范围
        lineChart.setVisibleXRange(maxCount, maxCount);
        barChart.setVisibleXRange(maxCount, maxCount);
        mChartOpenInt.setVisibleXRange(maxCount, maxCount);
        // Each chart is then moved to the x of the newest minute, which equals its index in the
        // list.
        lineChart.moveViewToX(mData.getDatas().size() - 1);
        barChart.moveViewToX(mData.getDatas().size() - 1);
        mChartOpenInt.moveViewToX(mData.getDatas().size() - 1);

    }

    /**
     * 设置图表数据源为无数据值
     */
    private void setNoDataToChart() {
        // Plots one all-zero minute at x = 0 in every chart, using the same data-set set-up as
        // setDataToChart, with fixed 1 dp side offsets for both orientations.
        MinuteLineListBean valueses = new MinuteLineListBean();
        MinuteLineDataBean data = new MinuteLineDataBean();
        data.setAvg_price(0f);
        data.setHigh(0f);
        data.setClose(0f);
        data.setLow(0f);
        data.setHigh(0f);
        data.setVolume(0L);
        data.setOpen_int(0L);
        data.setOpen(0f);
        valueses.setData(data);


        // The circle frame is hidden here and made visible again by the next setDataToChart call.
        cirCleView.setVisibility(GONE);
        // The no-data text set on the two main charts replaces the text chosen in initChart.
        lineChart.setNoDataText(getResources().getString(R.string.no_data));
        barChart.setNoDataText(getResources().getString(R.string.no_data));
        // Both charts are cleared before the placeholder data is set, dropping any data sets left
        // from an earlier fill.
        lineChart.clear();
        lineChart.invalidate();
        barChart.clear();
        barChart.invalidate();

        ArrayList<Entry> lineEntries = new ArrayList<>();
        ArrayList<Entry> avgPriceEntries = new ArrayList<>();
        ArrayList<Entry> positionEntries = new ArrayList<>();
        ArrayList<BarEntry> barEntries = new ArrayList<>();

        // Every field of the placeholder bean was set to zero above, so all four series hold the
        // single value 0 at x = 0.
        lineEntries.add(new Entry(0, valueses.getData().getClose()));
        avgPriceEntries.add(new Entry(0, valueses.getData().getAvg_price()));

        positionEntries.add(new Entry(0, valueses.getData().getOpen_int()));

        barEntries.add(new BarEntry(0, valueses.getData().getVolume()));
        //*********
        //刷新数据
        //*********
        setShowLabels(true);
        //转换
        Transformer leftTrans = lineChart.getRendererLeftYAxis().getTransformer();
        ColorContentYAxisRenderer mLeftYAxisRenderer = new ColorContentYAxisRenderer(lineChart.getViewPortHandler(), axisLeftLine, leftTrans);
        mLeftYAxisRenderer.setLabelColor(colorArray);
        mLeftYAxisRenderer.setClosePrice(mData.getPreClose());
        mLeftYAxisRenderer.setLandscape(true);
        lineChart.setRendererLeftYAxis(mLeftYAxisRenderer);
        //转换
        Transformer rightTrans = lineChart.getRendererRightYAxis().getTransformer();
        ColorContentYAxisRenderer mRightYAxisRenderer = new ColorContentYAxisRenderer(lineChart.getViewPortHandler(), axisRightLine, rightTrans);
        mRightYAxisRenderer.setLabelColor(colorArray);
        mRightYAxisRenderer.setClosePrice(mData.getPreClose());
        mRightYAxisRenderer.setLandscape(true);
        lineChart.setRendererRightYAxis(mRightYAxisRenderer);
        //***************
        // Line Chart
        //***************
        priceDataSet = new LineDataSet(lineEntries, "\u5206\u65f6\u7ebf");//创建X轴线所代表的数据集对象
        avgPriceDataSet = new LineDataSet(avgPriceEntries, "\u5747\u4ef7");
        priceDataSet.setDrawCircleDashMarker(true);
        avgPriceDataSet.setDrawCircleDashMarker(false);
        //X轴线数值不进行显示
        priceDataSet.setDrawValues(false);
        avgPriceDataSet.setDrawValues(false);
        // 设置X轴线所代表的数据集线宽
        priceDataSet.setLineWidth(0.7f);//设置线宽
        avgPriceDataSet.setLineWidth(0.7f);//设置线宽
        //设置X轴线所代表的数据集线条颜色
        priceDataSet.setColor(ResourceUtils.getColor(R.color.minute_blue));
        avgPriceDataSet.setColor(ResourceUtils.getColor(R.color.kline_average));
        priceDataSet.setDrawFilled(false);//设置X轴基准线上方区域是否被填充色（可用于高亮不同数据值）
        //设置X轴线所代表的数据集点击事件突出线颜色
        priceDataSet.setHighLightColor(ResourceUtils.getColor(R.color.highLight_Color));
        priceDataSet.setHighlightEnabled(true);
        avgPriceDataSet.setHighlightEnabled(false);
        priceDataSet.setDrawCircles(false);
        avgPriceDataSet.setDrawCircles(false);
        //设置X轴线所代表的数据集为左侧或右侧Y轴
        priceDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);//设置依赖左侧Y轴
        priceDataSet.setPrecision(precision);
        priceDataSet.setTimeDayType(1);
        avgPriceDataSet.setTimeDayType(1);
        //绑定X轴线所代表的数据集对象
        ArrayList<ILineDataSet> dataSetList = new ArrayList<>();
        dataSetList.add(priceDataSet);
        dataSetList.add(avgPriceDataSet);
        LineData lineData = new LineData(dataSetList);
        // Installing data after the clear means the charts hold one data set again, not an empty
        // state.
        lineChart.setData(lineData);
        //***************
        // Bar Chart
        //***************
        //为柱状图设置数据。
        barDataSet = new BarDataSet(barEntries, "\u6210\u4ea4\u91cf");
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

        //***************
        // 持仓量 Chart
        //***************
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        openInt = new LineDataSet(positionEntries, "");
        openInt.setDrawCircleDashMarker(false);
        openInt.setDrawValues(false);
        openInt.setLineWidth(0.7f);
        openInt.setColor(ResourceUtils.getColor(R.color.minute_yellow));
        openInt.setHighlightEnabled(false);
        openInt.setDrawCircles(false);
        dataSets.add(openInt);
        LineData clineData = new LineData(dataSets);
        mChartOpenInt.setData(clineData);
        mChartOpenInt.notifyDataSetChanged();
        mChartOpenInt.invalidate();

        // These offsets apply in landscape as well, unlike the measured offsets in setDataToChart.
        lineChart.setViewPortOffsets(CommonUtil.dip2px(mContext, 1), CommonUtil.dip2px(mContext, 2.5f), CommonUtil.dip2px(mContext, 1), CommonUtil.dip2px(mContext, 15));
        barChart.setViewPortOffsets(CommonUtil.dip2px(mContext, 1), 0f, CommonUtil.dip2px(mContext, 1), CommonUtil.dip2px(mContext, 1));
        // coordinateSetting still reads mData's min, max and baseline, not the zero placeholder,
        // so the axis range follows whatever mData holds.
        coordinateSetting();

        // In the shown code X labels are centred only on this path, depending on whether the data
        // spans several days.
        xAxisLine.setLabelInCenter(mData.isSeveralDays());
        xAxisLine.setXLabels(getXLabels());
        xAxisLine.setLabelCount(getXLabels().size(), false);
        xAxisBar.setXLabels(getXLabels());
        xAxisBar.setLabelCount(getXLabels().size(), false);
        xAxisOpen.setXLabels(getXLabels());
        xAxisOpen.setLabelCount(getXLabels().size(), false);
        //设置当前单屏的指定X/Y轴的最大显示范围
        lineChart.setVisibleXRange(maxCount, maxCount);
        barChart.setVisibleXRange(maxCount, maxCount);
        mChartOpenInt.setVisibleXRange(maxCount, maxCount);
        // mData's minute list is empty on this path, so every chart is moved to x = -1.
        lineChart.moveViewToX(mData.getDatas().size() - 1);
        barChart.moveViewToX(mData.getDatas().size() - 1);
        mChartOpenInt.moveViewToX(mData.getDatas().size() - 1);

        xAxisLine.setXLabels(getXLabels());
        //设置x轴label个数,参数2:设置为true,label个数为参数1的值,但是间距会不均匀;设置为flase,label个数不一定为参数1的值,但是间距较均匀
        xAxisLine.setLabelCount(getXLabels().size(), false);

    }

    /**
     * 根据基准价设置左右Y轴的显示范围
     */
    private void coordinateSetting() {
        // Picks a centre price, then sets the left axis symmetric around it using the larger
        // distance from the centre to the data's max or min, plus a margin of one-thousandth of
        // the previous close; the right axis gets the matching range as a fraction of the centre.
        double center;
        // Example: with valueType 1 the settle price is the centre; if it is 0, the previous close
        // is used, and if that is also 0, the open price.
        switch (valueType) {
            case 0:
                center = mData.getPreClose();
                break;
            case 1:
                center = mData.getSettlePrice();
                break;

            case 2:
                center = mData.getOpenPrice();
                break;

            default:
                center = 0;
                break;
        }
        // A zero centre from any case, including the default case, takes this fallback.
        if (center == 0) {
            center = mData.getPreClose() == 0 ? mData.getOpenPrice() : mData.getPreClose();
        }
        //计算最小值与中间值差值
        double leftMin = Math.abs(mData.getMin() - center);
        //计算最大值与中间值差值

        double leftMax = Math.abs(mData.getMax() - center);
        //计算左侧Y轴真实最小值与中间值差值
        double leftRealMin = Math.abs(mData.getRealMin() - center);
        //计算左侧Y轴真实最大值与中间值差值
        double leftRealMax = Math.abs(mData.getRealMax() - center);
        //以最大值差值对称时的左侧Y轴最大值
        double leftMaximum = center + leftMax;
        //以最大值差值对称时的左侧Y轴最小值
        double leftMinimum = center - leftMax;
        //以最小值差值对称时的左侧Y轴最大值
        double leftMaximumE = center + leftMin;
        //以最小值差值对称时的左侧Y轴最小值
        double leftMinimumE = center - leftMin;
        //上下浮动误差值,取前收盘价的千分之一
        double floatingRange = mData.getPreClose() * (1 / 1000f);
        // Fixed mode keeps at least ±value% around the centre and widens to the data only when the
        // real distance in percent exceeds value. Example: centre 100, max 103, min 98, real max
        // 103, value 5: 3% is not above 5, so the left axis runs from 94.9 to 105.1 with preClose
        // 100, and the right axis from -0.05 to 0.05.
        if (useFix) {
            // In fixed mode a tie between the two distances goes to the min-distance branch; in
            // the non-fixed branch below it goes to the max-distance branch.
            if (leftMax > leftMin) {
                // The check uses the real max, while the left-axis range uses getMax; the two can
                // differ, so the percent axis and the price axis are derived from different
                // values.
                if ((float) (leftRealMax / center) * 100 > value) {
                    axisLeftLine.setAxisMinimum((float) (leftMinimum - floatingRange));
                    axisLeftLine.setAxisMaximum((float) (leftMaximum + floatingRange));
                    float maximum = (float) (leftRealMax / center);
                    axisRightLine.setAxisMaximum(maximum);
                    axisRightLine.setAxisMinimum(-maximum);
                } else {
                    // Fixed range: center * (1 - value/100) below and center * (1 + value/100)
                    // above, each widened by the one-thousandth margin.
                    axisLeftLine.setAxisMinimum((float) (center * (1 - value / 100f) - floatingRange));
                    axisLeftLine.setAxisMaximum((float) (center * (value / 100f + 1) + floatingRange));
                    axisRightLine.setAxisMaximum(value / 100f);
                    axisRightLine.setAxisMinimum(-value / 100f);
                }

            } else {
                // Same rule as above, measured from the data's minimum instead of its maximum.
                if ((float) (leftRealMin / center) * 100 > value) {
                    axisLeftLine.setAxisMinimum((float) (leftMinimumE - floatingRange));
                    axisLeftLine.setAxisMaximum((float) (leftMaximumE + floatingRange));
                    float maximum = (float) (leftRealMin / center);
                    axisRightLine.setAxisMaximum(maximum);
                    axisRightLine.setAxisMinimum(-maximum);
                } else {
                    axisLeftLine.setAxisMinimum((float) (center * (1 - value / 100f) - floatingRange));
                    axisLeftLine.setAxisMaximum((float) (center * (value / 100f + 1) + floatingRange));
                    axisRightLine.setAxisMaximum(value / 100f);
                    axisRightLine.setAxisMinimum(-value / 100f);
                }

            }
        } else if (leftMax >= leftMin) {
            // Example: centre 100, max 103, min 98, real max 103.5, preClose 100: leftMax 3 is at
            // least leftMin 2, so the left axis runs from 96.9 to 103.1 and the right axis from
            // -0.035 to 0.035, shown as ±3.50%.
            float maximum = (float) (leftRealMax * 1.0 / center);
            axisLeftLine.setAxisMinimum((float) (leftMinimum - floatingRange));
            axisLeftLine.setAxisMaximum((float) (leftMaximum + floatingRange));
            axisRightLine.setAxisMaximum(maximum);
            axisRightLine.setAxisMinimum(-maximum);
        } else {
            // Here the minimum lies farther from the centre, so its distance sets both axes; for
            // example, min 95 with centre 100 gives a left axis of 94.9 to 105.1 with preClose
            // 100.
            float maximum = (float) (leftRealMin * 1.0 / center);
            axisLeftLine.setAxisMinimum((float) (leftMinimumE - floatingRange));
            axisLeftLine.setAxisMaximum((float) (leftMaximumE + floatingRange));
            axisRightLine.setAxisMaximum(maximum);
            axisRightLine.setAxisMinimum(-maximum);
        }
    }

    /**
     * Appends one minute at x = mCount - 1, so mCount is the count including the new minute. Only
     * the line data is checked for null, since the bar and open-interest data are always set
     * together with it. The new bar carries the close-difference value, like the bars built in
     * setDataToChart.
     */
    public void dynamicsAddOne(MinuteLineListBean minuteLineListBean, int mCount) {
        // Example: mCount 121 places the new minute at x = 120.
        float entryCount = mCount - 1;
        //刷新价格线和均价线
        LineData lineData = lineChart.getData();
        // Without line data, nothing has been filled yet, so the minute is dropped rather than
        // creating a chart here.
        if (lineData == null){
            return;
        }
        ILineDataSet dataSetLine = lineData.getDataSetByIndex(0);
        // Set 0 is the price line and set 1 the average line, the order fixed by setDataToChart.
        dataSetLine.addEntry(new Entry(entryCount, minuteLineListBean.getData().getClose()));
        ILineDataSet avgDataSetLine = lineData.getDataSetByIndex(1);
        avgDataSetLine.addEntry(new Entry(entryCount, minuteLineListBean.getData().getAvg_price()));
        //*****************
        // 下方成交量线(柱状图)
        //***************
        //刷新bar
        BarData barData = barChart.getData();
        IBarDataSet dataSetBar = barData.getDataSetByIndex(0);
        // volumeEntry reads the price entry at index x - 1 as the previous minute; that holds
        // while entry indices equal their x values, as setDataToChart ensures by filling every
        // slot, NaN gaps included.
        dataSetBar.addEntry(volumeEntry(dataSetLine, entryCount, minuteLineListBean));

        //持仓量线
        LineData clineData = mChartOpenInt.getData();
        ILineDataSet cdataSetLine = clineData.getDataSetByIndex(0);
        // The open-interest chart is read without a null check; it is filled in the same calls
        // that fill the line data checked above.
        cdataSetLine.addEntry(new Entry(entryCount, minuteLineListBean.getData().getOpen_int()));

        // coordinateSetting reads only mData, not this bean, so mData must already include this
        // minute for its price to fall inside the new axis range.
        coordinateSetting();
        lineData.notifyDataChanged();
        lineChart.notifyDataSetChanged();
        barData.notifyDataChanged();
        barChart.notifyDataSetChanged();
        clineData.notifyDataChanged();
        mChartOpenInt.notifyDataSetChanged();
        //设置当前单屏的指定X/Y轴的最大显示范围
        lineChart.setVisibleXRange(maxCount, maxCount);
        // The window is reset to maxCount after each append, then every chart is moved to the new
        // minute's x.
        barChart.setVisibleXRange(maxCount, maxCount);
        mChartOpenInt.setVisibleXRange(maxCount, maxCount);
        lineChart.moveViewToX(entryCount);
        barChart.moveViewToX(entryCount);
        mChartOpenInt.moveViewToX(entryCount);

    }

    /**
     * Replaces the minute at x = num - 1 in every series: each old entry is found by index num - 1
     * and removed, and a new entry with the same x is added. Unlike dynamicsAddOne it also
     * requires both line data sets, and it does not reset the visible range.
     */
    public void dynamicsUpdateOne(MinuteLineListBean minuteLineListBean, int num) {
        float entryCount = num - 1;
        //刷新价格线和均价线
        LineData lineData = lineChart.getData();
        if (lineData == null || lineData.getDataSets().size() < 2)
            return;
        ILineDataSet dataSetLine = lineData.getDataSetByIndex(0);
        // Lookup is by index, so this replaces the intended minute only while indices and x values
        // match.
        dataSetLine.removeEntry(dataSetLine.getEntryForIndex((int) entryCount));
        dataSetLine.addEntry(new Entry(entryCount, minuteLineListBean.getData().getClose()));
        ILineDataSet avgDataSetLine = lineData.getDataSetByIndex(1);
        avgDataSetLine.removeEntry(avgDataSetLine.getEntryForIndex((int) entryCount));
        avgDataSetLine.addEntry(new Entry(entryCount, minuteLineListBean.getData().getAvg_price()));
        //*****************
        // 下方成交量线(柱状图)
        //***************
        //刷新bar
        BarData barData = barChart.getData();
        IBarDataSet dataSetBar = barData.getDataSetByIndex(0);
        // The bar set is removed by index directly, while the line sets remove the entry object
        // found at that index.
        dataSetBar.removeEntry((int) entryCount);
        // Removing the entry at index num - 1 leaves index num - 2 unchanged, so the difference is
        // still taken against the previous minute's close.
        dataSetBar.addEntry(volumeEntry(dataSetLine, entryCount, minuteLineListBean));
        LineData clineData = mChartOpenInt.getData();
        ILineDataSet cdataSetLine = clineData.getDataSetByIndex(0);
        cdataSetLine.removeEntry(cdataSetLine.getEntryForIndex((int) entryCount));
        cdataSetLine.addEntry(new Entry(entryCount, minuteLineListBean.getData().getOpen_int()));


        // As in dynamicsAddOne, the axis range comes from mData, which must already reflect the
        // new values.
        coordinateSetting();
        lineData.notifyDataChanged();
        lineChart.notifyDataSetChanged();
        lineChart.moveViewToX(entryCount);
        barData.notifyDataChanged();
        barChart.notifyDataSetChanged();
        barChart.moveViewToX(entryCount);
        clineData.notifyDataChanged();
        mChartOpenInt.notifyDataSetChanged();
        mChartOpenInt.moveViewToX(entryCount);
    }

    /**
     * Handles only events whose method is 1; their obj must be a CirclePositionTime, or the cast
     * throws.
     */
    @Override
    public void onEventMainThread(BaseEvent event) {
        //计算Marker显示的位置
        if (event.method == 1) {
            CirclePositionTime model = (CirclePositionTime) event.obj;
            // The frame's centre is placed at (cx, cy); for example, a frame 20 pixels wide with
            // cx 300 gets x 290, and an odd width loses half a pixel to integer division.
            cirCleView.setX(model.cx - cirCleView.getWidth() / 2);
            cirCleView.setY(model.cy - cirCleView.getHeight() / 2);
        }
    }

    /**
     * Reads mData directly, so it fails if called before setDataToChart has set mData.
     */
    public SparseArray<String> getXLabels() {
       return mData.getOneDayXLabels();
    }

    /**
     * Only stores the width; it takes effect at the next setVisibleXRange call in a fill or an
     * append.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Balances the registration made in initFromContext; the owner calls this when the view is no
     * longer needed.
     */
    public void eventBusUnregister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the volume bar for minute x; the third BarEntry value is the new close minus the
     * price set's y at index x - 1, and it is left out when that index is out of range or holds
     * NaN.
     */
    private BarEntry volumeEntry(ILineDataSet priceSet, float x, MinuteLineListBean bean) {
        int prev = (int) x - 1;
        // Index 0 has no previous minute and a NaN previous price marks a gap, so in both cases
        // the bar carries no difference, matching the first-minute and after-gap rule in
        // setDataToChart.
        if (prev < 0 || prev >= priceSet.getEntryCount() || Float.isNaN(priceSet.getEntryForIndex(prev).getY())) {
            return new BarEntry(x, bean.getData().getVolume());
        }
        // Example: a previous price of 10.5 and a new close of 10.7 give a difference of about
        // 0.2, a rise.
        float v = bean.getData().getClose() - priceSet.getEntryForIndex(prev).getY();
        return new BarEntry(x, bean.getData().getVolume(), v);
    }
}
