/*
 * Shows three charts that stay in step with each other (a candle chart, a net-position line chart
 * and a net-change bar chart), with a position list and a summary panel for the selected day.
 * refreshData dispatches a request built from the parent fragment's selections. Replies arrive on
 * two channels: an RxBus BuildingInfoResult fills the list, and an EventBus
 * BuildingKLineSuccessEvent rebuilds all chart data from the shared BandsBuildingChartManager
 * singleton. A selection on any chart is matched to the others by comparing time label strings,
 * because the candle chart is indexed by getxValues and the two lower charts by getBxValues. Bus
 * registration follows the view: it starts in onCreateView and ends in onDestroyView, where the
 * binding is nulled.
 */
package com.garriro.tbleader.view.fragment.main;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.braretro.charting.animation.Easing;
import com.braretro.charting.charts.CombinedChart;
import com.braretro.charting.components.AxisBase;
import com.braretro.charting.components.XAxis;
import com.braretro.charting.components.YAxis;
import com.braretro.charting.data.BarData;
import com.braretro.charting.data.BarDataSet;
import com.braretro.charting.data.BarEntry;
import com.braretro.charting.data.CandleData;
import com.braretro.charting.data.CandleDataSet;
import com.braretro.charting.data.CandleEntry;
import com.braretro.charting.data.CombinedData;
import com.braretro.charting.data.Entry;
import com.braretro.charting.data.LineData;
import com.braretro.charting.data.LineDataSet;
import com.braretro.charting.formatter.ValueFormatter;
import com.braretro.charting.highlight.Highlight;
import com.braretro.charting.interfaces.datasets.ILineDataSet;
import com.braretro.charting.listener.OnChartValueSelectedListener;
import com.braretro.charting.stockChart.charts.CoupleChartGestureListener;
import com.braretro.charting.stockChart.markerView.BarBottomMarkerView;
import com.braretro.charting.utils.NumberUtils;
import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.BuildingNetPositionInfoAdapter;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.FragmentBandsBuildingChildNetBinding;
import com.garriro.tbleader.event.BuildingKLineSuccessEvent;
import com.garriro.tbleader.model.BandsBuildingChartManager;
import com.garriro.tbleader.model.bean.VipBrokerBean;
import com.garriro.tbleader.model.bean.VipPositionBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.common.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.network.response.BuildingInfoResult;
import com.garriro.tbleader.util.DateUtils;
import com.garriro.common.util.DensityUtils;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.tbleader.widget.chart.BuildingKlineMarkerView;
import com.garriro.chart.chart.TbValueFormatter;
import com.garriro.chart.chart.TbXAxis;
import com.garriro.chart.chart.TbXAxisValueFormatter;
import com.garriro.chart.chart.TbYAxis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

/**
 * Fragment holding the candle, net-position and net-change charts, the position list and the
 * date/net/change summary panel.
 */
public class BandsBuildingChildNetFragment extends BaseContentFragment {


    /**
     * Null before onCreateView and after onDestroyView. performHighlight checks for that state
     * before touching any view.
     */
    private FragmentBandsBuildingChildNetBinding mBinding;
    /**
     * Holds the same positionBeans list instance, so the clear and addAll in
     * handlerBuildingInfoResult change its data in place before it is handed the list again.
     */
    private BuildingNetPositionInfoAdapter buildingPositionInfoAdapter;
    private CoupleChartGestureListener gestureListenerKLine;
    private CoupleChartGestureListener gestureListenerLongShort;
    private CoupleChartGestureListener gestureListenerDecrease;
    /**
     * No-op edge callback passed to all three gesture listeners, so reaching a chart edge or
     * finishing a drag or scale triggers nothing here.
     */
    CoupleChartGestureListener.OnEdgeListener listener = (reachRight, dragOrScale) -> {
    };
    /**
     * Size is the bound that updateMarketViewData checks, and size minus one is the "latest" index
     * shown when nothing is selected.
     */
    private List<VipPositionBean> positionBeans;
    private BandsBuildingChartManager chartManager;
    /**
     * Axis handles are kept so the data event handler can replace formatters, label counts and
     * bounds without looking them up again.
     */
    private TbXAxis bottomAxis;
    private TbYAxis leftAxis, rightAxis;
    private TbXAxis bottomLongShortAxis;
    private TbYAxis leftLongShortAxis, rightLongShortAxis;
    private TbXAxis bottomDecreaseAxis;
    private TbYAxis leftDecreaseAxis, rightDecreaseAxis;
    /**
     * Bottom time marker whose text each selection handler sets to the selected bar's time label.
     */
    private BarBottomMarkerView bottomMarkerView;
    private BuildingKlineMarkerView markerView;
    private int topDistance;
    /**
     * Kept so onDestroyView can release the RxBus subscription made in initView.
     */
    private Subscription mBuildingInfoResultSubscription;
    /**
     * Factory that attaches an empty argument Bundle. The fragment reads no arguments from it.
     */
    public static BandsBuildingChildNetFragment newInstance() {
        Bundle args = new Bundle();
        BandsBuildingChildNetFragment fragment = new BandsBuildingChildNetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initView runs, because every init step goes through
        // mBinding.
        mBinding = FragmentBandsBuildingChildNetBinding.inflate(inflater,container,false);
        // Registration happens per view and is undone in onDestroyView, so the @Subscribe handler
        // only runs while a binding exists.
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // The list is created before the adapter that wraps it. chartManager is fetched before the
        // chart init methods because they read its label maps and contract bean.
        positionBeans = new ArrayList<>();
        chartManager = BandsBuildingChartManager.getInstance();
        buildingPositionInfoAdapter = new BuildingNetPositionInfoAdapter(positionBeans);
        mBinding.rvLongShort.setAdapter(buildingPositionInfoAdapter);
        mBinding.rvLongShort.setLayoutManager(new LinearLayoutManager(_mActivity));
        initKLineChart();
        initLongShortChart();
        initDecreaseChartChart();
        // Listeners are wired after all three charts are configured, since each gesture listener
        // refers to all three chart views.
        setChartListener();
        mBinding.fixScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

            }
        });
        // Subscribes last, once the adapter exists, because handlerBuildingInfoResult writes into
        // it.
        mBuildingInfoResultSubscription = RxBus.getInstance().toObservable(BuildingInfoResult.class).subscribe(this::handlerBuildingInfoResult);
    }

    /**
     * Configures the candle chart: only the X axis can be scaled, there is a bottom time axis,
     * dashed grid lines come from the left axis, and two marker views are set.
     */
    private void initKLineChart(){
        mBinding.kLineChart.getDescription().setEnabled(false);
        mBinding.kLineChart.setDrawGridBackground(true);
        mBinding.kLineChart.setDrawValueAboveBar(false);
        mBinding.kLineChart.setNoDataText(ResourceUtils.getString(R.string.chart_null_data));
        mBinding.kLineChart.setAutoScaleMinMaxEnabled(true);
        mBinding.kLineChart.setDragEnabled(true);
        // Offsets are left 5, top 0, right 5 and bottom 40, so the bottom 40 pixels stay free for
        // the X axis labels.
        mBinding.kLineChart.setViewPortOffsets(5,0,5,40f); // 设置坐标轴距离锁定窗口距离,setExtraOffsets底部左侧为坐标轴，setViewPortOffsets为右侧坐标轴
        mBinding.kLineChart.setScaleYEnabled(false);//禁用Y轴的拖拽缩放功能
        mBinding.kLineChart.setScaleXEnabled(true);
        mBinding.kLineChart.setGridBackgroundColor(ResourceUtils.getColor(R.color.chart_bg_color));
        mBinding.kLineChart.setDragDecelerationEnabled(false);
        // Formatter from the initial candle label map. It is replaced with a fresh one each time
        // new data arrives.
        mBinding.kLineChart.getXAxis().setValueFormatter(new TbXAxisValueFormatter(chartManager.getxValues()));
        // The chart holds only candle data, so of these layers only CANDLE draws.
        mBinding.kLineChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE,  CombinedChart.DrawOrder.BUBBLE
        });
        mBinding.kLineChart.setDrawBorders(true);
        mBinding.kLineChart.setBorderColor(ResourceUtils.getColor(R.color.kline_grid));
        mBinding.kLineChart.setBorderWidth(0.5f);
        // Highlighting happens on taps, not while dragging, so panning does not move the
        // selection.
        mBinding.kLineChart.setHighlightPerDragEnabled(false);
        mBinding.kLineChart.setDoubleTapToZoomEnabled(false);

        bottomAxis = mBinding.kLineChart.getXAxis();
        bottomAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        bottomAxis.setDrawGridLines(false);
        bottomAxis.setDrawAxisLine(false);
        bottomAxis.setTextColor(ResourceUtils.getColor(R.color.kline_text));
        // Five labels, forced to even spacing. The data handler later replaces the count with
        // getLabelCount.
        bottomAxis.setLabelCount(5, true);
        bottomAxis.setGranularityEnabled(true);
        leftAxis = mBinding.kLineChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.enableGridDashedLine(DensityUtils.dp2px(_mActivity,4),DensityUtils.dp2px(_mActivity,3),0f);
        leftAxis.setGridColor(ResourceUtils.getColor(R.color.kline_grid));
        leftAxis.setTextColor(ResourceUtils.getColor(R.color.kline_text));
        // Unforced count: the library may adjust it to round values within the auto-scaled range.
        leftAxis.setLabelCount(5, false);
        leftAxis.setDrawTopYLabelEntry(true);
        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Price labels with two decimals.
                return NumberUtils.keepPrecisionR(value,2);
            }
        });
        rightAxis = mBinding.kLineChart.getAxisRight();
        // Only the left axis is used. Every data set built in this fragment depends on
        // AxisDependency.LEFT.
        rightAxis.setEnabled(false);
        mBinding.kLineChart.getLegend().setEnabled(false);

        // Price marker bound to the chart. It is given the current contract bean here and again
        // after each data load.
        markerView = new BuildingKlineMarkerView(_mActivity, mBinding.kLineChart);
        markerView.setMemberBean(chartManager.getContractBean());
        bottomMarkerView = new BarBottomMarkerView(_mActivity, R.layout.my_markerview);
        bottomMarkerView.setMarkerViewClickCB(new BarBottomMarkerView.MarkerViewClickCB() {
            @Override
            public void onMarkerViewClick() {

            }
        });
        // Two markers: the main price marker and the bottom time marker.
        mBinding.kLineChart.setMarker(markerView,bottomMarkerView);
    }

    /**
     * Configures the net-position line chart. It is like the candle chart, but it allows Y
     * scaling, uses the getBxValues labels and draws a red zero line.
     */
    private void initLongShortChart(){
        mBinding.longShortChart.getDescription().setEnabled(false);
        mBinding.longShortChart.setDrawGridBackground(true);
        mBinding.longShortChart.setDrawValueAboveBar(false);
        mBinding.longShortChart.setNoDataText(ResourceUtils.getString(R.string.chart_null_data));
        mBinding.longShortChart.setAutoScaleMinMaxEnabled(true);
        mBinding.longShortChart.setDragEnabled(true);
        mBinding.longShortChart.setViewPortOffsets(5,0,5,40f); // 设置坐标轴距离锁定窗口距离,setExtraOffsets底部左侧为坐标轴，setViewPortOffsets为右侧坐标轴
        // Unlike the other two charts, Y scaling is allowed here.
        mBinding.longShortChart.setScaleYEnabled(true);
        mBinding.longShortChart.setScaleXEnabled(true);
        mBinding.longShortChart.setGridBackgroundColor(ResourceUtils.getColor(R.color.chart_bg_color));
        mBinding.longShortChart.setDragDecelerationEnabled(false);
        mBinding.longShortChart.getXAxis().setValueFormatter(new TbXAxisValueFormatter(chartManager.getBxValues()));
        mBinding.longShortChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE,  CombinedChart.DrawOrder.BUBBLE
        });
        mBinding.longShortChart.setDrawBorders(true);
        mBinding.longShortChart.setBorderColor(ResourceUtils.getColor(R.color.kline_grid));
        mBinding.longShortChart.setBorderWidth(0.5f);
        mBinding.longShortChart.setHighlightPerDragEnabled(false);
        mBinding.longShortChart.setDoubleTapToZoomEnabled(false);

        bottomLongShortAxis = mBinding.longShortChart.getXAxis();
        bottomLongShortAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        bottomLongShortAxis.setDrawGridLines(false);
        bottomLongShortAxis.setDrawAxisLine(false);
        bottomLongShortAxis.setTextColor(ResourceUtils.getColor(R.color.kline_text));
        // Unforced label count at setup. The data handler switches it to a forced count.
        bottomLongShortAxis.setLabelCount(5, false);
        bottomLongShortAxis.setGranularityEnabled(true);
        bottomLongShortAxis.setEnabled(true);

        leftLongShortAxis = mBinding.longShortChart.getAxisLeft();
        leftLongShortAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftLongShortAxis.setDrawGridLines(true);
        leftLongShortAxis.setDrawAxisLine(false);
        leftLongShortAxis.enableGridDashedLine(DensityUtils.dp2px(_mActivity,4),DensityUtils.dp2px(_mActivity,3),0f);
        leftLongShortAxis.setGridColor(ResourceUtils.getColor(R.color.kline_grid));
        leftLongShortAxis.setTextColor(ResourceUtils.getColor(R.color.kline_text));
        leftLongShortAxis.setLabelCount(5, false);
        leftLongShortAxis.setDrawTopYLabelEntry(true);
        leftLongShortAxis.setDrawLimitLinesBehindData(true);
        // A zero line separates net long (above) from net short (below). The symmetric bounds set
        // on each load keep it centred.
        leftLongShortAxis.setDrawZeroLine(true);
        leftLongShortAxis.setZeroLineColor(ResourceUtils.getColor(R.color.kline_red));
        leftLongShortAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // The cast truncates toward zero, so 12.7 is labelled "12" and -3.9 is labelled
                // "-3".
                return  (int) value + "";
            }
        });

        rightLongShortAxis = mBinding.longShortChart.getAxisRight();
        rightLongShortAxis.setEnabled(false);
        mBinding.longShortChart.getLegend().setEnabled(false);
    }

    /**
     * Configures the net-change bar chart with the same settings as the candle chart, except it
     * uses the getBxValues labels and draws a zero line in the default colour.
     */
    private void initDecreaseChartChart(){
        mBinding.decreaseChart.getDescription().setEnabled(false);
        mBinding.decreaseChart.setDrawGridBackground(true);
        mBinding.decreaseChart.setDrawValueAboveBar(false);
        mBinding.decreaseChart.setNoDataText(ResourceUtils.getString(R.string.chart_null_data));
        mBinding.decreaseChart.setAutoScaleMinMaxEnabled(true);
        mBinding.decreaseChart.setDragEnabled(true);
        mBinding.decreaseChart.setViewPortOffsets(5,0,5,40f); // 设置坐标轴距离锁定窗口距离,setExtraOffsets底部左侧为坐标轴，setViewPortOffsets为右侧坐标轴
        mBinding.decreaseChart.setScaleYEnabled(false);//禁用Y轴的拖拽缩放功能
        mBinding.decreaseChart.setScaleXEnabled(true);
        mBinding.decreaseChart.setGridBackgroundColor(ResourceUtils.getColor(R.color.chart_bg_color));
        mBinding.decreaseChart.setDragDecelerationEnabled(false);
        // Shares the getBxValues label map with the line chart, so the two lower charts use the
        // same x index for the same time.
        mBinding.decreaseChart.getXAxis().setValueFormatter(new TbXAxisValueFormatter(chartManager.getBxValues()));
        mBinding.decreaseChart.setDrawBorders(true);
        mBinding.decreaseChart.setBorderColor(ResourceUtils.getColor(R.color.kline_grid));
        mBinding.decreaseChart.setBorderWidth(0.5f);
        mBinding.decreaseChart.setHighlightPerDragEnabled(false);
        mBinding.decreaseChart.setDoubleTapToZoomEnabled(false);

        bottomDecreaseAxis = mBinding.decreaseChart.getXAxis();
        bottomDecreaseAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        bottomDecreaseAxis.setDrawGridLines(false);
        bottomDecreaseAxis.setDrawAxisLine(false);
        bottomDecreaseAxis.setTextColor(ResourceUtils.getColor(R.color.kline_text));
        bottomDecreaseAxis.setLabelCount(5, true);
        bottomDecreaseAxis.setGranularityEnabled(true);
        leftDecreaseAxis = mBinding.decreaseChart.getAxisLeft();
        leftDecreaseAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftDecreaseAxis.setDrawGridLines(true);
        leftDecreaseAxis.setDrawAxisLine(false);
        leftDecreaseAxis.enableGridDashedLine(DensityUtils.dp2px(_mActivity,4),DensityUtils.dp2px(_mActivity,3),0f);
        leftDecreaseAxis.setGridColor(ResourceUtils.getColor(R.color.kline_grid));
        leftDecreaseAxis.setTextColor(ResourceUtils.getColor(R.color.kline_text));
        leftDecreaseAxis.setLabelCount(5, false);
        leftDecreaseAxis.setDrawTopYLabelEntry(true);
        leftDecreaseAxis.setDrawLimitLinesBehindData(true);
        leftDecreaseAxis.setDrawZeroLine(true);
        leftDecreaseAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Integer labels, truncated the same way as on the line chart.
                return  (int) value + "";
            }
        });

        rightDecreaseAxis = mBinding.decreaseChart.getAxisRight();
        rightDecreaseAxis.setEnabled(false);
        mBinding.decreaseChart.getLegend().setEnabled(false);
    }

    /**
     * Wires gestures and selections so that a selection on any chart is mirrored on the other two
     * and shown in the summary panel, and a tap clears all three.
     */
    private void setChartListener(){
        // The first chart is the one this listener is attached to. The other two are passed
        // alongside it, and each of the three listeners lists its own chart first.
        gestureListenerKLine = new CoupleChartGestureListener(listener, mBinding.kLineChart,mBinding.longShortChart,mBinding.decreaseChart){


            @Override
            public void onChartSingleTapped(MotionEvent me) {
                super.onChartSingleTapped(me);
                // A single tap clears the highlights on all charts and resets the panel to the
                // latest entry.
                performHighlight(null);
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
                super.onChartDoubleTapped(me);
            }
        };
        gestureListenerLongShort = new CoupleChartGestureListener(listener, mBinding.longShortChart,mBinding.kLineChart,mBinding.decreaseChart){
            @Override
            public void onChartSingleTapped(MotionEvent me) {
                super.onChartSingleTapped(me);
                performHighlight(null);
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
                super.onChartDoubleTapped(me);

            }
        };
        gestureListenerDecrease = new CoupleChartGestureListener(listener, mBinding.decreaseChart,mBinding.kLineChart,mBinding.longShortChart){

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                super.onChartSingleTapped(me);
                performHighlight(null);
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
                super.onChartDoubleTapped(me);

            }
        };
        mBinding.kLineChart.setOnChartGestureListener( gestureListenerKLine);
        mBinding.longShortChart.setOnChartGestureListener(gestureListenerLongShort);
        mBinding.decreaseChart.setOnChartGestureListener(gestureListenerDecrease);
        // Candle selection: finds the candle's time in the lower charts' label map and highlights
        // the same time there.
        mBinding.kLineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, Highlight h) {
                // Sentinel that is out of range for any realistic list, so updateMarketViewData
                // shows dashes when the candle's time has no matching entry in the lower charts.
                int selKey = 999999;
                // A quick membership check that avoids the key loop when the time is absent. Both
                // are linear scans over the map.
                boolean hasTime = chartManager.getBxValues().containsValue(chartManager.getTimeByIndex((int) h.getX()));
                if(hasTime){
                    for (Integer key:chartManager.getBxValues().keySet()){
                        // Example: if candle x 12 maps to a time stored under key 4 of
                        // getBxValues, both lower charts highlight x 4 and the panel shows entry
                        // 4.
                        if(((String) chartManager.getBxValues().get(key)).equals(chartManager.getTimeByIndex((int) h.getX()))){//长线相同的时间
                            Highlight highlight = new Highlight(key, 5f, 0);
                            mBinding.longShortChart.setHighlightValue(highlight);
                            mBinding.longShortChart.highlightValues(new Highlight[]{highlight});
                            mBinding.decreaseChart.setHighlightValue(highlight);
                            mBinding.decreaseChart.highlightValues(new Highlight[]{highlight});
                            selKey = key;
                            break;
                        }
                    }
                }
                // Sets the candle highlight explicitly, next to the lower-chart highlights made
                // above.
                mBinding.kLineChart.setHighlightValue(h);
                // The bottom marker shows the candle's own time label, whether or not a match was
                // found.
                bottomMarkerView.setMarkerTvText(chartManager.getTimeByIndex((int) h.getX()));
                updateMarketViewData(selKey);
            }

            @Override
            public void onNothingSelected() {
                performHighlight(null);
            }
        });
        // Line-chart selection: mirrors the selection onto the bar chart by x, then maps the time
        // back to a candle index through getxValues.
        mBinding.longShortChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                mBinding.longShortChart.setHighlightValue(h);
                mBinding.decreaseChart.setHighlightValue(h);
                Highlight k = new Highlight(h.getX(),h.getDataSetIndex(),h.getStackIndex());
                // Data index 0 points at the first (and only) data type inside the bar chart's
                // CombinedData.
                k.setDataIndex(0);
                mBinding.decreaseChart.highlightValues(new Highlight[]{k});
                // Looks the time up with getBTimeByIndex, because this chart is indexed by
                // getBxValues rather than the candle labels.
                boolean hasTime = chartManager.getxValues().containsValue(chartManager.getBTimeByIndex((int) h.getX()));
                if(hasTime){
                    for (Integer key:chartManager.getxValues().keySet()){
                        if(((String) chartManager.getxValues().get(key)).equals(chartManager.getBTimeByIndex((int) h.getX()))){//长线相同的时间
                            Highlight highlight = new Highlight(key, h.getDataSetIndex(), h.getStackIndex());
                            highlight.setDataIndex(0);
                            mBinding.kLineChart.setHighlightValue(highlight);
                            mBinding.kLineChart.highlightValues(new Highlight[]{highlight});
                            break;
                        }
                    }
                }
                bottomMarkerView.setMarkerTvText(chartManager.getBTimeByIndex((int) h.getX()));
                // Lower-chart x indices are used directly as position indices for the panel.
                updateMarketViewData((int) h.getX());
            }

            @Override
            public void onNothingSelected() {
                performHighlight(null);
            }
        });
        // Bar-chart selection: the mirror of the line-chart handler, pushing the highlight onto
        // the line chart and mapping back to the candle chart by time.
        mBinding.decreaseChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                mBinding.longShortChart.setHighlightValue(h);
                mBinding.decreaseChart.setHighlightValue(h);
                Highlight k = new Highlight(h.getX(),h.getDataSetIndex(),h.getStackIndex());
                k.setDataIndex(0);
                // Data index 0 targets the line data, the only data inside the line chart's
                // CombinedData.
                mBinding.longShortChart.highlightValues(new Highlight[]{k});
                boolean hasTime = chartManager.getxValues().containsValue(chartManager.getBTimeByIndex((int) h.getX()));
                if(hasTime){
                    for (Integer key:chartManager.getxValues().keySet()){
                        if(((String) chartManager.getxValues().get(key)).equals(chartManager.getBTimeByIndex((int) h.getX()))){//长线相同的时间
                            Highlight highlight = new Highlight(key, h.getDataSetIndex(), h.getStackIndex());
                            highlight.setDataIndex(0);
                            mBinding.kLineChart.setHighlightValue(highlight);
                            mBinding.kLineChart.highlightValues(new Highlight[]{highlight});
                            break;
                        }
                    }
                }
                bottomMarkerView.setMarkerTvText(chartManager.getBTimeByIndex((int) h.getX()));
                updateMarketViewData((int) h.getX());
            }

            @Override
            public void onNothingSelected() {
                performHighlight(null);
            }
        });
    }

    /**
     * Clears the highlights on all three charts and shows the newest entry in the panel. The
     * argument is not read.
     */
    protected void performHighlight(Highlight high) {
        // Returns early once onDestroyView has nulled the binding.
        if(mBinding == null || mBinding.kLineChart == null){
            return;
        }
        mBinding.kLineChart.setHighlightValue(null);
        mBinding.longShortChart.setHighlightValue(null);
        mBinding.decreaseChart.setHighlightValue(null);
        // Size minus one is the newest entry. An empty list gives -1, which fails the range check,
        // so the panel shows dashes.
        updateMarketViewData(positionBeans.size() - 1);
    }

    /**
     * Replaces the list data with a result's beans. Results whose isNet is false are ignored.
     */
    private void handlerBuildingInfoResult(BuildingInfoResult buildingInfoResult){
        if (!buildingInfoResult.isNet()){
            return;
        }
        // Clears and refills in place so the adapter's reference and positionBeans stay the same
        // list.
        positionBeans.clear();
        positionBeans.addAll(buildingInfoResult.getBeans());
        buildingPositionInfoAdapter.setBuildingDataList(positionBeans);
        // With no beans the two lower charts are emptied and the panel is reset, but the candle
        // chart keeps its data.
        if (positionBeans.size() == 0){
            mBinding.longShortChart.clear();
            mBinding.decreaseChart.clear();
            // 999 is past the end of an empty list, so the panel shows dashes.
            updateMarketViewData(999);
            mBinding.llTopTable.setVisibility(View.GONE);
        }else {
            mBinding.llTopTable.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a request from the parent fragment's selected broker and contract and dispatches it.
     * It does nothing if either selection is missing.
     */
    public void refreshData() {
        // The cast requires the parent to be a BandsBuildingFragment. Any other parent throws
        // ClassCastException.
        VipBrokerBean vipBrokerBean = ((BandsBuildingFragment)getParentFragment()).getSelectedBrokerBean();
        ContractBean contractBean = ((BandsBuildingFragment)getParentFragment()).getSelectedContractBean();
        if (vipBrokerBean == null || contractBean == null){
            return;
        }
        Map<String,Object> netRequest = new HashMap<>();
        netRequest.put("type",""+vipBrokerBean.getIndex());
        netRequest.put("tgt",contractBean.getTradeCode());
        netRequest.put("col","1,2");
        // The explicit cast boxes a Long rather than an Integer.
        netRequest.put("beginTime",(long)0);
        // End time is the current millisecond time multiplied by one million.
        netRequest.put("endTime",System.currentTimeMillis()*1000000L);
        netRequest.put("flag",true);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_PERIOD_BY_TGTS,netRequest);
    }

    /**
     * Rebuilds all three charts from the manager's current data. The EventBus subscription is made
     * in onCreateView.
     */
    @Subscribe
    public void BuildingKLineSuccessEventSubscribe(BuildingKLineSuccessEvent buildingKLineSuccessEvent) {
        // Each chart gets a fresh CombinedData with a single data type.
        CombinedData combinedData = new CombinedData();
        combinedData.setData(generateCandleKLineData(chartManager.getCandleEntry()));
        /*设置K线数据*/
        mBinding.kLineChart.clear();
        // Clear and resetTracking drop the old data and any gesture state before new data is set.
        mBinding.kLineChart.resetTracking();
        bottomAxis.setValueFormatter(new TbXAxisValueFormatter(chartManager.getxValues()));
        // Forced label count scaled to the series length, for example 25 points give 4 evenly
        // spaced labels.
        bottomAxis.setLabelCount(getLabelCount(chartManager.getxValues().size()), true);
        mBinding.kLineChart.setData(combinedData);
        // Pads the X range, for example data at x 0 to 99 gets an axis from -1.2 to 102.2, leaving
        // room past the last and first candle.
        mBinding.kLineChart.getXAxis().setAxisMaximum(combinedData.getXMax() + 3.2f);
        mBinding.kLineChart.getXAxis().setAxisMinimum(combinedData.getXMin() - 1.2f);
        // Scrolls so the latest candle is in view.
        mBinding.kLineChart.moveViewToX(chartManager.getCandleEntry().size());

        mBinding.kLineChart.animateY(1000, Easing.EaseOutBack);
        // Gives the price marker the contract bean now held by the manager.
        markerView.setMemberBean(chartManager.getContractBean());
        /*设置净多的数据*/
        CombinedData combinedData2 = new CombinedData();
        List<ILineDataSet> lineDataSets = new ArrayList<>();
        lineDataSets.add(setNetLine());
        combinedData2.setData(new LineData(lineDataSets));
        mBinding.longShortChart.clear();
        mBinding.longShortChart.resetTracking();
        bottomLongShortAxis.setValueFormatter(new TbXAxisValueFormatter(chartManager.getBxValues()));
        bottomLongShortAxis.setLabelCount(getLabelCount(chartManager.getBxValues().size()), true);
        // Symmetric bounds around zero, for example a max net of 500 or -500 gives an axis from
        // -550 to 550, so the zero line stays centred.
        leftLongShortAxis.setAxisMaximum( Math.abs(chartManager.getMaxNetLong()) * 1.1f);
        leftLongShortAxis.setAxisMinimum( Math.abs(chartManager.getMaxNetLong())  * -1.1f);
        mBinding.longShortChart.setData(combinedData2);
        mBinding.longShortChart.getXAxis().setAxisMaximum(combinedData2.getXMax() + 3.2f);
        mBinding.longShortChart.getXAxis().setAxisMinimum(combinedData2.getXMin() - 1.2f);
        mBinding.longShortChart.animateY(1000, Easing.EaseOutBack);
        /*设置持仓净多变化的数据*/
        CombinedData combinedData3 = new CombinedData();
        // Net-change bars coloured with the red and green text colours. The label is not shown
        // because the legend is disabled.
        BarDataSet dataSet = generateBarDataSet(chartManager.getNetChange(), "Volume", true, ResourceUtils.getColor(R.color.text_red),ResourceUtils.getColor(R.color.text_green));
        combinedData3.setData(new BarData(dataSet));
        mBinding.decreaseChart.clear();
        mBinding.decreaseChart.resetTracking();
        // Same symmetric bounds as the line chart, based on getMaxChange. Taking abs after
        // multiplying by 1.1 gives the same result as before.
        leftDecreaseAxis.setAxisMaximum( Math.abs(chartManager.getMaxChange() * 1.1f));
        leftDecreaseAxis.setAxisMinimum( Math.abs(chartManager.getMaxChange()) * -1.1f);
        mBinding.decreaseChart.setData(combinedData3);
        // Same X padding as the other charts, so all three have matching axis ranges for the same
        // data length.
        mBinding.decreaseChart.getXAxis().setAxisMaximum(combinedData3.getXMax() + 3.2f);
        mBinding.decreaseChart.getXAxis().setAxisMinimum(combinedData3.getXMin() - 1.2f);
        mBinding.decreaseChart.animateY(1000, Easing.EaseOutBack);
        // After a reload the panel shows the newest list entry.
        updateMarketViewData(positionBeans.size() - 1);
    }

    /**
     * Thin blue net-position line on the left axis. It has no circles or value labels, and
     * highlighting is enabled so selections on it can be mirrored.
     */
    private LineDataSet setNetLine() {
        LineDataSet set1 = new LineDataSet(chartManager.getNetDate(), "");
        set1.setDrawValues(false);
        set1.setHighlightEnabled(true);
        set1.setColor(ResourceUtils.getColor(R.color.blue_text));
        set1.setLineWidth(0.6f);
        set1.setDrawCircles(false);
        set1.setHighlightLineWidth(0.7f);
        set1.setHighLightColor(ResourceUtils.getColor(R.color.highLight_Color));
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        return set1;
    }

    /**
     * Candle data set: falling candles are filled green, rising candles are outlined red, and
     * unchanged candles use the red text colour. Small red value labels come from
     * TbValueFormatter.
     */
    private CandleData generateCandleKLineData(List<CandleEntry> candleEntryList) {

        CandleDataSet set1 = new CandleDataSet(candleEntryList, "");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setShadowWidth(0.7f);
        set1.setDecreasingColor(ResourceUtils.getColor(R.color.kline_green));
        set1.setDecreasingPaintStyle(Paint.Style.FILL);
        set1.setIncreasingColor(ResourceUtils.getColor(R.color.kline_red));
        set1.setIncreasingPaintStyle(Paint.Style.STROKE);
        set1.setNeutralColor(ResourceUtils.getColor(R.color.text_red));
        // Wicks take the colour of their candle body.
        set1.setShadowColorSameAsCandle(true);
        set1.setHighlightLineWidth(0.7f);
        set1.setHighlightEnabled(true);
        set1.setHighLightColor(ResourceUtils.getColor(R.color.highLight_Color));
        set1.setDrawValues(true);
        set1.setValueTextColor(Color.RED);
        set1.setValueTextSize(9f);
        set1.setDrawIcons(false);
        set1.setValueFormatter(new TbValueFormatter());

        CandleData data = new CandleData();
        data.addDataSet(set1);
        return data;
    }

    /**
     * Fills the summary panel for one position index, or shows dashes when the index is out of
     * range.
     */
    private void updateMarketViewData(int index) {
        // The bound comes from positionBeans, but the bean is read from the manager's
        // getNetPositionBeans list.
        if (index >= 0 && index < positionBeans.size()){
            VipPositionBean positionBean = (VipPositionBean) chartManager.getNetPositionBeans().get(index);
            mBinding.tvMarketTime.setText(DateUtils.doLong2String(positionBean.getPublishTime(),"yyyy-MM-dd"));
            // Shows the net value without its sign, and the colour carries the sign. For example,
            // -120 is shown as "120" in green.
            mBinding.tvNet.setText(""+Math.abs(positionBean.getValue1()));
            // The change value is shown with its sign.
            mBinding.tvNetChange.setText(""+positionBean.getValue2());
            // Zero counts as not positive, so it is shown in green.
            if (positionBean.getValue1() > 0){
                mBinding.tvNet.setTextColor(ResourceUtils.getColor(R.color.text_red));
            }else {
                mBinding.tvNet.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
        }else {
            mBinding.tvMarketTime.setText("-");
            mBinding.tvNet.setText("-");
            mBinding.tvNetChange.setText("-");
        }
    }

    /**
     * Builds a left-axis bar set with no value labels and the highlight style shared with the
     * other data sets. The colours are applied in the order they are given.
     */
    private BarDataSet generateBarDataSet(List<BarEntry> entryList,  String label,boolean highlight, int... colors) {

        BarDataSet set = new BarDataSet(entryList, label);
        set.setColors(colors);
        set.setBarBorderWidth(0.0f);
        set.setDrawValues(false);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setHighlightEnabled(true);
        set.setHighlightLineWidth(0.7f);
        set.setHighLightColor(ResourceUtils.getColor(R.color.highLight_Color));
        return set;
    }


    @Override
    public void onDestroyView() {
        // The binding is nulled and both bus registrations are removed here, so later events
        // cannot reach views that no longer exist.
        super.onDestroyView();
        mBinding = null;
        EventBus.getDefault().unregister(this);
        RxBus.getInstance().UnSubscribe(mBuildingInfoResultSubscription);
    }

    /**
     * Fewer labels for short series: 30 or more points gives 5, 20 to 29 gives 4, 10 to 19 gives
     * 2, and anything else gives 1.
     */
    private int getLabelCount(int size){
        int count;
        if (size >= 30){
            count = 5;
        }else if (size >= 20 && size < 30){
            count = 4;
        }else if (size >= 10 && size < 20){
            count = 2;
        }else {
            count = 1;
        }
        return count;
    }
}
