/*
 * Displays one instrument's historical intraday minute data as three stacked charts inflated from
 * a layout: a price line with an average-price line, a volume bar chart, and an open-interest
 * line. The owner calls initChart once to style the axes and wire gestures, then calls
 * setDataToChart with a TimeHistoryDataManage each time data arrives. A null or empty minute list
 * instead goes to setNoDataToChart, which draws a single zero point. Both data paths rebuild every
 * data set and swap in colored Y-axis label renderers tied to the previous close. They also give
 * all three charts the same x labels, visible width and scroll position, while EventBus
 * registration in the constructor is undone by eventBusUnregister.
 */
package com.garriro.tbleader.widget.chart;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;

import com.braretro.charting.components.AxisBase;
import com.braretro.charting.components.Legend;
import com.braretro.charting.components.LegendEntry;
import com.braretro.charting.components.XAxis;
import com.braretro.charting.components.YAxis;
import com.braretro.charting.data.BarData;
import com.braretro.charting.data.BarDataSet;
import com.braretro.charting.data.BarEntry;
import com.braretro.charting.data.Entry;
import com.braretro.charting.data.LineData;
import com.braretro.charting.data.LineDataSet;
import com.braretro.charting.formatter.ValueFormatter;
import com.braretro.charting.interfaces.datasets.ILineDataSet;
import com.braretro.charting.stockChart.charts.CoupleChartGestureListener;
import com.braretro.charting.stockChart.charts.TimeBarChart;
import com.braretro.charting.stockChart.charts.TimeXAxis;
import com.braretro.charting.stockChart.renderer.ColorContentYAxisRenderer;
import com.braretro.charting.utils.CommonUtil;
import com.braretro.charting.utils.NumberUtils;
import com.braretro.charting.utils.Transformer;
import com.braretro.charting.utils.Utils;
import com.garriro.tbleader.R;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.model.TimeHistoryDataManage;
import com.garriro.tbleader.model.bean.MinuteLineDataBean;
import com.garriro.tbleader.model.bean.MinuteLineListBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HistoryMinuteLineChart extends TbBaseChart {

    /**
     * Price chart; its left axis carries prices and its right axis the fractional change from the
     * previous close, and setDataToChart sets both ranges together.
     */
    TbTimeLineChart lineChart;//分时折现图
    TimeBarChart barChart;//分时成交量柱状图
    /**
     * Open-interest chart; initChart disables its X axis and right Y axis, so only the left axis
     * and a custom legend are drawn.
     */
    TbTimeLineChart mChartOpenInt;//分时图持仓量折线图

    TimeXAxis xAxisLine;//分时折线图X轴
    TimeXAxis xAxisBar;//分时成交量柱状图X轴
    TimeXAxis xAxisOpen;//分时持仓量折线图X轴

    YAxis axisLeftLine;//折线图左Y轴
    YAxis axisLeftOpen;//持仓量折线图左Y轴
    YAxis axisRightLine;//折线图右Y轴
    YAxis axisLeftBar;//柱状图左Y轴
    YAxis axisRightBar;//柱状图右Y轴
    YAxis axisRightOpen;//持仓量右Y轴

    /**
     * Grid and text colors, read in initData during construction so they are ready before
     * initChart applies them to borders and axes.
     */
    protected int mColorGrid;
    protected int mColorText;

    /**
     * Reassigned on every data load, so these fields always hold the most recently built sets.
     */
    private LineDataSet priceLineDataSet; //分时折现图
    private LineDataSet openInt; //分时持仓量折线图
    private LineDataSet avgLineDataSet;  //均价折线图
    private BarDataSet barDataSet;  //分时成交量柱状图
    private TimeHistoryDataManage mData;

    /**
     * Width in x-units that every chart is fixed to show through setVisibleXRange; it is taken
     * from the data's x label count and is 0 until the first load.
     */
    private int maxCount = 0;//X轴可见区域
    private SparseArray<String> xLabels = new SparseArray<>();

    private Context mContext;

    /**
     * Label colors in up, equal, down order, handed to each ColorContentYAxisRenderer created for
     * the price chart.
     */
    private int[] colorArray;

    public HistoryMinuteLineChart(Context context) {
        this(context, null);
    }

    public HistoryMinuteLineChart(Context context,
                                  AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Inflating into this view must come first, because the three findViewById lookups below
        // resolve only against children of the inflated layout.
        LayoutInflater.from(context).inflate(R.layout.view_history_minute_line_chart, this);
        lineChart = findViewById(R.id.line_chart);
        barChart = findViewById(R.id.bar_chart);
        mChartOpenInt = findViewById(R.id.time_vol_char);
        // Registration happens on construction; the owner must call eventBusUnregister when
        // discarding the view, or the default bus keeps a reference to it.
        EventBus.getDefault().register(this);
        colorArray = new int[]{ResourceUtils.getColor(R.color.up_color), ResourceUtils.getColor(R.color.equal_color),
                ResourceUtils.getColor(R.color.down_color)};
        initData();
    }

    private void initData() {
        mColorGrid = ResourceUtils.getColor(R.color.kline_grid);
        mColorText = ResourceUtils.getColor(R.color.kline_text);
    }

    /**
     * Must run before setDataToChart, which dereferences the axis fields assigned here. isLand is
     * stored in landscape and decides whether Y labels sit inside or outside the plotting area;
     * setDataToChart later matches its viewport offsets to that choice.
     */
    public void initChart(boolean isLand) {
        landscape = isLand;
        /*初始化分时折线图*/
        lineChart.setScaleEnabled(false);
        lineChart.setDrawBorders(true);
        lineChart.setBorderColor(mColorGrid);
        lineChart.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.color_white));
        lineChart.setBorderWidth(0.7f);
        lineChart.setNoDataText(ResourceUtils.getString(R.string.chart_no_data));
        Legend legend_line = lineChart.getLegend();
        legend_line.setEnabled(false);
        lineChart.setDescription(null);
        /*分时柱形图*/
        barChart.setScaleEnabled(false);
        barChart.setDrawBorders(true);
        barChart.setBorderColor(mColorGrid);
        barChart.setBorderWidth(0.7f);
        barChart.setNoDataText(ResourceUtils.getString(R.string.chart_no_data));
        barChart.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.color_white));
        Legend legend_bar = barChart.getLegend();
        legend_bar.setEnabled(false);
        barChart.setDescription(null);
        /*分时持仓量*/
        mChartOpenInt.setScaleEnabled(false);
        mChartOpenInt.setDrawBorders(true);
        mChartOpenInt.setBorderWidth(0.7f);
        mChartOpenInt.setBorderColor(mColorGrid);
        mChartOpenInt.setNoDataText(ResourceUtils.getString(R.string.chart_no_data));
        mChartOpenInt.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.color_white));
        // The open-interest legend is replaced by one custom square entry in the open-interest
        // color, so its text does not depend on the data set label.
        LegendEntry legendEntry = new LegendEntry("持仓量", Legend.LegendForm.SQUARE, Float.NaN, Float.NaN, null, getResources().getColor(R.color.kline_open_int));
        List<LegendEntry> legendEntryList = new ArrayList<>();
        legendEntryList.add(legendEntry);
        Legend legend_open = mChartOpenInt.getLegend();
        legend_open.setCustom(legendEntryList);
        legend_open.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend_open.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend_open.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
        mChartOpenInt.setDragEnabled(false);
        mChartOpenInt.setScaleYEnabled(false);
        mChartOpenInt.getDescription().setEnabled(false);
        mChartOpenInt.setHardwareAccelerationEnabled(false);
        mChartOpenInt.setMinOffset(0.0f);
        mChartOpenInt.setExtraOffsets(5f, 0, 5f, 3f);

        xAxisLine = (TimeXAxis) lineChart.getXAxis();
        xAxisLine.setDrawAxisLine(false);
        xAxisLine.setTextColor(mColorText);
        xAxisLine.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisLine.setAvoidFirstLastClipping(true);
        xAxisLine.setDrawGridLines(true);
        xAxisLine.setGridColor(mColorGrid);
        xAxisLine.setGridLineWidth(0.7f);

        axisLeftLine = lineChart.getAxisLeft();
        // Exactly three forced labels fall at the minimum, middle and maximum; because
        // setDataToChart makes the range symmetric, the middle label sits at the previous close.
        axisLeftLine.setLabelCount(3, true);
        axisLeftLine.setDrawGridLines(false);
        axisLeftLine.setValueLineInside(true);
        axisLeftLine.setDrawTopBottomGridLine(false);
        axisLeftLine.setDrawAxisLine(false);
        axisLeftLine.setPosition(isLand ? YAxis.YAxisLabelPosition.OUTSIDE_CHART : YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeftLine.setTextColor(mColorText);
        axisLeftLine.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Prices are formatted with the precision field held by the base chart.
                return NumberUtils.keepPrecisionR(value, precision);
            }
        });

        axisRightLine = lineChart.getAxisRight();
        axisRightLine.setLabelCount(3, true);
        axisRightLine.setDrawTopBottomGridLine(false);
        axisRightLine.setDrawGridLines(true);
        axisRightLine.setGridLineWidth(0.7f);
        // Only the right axis draws the price chart's horizontal grid, as dashes of 4 dp with 3 dp
        // gaps converted to pixels; the left axis draws none, so each level appears once.
        axisRightLine.enableGridDashedLine(CommonUtil.dip2px(mContext, 4), CommonUtil.dip2px(mContext, 3), 0);
        axisRightLine.setDrawAxisLine(false);
        axisRightLine.setValueLineInside(true);
        axisRightLine.setPosition(isLand ? YAxis.YAxisLabelPosition.OUTSIDE_CHART : YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisRightLine.setGridColor(mColorGrid);
        axisRightLine.setTextColor(mColorText);
        axisRightLine.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Right axis values are fractions of the previous close, so 0.0123 is drawn as
                // 1.23% and -0.03 as -3.00%.
                DecimalFormat df = new DecimalFormat("#0.00%");
                return df.format(value);
            }
        });

        xAxisBar = (TimeXAxis) barChart.getXAxis();
        xAxisBar.setDrawLabels(false);
        xAxisBar.setDrawAxisLine(false);
        xAxisBar.setTextColor(mColorText);
        xAxisBar.setDrawGridLines(false);
        xAxisBar.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisBar.setAvoidFirstLastClipping(true);
        xAxisBar.setGridColor(mColorGrid);
        xAxisBar.setGridLineWidth(0.7f);

        axisLeftBar = barChart.getAxisLeft();
        axisLeftBar.setDrawGridLines(false);
        axisLeftBar.setDrawAxisLine(false);
        axisLeftBar.setTextColor(mColorText);
        axisLeftBar.setPosition(isLand ? YAxis.YAxisLabelPosition.OUTSIDE_CHART : YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeftBar.setDrawLabels(false);
        axisLeftBar.setLabelCount(3, true);
        // The volume axis starts at zero so bar heights stay proportional to volume; its labels
        // are hidden, leaving only the right axis's dashed grid visible.
        axisLeftBar.setAxisMinimum(0);
        axisLeftBar.setSpaceTop(5);
        axisLeftBar.setSpaceBottom(2);
        axisLeftBar.setValueLineInside(true);

        axisRightBar = barChart.getAxisRight();
        axisRightBar.setDrawLabels(false);
        axisRightBar.setDrawGridLines(true);
        axisRightBar.setDrawAxisLine(false);
        axisRightBar.setLabelCount(3, true);
        axisRightBar.setDrawTopBottomGridLine(false);
        axisRightBar.setGridColor(mColorGrid);
        axisRightBar.setGridLineWidth(0.7f);
        axisRightBar.enableGridDashedLine(CommonUtil.dip2px(mContext, 4), CommonUtil.dip2px(mContext, 3), 0);

        xAxisOpen = (TimeXAxis) mChartOpenInt.getXAxis();
        xAxisOpen.setEnabled(false);

        axisLeftOpen = mChartOpenInt.getAxisLeft();
        axisLeftOpen.setLabelCount(3, true);
        axisLeftOpen.setValueLineInside(true);
        axisLeftOpen.setDrawTopBottomGridLine(false);
        axisLeftOpen.setDrawAxisLine(false);
        axisLeftOpen.setDrawGridLines(true);
        axisLeftOpen.setGridLineWidth(0.7f);
        axisLeftOpen.setPosition(isLand ? YAxis.YAxisLabelPosition.OUTSIDE_CHART : YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeftOpen.setTextColor(mColorText);
        axisLeftOpen.setGridColor(mColorGrid);
        axisLeftOpen.enableGridDashedLine(CommonUtil.dip2px(mContext, 4), CommonUtil.dip2px(mContext, 3), 0);

        axisRightOpen = mChartOpenInt.getAxisRight();
        axisRightOpen.setEnabled(false);

        // Each listener receives the chart it is attached to first and the other chart second,
        // pairing price and volume in both directions; the open-interest chart gets no listener
        // and has dragging disabled.
        gestureListenerLine = new CoupleChartGestureListener(lineChart, barChart);
        gestureListenerBar = new CoupleChartGestureListener(barChart, lineChart);
        lineChart.setOnChartGestureListener(gestureListenerLine);
        barChart.setOnChartGestureListener(gestureListenerBar);
    }

    /**
     * Toggles labels on the price chart's three axes and the volume chart's left axis; both data
     * paths pass true.
     */
    private void setShowLabels(boolean isShow) {
        lineChart.getAxisLeft().setDrawLabels(isShow);
        lineChart.getAxisRight().setDrawLabels(isShow);
        lineChart.getXAxis().setDrawLabels(isShow);
        barChart.getAxisLeft().setDrawLabels(isShow);
    }
    /*
    渲染空数据
    * */
    private void setNoDataToChart() {

        // Builds one all-zero minute so that each chart receives a one-point data set at x 0
        // instead of none. This method is reached only from setDataToChart after mData is
        // assigned, and the renderer setup below needs mData for the previous close.
        MinuteLineListBean minuteLineListBean = new MinuteLineListBean();
        MinuteLineDataBean minuteLineDataBean = new MinuteLineDataBean();
        minuteLineDataBean.setAvg_price(0f);
        minuteLineDataBean.setHigh(0f);
        minuteLineDataBean.setClose(0f);
        minuteLineDataBean.setLow(0f);
        minuteLineDataBean.setHigh(0f);
        minuteLineDataBean.setVolume(0);
        minuteLineDataBean.setOpen_int(0);
        minuteLineDataBean.setOpen(0f);
        minuteLineListBean.setData(minuteLineDataBean);

        // Replaces the no-data text set in initChart, then clears and redraws both charts before
        // the placeholder sets are attached.
        lineChart.setNoDataText(getResources().getString(R.string.no_data));
        barChart.setNoDataText(getResources().getString(R.string.no_data));

        lineChart.clear();
        lineChart.invalidate();

        barChart.clear();
        barChart.invalidate();

        ArrayList<Entry> values = new ArrayList<>();
        ArrayList<Entry> lineValues = new ArrayList<>();
        ArrayList<Entry> valOpenInt = new ArrayList<>();
        ArrayList<BarEntry> barValues = new ArrayList<>();
        values.add(new Entry(0, minuteLineListBean.getData().getClose()));
        lineValues.add(new Entry(0, minuteLineListBean.getData().getAvg_price()));
        valOpenInt.add(new Entry(0, minuteLineListBean.getData().getOpen_int()));
        barValues.add(new BarEntry(0, minuteLineListBean.getData().getVolume()));

        setShowLabels(true);

        // As in setDataToChart, both price-axis renderers are replaced with color-aware ones that
        // reuse the current transformers, so the value-to-pixel mapping is unchanged.
        Transformer transformer = lineChart.getRendererLeftYAxis().getTransformer();
        ColorContentYAxisRenderer leftRenderer = new ColorContentYAxisRenderer(lineChart.getViewPortHandler(), axisLeftLine, transformer);
        leftRenderer.setLabelColor(colorArray);
        leftRenderer.setClosePrice(mData.getPreClose());
        leftRenderer.setLandscape(true);
        lineChart.setRendererLeftYAxis(leftRenderer);

        Transformer rightTransformer = lineChart.getRendererRightYAxis().getTransformer();
        ColorContentYAxisRenderer rightRenderer = new ColorContentYAxisRenderer(lineChart.getViewPortHandler(), axisRightLine, rightTransformer);
        rightRenderer.setLabelColor(colorArray);
        rightRenderer.setClosePrice(mData.getPreClose());
        rightRenderer.setLandscape(true);
        lineChart.setRendererRightYAxis(rightRenderer);

        priceLineDataSet = new LineDataSet(values, "分时线");
        avgLineDataSet = new LineDataSet(lineValues, "均价");
        priceLineDataSet.setDrawCircleDashMarker(true);
        avgLineDataSet.setDrawCircleDashMarker(false);
        priceLineDataSet.setDrawValues(false);
        avgLineDataSet.setDrawValues(false);
        priceLineDataSet.setLineWidth(0.7f);
        avgLineDataSet.setLineWidth(0.7f);
        priceLineDataSet.setColor(ResourceUtils.getColor(R.color.minute_blue));
        avgLineDataSet.setColor(ResourceUtils.getColor(R.color.kline_average));
        priceLineDataSet.setDrawFilled(false);
        priceLineDataSet.setHighLightColor(ResourceUtils.getColor(R.color.highLight_Color));
        priceLineDataSet.setHighlightEnabled(true);
        avgLineDataSet.setHighlightEnabled(false);
        priceLineDataSet.setDrawCircles(false);
        avgLineDataSet.setDrawCircles(false);
        priceLineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        priceLineDataSet.setPrecision(precision);
        priceLineDataSet.setTimeDayType(1);
        avgLineDataSet.setTimeDayType(1);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(priceLineDataSet);
        dataSets.add(avgLineDataSet);
        LineData lineData = new LineData(dataSets);
        lineChart.setData(lineData);

        //分时成交量
        barDataSet = new BarDataSet(barValues, "成交量");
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

        //分时持仓量
        ArrayList<ILineDataSet> openIntDataSets = new ArrayList<>();
        // Unlike on the loaded path, this open-interest set has an empty label, a different color
        // and highlighting turned off.
        openInt = new LineDataSet(valOpenInt, "");
        openInt.setDrawCircleDashMarker(false);
        openInt.setDrawValues(false);
        openInt.setLineWidth(0.7f);
        openInt.setColor(ResourceUtils.getColor(R.color.minute_yellow));
        openInt.setHighlightEnabled(false);
        openInt.setDrawCircles(false);
        openIntDataSets.add(openInt);
        LineData openIntData = new LineData(openIntDataSets);
        mChartOpenInt.setData(openIntData);
        mChartOpenInt.notifyDataSetChanged();
        mChartOpenInt.invalidate();

        // The placeholder uses fixed 1 dp side offsets; setDataToChart computes its own offsets.
        lineChart.setViewPortOffsets(CommonUtil.dip2px(mContext, 1), CommonUtil.dip2px(mContext, 2.5f),
                CommonUtil.dip2px(mContext, 1), CommonUtil.dip2px(mContext, 15));

        barChart.setViewPortOffsets(CommonUtil.dip2px(mContext, 1), 0,
                CommonUtil.dip2px(mContext, 1), CommonUtil.dip2px(mContext, 1));

        xAxisLine.setXLabels(getXLabels());
        xAxisLine.setLabelCount(getXLabels().size(), false);

        xAxisBar.setXLabels(getXLabels());
        xAxisBar.setLabelCount(getXLabels().size(), false);

        xAxisOpen.setXLabels(getXLabels());
        xAxisOpen.setLabelCount(getXLabels().size(), false);

        // With maxCount taken from the label count, all three charts show the same fixed window,
        // scrolled to its start because only x 0 holds a point.
        lineChart.setVisibleXRange(maxCount, maxCount);
        barChart.setVisibleXRange(maxCount, maxCount);
        mChartOpenInt.setVisibleXRange(maxCount, maxCount);

        lineChart.moveViewToX(0);
        barChart.moveViewToX(0);
        mChartOpenInt.moveViewToX(0);
    }

    /**
     * Entry point for every data update; it expects initChart to have run. data itself is
     * dereferenced before the check below, so callers pass a non-null value, while a null or empty
     * minute list takes the placeholder path.
     */
    public void setDataToChart(TimeHistoryDataManage data) {
        mData = data;
        maxCount = data.getXLabelsCount();
        if (data != null && data.getDatas() != null && data.getDatas().size() != 0) {
            ArrayList<Entry> values = new ArrayList<>();
            ArrayList<Entry> lineValues = new ArrayList<>();
            ArrayList<Entry> valOpenInt = new ArrayList<>();
            ArrayList<BarEntry> barValues = new ArrayList<>();
            //获取数据
            for (int i = 0; i < data.getDatas().size(); i++) {
                MinuteLineListBean lineDataBean = (MinuteLineListBean) data.getDatas().get(i);
                // A null slot becomes NaN in all four series rather than being skipped, which
                // keeps later minutes at their own x positions.
                if (lineDataBean == null) {
                    values.add(new Entry(i, Float.NaN));
                    lineValues.add(new Entry(i, Float.NaN));
                    valOpenInt.add(new Entry(i, Float.NaN));
                    barValues.add(new BarEntry(i, Float.NaN));
                } else {
                    values.add(new Entry(i, lineDataBean.getData().getClose()));
                    lineValues.add(new Entry(i, lineDataBean.getData().getAvg_price()));
                    valOpenInt.add(new Entry(i, lineDataBean.getData().getOpen_int()));
                    barValues.add(new BarEntry(i, lineDataBean.getData().getVolume()));
                }
            }
            //刷新数据
            if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0
                    && barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
                Logger.i(">>>-=", "lineChart.getData() not null");
                priceLineDataSet = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
                priceLineDataSet.setValues(values);
                priceLineDataSet.notifyDataSetChanged();

                avgLineDataSet = (LineDataSet) lineChart.getData().getDataSetByIndex(1);
                avgLineDataSet.setValues(lineValues);
                avgLineDataSet.notifyDataSetChanged();

                lineChart.getData().notifyDataChanged();
                lineChart.notifyDataSetChanged();

                barDataSet = (BarDataSet) barChart.getData().getDataSetByIndex(0);
                barDataSet.setValues(barValues);
                barDataSet.notifyDataSetChanged();

                barChart.getData().notifyDataChanged();
                barChart.notifyDataSetChanged();

                openInt = (LineDataSet) mChartOpenInt.getData().getDataSetByIndex(0);
                openInt.setValues(valOpenInt);
                openInt.notifyDataSetChanged();

                mChartOpenInt.getData().notifyDataChanged();
                mChartOpenInt.notifyDataSetChanged();

            } else {
                // First load: precision is set to 2 and maxCount is taken again from the label
                // count.
                setPrecision(2);
                setMaxCount(data.getXLabelsCount());
            }
            // Stores the current day's labels; both branches continue into the same renderer and
            // data-set rebuild below.
            setXLabels(getXLabels());
            setShowLabels(true);

            // New renderers are created on each call so the previous close passed to them follows
            // the latest data; they receive the up, equal and down label colors.
            Transformer transformer = lineChart.getRendererLeftYAxis().getTransformer();
            ColorContentYAxisRenderer leftRenderer = new ColorContentYAxisRenderer(lineChart.getViewPortHandler(), axisLeftLine, transformer);
            leftRenderer.setLabelColor(colorArray);
            leftRenderer.setClosePrice(data.getPreClose());
            leftRenderer.setLandscape(true);
            lineChart.setRendererLeftYAxis(leftRenderer);

            Transformer rightTransformer = lineChart.getRendererRightYAxis().getTransformer();
            ColorContentYAxisRenderer rightRenderer = new ColorContentYAxisRenderer(lineChart.getViewPortHandler(), axisRightLine, rightTransformer);
            rightRenderer.setLabelColor(colorArray);
            rightRenderer.setClosePrice(data.getPreClose());
            rightRenderer.setLandscape(true);
            lineChart.setRendererRightYAxis(rightRenderer);

            // The price set is drawn against the left axis, and the average set has highlighting
            // off, so a touch highlights only the price line.
            priceLineDataSet = new LineDataSet(values, "分时线");
            avgLineDataSet = new LineDataSet(lineValues, "均价");
            priceLineDataSet.setDrawCircleDashMarker(true);
            avgLineDataSet.setDrawCircleDashMarker(false);
            priceLineDataSet.setDrawValues(false);
            avgLineDataSet.setDrawValues(false);
            priceLineDataSet.setLineWidth(0.7f);
            avgLineDataSet.setLineWidth(0.7f);
            priceLineDataSet.setColor(ResourceUtils.getColor(R.color.minute_blue));
            avgLineDataSet.setColor(ResourceUtils.getColor(R.color.kline_average));
            priceLineDataSet.setDrawFilled(false);
            priceLineDataSet.setHighLightColor(ResourceUtils.getColor(R.color.highLight_Color));
            priceLineDataSet.setHighlightEnabled(true);
            avgLineDataSet.setHighlightEnabled(false);
            priceLineDataSet.setDrawCircles(false);
            avgLineDataSet.setDrawCircles(false);
            priceLineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            priceLineDataSet.setPrecision(precision);
            priceLineDataSet.setTimeDayType(1);
            avgLineDataSet.setTimeDayType(1);
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(priceLineDataSet);
            dataSets.add(avgLineDataSet);
            LineData lineData = new LineData(dataSets);
            lineChart.setData(lineData);

            //分时成交量
            barDataSet = new BarDataSet(barValues, "成交量");
            barDataSet.setHighLightColor(ResourceUtils.getColor(R.color.highLight_Color));
            barDataSet.setHighlightEnabled(true);
            barDataSet.setDrawValues(false);
            barDataSet.setNeutralColor(ResourceUtils.getColor(R.color.equal_color));
            barDataSet.setIncreasingColor(ResourceUtils.getColor(R.color.up_color));
            barDataSet.setDecreasingColor(ResourceUtils.getColor(R.color.down_color));
            barDataSet.setIncreasingPaintStyle(Paint.Style.FILL);
            barDataSet.setDecreasingPaintStyle(Paint.Style.FILL);

            BarData barData = new BarData(barDataSet);
            barChart.setData(barData);

            //分时持仓量
            ArrayList<ILineDataSet> openIntDataSets = new ArrayList<>();
            // Highlighting is on here, unlike in the placeholder set.
            openInt = new LineDataSet(valOpenInt, ResourceUtils.getString(R.string.inventory));
            openInt.setDrawCircleDashMarker(false);
            openInt.setDrawValues(false);
            openInt.setLineWidth(0.7f);
            openInt.setColor(ResourceUtils.getColor(R.color.kline_open_int));
            openInt.setHighlightEnabled(true);
            openInt.setDrawCircles(false);
            openIntDataSets.add(openInt);
            LineData openIntData = new LineData(openIntDataSets);
            mChartOpenInt.setData(openIntData);
            mChartOpenInt.notifyDataSetChanged();
            mChartOpenInt.invalidate();

            float textWidth;
            // In landscape the Y labels sit outside the plot (see initChart), so side offsets are
            // sized from label text. The left offset uses the wider of the volume label and the
            // max price text plus one "#", and the right offset uses the sample "-10.00%"; a NaN
            // max is measured as "0".
            if (landscape) {
                float volWidth = Utils.calcTextWidthForVol(mPaint, mData.getVolMaxTime());
                float maxWidth = Utils.calcTextWidth(mPaint, NumberUtils.keepPrecision(Float.isNaN(mData.getMax()) ? "0" : mData.getMax() + "", precision) + "#");
                float minWidth = Utils.calcTextWidth(mPaint, "-10.00%");
                float leftWidth = CommonUtil.dip2px(mContext, (maxWidth > volWidth) ? maxWidth : volWidth);
                float rightWidth = CommonUtil.dip2px(mContext, minWidth);
                lineChart.setViewPortOffsets(leftWidth, CommonUtil.dip2px(mContext, 5), rightWidth,
                        CommonUtil.dip2px(mContext, 15));
                barChart.setViewPortOffsets(leftWidth, 0, rightWidth,
                        CommonUtil.dip2px(mContext, 15));
            } else {
                // In portrait the labels sit inside the plot, so fixed 5 dp side offsets are used
                // on both charts.
                textWidth = 5;
                lineChart.setViewPortOffsets(CommonUtil.dip2px(mContext, textWidth), CommonUtil.dip2px(mContext, 5),
                        CommonUtil.dip2px(mContext, textWidth), CommonUtil.dip2px(mContext, 15));

                barChart.setViewPortOffsets(CommonUtil.dip2px(mContext, textWidth), 0,
                        CommonUtil.dip2px(mContext, textWidth), CommonUtil.dip2px(mContext, 5));
            }

            // Going by the code, maxDiff is the distance from the low to the previous close and
            // minDiff the distance from the high.
            double maxDiff = Math.abs(data.getMin() - data.getPreClose());
            double minDiff = Math.abs(data.getMax() - data.getPreClose());
            double diff;
            double diff2 = data.getPreClose() * (double) 0.0015f;
            // The larger distance sets a range symmetric around the previous close, padded by
            // 0.15% of it on the price axis only. Example: preClose 100, high 103 and low 98 give
            // maxDiff 2 and minDiff 3, so the else branch sets the price axis to 96.85–103.15 and
            // the percent axis to -0.03–0.03, shown as ±3.00%. With a previous close of 0, diff
            // divides by zero and becomes infinite or NaN.
            if (maxDiff > minDiff) {
                axisLeftLine.setAxisMinimum((float) (data.getPreClose() - maxDiff - diff2));
                axisLeftLine.setAxisMaximum((float) (data.getPreClose() + maxDiff + diff2));
                diff = (1f * maxDiff / data.getPreClose());
                axisRightLine.setAxisMaximum((float) diff);
                axisRightLine.setAxisMinimum((float) -diff);
            } else {
                diff = (1f * minDiff / data.getPreClose());
                axisLeftLine.setAxisMinimum((float) (data.getPreClose() - minDiff - diff2));
                axisLeftLine.setAxisMaximum((float) (data.getPreClose() + minDiff + diff2));
                axisRightLine.setAxisMaximum((float) diff);
                axisRightLine.setAxisMinimum((float) -diff);
            }

            // All three X axes get the same labels and label count, so the stacked charts mark the
            // same positions.
            xAxisLine.setXLabels(getXLabels());
            xAxisLine.setLabelCount(getXLabels().size(), false);

            xAxisBar.setXLabels(getXLabels());
            xAxisBar.setLabelCount(getXLabels().size(), false);

            xAxisOpen.setXLabels(getXLabels());
            xAxisOpen.setLabelCount(getXLabels().size(), false);

            // Minimum and maximum visible range are both maxCount, fixing each chart at exactly
            // maxCount x-units wide.
            lineChart.setVisibleXRange(maxCount, maxCount);
            barChart.setVisibleXRange(maxCount, maxCount);
            mChartOpenInt.setVisibleXRange(maxCount, maxCount);

            // Scrolls each chart so the last minute index is in view; for example, 240 minutes
            // moves the view to x 239.
            lineChart.moveViewToX(mData.getDatas().size() - 1);
            barChart.moveViewToX(mData.getDatas().size() - 1);
            mChartOpenInt.moveViewToX(mData.getDatas().size() - 1);

            // Only price and volume are invalidated here, because open interest was already
            // invalidated after its data was set above.
            lineChart.invalidate();
            barChart.invalidate();
        } else {
            setNoDataToChart();
        }
    }

    public void setXLabels(SparseArray<String> labels) {
        this.xLabels = labels;
    }

    /**
     * Labels are read from mData, so this is valid only after setDataToChart has assigned it.
     */
    public SparseArray<String> getXLabels() {
        return mData.getOneDayXLabels();
    }


    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }


    /**
     * Balances the registration made in the constructor; call it when the view is no longer used.
     */
    public void eventBusUnregister() {
        EventBus.getDefault().unregister(this);
    }
}
