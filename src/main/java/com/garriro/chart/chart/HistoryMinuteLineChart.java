/*
 * Shows one trading day's minute-by-minute history as three charts stacked on a shared x index:
 * price with its average price, per-minute volume bars, and open interest. Callers run initChart
 * once to style the charts and fill the axis fields, then call setDataToChart with a
 * TimeHistoryDataManage for each load. setDataToChart turns each minute into chart entries, swaps
 * in fresh data sets and y-axis renderers, and fits the price axis symmetrically around the
 * previous close. An empty or missing minute list goes to setNoDataToChart, which draws a single
 * zero placeholder point. The view registers itself with EventBus on creation, and only
 * eventBusUnregister removes that registration.
 */
package com.garriro.chart.chart;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;

import com.braretro.charting.components.AxisBase;
import com.braretro.charting.components.Legend;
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
import com.garriro.chart.R;
import com.garriro.chart.bean.MinuteLineDataBean;
import com.garriro.chart.bean.MinuteLineListBean;
import com.garriro.chart.manager.TimeHistoryDataManage;
import com.garriro.common.util.DensityUtils;
import com.garriro.common.util.ResourceUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 历史走势分时线图
 */

public class HistoryMinuteLineChart extends TbBaseChart {
    /**
     * The three charts come from the inflated layout in the constructor, so they are non-null once
     * construction returns.
     */
    TbTimeLineChart lineChart;
    TimeBarChart barChart;
    TbTimeLineChart mChartOpenInt;
    /**
     * The axis fields stay null until initChart runs, and setDataToChart and setNoDataToChart
     * dereference them, so initChart must come first.
     */
    TimeXAxis xAxisLine;
    TimeXAxis xAxisBar;
    TimeXAxis xAxisOpen;
    YAxis axisLeftBar;
    YAxis axisRightBar;
    YAxis axisLeftLine;
    YAxis axisRightLine;
    YAxis axisLeftOpen;
    YAxis axisRightOpen;

    /**
     * Width of the visible x window in entries; each load sets it from the data's x-label count
     * and passes it to setVisibleXRange on all three charts.
     */
    private int maxCount = 0;
    /**
     * Only setXLabels writes this field; getXLabels reads the labels from mData instead.
     */
    private SparseArray<String> xLabels= new SparseArray<>();

    private Context mContext;

    /**
     * Set at the start of each setDataToChart call; getXLabels and setNoDataToChart both read from
     * it.
     */
    private TimeHistoryDataManage mData;

    /**
     * These data set fields are replaced with new objects on every load, so references held from
     * an earlier load go stale.
     */
    private LineDataSet minuteLineDataSet;//分时线
    private LineDataSet averageLineDataSet;//均线
    private BarDataSet barDataSet;//成交量
    private LineDataSet openInt;//持仓量

    protected int mColorText;
    protected int mColorGrid;
    protected int mColorBorder;

    /**
     * The order is up, equal, down, and it is handed as-is to the colour-aware y-axis renderers on
     * each load.
     */
    private int[] colorArray;

    public HistoryMinuteLineChart(Context context){
        this(context, null);
    }

    public HistoryMinuteLineChart(Context context, AttributeSet attrs){
        // Inflating with this view as the root attaches the layout's children here, which lets the
        // findViewById calls below find the three charts.
        super(context, attrs);

        this.mContext = context;

        LayoutInflater.from(context).inflate(R.layout.view_history_minute_line_chart,this);

        lineChart = findViewById(R.id.line_chart);
        barChart = findViewById(R.id.bar_chart);
        mChartOpenInt = findViewById(R.id.time_vol_char);

        // Registration here is balanced only by eventBusUnregister, which the owner has to call
        // when it is finished with the view.
        EventBus.getDefault().register(this);

        colorArray = new int[]{ResourceUtils.getColor(R.color.up_color),
                ResourceUtils.getColor(R.color.equal_color),
                ResourceUtils.getColor(R.color.down_color)};

        // Colours are read before initChart runs, because initChart applies them to the borders,
        // grids and axis text.
        initData();

    }

    private void initData() {
        mColorGrid = ResourceUtils.getColor(R.color.char_line_grid);
        mColorText = ResourceUtils.getColor(R.color.char_line_text);
        mColorBorder = ResourceUtils.getColor(R.color.char_line_border);
    }

    /**
     * The isLandScape flag is stored for setDataToChart and places y labels outside the plot in
     * landscape and inside it in portrait.
     */
    public void initChart(boolean isLandScape) {
        this.landscape = isLandScape;
        //折线
        lineChart.setScaleEnabled(false);
        lineChart.setDrawBorders(true);
        lineChart.setBorderColor(mColorGrid);
        lineChart.setBackgroundDrawable(ResourceUtils.getDrawable(R.color.base_dialog_bg));
        lineChart.setBorderWidth(0.7f);

        lineChart.setNoDataText(ResourceUtils.getString(R.string.chart_no_data));
        Legend legend = lineChart.getLegend();
        legend.setEnabled(false);
        lineChart.setDescription(null);

        //柱状
        barChart.setScaleEnabled(false);
        barChart.setDrawBorders(true);
        barChart.setBorderColor(mColorBorder);
        barChart.setBorderWidth(1f);
        barChart.setNoDataText(ResourceUtils.getString(R.string.chart_no_data));
        barChart.setDrawGridBackground(true);
        barChart.setGridBackgroundColor(ResourceUtils.getColor(R.color.base_dialog_bg));

        Legend barLegend = barChart.getLegend();
        barLegend.setEnabled(false);
        barChart.setDescription(null);

        //持仓量
        mChartOpenInt.setScaleEnabled(false);
        mChartOpenInt.setDrawBorders(false);
        // An empty no-data text keeps the open-interest chart blank while the other two charts
        // show their own message.
        mChartOpenInt.setNoDataText("");
        mChartOpenInt.setHardwareAccelerationEnabled(false);
        mChartOpenInt.setMinOffset(0f);
        mChartOpenInt.setExtraOffsets(5f, 0f, 5f, 3f);

        Legend openIntLegend = mChartOpenInt.getLegend();
        openIntLegend.setEnabled(false);
        mChartOpenInt.setDescription(null);

        //折线X轴
        xAxisLine = lineChart.getXAxis();
        xAxisLine.setDrawAxisLine(false);
        xAxisLine.setTextColor(mColorText);
        xAxisLine.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisLine.setAvoidFirstLastClipping(true);
        xAxisLine.setDrawGridLines(true);
        xAxisLine.setGridColor(mColorGrid);
        xAxisLine.setGridLineWidth(0.7f);
        // The grid lines are dashed, with 4 dp dashes and 3 dp gaps; the dp values are turned into
        // pixels first.
        xAxisLine.enableGridDashedLine(DensityUtils.dp2px(mContext,4f), DensityUtils.dp2px(mContext,3f), 0f);
        xAxisLine.setGridColor(mColorGrid);

        //折线左Y轴
        axisLeftLine = lineChart.getAxisLeft();
        axisLeftLine.setLabelCount(3, true);
        axisLeftLine.setDrawGridLines(false);
        axisLeftLine.setValueLineInside(true);
        axisLeftLine.setDrawTopBottomGridLine(false);
        axisLeftLine.setDrawAxisLine(false);
        axisLeftLine.setPosition(isLandScape ? YAxis.YAxisLabelPosition.OUTSIDE_CHART : YAxis.YAxisLabelPosition.INSIDE_CHART);

        axisLeftLine.setTextColor(mColorText);

        // The inherited precision field is read each time a label is drawn, so a later
        // setPrecision call changes these labels without a new formatter.
        axisLeftLine.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                return NumberUtils.keepPrecisionR(value, precision);
            }
        });
        //折线右Y轴
        axisRightLine = lineChart.getAxisRight();
        axisRightLine.setLabelCount(3, true);
        axisRightLine.setDrawTopBottomGridLine(false);
        axisRightLine.setDrawGridLines(true);
        axisRightLine.setGridLineWidth(0.7f);
        axisRightLine.enableGridDashedLine(CommonUtil.dip2px(mContext, 4f), CommonUtil.dip2px(mContext, 3f),0f);
        axisRightLine.setDrawAxisLine(false);
        axisRightLine.setValueLineInside(true);
        axisRightLine.setPosition(isLandScape ? YAxis.YAxisLabelPosition.OUTSIDE_CHART : YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisRightLine.setGridColor(mColorGrid);
        axisRightLine.setTextColor(mColorText);

        // The percent pattern multiplies by 100, so an axis value of 0.0125 shows as "1.25%"; the
        // right axis bounds are set as fractions of the previous close for this reason.
        axisRightLine.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                DecimalFormat mformat = new DecimalFormat("#0.00%");
                return mformat.format(value);
            }
        });

        //柱状X轴
        xAxisBar = barChart.getXAxis();
        xAxisBar.setDrawLabels(false);
        xAxisBar.setDrawAxisLine(false);
        xAxisBar.setTextColor(mColorText);
        xAxisBar.setDrawGridLines(true);
        xAxisBar.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisBar.setAvoidFirstLastClipping(true);
        xAxisBar.setGridColor(mColorGrid);
        xAxisBar.setGridLineWidth(0.7f);
        xAxisBar.enableGridDashedLine(DensityUtils.dp2px(mContext,4f), DensityUtils.dp2px(mContext,3f), 0f);
        //柱状左Y轴
        axisLeftBar = barChart.getAxisLeft();
        axisLeftBar.setDrawGridLines(false);
        axisLeftBar.setDrawAxisLine(false);
        axisLeftBar.setTextColor(mColorText);
        axisLeftBar.setPosition(isLandScape ? YAxis.YAxisLabelPosition.OUTSIDE_CHART : YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeftBar.setDrawLabels(false);
        axisLeftBar.setLabelCount(3, true);
        // Volume bars start from zero, so bar heights stay proportional to volume.
        axisLeftBar.setAxisMinimum(0);
        axisLeftBar.setSpaceTop(5);
        axisLeftBar.setSpaceBottom(2);
        axisLeftBar.setValueLineInside(true);
        //柱状右Y轴
        axisRightBar = barChart.getAxisRight();
        axisRightBar.setDrawLabels(false);
        axisRightBar.setDrawGridLines(true);
        axisRightBar.setDrawAxisLine(false);
        axisRightBar.setLabelCount(3, true);
        axisRightBar.setDrawTopBottomGridLine(false);
        axisRightBar.setGridColor(mColorGrid);
        axisRightBar.setGridLineWidth(0.7f);
        axisRightBar.enableGridDashedLine(CommonUtil.dip2px(mContext, 4f), CommonUtil.dip2px(mContext, 3f),0f);
        //持仓量X轴
        xAxisOpen = mChartOpenInt.getXAxis();
        // The open-interest chart draws no x axis; the price chart carries the time labels for the
        // whole stack.
        xAxisOpen.setEnabled(false);
        //持仓量右Y轴
        axisLeftOpen = mChartOpenInt.getAxisRight();
        axisLeftOpen.setEnabled(true);
        axisLeftOpen.setLabelCount(3,true);
        axisLeftOpen.setValueLineInside(true);
        axisLeftOpen.setDrawTopBottomGridLine(false);
        axisLeftOpen.setDrawAxisLine(false);
        axisLeftOpen.setDrawGridLines(false);
        axisLeftOpen.setGridLineWidth(0);
        axisLeftOpen.setPosition(isLandScape ? YAxis.YAxisLabelPosition.OUTSIDE_CHART : YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeftOpen.setTextColor(mColorText);
        axisLeftOpen.setGridColor(mColorGrid);
        //持仓量左Y轴
        axisRightOpen = mChartOpenInt.getAxisLeft();
        axisRightOpen.setEnabled(false);

        // Each listener is built with the chart it listens on first and the partner chart second,
        // and there is one listener for each direction between the price and volume charts.
        gestureListenerLine = new CoupleChartGestureListener(lineChart, barChart);
        gestureListenerBar = new CoupleChartGestureListener(barChart, lineChart);
        lineChart.setOnChartGestureListener(gestureListenerLine);
        barChart.setOnChartGestureListener(gestureListenerBar);
    }

    /**
     * Switches y and x labels on the price chart and left labels on the volume chart together;
     * every call in this class passes true.
     */
    private void setShowLabels(boolean isLandScape) {
        lineChart.getAxisLeft().setDrawLabels(isLandScape);
        lineChart.getAxisRight().setDrawLabels(isLandScape);
        lineChart.getXAxis().setDrawLabels(isLandScape);
        barChart.getAxisLeft().setDrawLabels(isLandScape);
    }

    /**
     * 分时线对应：  分时 + 均价 + 持仓 ;Y轴+X轴
     * 柱状对应：     成交量;Y轴
     * 展示无数据的分时线图  暂无数据
     */
    private void setNoDataToChart() {
        // The placeholder bean has all fields zeroed, so each chart gets one point with value 0.
        MinuteLineListBean emptyBean = new MinuteLineListBean();
        MinuteLineDataBean data = new MinuteLineDataBean();
        data.setAvg_price(0);
        data.setHigh(0);
        data.setClose(0);
        data.setLow(0);
        data.setHigh(0);
        data.setVolume(0);
        data.setOpen_int(0);
        data.setOpen(0);
        emptyBean.setData(data);
        lineChart.setNoDataText(getResources().getString(R.string.no_data));
        barChart.setNoDataText(getResources().getString(R.string.no_data));

        // Clearing and redrawing first shows the no-data text before the placeholder data is
        // attached.
        lineChart.clear();
        lineChart.invalidate();

        barChart.clear();
        barChart.invalidate();

        ArrayList<Entry> yVals = new ArrayList<>();
        ArrayList<Entry> avergeYVals = new ArrayList<>();
        ArrayList<Entry> openIntYVals = new ArrayList<>();
        ArrayList<BarEntry> barYvals = new ArrayList<BarEntry>();

        // Each of the four series holds exactly one entry at x 0.
        yVals.add(new Entry(0, emptyBean.getData().getClose()));
        avergeYVals.add(new Entry(0, emptyBean.getData().getAvg_price()));
        openIntYVals.add(new Entry(0, emptyBean.getData().getOpen_int()));
        barYvals.add(new BarEntry(0, emptyBean.getData().getVolume()));

        ArrayList<ILineDataSet> dataLineSets = new ArrayList<ILineDataSet>();
        ArrayList<ILineDataSet> dataOpenIntSets = new ArrayList<ILineDataSet>();

        setShowLabels(true);
        // New renderers reuse the current transformers, so value-to-pixel mapping stays as it was
        // while the labels get colours from colorArray relative to the previous close.
        Transformer trans = lineChart.getRendererLeftYAxis().getTransformer();
        ColorContentYAxisRenderer rendererLeftYAxis = new ColorContentYAxisRenderer(lineChart.getViewPortHandler(), axisLeftLine, trans);
        rendererLeftYAxis.setLabelColor(colorArray);
        // This reads mData, which setDataToChart assigns before it calls this method.
        rendererLeftYAxis.setClosePrice(mData.getPreClose());
        rendererLeftYAxis.setLandscape(true);
        lineChart.setRendererLeftYAxis(rendererLeftYAxis);

        Transformer trans2 = lineChart.getRendererRightYAxis().getTransformer();
        ColorContentYAxisRenderer rendererRightYAxis = new ColorContentYAxisRenderer(lineChart.getViewPortHandler(), axisRightLine, trans2);
        rendererRightYAxis.setLabelColor(colorArray);
        rendererRightYAxis.setClosePrice(mData.getPreClose());
        rendererRightYAxis.setLandscape(true);
        lineChart.setRendererRightYAxis(rendererRightYAxis);

        // create a dataset and give it a type
        minuteLineDataSet = new LineDataSet(yVals, "分时线");
        averageLineDataSet = new LineDataSet(avergeYVals,"均价");

        minuteLineDataSet.setDrawCircleDashMarker(true);
        averageLineDataSet.setDrawCircleDashMarker(false);

        minuteLineDataSet.setDrawValues(false);
        averageLineDataSet.setDrawValues(false);

        minuteLineDataSet.setLineWidth(0.7F);
        averageLineDataSet.setLineWidth(0.7F);

        minuteLineDataSet.setColor(ResourceUtils.getColor(R.color.minute_line_blue));
        averageLineDataSet.setColor(ResourceUtils.getColor(R.color.char_line_average));
        minuteLineDataSet.setDrawFilled(false);

        minuteLineDataSet.setHighLightColor(ResourceUtils.getColor(R.color.highLight_Color));
        minuteLineDataSet.setHighlightEnabled(false);
        averageLineDataSet.setHighlightEnabled(false);
        minuteLineDataSet.setDrawCircles(false);

        averageLineDataSet.setDrawCircles(false);
        minuteLineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        minuteLineDataSet.setPrecision(precision);

        minuteLineDataSet.setTimeDayType(1);
        averageLineDataSet.setTimeDayType(1);

        dataLineSets.add(minuteLineDataSet);
        dataLineSets.add(averageLineDataSet);
        // create a data object with the datasets
        LineData lineData = new LineData(dataLineSets);

        lineChart.setData(lineData);

        barDataSet = new BarDataSet(barYvals,"成交量");
        barDataSet.setHighLightColor(ResourceUtils.getColor(R.color.highLight_Color));
        barDataSet.setHighlightEnabled(false);
        barDataSet.setDrawValues(false);
        barDataSet.setNeutralColor(ResourceUtils.getColor(R.color.equal_color));
        barDataSet.setIncreasingColor(ResourceUtils.getColor(R.color.up_color));
        barDataSet.setDecreasingColor(ResourceUtils.getColor(R.color.down_color));
        barDataSet.setNeutralColor(ResourceUtils.getColor(R.color.equal_color));
        barDataSet.setIncreasingPaintStyle(Paint.Style.FILL);
        barDataSet.setDecreasingPaintStyle(Paint.Style.FILL);

        BarData barData = new BarData(barDataSet);

        barChart.setData(barData);

        // The open-interest set is tied to the right axis, which is the only enabled y axis on its
        // chart.
        openInt = new LineDataSet(openIntYVals,"");
        openInt.setDrawCircleDashMarker(false);
        openInt.setDrawValues(false);
        openInt.setLineWidth(0.7F);
        openInt.setColor(ResourceUtils.getColor(R.color.text_yellow));
        openInt.setHighlightEnabled(false);
        openInt.setDrawCircles(false);
        openInt.setAxisDependency(YAxis.AxisDependency.RIGHT);

        dataOpenIntSets.add(openInt);

        LineData openIntLineData = new LineData(dataOpenIntSets);

        mChartOpenInt.setData(openIntLineData);
        mChartOpenInt.notifyDataSetChanged();
        mChartOpenInt.invalidate();

        // The price chart keeps a 15 dp bottom margin for the x labels, while the volume chart has
        // no top margin so it sits right under the price chart.
        lineChart.setViewPortOffsets(CommonUtil.dip2px(mContext, 1), CommonUtil.dip2px(mContext,2.5f), CommonUtil.dip2px(mContext, 1), CommonUtil.dip2px(mContext, 15));
        barChart.setViewPortOffsets(CommonUtil.dip2px(mContext, 1) , 0 , CommonUtil.dip2px(mContext, 1), CommonUtil.dip2px(mContext, 1));

        // All three x axes get the same label map and count so their grids line up.
        xAxisLine.setXLabels(getXLabels());
        xAxisLine.setLabelCount(getXLabels().size(),false);
        xAxisBar.setXLabels(getXLabels());
        xAxisBar.setLabelCount(getXLabels().size(),false);
        xAxisOpen.setXLabels(getXLabels());
        xAxisOpen.setLabelCount(getXLabels().size(),false);

        // Minimum and maximum visible range are both maxCount, so the window width is fixed and
        // the user cannot zoom it.
        lineChart.setVisibleXRange(maxCount, maxCount);
        barChart.setVisibleXRange(maxCount, maxCount);
        mChartOpenInt.setVisibleXRange(maxCount, maxCount);

        // The view scrolls to the placeholder point at x 0.
        lineChart.moveViewToX(0);
        barChart.moveViewToX(0);
        mChartOpenInt.moveViewToX(0);

    }

    /**
     * Turns each minute of data into four parallel entry lists indexed by minute, so x position i
     * is minute i on every chart.
     */
    public void setDataToChart(TimeHistoryDataManage data) {
        this.mData = data;
        // maxCount is taken from the data before the empty check, so the no-data path also uses
        // the data's x-label count.
        this.maxCount = mData.getXLabelsCount();
        // A null list and an empty list both lead to the single zero-point placeholder.
        if ((data == null) || (data.getDatas() == null) || (data.getDatas().size() == 0)) {
            setNoDataToChart();
        } else {

            //设置折线、柱状、持仓量图表的数据
            ArrayList<Entry> dataYVals = new ArrayList<>();
            ArrayList<Entry> dataAverageYVals = new ArrayList<>();
            ArrayList<Entry> dataOpenIntYVals = new ArrayList<>();
            ArrayList<BarEntry> barYVals = new ArrayList<>();

            for (int i = 0; i < data.getDatas().size(); ++i) {

                // A missing minute still gets NaN entries on every series, so later minutes keep
                // their x index and the charts line up.
                if(data.getDatas().get(i) == null){
                    dataYVals.add(new Entry(i,Float.NaN));
                    dataAverageYVals.add(new Entry(i,Float.NaN));
                    dataOpenIntYVals.add(new Entry(i,Float.NaN));
                    barYVals.add(new BarEntry(i, Float.NaN));
                }else {
                    dataYVals.add(new Entry(i, data.getDatas().get(i).getData().getClose()));
                    dataAverageYVals.add(new Entry(i,data.getDatas().get(i).getData().getAvg_price()));
                    dataOpenIntYVals.add(new Entry(i, data.getDatas().get(i).getData().getOpen_int()));

                    // The first bar, or a bar after a missing minute, has no previous close to
                    // compare against, so it carries only its volume.
                    if(i == 0 || data.getDatas().get(i-1) == null){
                        barYVals.add(new BarEntry(i, data.getDatas().get(i).getData().getVolume()));
                    }else {
                        float result = data.getDatas().get(i).getData().getClose() - data.getDatas().get(i-1).getData().getClose();
                        barYVals.add(new BarEntry(i, data.getDatas().get(i).getData().getVolume(), result));
                    }
                }

            }
            // When both charts already hold data sets, the new values go into the existing sets by
            // index and the charts are notified.
            if((lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0)
                    && (barChart.getData() != null && barChart.getData().getDataSetCount() > 0)){

                minuteLineDataSet = (LineDataSet)lineChart.getData().getDataSetByIndex(0);
                minuteLineDataSet.setValues(dataYVals);
                minuteLineDataSet.notifyDataSetChanged();

                averageLineDataSet = (LineDataSet)lineChart.getData().getDataSetByIndex(1);
                averageLineDataSet.setValues(dataAverageYVals);
                averageLineDataSet.notifyDataSetChanged();

                lineChart.getData().notifyDataChanged();
                lineChart.notifyDataSetChanged();

                barDataSet = (BarDataSet)barChart.getData().getDataSetByIndex(0);
                barDataSet.setValues(barYVals);
                barDataSet.notifyDataSetChanged();

                barChart.getData().notifyDataChanged();
                barChart.notifyDataSetChanged();

                openInt = (LineDataSet)mChartOpenInt.getData().getDataSetByIndex(0);
                openInt.setValues(dataOpenIntYVals);
                openInt.notifyDataSetChanged();

                mChartOpenInt.getData().notifyDataChanged();
                mChartOpenInt.notifyDataSetChanged();

            }else{
                // On the first load, precision is reset to 2 and maxCount is set again to the
                // data's x-label count.
                setPrecision(2);
                setMaxCount(data.getXLabelsCount());
            }

            // Stores the label map from mData in the xLabels field.
            setXLabels(getXLabels());
            setShowLabels(true);
            // The y-axis renderers are rebuilt on every load so they pick up this data's previous
            // close.
            Transformer transLeft = lineChart.getRendererLeftYAxis().getTransformer();
            ColorContentYAxisRenderer rendererLeftYAxis = new ColorContentYAxisRenderer(lineChart.getViewPortHandler(), axisLeftLine, transLeft);
            rendererLeftYAxis.setLabelColor(colorArray);
            rendererLeftYAxis.setClosePrice(data.getPreClose());
            rendererLeftYAxis.setLandscape(true);
            lineChart.setRendererLeftYAxis(rendererLeftYAxis);

            Transformer transRight = lineChart.getRendererRightYAxis().getTransformer();
            ColorContentYAxisRenderer rendererRightYAxis = new ColorContentYAxisRenderer(lineChart.getViewPortHandler(), axisRightLine, transRight);
            rendererRightYAxis.setLabelColor(colorArray);
            rendererRightYAxis.setClosePrice(data.getPreClose());
            rendererRightYAxis.setLandscape(true);
            lineChart.setRendererRightYAxis(rendererRightYAxis);

            //分时线数据对象
            minuteLineDataSet = new LineDataSet(dataYVals, "分时线");
            averageLineDataSet = new LineDataSet(dataAverageYVals,"均价");

            //设置样式
            minuteLineDataSet.setDrawCircleDashMarker(true);
            averageLineDataSet.setDrawCircleDashMarker(false);
            minuteLineDataSet.setDrawValues(false);
            averageLineDataSet.setDrawValues(false);

            minuteLineDataSet.setLineWidth(0.7F);
            averageLineDataSet.setLineWidth(0.7F);

            minuteLineDataSet.setColor(ResourceUtils.getColor(R.color.minute_line_blue));
            averageLineDataSet.setColor(ResourceUtils.getColor(R.color.char_line_average));
            minuteLineDataSet.setDrawFilled(false);

            minuteLineDataSet.setHighLightColor(ResourceUtils.getColor(R.color.highLight_Color));
            minuteLineDataSet.setHighlightEnabled(false);
            averageLineDataSet.setHighlightEnabled(false);
            minuteLineDataSet.setDrawCircles(false);

            averageLineDataSet.setDrawCircles(false);
            minuteLineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            minuteLineDataSet.setPrecision(precision);

            minuteLineDataSet.setTimeDayType(1);
            averageLineDataSet.setTimeDayType(1);

            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(minuteLineDataSet);
            dataSets.add(averageLineDataSet);

            LineData lineData = new LineData(dataSets);

            // setData replaces the chart's LineData with one holding the two new sets.
            lineChart.setData(lineData);
            //柱状数据对象

            barDataSet = new BarDataSet(barYVals,"成交量");

            barDataSet.setHighLightColor(ResourceUtils.getColor(R.color.highLight_Color));
            barDataSet.setHighlightEnabled(false);
            barDataSet.setDrawValues(false);

            barDataSet.setNeutralColor(ResourceUtils.getColor(R.color.equal_color));
            barDataSet.setIncreasingColor(ResourceUtils.getColor(R.color.up_color));
            barDataSet.setDecreasingColor(ResourceUtils.getColor(R.color.down_color));
            barDataSet.setIncreasingPaintStyle(Paint.Style.FILL);
            barDataSet.setDecreasingPaintStyle(Paint.Style.FILL);
            BarData barData = new BarData(barDataSet);
            barChart.setData(barData);

            //持仓量
            openInt = new LineDataSet(dataOpenIntYVals,ResourceUtils.getString(R.string.inventory));

            openInt.setDrawCircleDashMarker(false);
            openInt.setDrawValues(false);

            openInt.setLineWidth(0.7F);
            openInt.setColor(ResourceUtils.getColor(R.color.text_yellow));
            openInt.setHighlightEnabled(false);
            openInt.setDrawCircles(false);
            openInt.setAxisDependency(YAxis.AxisDependency.RIGHT);
            ArrayList<ILineDataSet> dataSets2 = new ArrayList<>();
            dataSets2.add(openInt);
            LineData openIntData = new LineData(dataSets2);
            mChartOpenInt.setData(openIntData);
            mChartOpenInt.notifyDataSetChanged();
            mChartOpenInt.invalidate();

            //当isLandscape true 计算 viewOffSet 的值
            if(landscape){
                float index = Utils.calcTextWidthForVol(mPaint, data.getVolMaxTime());

                // The max price is formatted to the current precision and "#" is appended before
                // measuring, which adds one character of width; NaN is measured as "0".
                float volMaxText = Utils.calcTextWidth(mPaint, NumberUtils.keepPrecision(Float.isNaN(data.getMax()) ? "0":data.getMax()+"", precision) + "#");

                // The left margin is the larger of the volume-time text width and the max-price
                // text width.
                float leftOffset = volMaxText > index ? volMaxText : index;

                // The right margin fits a percent label as wide as "-10.00%", the format used by
                // the right axis.
                float rightOffset = Utils.calcTextWidth(mPaint,"-10.00%");

                float bottomOffset = 15;

                lineChart.setViewPortOffsets(CommonUtil.dip2px(mContext, leftOffset), CommonUtil.dip2px(mContext, 5), CommonUtil.dip2px(mContext, rightOffset),
                        CommonUtil.dip2px(mContext, bottomOffset));
                barChart.setViewPortOffsets(CommonUtil.dip2px(mContext, leftOffset) , 0 , CommonUtil.dip2px(mContext, rightOffset), CommonUtil.dip2px(mContext, 15));
            }else {
                //竖屏适配
                lineChart.setViewPortOffsets(CommonUtil.dip2px(mContext, 5), CommonUtil.dip2px(mContext, 5), CommonUtil.dip2px(mContext, 5), CommonUtil.dip2px(mContext, 15));
                barChart.setViewPortOffsets(CommonUtil.dip2px(mContext, 5), 0, CommonUtil.dip2px(mContext, 5),CommonUtil.dip2px(mContext, 5));
            }
            //计算上下负最大值，用以调节图表UI
            double preClose = Math.abs(data.getMin() - data.getPreClose());//前收盘价－最低价的绝对值
            double zf = Math.abs(data.getMax() - data.getPreClose());//最高价－前收盘价的绝对值
            // The padding is 0.15% of the previous close, 0.15 for a close of 100, so the extreme
            // points do not touch the border; in that example the left axis spans 96.85 to 103.15.
            double offset = data.getPreClose() * 0.0015f;
            if(preClose > zf){
                axisLeftLine.setAxisMinimum((float) (data.getPreClose() - preClose - offset));
                axisLeftLine.setAxisMaximum((float) (data.getPreClose() + preClose + offset));
                float result = (float)(1.00 * (preClose) / data.getPreClose());
                // The right axis holds the same distance as a fraction of the previous close
                // without the padding: 3 / 100 gives bounds of -0.03 and 0.03, shown as -3.00% and
                // 3.00%.
                axisRightLine.setAxisMaximum(result);
                axisRightLine.setAxisMinimum(-result);

            }else {

                float result = (float)(1.00 * zf / data.getPreClose());
                axisLeftLine.setAxisMinimum((float) (data.getPreClose() - zf - offset));
                axisLeftLine.setAxisMaximum((float) (data.getPreClose() + zf + offset));
                axisRightLine.setAxisMaximum(result);
                axisRightLine.setAxisMinimum(-result);
            }

            // Labels are read again from mData, which gives the same one-day map for all three x
            // axes.
            xAxisLine.setXLabels(getXLabels());
            xAxisLine.setLabelCount(getXLabels().size(),false);
            xAxisBar.setXLabels(getXLabels());
            xAxisBar.setLabelCount(getXLabels().size(),false);
            xAxisOpen.setXLabels(getXLabels());
            xAxisOpen.setLabelCount(getXLabels().size(),false);

            // With a fixed window of maxCount entries, minutes beyond it have to be scrolled to.
            lineChart.setVisibleXRange(maxCount, maxCount);
            barChart.setVisibleXRange(maxCount, maxCount);

            mChartOpenInt.setVisibleXRange(maxCount, maxCount);

            // Scrolls each chart so the last minute is in view; with 240 minutes the target x is
            // 239.
            lineChart.moveViewToX(data.getDatas().size()-1);
            barChart.moveViewToX(data.getDatas().size()-1);
            mChartOpenInt.moveViewToX(data.getDatas().size()-1);

            // The price and volume charts are redrawn last, after their axis ranges, labels and
            // offsets have all been set.
            lineChart.invalidate();
            barChart.invalidate();
        }
    }

    /**
     * This only stores the map; the charts take their labels from getXLabels, which reads mData.
     */
    public void setXLabels(SparseArray<String> xLabels) {
        this.xLabels = xLabels;
    }

    /**
     * Returns the one-day labels of the data set in the last setDataToChart call, so it needs a
     * prior load to have set mData.
     */
    public SparseArray<String> getXLabels() {
        return mData.getOneDayXLabels();
    }

    /**
     * Only changes the stored width; the charts use it at their next setVisibleXRange call during
     * a load.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Undoes the constructor's EventBus registration.
     */
    public void eventBusUnregister() {
        EventBus.getDefault().unregister(this);
    }
}
