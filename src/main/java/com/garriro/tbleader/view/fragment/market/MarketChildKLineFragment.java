/*
 * Shows one contract's candlestick screen as three stacked charts that scroll and zoom together:
 * price candles with a main overlay (MA, EMA, BOLL or SAR), volume bars with 5 and 10 averages,
 * and a sub-chart (MACD, KDJ, WR, RSI or DMI). refreshKLineData picks the contract and period,
 * then getDate asks the shared KLineManager singleton for 250 bars. An UpDateCandleEvent from
 * EventBus makes onCandleRefreshEvent rebuild all three charts from the manager's series. A
 * CandleUpdateResult from RxBus makes updateLastText redraw and, through mHandler, request one
 * more bar 3 s later. The overlay choice indexType and the sub-chart choice chartType are shared
 * by every redraw, and both are saved to preferences when the view is destroyed.
 */
package com.garriro.tbleader.view.fragment.market;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braretro.charting.charts.CombinedChart;
import com.braretro.charting.components.AxisBase;
import com.braretro.charting.components.XAxis;
import com.braretro.charting.components.YAxis;
import com.braretro.charting.data.BarData;
import com.braretro.charting.data.BarDataSet;
import com.braretro.charting.data.BarEntry;
import com.braretro.charting.data.BubbleData;
import com.braretro.charting.data.BubbleDataSet;
import com.braretro.charting.data.BubbleEntry;
import com.braretro.charting.data.CandleData;
import com.braretro.charting.data.CandleDataSet;
import com.braretro.charting.data.CandleEntry;
import com.braretro.charting.data.CombinedData;
import com.braretro.charting.data.Entry;
import com.braretro.charting.data.LineData;
import com.braretro.charting.data.LineDataSet;
import com.braretro.charting.data.custom.CustomCombinedData;
import com.braretro.charting.formatter.ValueFormatter;
import com.braretro.charting.highlight.Highlight;
import com.braretro.charting.interfaces.datasets.ILineDataSet;
import com.braretro.charting.listener.ChartTouchListener;
import com.braretro.charting.listener.OnChartValueSelectedListener;
import com.braretro.charting.stockChart.charts.CoupleChartGestureListener;
import com.braretro.charting.stockChart.markerView.BarBottomMarkerView;
import com.braretro.charting.utils.NumberUtils;
import com.braretro.charting.utils.ViewPortHandler;
import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.ScaleLineAdapter;
import com.garriro.tbleader.base.BaseFragment;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.common.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.ctp.CTPBottomInfoFragment;
import com.garriro.tbleader.databinding.FragmentMarketKLineChildBinding;
import com.garriro.tbleader.event.UpDateCandleEvent;
import com.garriro.tbleader.model.KLineManager;
import com.garriro.tbleader.model.TBPlateGroupManager;
import com.garriro.tbleader.model.UmengStatisticsManager;
import com.garriro.tbleader.model.bean.CandleBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.CandleUpdateResult;
import com.garriro.common.util.DensityUtils;
import com.garriro.tbleader.util.Utils;
import com.garriro.tbleader.view.dialog.HistoryMinuteDialogFragment;
import com.garriro.tbleader.view.dialog.KLineIndexTrendDialogFragment;
import com.garriro.tbleader.widget.chart.KLineMarkerView;
import com.garriro.tbleader.widget.chart.TbValueFormatter;
import com.garriro.tbleader.widget.chart.TbXAxis;
import com.garriro.tbleader.widget.chart.TbXAxisValueFormatter;
import com.garriro.tbleader.widget.chart.TbYAxis;
import com.garriro.tbleader.widget.chart.TendencyCombinedChartKline;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;
import rx.functions.Action1;

/**
 * k线
 */

public class MarketChildKLineFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "KLine>>>-==";
    private Context mContext;
    /**
     * Message codes for mHandler: START_BEAT_DATA requests a single bar to poll, and
     * REFRESH_K_LINE_DATA reloads the full series through refreshKLineData.
     */
    private static final int START_BEAT_DATA = 0;
    private static final int REFRESH_K_LINE_DATA = 1;
    /**
     * Smallest number of bars left visible after refreshTendencyView re-zooms following a paging
     * event; onCreate sets 120 in landscape and 60 otherwise.
     */
    private int xMineShow = 60;
    /**
     * Gesture listeners that couple the charts. Each forwards drag and zoom from its own chart to
     * the charts passed after it in the constructor.
     */
    private CoupleChartGestureListener gestureListenerCandle;
    private CoupleChartGestureListener gestureListenerBar;
    private CoupleChartGestureListener gestureListenerTendency;
    /**
     * Two viewMask clicks closer together than this many milliseconds count as a double click,
     * which moves to the next sub-chart indicator.
     */
    private static final long DOUBLE_CLICK_TIME_DELTA = 300;
    private long mLastClickTime = 0;
    /**
     * Reused for both pickers; onClick replaces it each time with a dialog listing either the
     * sub-chart or the main-chart indicators.
     */
    private KLineIndexTrendDialogFragment kLineIndexTrendDialogFragment;
    /**
     * Name of the main overlay, compared with equals against the MA, EMA, BOLL and SAR string
     * resources. Redraws call equals on it, so it must be non-null before any refresh.
     */
    private String indexType;
    protected int mColorGrid;
    protected int mColorText;
    protected int mColorBorder;
    private FragmentMarketKLineChildBinding binding;
    /**
     * Shared singleton that holds the candles, x labels and every indicator series this fragment
     * draws. Other screens can change its contract and data too.
     */
    protected KLineManager kLineManager = KLineManager.getInstance();
    /**
     * Contract id kept as a string. refreshKLineData parses it with Long.parseLong, and
     * updateLastText drops any CandleUpdateResult whose hash code differs.
     */
    private String mHashCode;
    private String viewText;
    /**
     * Period selector from 1 to 10, mapped to a time style in getDate; any other value falls back
     * to one day.
     */
    private int currentType = 1;               //K线时间类型
    private boolean isLandscape;              //是否为横屏
    /**
     * Decimal places for the left price-axis labels; refreshKLineData replaces it with the
     * contract's own digits.
     */
    private int mDecDigits = 2;              //显示的小数位
    /**
     * Lets the first onSupportVisible call pass without posting a reload.
     */
    private boolean isCreate = true;
    /**
     * Highest visible x recorded at the end of the last drag or zoom. The value 0 means no gesture
     * since the last full load, and in that state START_BEAT_DATA is allowed to poll.
     */
    private float XRange;
    private ScaleLineAdapter scaleLineAdapter;
    /**
     * Sub-chart indicator name, matched against the MACD, KDJ, WR, RSI and DMI string resources in
     * refreshTendencyView and changeSelectedIndex.
     */
    protected String chartType;
    private HistoryMinuteDialogFragment historyFragment;
    /**
     * The "index" argument from newInstance. It is passed back to a switcher parent when the main
     * overlay changes.
     */
    private int timeType;
    private TbXAxis bottomAxis;
    private TbYAxis leftAxis;
    private TbYAxis rightAxis;
    private TbXAxis xAxisVolume;
    private TbYAxis axisLeftVolume;
    private TbYAxis axisRightVolume;
    private TbXAxis xAxisTendency;
    private TbYAxis leftAxisTendency;
    private TbYAxis rightAxisTendency;
    private KLineMarkerView markerView;
    /**
     * Contract looked up in refreshKLineData. It supplies the decimal digits, the marker's
     * contract data and the trade code for the history dialog.
     */
    private ContractBean memberBean;
    /**
     * Flags that gate each moving-average line in generateLineDayDate and its label in
     * showSpecifications. initView sets all of them to true.
     */
    private boolean showMa5;
    private boolean showMa10;
    private boolean showMa20;
    private boolean showMa30;
    private boolean showMa60;
    private boolean showMa120;

    /**
     * Only the period index is stored. onCreate also reads "keyBoolean", which defaults to false
     * when the caller has not added it.
     */
    public static MarketChildKLineFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        MarketChildKLineFragment fragment = new MarketChildKLineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced directly, so the fragment must always be created with
        // arguments, as newInstance does.
        isLandscape = getArguments().getBoolean("keyBoolean", false);
        timeType = getArguments().getInt("index", 1);
        xMineShow = isLandscape ? 120 : 60;

        //设置副图-1
        if (getParentFragment() instanceof MarketSwitcherChildViewPageFragment) {
            // Inside a switcher parent, both indicator choices come from the parent. Otherwise
            // they come from the values onDestroyView saved, falling back to MACD for the
            // sub-chart and MA for the overlay.
            chartType = ((MarketSwitcherChildViewPageFragment) getParentFragment()).getChartType();
            indexType = ((MarketSwitcherChildViewPageFragment) getParentFragment()).getKLineIndexType();
        } else {
            if (SharedPreferenceHelper.getString("kLineIndexType") != null) {
                chartType = SharedPreferenceHelper.getString("kLineIndexType");
            } else {
                chartType = ResourceUtils.getString(R.string.entity_macd);
            }
            if (SharedPreferenceHelper.getString("KLineMainChartIndexType") != null) {
                indexType = SharedPreferenceHelper.getString("KLineMainChartIndexType");
            } else {
                indexType = ResourceUtils.getString(R.string.entity_ma);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The technical-index row is hidden in landscape. The context is taken from container, so
        // this fragment must be inflated into a parent view.
        binding = FragmentMarketKLineChildBinding.inflate(inflater, container, false);
        if (isLandscape) {
            binding.rlTechnicalIndex.setVisibility(View.GONE);
        }
        mContext = container.getContext();
        initData();
        // Registration lets onCandleRefreshEvent receive events; onDestroyView unregisters it.
        EventBus.getDefault().register(MarketChildKLineFragment.this);
        return binding.getRoot();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        Logger.i(TAG, "MarketChildKLineFragment>>visible");
        // indexType is re-read from the switcher parent on every show, because the parent may have
        // changed it while this page was hidden.
        if (getParentFragment() instanceof MarketSwitcherChildViewPageFragment) {
            indexType = ((MarketSwitcherChildViewPageFragment) getParentFragment()).getKLineIndexType();
        }
        // The first call only clears isCreate. Later calls post REFRESH_K_LINE_DATA, which reloads
        // only if the fragment is still visible when the message runs.
        if (isCreate) {
            isCreate = false;
            return;
        }
        mHandler.sendEmptyMessage(REFRESH_K_LINE_DATA);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Dropping every queued message stops the 3 s poll chain and any pending reload while the
        // page is hidden.
        mHandler.removeCallbacksAndMessages(null);
    }

    private void initData() {
        // Colors are read once here, and the chart setup in initView applies them to borders,
        // grids and axis text.
        mColorGrid = ResourceUtils.getColor(R.color.kline_grid);
        mColorText = ResourceUtils.getColor(R.color.kline_text);
        mColorBorder = ResourceUtils.getColor(R.color.kline_border);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        // A true value means no bar is selected, so the next single tap on the price chart clears
        // the highlight instead of placing one.
        mIsDrag = true;
        showMa5 = true;
        showMa10 = true;
        showMa20 = true;
        showMa30 = true;
        showMa60 = true;
        showMa120 = true;
        // All three charts are configured before setChartListener couples them and before the
        // first redraw.
        initKLineChart();
        initScaleRecycleView();
        initVolumeChart();
        initTendencyChart();
        setChartListener();
        setCharTypeText();
        showSpecifications();

        // Every CandleUpdateResult goes to updateLastText, which ignores other contracts. The
        // subscription is kept so that onDestroyView can cancel it.
        mCandleUpdateSubscription = RxBus.getInstance().toObservable(CandleUpdateResult.class).subscribe(new Action1<CandleUpdateResult>() {
            @Override
            public void call(CandleUpdateResult candleUpdateResult) {
                updateLastText(candleUpdateResult);
            }
        });
        binding.changeKLineIndex.setOnClickListener(this);
        binding.mcTypeSwitch.setOnClickListener(this);
        binding.rlTechnicalIndex.setOnClickListener(this);
        // With a switcher parent the period label is hidden. Otherwise each tap steps currentType
        // up by one, wrapping from 10 back to 1, and reloads with type -1 so the new value is
        // kept.
        if (getParentFragment() instanceof MarketSwitcherChildViewPageFragment) {
            binding.tvViewType.setVisibility(View.GONE);
        } else {
            binding.tvViewType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentType++;
                    if (currentType > 10) {
                        currentType = 1;
                    }
                    refreshKLineData(mHashCode, -1);
                }
            });
        }

        // Two clicks within 300 ms move chartType to the next entry of deputyIndexList, wrapping
        // from the last entry to the first. With five entries, position 4 goes to 0 and position 2
        // goes to 3. A name missing from the list gives indexOf -1, so it also lands on entry 0.
        // mLastClickTime is updated on every click, so three quick clicks count as two double
        // clicks.
        binding.viewMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long clickTime = System.currentTimeMillis();
                if (clickTime - mLastClickTime < DOUBLE_CLICK_TIME_DELTA) {
                    int position = kLineManager.deputyIndexList.indexOf(chartType);
                    if (position == kLineManager.deputyIndexList.size() - 1) {
                        chartType = kLineManager.deputyIndexList.get(0);
                    } else {
                        chartType = kLineManager.deputyIndexList.get(position + 1);
                    }
                    if (getParentFragment() instanceof MarketSwitcherChildViewPageFragment) {
                        ((MarketSwitcherChildViewPageFragment) getParentFragment()).changeIndex(chartType);
                    } else {
                        changeSelectedIndex(chartType);
                    }
                }
                mLastClickTime = clickTime;
            }
        });
        // Returning false leaves the touch unconsumed, so the click listener above still receives
        // taps.
        binding.viewMask.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });


    }

    private void setCharTypeText() {
        binding.klineTvEntity.setText(chartType);
    }

    /**
     * The row holding MA60 and MA120 is hidden only when both flags are off; otherwise each label
     * follows its own flag.
     */
    private void showSpecifications() {
        //均线规格
        binding.topMa.viewKlineTvMa5.setVisibility(showMa5 ? View.VISIBLE : View.GONE);
        binding.topMa.viewKlineTvMa10.setVisibility(showMa10 ? View.VISIBLE : View.GONE);
        binding.topMa.viewKlineTvMa20.setVisibility(showMa20 ? View.VISIBLE : View.GONE);
        binding.topMa.viewKlineTvMa30.setVisibility(showMa30 ? View.VISIBLE : View.GONE);
        if (!showMa60 && !showMa120) {
            binding.topMa.ll60120.setVisibility(View.GONE);
        } else {
            binding.topMa.ll60120.setVisibility(View.VISIBLE);
        }

        binding.topMa.viewKlineTvMa60.setVisibility(showMa60 ? View.VISIBLE : View.GONE);
        binding.topMa.viewKlineTvMa120.setVisibility(showMa120 ? View.VISIBLE : View.GONE);
    }

    /**
     * Horizontal list for the scale line, with nested scrolling turned off so it does not take
     * part in the parent's nested scrolling.
     */
    private void initScaleRecycleView() {
        binding.scaleRecycle.setBackground(ResourceUtils.getDrawable(R.drawable.shape_scale_line_bg));
        scaleLineAdapter = new ScaleLineAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.scaleRecycle.setLayoutManager(linearLayoutManager);
        binding.scaleRecycle.setNestedScrollingEnabled(false);
        binding.scaleRecycle.setAdapter(scaleLineAdapter);
    }

    //初始化主图控件信息
    private void initKLineChart() {
        // Auto min/max rescales the price axis to the bars in view. Y scaling is off, so a pinch
        // zooms only along x. The 40 px bottom offset leaves room for the date labels below the
        // candles.
        binding.kLineChart.getDescription().setEnabled(false);
        binding.kLineChart.setDrawGridBackground(true);
        binding.kLineChart.setDrawValueAboveBar(false);
        binding.kLineChart.setNoDataText(ResourceUtils.getString(R.string.chart_no_data));
        binding.kLineChart.setAutoScaleMinMaxEnabled(true);
        binding.kLineChart.setDragEnabled(true);
        binding.kLineChart.setViewPortOffsets(5f, 0, 5f, 40f);
        binding.kLineChart.setScaleYEnabled(false);
        binding.kLineChart.setScaleXEnabled(true);
        binding.kLineChart.setGridBackgroundColor(ResourceUtils.getColor(R.color.chart_bg_color));
        binding.kLineChart.setDragDecelerationEnabled(false);
        // The formatter holds the current x labels and period. refreshLastCandle and
        // refreshKLineView install a new one because the label list changes with each load.
        binding.kLineChart.getXAxis().setValueFormatter(new TbXAxisValueFormatter(kLineManager.getXValues(), currentType));

        // Candles are drawn first, then overlay lines, then SAR bubbles, so the indicators sit on
        // top of the bodies.
        binding.kLineChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.BUBBLE
        });
        binding.kLineChart.setDrawBorders(true);
        binding.kLineChart.setBorderColor(mColorBorder);
        binding.kLineChart.setBorderWidth(0.5f);
        binding.kLineChart.setHighlightPerDragEnabled(false);
        binding.kLineChart.setDoubleTapToZoomEnabled(false);


        //上方K线图的x坐标轴
        bottomAxis = binding.kLineChart.getXAxis();
        bottomAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        bottomAxis.setDrawGridLines(false);
        bottomAxis.setDrawAxisLine(false);
        bottomAxis.setTextColor(mColorText);
        // This forced count of five is temporary; each refresh replaces it with getLabelCount of
        // the loaded label list.
        bottomAxis.setLabelCount(5, true);
        bottomAxis.setGranularityEnabled(true);


        leftAxis = binding.kLineChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(false);
        // Dashed grid with 4 dp dashes and 3 dp gaps, a pattern repeated on the volume and
        // sub-chart axes.
        leftAxis.enableGridDashedLine(DensityUtils.dp2px(mContext, 4), DensityUtils.dp2px(mContext, 3), 0);
        leftAxis.setGridColor(mColorGrid);
        leftAxis.setTextColor(mColorText);
        leftAxis.setLabelCount(5, false);
        leftAxis.setDrawTopYLabelEntry(true);
        leftAxis.setDrawLimitLinesBehindData(true);
        // The formatter reads mDecDigits each time a label is drawn, so a contract change in
        // refreshKLineData takes effect without a new formatter.
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                return NumberUtils.keepPrecisionR(value, mDecDigits);
            }
        });

        rightAxis = binding.kLineChart.getAxisRight();
        rightAxis.setEnabled(false);
        binding.kLineChart.getLegend().setEnabled(false);
        // memberBean is usually still null here; refreshKLineData passes the contract to the
        // marker once it is known.
        markerView = new KLineMarkerView(mContext, binding.kLineChart);
        if (memberBean != null) {
            markerView.setMemberBean(memberBean);
        }
        BarBottomMarkerView markerViewVolume = new BarBottomMarkerView(mContext, R.layout.my_markerview);
        // Tapping the volume marker opens intraday history for the highlighted bar. The x of
        // mLastHighlighted is used as a bar index into the manager's candles. The newest bar shows
        // a toast and stops. Otherwise the bar's time is sent together with the previous bar's
        // close, or the bar's own close when it is bar 0. For example, with 100 bars and x = 40,
        // the time of bar 40 goes with the close of bar 39.
        markerViewVolume.setMarkerViewClickCB(new BarBottomMarkerView.MarkerViewClickCB() {
            @Override
            public void onMarkerViewClick() {
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "HistoryMinuteEvent");
                if (mLastHighlighted != null) {
                    int xIndex = (int) mLastHighlighted.getX();
                    List<CandleBean> candleBeans = KLineManager.getInstance().getCandleBeans();
                    if (candleBeans.size() != 0) {
                        if (candleBeans.size() >= xIndex) {
                            if (xIndex == candleBeans.size() - 1) {
                                TBToast.show("请在分时图页面查看");
                                return;
                            }
                            CandleBean currentCandle = candleBeans.get(xIndex);
                            CandleBean lastCandle = currentCandle;
                            if (xIndex > 0) {
                                lastCandle = candleBeans.get(xIndex - 1);
                            }
                            long klineTime = currentCandle.getKlineTime();
                            double lastClose = lastCandle.getClose();
                            showHistoryMinuteLine(klineTime, lastClose);

                        }
                    }
                }
            }
        });
        // Both markers are attached to the price chart: the price marker and the clickable bottom
        // marker used for the history dialog.
        binding.kLineChart.setMarker(markerView, markerViewVolume);
        // The label shows the overlay name chosen in onCreate until a later change rewrites it.
        binding.klineMcEntity.setText(indexType);


    }

    /**
     * The dialog is created once and reused. It is shown only when not already added, and the
     * contract, trade code, bar time and previous close are set right after show. memberBean must
     * be set by then.
     */
    private void showHistoryMinuteLine(long klineTime, double lastClose) {
        if (historyFragment == null) {
            historyFragment = HistoryMinuteDialogFragment.newInstance();
        }
        if (!historyFragment.isAdded()) {
            historyFragment.show(_mActivity.getSupportFragmentManager(), MarketChildKLineFragment.class.getName());
            historyFragment.setContractInfo(mHashCode, memberBean.getTradeCode(), klineTime, lastClose);
        }
    }

    //初始化成交量图的控件信息
    private void initVolumeChart() {
        // Configured like the price chart, with no bottom offset and a hidden x axis, because the
        // dates already appear under the candles.
        binding.kLineVolume.getDescription().setEnabled(false);
        binding.kLineVolume.setDrawGridBackground(true);
        binding.kLineVolume.setDrawValueAboveBar(false);
        binding.kLineVolume.setNoDataText(ResourceUtils.getString(R.string.chart_no_data));
        binding.kLineVolume.setAutoScaleMinMaxEnabled(true);
        binding.kLineVolume.setDragEnabled(true);
        binding.kLineVolume.setViewPortOffsets(5f, 0, 5f, 0f);
        binding.kLineVolume.setScaleYEnabled(false);
        binding.kLineVolume.setScaleXEnabled(true);
        binding.kLineVolume.setGridBackgroundColor(ResourceUtils.getColor(R.color.chart_bg_color));
        binding.kLineVolume.setDragDecelerationEnabled(false);
        binding.kLineVolume.setDrawBorders(true);
        binding.kLineVolume.setBorderColor(mColorBorder);
        binding.kLineVolume.setBorderWidth(0.5f);
        binding.kLineVolume.setHighlightPerDragEnabled(false);
        binding.kLineVolume.setDoubleTapToZoomEnabled(false);

        xAxisVolume = binding.kLineVolume.getXAxis();
        // The x axis is disabled, so its granularity of 5 only matters if the axis is turned back
        // on.
        xAxisVolume.setGranularityEnabled(true);
        xAxisVolume.setGranularity(5f);
        xAxisVolume.setDrawAxisLine(false);
        xAxisVolume.setEnabled(false);

        axisLeftVolume = binding.kLineVolume.getAxisLeft();
        // Three forced labels on the volume axis, with top and bottom grid lines, so the strip
        // always has a fixed frame.
        axisLeftVolume.setLabelCount(3, true);
        axisLeftVolume.setDrawGridLines(true);
        axisLeftVolume.setDrawAxisLine(false);
        axisLeftVolume.setDrawTopBottomGridLine(true);
        axisLeftVolume.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeftVolume.enableGridDashedLine(DensityUtils.dp2px(mContext, 4), DensityUtils.dp2px(mContext, 3), 0);
        axisLeftVolume.setGridColor(mColorGrid);
        axisLeftVolume.setTextColor(mColorText);
        axisLeftVolume.setDrawLimitLinesBehindData(true);

        axisRightVolume = binding.kLineVolume.getAxisRight();
        axisRightVolume.setEnabled(false);

        binding.kLineVolume.getLegend().setEnabled(false);

    }

    //初始化副图控件信息
    private void initTendencyChart() {

        // The sub-chart cannot be dragged or scaled by itself. It moves only when a gesture on
        // another chart is forwarded to it, and through the viewport changes in
        // refreshTendencyView.
        binding.kLineTendency.setDrawBorders(true);
        binding.kLineTendency.setDrawGridBackground(true);
        binding.kLineTendency.setBorderWidth(0.5f);  //边框线宽
        binding.kLineTendency.setBorderColor(mColorBorder); //边框线颜色

        binding.kLineTendency.getDescription().setEnabled(false);
        binding.kLineTendency.setDragEnabled(false);
        binding.kLineTendency.setScaleEnabled(false);
        binding.kLineTendency.setViewPortOffsets(5f, 0, 5f, 0);
        binding.kLineTendency.setNoDataText(ResourceUtils.getString(R.string.chart_null_data));
        binding.kLineTendency.setDoubleTapToZoomEnabled(false);

        binding.kLineTendency.setGridBackgroundColor(ResourceUtils.getColor(R.color.chart_bg_color));
        binding.kLineTendency.setDragDecelerationEnabled(false);

        xAxisTendency = binding.kLineTendency.getXAxis();
        xAxisTendency.setDrawAxisLine(false);
        xAxisTendency.setEnabled(false);

        leftAxisTendency = binding.kLineTendency.getAxisLeft();
        leftAxisTendency.setLabelCount(3, true);
        leftAxisTendency.setDrawGridLines(true);
        leftAxisTendency.setDrawTopBottomGridLine(false);
        leftAxisTendency.setValueLineInside(true);
        leftAxisTendency.setDrawAxisLine(false);
        leftAxisTendency.setDrawTopYLabelEntry(true);
        leftAxisTendency.setDrawLimitLinesBehindData(false);
        leftAxisTendency.setGridColor(mColorGrid);
        leftAxisTendency.enableGridDashedLine(DensityUtils.dp2px(mContext, 4), DensityUtils.dp2px(mContext, 3), 0);
        leftAxisTendency.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxisTendency.setTextColor(mColorText);

        rightAxisTendency = binding.kLineTendency.getAxisRight();
        rightAxisTendency.setEnabled(false);
        binding.kLineTendency.getLegend().setEnabled(false);
    }


    /**
     * Shared by the price and volume listeners. Reaching the left edge asks the manager to load
     * more candles; reaching the right edge does nothing.
     */
    CoupleChartGestureListener.OnEdgeListener listener = new CoupleChartGestureListener.OnEdgeListener() {
        @Override
        public void edgeLoad(float x, boolean isLeftEdge) {
            if (isLeftEdge) {
                KLineManager.getInstance().loadMoreCandleData();
            }
        }
    };

    private void setChartListener() {
        //上方K线图的图表点击事件
        gestureListenerCandle = new CoupleChartGestureListener(listener, binding.kLineChart, binding.kLineVolume, binding.kLineTendency) {
            @Override
            public void onChartSingleTapped(MotionEvent me) {
                super.onChartSingleTapped(me);
                // A tap while a bar is selected (mIsDrag false) moves the highlight to the bar
                // under the finger. Any other tap clears the highlight. Highlighting is re-enabled
                // on the candle data before the lookup so that the touch resolves to a candle.
                if (!mIsDrag) {
                    float x = me.getX();
                    float y = me.getY();
                    binding.kLineChart.getCombinedData().getCandleData().setHighlightEnabled(true);
                    Highlight highlight = binding.kLineChart.getHighlightByTouchPoint(x, y);
                    performHighlight(highlight);

                } else {
                    performHighlight(null);
                }
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
                super.onChartDoubleTapped(me);
                // A double tap first returns to drag mode and clears the selection on both charts,
                // so the overlay switch below never keeps a stale crosshair.
                mIsDrag = true;
                binding.kLineChart.setDragEnabled(mIsDrag);
                binding.kLineVolume.setDragEnabled(mIsDrag);
                mLastHighlighted = null;
                performHighlight(null);
                //双击右侧切换到下一个主图指标，左侧切换到上一个
                if (me.getRawX() > 600) {
                    Log.i(">>>-==", "下一个指标");
                    if (kLineManager.mainIndexList.indexOf(indexType) == kLineManager.mainIndexList.size() - 1) {
                        indexType = kLineManager.mainIndexList.get(0);
                    } else {
                        indexType = kLineManager.mainIndexList.get(kLineManager.mainIndexList.indexOf(indexType) + 1);
                    }
                    // The overlay is redrawn here first. Then a switcher parent is told, together
                    // with timeType, or the label is updated locally.
                    updateIndexTypeView(indexType, true);
                    if (getParentFragment() instanceof MarketSwitcherChildViewPageFragment) {
                        ((MarketSwitcherChildViewPageFragment) getParentFragment()).changeKlineIndexType(timeType, indexType);
                    } else {
                        changeMainChartIndexSet(indexType);
                    }

                } else {
                    Log.i(">>>-==", "上一个指标");
                    int index = kLineManager.mainIndexList.indexOf(indexType);
                    if (index == 0) {
                        indexType = kLineManager.mainIndexList.get(kLineManager.mainIndexList.size() - 1);
                    } else {
                        indexType = kLineManager.mainIndexList.get(index - 1);
                    }
                    updateIndexTypeView(indexType, true);
                    if (getParentFragment() instanceof MarketSwitcherChildViewPageFragment) {
                        ((MarketSwitcherChildViewPageFragment) getParentFragment()).changeKlineIndexType(timeType, indexType);
                    } else {
                        changeMainChartIndexSet(indexType);
                    }
                }
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                super.onChartGestureEnd(me, lastPerformedGesture);
                // Records how far right the view reaches, so the START_BEAT_DATA check can skip
                // polling while the user looks at older bars.
                XRange = binding.kLineChart.getHighestVisibleX();
                mIsDrag = true;
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                super.onChartScale(me, scaleX, scaleY);
                // Stores the reported x scale. refreshTendencyView multiplies it by scaleTime when
                // it re-zooms after paging.
                chartScaleX = binding.kLineChart.getScaleX();
            }
        };
        //中间成交量图的图表点击事件
        gestureListenerBar = new CoupleChartGestureListener(listener, binding.kLineVolume, binding.kLineChart, binding.kLineTendency) {
            @Override
            public void onChartSingleTapped(MotionEvent me) {
                // On the volume chart a single tap always clears the selection; bars are picked
                // through value selection instead.
                super.onChartSingleTapped(me);
                performHighlight(null);
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
                super.onChartDoubleTapped(me);
                mIsDrag = true;
                binding.kLineChart.setDragEnabled(mIsDrag);
                binding.kLineVolume.setDragEnabled(mIsDrag);
                mLastHighlighted = null;
                performHighlight(null);
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                super.onChartGestureEnd(me, lastPerformedGesture);
                XRange = binding.kLineChart.getHighestVisibleX();
                mIsDrag = true;
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                super.onChartScale(me, scaleX, scaleY);
                chartScaleX = binding.kLineVolume.getScaleX();
            }
        };

        // The sub-chart listener has no edge listener, so gestures on it never trigger paging.
        gestureListenerTendency = new CoupleChartGestureListener(binding.kLineTendency, binding.kLineChart, binding.kLineVolume);

        binding.kLineChart.setOnChartGestureListener(gestureListenerCandle);
        binding.kLineVolume.setOnChartGestureListener(gestureListenerBar);
        binding.kLineTendency.setOnChartGestureListener(gestureListenerTendency);

        binding.kLineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Selecting a value puts the screen into highlight mode and mirrors the highlight
                // on both charts. The MA labels are also refreshed for that bar index.
                mIsDrag = false;
                //tap的response
                binding.kLineChart.setHighlightValue(h);
                binding.kLineVolume.setHighlightValue(h);
                updateIndexTypeValue((int) h.getX());

                // When the volume chart has bar sets, the tapped highlight is copied with its own
                // indices. Otherwise data set index 2 and data index 0 are used instead. The copy
                // is stored for redraws and the marker click. The volume chart's data must be a
                // CombinedData for this cast.
                if (((CombinedData) binding.kLineVolume.getData()).getBarData().getDataSets().size() != 0) {
                    mLastHighlighted = new Highlight(h.getX(), h.getDataSetIndex(), h.getStackIndex());
                    mLastHighlighted.setDataIndex(h.getDataIndex());
                    binding.kLineVolume.highlightValues(new Highlight[]{mLastHighlighted});
                } else {
                    mLastHighlighted = new Highlight(h.getX(), 2, h.getStackIndex());
                    mLastHighlighted.setDataIndex(0);
                    binding.kLineVolume.highlightValues(new Highlight[]{mLastHighlighted});
                }
            }

            @Override
            public void onNothingSelected() {
                // With no selection the labels show the newest bar. An empty candle list gives -1,
                // which updateIndexTypeValue returns on.
                updateIndexTypeValue(kLineManager.getCandleBeans().size() - 1);
            }
        });

        binding.kLineVolume.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // This mirrors the price-chart listener, except that the stored copy of the
                // highlight is applied to the price chart.
                mIsDrag = false;
                //tap的response
                binding.kLineChart.setHighlightValue(h);
                binding.kLineVolume.setHighlightValue(h);
                updateIndexTypeValue((int) h.getX());


                if (((CombinedData) binding.kLineVolume.getData()).getBarData().getDataSets().size() != 0) {
                    mLastHighlighted = new Highlight(h.getX(), h.getDataSetIndex(), h.getStackIndex());
                    mLastHighlighted.setDataIndex(h.getDataIndex());
                    binding.kLineChart.highlightValues(new Highlight[]{mLastHighlighted});
                } else {
                    mLastHighlighted = new Highlight(h.getX(), 2, h.getStackIndex());
                    mLastHighlighted.setDataIndex(0);
                    binding.kLineChart.highlightValues(new Highlight[]{mLastHighlighted});
                }
            }

            @Override
            public void onNothingSelected() {
                updateIndexTypeValue(kLineManager.getCandleBeans().size() - 1);
            }
        });
    }

    //点击更新主图上方文字内容
    private void updateIndexTypeValue(int index) {
        // Each moving average is read at the bar index minus its period, and a negative or
        // too-large position shows the default text. At index 25, MA5 reads entry 20, MA10 reads
        // entry 15, MA20 reads entry 5, and MA30, MA60 and MA120 show the default. Values are
        // formatted with two decimals.
        if (index == -1) {
            return;
        }

        if (kLineManager.getMa5DataL().size() > index - 5 && index - 5 >= 0) {
            float y = kLineManager.getMa5DataL().get(index - 5).getY();
            binding.topMa.viewKlineTvMa5.setText("M5:" + String.format("%1.2f", y));
        } else {
            binding.topMa.viewKlineTvMa5.setText(ResourceUtils.getString(R.string.default_text));
        }

        if (kLineManager.getMa10DataL().size() > index - 10 && index - 10 >= 0) {
            float y = kLineManager.getMa10DataL().get(index - 10).getY();
            binding.topMa.viewKlineTvMa10.setText("M10:" + String.format("%1.2f", y));
        } else {
            binding.topMa.viewKlineTvMa10.setText(ResourceUtils.getString(R.string.default_text));
        }

        if (kLineManager.getMa20DataL().size() > index - 20 && index - 20 >= 0) {
            float y = kLineManager.getMa20DataL().get(index - 20).getY();
            binding.topMa.viewKlineTvMa20.setText("M20:" + String.format("%1.2f", y));
        } else {
            binding.topMa.viewKlineTvMa20.setText(ResourceUtils.getString(R.string.default_text));
        }

        if (kLineManager.getMa30DataL().size() > index - 30 && index - 30 >= 0) {
            float y = kLineManager.getMa30DataL().get(index - 30).getY();
            binding.topMa.viewKlineTvMa30.setText("M30:" + String.format("%1.2f", y));
        } else {
            binding.topMa.viewKlineTvMa30.setText(ResourceUtils.getString(R.string.default_text));
        }

        if (kLineManager.getMa60DataL().size() > index - 60 && index - 60 >= 0) {
            float y = kLineManager.getMa60DataL().get(index - 60).getY();
            binding.topMa.viewKlineTvMa60.setText("M60:" + String.format("%1.2f", y));
        } else {
            binding.topMa.viewKlineTvMa60.setText(ResourceUtils.getString(R.string.default_text));
        }

        if (kLineManager.getMa120DataL().size() > index - 120 && index - 120 >= 0) {
            float y = kLineManager.getMa120DataL().get(index - 120).getY();
            binding.topMa.viewKlineTvMa120.setText("M120:" + String.format("%1.2f", y));
        } else {
            binding.topMa.viewKlineTvMa120.setText(ResourceUtils.getString(R.string.default_text));
        }

        //expma
        if (kLineManager.getExpmaData5() != null && kLineManager.getExpmaData5().size() > 0) {
            binding.topMa.tvEma5.setText(Utils.getDecimalValueString(kLineManager.getExpmaData5().get(index).getY(), 2));
        } else {
            binding.topMa.tvEma5.setText(ResourceUtils.getString(R.string.default_text));
        }
        if (kLineManager.getExpmaData10() != null && kLineManager.getExpmaData10().size() > 0) {
            binding.topMa.tvEma10.setText(Utils.getDecimalValueString(kLineManager.getExpmaData10().get(index).getY(), 2));
        } else {
            binding.topMa.tvEma10.setText(ResourceUtils.getString(R.string.default_text));
        }
        if (kLineManager.getExpmaData20() != null && kLineManager.getExpmaData20().size() > 0) {
            binding.topMa.tvEma20.setText(Utils.getDecimalValueString(kLineManager.getExpmaData20().get(index).getY(), 2));
        } else {
            binding.topMa.tvEma20.setText(ResourceUtils.getString(R.string.default_text));
        }

        if (kLineManager.getexpmaData30() != null && kLineManager.getexpmaData30().size() > 0) {
            binding.topMa.tvEma30.setText(Utils.getDecimalValueString(kLineManager.getexpmaData30().get(index).getY(), 2));
        } else {
            binding.topMa.tvEma30.setText(ResourceUtils.getString(R.string.default_text));
        }

        //boll
        if (kLineManager.getBollDataUP() != null && kLineManager.getBollDataUP().size() > 0) {
            if (index >= 19 && index < kLineManager.getBollDataUP().size() + 19) {
                binding.topMa.tvBollUp.setText(Utils.getDecimalValueString(kLineManager.getBollDataUP().get(index - 19).getY(), 2));
            } else {
                binding.topMa.tvBollUp.setText(ResourceUtils.getString(R.string.default_text));
            }
        }
        if (kLineManager.getBollDataMB() != null && kLineManager.getBollDataMB().size() > 0) {
            if (index >= 19 && index < kLineManager.getBollDataMB().size() + 19) {
                binding.topMa.tvBollMiddle.setText(Utils.getDecimalValueString(kLineManager.getBollDataMB().get(index - 19).getY(), 2));
            } else {
                binding.topMa.tvBollMiddle.setText(ResourceUtils.getString(R.string.default_text));
            }
        }
        if (kLineManager.getBollDataDN() != null && kLineManager.getBollDataDN().size() > 0) {
            if (index >= 19 && index < kLineManager.getBollDataDN().size() + 19) {
                binding.topMa.tvBollDown.setText(Utils.getDecimalValueString(kLineManager.getBollDataDN().get(index - 19).getY(), 2));
            } else {
                binding.topMa.tvBollDown.setText(ResourceUtils.getString(R.string.default_text));
            }
        }

        //sar
        List<BubbleEntry> dataList = kLineManager.getSarData();
        if (index >= 0 && index < dataList.size()) {
            float value = dataList.get(index).getY();
            binding.topMa.tvSar.setText(Utils.getDecimalValueString(value, 2));
        }


    }

    /**
     * Keeps the two charts, mIsDrag and mLastHighlighted consistent: null clears both charts and
     * returns to drag mode, and a highlight is applied to both and remembered. It is safe to call
     * after onDestroyView because of the binding check.
     */
    protected void performHighlight(Highlight highlight) {
        if (binding == null || binding.kLineChart == null) {
            return;
        }
        if (highlight == null) {
            binding.kLineChart.highlightValue(null, true);
            binding.kLineVolume.highlightValue(null, true);
            mLastHighlighted = null;
            mIsDrag = true;
        } else {
            mIsDrag = false;
            binding.kLineChart.highlightValue(highlight, true);
            binding.kLineVolume.highlightValue(highlight, true);
            mLastHighlighted = highlight;
        }
    }

    //按周期类型请求K线数据
    private void getDate() {
        String kLineTimeType;
        // Maps currentType to the manager's time style. For example, 4 gives 30-minute bars and 5
        // gives 10-second bars, and values outside 1 to 10 fall back to daily bars.
        switch (currentType) {
            case 1:
                kLineTimeType = KLineManager.PBKLineTimeStyle.DAY_1.getValue();
                break;
            case 2:
                kLineTimeType = KLineManager.PBKLineTimeStyle.WEEK_1.getValue();
                break;
            case 3:
                kLineTimeType = KLineManager.PBKLineTimeStyle.MONTH_1.getValue();
                break;
            case 4:
                kLineTimeType = KLineManager.PBKLineTimeStyle.MINE_30.getValue();
                break;
            case 5:
                kLineTimeType = KLineManager.PBKLineTimeStyle.SEC_10.getValue();
                break;
            case 6:
                kLineTimeType = KLineManager.PBKLineTimeStyle.MINE_1.getValue();
                break;
            case 7:
                kLineTimeType = KLineManager.PBKLineTimeStyle.MINE_5.getValue();
                break;
            case 8:
                kLineTimeType = KLineManager.PBKLineTimeStyle.MINE_15.getValue();
                break;
            case 9:
                kLineTimeType = KLineManager.PBKLineTimeStyle.HOUR_1.getValue();
                break;
            case 10:
                kLineTimeType = KLineManager.PBKLineTimeStyle.HOUR_4.getValue();
                break;
            default:
                kLineTimeType = KLineManager.PBKLineTimeStyle.DAY_1.getValue();
                break;
        }

        Logger.i(TAG, "get k Line 1>" + kLineTimeType);
        // The period text is shown only when no switcher parent is present, matching the label
        // hidden in initView.
        viewText = kLineManager.getCycleTypeText(currentType);
        if (!(getParentFragment() instanceof MarketSwitcherChildViewPageFragment) && binding != null) {
            binding.tvViewType.setText(viewText);
        }
        Logger.i(TAG, "getVolume1_3_1_2");
        // Asks for 250 bars of the chosen period. The polling path asks for 1 bar with an empty
        // period string instead.
        kLineManager.getDecodeCandleData(250, kLineTimeType);

    }

    /**
     * Called by a container to pass the contract and visibility. Showing posts a reload that runs
     * only if the fragment is still visible; hiding cancels pending reloads and polls.
     */
    public void setVisibleStatus(boolean isVisible, String hashCode) {
        Logger.i(TAG, "setVisibleStatus>" + isVisible + "hasCode>" + hashCode);
        mHashCode = hashCode;

        if (isVisible) {
            mHandler.sendEmptyMessage(REFRESH_K_LINE_DATA);
        } else {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    public void refreshKLineData(String hasCode, int type) {
        // An empty code is ignored, leaving the charts and the poll chain as they were.
        if (TextUtils.isEmpty(hasCode)) {
            return;
        }

        // The highlight and all three charts are cleared before loading, so bars from the previous
        // contract or period never show under the new x labels.
        performHighlight(null);
        mHashCode = hasCode;
        if (binding != null) {
            binding.kLineChart.clear();
            binding.kLineVolume.clear();
            binding.kLineTendency.clear();
        }
        //设置小数位数。
        memberBean = TBPlateGroupManager.getInstance().getContractById(Long.parseLong(mHashCode));
        if (memberBean != null) {
            mDecDigits = memberBean.getDecDigits();
        }
        if (memberBean != null && markerView != null) {
            markerView.setMemberBean(memberBean);
        }
        // A type of -1 keeps currentType, which is how the handler, the period label and the
        // visibility reload re-request the same period.
        if (type != -1) {
            currentType = type;
        }
        // Pending messages are dropped so that a poll queued for the old contract cannot run after
        // the switch. The contract is handed to the manager before the request.
        mHandler.removeCallbacksAndMessages(null);
        kLineManager.setContractBean(memberBean);
        getDate();
    }

    /**
     * Created with the looper of the thread that builds the fragment, and every message is dropped
     * whenever the page is hidden or reloaded. START_BEAT_DATA polls only when XRange is 0 or
     * beyond the candle count and the page is visible. With 250 bars and XRange 180 no request is
     * sent from here.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case START_BEAT_DATA:
                    if (XRange == 0f || XRange > kLineManager.getCandleBeans().size()) {
                        if (isSupportVisible()) {
                            beatGetData();
                        }
                    }
                    break;
                case REFRESH_K_LINE_DATA:
                    if (isSupportVisible()) {
                        Logger.i(TAG, "get data 2>" + mHashCode);
                        // When no contract has been set and the parent is a CTPBottomInfoFragment,
                        // the parent's current hash code is used.
                        if (TextUtils.isEmpty(mHashCode) && getParentFragment() instanceof CTPBottomInfoFragment) {
                            mHashCode = ((CTPBottomInfoFragment) getParentFragment()).getCurrentHashCode();
                        }
                        refreshKLineData(mHashCode, -1);
                    }
                    break;
            }
        }
    };

    /**
     * Requests one bar with an empty period string, but only once a contract is set.
     */
    private void beatGetData() {
        if (!TextUtils.isEmpty(mHashCode)) {
            Logger.i(TAG, "getVolume1_3_1_3");
            kLineManager.getDecodeCandleData(1, "");
        }
    }

    private void updateLastText(CandleUpdateResult candleUpdateResult) {
        // getHashCode() must not return null, because equals is called on it.
        if (!candleUpdateResult.getHashCode().equals(mHashCode)) {
            return;
        }
        // The redraw uses false, so the current zoom and scroll stay unchanged.
        refreshLastCandle();
        refreshVolumeView();
        refreshTendencyView(false, 0);
        // Cancelling before posting leaves at most one delayed poll queued, however many updates
        // arrive within the 3 s.
        mHandler.removeCallbacksAndMessages(null);
        //3秒后再次拉取最新数据
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(START_BEAT_DATA);
            }
        }, 3000);
    }

    /**
     * Rebuilds the price chart from the manager's current data without moving the viewport. It is
     * used for live updates, after paging, and when the overlay changes. With no entries it
     * returns and keeps the chart as drawn.
     */
    private void refreshLastCandle() {
        CombinedData combinedData = new CombinedData();
        List<CandleEntry> candleEntryList = kLineManager.getCandleEntry();
        if (candleEntryList.size() == 0) {
            return;
        }
        combinedData.setData(generateCandleKLineData(candleEntryList));
        // SAR is drawn as bubble data and every other overlay as line data. The overlay is rebuilt
        // here, and refreshTendencyView sets it again afterwards.
        if (indexType.equals(ResourceUtils.getString(R.string.entity_sar))) {
            combinedData.setData(generateSarDate());
        } else {
            combinedData.setData(getLineDataByIndex());
        }
        binding.kLineChart.clear();
        binding.kLineChart.resetTracking();
        bottomAxis.setValueFormatter(new TbXAxisValueFormatter(kLineManager.getXValues(), currentType));
        bottomAxis.setLabelCount(getLabelCount(kLineManager.getXValues().size()), true);
        bottomAxis.setAvoidFirstLastClipping(true);
        binding.kLineChart.setData(combinedData);
        //x轴坐标保留三个
        binding.kLineChart.getXAxis().setAxisMaximum(combinedData.getXMax() + 3.2f);
        binding.kLineChart.getXAxis().setAxisMinimum(combinedData.getXMin() - 1.2f);

        // Reapplying the stored highlight keeps the crosshair on the same bar across live redraws.
        if (mLastHighlighted != null) {
            binding.kLineChart.setHighlightValue(mLastHighlighted);
        }
    }

    /*主图K线*/
    //生成主图蜡烛数据
    private CandleData generateCandleKLineData(List<CandleEntry> values) {
        // Falling bars are filled green and rising bars are hollow red outlines, and flat bars use
        // text_red. Shadows take the body color, and 0.15 of each slot is left as gap.
        CandleDataSet set1 = new CandleDataSet(values, "");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setShadowWidth(0.7f); //上下影线的宽度
        set1.setDecreasingColor(ResourceUtils.getColor(R.color.kline_green));
        set1.setDecreasingPaintStyle(Paint.Style.FILL);
        set1.setIncreasingColor(ResourceUtils.getColor(R.color.kline_red));
        set1.setIncreasingPaintStyle(Paint.Style.STROKE);
        set1.setNeutralColor(ResourceUtils.getColor(R.color.text_red));
        set1.setShadowColorSameAsCandle(true);
        set1.setBarSpace(0.15f); //蜡烛线之间的间距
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

    /*生成K线上面的5，10,20,30,60,120的天数均线*/


    /*主图指标*/
    //均线
    private LineData generateLineDayDate() {
        ArrayList<ILineDataSet> sets = new ArrayList<>();
        if (kLineManager.getMa5DataL().size() > 0 && showMa5) {
            LineDataSet set5 = setMaLine(5, kLineManager.getMa5DataL());
            sets.add(set5);
        }

        if (kLineManager.getMa10DataL().size() > 0 && showMa10) {
            LineDataSet set10 = setMaLine(10, kLineManager.getMa10DataL());
            sets.add(set10);
        }

        if (kLineManager.getMa20DataL().size() > 0 && showMa20) {
            LineDataSet set20 = setMaLine(20, kLineManager.getMa20DataL());
            sets.add(set20);
        }
        if (kLineManager.getMa30DataL().size() > 0 && showMa30) {
            LineDataSet set30 = setMaLine(30, kLineManager.getMa30DataL());
            sets.add(set30);
        }
        if (kLineManager.getMa60DataL().size() > 0 && showMa60) {
            LineDataSet set60 = setMaLine(60, kLineManager.getMa60DataL());
            sets.add(set60);
        }
        if (kLineManager.getMa120DataL().size() > 0 && showMa120) {
            LineDataSet set120 = setMaLine(120, kLineManager.getMa120DataL());
            sets.add(set120);
        }
        return new LineData(sets);
    }

    //sar
    private BubbleData generateSarDate() {
        // One color per SAR point, red when the entry's data is true and green when false. Each
        // entry's data must therefore be a non-null Boolean.
        BubbleData entries = new BubbleData();
        List<BubbleEntry> sarDataList = kLineManager.getSarData();
        BubbleDataSet bubbleDataSet = new BubbleDataSet(sarDataList, "");
        List<Integer> colors = new ArrayList<>();

        for (int i = 0; i < sarDataList.size(); i++) {
            if ((boolean) sarDataList.get(i).getData()) {
                colors.add(ResourceUtils.getColor(R.color.text_red));
            } else {
                colors.add(ResourceUtils.getColor(R.color.text_green));
            }
        }

        bubbleDataSet.setColors(colors);
        // Value labels and highlighting are switched off, so the dots never answer taps or draw
        // numbers.
        bubbleDataSet.setValueTextSize(0f);
        bubbleDataSet.setValueTextColor(Color.WHITE);
        bubbleDataSet.setHighlightCircleWidth(0.5f);
        bubbleDataSet.setDrawValues(false);
        bubbleDataSet.setHighlightEnabled(false);
        bubbleDataSet.setVisible(true);

        entries.addDataSet(bubbleDataSet);
        return entries;
    }

    /*成交量的均线*/
    private LineData generateLineVolDate() {

        // Only the 5 and 10 volume averages are drawn, each only when its series is non-empty.
        ArrayList<ILineDataSet> volSets = new ArrayList<>();

        //生成成交量相关的均线
        if (kLineManager.getMa5DataV().size() > 0) {
            LineDataSet vol5 = setMaLine(5, kLineManager.getMa5DataV());
            volSets.add(vol5);
        }
        if (kLineManager.getMa10DataV().size() > 0) {
            LineDataSet vol10 = setMaLine(10, kLineManager.getMa10DataV());
            volSets.add(vol10);
        }

        return new LineData(volSets);
    }

    //生成均线
    private LineDataSet setMaLine(int num, ArrayList<Entry> values) {
        // The line color follows the period, and periods other than 5, 10, 20, 30, 60 and 120 use
        // the MA5 color. Highlighting is off for every average line.
        LineDataSet lineDataSet = new LineDataSet(values, "ma" + num);
        lineDataSet.setHighlightEnabled(false);
        lineDataSet.setDrawValues(false);
        switch (num) {
            case 5:
                lineDataSet.setColor(ResourceUtils.getColor(R.color.ma5));
                break;
            case 10:
                lineDataSet.setColor(ResourceUtils.getColor(R.color.ma10));
                break;
            case 20:
                lineDataSet.setColor(ResourceUtils.getColor(R.color.ma20));
                break;
            case 30:
                lineDataSet.setColor(ResourceUtils.getColor(R.color.ma30));
                break;
            case 60:
                lineDataSet.setColor(ResourceUtils.getColor(R.color.ma60));
                break;
            case 120:
                lineDataSet.setColor(ResourceUtils.getColor(R.color.ma120));
                break;
            default:
                lineDataSet.setColor(ResourceUtils.getColor(R.color.ma5));
                break;
        }

        lineDataSet.setLineWidth(0.6f);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        return lineDataSet;
    }

    /**
     * Receives the manager's refresh notice. Type -99 keeps the current view and re-zooms by a
     * ratio; every other type performs a full reset.
     */
    @Subscribe
    public void onCandleRefreshEvent(UpDateCandleEvent event) {

        if (event.getType() == -99) {
            // With N candles and event xSize X, scaleTime is N / (N − X). For example, 350 candles
            // and X = 100 give 1.4, which refreshTendencyView applies to the zoom before moving
            // the view to x = X.
            scaleTime = kLineManager.getCandleEntry().size() / (float) (kLineManager.getCandleEntry().size() - event.getXSize());
            Log.i("yyy", String.valueOf(scaleTime));
            refreshLastCandle();
            refreshVolumeView();
            refreshTendencyView(true, event.getXSize());
        } else {
            // A full reload resets the zoom to 5 and the ratio to 1, shows the newest bar's
            // values, and sets XRange to 0 so polling may resume. The START_BEAT_DATA that
            // updateText queues is removed by the cancel that follows, so one poll is left queued.
            scaleTime = 1.0f;
            chartScaleX = 5.0f;
            refreshKLineView();
            refreshVolumeView();
            refreshTendencyView(true, event.getXSize());
            updateText(kLineManager.getCandleBeans().size() - 1);
            XRange = 0f;
            mHandler.removeCallbacksAndMessages(null);
            mHandler.sendEmptyMessage(START_BEAT_DATA);
        }
    }

    /**
     * Full-load version of refreshLastCandle. It does not check for an empty list, does not
     * reapply the stored highlight, and does not set first/last label clipping.
     */
    private void refreshKLineView() {
        CombinedData combinedData = new CombinedData();
        combinedData.setData(generateCandleKLineData(kLineManager.getCandleEntry()));
        if (indexType.equals(ResourceUtils.getString(R.string.entity_sar))) {
            combinedData.setData(generateSarDate());
        } else {
            combinedData.setData(getLineDataByIndex());
        }
        binding.kLineChart.clear();
        binding.kLineChart.resetTracking();
        bottomAxis.setValueFormatter(new TbXAxisValueFormatter(kLineManager.getXValues(), currentType));
        bottomAxis.setLabelCount(getLabelCount(kLineManager.getXValues().size()), true);
        binding.kLineChart.setData(combinedData);
        //x轴坐标保留三个
        binding.kLineChart.getXAxis().setAxisMaximum(combinedData.getXMax() + 3.2f);
        binding.kLineChart.getXAxis().setAxisMinimum(combinedData.getXMin() - 1.2f);
    }

    /*刷新成交量图*/
    private void refreshVolumeView() {

        // The CustomCombinedData receives -0.1f unless the manager has a predicted turnover entry,
        // in which case its y is passed instead.
        float max = -0.1f;
        if (kLineManager.hasPredictionTurnover) {
            max = kLineManager.predictionTurnoverEntry.getY();
        }
        CustomCombinedData combinedData = new CustomCombinedData(max);
        // Bars get the green, red and average colors in that order, are highlightable with the
        // shared highlight color, and are 0.7 of a slot wide.
        BarDataSet barDataSet = generateBarDataSet(kLineManager.getCandleVolumeEntries(), "Volume", true, ResourceUtils.getColor(R.color.kline_green), ResourceUtils.getColor(R.color.kline_red), ResourceUtils.getColor(R.color.kline_average));
        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(0.7f);
        combinedData.setData(barData);
        combinedData.setData(generateLineVolDate());

        binding.kLineVolume.clear();
        binding.kLineVolume.resetTracking();

        binding.kLineVolume.setData(combinedData);
        binding.kLineVolume.getXAxis().setAxisMaximum(combinedData.getXMax() + 3.2f);
        binding.kLineVolume.getXAxis().setAxisMinimum(combinedData.getXMin() - 1.2f);

        // The stored highlight is reapplied so the volume crosshair stays in line with the price
        // chart after a redraw.
        if (mLastHighlighted != null) {
            binding.kLineVolume.setHighlightValue(mLastHighlighted);
        }
    }

    /*刷新副图*/
    private void refreshTendencyView(boolean is, int index) {

        if (chartType.equals(ResourceUtils.getString(R.string.entity_macd))) {
            setMACDByChart(binding.kLineTendency);
        } else if (chartType.equals(ResourceUtils.getString((R.string.entity_kdj)))) {
            setKDJByChart(binding.kLineTendency);
        } else if (chartType.equals(ResourceUtils.getString((R.string.entity_wr)))) {
            setWRByChart(binding.kLineTendency);
        } else if (chartType.equals(ResourceUtils.getString((R.string.entity_rsi)))) {
            setRSIByChart(binding.kLineTendency);
        } else if (chartType.equals(ResourceUtils.getString((R.string.entity_dmi)))) {
            setDMIByChart(binding.kLineTendency);
        }

        // The overlay data and the visible label row are changed together, so the numbers shown
        // above the chart always belong to the drawn indicator.
        if (indexType.equals(ResourceUtils.getString(R.string.entity_ma))) {
            binding.topMa.llAverage.setVisibility(View.VISIBLE);
            binding.topMa.llExpma.setVisibility(View.GONE);
            binding.topMa.llBoll.setVisibility(View.GONE);
            binding.topMa.llSar.setVisibility(View.GONE);
            LineData lineData = generateLineDayDate();
            binding.kLineChart.getCombinedData().setData(lineData);
        } else if (indexType.equals(ResourceUtils.getString(R.string.entity_ema))) {
            binding.topMa.llAverage.setVisibility(View.GONE);
            binding.topMa.llExpma.setVisibility(View.VISIBLE);
            binding.topMa.llBoll.setVisibility(View.GONE);
            binding.topMa.llSar.setVisibility(View.GONE);
            LineData lineData = getEXPMAByChart();
            binding.kLineChart.getCombinedData().setData(lineData);
        } else if (indexType.equals(ResourceUtils.getString(R.string.entity_boll))) {
            binding.topMa.llAverage.setVisibility(View.GONE);
            binding.topMa.llExpma.setVisibility(View.GONE);
            binding.topMa.llBoll.setVisibility(View.VISIBLE);
            binding.topMa.llSar.setVisibility(View.GONE);
            LineData lineData = getBOLLByChart();
            binding.kLineChart.getCombinedData().setData(lineData);
        } else if (indexType.equals(ResourceUtils.getString(R.string.entity_sar))) {
            binding.topMa.llAverage.setVisibility(View.GONE);
            binding.topMa.llExpma.setVisibility(View.GONE);
            binding.topMa.llBoll.setVisibility(View.GONE);
            binding.topMa.llSar.setVisibility(View.VISIBLE);
            BubbleData bubbleData = generateSarDate();
            binding.kLineChart.getCombinedData().setData(bubbleData);

        }

        ViewPortHandler viewPortHandler = binding.kLineChart.getViewPortHandler();
        // The maximum x zoom comes from culcMaxscale, which returns 60 for any length.
        viewPortHandler.setMaximumScaleX(culcMaxscale(kLineManager.getCandleEntry().size()));
        // Only after a load with a positive index is the chart re-zoomed. Matrix.setScale replaces
        // the whole touch matrix, including the translation, so moveViewToX then restores the
        // position and the minimum visible range is re-applied. With chartScaleX 5 and scaleTime
        // 1.4, each chart is set to 7.
        if (is && index > 0) {
            Matrix m = viewPortHandler.getMatrixTouch();
            m.setScale(chartScaleX * scaleTime, 1f);
            binding.kLineChart.moveViewToX(index);
            binding.kLineChart.setVisibleXRangeMinimum(xMineShow);
        }
        binding.kLineChart.notifyDataSetChanged();
        binding.kLineChart.invalidate();

        ViewPortHandler viewPortHandler1 = binding.kLineVolume.getViewPortHandler();
        viewPortHandler1.setMaximumScaleX(culcMaxscale(kLineManager.getCandleEntry().size()));
        if (is && index > 0) {
            Matrix m = viewPortHandler1.getMatrixTouch();
            m.setScale(chartScaleX * scaleTime, 1f);
            binding.kLineVolume.moveViewToX(index);
            binding.kLineVolume.setVisibleXRangeMinimum(xMineShow);
        }
        binding.kLineVolume.notifyDataSetChanged();
        binding.kLineVolume.invalidate();

        ViewPortHandler viewPortHandler2 = binding.kLineTendency.getViewPortHandler();
        viewPortHandler2.setMaximumScaleX(culcMaxscale(kLineManager.getCandleEntry().size()));
        if (is && index > 0) {
            Matrix m = viewPortHandler2.getMatrixTouch();
            m.setScale(chartScaleX * scaleTime, 1f);
            binding.kLineTendency.moveViewToX(index);
            binding.kLineTendency.setVisibleXRangeMinimum(xMineShow);
            // chartScaleX is multiplied only in the last block, so all three charts receive the
            // same product. The new scale then becomes the base for the next paging event.
            chartScaleX *= scaleTime;
        }

        binding.kLineTendency.notifyDataSetChanged();
        binding.kLineTendency.invalidate();
    }

    /*副图指标*/
    //MACD
    private void setMACDByChart(TendencyCombinedChartKline lineChart) {

        // The MACD histogram is green or red with a width of 0.01, so each bar reads as a thin
        // stick. DEA is drawn in macd_up and DIF in macd_down.
        BarDataSet barDataSet = generateBarDataSet(kLineManager.getMacdData(), "", false, ResourceUtils.getColor(R.color.kline_green), ResourceUtils.getColor(R.color.kline_red));
        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(0.01f);

        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();

        LineDataSet deaSet = setMACDMaLine(0, (ArrayList) kLineManager.getDeaData());
        lineDataSets.add(deaSet);

        LineDataSet difSet = setMACDMaLine(1, (ArrayList) kLineManager.getDifData());
        lineDataSets.add(difSet);

        LineData lineData = new LineData(lineDataSets);

        CombinedData combinedData = new CombinedData();
        combinedData.setData(barData);
        combinedData.setData(lineData);

        // The sub-chart gets the same -1.2 / +3.2 padding as the price and volume charts, so their
        // slots line up when scrolled together.
        binding.kLineTendency.setData(combinedData);
        //x轴坐标保留三个
        binding.kLineTendency.getXAxis().setAxisMaximum(combinedData.getXMax() + 3.2f);
        binding.kLineTendency.getXAxis().setAxisMinimum(combinedData.getXMin() - 1.2f);


    }

    //KDJ
    private void setKDJByChart(TendencyCombinedChartKline lineChart) {

        // KDJ has no histogram, so an empty bar set sits beside the K, D and J lines.
        List<BarEntry> emptyList = new ArrayList<>();
        BarDataSet set = new BarDataSet(emptyList, "BarDataSet");
        set.setHighlightEnabled(false);
        set.setDrawValues(false);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setColor(getResources().getColor(R.color.main_text_color));
        BarData emptyData = new BarData(set);

        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();

        LineDataSet kSet = setKDJMaLine(0, (ArrayList) kLineManager.getkData());
        lineDataSets.add(kSet);

        LineDataSet dSet = setKDJMaLine(1, (ArrayList) kLineManager.getdData());
        lineDataSets.add(dSet);

        LineDataSet jSet = setKDJMaLine(2, (ArrayList) kLineManager.getjData());
        lineDataSets.add(jSet);

        LineData lineData = new LineData(lineDataSets);


        CombinedData combinedData = new CombinedData();
        combinedData.setData(emptyData);
        combinedData.setData(lineData);

        lineChart.setData(combinedData);
        //x轴坐标保留三个
        binding.kLineTendency.getXAxis().setAxisMaximum(combinedData.getXMax() + 3.2f);
        binding.kLineTendency.getXAxis().setAxisMinimum(combinedData.getXMin() - 1.2f);
    }

    //wr
    private void setWRByChart(TendencyCombinedChartKline lineChart) {

        // The manager supplies bar entries, shown in main_text_color with highlighting off. The
        // three lines come from the 13, 34 and 89 series, colored by slot.
        List<BarEntry> barDatas = kLineManager.getBarDatasWR();
        BarDataSet set = new BarDataSet(barDatas, "BarDataSet");
        set.setHighlightEnabled(false);
        set.setDrawValues(false);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setColor(getResources().getColor(R.color.main_text_color));
        BarData emptyData = new BarData(set);

        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();

        LineDataSet kSet = setKDJMaLine(0, (ArrayList) kLineManager.getWrData13());
        lineDataSets.add(kSet);

        LineDataSet dSet = setKDJMaLine(1, (ArrayList) kLineManager.getWrData34());
        lineDataSets.add(dSet);

        LineDataSet jSet = setKDJMaLine(2, (ArrayList) kLineManager.getWrData89());
        lineDataSets.add(jSet);

        LineData lineData = new LineData(lineDataSets);

        CombinedData combinedData = new CombinedData();
        combinedData.setData(emptyData);
        combinedData.setData(lineData);

        lineChart.setData(combinedData);
        //x轴坐标保留三个
        binding.kLineTendency.getXAxis().setAxisMaximum(combinedData.getXMax() + 3.2f);
        binding.kLineTendency.getXAxis().setAxisMinimum(combinedData.getXMin() - 1.2f);
    }

    //rsi
    private void setRSIByChart(TendencyCombinedChartKline lineChart) {
        // Same layout as WR, with the 6, 12 and 24 RSI series.
        List<BarEntry> barDatas = kLineManager.getBarDatasRSI();
        BarDataSet set = new BarDataSet(barDatas, "BarDataSet");
        set.setHighlightEnabled(false);
        set.setDrawValues(false);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setColor(getResources().getColor(R.color.main_text_color));
        BarData emptyData = new BarData(set);

        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();

        LineDataSet kSet = setKDJMaLine(0, (ArrayList) kLineManager.getRsiData6());
        lineDataSets.add(kSet);

        LineDataSet dSet = setKDJMaLine(1, (ArrayList) kLineManager.getRsiData12());
        lineDataSets.add(dSet);

        LineDataSet jSet = setKDJMaLine(2, (ArrayList) kLineManager.getRsiData24());
        lineDataSets.add(jSet);

        LineData lineData = new LineData(lineDataSets);

        CombinedData combinedData = new CombinedData();
        combinedData.setData(emptyData);
        combinedData.setData(lineData);

        lineChart.setData(combinedData);
        //x轴坐标保留三个
        binding.kLineTendency.getXAxis().setAxisMaximum(combinedData.getXMax() + 3.2f);
        binding.kLineTendency.getXAxis().setAxisMinimum(combinedData.getXMin() - 1.2f);
    }

    /**
     * Each band is added only when non-empty, so the overlay may hold fewer than three lines.
     */
    private LineData getBOLLByChart() {
        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
        if (kLineManager.getBollDataUP().size() > 0) {
            LineDataSet kSet = setKDJMaLine(0, (ArrayList) kLineManager.getBollDataUP());
            lineDataSets.add(kSet);
        }
        if (kLineManager.getBollDataMB().size() > 0) {
            LineDataSet dSet = setKDJMaLine(1, (ArrayList) kLineManager.getBollDataMB());
            lineDataSets.add(dSet);
        }
        if (kLineManager.getBollDataDN().size() > 0) {
            LineDataSet jSet = setKDJMaLine(2, (ArrayList) kLineManager.getBollDataDN());
            lineDataSets.add(jSet);
        }

        return new LineData(lineDataSets);
    }

    /**
     * All four EXPMA lines are added without a size check, unlike the BOLL bands.
     */
    private LineData getEXPMAByChart() {
        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();

        LineDataSet kSet = setKDJMaLine(0, (ArrayList) kLineManager.getExpmaData5());
        lineDataSets.add(kSet);

        LineDataSet dSet = setKDJMaLine(1, (ArrayList) kLineManager.getExpmaData10());
        lineDataSets.add(dSet);

        LineDataSet jSet = setKDJMaLine(2, (ArrayList) kLineManager.getExpmaData20());
        lineDataSets.add(jSet);

        LineDataSet mSet = setKDJMaLine(3, (ArrayList) kLineManager.getexpmaData30());
        lineDataSets.add(mSet);

        return new LineData(lineDataSets);
    }

    //dmi
    private void setDMIByChart(TendencyCombinedChartKline lineChart) {

        // DMI bars plus four lines: DI1, DI2, ADX and ADXR, colored by slots 0 to 3.
        List<BarEntry> barDatas = kLineManager.getBarDatasDMI();
        BarDataSet set = new BarDataSet(barDatas, "Sinus Function");
        set.setHighlightEnabled(false);
        set.setDrawValues(false);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setColor(getResources().getColor(R.color.main_text_color));
        BarData emptyData = new BarData(set);

        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();

        LineDataSet kSet = setKDJMaLine(0, (ArrayList) kLineManager.getDmiDataDI1());
        lineDataSets.add(kSet);

        LineDataSet dSet = setKDJMaLine(1, (ArrayList) kLineManager.getDmiDataDI2());

        lineDataSets.add(dSet);

        LineDataSet jSet = setKDJMaLine(2, (ArrayList) kLineManager.getDmiDataADX());
        lineDataSets.add(jSet);

        LineDataSet mSet = setKDJMaLine(3, (ArrayList) kLineManager.getDmiDataADXR());
        lineDataSets.add(mSet);

        LineData lineData = new LineData(lineDataSets);

        CombinedData combinedData = new CombinedData();
        combinedData.setData(emptyData);
        combinedData.setData(lineData);

        lineChart.setData(combinedData);
        //x轴坐标保留三个
        binding.kLineTendency.getXAxis().setAxisMaximum(combinedData.getXMax() + 3.2f);
        binding.kLineTendency.getXAxis().setAxisMinimum(combinedData.getXMin() - 1.2f);
    }

    /**
     * Slot 0 is drawn in macd_up and every other slot in macd_down.
     */
    private LineDataSet setMACDMaLine(int num, ArrayList<Entry> values) {
        LineDataSet lineDataSet = new LineDataSet(values, "ma" + num);
        lineDataSet.setHighlightEnabled(false);
        lineDataSet.setDrawValues(false);
        switch (num) {
            case 0:
                lineDataSet.setColor(getResources().getColor(R.color.macd_up));
                break;
            default:
                lineDataSet.setColor(getResources().getColor(R.color.macd_down));
                break;
        }
        lineDataSet.setLineWidth(0.6f);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        return lineDataSet;
    }

    /**
     * Shared by the KDJ, WR, RSI, BOLL, EXPMA and DMI lines. Slots 0, 1 and 2 reuse the MA5, MA10
     * and MA20 colors, and every higher slot uses MA30.
     */
    private LineDataSet setKDJMaLine(int num, ArrayList<Entry> values) {
        LineDataSet lineDataSet = new LineDataSet(values, "ma" + num);
        lineDataSet.setDrawValues(false);
        switch (num) {
            case 0:
                lineDataSet.setColor(ResourceUtils.getColor(R.color.ma5));
                break;
            case 1:
                lineDataSet.setColor(ResourceUtils.getColor(R.color.ma10));
                break;
            case 2:
                lineDataSet.setColor(ResourceUtils.getColor(R.color.ma20));
                break;
            default:
                lineDataSet.setColor(ResourceUtils.getColor(R.color.ma30));
                break;
        }
        lineDataSet.setLineWidth(0.6f);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineDataSet.setHighlightEnabled(false);
        return lineDataSet;
    }

    /**
     * The colors are passed to setColors in the given order. Only highlightable sets get the
     * highlight line width and color.
     */
    private BarDataSet generateBarDataSet(List<BarEntry> barEntries, String name,
                                          boolean highlight, int... colors) {
        BarDataSet set = new BarDataSet(barEntries, name);
        set.setColors(colors);
        set.setBarBorderWidth(0f);
        set.setDrawValues(false);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        if (highlight) {
            set.setHighlightEnabled(true);
            set.setHighlightLineWidth(0.7f);
            set.setHighLightColor(ResourceUtils.getColor(R.color.highLight_Color));
        } else {
            set.setHighlightEnabled(false);
        }

        return set;
    }

    private void updateText(int index) {

        // Does nothing while no candles are loaded, and an index of -1 means the newest bar.
        List<CandleBean> candleBeans = kLineManager.getCandleBeans();
        if (candleBeans.size() == 0) {
            return;
        }
        if (index == -1) {
            index = candleBeans.size() - 1;
        }

        if (candleBeans.size() > index) {
            CandleBean closePriceDataBean = candleBeans.get(index);
            // The previous bar's close is written into the shared candle bean, which changes the
            // manager's list and not a copy made here.
            if (index - 1 >= 0) {
                CandleBean lastBean = candleBeans.get(index - 1);
                closePriceDataBean.setLastClose(lastBean.getClose());
            }
            if (closePriceDataBean != null) {
                mHandler.sendEmptyMessage(START_BEAT_DATA);
            }
        }
        // Same offsets as updateIndexTypeValue, rounded half-up to two places with BigDecimal.
        // Here the MA60/120 row is shown whenever MA60 data exists, even if showSpecifications hid
        // it.
        if (kLineManager.getMa5DataL() != null && kLineManager.getMa5DataL().size() > 0) {
            if (index >= 5 && index < kLineManager.getMa5DataL().size() + 5) {
                binding.topMa.viewKlineTvMa5.setText("M5:" + new BigDecimal(kLineManager.getMa5DataL().get(index - 5).getY()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            } else {
                binding.topMa.viewKlineTvMa5.setText(ResourceUtils.getString(R.string.default_text));
            }
        }

        if (kLineManager.getMa10DataL() != null && kLineManager.getMa10DataL().size() > 0) {
            if (index >= 10 && index < kLineManager.getMa10DataL().size() + 10) {
                binding.topMa.viewKlineTvMa10.setText("M10:" + new BigDecimal(kLineManager.getMa10DataL().get(index - 10).getY()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            } else {
                binding.topMa.viewKlineTvMa10.setText(ResourceUtils.getString(R.string.default_text));
            }
        }

        if (kLineManager.getMa20DataL() != null && kLineManager.getMa20DataL().size() > 0) {
            if (index >= 20 && index < kLineManager.getMa20DataL().size() + 20) {
                binding.topMa.viewKlineTvMa20.setText("M20:" + new BigDecimal(kLineManager.getMa20DataL().get(index - 20).getY()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            } else {
                binding.topMa.viewKlineTvMa20.setText(ResourceUtils.getString(R.string.default_text));
            }
        }

        if (kLineManager.getMa30DataL() != null && kLineManager.getMa30DataL().size() > 0) {
            if (index >= 30 && index < kLineManager.getMa30DataL().size() + 30) {
                binding.topMa.viewKlineTvMa30.setText("M30:" + new BigDecimal(kLineManager.getMa30DataL().get(index - 30).getY()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            } else {
                binding.topMa.viewKlineTvMa30.setText(ResourceUtils.getString(R.string.default_text));
            }
        }

        if (kLineManager.getMa60DataL() != null && kLineManager.getMa60DataL().size() > 0) {
            binding.topMa.ll60120.setVisibility(View.VISIBLE);
            if (index >= 60 && index < kLineManager.getMa60DataL().size() + 60) {
                binding.topMa.viewKlineTvMa60.setText("M60:" + new BigDecimal(kLineManager.getMa60DataL().get(index - 60).getY()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            } else {
                binding.topMa.viewKlineTvMa60.setText(ResourceUtils.getString(R.string.default_text));
            }
        }

        if (kLineManager.getMa120DataL() != null && kLineManager.getMa120DataL().size() > 0) {
            if (index >= 120 && index < kLineManager.getMa120DataL().size() + 120) {
                binding.topMa.viewKlineTvMa120.setText("M120:" + new BigDecimal(kLineManager.getMa120DataL().get(index - 120).getY()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            } else {
                binding.topMa.viewKlineTvMa120.setText(ResourceUtils.getString(R.string.default_text));
            }
        }
        if (kLineManager.getBollDataUP() != null && kLineManager.getBollDataUP().size() > 0) {
            if (index >= 19 && index < kLineManager.getBollDataUP().size() + 19) {
                binding.topMa.tvBollUp.setText(Utils.getDecimalValueString(kLineManager.getBollDataUP().get(index - 19).getY(), 2));
            } else {
                binding.topMa.tvBollUp.setText(ResourceUtils.getString(R.string.default_text));
            }
        }
        if (kLineManager.getBollDataMB() != null && kLineManager.getBollDataMB().size() > 0) {
            if (index >= 19 && index < kLineManager.getBollDataMB().size() + 19) {
                binding.topMa.tvBollMiddle.setText(Utils.getDecimalValueString(kLineManager.getBollDataMB().get(index - 19).getY(), 2));
            } else {
                binding.topMa.tvBollMiddle.setText(ResourceUtils.getString(R.string.default_text));
            }
        }
        if (kLineManager.getBollDataDN() != null && kLineManager.getBollDataDN().size() > 0) {
            if (index >= 19 && index < kLineManager.getBollDataDN().size() + 19) {
                binding.topMa.tvBollDown.setText(Utils.getDecimalValueString(kLineManager.getBollDataDN().get(index - 19).getY(), 2));
            } else {
                binding.topMa.tvBollDown.setText(ResourceUtils.getString(R.string.default_text));
            }
        }

        // The EXPMA labels are read at the bar index directly and left unchanged when a list is
        // empty.
        if (kLineManager.getExpmaData5() != null && kLineManager.getExpmaData5().size() > 0) {
            binding.topMa.tvEma5.setText(Utils.getDecimalValueString(kLineManager.getExpmaData5().get(index).getY(), 2));
        }
        if (kLineManager.getExpmaData10() != null && kLineManager.getExpmaData10().size() > 0) {
            binding.topMa.tvEma10.setText(Utils.getDecimalValueString(kLineManager.getExpmaData10().get(index).getY(), 2));
        }
        if (kLineManager.getExpmaData20() != null && kLineManager.getExpmaData20().size() > 0) {
            binding.topMa.tvEma20.setText(Utils.getDecimalValueString(kLineManager.getExpmaData20().get(index).getY(), 2));
        }

        if (kLineManager.getexpmaData30() != null && kLineManager.getexpmaData30().size() > 0) {
            binding.topMa.tvEma30.setText(Utils.getDecimalValueString(kLineManager.getexpmaData30().get(index).getY(), 2));
        }
    }


    /**
     * Line overlay for the price chart: MA, EMA and BOLL get their own lines, and anything else,
     * SAR included, falls back to moving averages.
     */
    private LineData getLineDataByIndex() {
        return indexType.equals(ResourceUtils.getString(R.string.entity_ma)) ? generateLineDayDate() :
                indexType.equals(ResourceUtils.getString(R.string.entity_ema)) ? getEXPMAByChart() :
                        indexType.equals(ResourceUtils.getString(R.string.entity_boll)) ? getBOLLByChart() :
                                generateLineDayDate();

    }

    /**
     * 更新主图显示指标
     *
     * @param indexName 指标名称
     */
    public void updateIndexTypeView(String indexName, boolean isRefresh) {
        // indexType is stored even when the view is gone, so the next redraw uses it. With a view,
        // the label rows are switched and the price chart is redrawn through refreshLastCandle.
        indexType = indexName;
        if (binding == null)
            return;
        if (indexName.equals(ResourceUtils.getString(R.string.entity_ma))) {
            binding.topMa.llAverage.setVisibility(View.VISIBLE);
            binding.topMa.llExpma.setVisibility(View.GONE);
            binding.topMa.llBoll.setVisibility(View.GONE);
            binding.topMa.llSar.setVisibility(View.GONE);
        } else if (indexType.equals(ResourceUtils.getString(R.string.entity_ema))) {
            binding.topMa.llAverage.setVisibility(View.GONE);
            binding.topMa.llExpma.setVisibility(View.VISIBLE);
            binding.topMa.llBoll.setVisibility(View.GONE);
            binding.topMa.llSar.setVisibility(View.GONE);
        } else if (indexType.equals(ResourceUtils.getString(R.string.entity_boll))) {
            binding.topMa.llAverage.setVisibility(View.GONE);
            binding.topMa.llExpma.setVisibility(View.GONE);
            binding.topMa.llSar.setVisibility(View.GONE);
            binding.topMa.llBoll.setVisibility(View.VISIBLE);
        } else if (indexType.equals(ResourceUtils.getString(R.string.entity_sar))) {
            binding.topMa.llAverage.setVisibility(View.GONE);
            binding.topMa.llExpma.setVisibility(View.GONE);
            binding.topMa.llBoll.setVisibility(View.GONE);
            binding.topMa.llSar.setVisibility(View.VISIBLE);
        }
        binding.klineMcEntity.setText(indexType);
        refreshLastCandle();

    }

    public void showOrHide(boolean show) {

    }

    @Override
    protected void initTitleView() {

    }

    @Override
    public void onClick(View v) {
        // Both buttons open the same picker, fed with a list and the current choice. A sub-chart
        // choice goes to the parent or to changeSelectedIndex. A main-overlay choice redraws
        // locally first, then informs the parent or the label.
        switch (v.getId()) {
            case R.id.changeKLineIndex:
                Bundle subBundle = new Bundle();
                subBundle.putStringArrayList("object_list", kLineManager.deputyIndexList);
                subBundle.putString("INTENT_KEYflag", chartType);
                subBundle.putString("title", ResourceUtils.getString(R.string.kline_deputy_index_title));
                kLineIndexTrendDialogFragment = KLineIndexTrendDialogFragment.newInstance(subBundle);
                kLineIndexTrendDialogFragment.setIndexCallBack(new KLineIndexTrendDialogFragment.IndexCallBack() {
                    @Override
                    public void selectedIndex(String type) {
                        if (getParentFragment() instanceof MarketSwitcherChildViewPageFragment) {
                            ((MarketSwitcherChildViewPageFragment) getParentFragment()).changeIndex(type);
                        } else {
                            changeSelectedIndex(type);
                        }
                        kLineIndexTrendDialogFragment.dismiss();

                    }
                });
                kLineIndexTrendDialogFragment.show(_mActivity.getSupportFragmentManager(), "KLineIndexTrendDialogFragment");

                break;

            case R.id.mc_type_switch:
                Bundle mcbundle = new Bundle();
                mcbundle.putStringArrayList("object_list", kLineManager.mainIndexList);
                mcbundle.putString("INTENT_KEYflag", indexType);
                mcbundle.putString("title", ResourceUtils.getString(R.string.kline_main_index_title));
                kLineIndexTrendDialogFragment = KLineIndexTrendDialogFragment.newInstance(mcbundle);
                kLineIndexTrendDialogFragment.setIndexCallBack(new KLineIndexTrendDialogFragment.IndexCallBack() {
                    @Override
                    public void selectedIndex(String type) {
                        indexType = type;
                        updateIndexTypeView(type, true);
                        if (getParentFragment() instanceof MarketSwitcherChildViewPageFragment) {
                            ((MarketSwitcherChildViewPageFragment) getParentFragment()).changeKlineIndexType(timeType, type);
                        } else {
                            changeMainChartIndexSet(type);
                        }
                        kLineIndexTrendDialogFragment.dismiss();
                    }
                });
                kLineIndexTrendDialogFragment.show(_mActivity.getSupportFragmentManager(), "KLineIndexTrendDialogFragment");

                break;


            default:
                break;
        }
    }

    /**
     * Stores the choice even without a view. With a view, it rebuilds only the sub-chart and its
     * label, keeping the current zoom.
     */
    public void changeSelectedIndex(String type) {
        chartType = type;
        if (binding == null)
            return;
        if (chartType.equals(ResourceUtils.getString(R.string.entity_macd))) {
            setMACDByChart(binding.kLineTendency);
        } else if (chartType.equals(ResourceUtils.getString(R.string.entity_kdj))) {
            setKDJByChart(binding.kLineTendency);
        } else if (chartType.equals(ResourceUtils.getString(R.string.entity_wr))) {
            setWRByChart(binding.kLineTendency);
        } else if (chartType.equals(ResourceUtils.getString(R.string.entity_rsi))) {
            setRSIByChart(binding.kLineTendency);
        } else if (chartType.equals(ResourceUtils.getString(R.string.entity_dmi))) {
            setDMIByChart(binding.kLineTendency);
        }
        binding.klineTvEntity.setText(chartType);
        binding.kLineTendency.notifyDataSetChanged();
        binding.kLineTendency.invalidate();
    }

    /**
     * Changes only the stored name and its label; a redraw happens through updateIndexTypeView.
     */
    public void changeMainChartIndexSet(String type) {
        indexType = type;
        if (binding == null) {
            return;
        }
        binding.klineMcEntity.setText(indexType);
    }

    //视图销毁
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Saved under the keys that onCreate reads, so a screen without a switcher parent reopens
        // with the same indicators.
        SharedPreferenceHelper.putString("KLineMainChartIndexType", indexType);
        SharedPreferenceHelper.putString("kLineIndexType", chartType);
        binding.kLineChart.clear();
        binding.kLineVolume.clear();
        binding.kLineTendency.clear();
        EventBus.getDefault().unregister(MarketChildKLineFragment.this);
        RxBus.getInstance().UnSubscribe(mCandleUpdateSubscription);
        // With binding set to null, the binding checks in performHighlight and the change methods
        // return early after the view is gone.
        binding = null;
    }

    private Subscription mCandleUpdateSubscription;

    /**
     * The length argument is not used; the maximum x zoom is fixed at 60.
     */
    private float culcMaxscale(float Xlen) {
        return 60 * 1.0f;
    }

    /**
     * Base x zoom used when re-zooming after paging. It starts at 5, is reset to 5 on every full
     * reload, and is multiplied by scaleTime after each paging redraw.
     */
    private float chartScaleX = 5.0f;
    private float scaleTime;
    /**
     * True while no bar is selected and gestures drag the charts; false once a value has been
     * selected.
     */
    private boolean mIsDrag;
    //记录选中的状态
    private Highlight mLastHighlighted;

    /**
     * The body is empty; the period is set through the type argument of refreshKLineData instead.
     */
    @Deprecated
    public void setCurrentType(int currentType) {
    }

    /**
     * Number of date labels for a given label count: 30 or more gives 5, 20 to 29 gives 4, 10 to
     * 19 gives 2, and fewer gives 1. For example, 250 labels give 5 and 15 give 2.
     */
    private int getLabelCount(int size) {
        if (size >= 30) {
            return 5;
        } else if (size >= 20 && size < 30) {
            return 4;
        } else if (size >= 10 && size < 20) {
            return 2;
        } else {
            return 1;
        }
    }
}
