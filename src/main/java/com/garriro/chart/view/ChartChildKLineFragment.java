/*
 * Draws one contract's bars as a candlestick or close-price main chart with up to two indicator
 * charts below it, plus a crosshair, user-drawn lines, conditional-order lines and position price
 * lines. onCandleRefreshEvent stores the bars and the time/index maps. updateLastText stores the
 * indicator plot maps and runs parseStrategy, which routes each plot through parseStrategyPush
 * into per-chart lists, chosen by the chart name behind the plot's parent_id. refreshLastCandle,
 * refreshVolumeView and refreshTendencyView then draw those lists, placing plots on the latest
 * bars through timeIndexMap. onSupportVisible subscribes to both streams and starts a three-second
 * redraw loop; onSupportInvisible saves the chosen indicators, drops the subscriptions and stops
 * the loop.
 */
package com.garriro.chart.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonArray;
import com.braretro.charting.data.CandleEntry;
import com.braretro.charting.data.drawdata.BaseDrawDataSet;
import com.braretro.charting.stockChart.charts.CoupleChartGestureListener;
import com.garriro.bean.ContractBean;
import com.garriro.callback.SignalContractResultCallBack;
import com.garriro.chart.R;
import com.garriro.chart.adapter.ScaleLineAdapter;
import com.garriro.chart.bean.KLineStyle;
import com.garriro.chart.bean.PlotPushBean;
import com.garriro.chart.databinding.FragmentMarketKLineChildBinding;
import com.garriro.chart.dialog.HistoryMinuteDialogFragment;
import com.garriro.chart.dialog.KLineIndexTrendDialogFragment;
import com.garriro.chart.draw.ChartDrawLineViewModel;
import com.garriro.chart.event.UpDateCandleEvent;
import com.garriro.chart.manager.KLineManager;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.bean.ChartAxisBean;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.database.dao.ChartLinePaintBody;
import com.garriro.field.LoginField;
import com.garriro.field.PositionField;
import com.garriro.inf.ITradeService;
import com.garriro.jrunner.KBarNode;
import com.garriro.manager.TBCodePropManager;
import com.garriro.router.extern.chart.result.CandleUpdateResult;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.router.routerManager.TBRouterInterface;
import com.garriro.router.routerManager.TBRouterParamBean;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import android.graphics.Color;
import android.text.TextUtils;
import com.braretro.charting.charts.BarLineChartBase;
import com.braretro.charting.components.AxisBase;
import com.braretro.charting.components.Legend;
import com.braretro.charting.components.XAxis;
import com.braretro.charting.components.YAxis;
import com.braretro.charting.formatter.ValueFormatter;
import com.braretro.charting.utils.NumberUtils;
import com.garriro.chart.chart.TbXAxis;
import com.garriro.chart.chart.TbXAxisValueFormatter;
import com.garriro.chart.chart.TbYAxis;
import com.garriro.common.util.DensityUtils;
import com.garriro.common.util.Utils;
import com.garriro.field.TradingAccountIdField;
import java.util.List;
import androidx.fragment.app.FragmentManager;
import com.braretro.charting.data.drawdata.TextDrawDataSet;
import com.braretro.charting.listener.ChartTouchListener;
import android.widget.RelativeLayout;
import com.garriro.chart.bean.BarNodeBean;
import com.garriro.chart.event.ViewCanScrollEvent;
import com.garriro.common.util.TBToast;
import com.braretro.charting.fragment.DrawTextInputDialogFragment;
import com.braretro.charting.interfaces.datasets.IBarDataSet;
import com.braretro.charting.interfaces.datasets.IBubbleDataSet;
import com.braretro.charting.interfaces.datasets.ICandleDataSet;
import com.braretro.charting.interfaces.datasets.ILineDataSet;
import com.garriro.chart.draw.LinePaintDataManager;
import com.garriro.chart.event.CompletePaintEvent;
import com.garriro.common.widget.TbTextView;
import com.garriro.jrunner.DoubleNode;
import com.garriro.jrunner.IntNode;
import java.util.Collection;
import android.graphics.PointF;
import com.braretro.charting.data.BarDataSet;
import com.braretro.charting.data.BubbleDataSet;
import com.braretro.charting.data.CandleDataSet;
import com.braretro.charting.data.DataSet;
import com.braretro.charting.data.Entry;
import com.braretro.charting.data.LineDataSet;
import com.braretro.charting.data.custom.AreaDataSet;
import com.braretro.charting.data.custom.LineBrokenDataSet;
import com.braretro.charting.data.custom.LineStraightDataSet;
import com.garriro.jrunner.LineNode;
import com.garriro.jrunner.TextNode;
import java.io.IOException;
import android.graphics.Matrix;
import android.graphics.Paint;
import com.braretro.charting.data.BarData;
import com.braretro.charting.data.BubbleData;
import com.braretro.charting.data.CandleData;
import com.braretro.charting.data.CombinedData;
import com.braretro.charting.data.LineData;
import com.braretro.charting.data.custom.IconDataSet;
import com.braretro.charting.data.custom.TextDataSet;
import com.braretro.charting.utils.ViewPortHandler;
import com.garriro.chart.chart.TbValueFormatter;
import com.garriro.chart.constant.ChartColorConstant;
import com.garriro.common.util.Logger;
import com.braretro.charting.data.TitleLineDataSet;
import com.braretro.charting.data.draworder.DrawOrderDataSet;
import com.garriro.chart.bean.ChartLineBean;
import com.garriro.chart.event.KLineAuxiliaryChartCountEvent;
import com.garriro.event.CondEvent;
import com.garriro.event.PositionFieldEvent;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.braretro.charting.data.BarEntry;
import com.braretro.charting.data.BubbleEntry;

/**
 * One page of the chart pager for a single bar cycle. It is the click listener for the three
 * indicator-picker views and receives contract lookups from TBCodePropManager; contractResult acts
 * only on replies whose result string equals REQUEST_TAG.
 */
public class ChartChildKLineFragment extends BaseContentFragment implements View.OnClickListener, SignalContractResultCallBack {
    private static final String TAG = "KLineActivity>>";
    /**
     * Passed to requestContractInfo in loadContractInfo and compared in contractResult, so only
     * the answer to this fragment's own lookup sets orderTgt.
     */
    private static final String REQUEST_TAG = "ChartChildKLineFragment";
    private static final int START_BEAT_DATA = 0;
    /**
     * Message id for the periodic overlay redraw handled by mHandler; onSupportVisible posts the
     * first one three seconds after the page shows.
     */
    private static final int UPDATE_LAST_K_LINE = 1006;
    /**
     * Runs on the main looper, so the redraw touches views on the UI thread. Each
     * UPDATE_LAST_K_LINE message redraws the overlay lines, except while the crosshair is up so
     * its picture stays still, and then schedules the next message three seconds later. The result
     * is an endless loop that only removeCallbacksAndMessages in onSupportInvisible ends.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == UPDATE_LAST_K_LINE) {
                if (!highLighted)
                    refreshKLineChartDragPoint();
                // The repost happens even when the redraw was skipped, so the loop keeps running
                // through a crosshair session and redraws again as soon as highLighted turns
                // false.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ChartChildKLineFragment.this.mHandler.sendEmptyMessage(UPDATE_LAST_K_LINE);
                    }
                }, 3000);
            }
        }
    };
    /**
     * The main-list entry meaning no main strategy. initData accepts it as a main choice, and
     * switchStrategy and onCandleRefreshEvent compare the same literal to leave the main strategy
     * slot empty and to decide whether any indicator is shown.
     */
    final String noIndex = "不显示指标";
    /**
     * Object the router returns for "ModuleCond"/"TBDrawLineOrderManager". Every call to it goes
     * through TBRouter.performAction with a method name string and parameter types, so those names
     * and types must match the other module exactly. It stays null when the router finds nothing.
     */
    public Object drawLineOrderManager;
    /**
     * Trade code whose running conditional orders drawCondOrder fetches. refreshKLineData clears
     * it when the contract changes; drawCondOrder then fills it from the contract, or
     * contractResult fills it after an asynchronous lookup when the template code holds a ';'.
     */
    public String orderTgt;
    /**
     * Last position received while the position line setting is on; refreshOpenPriceLine reads its
     * volumes and profits for the line titles.
     */
    PositionField currentField;
    private FragmentMarketKLineChildBinding binding;
    private boolean isLandscape; // 是否横竖屏默认为false，false竖屏true横屏
    /**
     * Cycle index from the "index" argument; it is only handed to the parent's
     * changeKlineIndexType so the parent knows which page changed its main indicator.
     */
    private int timeType; // k线周期类型
    private ContractBean memberBean; //合约属性
    /**
     * Crosshair anchor in the touched chart's pixels. It is stored at the end of a crosshair
     * gesture and cleared when the crosshair hides; each drag moves the crosshair relative to it.
     */
    private ChartAxisBean motionEvent; //滑动
    /**
     * Crosshair position reached during the current drag. At gesture end it becomes the new
     * anchor, so the next drag continues from where the crosshair was left rather than from under
     * the finger.
     */
    private ChartAxisBean tMotionEvent; //走势图坐标
    /**
     * Bars of the current cycle as chart entries, replaced by each candle event. It is null until
     * the first event arrives, which is why changeSelectedIndex and changeSelectedIndexS check it
     * before reading its size.
     */
    private ArrayList<CandleEntry> candleEntry;
    /**
     * 品种Id
     */
    private long mHashCode;
    //K线上一次切换品种的时间戳，毫秒
    private long mLastSwitchCodeTime = -1;
    /**
     * True while a pinch on one of the two lower charts is under way; it keeps chartSlide from
     * reading the pinch as a swipe to another contract. Each gesture end clears it.
     */
    private boolean mIsScale = false;
    /**
     * Screen width in pixels. Value labels go on the side opposite the touch by comparing the
     * touch x with half of it, and postMainIndexHeight compares the one-row label width with it.
     */
    private float screenWidth = 0;
    /**
     * Indicator-result subscription made in onSupportVisible and released in onSupportInvisible; a
     * new one is created each time the page becomes visible.
     */
    private Subscription mCandleUpdateSubscription;
    /**
     * Bar-event subscription, created and released together with mCandleUpdateSubscription.
     */
    private Subscription mCandleCreateSubscription;
    /**
     * Smallest x range, in bars, that the charts may zoom in to; each refresh method passes it to
     * setVisibleXRangeMinimum.
     */
    private int xMineShow = 10;

    private ScaleLineAdapter scaleLineAdapter;
    /**
     * K线管理器
     */
    protected KLineManager kLineManager = KLineManager.getInstance();
    /**
     * Holds the last opened indicator picker so the selection callbacks can dismiss that dialog.
     */
    private KLineIndexTrendDialogFragment kLineIndexTrendDialogFragment;
    //增加一个周期类别
    private int currentType = 1;
    /**
     * Context of the view container, set in onCreateView; the label views built in
     * updateIndexTypeValue and the dp conversions use it.
     */
    private Context mContext;
    /**
     * Decimal places of the current contract, set in refreshKLineData. The axis formatters read
     * this field each time they draw, so a new contract changes label precision without new
     * formatters.
     */
    private int mDecDigits = 2;

    /**
     * 是否显示高亮线
     */
    private boolean highLighted = false;
    /**
     * Bar index under the crosshair, clamped to 0..mKlines.size()-1. When the crosshair hides it
     * returns to the last bar, and the marker click reads it to pick the bar for the history
     * dialog.
     */
    private int highIndex = 0;

    /**
     * Finger position at the start of a gesture made while the crosshair shows; a drag's offset
     * from it moves the crosshair from its anchor.
     */
    private float downX;
    private float downY;

    /**
     * Finger position at the start of a gesture on a lower chart; chartSlide measures the swipe
     * distance from it.
     */
    private float startX;
    private float startY;

    /**
     * 主图、副图和副图切换的标识
     */
    private int mChartIndex = 0;

    /**
     * 画线工具
     */
    ChartDrawLineViewModel chartDrawLineViewModel = new ChartDrawLineViewModel();

    /**
     * One history dialog, created on first use and reused for later marker taps.
     */
    private HistoryMinuteDialogFragment historyFragment;

    /**
     * 加载失败的行
     */
    private JsonArray unLoadedLines = new JsonArray();
    /**
     * Stored drawn-line record for the current trade code and cycle. readPaintData loads it on a
     * background thread, readLineDataSet turns it into shapes, and writePaintData replaces it with
     * the writer's result.
     */
    private ChartLinePaintBody paintBody;

    /**
     * Indicator plots by plot id from the latest CandleUpdateResult. updateLastText replaces the
     * whole map and switchStrategy clears it, so plots of an earlier strategy are not drawn after
     * a switch.
     */
    private Map<Long, PlotPushBean> mJPlotPushsMap = new HashMap<>();
    /**
     * Set when the user scales or drags a chart. While it is true and the view is more than five x
     * units from the right end, live updates are not drawn, so the user's view does not jump;
     * switchStrategy and refreshKLineData reset it.
     */
    private boolean chartTouched = false;
    /**
     * Chart id to chart name, where a name is "main" or an indicator name compared with chartTypeS
     * and chartType. A plot's "parent_id" is a canvas id, which canvasIdChartIdMap maps to a chart
     * id and this map to a name; that name decides which chart draws the plot.
     */
    private Map<Long, String> chartIdNameMap = new HashMap<>();
    /**
     * Canvas id to chart id, the first step of the plot-to-chart lookup described above.
     */
    private Map<Long, Long> canvasIdChartIdMap = new HashMap<>();

    /**
     * Raw bars behind candleEntry in the same order. The marker bean and the history dialog read
     * fields the chart entries lack, such as time, turnover and open interest.
     */
    private ArrayList<KBarNode> mKlines = new ArrayList<>();
    /**
     * Bar time to x index, replaced by each candle event. The data set generators turn node times
     * into x positions with it; the ray, text and icon generators and the bar branch of
     * generateBarDataSet check containsKey first.
     */
    public Map<Long, Integer> timeIndexMap = new HashMap<>();
    /**
     * x index to bar time. updateIndexTypeValue and parseStrategy use it to find the time of the
     * bar whose values are shown, and writePaintData receives it together with the drawn lines.
     */
    public Map<Integer, Long> indexTimeMap = new HashMap<>();
    /**
     * Candle body width as a fraction of one x unit; generateCandleKLineData turns it into (1 -
     * 0.7) / 2 = 0.15 of space on each side.
     */
    float barWidth = 0.7f;
    /**
     * Bar width of the first lower chart. parseStrategyPush sets it to 0.05 for colour sticks and
     * back to barWidth for condition bars, and the value stays on the field until the next such
     * plot.
     */
    float deputyBarWidth = 0.7f;
    /**
     * Bar width of the second lower chart, changed by the same two plot kinds.
     */
    float assistBarWidth = 0.7f;
    /**
     * Plot ids in label order; updateIndexTypeValue walks this list rather than the map, so labels
     * appear in this order.
     */
    private ArrayList<Long> plotsIdList = new ArrayList<>();
    /**
     * Canvas ids of the latest result; parseStrategy and getMainStrategy group them by chart name.
     */
    private ArrayList<Long> canvasIds = new ArrayList<>();
    /**
     * x index to axis label text; a new x-axis formatter is built over it on each full refresh.
     */
    private Map<Integer, String> xValues = new HashMap<>();
    /**
     * Which main label block shows when the labels need the toggle: true the multi-row block,
     * false the one-row block; tvShowAll flips it.
     */
    private boolean isShowAll = true;
    /**
     * Fill alpha for area plots, copied from the manager in onCreate.
     */
    private Double alpha = 0.5;
    /**
     * 外部引入的colors
     */
    protected int mColorGrid, mColorText, mColorBorder;
    /**
     * Main chart drawing style, read from the manager in initData; CLOSE_PRICE_LINE replaces the
     * base candles with a close-price line.
     */
    KLineStyle kLineStyle = KLineStyle.CANDLE_NORMA;
    /**
     * Built in onCreate over gestureListener; the two description views feed their touches into it
     * so a horizontal scroll there switches contract.
     */
    private GestureDetector detector;
    private CoupleChartGestureListener gestureListenerCandle;
    private CoupleChartGestureListener gestureListenerBar;
    private CoupleChartGestureListener gestureListenerTendency;
    /**
     * Flag passed to the drawing model on taps and point drags. It is loaded from the
     * "drawLineAdsorb" preference in onCreate, while draw_line_adsorb only flips this field.
     */
    private boolean drawLineAdsorbed = false;
    /**
     * Long-side average open price, 0 when there is no long volume or the position line setting is
     * off. refreshOpenPriceLine draws the line only when its absolute value exceeds 0.001, and
     * taps pass it to the order manager.
     */
    private double longOpenPrice;
    /**
     * Short-side average open price, kept under the same rules as longOpenPrice.
     */
    private double shortOpenPrice;

    /**
     * Builds a page for a cycle index and orientation; onCreate reads them back under "index" and
     * "keyBoolean", with defaults 1 and false.
     */
    public static ChartChildKLineFragment newInstance(int index, boolean isLand) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putBoolean("keyBoolean", isLand);

        ChartChildKLineFragment fragment = new ChartChildKLineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the arguments and fixed resources before any view exists. The grid, text and border
     * colours are read once here because initView's chart setup uses them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLandscape = getArguments().getBoolean("keyBoolean", false);//获取某个bool值，如果没有就返回默认值
        timeType = getArguments().getInt("index", 1);//获取某个int值，如果没有就返回默认值
        xMineShow = 10;
        drawLineAdsorbed = SharedPreferenceHelper.getBoolean("drawLineAdsorb");
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        detector = new GestureDetector(mContext, gestureListener);
        mColorGrid = ResourceUtils.getColor(R.color.char_line_grid);
        mColorText = ResourceUtils.getColor(R.color.char_line_text);
        mColorBorder = ResourceUtils.getColor(R.color.char_line_border);

        alpha = kLineManager.getAlpha();
    }

    /**
     * Inflates the layout, then registers for contract callbacks and EventBus events. Both are
     * undone in onDestroyView, so these registrations follow the view's life, not the page's
     * visibility.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMarketKLineChildBinding.inflate(inflater, container, false);
        if (isLandscape) { //横屏
            binding.rlTechnicalIndex.setVisibility(View.GONE);
        }

        // Removed again in onDestroyView; while registered, every contract reply reaches
        // contractResult, which filters by tag.
        TBCodePropManager.getInstance().addSignalContractCallBack(this);

        mContext = container.getContext();
        // Paired with unregister in onDestroyView; the subscribers here are updateChartCount,
        // onCondEvent and setPositionFields.
        EventBus.getDefault().register(this);

        binding.deputyDescView.setClickable(true);
        binding.assistDescView.setClickable(true);
        // Both description views hand their touches to the shared detector, so a horizontal scroll
        // over them switches contract the same way a swipe on the lower charts does.
        binding.deputyDescView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return detector.onTouchEvent(motionEvent);
            }
        });
        binding.assistDescView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return detector.onTouchEvent(motionEvent);
            }
        });

        return binding.getRoot();
    }

    /**
     * Runs each time the page becomes visible. It re-reads the indicator choices, subscribes to
     * bar and indicator results, starts the manager's runner and hands the main chart to the order
     * manager. The first overlay redraw is posted three seconds later, and mHandler then keeps
     * repeating it.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // the indicator lists first: initData picks the shown indicators from them
        kLineManager.initIndex();
        initData();
        // Indicator results; updateLastText ignores them while the page is hidden and only shows
        // the charts while the crosshair is up.
        mCandleUpdateSubscription = RxBus.getInstance().toObservable(CandleUpdateResult.class).subscribe(res -> updateLastText(res));
        // Bar updates; onCandleRefreshEvent stores them even while the crosshair shows.
        mCandleCreateSubscription = RxBus.getInstance().toObservable(UpDateCandleEvent.class).subscribe(mUpdateCandleEvent -> onCandleRefreshEvent(mUpdateCandleEvent));

        // Paired with destroyRunner in onSupportInvisible.
        KLineManager.getInstance().createRunner();
        // The order manager draws on this chart object; it is handed over again on every
        // visibility.
        if (drawLineOrderManager != null) {
            TBRouter.performAction(drawLineOrderManager, "setCombinedChartKlineLine", new Object[]{binding.kLineChart}, new Class[]{Object.class});
        }

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ChartChildKLineFragment.this.mHandler.sendEmptyMessage(UPDATE_LAST_K_LINE);
            }
        }, 3000);
    }

    /**
     * Undoes onSupportVisible. The three indicator choices are saved before the runner stops, both
     * subscriptions are released, and every pending handler message is dropped, which ends the
     * three-second loop.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        saveDefaultIndexData();
        kLineManager.destroyRunner();
        RxBus.getInstance().UnSubscribe(mCandleUpdateSubscription);
        RxBus.getInstance().UnSubscribe(mCandleCreateSubscription);
        // A null token removes every pending message and runnable of this handler, including the
        // loop's next message.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Chooses the main indicator and the two lower-chart indicators from the saved
     * "kline"/"strategy" value, the comma list that saveDefaultIndexData writes. Tokens are read
     * in order: the first found in the main list, or equal to noIndex, becomes the main choice,
     * and the next deputy tokens become the first and second lower choices. Example:
     * "MA,MACD,KDJ", with MA a main entry and MACD and KDJ deputy entries, gives MA, MACD and KDJ.
     * A slot left empty takes the first entry of its list.
     */
    public void initData() {
        kLineStyle = KLineStyle.getKLineStyle(kLineManager.getKLineStle());
        Pair<Boolean, String> splitType = ModuleConfig.getInstance("mobile").getValue("kline", "strategy", "");
        String[] splitTypes = splitType.getSecond().split(",");
        String headerType = null;
        String firstAuxType = null;
        String secondType = null;
        boolean hasAuxType = splitType.getFirst();
        // The loop runs only when the pair's first value is true; otherwise the list fallbacks
        // below choose all three slots.
        if (hasAuxType) {
            for (String splitTyp : splitTypes) {
                if (headerType == null && kLineManager.commonMainIndexList.contains(splitTyp)
                        || headerType == null && splitTyp.equals(noIndex)) {
                    headerType = splitTyp;
                } else if (firstAuxType == null && kLineManager.commonDeputyIndexList.contains(splitTyp)) {
                    firstAuxType = splitTyp;
                } else if (secondType == null && kLineManager.commonDeputyIndexList.contains(splitTyp)) {
                    secondType = splitTyp;
                } else if (headerType != null && firstAuxType != null && secondType != null) {
                    break;
                }
            }
        }
        if (headerType == null && !kLineManager.commonMainIndexList.isEmpty()) {
            headerType = kLineManager.commonMainIndexList.get(0);
        }
        // When the saved list names a single deputy indicator, the second slot falls back to the
        // first deputy entry, which may equal firstAuxType; switchStrategy leaves the third slot
        // empty when both names match.
        if (firstAuxType == null && !kLineManager.commonDeputyIndexList.isEmpty())
            firstAuxType = kLineManager.commonDeputyIndexList.get(0);
        if (secondType == null && !kLineManager.commonDeputyIndexList.isEmpty())
            secondType = kLineManager.commonDeputyIndexList.get(0);

        //与当前指标不同时才切换策略
        if (Objects.equals(kLineManager.indexType, headerType) && Objects.equals(kLineManager.chartTypeS, firstAuxType) && Objects.equals(kLineManager.chartType, secondType)) {
            kLineManager.indexType = headerType;
            kLineManager.chartTypeS = firstAuxType;
            kLineManager.chartType = secondType;
        } else {
            kLineManager.indexType = headerType;
            kLineManager.chartTypeS = firstAuxType;
            kLineManager.chartType = secondType;
            switchStrategy();
        }
        setCharTypeText();
    }


    /**
     * Picks the trading login used for order lookups. Among logged-in accounts it returns the
     * first whose tell type equals the router's "getTellType" value; if none matches, it returns
     * the last logged-in account seen, and null when nobody is logged in. A failing router call is
     * printed, and that account still counts as the fallback.
     */
    private LoginField getLoginField() {
        ITradeService tradeService = InstanceManager.getInstance().getObj(ITradeService.class);
        LoginField field = null;
        for (LoginField loginField : tradeService.getLoginFields()) {
            if (tradeService.isLogined(loginField.getInvestorId())) {
                try {
                    int type = (int) TBRouter.getInstance().performAction("ModuleTrade", "TradeModuleData", "getTellType", new Object[]{}, new Class[]{});
                    if (loginField.getTellType() == type) {
                        return loginField;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                field = loginField;
            }
        }
        return field;
    }

    /**
     * Hides all three charts, forgets plots and the user's scroll state, and restarts the
     * manager's strategies with up to three ids. The main slot holds indexType unless it is
     * noIndex; the first lower slot holds chartTypeS when the auxiliary count is at least 1; the
     * second holds chartType when the count is at least 2 and the name differs from chartTypeS.
     * Example: count 1 with "MA", "MACD", "KDJ" gives ["MA", "MACD", null]. showChart makes the
     * charts visible again when data next arrives.
     */
    private void switchStrategy() {
        if (binding != null) {
            // The charts stay hidden until showChart runs after the next bar event or indicator
            // result, so no stale strategy picture is seen.
            binding.kLineChart.setVisibility(View.GONE);
            binding.kLineVolume.setVisibility(View.GONE);
            binding.kLineTendency.setVisibility(View.GONE);
        }
        // A strategy switch starts with live updates allowed again.
        chartTouched = false;
        // Plots from the old strategies must not be drawn against the new ones; the map fills
        // again from the next CandleUpdateResult.
        mJPlotPushsMap.clear();

        String[] strategyIds = new String[3];

        //设置几幅图
        if (kLineManager.getKLineAuxiliaryChartCount() >= 0) {
            if (!kLineManager.indexType.equals("不显示指标"))
                strategyIds[0] = kLineManager.indexType;
        }

        if (kLineManager.getKLineAuxiliaryChartCount() >= 1)
            strategyIds[1] = kLineManager.chartTypeS;

        if (kLineManager.getKLineAuxiliaryChartCount() >= 2) {
            if (kLineManager.chartTypeS != null && kLineManager.chartType != null &&
                    !kLineManager.chartTypeS.equals(kLineManager.chartType))
                strategyIds[2] = kLineManager.chartType;
        }

        // Empty slots reach the manager as null entries of the three-element array.
        kLineManager.switchStrategy(strategyIds);
    }

    /**
     * Sets up the three charts before setChartListener, because each gesture listener is built
     * over the chart views. It then wires the indicator pickers, the parent-specific switch
     * buttons, the order manager callback and the label toggle.
     */
    @Override
    protected void initView() {
        initKLineChart();
        initScaleRecycleView();
        initVolumeChart();
        initTendencyChart();
        setChartListener();
        updateAuxiliaryChartCount();

        binding.changeKLineIndex.setOnClickListener(this);   //点此更改主图K线
        binding.changeKLineIndexS.setOnClickListener(this);  //点此更改副图
        // 切换指标

        binding.mcTypeSwitch.setOnClickListener(this);

        // Inside the portrait pager the cycle label is hidden; the switch icons dismiss a shown
        // crosshair, otherwise they ask the parent for the landscape chart.
        if (getParentFragment() instanceof ChartSwitcherChildViewPageFragment) {
            binding.tvViewType.setVisibility(View.GONE);
            binding.imgSwitch.setVisibility(View.VISIBLE);
            binding.imgSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (highLighted) {
                        setHighLightedLineShow(false);
                        setHighLightedTextShow(false, 1, null);
                    } else {
                        ((ChartSwitcherChildViewPageFragment) getParentFragment()).switchToLandChart();
                    }
                }
            });
            binding.imgSwitch2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (highLighted) {
                        setHighLightedLineShow(false);
                        setHighLightedTextShow(false, 2, null);
                    } else {
                        ((ChartSwitcherChildViewPageFragment) getParentFragment()).switchToLandChart();
                    }
                }
            });
        } else {
            // Outside the portrait pager the cycle label steps through types 1 to 10: from 10 the
            // next value 11 wraps to 1.
            binding.tvViewType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int nextType = currentType + 1;
                    if (nextType > 10) {
                        nextType = 1;
                    }
                    // Reloads the same contract with the next cycle; refreshKLineData stores the
                    // drawn lines of the old cycle first.
                    refreshKLineData(mHashCode, nextType);
                }
            });
            binding.imgSwitch.setVisibility(View.GONE);
            binding.imgSwitch2.setVisibility(View.GONE);
        }

        // Obtains the order manager and gives it a callback. Key "refreshChartDragPoint" redraws
        // the overlays, and key "drawCondOrder" with an Integer value redraws that order; other
        // keys are ignored and the callback returns null.
        drawLineOrderManager = TBRouter.getInstance().getTarget("ModuleCond", "TBDrawLineOrderManager", "getInstance",
                null, null);
        if (drawLineOrderManager != null) {
            TBRouterInterface callback = new TBRouterInterface() {
                @Override
                public Object sendDataCrossModule(TBRouterParamBean paramBean) {
                    if (paramBean.getKey().equalsIgnoreCase("refreshChartDragPoint")) {
                        refreshKLineChartDragPoint();
                    } else if (paramBean.getKey().equalsIgnoreCase("drawCondOrder") && paramBean.getValue() != null && paramBean.getValue() instanceof Integer) {
                        drawCondOrder((int) paramBean.getValue());
                    }
                    return null;
                }
            };
            TBRouter.performAction(drawLineOrderManager, "setCallback", new Object[]{callback}, new Class[]{TBRouterInterface.class});
        }

        // Flips between the multi-row and the one-row main label block, swaps the arrow icon, and
        // re-measures whether the toggle is still needed.
        binding.tvShowAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isShowAll = !isShowAll;
                Drawable drawable = ResourceUtils.getDrawable(isShowAll ? R.drawable.icon_view_up : R.drawable.icon_view_down);
                binding.tvShowAll.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                postMainIndexHeight();
            }
        });

        // Tells the landscape parent that this page's views are ready.
        if (getParentFragment() instanceof LandscapeMarketViewPageFragment) {
            ((LandscapeMarketViewPageFragment) getParentFragment()).kLineViewLoadFinished();
        }
    }

    /**
     * 加载下一个Code
     */
    private void loadNextCodeProp() {
        // Asks for the next contract: inside the portrait pager through its grandparent
        // ChartSwitcherFragment, in landscape through the parent with true. Under any other parent
        // nothing happens.
        if (getParentFragment() instanceof ChartSwitcherChildViewPageFragment) {
            ((ChartSwitcherFragment) getParentFragment().getParentFragment()).loadNextInAdvance();
        } else if (getParentFragment() instanceof LandscapeMarketViewPageFragment) {
            ((LandscapeMarketViewPageFragment) getParentFragment()).loadPreviousOrNext(true);
        }
    }

    /**
     * Mirror of the next-contract request for the previous contract; the landscape parent gets
     * false.
     */
    private void loadPreviousCodeProp() {
        if (getParentFragment() instanceof ChartSwitcherChildViewPageFragment) {
            ((ChartSwitcherFragment) getParentFragment().getParentFragment()).loadPreviousInAdvance();
        } else if (getParentFragment() instanceof LandscapeMarketViewPageFragment) {
            ((LandscapeMarketViewPageFragment) getParentFragment()).loadPreviousOrNext(false);
        }
    }

    // 顶部的指标的名字的修改
    private void setCharTypeText() {

        // klineTvEntity shows chartType, the second lower chart, and klineTvEntityS shows
        // chartTypeS, the first lower chart, matching changeSelectedIndex and
        // changeSelectedIndexS.
        if (binding != null) {
            binding.klineMcEntity.setText(kLineManager.indexType);
            binding.klineTvEntity.setText(kLineManager.chartType);
            binding.klineTvEntityS.setText(kLineManager.chartTypeS);
        }
    }

    // k线规模视图的 初始化
    private void initScaleRecycleView() {
        // Horizontal list with nested scrolling switched off, so it takes no part in the page's
        // nested scrolling.
        scaleLineAdapter = new ScaleLineAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());//第一个参数表示 上下文
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.scaleRecycle.setLayoutManager(manager);
        binding.scaleRecycle.setNestedScrollingEnabled(false);//禁止嵌套滚动
        binding.scaleRecycle.setAdapter(scaleLineAdapter);
    }

    /**
     * Clears the crosshair first so the drawing taps that follow are not read as crosshair moves,
     * then hands the main chart to the drawing model.
     */
    public void startDrawLine() {
        setHighLightedTextShow(false, 0, null);
        setHighLightedLineShow(false);
        chartDrawLineViewModel.startDrawLine(binding.kLineChart);
    }

    /**
     * After the model changes, refreshKLineChartDragPoint rebuilds the main line data;
     * refreshLineShapeView adds the model's data sets there.
     */
    public void drawLine(BaseDrawDataSet.ChartPaintType type) {
        chartDrawLineViewModel.drawLine(type);
        refreshKLineChartDragPoint();
    }

    /**
     * Same redraw after the current shape is completed.
     */
    public void finishCurrentDrawLine() {
        chartDrawLineViewModel.finishCurrentDrawLine();
        refreshKLineChartDragPoint();
    }

    public void delete_current_line() {
        if (!isSupportVisible())
            return;

        chartDrawLineViewModel.delete_current_line();
        refreshKLineChartDragPoint();
    }

    /**
     * Flips the flag only in memory; the stored preference read in onCreate is left as it was, so
     * a new page starts from the stored value.
     */
    void draw_line_adsorb() {
        drawLineAdsorbed = !drawLineAdsorbed;
    }

    /**
     * Ignored while the page is hidden. Otherwise the shapes are removed from the model, the
     * stored record is deleted on a background thread, and the chart is redrawn, so the stored
     * lines of this code and cycle are gone.
     */
    public void delete_all_line() {
        if (!isSupportVisible())
            return;

        chartDrawLineViewModel.delete_all_line();
        deletePaintLine();
        refreshKLineChartDragPoint();
    }

    /**
     * Used only for the description views. Android's distanceX is the previous x minus the current
     * x, so a positive value means the finger moved left, which loads the next contract. A switch
     * is allowed at once if none happened yet, otherwise only more than 1000 ms after the last
     * one: a switch at 10000 ms blocks another until after 11000 ms. mLastSwitchCodeTime is shared
     * with chartSlide.
     */
    private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Only scrolls that move more sideways than up or down count as a switch request.
            if (Math.abs(distanceX) > Math.abs(distanceY)) {
                long millis = System.currentTimeMillis();
                if (mLastSwitchCodeTime < 0) {
                    if (distanceX > 0) {
                        loadNextCodeProp();
                    } else {
                        loadPreviousCodeProp();
                    }
                    mLastSwitchCodeTime = millis;
                } else if (millis - mLastSwitchCodeTime > 1000) {
                    if (distanceX > 0) {
                        loadNextCodeProp();
                    } else {
                        loadPreviousCodeProp();
                    }
                    mLastSwitchCodeTime = millis;
                }
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    };

    /**
     * Edge callback given to all three gesture listeners; its body is empty, so reaching a chart
     * edge loads nothing from here.
     */
    CoupleChartGestureListener.OnEdgeListener listener = new CoupleChartGestureListener.OnEdgeListener() {
        @Override
        public void edgeLoad(float offset, boolean left) {

        }
    };


    // ---- members from slice 2 ----





    public void endDrawLine(boolean isCanDraw){
        // Ends a drawing. With false the status is forced to PaintStatusEnd without calling the
        // model's endDrawLine; with true the model completes the shape, the overlays are redrawn,
        // and the lines are stored with isClear false so they stay in memory. Both paths give the
        // main chart its drag back and turn enableScrolled off.
        if(binding==null) return;
        if (!isCanDraw) {
            chartDrawLineViewModel.paintStatus = BaseDrawDataSet.ChartPaintStatus.PaintStatusEnd;
            binding.kLineChart.setDragEnabled(true);
            binding.kLineChart.enableScrolled = false;
        } else {
            chartDrawLineViewModel.endDrawLine();
            binding.kLineChart.setDragEnabled(true);
            binding.kLineChart.enableScrolled = false;
            refreshKLineChartDragPoint();
            writePaintData(indexTimeMap, false);
        }
    }


    /**
     * Hides the crosshair and lets the order manager start drawing an order on the main chart;
     * enableScrolled stays on until endDrawLineOrder.
     */
    public void startDrawLineOrder(){
        setHighLightedTextShow(false,0,null);
        setHighLightedLineShow(false);
        if(drawLineOrderManager!=null){
            TBRouter.performAction(drawLineOrderManager,"startDrawLineOrder",
                    new Object[]{binding.kLineChart},
                    new Class[]{BarLineChartBase.class});
            binding.kLineChart.enableScrolled = true;
        }
        refreshKLineChartDragPoint();
    }


    /**
     * Ends order drawing and redraws; enableScrolled is turned off even when there is no order
     * manager.
     */
    public void endDrawLineOrder(){
        if(binding==null)return;
        if(drawLineOrderManager!=null){
            TBRouter.performAction(drawLineOrderManager,"endDrawLineOrder",null,null);
            binding.kLineChart.enableScrolled = false;
        }
        refreshKLineChartDragPoint();
        binding.kLineChart.enableScrolled = false;
    }


    /**
     * Fetches the running conditional orders for orderTgt and has the order manager draw them,
     * passing inputNanoTime along; callers give a condition id, or -1. When orderTgt is unknown
     * and the template code holds a ';', the text after the first ';' is looked up as a contract:
     * "ABC;XYZ" requests "XYZ" and returns, and contractResult later sets orderTgt and calls back
     * with the stored id. Each later step returns silently when the login, account id, manager or
     * item list is null.
     */
    public void drawCondOrder(long inputNanoTime){
        if(memberBean==null)return;
        if(orderTgt==null){
            if(!TextUtils.isEmpty(memberBean.getTemplateCode()) && memberBean.getTemplateCode().contains(";")){
                // An empty text after the ';' makes loadContractInfo request nothing, and orderTgt
                // stays null until a later call.
                String realContractCode = memberBean.getTemplateCode().substring(memberBean.getTemplateCode().indexOf(";") + 1);
                loadContractInfo(realContractCode, inputNanoTime);
                return;
            }else{
                orderTgt = memberBean.getTradeCode();
            }
        }
        LoginField login = getLoginField();
        if(login==null)return;
        Object condUtilsInstance = TBRouter.getInstance().createObjectInstance("ModuleCond", "CondUtils");
        if(condUtilsInstance==null)return;
        TradingAccountIdField taf = (TradingAccountIdField) TBRouter.performAction(condUtilsInstance, "cvt2TradingAccountId",
                new Object[]{login},
                new Class[]{LoginField.class});
        if(taf==null)return;
        Object condMgrObj = TBRouter.getInstance().performAction("ModuleCond", "CondMgr", "getInstance", new Object[0], new Class[0]);
        if(condMgrObj==null)return;
        List items = (List) TBRouter.performAction(condMgrObj, "getRunningCacheItems",
                new Object[]{taf, orderTgt},
                new Class[]{TradingAccountIdField.class, String.class});
        if(items==null)return;
        if(drawLineOrderManager!=null){
            TBRouter.performAction(drawLineOrderManager, "drawCondOrder",
                    new Object[]{items,inputNanoTime,memberBean.getPriceTick()},
                    new Class[]{List.class,long.class,double.class});
        }
    }



    /**
     * Main chart setup: x scaling only, autoscaled y, and 5 px side offsets shared with the lower
     * charts so x positions line up. The 40 px bottom offset leaves room for the x labels, which
     * only this chart shows.
     */
    private void initKLineChart() {

        binding.kLineChart.getDescription().setEnabled(false);
        binding.kLineChart.setDrawGridBackground(true);
        binding.kLineChart.setDrawValueAboveBar(false);
        binding.kLineChart.setNoDataText("");
        binding.kLineChart.setAutoScaleMinMaxEnabled(true);
        binding.kLineChart.setDragEnabled(true);
        binding.kLineChart.setViewPortOffsets(5, 0, 5, 40);
        binding.kLineChart.setScaleYEnabled(false);
        binding.kLineChart.setScaleXEnabled(true);
        binding.kLineChart.setGridBackgroundColor(ResourceUtils.getColor(R.color.char_grid_bg));
        binding.kLineChart.setDragDecelerationEnabled(false);
        binding.kLineChart.getXAxis().setValueFormatter(new TbXAxisValueFormatter(xValues, currentType));
        binding.kLineChart.setDrawBorders(true);
        binding.kLineChart.setBorderColor(mColorBorder);
        binding.kLineChart.setBorderWidth((float) 0.5);
        binding.kLineChart.setHighlightPerDragEnabled(false);
        binding.kLineChart.setDoubleTapToZoomEnabled(false);
        TbXAxis xAxis = binding.kLineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(mColorText);
        xAxis.setLabelCount(5, true);
        xAxis.setGranularityEnabled(true);

        TbYAxis axisLeft = binding.kLineChart.getAxisLeft();
        axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeft.setDrawGridLines(true);
        axisLeft.setDrawAxisLine(false);
        axisLeft.enableGridDashedLine(DensityUtils.dp2px(mContext, 4.0F), DensityUtils.dp2px(mContext, 3.0F), 0);
        axisLeft.setGridColor(mColorGrid);

        axisLeft.setTextColor(mColorText);
        axisLeft.setLabelCount(5, false);
        axisLeft.setDrawTopYLabelEntry(true);
        axisLeft.setDrawLimitLinesBehindData(true);
        // The formatter reads mDecDigits each time it draws, so it follows the contract loaded
        // later.
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {

                return NumberUtils.keepPrecisionR(value, mDecDigits);
            }
        });

        YAxis axisRight = binding.kLineChart.getAxisRight();
        axisRight.setEnabled(false);

        Legend legend = binding.kLineChart.getLegend();
        legend.setEnabled(false);
    }



    /**
     * Opens the minute chart of one past bar. The dialog is created once and shown only when not
     * already added; the contract, time and price are set on it after show.
     */
    private void showHistoryMinuteLine(long time, double price) {
        if (historyFragment == null) {
            historyFragment = HistoryMinuteDialogFragment.newInstance();
        }
        if (!historyFragment.isAdded()) {
            historyFragment.show(_mActivity.getSupportFragmentManager(), ChartChildKLineFragment.class.getName());
            historyFragment.setContractInfo(mHashCode, memberBean.getTradeCode(), time, price);
        }
    }


    /**
     * First lower chart: drag off, x scaling on, the same 5 px side offsets as the main chart, and
     * no bottom offset because it shows no x labels.
     */
    private void initVolumeChart() {
        binding.kLineVolume.setDrawBorders(true);
        binding.kLineVolume.setDrawGridBackground(true);
        binding.kLineVolume.setBorderWidth((float) 0.5);
        binding.kLineVolume.setBorderColor(mColorBorder);
        binding.kLineVolume.getDescription().setEnabled(false);
        binding.kLineVolume.setDragEnabled(false);
        binding.kLineVolume.setScaleYEnabled(false);
        binding.kLineVolume.setScaleXEnabled(true);
        binding.kLineVolume.setViewPortOffsets(5, 0, 5, 0);
        binding.kLineVolume.setNoDataText("");
        binding.kLineVolume.setDoubleTapToZoomEnabled(false);
        binding.kLineVolume.setGridBackgroundColor(ResourceUtils.getColor(R.color.char_grid_bg));
        binding.kLineVolume.setDragDecelerationEnabled(false);
        binding.kLineVolume.setAutoScaleMinMaxEnabled(true);
        TbXAxis xAxis = binding.kLineVolume.getXAxis();
        xAxis.setDrawAxisLine(false);
        xAxis.setEnabled(false);

        TbYAxis axisLeft = binding.kLineVolume.getAxisLeft();
        axisLeft.setLabelCount(3, true);
        axisLeft.setDrawGridLines(true);
        axisLeft.setDrawTopBottomGridLine(false);
        axisLeft.setValueLineInside(true);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawTopYLabelEntry(true);
        axisLeft.setDrawLimitLinesBehindData(false);
        axisLeft.setGridColor(mColorGrid);
        axisLeft.enableGridDashedLine(DensityUtils.dp2px(mContext, 4.0F), DensityUtils.dp2px(mContext, 3.0F), 0);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeft.setTextColor(mColorText);
        // Values within 0.001 of zero print "0", values above 100000 go through Utils.getDealInfo,
        // and everything else uses the contract's decimal places.
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                if (Math.abs(value) < 0.001) {
                    return "0";
                }
                if(value>100000){
                    return Utils.getDealInfo(value);
                }
                return NumberUtils.keepPrecisionR(value, mDecDigits);
            }
        });

        TbYAxis axisRight = binding.kLineVolume.getAxisRight();
        axisRight.setLabelCount(3, true);
        axisRight.setDrawGridLines(false);
        axisRight.setDrawTopBottomGridLine(false);
        axisRight.setValueLineInside(true);
        axisRight.setDrawAxisLine(false);
        axisRight.setDrawTopYLabelEntry(true);
        axisRight.setDrawLimitLinesBehindData(false);
        axisRight.setGridColor(mColorGrid);
        axisRight.enableGridDashedLine(DensityUtils.dp2px(mContext, 4.0F), DensityUtils.dp2px(mContext, 3.0F), 0);
        axisRight.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        // The right axis stays enabled but draws its labels fully transparent; data sets bound to
        // RIGHT, those whose canvas is not first in this chart's list, use its range.
        axisRight.setTextColor(Color.argb(0, 255, 255, 255));


        Legend legend = binding.kLineVolume.getLegend();
        legend.setEnabled(false);

    }



    /**
     * Second lower chart, set up like the first lower chart.
     */
    private void initTendencyChart() {
        binding.kLineTendency.setDrawBorders(true);
        binding.kLineTendency.setDrawGridBackground(true);
        binding.kLineTendency.setBorderWidth((float) 0.5);
        binding.kLineTendency.setBorderColor(mColorBorder);
        binding.kLineTendency.getDescription().setEnabled(false);
        binding.kLineTendency.setDragEnabled(false);
        binding.kLineTendency.setScaleYEnabled(false);
        binding.kLineTendency.setScaleXEnabled(true);
        binding.kLineTendency.setViewPortOffsets(5, 0, 5, 0);
        binding.kLineTendency.setNoDataText("");
        binding.kLineTendency.setDoubleTapToZoomEnabled(false);
        binding.kLineTendency.setGridBackgroundColor(ResourceUtils.getColor(R.color.char_grid_bg));
        binding.kLineTendency.setDragDecelerationEnabled(false);
        binding.kLineTendency.setAutoScaleMinMaxEnabled(true);
        TbXAxis xAxis = binding.kLineTendency.getXAxis();
        xAxis.setDrawAxisLine(false);
        xAxis.setEnabled(false);

        TbYAxis axisLeft = binding.kLineTendency.getAxisLeft();
        axisLeft.setLabelCount(3, true);
        axisLeft.setDrawGridLines(true);
        axisLeft.setDrawTopBottomGridLine(false);
        axisLeft.setValueLineInside(true);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawTopYLabelEntry(true);
        axisLeft.setDrawLimitLinesBehindData(false);
        axisLeft.setGridColor(mColorGrid);
        axisLeft.enableGridDashedLine(DensityUtils.dp2px(mContext, 4.0F), DensityUtils.dp2px(mContext, 3.0F), 0);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeft.setTextColor(mColorText);
        // Same label rule as the first lower chart: "0" near zero, Utils.getDealInfo above 100000,
        // otherwise contract precision.
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                if (Math.abs(value) < 0.001) {
                    return "0";
                }
                if(value>100000){
                    return Utils.getDealInfo(value);
                }
                return NumberUtils.keepPrecisionR(value, mDecDigits);
            }
        });

        TbYAxis axisRight = binding.kLineTendency.getAxisRight();
        axisRight.setLabelCount(3, true);
        axisRight.setDrawGridLines(false);
        axisRight.setDrawTopBottomGridLine(false);
        axisRight.setValueLineInside(true);
        axisRight.setDrawAxisLine(false);
        axisRight.setDrawTopYLabelEntry(true);
        axisRight.setDrawLimitLinesBehindData(false);
        axisRight.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        axisRight.setTextColor(Color.argb(0, 255, 255, 255));

        Legend legend = binding.kLineTendency.getLegend();
        legend.setEnabled(false);

    }



    /**
     * Turns a drag on a lower chart into a contract switch. ACTION_DOWN only records the start,
     * MOVE events are measured against it, and every other action returns. A switch needs the
     * horizontal offset to exceed the vertical one by more than 100 px: from (100,200) to
     * (250,220), 150 exceeds 20 + 100, and since x is positive, a finger moving right, the
     * previous contract loads. The same one-second gap as onScroll applies.
     */
    private void chartSlide(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            default:
                return;
        }
        //滑动关键代码
        int threshold = 100;//设定灵敏值，滑动距离大于灵敏值时才识别为滑动手势进行切换
        float x, y;
        y = event.getY() - startY;
        x = event.getX() - startX;
        if (Math.abs(x) > Math.abs(y) + threshold) {
            //切换到上一个或下一个合约，两次切换至少间隔1秒
            long curMills = System.currentTimeMillis();
            if (mLastSwitchCodeTime < 0) {
                if (x > 0)
                    loadPreviousCodeProp();
                else
                    loadNextCodeProp();
                mLastSwitchCodeTime = curMills;
            } else {
                if (curMills - mLastSwitchCodeTime > 1000) {
                    if (x > 0)
                        loadPreviousCodeProp();
                    else
                        loadNextCodeProp();
                    mLastSwitchCodeTime = curMills;
                }
            }
        }
    }


    // ---- members from slice 3 ----

    //图表手势监听
    private void setChartListener() {
        // Listener of the main chart; the constructor takes this chart first and the two lower
        // charts after it. Taps feed drawing and order placement, double taps cycle the main
        // indicator, and a long press opens the crosshair.
        gestureListenerCandle = new CoupleChartGestureListener(listener, binding.kLineChart, binding.kLineVolume, binding.kLineTendency) {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                super.onChartGestureStart(me, lastPerformedGesture);

                if (highLighted) {
                    downX = me.getX();
                    downY = me.getY();
                }
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                super.onChartSingleTapped(me);
                if (!isDrawLineEditedStatus()) {
                    setHighLightedTextShow(false, 0, new ChartAxisBean(me.getX(), me.getY()));
                    setHighLightedLineShow(false);
                }
                //画线
                if (chartDrawLineViewModel.onChartSingleTapped(me, candleEntry, drawLineAdsorbed)) {
                    if (chartDrawLineViewModel.currentDataSet != null) {
                        drawTextInput(chartDrawLineViewModel.currentDataSet.content);
                    }
                }
                if (drawLineOrderManager != null) {
                    try {
                        Boolean bool = (Boolean) TBRouter.performAction(drawLineOrderManager, "checkOrderStateIsStart", null, null);
                        if (bool) {
                            long id = (long) TBRouter.performAction(drawLineOrderManager, "onChartSingleTapped", new Object[]{me,
                                            (float) longOpenPrice,
                                            (float) shortOpenPrice},
                                    new Class[]{MotionEvent.class,
                                            float.class,
                                            float.class});
                            if (id > 0) {
                                drawCondOrder(id);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                refreshKLineChartDragPoint();
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
                super.onChartDoubleTapped(me);
                if (isDrawLineEditedStatus()) return;

                if (highLighted) {
                    setHighLightedLineShow(false);
                    setHighLightedTextShow(false, 1, null);
                    return;
                }
                if (me.getRawX() > 600) {
                    int index = kLineManager.commonMainIndexList.indexOf(kLineManager.indexType);
                    if (index == kLineManager.commonMainIndexList.size() - 1) {
                        kLineManager.indexType = kLineManager.commonMainIndexList.get(0);
                    } else {
                        kLineManager.indexType = kLineManager.commonMainIndexList.get(index + 1);
                    }
                    // In the portrait pager the parent applies the new main indicator; elsewhere
                    // only this page's manager value and label change.
                    if (getParentFragment() instanceof ChartSwitcherChildViewPageFragment) {
                        ((ChartSwitcherChildViewPageFragment) getParentFragment()).changeKlineIndexType(timeType, kLineManager.indexType);
                    } else {
                        changeMainChartIndexSet(kLineManager.indexType);
                    }
                } else {
                    int index = kLineManager.commonMainIndexList.indexOf(kLineManager.indexType);
                    if (index <= 0) {
                        kLineManager.indexType = kLineManager.commonMainIndexList.get(kLineManager.commonMainIndexList.size() - 1);
                    } else {
                        kLineManager.indexType = kLineManager.commonMainIndexList.get(index - 1);
                    }
                    if (getParentFragment() instanceof ChartSwitcherChildViewPageFragment) {
                        ((ChartSwitcherChildViewPageFragment) getParentFragment()).changeKlineIndexType(timeType, kLineManager.indexType);
                    } else {
                        changeMainChartIndexSet(kLineManager.indexType);
                    }
                }
                switchStrategy();
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                super.onChartGestureEnd(me, lastPerformedGesture);
                if (highLighted) {
                    if (null == motionEvent) {
                        motionEvent = new ChartAxisBean(me.getX(), me.getY());
                    } else {
                        motionEvent = tMotionEvent;
                    }
                }
                //画线结束
                if (chartDrawLineViewModel.paintStatus != BaseDrawDataSet.ChartPaintStatus.PaintStatusEnd) {
                    // A text shape asks for its text once its add step has ended.
                    if (chartDrawLineViewModel.paintStatus == BaseDrawDataSet.ChartPaintStatus.PaintStatusAdd && chartDrawLineViewModel.currentDataSet.paintStatusAddEnd(chartDrawLineViewModel.getTransformer())) {
                        if (chartDrawLineViewModel.currentDataSet instanceof TextDrawDataSet) {
                            //文字画线需要输入文字
                            drawTextInput("");
                        }
                    }
                    chartDrawLineViewModel.onChartGestureEnd();
                }
                // The refresh methods scale to candleEntry.size() / mAxisRange, so saving the
                // range keeps the zoom across full reloads: 300 bars with a range of 60 give scale
                // 5.
                kLineManager.mAxisRange = binding.kLineChart.getVisibleXRange();
                TBRouter.performAction(drawLineOrderManager, "onChartGestureEnd", new Object[]{me,
                                getLoginField(),
                                memberBean.getId(),
                                memberBean,
                                memberBean.getTradeCode(),
                                getActivity().getSupportFragmentManager()
                        },
                        new Class[]{MotionEvent.class,
                                LoginField.class,
                                Long.class,
                                ContractBean.class,
                                String.class,
                                FragmentManager.class});
                mIsScale = false;
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                super.onChartScale(me, scaleX, scaleY);
                chartTouched = true;
                kLineManager.mAxisRange = binding.kLineChart.getVisibleXRange();
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                super.onChartTranslate(me, dX, dY);
                ChartAxisBean motionEvent = new ChartAxisBean(me.getX(), me.getY());
                chartTouched = true;
                if (highLighted) {
                    if (ChartChildKLineFragment.this.motionEvent != null) {
                        float diffX = me.getX() - downX;
                        float diffY = me.getY() - downY;
                        float currentX = ChartChildKLineFragment.this.motionEvent.getX() + diffX;
                        float currentY = ChartChildKLineFragment.this.motionEvent.getY() + diffY;
                        tMotionEvent = new ChartAxisBean(currentX, currentY);
                        setHighLightedLineLayout(tMotionEvent, mChartIndex);
                        setHighLightedTextShow(true, mChartIndex, tMotionEvent);
                        setHighLightedTextLayout(tMotionEvent, mChartIndex);
                    } else {
                        setHighLightedLineLayout(motionEvent, 0);
                        setHighLightedTextShow(true, 0, motionEvent);
                        setHighLightedTextLayout(motionEvent, 0);
                    }
                    return;
                }

                if (chartDrawLineViewModel.paintStatus != BaseDrawDataSet.ChartPaintStatus.PaintStatusEnd) {
                    //画线拖动点
                    if (chartDrawLineViewModel.canDragPoint(me.getX(), me.getY(), candleEntry, drawLineAdsorbed)) {
                        // Redraws only when the model reports that a point actually moved.
                        refreshKLineChartDragPoint();
                    }
                    return;
                }

                if (drawLineOrderManager != null) {
                    Object obj = TBRouter.performAction(drawLineOrderManager, "checkOrderStateIsStart", null, null);
                    if (obj != null && obj instanceof Boolean && (boolean) obj) {
                        // Only a Boolean true from the manager counts; null or other types leave
                        // the chart as it is.
                        obj = TBRouter.performAction(drawLineOrderManager, "canDragPoint", new Object[]{me.getX(), me.getY()}, new Class[]{float.class, float.class});
                        if (obj != null && obj instanceof Boolean && (boolean) obj) {
                            refreshKLineChartDragPoint();
                        }
                    }
                }
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                super.onChartLongPressed(me);
                if (isDrawLineEditedStatus()) return;

                mChartIndex = 0;
                ChartAxisBean motionEvent = new ChartAxisBean(me.getX(), me.getY());
                setHighLightedLineShow(true);
                setHighLightedLineLayout(motionEvent, 0);
                setHighLightedTextShow(true, 0, motionEvent);
                setHighLightedTextLayout(motionEvent, 0);
            }
        };

        // Listener of the first lower chart: a tap hides the crosshair, a double tap cycles
        // chartTypeS forward, and drags either move the crosshair or swipe to another contract.
        gestureListenerBar = new CoupleChartGestureListener(listener, binding.kLineVolume, binding.kLineChart, binding.kLineTendency) {
            @Override
            public void onChartSingleTapped(MotionEvent me) {
                super.onChartSingleTapped(me);
                if (!isDrawLineEditedStatus()) {
                    ChartAxisBean motionEvent = new ChartAxisBean(me.getX(), me.getY());
                    setHighLightedTextShow(false, 1, motionEvent);
                    setHighLightedLineShow(false);
                }
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
                super.onChartDoubleTapped(me);
                if (isDrawLineEditedStatus()) return;

                if (highLighted) {
                    setHighLightedLineShow(false);
                    setHighLightedTextShow(false, 1, null);
                    return;
                }
                // Forward-only cycling: the last entry wraps to the first, and a value missing
                // from the list (index -1) gives the first entry.
                int index = kLineManager.commonDeputyIndexList.indexOf(kLineManager.chartTypeS);
                if (index == kLineManager.commonDeputyIndexList.size() - 1) {
                    kLineManager.chartTypeS = kLineManager.commonDeputyIndexList.get(0);
                } else {
                    kLineManager.chartTypeS = kLineManager.commonDeputyIndexList.get(index + 1);
                }
                changeSelectedIndexS(kLineManager.chartTypeS);
                switchStrategy();
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                super.onChartGestureEnd(me, lastPerformedGesture);
                kLineManager.mAxisRange = binding.kLineChart.getVisibleXRange();
                mIsScale = false;
                if (highLighted) {
                    if (null == motionEvent) {
                        motionEvent = new ChartAxisBean(me.getX(), me.getY());
                    } else {
                        motionEvent = tMotionEvent;
                    }
                }
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                super.onChartScale(me, scaleX, scaleY);
                // While set, translate events are not passed to chartSlide.
                mIsScale = true;
                kLineManager.mAxisRange = binding.kLineChart.getVisibleXRange();
            }

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                super.onChartGestureStart(me, lastPerformedGesture);
                // chartSlide measures its swipe from this point.
                startX = me.getX();
                startY = me.getY();
                if (highLighted) {
                    downX = me.getX();
                    downY = me.getY();
                }
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                super.onChartTranslate(me, dX, dY);
                // Same crosshair drag rule as the main listener; without an anchor, the raw point
                // is used on this chart as type 1.
                if (highLighted) {
                    if (motionEvent != null) {
                        float diffX = me.getX() - downX;
                        float diffY = me.getY() - downY;
                        float currentX = motionEvent.getX() + diffX;
                        float currentY = motionEvent.getY() + diffY;
                        tMotionEvent = new ChartAxisBean(currentX, currentY);
                        setHighLightedLineLayout(tMotionEvent, mChartIndex);
                        setHighLightedTextShow(true, mChartIndex, tMotionEvent);
                        setHighLightedTextLayout(tMotionEvent, mChartIndex);
                    } else {
                        ChartAxisBean motionEvent = new ChartAxisBean(me.getX(), me.getY());
                        setHighLightedLineLayout(motionEvent, 1);
                        setHighLightedTextShow(true, 1, motionEvent);
                        setHighLightedTextLayout(motionEvent, 1);
                    }
                    return;
                }
                // Outside the crosshair and outside a pinch, the drag is a possible contract
                // swipe.
                if (!mIsScale) {
                    chartSlide(me);
                }
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                super.onChartLongPressed(me);
                if (isDrawLineEditedStatus()) return;

                mChartIndex = 1;
                ChartAxisBean motionEvent = new ChartAxisBean(me.getX(), me.getY());
                setHighLightedLineShow(true);
                setHighLightedLineLayout(motionEvent, 1);
                setHighLightedTextShow(true, 1, motionEvent);
                setHighLightedTextLayout(motionEvent, 1);
            }
        };

        // Listener of the second lower chart, like the first but for chartType and type 2; its
        // drags can also move an order point.
        gestureListenerTendency = new CoupleChartGestureListener(listener, binding.kLineTendency, binding.kLineChart, binding.kLineVolume) {
            @Override
            public void onChartSingleTapped(MotionEvent me) {
                super.onChartSingleTapped(me);
                if (!isDrawLineEditedStatus()) {
                    ChartAxisBean motionEvent = new ChartAxisBean(me.getX(), me.getY());
                    setHighLightedTextShow(false, 2, motionEvent);
                    setHighLightedLineShow(false);
                }
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
                super.onChartDoubleTapped(me);
                if (isDrawLineEditedStatus()) return;

                if (highLighted) {
                    setHighLightedLineShow(false);
                    setHighLightedTextShow(false, 1, null);
                    return;
                }
                // Forward cycling of chartType with the same wrap rule as the first lower chart.
                int index = kLineManager.commonDeputyIndexList.indexOf(kLineManager.chartType);
                if (index == kLineManager.commonDeputyIndexList.size() - 1) {
                    kLineManager.chartType = kLineManager.commonDeputyIndexList.get(0);
                } else {
                    kLineManager.chartType = kLineManager.commonDeputyIndexList.get(index + 1);
                }
                changeSelectedIndex(kLineManager.chartType);
                switchStrategy();
            }

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                super.onChartGestureStart(me, lastPerformedGesture);
                startX = me.getX();
                startY = me.getY();
                if (highLighted) {
                    downX = me.getX();
                    downY = me.getY();
                }
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                super.onChartTranslate(me, dX, dY);
                if (highLighted) {
                    if (motionEvent != null) {
                        float diffX = me.getX() - downX;
                        float diffY = me.getY() - downY;
                        float currentX = motionEvent.getX() + diffX;
                        float currentY = motionEvent.getY() + diffY;
                        tMotionEvent = new ChartAxisBean(currentX, currentY);
                        setHighLightedLineLayout(tMotionEvent, mChartIndex);
                        setHighLightedTextShow(true, mChartIndex, tMotionEvent);
                        setHighLightedTextLayout(tMotionEvent, mChartIndex);
                    } else {
                        ChartAxisBean motionEvent = new ChartAxisBean(me.getX(), me.getY());
                        setHighLightedLineLayout(motionEvent, 2);
                        setHighLightedTextShow(true, 2, motionEvent);
                        setHighLightedTextLayout(motionEvent, 2);
                    }
                    return;
                }
                if (!mIsScale) {
                    chartSlide(me);
                }

                // After the swipe check, a drag can still move an order point when order drawing
                // has started.
                if (drawLineOrderManager != null) {
                    Object obj = TBRouter.performAction(drawLineOrderManager, "checkOrderStateIsStart", null, null);
                    if (obj != null && obj instanceof Boolean && (boolean) obj) {
                        float x = me.getX();
                        float y = me.getY();
                        obj = TBRouter.performAction(drawLineOrderManager, "canDragPoint", new Object[]{x, y}, new Class[]{float.class, float.class});
                        if (obj != null && obj instanceof Boolean && (boolean) obj) {
                            refreshKLineChartDragPoint();
                        }
                    }
                }
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                super.onChartGestureEnd(me, lastPerformedGesture);
                mIsScale = false;
                kLineManager.mAxisRange = binding.kLineChart.getVisibleXRange();
                if (highLighted) {
                    if (null == motionEvent) {
                        motionEvent = new ChartAxisBean(me.getX(), me.getY());
                    } else {
                        motionEvent = tMotionEvent;
                    }
                }
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                super.onChartScale(me, scaleX, scaleY);
                mIsScale = true;
                kLineManager.mAxisRange = binding.kLineChart.getVisibleXRange();
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                super.onChartLongPressed(me);
                if (isDrawLineEditedStatus()) return;

                mChartIndex = 2;
                ChartAxisBean motionEvent = new ChartAxisBean(me.getX(), me.getY());
                setHighLightedLineShow(true);
                setHighLightedLineLayout(motionEvent, 2);
                setHighLightedTextShow(true, 2, motionEvent);
                setHighLightedTextLayout(motionEvent, 2);
            }
        };
        // Each chart gets the listener built around it.
        binding.kLineChart.setOnChartGestureListener(gestureListenerCandle);
        binding.kLineVolume.setOnChartGestureListener(gestureListenerBar);
        binding.kLineTendency.setOnChartGestureListener(gestureListenerTendency);
    }


    // ---- members from slice 4 ----


    //十字光标状态 是否可滑动
    private void setHighLightedLineShow(boolean hightLightedEnabled) {
        // Shows or hides the crosshair. While it shows, the main chart cannot drag, since drags
        // move the crosshair instead, and a ViewCanScrollEvent tells outer containers to stop
        // scrolling. The masks over the label areas dismiss it on tap, and the marker opens the
        // history dialog. The lower charts never drag either way.
        binding.kLineChart.setDragEnabled(!hightLightedEnabled);
        binding.kLineVolume.setDragEnabled(false);
        binding.kLineTendency.setDragEnabled(false);
        // enableScrolled follows the crosshair on all three charts.
        binding.kLineChart.enableScrolled = hightLightedEnabled;
        binding.kLineVolume.enableScrolled = hightLightedEnabled;
        binding.kLineTendency.enableScrolled = hightLightedEnabled;
        ViewCanScrollEvent viewCanScrollEvent = new ViewCanScrollEvent();
        viewCanScrollEvent.setScrollEnabled(!hightLightedEnabled);
        // 根据十字光标可见性改变 外部是否可滑动
        EventBus.getDefault().post(viewCanScrollEvent);

        if (hightLightedEnabled) {
            binding.markerTv.setVisibility(View.VISIBLE);
            binding.hLine.setVisibility(View.VISIBLE);
            binding.vLine.setVisibility(View.VISIBLE);
            binding.deputyDescMengban.setVisibility(View.VISIBLE);
            binding.assistDescMengban.setVisibility(View.VISIBLE);
            // MarkerView调至最上层
            binding.markerTv.bringToFront();
            binding.deputyDescMengban.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setHighLightedLineShow(false);
                    setHighLightedTextShow(false, 2, null);
                }
            });
            binding.assistDescMengban.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setHighLightedLineShow(false);
                    setHighLightedTextShow(false, 2, null);
                }
            });
            binding.topMaDescMengban.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setHighLightedLineShow(false);
                    setHighLightedTextShow(false, 2, null);
                }
            });
            binding.markerTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (highLighted){
                        int index = highIndex;
                        // Taps on empty data are ignored; on the last bar a toast is shown instead
                        // of the dialog.
                        if (mKlines.isEmpty() || mKlines.size()<index){
                            return ;
                        }
                        if (index == mKlines.size()-1){
                            TBToast.show("请在分时图页面查看");
                            return ;
                        }
                        // Opens the dialog with the bar's time and the previous bar's close; bar 0
                        // uses its own close. With highIndex 40, the time of bar 40 and the close
                        // of bar 39 are passed.
                        KBarNode kBarNode = mKlines.get(index);
                        KBarNode kBarNodeLast = kBarNode;
                        if (index>0){
                            kBarNodeLast = mKlines.get(index-1);
                        }
                        long time = kBarNode.time;
                        double close = kBarNodeLast.close;
                        showHistoryMinuteLine(time,close);

                    }

                }
            });
        } else {
            // Hiding also clears the anchor, so the next crosshair starts at its long-press point;
            // only the top mask loses its click listener, the other masks are just hidden.
            binding.hLine.setVisibility(View.GONE);
            binding.vLine.setVisibility(View.GONE);
            binding.markerTv.setVisibility(View.GONE);
            binding.deputyDescMengban.setVisibility(View.GONE);
            binding.assistDescMengban.setVisibility(View.GONE);
            binding.topMaDescMengban.setOnClickListener(null);
            motionEvent = null;
        }
        highLighted = hightLightedEnabled;
    }


    //设置十指横线纵线控件的位置
    private void setHighLightedLineLayout(ChartAxisBean motionEvent, int type) {
        // Places the horizontal line, the vertical line and the marker for a touch on chart type
        // 0, 1 or 2. The touch y is local to that chart, so lower charts add the heights above
        // them: type 1 adds the description row, the main chart and 5 dp, and type 2 also adds the
        // first lower chart's container. Example: main 600 px, row 40 px and 5 dp as 15 px turn a
        // type 1 touch at y 50 into 705 px.
        final RelativeLayout.LayoutParams hLineLayoutParams = (RelativeLayout.LayoutParams) binding.hLine.getLayoutParams();
        //主图
        if (type == 0) {
            hLineLayoutParams.topMargin = (int) motionEvent.getY();
        }
        //副图1
        else if (type == 1) {
            hLineLayoutParams.topMargin = (int) ((int) motionEvent.getY() + binding.deputyDescView.getHeight() + binding.kLineChart.getHeight() + com.braretro.charting.utils.Utils.convertDpToPixel(5.0F));
        }
        //副图2
        else if (type == 2) {
            hLineLayoutParams.topMargin = (int) ((int) motionEvent.getY() + binding.assistDescView.getHeight() + binding.kLineChart.getHeight() + com.braretro.charting.utils.Utils.convertDpToPixel(5.0F)) + binding.auxiliaryChartContentF.getHeight();
        }

        binding.hLine.setLayoutParams(hLineLayoutParams);

        final RelativeLayout.LayoutParams vLineLayoutParams = (RelativeLayout.LayoutParams) binding.vLine.getLayoutParams();
        vLineLayoutParams.leftMargin = (int) motionEvent.getX();
        binding.vLine.setLayoutParams(vLineLayoutParams);
        final RelativeLayout.LayoutParams tvLayoutParams = (RelativeLayout.LayoutParams) binding.markerTv.getLayoutParams();
        // The marker is centred on the touch x and sits 15 dp above the main chart's bottom.
        tvLayoutParams.leftMargin = (int) motionEvent.getX() - binding.markerTv.getWidth() / 2;
        tvLayoutParams.topMargin = (int) (binding.kLineChart.getHeight() - com.braretro.charting.utils.Utils.convertDpToPixel(15.0F));
        binding.markerTv.setLayoutParams(tvLayoutParams);
    }


    //十字光标值控件显示/隐藏 位置确定
    private void setHighLightedTextShow(boolean show, int type, ChartAxisBean motionEvent) {
        // Shows or hides the value labels and updates highIndex. The touched chart's transformer
        // turns the touch x into a bar index, rounded and clamped to 0..size-1: 41.6 gives 42, and
        // 120.3 with 100 bars gives 99. The y value then decides whether the touch lies inside a
        // chart's axis range; if not, y is shifted by the chart offsets and tested on the other
        // charts, and when no chart fits both labels hide.
        if (show) {
            float[] location = new float[2];
            location[0] = motionEvent.getX();
            location[1] = motionEvent.getY();
            //主图
            if (type == 0) {
                binding.kLineChart.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(location);
                highIndex = Math.round(location[0]);
                if (highIndex < 0){
                    highIndex = 0;
                }
                // With no bars highIndex becomes -1; updateIndexTypeValue then finds no time and
                // adds no labels.
                if (highIndex >= mKlines.size()){
                    highIndex = mKlines.size() - 1;
                }
                updateIndexTypeValue(highIndex);
                updateKlineMarkerView(show, highIndex);
                // A crosshair dragged below the main chart keeps main-chart coordinates, so y is
                // shifted down by the main chart, the description row and 5 dp and tested against
                // the first lower chart.
                if (location[1] < binding.kLineChart.getAxisLeft().getAxisMinimum() || location[1] > binding.kLineChart.getAxisLeft().getAxisMaximum()) {
                    // 副图
                    location[1] = motionEvent.getY() - binding.kLineChart.getHeight() - binding.deputyDescView.getHeight() - com.braretro.charting.utils.Utils.convertDpToPixel(5.0F);
                    binding.kLineVolume.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(location);
                    if (location[1] < binding.kLineVolume.getAxisLeft().getAxisMinimum() || location[1] > binding.kLineVolume.getAxisLeft().getAxisMaximum()) {
                        // 辅助
                        location[1] = motionEvent.getY() - binding.kLineChart.getHeight() - binding.assistDescView.getHeight() - binding.auxiliaryChartContentF.getHeight() - com.braretro.charting.utils.Utils.convertDpToPixel(5.0F);
                        binding.kLineTendency.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(location);
                        if (location[1] < binding.kLineTendency.getAxisLeft().getAxisMinimum() || location[1] > binding.kLineTendency.getAxisLeft().getAxisMaximum()) {
                            //不显示
                            binding.highTextLeft.setVisibility(View.GONE);
                            binding.highTextRight.setVisibility(View.GONE);
                            return;
                        }
                    }
                }

            }
            //副图1 成交量
            else if (type == 1) {
                binding.kLineVolume.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(location);
                highIndex = Math.round(location[0]);
                if (highIndex < 0){
                    highIndex = 0;
                }
                if (highIndex >= mKlines.size()){
                    highIndex = mKlines.size() - 1;
                }
                updateIndexTypeValue(highIndex);
                updateKlineMarkerView(show,highIndex);
                // A type 1 crosshair outside the first lower chart's range is shifted back into
                // main-chart coordinates, and then into the second lower chart's.
                if (location[1] < binding.kLineVolume.getAxisLeft().getAxisMinimum() || location[1] > binding.kLineVolume.getAxisLeft().getAxisMaximum()) {
                    // 主图
                    location[1] = (int) ((int) motionEvent.getY() + binding.deputyDescView.getHeight() + binding.kLineChart.getHeight() + com.braretro.charting.utils.Utils.convertDpToPixel(5.0F));
                    binding.kLineChart.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(location);
                    if (location[1] < binding.kLineChart.getAxisLeft().getAxisMinimum() || location[1] > binding.kLineChart.getAxisLeft().getAxisMaximum()) {
                        // 副图2
                        location[1] = motionEvent.getY() - binding.kLineVolume.getHeight() - binding.assistDescView.getHeight();
                        binding.kLineTendency.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(location);
                        if (location[1] < binding.kLineTendency.getAxisLeft().getAxisMinimum() || location[1] > binding.kLineTendency.getAxisLeft().getAxisMaximum()) {
                            //不显示
                            binding.highTextLeft.setVisibility(View.GONE);
                            binding.highTextRight.setVisibility(View.GONE);
                            return;
                        }
                    }
                }
            }
            //辅图指标
            else if (type == 2) {
                binding.kLineTendency.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(location);
                highIndex = Math.round(location[0]);
                if (highIndex < 0){
                    highIndex = 0;
                }
                if (highIndex >= mKlines.size()){
                    highIndex = mKlines.size() - 1;
                }
                updateIndexTypeValue(highIndex);
                updateKlineMarkerView(show,highIndex);
                // A type 2 crosshair outside its own range is tested against the main chart and
                // then the first lower chart.
                if (location[1] < binding.kLineTendency.getAxisLeft().getAxisMinimum() || location[1] > binding.kLineTendency.getAxisLeft().getAxisMaximum()) {
                    // 主图
                    location[1] = motionEvent.getY() + binding.kLineChart.getHeight() + com.braretro.charting.utils.Utils.convertDpToPixel(5.0F) + binding.auxiliaryChartContentF.getHeight() + binding.assistDescView.getHeight();
                    binding.kLineChart.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(location);
                    if (location[1] < binding.kLineChart.getAxisLeft().getAxisMinimum() || location[1] > binding.kLineChart.getAxisLeft().getAxisMaximum()) {
                        // 副图1
                        location[1] = motionEvent.getY() + binding.kLineVolume.getHeight() + binding.assistDescView.getHeight();
                        binding.kLineVolume.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(location);
                        if (location[1] < binding.kLineVolume.getAxisLeft().getAxisMinimum() || location[1] > binding.kLineVolume.getAxisLeft().getAxisMaximum()) {
                            //不显示
                            binding.highTextLeft.setVisibility(View.GONE);
                            binding.highTextRight.setVisibility(View.GONE);
                            return;
                        }
                    }
                }
            }
            //十字光标显示控件位置显示，显示在屏幕左右边
            if (motionEvent.getX() > screenWidth / 2) {
                binding.highTextLeft.setVisibility(View.VISIBLE);
                binding.highTextRight.setVisibility(View.GONE);
            } else {
                binding.highTextLeft.setVisibility(View.GONE);
                binding.highTextRight.setVisibility(View.VISIBLE);
            }
        } else {
            // Hiding resets highIndex to the last bar, so the labels show the latest values again.
            updateKlineMarkerView(false,highIndex);
            binding.highTextLeft.setVisibility(View.GONE);
            binding.highTextRight.setVisibility(View.GONE);
            highIndex = mKlines.size()-1;
            updateIndexTypeValue(highIndex);
        }
    }


    //十字光标 显示控件位置改变
    private void setHighLightedTextLayout(ChartAxisBean motionEvent, int type) {
        // Fills the label chosen by setHighLightedTextShow with the value under the touch and
        // centres it on the touch y plus the same chart offsets as the crosshair line. The chart
        // that holds the value is found by the same shift-and-test. The text uses the contract's
        // decimal places, except 0 decimals when the value falls inside a lower chart whose
        // selected indicator equals the R.string.entity_postion text.
        float[] location = new float[2];
        location[0] = motionEvent.getX();
        location[1] = motionEvent.getY();
        // 持仓类数值不显示小数
        int precision = 0;
        if (type == 0) {
            binding.kLineChart.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(location);
            if (location[1] < binding.kLineChart.getAxisLeft().getAxisMinimum() || location[1] > binding.kLineChart.getAxisLeft().getAxisMaximum()) {
                // 副图
                location[1] = motionEvent.getY() - binding.kLineChart.getHeight() - binding.deputyDescView.getHeight() - com.braretro.charting.utils.Utils.convertDpToPixel(5.0F);
                binding.kLineVolume.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(location);
                if (location[1] < binding.kLineVolume.getAxisLeft().getAxisMinimum() || location[1] > binding.kLineVolume.getAxisLeft().getAxisMaximum()) {
                    // 副图2
                    location[1] = motionEvent.getY() - binding.kLineChart.getHeight() - binding.assistDescView.getHeight() - binding.auxiliaryChartContentF.getHeight() - com.braretro.charting.utils.Utils.convertDpToPixel(5.0F);
                    binding.kLineTendency.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(location);

                    // Precision stays 0 only when y lies inside the second lower chart's range and
                    // chartType is that entry.
                    if (!(location[1] >= binding.kLineTendency.getAxisLeft().getAxisMinimum()) || !(location[1] < binding.kLineTendency.getAxisLeft().getAxisMaximum())
                            || !kLineManager.chartType.equals(ResourceUtils.getString(R.string.entity_postion))) {
                        precision = mDecDigits;
                    }

                } else {
                    if (!kLineManager.chartTypeS.equals(ResourceUtils.getString(R.string.entity_postion))){
                        precision = mDecDigits;
                    }
                }
            } else {
                precision = mDecDigits;
            }
        } else if (type == 1) {
            binding.kLineVolume.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(location);
            if (location[1] < binding.kLineVolume.getAxisLeft().getAxisMinimum() || location[1] > binding.kLineVolume.getAxisLeft().getAxisMaximum()) {
                // 主图
                location[1] = (int) ((int) motionEvent.getY() + binding.deputyDescView.getHeight() + binding.kLineChart.getHeight() + com.braretro.charting.utils.Utils.convertDpToPixel(5.0F));
                binding.kLineChart.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(location);
                if (location[1] < binding.kLineChart.getAxisLeft().getAxisMinimum() || location[1] > binding.kLineChart.getAxisLeft().getAxisMaximum()) {
                    // 副图2
                    location[1] = motionEvent.getY() - binding.kLineVolume.getHeight() - binding.assistDescView.getHeight();
                    binding.kLineTendency.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(location);

                    if (!(location[1] >= binding.kLineTendency.getAxisLeft().getAxisMinimum()) || !(location[1] < binding.kLineTendency.getAxisLeft().getAxisMaximum())
                            || !kLineManager.chartType.equals(ResourceUtils.getString(R.string.entity_postion))) {
                        precision = mDecDigits;
                    }

                } else {
                    precision = mDecDigits;
                }
            } else {
                if (!kLineManager.chartTypeS.equals(ResourceUtils.getString(R.string.entity_postion))){
                    precision = mDecDigits;
                }
            }
        } else if (type == 2) {
            binding.kLineTendency.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(location);
            if (location[1] < binding.kLineTendency.getAxisLeft().getAxisMinimum() || location[1] > binding.kLineTendency.getAxisLeft().getAxisMaximum()) {
                // 主图
                location[1] = motionEvent.getY() + binding.kLineChart.getHeight() + com.braretro.charting.utils.Utils.convertDpToPixel(5.0F) + binding.auxiliaryChartContentF.getHeight() + binding.assistDescView.getHeight();
                binding.kLineChart.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(location);
                if (location[1] < binding.kLineChart.getAxisLeft().getAxisMinimum() || location[1] > binding.kLineChart.getAxisLeft().getAxisMaximum()) {
                    // 副图1
                    location[1] = motionEvent.getY() + binding.kLineVolume.getHeight() + binding.assistDescView.getHeight();
                    binding.kLineVolume.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(location);
                    if (!(location[1] >= binding.kLineVolume.getAxisLeft().getAxisMinimum()) || !(location[1] < binding.kLineVolume.getAxisLeft().getAxisMaximum())
                            || !kLineManager.chartTypeS.equals(ResourceUtils.getString(R.string.entity_postion))) {
                        precision = mDecDigits;
                    }

                } else {
                    precision = mDecDigits;
                }
            } else {
                if (!kLineManager.chartType.equals(ResourceUtils.getString(R.string.entity_postion))){
                    precision = mDecDigits;
                }
            }
        } else {
            precision = mDecDigits;
        }

        if (motionEvent.getX() > screenWidth / 2) {
            final RelativeLayout.LayoutParams leftTvLayoutParams = (RelativeLayout.LayoutParams) binding.highTextLeft.getLayoutParams();
            if (type == 0) {
                leftTvLayoutParams.topMargin = (int) motionEvent.getY() - binding.highTextLeft.getHeight() / 2;
            } else if (type == 1) {
                leftTvLayoutParams.topMargin = (int) ((int) motionEvent.getY() + binding.deputyDescView.getHeight() + binding.kLineChart.getHeight() + com.braretro.charting.utils.Utils.convertDpToPixel(5.0F)) - binding.highTextLeft.getHeight() / 2;
            } else if (type == 2) {
                leftTvLayoutParams.topMargin = (int) ((int) motionEvent.getY() + binding.assistDescView.getHeight() + binding.kLineChart.getHeight() + com.braretro.charting.utils.Utils.convertDpToPixel(5.0F)) + binding.auxiliaryChartContentF.getHeight() - binding.highTextLeft.getHeight() / 2;
            }
            binding.highTextLeft.setText(convertFloatToSring(location[1], precision));
        } else {
            final RelativeLayout.LayoutParams rightTvLayoutParams = (RelativeLayout.LayoutParams) binding.highTextRight.getLayoutParams();
            if (type == 0) {
                rightTvLayoutParams.topMargin = (int) motionEvent.getY() - binding.highTextRight.getHeight() / 2;
            } else if (type == 1) {
                rightTvLayoutParams.topMargin = (int) ((int) motionEvent.getY() + binding.deputyDescView.getHeight() + binding.kLineChart.getHeight() + com.braretro.charting.utils.Utils.convertDpToPixel(5.0F)) - binding.highTextRight.getHeight() / 2;
            } else if (type == 2) {
                rightTvLayoutParams.topMargin = (int) ((int) motionEvent.getY() + binding.assistDescView.getHeight() + binding.kLineChart.getHeight() + com.braretro.charting.utils.Utils.convertDpToPixel(5.0F)) + binding.auxiliaryChartContentF.getHeight() - binding.highTextRight.getHeight() / 2;
            }
            binding.highTextRight.setText(convertFloatToSring(location[1], precision));
        }
    }

    //改变光标位置 更新MarkerView内容
    private void updateKlineMarkerView(boolean show, int highIndex) {
        // Sends the bar under the crosshair to whichever of the two parent types holds this page.
        // A hide sends null, no bars sends nothing, and a valid index sends a bean built from that
        // bar.
        if (getParentFragment() instanceof ChartSwitcherChildViewPageFragment){
            if (!show){
                ((ChartSwitcherChildViewPageFragment)getParentFragment()).showKLineMarkerView(show,null);
                return ;
            }

            if (mKlines.size() == 0){
                return ;
            }

            if (mKlines.size()>highIndex){
                BarNodeBean barNodeBean = parseKBarNode2Bean(mKlines.get(highIndex));
                // lastClose is taken from the prior bar only when highIndex is 1 or more. For
                // index 0 it is not set here.
                if (highIndex > 0){
                    barNodeBean.lastClose = mKlines.get(highIndex-1).close;
                }
                ((ChartSwitcherChildViewPageFragment)getParentFragment()).showKLineMarkerView(show,barNodeBean );
            }
        }
        // The landscape parent gets the same treatment, with lastClose again taken from the prior
        // bar only from index 1 on.
        if (getParentFragment() instanceof LandscapeMarketViewPageFragment){
            if (!show){
                ((LandscapeMarketViewPageFragment)getParentFragment()).showKLineMarkerView(show,null);
                return ;
            }

            if (mKlines.size() == 0){
                return ;
            }

            if (mKlines.size()>highIndex){
                BarNodeBean barNodeBean = parseKBarNode2Bean(mKlines.get(highIndex));
                if (highIndex > 0){
                    barNodeBean.lastClose = mKlines.get(highIndex-1).close;
                }
                ((LandscapeMarketViewPageFragment)getParentFragment()).showKLineMarkerView(show,barNodeBean );
            }
        }

    }




    /**
     * Copies the bar's time, prices, turnover, volume and open interest into a new bean; lastClose
     * is left to the caller.
     */
    private BarNodeBean parseKBarNode2Bean(KBarNode kBarNode) {

        BarNodeBean bar_tick_bean = new BarNodeBean();

        bar_tick_bean.time = kBarNode.time;

        bar_tick_bean.open = kBarNode.open;

        bar_tick_bean.high = kBarNode.high;

        bar_tick_bean.low = kBarNode.low;

        bar_tick_bean.close = kBarNode.close;

        bar_tick_bean.turnOver = kBarNode.turnOver;

        bar_tick_bean.volume = kBarNode.volume;

        bar_tick_bean.openInt = kBarNode.openInt;

        return bar_tick_bean;
    }


    private String convertFloatToSring(float val, int precision) {
        return Utils.getDecimalValueString(val, precision);
    }


    // ---- members from slice 5 ----


    public void refreshKLineData(Long hashCode, int cycleType) {
        // Loads a contract and cycle. The old lines are stored while memberBean and currentType
        // still name the old code and cycle, before either changes. A new contract also clears
        // orderTgt and the manager's shown orders and position. The charts are cleared even when
        // the contract lookup then fails, and cycleType -1 keeps the current cycle. Finally the
        // bars are switched, strategies restarted, stored lines for the new pair read, and the
        // cycle label set.
        if (isDrawLineEditedStatus())//未处于画线状态可以取消命中状态
        {
        } else {
            if (binding != null) {
                setHighLightedLineShow(false);
                setHighLightedTextShow(false, 0, null);
            }
        }
        // Any drawing in progress ends, even when hashCode turns out null.
        EventBus.getDefault().post(new CompletePaintEvent());//画线完成后停止画线
        if (hashCode == null) {
            return;
        }

        // Stores the lines with isClear true, which also empties the in-memory shapes and
        // unLoadedLines so they do not carry over to the new contract or cycle.
        if (mHashCode != hashCode || this.currentType != cycleType) {
            writePaintData(indexTimeMap, true);
        }
        if (mHashCode != hashCode) {
            orderTgt = null;
            if (drawLineOrderManager != null) {
                TBRouter.performAction(drawLineOrderManager, "clearShowOrderSets", new Object[]{hashCode}, new Class[]{Long.class});
                TBRouter.performAction(drawLineOrderManager, "clearPositionField", null, null);
            }
            if (!isDrawLineEditedStatus() && binding != null) {
                setHighLightedTextShow(false, 0, null);
                setHighLightedLineShow(false);
            }
        }
        mHashCode = hashCode;
        if (binding != null) {
            binding.kLineChart.clear();
            binding.kLineVolume.clear();
            binding.kLineTendency.clear();
        }
        // An unknown contract stops here with the charts already cleared and mHashCode already set
        // to the new id.
        memberBean = TBCodePropManager.getInstance().getContractById(mHashCode);
        if (memberBean == null) {
            return;
        }
        if (memberBean != null) {
            mDecDigits = memberBean.getDecDigits();
        }
        // -1 means "keep the current cycle".
        if (cycleType != -1) {
            currentType = cycleType;
        }
        kLineManager.switchKLine(memberBean.getTradeCode(), kLineManager.getCandleType(currentType));
        chartTouched = false;
        // Strategies restart only once initData has chosen a main indicator.
        if (kLineManager.indexType != null) {
            switchStrategy();
        }
        // Runs on a background thread; the shapes are built later by readLineDataSet once bars for
        // the new pair arrive.
        readPaintData();//读取缓存数据
        kLineManager.setContractBean(memberBean);
        getDate();
    }


    /**
     * Asks for the text of a text shape; the hint is the shape's current text when editing, or
     * empty when adding. Entering text draws it, closes the dialog and redraws.
     */
    private void drawTextInput(String hint) {
        DrawTextInputDialogFragment fragment = DrawTextInputDialogFragment.newInstance(hint);

        fragment.setCallBack(new DrawTextInputDialogFragment.InputViewCallBack() {

            @Override
            public void inputCompleted(String text) {
                chartDrawLineViewModel.drawText(text);
                fragment.dismiss();
                refreshKLineChartDragPoint();
            }
        });
        fragment.show(getActivity().getSupportFragmentManager(), "DrawTextInputDialogFragment");
    }


    /**
     * Finds the node whose x equals timestamp in a copy of the list, which must be sorted by x. A
     * miss returns a new node with x -1 and value 0, and callers only use nodes with x above 0.
     * Example: with x values 100, 200 and 300, 200 is found at the middle; 250 narrows to low 2
     * and high 1 and misses.
     */
    public DoubleNode binarySearch(ArrayList<DoubleNode> arrays, long timestamp) {
        ArrayList<DoubleNode> list = new ArrayList<>(arrays);
        int low = 0;
        int high = list.size() - 1;
        while (low <= high) {
            // Written as (high - low) / 2 + low so the sum of two large indexes cannot overflow
            // int.
            int middle = (high - low) / 2 + low;
            if (list.get(middle).x == timestamp)
                return list.get(middle);
            if (list.get(middle).x < timestamp) {
                low = middle + 1;
            } else {
                high = middle - 1;
            }
        }
        DoubleNode node = new DoubleNode();
        node.x = -1;
        node.value = 0.0;
        return node;
    }


    /**
     * 更新图标上的文字描述
     *
     * @param nIndex
     */
    private void updateIndexTypeValue(int nIndex) {
        // Rebuilds the indicator value labels for bar nIndex. The four containers are cleared, the
        // bar's time is looked up, and each plot in plotsIdList order adds a "name: value" view in
        // the container of its chart. A plot gets none when its "notext" is 1, it has no "name",
        // or its series has no node at that time. Afterwards the main labels are re-measured
        // unless the crosshair is up.
        if (mJPlotPushsMap.isEmpty()) {
            return;
        }
        if (plotsIdList.isEmpty()) {
            return;
        }
        binding.mainIndex.removeAllViews();
        binding.mainIndexSingle.removeAllViews();
        binding.deputyIndex.removeAllViews();
        binding.assistIndex.removeAllViews();
        // An index outside the bars leaves the containers empty.
        Long timestamp = indexTimeMap.get(nIndex);
        if (timestamp == null) {
            return;
        }
        for (Long plotId : plotsIdList) {
            PlotPushBean plotPushBean = mJPlotPushsMap.get(plotId);
            if (getNoText(plotPushBean) == 1) {
                continue;
            }
            // Label precision from the plot's "precision", default 2.
            int digitals = 2;
            if (plotPushBean.intProps.containsKey("precision")) {
                digitals = plotPushBean.intProps.get("precision").intValue();
            }
            long parentHash = -1;
            if (plotPushBean.intProps.containsKey("parent_id")) {
                parentHash = plotPushBean.intProps.get("parent_id").longValue();
            }
            // This return ends the whole method, so later plots get no label and
            // postMainIndexHeight is not called.
            if (!canvasIdChartIdMap.containsKey(parentHash))
                return;
            long chartKey = canvasIdChartIdMap.get(parentHash);
            String chartName = chartIdNameMap.get(chartKey);
            // Line styles 0, 1 and 3 to 6 are labelled on any chart, style 2 only on the main
            // chart, and styles 8 and 9 only on the lower charts, coloured by sign or by condition
            // level.
            switch ((int) plotPushBean.lineStyle) {
                case 0:
                case 1:
                case 3:
                case 4:
                case 5:
                case 6:
                    // Main labels go into both blocks, so showIndexDescView can switch between
                    // them without rebuilding.
                    if (chartName.equals("main")) {
                        DoubleNode node = binarySearch(plotPushBean.doubleNodes, timestamp);
                        if (node.x > 0 && plotPushBean.stringProps.containsKey("name")) {
                            TbTextView richTextView = new TbTextView(mContext);
                            richTextView.setText("  " + plotPushBean.stringProps.get("name") + ": " + Utils.getKLineIndexValueString(node.value, digitals));
                            richTextView.setTextSize(10);
                            richTextView.setSingleLine(true);
                            richTextView.setTextColor(parseColor(getColor(plotPushBean)));
                            binding.mainIndex.addView(richTextView);
                            TbTextView hlRichTextView2 = new TbTextView(mContext);
                            hlRichTextView2.setText("  " + plotPushBean.stringProps.get("name") + ": " + Utils.getKLineIndexValueString(node.value, digitals));
                            hlRichTextView2.setTextSize(10);
                            hlRichTextView2.setTextColor(parseColor(getColor(plotPushBean)));
                            hlRichTextView2.setSingleLine(true);
                            binding.mainIndexSingle.addView(hlRichTextView2);
                        }
                        break;
                    }
                    // Not else-if: when chartTypeS and chartType share a name, the label appears
                    // in both lower containers.
                    if (chartName.equals(kLineManager.chartTypeS)) {
                        DoubleNode node = binarySearch(plotPushBean.doubleNodes, timestamp);
                        if (node.x > 0 && plotPushBean.stringProps.containsKey("name")) {
                            TbTextView richTextView = new TbTextView(mContext);//二三级指标
                            richTextView.setText("  " + plotPushBean.stringProps.get("name") + ": " + Utils.getKLineIndexValueString(node.value, digitals));
                            richTextView.setTextSize(10);
                            richTextView.setTextColor(parseColor(getColor(plotPushBean)));
                            binding.deputyIndex.addView(richTextView);
                        }
                    }
                    if (chartName.equals(kLineManager.chartType)) {
                        DoubleNode node = binarySearch(plotPushBean.doubleNodes, timestamp);
                        if (node.x > 0 && plotPushBean.stringProps.containsKey("name")) {
                            TbTextView richTextView = new TbTextView(mContext);//二三级指标
                            richTextView.setText("  " + plotPushBean.stringProps.get("name") + ": " + Utils.getKLineIndexValueString(node.value, digitals));
                            richTextView.setTextSize(10);
                            richTextView.setTextColor(parseColor(getColor(plotPushBean)));
                            binding.assistIndex.addView(richTextView);
                        }
                    }
                    break;
                case 2:
                    if (chartName.equals("main")) {
                        DoubleNode node = binarySearch(plotPushBean.doubleNodes, timestamp);
                        if (node.x > 0 && plotPushBean.stringProps.containsKey("name")) {
                            TbTextView richTextView = new TbTextView(mContext);//主指标
                            richTextView.setText("  " + plotPushBean.stringProps.get("name") + ": " + Utils.getKLineIndexValueString(node.value, digitals));
                            richTextView.setTextSize(10);
                            richTextView.setTextColor(parseColor(getColor(plotPushBean)));
                            richTextView.setSingleLine(true);
                            binding.mainIndex.addView(richTextView);
                            TbTextView hlRichTextView2 = new TbTextView(mContext);//主指标
                            hlRichTextView2.setText("  " + plotPushBean.stringProps.get("name") + ": " + Utils.getKLineIndexValueString(node.value, digitals));
                            hlRichTextView2.setTextSize(10);
                            hlRichTextView2.setTextColor(parseColor(getColor(plotPushBean)));
                            hlRichTextView2.setSingleLine(true);
                            binding.mainIndexSingle.addView(hlRichTextView2);
                        }
                    }
                    break;
                case 8:
                    if (chartName.equals(kLineManager.chartTypeS)) {
                        DoubleNode node = binarySearch(plotPushBean.doubleNodes, timestamp);
                        if (node.x > 0 && plotPushBean.stringProps.containsKey("name")) {
                            TbTextView richTextView = new TbTextView(mContext);//二三级指标
                            richTextView.setText("  " + plotPushBean.stringProps.get("name") + ": " + Utils.getKLineIndexValueString(node.value, digitals));
                            richTextView.setTextSize(10);
                            // Positive values are red; zero and negative values are green.
                            if (node.value > 0) {
                                richTextView.setTextColor(ResourceUtils.getColor(R.color.char_line_red));
                            } else {
                                richTextView.setTextColor(ResourceUtils.getColor(R.color.char_line_green));
                            }
                            binding.deputyIndex.addView(richTextView);
                        }
                    }
                    if (chartName.equals(kLineManager.chartType)) {
                        DoubleNode node = binarySearch(plotPushBean.doubleNodes, timestamp);
                        if (node.x > 0 && plotPushBean.stringProps.containsKey("name")) {
                            TbTextView richTextView = new TbTextView(mContext);//二三级指标
                            richTextView.setText("  " + plotPushBean.stringProps.get("name") + ": " + Utils.getKLineIndexValueString(node.value, digitals));
                            richTextView.setTextSize(10);
                            if (node.value > 0) {
                                richTextView.setTextColor(ResourceUtils.getColor(R.color.char_line_red));
                            } else {
                                richTextView.setTextColor(ResourceUtils.getColor(R.color.char_line_green));
                            }
                            binding.assistIndex.addView(richTextView);
                        }
                    }
                    break;
                case 9:
                    ArrayList<IntNode> intNodes = new ArrayList<>();
                    // Without "bar-cond" nodes the plot gets no label, and continue moves on to
                    // the next plot.
                    if (plotPushBean.intPropNodes.containsKey("bar-cond")) {
                        intNodes = plotPushBean.intPropNodes.get("bar-cond");
                    }
                    if (intNodes.isEmpty())
                        continue;

                    if (chartName.equals(kLineManager.chartTypeS)) {
                        DoubleNode node = binarySearch(plotPushBean.doubleNodes, timestamp);
                        if (node.x > 0 && plotPushBean.stringProps.containsKey("name")) {
                            TbTextView richTextView = new TbTextView(mContext);//二三级指标
                            richTextView.setText("  " + plotPushBean.stringProps.get("name") + ": " + Utils.getKLineIndexValueString(node.value, digitals));
                            richTextView.setTextSize(10);
                            // Colour of the condition interval that holds the bar's time, the same
                            // colour its bar is drawn with.
                            richTextView.setTextColor(parseColor(getColorCondBarStick(plotPushBean.doubleNodes, intNodes, timestamp)));
                            binding.deputyIndex.addView(richTextView);
                        }
                    }

                    if (chartName.equals(kLineManager.chartType)) {
                        DoubleNode node = binarySearch(plotPushBean.doubleNodes, timestamp);
                        if (node.x > 0 && plotPushBean.stringProps.containsKey("name")) {
                            TbTextView richTextView = new TbTextView(mContext);//二三级指标
                            richTextView.setText("  " + plotPushBean.stringProps.get("name") + ": " + Utils.getKLineIndexValueString(node.value, digitals));
                            richTextView.setTextSize(10);
                            richTextView.setTextColor(parseColor(getColorCondBarStick(plotPushBean.doubleNodes, intNodes, timestamp)));
                            binding.assistIndex.addView(richTextView);
                        }
                    }

                    break;
            }
        }
        // While the crosshair shows, the block layout is left alone so the labels do not jump
        // under the finger.
        if (!highLighted) {
            postMainIndexHeight();
        }
    }


    /**
     * Decides after layout whether the show-all toggle is needed. With the multi-row block
     * visible, a height above 20 dp shows the toggle. With the one-row block visible, its width
     * plus the switch, the toggle and 15 dp is compared with the screen: 700 + 120 + 90 + 45 px =
     * 955 px fits a 1080 px screen, so the toggle hides.
     */
    private void postMainIndexHeight() {
        if (binding == null) {
            return;
        }
        if (binding.mainIndex.getVisibility() == View.VISIBLE) {
            binding.mainIndex.post(new Runnable() {
                @Override
                public void run() {
                    if (binding == null) {
                        return;
                    }

                    float height = DensityUtils.px2dp(mContext, binding.mainIndex.getHeight());
                    // Heights are compared in dp, so the 20 dp threshold means the same on every
                    // screen density.
                    if (height > 20) {
                        showIndexDescView(true);
                    } else if (height <= 20) {
                        showIndexDescView(false);
                    }
                }
            });
        } else {
            binding.mainIndexSingle.post(new Runnable() {
                @Override
                public void run() {
                    if (binding == null) {
                        return;
                    }
                    // The one-row block must fit next to the switch and toggle with 15 dp to
                    // spare.
                    float width = (float) binding.mainIndexSingle.getWidth()
                            + binding.mcTypeSwitch.getWidth()
                            + binding.showAllContent.getWidth() + DensityUtils.dp2px(mContext, 15);
                    if (width < screenWidth) {
                        showIndexDescView(false);
                    } else {
                        showIndexDescView(true);
                    }
                }
            });
        }
    }


    /**
     * With flag true the toggle shows and isShowAll picks the block; with false the toggle hides
     * and the multi-row block shows, holding all labels.
     */
    private void showIndexDescView(boolean flag) {
        if (binding == null) {
            return;
        }

        if (flag) {
            binding.showAllContent.setVisibility(View.VISIBLE);
            if (isShowAll) {
                binding.mainIndex.setVisibility(View.VISIBLE);
                binding.mainIndexSingle.setVisibility(View.GONE);
            } else {
                binding.mainIndex.setVisibility(View.GONE);
                binding.mainIndexSingle.setVisibility(View.VISIBLE);
            }
        } else {
            binding.showAllContent.setVisibility(View.GONE);
            binding.mainIndex.setVisibility(View.VISIBLE);
            binding.mainIndexSingle.setVisibility(View.GONE);
        }

    }


    /**
     * Shows the cycle name on tvViewType, except in the portrait pager, where initView hides that
     * view.
     */
    private void getDate() {
        viewText = kLineManager.getCycleTypeText(currentType);
        if (!(getParentFragment() instanceof ChartSwitcherChildViewPageFragment)) {
            if (binding != null) {
                binding.tvViewType.setText(viewText);
            }
        }
    }


    /**
     * Loads the stored lines of the current trade code and cycle into paintBody on a new thread;
     * readLineDataSet later turns paintBody into shapes.
     */
    private void readPaintData() {
        if (memberBean == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                paintBody = LinePaintDataManager.readChartLineBody(memberBean.getTradeCode(), currentType);
            }
        }).start();
    }


    /**
     * Rebuilds the drawn shapes from paintBody with the new time-to-index map.
     * onCandleRefreshEvent calls it only on full loads, when bar indices may have changed, never
     * on last-bar updates.
     */
    private void readLineDataSet(Map<Long, Integer> indexTimeMap) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The pair's first element replaces the drawn lines. Its second element replaces
                // unLoadedLines, which loadMorePaintData later consumes. The model's list is
                // cleared and refilled on the UI thread.
                android.util.Pair listJsonArrayPair = LinePaintDataManager.readLineDataSet(paintBody, indexTimeMap);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        chartDrawLineViewModel.lineDrawDataSets.clear();
                        chartDrawLineViewModel.lineDrawDataSets.addAll((Collection) listJsonArrayPair.first);
                        unLoadedLines = (JsonArray) listJsonArrayPair.second;
                    }
                });
            }
        }).start();
    }


    /**
     * Stores the model's shapes and unLoadedLines through LinePaintDataManager on the calling
     * thread, passing indexTimeMap (x index to time) as the position map. With isClear the
     * in-memory shapes and unLoadedLines are emptied after the write.
     */
    private void writePaintData(Map<Integer, Long> xValTimestampMap, boolean isClear) {
        if (memberBean == null) {
            return;
        }
        // The writer's result replaces paintBody, so the next write builds on it.
        paintBody = LinePaintDataManager.writeLineDataSets(memberBean.getTradeCode(), currentType, paintBody, chartDrawLineViewModel.lineDrawDataSets, unLoadedLines, xValTimestampMap);
        if (isClear) {
            chartDrawLineViewModel.lineDrawDataSets.clear();
            unLoadedLines = new JsonArray();
        }
    }


    /**
     * Converts more entries of unLoadedLines into shapes on a background thread, keeps the
     * remainder for later, and redraws on the UI thread.
     */
    private void loadMorePaintData(Map<Long, Integer> indexTimeMap) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                android.util.Pair listJsonArrayPair = LinePaintDataManager.loadMoreData(unLoadedLines, indexTimeMap);
                // The new shapes are added to whatever the model already holds rather than
                // replacing it.
                chartDrawLineViewModel.lineDrawDataSets.addAll((Collection) listJsonArrayPair.first);
                unLoadedLines = (JsonArray) listJsonArrayPair.second;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshKLineChartDragPoint();
                    }
                });
            }
        }).start();
    }


    /**
     * Deletes the stored record on a background thread and sets its line text to "[]".
     */
    private void deletePaintLine() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                LinePaintDataManager.deleteLinePaint(paintBody);
                if (paintBody != null) {
                    paintBody.setLines("[]");
                }
            }
        }).start();
    }


    // 可见区域是否靠近最右端
    private boolean chartUpdate() {
        // True when the right edge of the view is within 5 x units of the chart's x maximum. The
        // axis maximum is the last x plus 3.2, so with 200 as the last x it is 203.2, and a right
        // edge at 199 leaves 4.2, close enough. Live updates are drawn when this is true or the
        // user never moved the chart.
        float highestVisibleX = binding.kLineChart.getHighestVisibleX();
        return binding.kLineChart.getXChartMax() - highestVisibleX < 5.0F;
    }

    /**
     * Cycle name last written by getDate.
     */
    private String viewText;


    /**
     * Builds the data of all three charts from mJPlotPushsMap. Canvas ids are first grouped by
     * chart, main, chartTypeS and chartType; a canvas whose chart is unknown ends the method with
     * no redraw. Each plot is then routed by parseStrategyPush and, for line styles 2, 8 and 9,
     * labelled at the last bar. redraw false rescales the charts and moves them to the last bar,
     * while true keeps the user's position.
     */
    void parseStrategy(boolean redraw) {
        if (mJPlotPushsMap.isEmpty()) {
            return;
        }
        if (canvasIds.isEmpty()) {
            return;
        }
        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
        ArrayList<IBubbleDataSet> bubbleDataSets = new ArrayList<>();
        ArrayList<IBarDataSet> barDataSets = new ArrayList<>();
        ArrayList<ICandleDataSet> candleDataSets = new ArrayList<>();

        ArrayList<ICandleDataSet> candleDataSetsVolume = new ArrayList<>();
        ArrayList<ILineDataSet> lineDataSetsVolume = new ArrayList<>();
        ArrayList<IBarDataSet> barDataSetsVolume = new ArrayList<>();

        ArrayList<ICandleDataSet> candleDataSetsTrend = new ArrayList<>();
        ArrayList<ILineDataSet> lineDataSetsTrend = new ArrayList<>();
        ArrayList<IBarDataSet> barDataSetsTrend = new ArrayList<>();
        ArrayList<Long> idsMain = new ArrayList<>();
        ArrayList<Long> idsSub = new ArrayList<>();
        ArrayList<Long> idsType = new ArrayList<>();

        // Not else-if: a canvas can join both lower groups when chartTypeS equals chartType.
        for (Long id : canvasIds) {
            Long chartHash = canvasIdChartIdMap.get(id);
            if (!chartIdNameMap.containsKey(chartHash))
                return;
            String chartName = chartIdNameMap.get(chartHash);
            if (chartName.equals("main")) {
                idsMain.add(id);
            }
            if (chartName.equals(kLineManager.chartTypeS)) {
                idsSub.add(id);
            }
            if (chartName.equals(kLineManager.chartType)) {
                idsType.add(id);
            }
        }

        // Inside this lambda, a return skips only the current plot, just as continue does in the
        // loop of updateIndexTypeValue. A plot whose parent_id, or -1 when absent, is not a key in
        // canvasIdChartIdMap gets no label.
        mJPlotPushsMap.forEach((k, v) -> {
            // each push's data sets go into the lists of the chart that owns its canvas
            parseStrategyPush(lineDataSets, lineDataSetsVolume, lineDataSetsTrend, idsMain, idsSub, idsType,
                    candleDataSets, candleDataSetsVolume, candleDataSetsTrend, barDataSets, barDataSetsVolume,
                    barDataSetsTrend, bubbleDataSets, k, v);
            // Label precision from the plot's "precision", default 2, as in updateIndexTypeValue.
            int digitals = 2;
            if (v.intProps.containsKey("precision")) {
                digitals = v.intProps.get("precision").intValue();
            }
            long parentHash = -1;
            if (v.intProps.containsKey("parent_id")) {
                parentHash = v.intProps.get("parent_id").longValue();
            }
            if (!canvasIdChartIdMap.containsKey(parentHash)) return;
            long chartKey = canvasIdChartIdMap.get(parentHash);
            String chartName = chartIdNameMap.get(chartKey);

            switch ((int) v.lineStyle) {
                case 2:
                    if (chartName.equals("main")) {
                        // The time of the last bar, so the labels built here always show the
                        // latest values.
                        DoubleNode node = binarySearch(v.doubleNodes, indexTimeMap.get(candleEntry.size() - 1));
                        if (node.x > 0 && v.stringProps.containsKey("name")) {
                            TbTextView richTextView = new TbTextView(mContext);//主指标
                            richTextView.setText("  " + v.stringProps.get("name") + ": " + Utils.getKLineIndexValueString(node.value, digitals));
                            richTextView.setTextSize(10);
                            richTextView.setTextColor(parseColor(getColor(v)));
                            richTextView.setSingleLine(true);
                            binding.mainIndex.addView(richTextView);
                            TbTextView hlRichTextView2 = new TbTextView(mContext);//主指标
                            hlRichTextView2.setText("  " + v.stringProps.get("name") + ": " + Utils.getKLineIndexValueString(node.value, digitals));
                            hlRichTextView2.setTextSize(10);
                            hlRichTextView2.setTextColor(parseColor(getColor(v)));
                            hlRichTextView2.setSingleLine(true);
                            binding.mainIndexSingle.addView(hlRichTextView2);
                        }
                    }
                    break;
                case 8:
                    if (chartName.equals(kLineManager.chartTypeS)) {
                        DoubleNode node = binarySearch(v.doubleNodes, indexTimeMap.get(candleEntry.size() - 1));
                        if (node.x > 0 && v.stringProps.containsKey("name")) {
                            TbTextView richTextView = new TbTextView(mContext);//二三级指标
                            richTextView.setText("  " + v.stringProps.get("name") + ": " + Utils.getKLineIndexValueString(node.value, digitals));
                            richTextView.setTextSize(10);
                            if (node.value > 0) {
                                richTextView.setTextColor(ResourceUtils.getColor(R.color.char_line_red));
                            } else {
                                richTextView.setTextColor(ResourceUtils.getColor(R.color.char_line_green));
                            }
                            binding.deputyIndex.addView(richTextView);
                        }
                    }
                    if (chartName.equals(kLineManager.chartType)) {
                        DoubleNode node = binarySearch(v.doubleNodes, indexTimeMap.get(candleEntry.size() - 1));
                        if (node.x > 0 && v.stringProps.containsKey("name")) {
                            TbTextView richTextView = new TbTextView(mContext);//二三级指标
                            richTextView.setText("  " + v.stringProps.get("name") + ": " + Utils.getKLineIndexValueString(node.value, digitals));
                            richTextView.setTextSize(10);
                            if (node.value > 0) {
                                richTextView.setTextColor(ResourceUtils.getColor(R.color.char_line_red));
                            } else {
                                richTextView.setTextColor(ResourceUtils.getColor(R.color.char_line_green));
                            }
                            binding.assistIndex.addView(richTextView);
                        }
                    }
                    break;
                case 9:
                    ArrayList<IntNode> intNodes = new ArrayList<>();
                    if (v.intPropNodes.containsKey("bar-cond")) {
                        intNodes = v.intPropNodes.get("bar-cond");
                    }
                    if (intNodes.isEmpty())
                        return;

                    if (chartName.equals(kLineManager.chartTypeS)) {
                        DoubleNode node = binarySearch(v.doubleNodes, indexTimeMap.get(candleEntry.size() - 1));
                        if (node.x > 0 && v.stringProps.containsKey("name")) {
                            TbTextView richTextView = new TbTextView(mContext);//二三级指标
                            richTextView.setText("  " + v.stringProps.get("name") + ": " + Utils.getKLineIndexValueString(node.value, digitals));
                            richTextView.setTextSize(10);
                            richTextView.setTextColor(parseColor(getColorCondBarStick(v.doubleNodes, intNodes, indexTimeMap.get(candleEntry.size() - 1))));
                            binding.deputyIndex.addView(richTextView);
                        }
                    }

                    if (chartName.equals(kLineManager.chartType)) {
                        DoubleNode node = binarySearch(v.doubleNodes, indexTimeMap.get(candleEntry.size() - 1));
                        if (node.x > 0 && v.stringProps.containsKey("name")) {
                            TbTextView richTextView = new TbTextView(mContext);//二三级指标
                            richTextView.setText("  " + v.stringProps.get("name") + ": " + Utils.getKLineIndexValueString(node.value, digitals));
                            richTextView.setTextSize(10);
                            richTextView.setTextColor(parseColor(getColorCondBarStick(v.doubleNodes, intNodes, indexTimeMap.get(candleEntry.size() - 1))));
                            binding.assistIndex.addView(richTextView);
                        }
                    }
                    break;
            }
        });
        refreshLastCandle(candleDataSets, lineDataSets, barDataSets, bubbleDataSets, redraw);
        refreshVolumeView(candleDataSetsVolume, lineDataSetsVolume, barDataSetsVolume, redraw);
        refreshTendencyView(candleDataSetsTrend, lineDataSetsTrend, barDataSetsTrend, redraw);
        // updateIndexTypeValue clears the four label containers and fills them again for the last
        // bar in plotsIdList order.
        updateIndexTypeValue(candleEntry.size() - 1);
    }


    // ---- members from slice 6 ----
//区域alpha

    void parseStrategyPush(ArrayList<ILineDataSet> mainLlineDataSets, ArrayList<ILineDataSet> chartSLineDataSets,
                                   ArrayList<ILineDataSet> chartLineDataSets, ArrayList<Long> mainXVals,
                                   ArrayList<Long> chartSXVals, ArrayList<Long> chartXVals,
                                   ArrayList<ICandleDataSet> mainCandleDataSets, ArrayList<ICandleDataSet> chartSCandleDataSets,
                                   ArrayList<ICandleDataSet> chartCandleDataSets, ArrayList<IBarDataSet> mainBarDataSets,
                                   ArrayList<IBarDataSet> chartSBarDataSets, ArrayList<IBarDataSet> chartBarDataSets,
                                   ArrayList<IBubbleDataSet> mainPointDataSets, Long recKey, PlotPushBean plotPushBean) {
        // Turns one plot into chart data sets and adds them to its chart's lists. Its "parent_id"
        // canvas leads to a chart name; unknown canvases and plots with "nodraw" 1 add nothing.
        // pushType minus 1000 picks the kind: 0 lines by lineStyle, 1 bars, 2 text, 3 icons, 4
        // rays, 5 broken lines, 6 bars or candles from line nodes, 7 areas. In most kinds the main
        // branch ends the case, so a main plot goes only to the main lists, while a lower plot
        // reaches both lower lists when their names match.
        ILineDataSet temp;
        long canvasId = -1;
        // A plot without "parent_id" looks up canvas -1 and normally stops at the next check.
        if(plotPushBean.intProps.containsKey("parent_id")){
            canvasId = plotPushBean.intProps.get("parent_id").longValue();
        }
        if(!canvasIdChartIdMap.containsKey(canvasId)){
            return;
        }
        if(getNoDraw(plotPushBean) == 1){
            return;
        }
        long chartId = canvasIdChartIdMap.get(canvasId);
        String target = chartIdNameMap.get(chartId);
        int lineWidth = getLineWidth(plotPushBean);
        // Push types are numbered from 1000, so the switch works on the offset.
        switch (plotPushBean.pushType - 1000) {
            case 2:
                if (target.equals("main")) {
                    // Text plots are drawn only on the main chart, one data set per text node.
                    for (TextNode textNode : plotPushBean.textNodes) {
                        mainLlineDataSets.add(generateTextDataSet(textNode, getHAlign(plotPushBean), getColor(plotPushBean), getFontSize(plotPushBean)));
                    }
                }
                break;
            case 3:
                if(target.equals("main")){
                    for (TextNode textNode : plotPushBean.textNodes) {
                        try {
                            if(iconEffective(textNode)){
                                mainLlineDataSets.add(generateIconDataSet(textNode, getHAlign(plotPushBean),getVAlign(plotPushBean)));
                            }
                        } catch (IOException e) {
                            // An icon failure is rethrown unchecked, which ends the whole forEach
                            // in parseStrategy.
                            throw new RuntimeException(e);
                        }
                    }
                    break;
                }else if(target.equals(kLineManager.chartTypeS)) {
                    for (TextNode textNode : plotPushBean.textNodes) {
                        try {
                            if(iconEffective(textNode)){
                                chartSLineDataSets.add(generateIconDataSet(textNode, getHAlign(plotPushBean),getVAlign(plotPushBean)));
                            }
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                    }
                    // Lower charts also get a transparent line through the icon points, so those
                    // charts hold entries at the icon values.
                    chartSLineDataSets.add(generateIconLineDataSet(plotPushBean.textNodes));
                }if(target.equals(kLineManager.chartType)){
                    for (TextNode textNode : plotPushBean.textNodes) {
                        try {
                            if(iconEffective(textNode)){
                                chartLineDataSets.add(generateIconDataSet(textNode, getHAlign(plotPushBean),getVAlign(plotPushBean)));
                            }
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                    }
                    chartLineDataSets.add(generateIconLineDataSet(plotPushBean.textNodes));
                }
                break;
            case 4:
                if (target.equals("main")) {
                    for(LineNode lineNode : plotPushBean.lineNodes) {
                        // Rays are drawn only on the main chart, one data set per line node.
                        temp = generateRayDataSet(lineNode, getColor(plotPushBean), getExpandType(plotPushBean), getLineWidth(plotPushBean));
                        mainLlineDataSets.add(temp);
                    }
                }
                break;
            case 5:
                if (target.equals("main")) {
                    // Broken lines are drawn only on the main chart.
                    List<LineBrokenDataSet> sets = generateLineBrokenDataSet(plotPushBean.doubleNodes,plotPushBean.doubleNodeEntrys,getColor(plotPushBean), getLineWidth(plotPushBean),
                            getLineBreaks(plotPushBean));
                    mainLlineDataSets.addAll(sets);
                }
                break;
            case 6:
                // A bar plot without nodes adds nothing; generateBarDataSet decides between bars
                // and candles from the first node.
                if (plotPushBean.lineNodes.isEmpty()) {
                    break;
                }
                if (target.equals("main")) {
                    // generateBarDataSet returns either a candle set or a bar set, and the
                    // instanceof checks file it in the matching list.
                    DataSet dataSet = generateBarDataSet(plotPushBean.lineNodes, (int) plotPushBean.lineStyle, getColor(plotPushBean), getFill(plotPushBean), mainXVals, canvasId);
                    if (dataSet instanceof CandleDataSet) {
                        mainCandleDataSets.add((CandleDataSet) dataSet);
                    }
                    if (dataSet instanceof BarDataSet) {
                        mainBarDataSets.add((BarDataSet) dataSet);
                    }
                    break;
                } else if (target.equals(kLineManager.chartTypeS)) {
                    DataSet dataSet = generateBarDataSet(plotPushBean.lineNodes, (int) plotPushBean.lineStyle, getColor(plotPushBean), getFill(plotPushBean), chartSXVals, canvasId);
                    if (dataSet instanceof CandleDataSet) {
                        chartSCandleDataSets.add((CandleDataSet) dataSet);
                    }
                    if (dataSet instanceof BarDataSet) {
                        chartSBarDataSets.add((BarDataSet) dataSet);
                    }
                }
                if (target.equals(kLineManager.chartType)) {
                    DataSet dataSet = generateBarDataSet(plotPushBean.lineNodes, (int) plotPushBean.lineStyle, getColor(plotPushBean), getFill(plotPushBean), chartXVals, canvasId);
                    if (dataSet instanceof CandleDataSet) {
                        chartCandleDataSets.add((CandleDataSet) dataSet);
                    }
                    if (dataSet instanceof BarDataSet) {
                        chartBarDataSets.add((BarDataSet) dataSet);
                    }
                }
                break;
            case 0:
                switch ((int) plotPushBean.lineStyle) {
                    case 0:
                    case 1:
                        if (target.equals("main")) {
                            ArrayList<LineDataSet> dataSets = setLineDataSets(plotPushBean, lineWidth, mainXVals, canvasId);
                            mainLlineDataSets.addAll(dataSets);
                        } else{
                            if (target.equals(kLineManager.chartTypeS)) {
                                ArrayList<LineDataSet> linesets = setLineDataSets(plotPushBean, lineWidth, chartSXVals, canvasId);
                                chartSLineDataSets.addAll(linesets);
                            }
                            if (target.equals(kLineManager.chartType)) {
                                ArrayList<LineDataSet> linesets2 = setLineDataSets(plotPushBean, lineWidth, chartXVals, canvasId);
                                chartLineDataSets.addAll(linesets2);
                            }
                        }
                        break;
                    case 8://8 color-stick
                        if (target.equals(kLineManager.chartTypeS)) {
                            // Colour sticks are drawn thin at 0.05 units; the width stays on the
                            // field until a condition bar plot resets it, and refreshVolumeView
                            // applies it.
                            deputyBarWidth = 0.05f;
                            chartSBarDataSets.add(generateColorStickDataSets((ArrayList) plotPushBean.colorStickNodeEntrys, chartSXVals, canvasId));
                        }
                        if (target.equals(kLineManager.chartType)) {
                            assistBarWidth = 0.05f;
                            chartBarDataSets.add(generateColorStickDataSets((ArrayList) plotPushBean.colorStickNodeEntrys, chartXVals, canvasId));
                        }
                        break;
                    case 9: // 9 cond-bar
                        ArrayList<IntNode> intNodes = new ArrayList<>();//没有bar-cond
                        if (plotPushBean.intPropNodes.containsKey("bar-cond")) {
                            intNodes = plotPushBean.intPropNodes.get("bar-cond");
                        }
                        if (intNodes.isEmpty()) {
                            break;
                        }
                        //number-serie for-bar
                        if (target.equals("main")) {
                            // Condition bars on the main chart share the main BarData and its
                            // barWidth.
                            mainBarDataSets.add(generateCondBarStickDataSets(plotPushBean.doubleNodes, (ArrayList) plotPushBean.colorStickNodeEntrys,
                                    intNodes, getFill(plotPushBean), mainXVals, canvasId));
                        }
                        if (target.equals(kLineManager.chartTypeS)) {
                            // Condition bars restore the full 0.7 width a colour-stick plot may
                            // have narrowed.
                            deputyBarWidth = barWidth;
                            chartSBarDataSets.add(generateCondBarStickDataSets(plotPushBean.doubleNodes, (ArrayList) plotPushBean.colorStickNodeEntrys,
                                    intNodes, getFill(plotPushBean), chartSXVals, canvasId));
                        }
                        if (target.equals(kLineManager.chartType)) {
                            assistBarWidth =barWidth ;
                            chartBarDataSets.add(generateCondBarStickDataSets(plotPushBean.doubleNodes, (ArrayList) plotPushBean.colorStickNodeEntrys,
                                    intNodes, getFill(plotPushBean), chartXVals, canvasId));
                        }
                        break;
                    case 2://2 点线
                        if (target.equals("main")) {
                            // Point plots are drawn only on the main chart.
                            BubbleDataSet pointDataSet = generatePointDataSets(plotPushBean.pointEntrys, getColor(plotPushBean));
                            mainPointDataSets.add(pointDataSet);
                        }
                        break;
                    //虚线
                    case 3://3 tiny dash
                    case 4://4 dense dot
                    case 5://5 tiny dot
                    case 6://6 dash dot
                        if (target.equals("main")) {
                            // Dashed styles build the same NaN-split segments as solid lines, with
                            // a dash pattern.
                            mainLlineDataSets.addAll(setDashedLineDataSets(plotPushBean, lineWidth, mainXVals, canvasId));
                            break;
                        } else if (target.equals(kLineManager.chartTypeS)) {
                            chartSLineDataSets.addAll(setDashedLineDataSets(plotPushBean, lineWidth, chartSXVals, canvasId));
                        }
                        if (target.equals(kLineManager.chartType)) {
                            chartLineDataSets.addAll(setDashedLineDataSets(plotPushBean, lineWidth, chartXVals, canvasId));
                        }
                        break;
                    default:
                        break;
                }
                break;
            case 1:
                // kline-style below 3 draws candles (1 without bodies, 2 in pagoda style); 3 and
                // up draws a close-price line. Only main candles pass autoScale true.
                int klineStyle = getKlineStyle(plotPushBean);
                if (klineStyle < 3) {
                    if (target.equals("main")) {
                        mainCandleDataSets.add(generateCandleDataSet(plotPushBean.klineNodes, getWidthRatio(plotPushBean),
                                plotPushBean, mainXVals, canvasId, true,klineStyle));
                        break;
                    } else if (target.equals(kLineManager.chartTypeS)) {
                        chartSCandleDataSets.add(generateCandleDataSet(plotPushBean.klineNodes, getWidthRatio(plotPushBean),
                                plotPushBean, chartSXVals, canvasId, false,klineStyle));
                    }
                    if (target.equals(kLineManager.chartType)) {
                        chartCandleDataSets.add(generateCandleDataSet(plotPushBean.klineNodes, getWidthRatio(plotPushBean),
                                plotPushBean, chartXVals, canvasId, false,klineStyle));
                    }
                } else {//收盘价走势线
                    if (target.equals("main")) {
                        mainLlineDataSets.add(generateCloseKlineIndexDataSet(plotPushBean.klineNodes, mainXVals, canvasId));
                        break;
                    } else if (target.equals(kLineManager.chartTypeS)) {
                        chartSLineDataSets.add(generateCloseKlineIndexDataSet(plotPushBean.klineNodes, chartSXVals, canvasId));
                    }
                    if (target.equals(kLineManager.chartType)) {
                        chartLineDataSets.add(generateCloseKlineIndexDataSet(plotPushBean.klineNodes, chartXVals, canvasId));
                    }
                }
                break;
            case 7:
                if (target.equals("main")) {
                    // An area adds filled polygons plus two transparent lines along its edges.
                    mainLlineDataSets.addAll(generateAreaDataSet(plotPushBean.lineNodes, getColor(plotPushBean)));
                    mainLlineDataSets.addAll(generateAreaLineDataSet(plotPushBean.lineNodes));
                    break;
                } else if (target.equals(kLineManager.chartTypeS)) {
                    chartSLineDataSets.addAll(generateAreaDataSet(plotPushBean.lineNodes, getColor(plotPushBean)));
                    chartSLineDataSets.addAll(generateAreaLineDataSet(plotPushBean.lineNodes));
                }
                if (target.equals(kLineManager.chartType)) {
                    chartLineDataSets.addAll(generateAreaDataSet(plotPushBean.lineNodes, getColor(plotPushBean)));
                    chartLineDataSets.addAll(generateAreaLineDataSet(plotPushBean.lineNodes));
                }
                break;
            default:
                break;
        }
    }


    /**
     * The first value of a per-bar "color" series wins, then a fixed "color", else 1; values from
     * 0 to 100 are palette indexes that parseColor maps.
     */
    private int getColor(PlotPushBean plotPushBean){
        if(plotPushBean.intPropNodes.containsKey("color")){
            ArrayList<IntNode> color = plotPushBean.intPropNodes.get("color");
            if(!color.isEmpty()){
                return (int)color.get(0).value;
            }
        }
        if(plotPushBean.intProps.containsKey("color")){
            return plotPushBean.intProps.get("color").intValue();
        }
        return 1;
    }


    /**
     * Line width from "width", default 1.
     */
    private int getLineWidth(PlotPushBean plotPushBean){
        if(plotPushBean.intProps.containsKey("width")){
            return plotPushBean.intProps.get("width").intValue();
        }
        return 1;
    }


    /**
     * An empty list means one unbroken line.
     */
    private ArrayList<IntNode> getLineBreaks(PlotPushBean plotPushBean){
        if(plotPushBean.intPropNodes.containsKey("line-break")){
            return plotPushBean.intPropNodes.get("line-break");
        }
        return new ArrayList<>();
    }


    /**
     * A "nodraw" of 1 keeps the plot off every chart.
     */
    private int getNoDraw(PlotPushBean plotPushBean){
        if(plotPushBean.intProps.containsKey("nodraw")){
            return plotPushBean.intProps.get("nodraw").intValue();
        }
        return 0;
    }

    /**
     * A "notext" of 1 keeps the plot out of the value labels.
     */
    private int getNoText(PlotPushBean plotPushBean){
        if(plotPushBean.intProps.containsKey("notext")){
            return plotPushBean.intProps.get("notext").intValue();
        }
        return 0;
    }

    /**
     * "rise-fill", then "fill", else 0, which generateCandleDataSet draws as an outline.
     */
    private int getRiseFill(PlotPushBean plotPushBean){
        if(plotPushBean.intProps.containsKey("rise-fill")){
            return plotPushBean.intProps.get("rise-fill").intValue();
        }else if(plotPushBean.intProps.containsKey("fill")){
            return plotPushBean.intProps.get("fill").intValue();
        }
        return 0;
    }

    /**
     * "fall-fill", then "fill", else 1, a filled body; with both defaults, rising bars are hollow
     * and falling bars solid, like the base candles.
     */
    private int getFallFill(PlotPushBean plotPushBean){
        if(plotPushBean.intProps.containsKey("fall-fill")){
            return plotPushBean.intProps.get("fall-fill").intValue();
        }else if(plotPushBean.intProps.containsKey("fill")){
            return plotPushBean.intProps.get("fill").intValue();
        }
        return 1;
    }

    /**
     * "fall-color", then "color", else the green line colour.
     */
    private int getFallColor(PlotPushBean plotPushBean){
        if(plotPushBean.intProps.containsKey("fall-color")){
            return plotPushBean.intProps.get("fall-color").intValue();
        }else if(plotPushBean.intProps.containsKey("color")){
            return plotPushBean.intProps.get("color").intValue();
        }
        return ResourceUtils.getColor(R.color.char_line_green);
    }

    /**
     * "rise-color", then "color", else the red line colour.
     */
    private int getRiseColor(PlotPushBean plotPushBean){
        if(plotPushBean.intProps.containsKey("rise-color")){
            return plotPushBean.intProps.get("rise-color").intValue();
        }else if(plotPushBean.intProps.containsKey("color")){
            return plotPushBean.intProps.get("color").intValue();
        }
        return ResourceUtils.getColor(R.color.char_line_red);
    }


    /**
     * Default 0, plain candles.
     */
    private int getKlineStyle(PlotPushBean plotPushBean){
        if(plotPushBean.intProps.containsKey("kline-style")){
            return plotPushBean.intProps.get("kline-style").intValue();
        }
        return 0;
    }


    /**
     * Default 1.0, the full candle width.
     */
    private Double getWidthRatio(PlotPushBean plotPushBean){
        if(plotPushBean.doubleProps.containsKey("width-ratio")){
            return plotPushBean.doubleProps.get("width-ratio").doubleValue();
        }
        return 1.0;
    }


    /**
     * Horizontal alignment, default 1; the vertical getter below uses the same default.
     */
    private int getHAlign(PlotPushBean plotPushBean) {
        if (plotPushBean.intProps.containsKey("horizonal-align")) {
            return plotPushBean.intProps.get("horizonal-align").intValue();
        }
        return 1;
    }

    private int getVAlign(PlotPushBean plotPushBean) {
        if (plotPushBean.intProps.containsKey("vertical-align")) {
            return plotPushBean.intProps.get("vertical-align").intValue();
        }
        return 1;
    }

    /**
     * -100 marks "no fill given"; generateCondBarStickDataSets treats it differently from 0.
     */
    private int getFill(PlotPushBean plotPushBean){
        if(plotPushBean.intProps.containsKey("fill")){
            return plotPushBean.intProps.get("fill").intValue();
        }
        return -100;//默认是没有指定fill的
    }

    /**
     * Default 15; generateTextDataSet doubles it to 30.
     */
    private int getFontSize(PlotPushBean plotPushBean){
        if(plotPushBean.intProps.containsKey("font-size")){
            return plotPushBean.intProps.get("font-size").intValue();
        }
        return 15;
    }

    /**
     * The first value of a per-bar "expand-type" series, since the loop returns on its first
     * element, then a fixed value, else 0; the ray data set keeps it as its lineStyle.
     */
    private int getExpandType(PlotPushBean plotPushBean){
        if (plotPushBean.intPropNodes.containsKey("expand-type")) {
            ArrayList<IntNode> nodes = plotPushBean.intPropNodes.get("expand-type");
            for (IntNode node : nodes) {
                return (int)node.value;
            }
        }
        if(plotPushBean.intProps.containsKey("expand-type")){
            return plotPushBean.intProps.get("expand-type").intValue();
        }
        return 0;
    }


    /**
     * 断线渲染
     */
    private List<LineBrokenDataSet> generateLineBrokenDataSet(ArrayList<DoubleNode> doubleNodes,List<Entry> axisEntrys,int color, int lineWidth, ArrayList<IntNode> lineBreaks) {
        // Splits a series into segments at break marks. No marks, or one mark with x 0, gives a
        // single set over the prepared entries. Otherwise a cursor walks the nodes once: a node
        // matching a mark with value 1 closes the current segment, itself included; a matching
        // non-last mark hands over to the next mark; the last mark keeps collecting, and the final
        // node closes what is left. Example: nodes t1 to t5 with marks (t2,1) and (t4,0) give
        // [t1,t2] and [t3,t4,t5].
        List<LineBrokenDataSet> target = new ArrayList<>();
        if (lineBreaks.isEmpty()) {
            LineBrokenDataSet lineBrokenDataSet = new LineBrokenDataSet(null, "lineBroken");
            lineBrokenDataSet.axisEntrys = axisEntrys;
            lineBrokenDataSet.lineColor = parseColor(color);
            lineBrokenDataSet.lineWidth = lineWidth;
            target.add(lineBrokenDataSet);
            return target;
        }

        if(lineBreaks.size()==1&&lineBreaks.get(0).x==0){//兼容发送一个断线标记都为0，全部绘制
            LineBrokenDataSet lineBrokenDataSet = new LineBrokenDataSet(null, "lineBroken");
            lineBrokenDataSet.axisEntrys = axisEntrys;
            lineBrokenDataSet.lineColor = parseColor(color);
            lineBrokenDataSet.lineWidth = lineWidth;
            target.add(lineBrokenDataSet);
            return target;
        }
        List<Entry> entryList = new ArrayList<>();
        int temp = 0;
        for (int i = 0; i < lineBreaks.size(); i++) {
            IntNode lineBreak = lineBreaks.get(i);
            // Marks with x 0 are skipped and collect nothing.
            if (lineBreak.x != 0) {//画线
                for (int j = temp; j < doubleNodes.size(); j++) {
                    DoubleNode doubleNode = doubleNodes.get(j);
                    Entry entry = new Entry(timeIndexMap.get(doubleNode.x), (float) doubleNode.value);
                    entryList.add(entry);
                    temp++;
                    // The mark's own point stays in the segment it closes.
                    if (doubleNode.x == lineBreak.x) {
                        if (lineBreak.value == 1) {//分割
                            LineBrokenDataSet lineBrokenDataSet = new LineBrokenDataSet(null, "lineBroken");
                            lineBrokenDataSet.axisEntrys = entryList;
                            lineBrokenDataSet.lineColor = parseColor(color);
                            lineBrokenDataSet.lineWidth = lineWidth;
                            target.add(lineBrokenDataSet);
                            entryList = new ArrayList<>();
                        }
                        // the last break mark keeps collecting the remaining points
                        if (i != lineBreaks.size() - 1) {
                            break;
                        }
                    }

                    if (j == doubleNodes.size() - 1) {//最后一个顶点 直接渲染
                        LineBrokenDataSet lineBrokenDataSet = new LineBrokenDataSet(null, "lineBroken");
                        lineBrokenDataSet.axisEntrys = entryList;
                        lineBrokenDataSet.lineColor = parseColor(color);
                        lineBrokenDataSet.lineWidth = lineWidth;
                        target.add(lineBrokenDataSet);
                    }
                }
            }
        }
        return target;
    }


    /**
     * 射线渲染
     */
    private LineStraightDataSet generateRayDataSet(LineNode lineNode, int color, int expandType, int lineWidth) {
        // A straight line between the two nodes' bar positions, its style from expand-type. If
        // either time is not a current bar, an empty set is returned and nothing is drawn.
        LineStraightDataSet lineStraightDataSet;
        if(timeIndexMap.containsKey(lineNode.x)&&timeIndexMap.containsKey(lineNode.x2)) {
            List<PointF> pointFList = new ArrayList<>();
            PointF pointF1 = new PointF(timeIndexMap.get(lineNode.x), (float) lineNode.y);
            PointF pointF2 = new PointF(timeIndexMap.get(lineNode.x2), (float) lineNode.y2);
            pointFList.add(pointF1);
            pointFList.add(pointF2);
            lineStraightDataSet = new LineStraightDataSet(null, "ray");
            lineStraightDataSet.pointFS = pointFList;
            lineStraightDataSet.lineColor = parseColor(color);
            lineStraightDataSet.lineStyle = expandType;
            // Line width is capped at 3.
            lineWidth = Math.min(lineWidth, 3);
            lineStraightDataSet.lineWidth = lineWidth;
        }else{
            lineStraightDataSet = new LineStraightDataSet(null, "ray");
        }
        return lineStraightDataSet;
    }


    /**
     * 区域渲染
     */
    private List<AreaDataSet> generateAreaDataSet(ArrayList<LineNode> lineNodes, int color) {
        // Builds filled polygons between curves y and y2 where nodes have x2 equal to 1. A run
        // starts at the first flagged node, with a left crossing point when the curves cross just
        // before it, and ends at the first unflagged node, adding a right crossing point, or at
        // the last node. The outline runs forward along y and back along y2. Flags 0, 1, 1, 0
        // give: crossing, y of node 1, y of node 2, crossing, y2 of node 2, y2 of node 1. A run
        // starting on the last node is never closed.
        List<AreaDataSet> areaDataSets = new ArrayList<>();
        List<PointF> pointFList = new ArrayList<>();
        int temp = -1;
        for (int i = 0; i < lineNodes.size(); i++) {
            LineNode lineNode = lineNodes.get(i);
            // temp holds the index where the current run began, -1 when no run is open.
            if (lineNode.x2 == 1 && temp == -1) {
                pointFList = new ArrayList<>();
                if (i != 0) {//当区域前有点，需要计算一个交点作为区域的左边界
                    //计算交点
                    LineNode before = lineNodes.get(i - 1);
                    LineNode after = lineNodes.get(i);
                    PointF node1 = new PointF(timeIndexMap.get(before.x), (float) before.y);
                    PointF node2 = new PointF(timeIndexMap.get(after.x), (float) after.y);
                    PointF node3 = new PointF(timeIndexMap.get(before.x), (float) before.y2);
                    PointF node4 = new PointF(timeIndexMap.get(after.x), (float) after.y2);
                    PointF intersection = findIntersection(node1, node2, node3, node4);
                    if (intersection != null) {
                        pointFList.add(intersection);
                    }
                }
                PointF pointF1 = new PointF(timeIndexMap.get(lineNode.x), (float) lineNode.y);
                pointFList.add(pointF1);
                temp = i;
                i = temp;
                continue;
            }
            // Inside a run each flagged node adds its y point; the last node closes the polygon
            // back along y2 without a crossing point.
            if (lineNode.x2 == 1) {
                PointF pointF1 = new PointF(timeIndexMap.get(lineNode.x), (float) lineNode.y);
                pointFList.add(pointF1);
                if (i == lineNodes.size() - 1) {//绘制结束
                    for (int j = i; j >= temp; j--) {
                        LineNode lineNodeB = lineNodes.get(j);
                        PointF pointF2 = new PointF(timeIndexMap.get(lineNodeB.x), (float) lineNodeB.y2);
                        pointFList.add(pointF2);
                    }
                    AreaDataSet areaDataSet = new AreaDataSet(null, "area");
                    areaDataSet.fillColor = parseColor(color);
                    areaDataSet.pointFS = pointFList;
                    areaDataSet.alpha = alpha;
                    areaDataSets.add(areaDataSet);
                    temp = -1;
                }
                continue;
            }
            // The first unflagged node after a run closes it with the crossing between the two
            // curves.
            if (lineNode.x2 == 0 && temp != -1) {
                //区域为一个多边形，计算一个区域的右边界点

                LineNode before = lineNodes.get(i - 1);
                LineNode after = lineNodes.get(i);
                PointF node1 = new PointF(timeIndexMap.get(before.x), (float) before.y);
                PointF node2 = new PointF(timeIndexMap.get(after.x), (float) after.y);
                PointF node3 = new PointF(timeIndexMap.get(before.x), (float) before.y2);
                PointF node4 = new PointF(timeIndexMap.get(after.x), (float) after.y2);
                PointF intersection = findIntersection(node1, node2, node3, node4);
                if (intersection != null) {
                    pointFList.add(intersection);
                }
                for (int j = i - 1; j >= temp; j--) {
                    LineNode lineNodeB = lineNodes.get(j);
                    PointF pointF2 = new PointF(timeIndexMap.get(lineNodeB.x), (float) lineNodeB.y2);
                    pointFList.add(pointF2);
                }
                AreaDataSet areaDataSet = new AreaDataSet(null, "area");
                areaDataSet.fillColor = parseColor(color);
                areaDataSet.pointFS = pointFList;
                areaDataSet.alpha = alpha;
                areaDataSets.add(areaDataSet);
                temp = -1;
            }
        }
        return areaDataSets;
    }


    // ---- members from slice 7 ----


    private List<LineDataSet> generateAreaLineDataSet(ArrayList<LineNode> kLineNodesList) {
        // Two invisible lines along y and y2 of the area nodes, skipping nodes where either value
        // is 0, so the chart holds entries at the area's bounds.
        List<LineDataSet> lineDataSets = new ArrayList<>();

        List<Entry> line1Entrys = new ArrayList<>();
        List<Entry> line2Entrys = new ArrayList<>();

        for (int j = 0; j < kLineNodesList.size(); j++) {
            LineNode mKLineNode = kLineNodesList.get(j);
            // A node with either edge at 0 adds no point to either line.
            if (mKLineNode.y != 0 && mKLineNode.y2 != 0) {
                line1Entrys.add(new Entry(timeIndexMap.get(mKLineNode.x), (float) (mKLineNode.y)));
                line2Entrys.add(new Entry(timeIndexMap.get(mKLineNode.x), (float) (mKLineNode.y2)));
            }
        }
        LineDataSet theLine1 = new LineDataSet(line1Entrys, "");
        LineDataSet theLine2 = new LineDataSet(line2Entrys, "");

        //设置折线的样式
        theLine1.setLineWidth(1f);//宽度
        theLine1.setAxisDependency(YAxis.AxisDependency.LEFT);
        theLine1.setHighlightEnabled(false);//是否禁用点击高亮线
        theLine1.setColor(Color.argb(0, 255, 255, 255));
        theLine1.setDrawCircles(false);
        theLine1.setDrawValues(false);

        theLine2.setLineWidth(1f);//宽度
        theLine2.setAxisDependency(YAxis.AxisDependency.LEFT);
        theLine2.setHighlightEnabled(false);//是否禁用点击高亮线
        theLine2.setColor(Color.argb(0, 255, 255, 255));
        theLine2.setDrawCircles(false);
        theLine2.setDrawValues(false);

        lineDataSets.add(theLine1);
        lineDataSets.add(theLine2);

        return lineDataSets;
    }


    /**
     * Intersection of two segments by the determinant formula. A zero denominator means parallel
     * or overlapping lines and returns null, as does a point outside either segment. Example:
     * (0,0)-(2,2) with (0,2)-(2,0) gives denominator -8 and the point (1,1).
     */
    public PointF findIntersection(PointF segment1Start, PointF segment1End, PointF segment2Start, PointF segment2End) {
        double x1 = segment1Start.x, y1 = segment1Start.y;
        double x2 = segment1End.x, y2 = segment1End.y;
        double x3 = segment2Start.x, y3 = segment2Start.y;
        double x4 = segment2End.x, y4 = segment2End.y;

        // The cross term of the two direction vectors; zero means both lines run in the same
        // direction.
        double denominator = (x1 - x2) * (y3 - y4) - (y1 - y2) * (x3 - x4);

        // 如果分母为零，则两线段平行或重合，没有交点
        if (denominator == 0) {
            return null;
        }

        double intersectX = ((x1 * y2 - y1 * x2) * (x3 - x4) - (x1 - x2) * (x3 * y4 - y3 * x4)) / denominator;
        double intersectY = ((x1 * y2 - y1 * x2) * (y3 - y4) - (y1 - y2) * (x3 * y4 - y3 * x4)) / denominator;

        // 检查交点是否在线段上
        PointF intersectionPoint = new PointF((float) intersectX, (float) intersectY);
        if (isOnSegment(segment1Start, segment1End, intersectionPoint) && isOnSegment(segment2Start, segment2End, intersectionPoint)) {
            return intersectionPoint;
        }

        // 如果交点不在线段上，则返回null
        return null;
    }


    /**
     * A bounding-box test, enough here because the point already lies on both infinite lines;
     * points on the box edge count as inside.
     */
    private boolean isOnSegment(PointF start, PointF end, PointF point) {
        double minX = Math.min(start.x, end.x), maxX = Math.max(start.x, end.x);
        double minY = Math.min(start.y, end.y), maxY = Math.max(start.y, end.y);

        return point.x >= minX && point.x <= maxX && point.y >= minY && point.y <= maxY;
    }


    /**
     * Text at the bar's x and the node's value, sized at twice the font size; an unknown time
     * gives an empty set.
     */
    private TextDataSet generateTextDataSet(TextNode node, int halign, int color, int fontSize) {
        List<PointF> points = new ArrayList<>();
        if (!timeIndexMap.containsKey(node.x)) {
            return new TextDataSet(null, "text");
        }
        // The index is cast to int, so the text sits exactly on the bar position.
        points.add(new PointF((int) timeIndexMap.get(node.x), (float) node.value));
        TextDataSet ds = new TextDataSet(null, "text");
        ds.pointFS = points;
        ds.text = node.text;
        ds.textColor = parseColor(color);
        ds.textSize = fontSize * 2;
        ds.align = halign;
        return ds;
    }


    /**
     * Icon at the bar position; the bitmap key is the text after its first three characters,
     * looked up in the manager's icon map.
     */
    private IconDataSet generateIconDataSet(TextNode node, int halign, int valign) throws IOException {
        List<PointF> points = new ArrayList<>();
        if (!timeIndexMap.containsKey(node.x)) {
            return new IconDataSet(null, "icon");
        }
        points.add(new PointF((int) timeIndexMap.get(node.x), (float) node.value));
        IconDataSet ds = new IconDataSet(null, "icon");
        ds.pointFS = points;
        ds.vAlign = valign;
        ds.hAlign = halign;
        ds.screenWidth = screenWidth;
        ds.bitmap = kLineManager.iconBitmap.get(node.text.substring(3));
        return ds;
    }


    /**
     * Invisible line through all icon points, one entry per text node.
     */
    private LineDataSet generateIconLineDataSet(ArrayList<TextNode> kLineNodesList) {
        List<Entry> line1Entrys = new ArrayList<>();
        for (TextNode mKLineNode : kLineNodesList) {
            line1Entrys.add(new Entry(timeIndexMap.get(mKLineNode.x), (float) (mKLineNode.value)));
        }
        LineDataSet theLine1 = new LineDataSet(line1Entrys, "");

        //设置折线的样式
        theLine1.setLineWidth(1f);//宽度
        theLine1.setAxisDependency(YAxis.AxisDependency.LEFT);
        theLine1.setHighlightEnabled(false);//是否禁用点击高亮线
        theLine1.setColor(Color.argb(0, 255, 255, 255));
        theLine1.setDrawCircles(false);
        theLine1.setDrawValues(false);

        return theLine1;
    }


    /**
     * An icon is drawn only when the text after its first three characters parses as an integer
     * from 1 to 165: with a three-letter prefix, "abc12" passes while "abc0" and "abc" do not.
     */
    private boolean iconEffective(TextNode node) {
        if (node.text.length() < 3) return false;
        String str = node.text.substring(3);
        if (!isInteger(str)) return false;
        int num = Integer.parseInt(str.trim()); // 使用trim去除可能的前后空格
        if (num < 1 || num > 165) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * Trims before parsing, so " 12 " counts; null, blank and non-numeric text, and numbers beyond
     * int range, do not.
     */
    public boolean isInteger(String str) {
        if (str == null || str.trim().isEmpty()) {
            return false;
        }
        try {
            Integer.parseInt(str.trim()); // 使用trim去除可能的前后空格
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }


    /**
     * Builds and sets the main chart's data. In CLOSE_PRICE_LINE style the candle part holds only
     * strategy candles and a close-price line leads the line sets; otherwise the base candle
     * series leads the candle part. refreshLineShapeView adds position, drawn and order lines to
     * the line sets. Points are added only when present, bars always. With candleUpdateLast false
     * the view is rescaled and moved to the last bar, and the overlays are redrawn 100 ms later.
     */
    private void refreshLastCandle(ArrayList<ICandleDataSet> drawDataSets,
                                   ArrayList<ILineDataSet> lineDataSets,
                                   ArrayList<IBarDataSet> barDataSets,
                                   ArrayList<IBubbleDataSet> bubbledataSets,
                                   boolean candleUpdateLast) {
        if (binding == null) {
            Logger.i("KLineActivity>>", "refresh last Candle is null");
            return;
        }

        CombinedData candleData = new CombinedData();
        List<CandleEntry> entries = candleEntry;

        // No bars means no drawing; the chart keeps what it showed.
        if (entries.isEmpty()) {
            return;
        }

        // 检查K线类型：如果是收盘价线，则绘制收盘价数据集
        if (kLineStyle == KLineStyle.CLOSE_PRICE_LINE) {
            CandleData candle = new CandleData();
            //主图策略
            for (ICandleDataSet iCandleDataSet : drawDataSets) {
                candle.addDataSet(iCandleDataSet);
            }
            candleData.setData(candle);

            // The close-price line goes first so the strategy lines draw over it.
            LineDataSet closeKLineDataSet = generateClosePriceKline(entries);
            List<ILineDataSet> mLineData = new ArrayList<>();
            mLineData.add(closeKLineDataSet);
            mLineData.addAll(lineDataSets);
            LineData data2 = new LineData(mLineData);
            refreshLineShapeView(data2.getDataSets());
            candleData.setData(data2);
        } else {
            //K线
            candleData.setData(generateCandleKLineData(drawDataSets, entries));

            //主图策略
            LineData data2 = new LineData(lineDataSets);
            refreshLineShapeView(data2.getDataSets());
            candleData.setData(data2);
        }

        //策略的点
        if (!bubbledataSets.isEmpty()) {
            // Without points no bubble data is set at all.
            candleData.setData(new BubbleData(bubbledataSets));
        }

        //辅图策略
        BarData barData = new BarData(barDataSets);
        barData.setBarWidth(barWidth);
        candleData.setData(barData);

        //设置图表X轴的显示样式
        TbXAxis xAxis = binding.kLineChart.getXAxis();
        //X轴时间描述
        xAxis.setValueFormatter(new TbXAxisValueFormatter(xValues, currentType));
        // The label count comes from the number of labels, and forcing it spreads them evenly.
        xAxis.setLabelCount(getLabelCount(xValues.size()), true);
        xAxis.setAvoidFirstLastClipping(true);

        //设置最先显示最后一根K线
        binding.kLineChart.setData(candleData);
        if (!candleUpdateLast) {
            ViewPortHandler mViewPortHandler = binding.kLineChart.getViewPortHandler();
            // Zoom is capped at 60; the matrix scale is bars divided by the saved visible range,
            // so 300 bars with range 60 give 5.
            mViewPortHandler.setMaximumScaleX(culcMaxscale(candleEntry.size()));
            int xTargetVisible = candleEntry.size();

            Matrix mMatrix = mViewPortHandler.getMatrixTouch();
            mMatrix.setScale(candleEntry.size() / kLineManager.mAxisRange, 1f);//设置图表初始缩放拉伸
            binding.kLineChart.moveViewToX(xTargetVisible);
        }
        // Keeps at least xMineShow bars visible however far the user zooms.
        binding.kLineChart.setVisibleXRangeMinimum(xMineShow);
        // The x axis runs from 1.2 before the first bar to 3.2 after the last, leaving room on the
        // right; the lower charts use the same padding so they line up.
        binding.kLineChart.getXAxis().setAxisMaximum(candleData.getXMax() + 3.2f);
        binding.kLineChart.getXAxis().setAxisMinimum(candleData.getXMin() - 1.2f);

        binding.kLineChart.notifyDataSetChanged();
        binding.kLineChart.invalidate();
        if (!candleUpdateLast) {
            // The delayed overlay redraw runs only after full loads and checks that the view still
            // exists.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (binding == null) return;
                    refreshKLineChartDragPoint();
                }
            }, 100);
        }
    }


    //刷新图表
    public void refreshKLineChartDragPoint() {
        // A light redraw for overlays: it replaces only the line part of the current main data
        // with getMainStrategy's lines plus position, drawn and order lines, leaving candles and
        // bars as they are. It does nothing before the first setData. The three-second loop and
        // the drawing and order actions call it.
        if (binding == null) {
            return;
        }
        CombinedData combinedData = binding.kLineChart.getCombinedData();
        if (combinedData == null) return;
        // Only the first element, the line sets, is used; points keep what refreshLastCandle set.
        LineData data2 = new LineData(getMainStrategy().first);
        refreshLineShapeView(data2.getDataSets());
        combinedData.setData(data2);
        binding.kLineChart.setVisibleXRangeMinimum(xMineShow);

        binding.kLineChart.invalidate();
    }


    //刷新图表
    public void refreshKLineChart() {
        // Redraw for a last-bar update: replaces the line part and rebuilds the base candle series
        // from candleEntry while keeping the strategy candle sets. In CLOSE_PRICE_LINE style the
        // candle part is left as it is.
        if (binding == null) {
            return;
        }
        CombinedData combinedData = binding.kLineChart.getCombinedData();
        if (combinedData == null || candleEntry.isEmpty()) return;

        //主图策略
        LineData data2 = new LineData(getMainStrategy().first);
        refreshLineShapeView(data2.getDataSets());
        combinedData.setData(data2);

        //设置图表X轴的显示样式
        TbXAxis xAxis = binding.kLineChart.getXAxis();
        //X轴时间描述
        xAxis.setValueFormatter(new TbXAxisValueFormatter(xValues, currentType));
        xAxis.setLabelCount(getLabelCount(xValues.size()), true);
        xAxis.setAvoidFirstLastClipping(true);

        //K线
        List<ICandleDataSet> candleDataSets = combinedData.getCandleData().getDataSets();
        ArrayList<ICandleDataSet> drawDataSets = new ArrayList<>();
        for (ICandleDataSet candleDataSet : candleDataSets) {
            // The base series is labelled "candle" in generateCandleKLineData; every other candle
            // set comes from a strategy and is kept.
            if (!candleDataSet.getLabel().equals("candle")) {
                drawDataSets.add(candleDataSet);
            }
        }
        if (kLineStyle != KLineStyle.CLOSE_PRICE_LINE) {
            combinedData.setData(generateCandleKLineData(drawDataSets, candleEntry));
        }
        binding.kLineChart.setVisibleXRangeMinimum(xMineShow);
        binding.kLineChart.invalidate();
    }


    //供KLine主图策略数据
    public android.util.Pair<ArrayList<ILineDataSet>, ArrayList<IBubbleDataSet>> getMainStrategy() {
        // Rebuilds the main chart's line-type sets and points from the plots: lines, dashed lines,
        // close-price kline plots, broken lines, rays, icons, text and areas on "main" canvases.
        // Bars and candles are not part of it. In CLOSE_PRICE_LINE style a close-price line comes
        // first.
        ArrayList<ILineDataSet> strategyOneDataSets = new ArrayList<>();
        if (kLineStyle == KLineStyle.CLOSE_PRICE_LINE) {
            strategyOneDataSets.add(generateClosePriceKline(candleEntry));
        }
        if (mJPlotPushsMap.isEmpty()) {
            return new android.util.Pair<>(strategyOneDataSets, new ArrayList<>());
        }

        ArrayList<IBubbleDataSet> strategyPointSets = new ArrayList<>();
        ArrayList<Long> mainCanvasId = new ArrayList<>();
        for (Long canvasId : canvasIds) {
            Long chartId = canvasIdChartIdMap.get(canvasId);
            // A canvas with an unknown chart returns two empty lists, dropping the close-price
            // line too.
            if (!chartIdNameMap.containsKey(chartId)) {
                return new android.util.Pair<>(new ArrayList<>(), new ArrayList<>());
            }
            if (chartIdNameMap.get(chartId).equals("main")) {
                mainCanvasId.add(canvasId);
            }
        }
        mJPlotPushsMap.forEach((key, value) -> {
            // A plot without "parent_id" looks up canvas -1 and is skipped.
            long canvasId = value.intProps.containsKey("parent_id") ? value.intProps.get("parent_id") : -1;
            if (!canvasIdChartIdMap.containsKey(canvasId)) return;
            if (getNoDraw(value) == 1) return;
            int lineWidth = getLineWidth(value);
            long id = canvasIdChartIdMap.get(canvasId);
            String name = chartIdNameMap.get(id);
            // 推送类型相对 1000 的偏移
            switch (value.pushType - 1000) {
                case 0: // 线
                    switch ((int) value.lineStyle) {
                        case 0:
                        case 1:
                            if (name.equals("main")) {
                                strategyOneDataSets.addAll(setLineDataSets(value, lineWidth, mainCanvasId, canvasId));
                            }
                            break;
                        case 2:
                            if (name.equals("main")) {
                                // Points are collected separately because they form bubble data,
                                // not line data.
                                strategyPointSets.add(generatePointDataSets(value.pointEntrys, getColor(value)));
                            }
                            break;
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            if (name.equals("main")) {
                                strategyOneDataSets.addAll(setDashedLineDataSets(value, lineWidth, mainCanvasId, canvasId));
                            }
                            break;
                    }
                    break;
                case 1: // K线
                    // Candle-style kline plots are left to parseStrategy; only close-price kline
                    // plots are rebuilt here.
                    if (getKlineStyle(value) >= 3 && name.equals("main")) {
                        strategyOneDataSets.add(generateCloseKlineIndexDataSet(value.klineNodes, mainCanvasId, canvasId));
                    }
                    break;
                case 5: // 折线
                    if (name.equals("main")) {
                        strategyOneDataSets.addAll(generateLineBrokenDataSet(value.doubleNodes, value.doubleNodeEntrys, getColor(value), getLineWidth(value), getLineBreaks(value)));
                    }
                    break;
                case 4: // 射线
                    if (name.equals("main")) {
                        for (LineNode lineNode : value.lineNodes) {
                            strategyOneDataSets.add(generateRayDataSet(lineNode, getColor(value), getExpandType(value), getLineWidth(value)));
                        }
                    }
                    break;
                case 3: // 图标
                    if (name.equals("main")) {
                        for (TextNode iconNode : value.textNodes) {
                            try {
                                if (iconEffective(iconNode)) {
                                    IconDataSet ds = generateIconDataSet(iconNode, getHAlign(value), getVAlign(value));
                                    strategyOneDataSets.add(ds);
                                }
                            } catch (IOException e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }
                    break;
                case 2: // 文字
                    if (name.equals("main")) {
                        for (TextNode textNode : value.textNodes) {
                            TextDataSet ds = generateTextDataSet(textNode, getHAlign(value), getColor(value), getFontSize(value));
                            strategyOneDataSets.add(ds);
                        }
                    }
                    break;
                case 7: // 区域
                    if (name.equals("main")) {
                        strategyOneDataSets.addAll(generateAreaDataSet(value.lineNodes, getColor(value)));
                        strategyOneDataSets.addAll(generateAreaLineDataSet(value.lineNodes));
                    }
                    break;
            }
        });


        return new android.util.Pair<>(strategyOneDataSets, strategyPointSets);
    }


    /**
     * Values 0 to 100 are palette indexes: with nightSetting set and not "night" the light palette
     * applies, otherwise, including when unset, the dark one; an index missing from the palette
     * gives the ma5 colour. Other values are used as ARGB ints: 5 in the light theme becomes the
     * light palette's entry for 5, while a negative ARGB value passes through unchanged.
     */
    private int parseColor(int color) {
        if (color >= 0 && color <= 100) {
            String nightSetting = SharedPreferenceHelper.getString("nightSetting");
            if (!TextUtils.isEmpty(nightSetting) && !nightSetting.equals("night")) {
                if (ChartColorConstant.lightChartColor.containsKey(color)) {
                    color = ChartColorConstant.lightChartColor.get(color);
                } else {
                    color = ResourceUtils.getColor(R.color.ma5);
                }
            } else {
                if (ChartColorConstant.darkChartColor.containsKey(color)) {
                    color = ChartColorConstant.darkChartColor.get(color);
                } else {
                    color = ResourceUtils.getColor(R.color.ma5);
                }
            }
        }
        return color;
    }


    /**
     * The base candle series, labelled "candle" so refreshKLineChart can tell it from strategy
     * sets. Falling bars are solid green and rising bars red outlines, with 0.15 spacing on each
     * side; CANDLE_FILL fills rising bars and American_LINE hides bodies. Strategy candle sets
     * follow it in the same CandleData.
     */
    private CandleData generateCandleKLineData(ArrayList<ICandleDataSet> dataSets, List<CandleEntry> entries) {
        CandleDataSet set1 = new CandleDataSet(entries, "candle");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setShadowWidth(0.7f);
        set1.setDecreasingColor(ResourceUtils.getColor(R.color.char_line_green));
        set1.setDecreasingPaintStyle(Paint.Style.FILL);
        set1.setIncreasingColor(ResourceUtils.getColor(R.color.char_line_red));
        set1.setIncreasingPaintStyle(Paint.Style.STROKE);
        set1.setNeutralColor(ResourceUtils.getColor(R.color.text_red));
        set1.setShadowColorSameAsCandle(true);
        set1.setBarSpace((1f - barWidth) / 2f);
        set1.setHighlightEnabled(false);
        set1.setDrawValues(true);
        set1.setValueTextColor(Color.RED);
        set1.setValueTextSize(9f);
        set1.setDrawIcons(false);

        //设置K线显示样式
        set1.setKlineStyle(kLineStyle.getValue());
        switch (kLineStyle) {
            case CANDLE_FILL:
                set1.setIncreasingPaintStyle(Paint.Style.FILL);
                break;
            case American_LINE:
                set1.setShowCandleBar(false);
                break;
        }

        set1.setValueFormatter(new TbValueFormatter());

        //K线图
        CandleData candleData = new CandleData();
        candleData.addDataSet(set1);

        for (ICandleDataSet dataSet : dataSets) {
            candleData.addDataSet(dataSet);
        }
        return candleData;
    }


    /**
     * Close-price line over all bars at x equal to the index, blue and 3 wide.
     */
    private LineDataSet generateClosePriceKline(List<CandleEntry> candleEntries) {
        List<Entry> line1Entrys = new ArrayList<>();
        for (int j = 0; j < candleEntries.size(); j++) {
            line1Entrys.add(new Entry(j, candleEntries.get(j).getClose()));
        }

        LineDataSet theLine1 = new LineDataSet(line1Entrys, "line");
        theLine1.setColor(Color.BLUE);
        theLine1.setDrawValues(false);
        theLine1.setLineWidth(3f);
        //设置折线的样式
        theLine1.setDrawCircles(false);
        theLine1.setHighlightEnabled(false);//是否禁用点击高亮线
        return theLine1;
    }


    // 画线是否处于编辑模式
    private boolean isDrawLineEditedStatus() {
        // True while a shape is being drawn or the order manager reports its started state;
        // gesture handlers then skip crosshair and indicator changes. Without an order manager it
        // is always false, even during drawing.
        boolean isDrawLineEdited = false;
        //只有在是编辑阶段,那么才可以显示线的位置. 否则都是用plot推送来画。
        if (drawLineOrderManager != null && chartDrawLineViewModel != null) {
            if (chartDrawLineViewModel.paintStatus != BaseDrawDataSet.ChartPaintStatus.PaintStatusEnd) {
                isDrawLineEdited = true;
            } else {
                //画线状态是结束，但是还处于订单开始的阶段，也需要判断，因为在这个阶段还是不需要使用plot推送来画线的。
                Object check = TBRouter.performAction(drawLineOrderManager, "checkOrderStateIsStart", null, null);
                if (check != null && check instanceof Boolean && (boolean) check) {
                    isDrawLineEdited = true;
                }
            }
        }
        return isDrawLineEdited;
    }


    //更新蜡烛数据
    public void onCandleRefreshEvent(UpDateCandleEvent event) {
        // Stores the new bars and maps first, even while the crosshair shows, so crosshair values
        // stay current; drawing waits until the crosshair hides. With an indicator shown, a full
        // load rebuilds drawn lines for the new indices and leaves chart drawing to the next
        // indicator result, and a last-bar update redraws only when the view is at the right end
        // or untouched. With no indicator at all, the bars are drawn here directly.
        mKlines = event.getMKlines();
        candleEntry = event.getCandleEntry();
        timeIndexMap = event.getTimeIndexMap();
        indexTimeMap = event.getIndexTimeMap();
        xValues = event.getXValues();
        if (highLighted) return;
        showChart();
        // Reads as (main indicator set and not noIndex) or (at least one lower chart).
        if (kLineManager.indexType != null && !kLineManager.indexType.equals("不显示指标") || kLineManager.getKLineAuxiliaryChartCount() != 0) {
            // A full load changes bar indices, so drawn lines are rebuilt against the new
            // time-to-index map.
            if (!event.getCandleUpdateLast()) {
                //更新指标线entry
                readLineDataSet(timeIndexMap);
            } else {
                // A user who scrolled back in history keeps the view; the new bar shows once they
                // return to the right end.
                if (!chartUpdate() && chartTouched) return;
                refreshKLineChart();
            }
        } else {
            // With no indicators, no strategy result will make the chart visible, so it is shown
            // here.
            if (binding.kLineChart.getVisibility() == View.GONE) {
                binding.kLineChart.setVisibility(View.VISIBLE);
            }
            refreshLastCandle(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), event.getCandleUpdateLast());
            //更新指标线entry
            if (!event.getCandleUpdateLast()) {
                readLineDataSet(timeIndexMap);
            }
        }
    }


    // ---- members from slice 8 ----


    private void updateLastText(CandleUpdateResult event) {
        // Takes a new indicator result. While the crosshair shows the result is dropped and the
        // charts only made visible, and while the page is hidden it is ignored. Otherwise the maps
        // are replaced, but drawing is skipped when the user moved the view away from the right
        // end.
        if (highLighted) {
            showChart();
            return;
        }
        if (!isSupportVisible()) {
            return;
        }
        // The maps are replaced before the scroll check, so labels rebuilt later read the newest
        // plots.
        mJPlotPushsMap = event.getJPlotPushsMap();
        chartIdNameMap = event.getChartIdNameMap();
        canvasIdChartIdMap = event.getCanvasIdChartIdMap();
        plotsIdList = event.getPlotIdList();
        canvasIds = event.getCanvasIds();
        if (binding != null) {
            // The same rule as onCandleRefreshEvent: draw when at the right end or never moved.
            if (chartUpdate() || !chartTouched) {
                showChart();
            } else {
                return;
            }
        }
        parseStrategy(event.getStrategyUpdateLast());
    }


    /**
     * After 100 ms makes the charts visible again if switchStrategy hid them, lower ones by the
     * auxiliary count; charts already visible are left alone.
     */
    private void showChart() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (binding == null){
                    return;
                }
                // Only the main chart's visibility is checked, since switchStrategy hides all
                // three together.
                if (binding.kLineChart.getVisibility() == View.GONE) {
                    binding.kLineChart.setVisibility(View.VISIBLE);
                    if (kLineManager.getKLineAuxiliaryChartCount() >= 1) {
                        binding.kLineVolume.setVisibility(View.VISIBLE);
                    }
                    if (kLineManager.getKLineAuxiliaryChartCount() >= 2) {
                        binding.kLineTendency.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, 100);
    }


    /**
     * EventBus's default mode delivers on the posting thread, so the layout change goes through
     * runOnUiThread.
     */
    @Subscribe
    public void updateChartCount(KLineAuxiliaryChartCountEvent event) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateAuxiliaryChartCount();
            }
        });
    }


    /**
     * 刷新订单
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCondEvent(CondEvent event) {
        // Handles "onCond" events only. First, a selected order line that is not being added is
        // announced through a PaintOrderSelectOrderEvent with its serial number and id, and
        // redrawn. Then the event's condition is checked: when its instrument key equals orderTgt,
        // the overlays are redrawn and, if the manager has shown order sets, the condition id is
        // added to them.
        switch (event.getCode()) {
            case "onCond":
                if (drawLineOrderManager != null) {
                    Object obj = TBRouter.performAction(drawLineOrderManager, "currentDataSet", null, null);
                    if (obj != null) {
                        // A line still being added is not announced, so only an existing order is
                        // selected.
                        if (obj instanceof DrawOrderDataSet) {
                            DrawOrderDataSet drawOrderDataSet = (DrawOrderDataSet) obj;
                            if (drawOrderDataSet.orderLineStatus != DrawOrderDataSet.OrderLineStatus.OrderLineStatusAdd) {
                                Object paintOrderSelectOrderEvent = TBRouter.getInstance().createObjectInstance("ModuleCond", "PaintOrderSelectOrderEvent");
                                if (paintOrderSelectOrderEvent != null) {
                                    TBRouter.performAction(paintOrderSelectOrderEvent, "setSort", new Object[]{String.valueOf(drawOrderDataSet.serialNumber)}, new Class[]{String.class});
                                    TBRouter.performAction(paintOrderSelectOrderEvent, "setId", new Object[]{drawOrderDataSet.condId}, new Class[]{long.class});
                                    EventBus.getDefault().post(paintOrderSelectOrderEvent);
                                }
                                drawCondOrder(drawOrderDataSet.condId);
                            }
                        }
                    }
                    Object obj1 = event.getObj();
                    Object condObj = TBRouter.performAction(obj1,"getCondId",new Object[]{},new Class[]{});

                    Object conObj = TBRouter.performAction(obj1,"getCondParam",new Object[]{},new Class[]{});
                    Object codeIdFieldObj = TBRouter.performAction(conObj,"getCodeIdField",new Object[]{},new Class[]{});
                    Object instrumentIdSObj = TBRouter.performAction(codeIdFieldObj,"key",new Object[]{},new Class[]{});
                    boolean isCurrentContract = false;
                    if(instrumentIdSObj instanceof String) {
                        // Conditions on other contracts are ignored, as is every condition before
                        // orderTgt is known.
                        if (orderTgt != null && instrumentIdSObj.equals(orderTgt)) {
                            isCurrentContract = true;
                        }
                    }
                    if(isCurrentContract){
                        refreshKLineChartDragPoint();
                        // The condition id is read through the router after the redraw and joins
                        // the manager's shown orders.
                        long condId = (Long) TBRouter.performAction(condObj,"getId",new Object[]{},new Class[]{});
                        Object paintOrderSets = TBRouter.performAction(drawLineOrderManager,"showOrderSets",null,null);
                        if (paintOrderSets != null) {
                            TBRouter.performAction(drawLineOrderManager,"addOrderId",new Object[]{condId},new Class[]{long.class});
                        }
                    }
                }
                break;
        }
    }


    /**
     * Shows the lower chart containers by the manager's count: 0 none, 1 the first, 2 both in
     * portrait but only the first in landscape. Other counts change nothing. The switch icon moves
     * to imgSwitch2 when no lower chart shows.
     */
    private void updateAuxiliaryChartCount() {
        if (binding == null) {
            return;
        }
        if (kLineManager.getKLineAuxiliaryChartCount() == 0) {
            binding.auxiliaryChartContentF.setVisibility(View.GONE);
            binding.auxiliaryChartContentS.setVisibility(View.GONE);
            binding.imgSwitch2.setVisibility(View.VISIBLE);
            binding.imgSwitch.setVisibility(View.GONE);
        } else if (kLineManager.getKLineAuxiliaryChartCount() == 1) {
            binding.auxiliaryChartContentF.setVisibility(View.VISIBLE);
            binding.auxiliaryChartContentS.setVisibility(View.GONE);
            binding.imgSwitch.setVisibility(View.VISIBLE);
            binding.imgSwitch2.setVisibility(View.GONE);
        } else if (kLineManager.getKLineAuxiliaryChartCount() == 2) {
            if (isLandscape) {
                binding.auxiliaryChartContentF.setVisibility(View.VISIBLE);
                binding.auxiliaryChartContentS.setVisibility(View.GONE);
                binding.imgSwitch.setVisibility(View.VISIBLE);
                binding.imgSwitch2.setVisibility(View.GONE);
            } else {
                binding.auxiliaryChartContentF.setVisibility(View.VISIBLE);
                binding.auxiliaryChartContentS.setVisibility(View.VISIBLE);
                binding.imgSwitch.setVisibility(View.VISIBLE);
                binding.imgSwitch2.setVisibility(View.GONE);
            }

        }

    }


    /**
     * 接收持仓表数据
     *
     * @param positionFieldEvent
     */
    @Subscribe
    public void setPositionFields(final PositionFieldEvent positionFieldEvent) {
        // Position event: when the trade settings enable the position line and a position exists,
        // the field goes to the order manager and the open prices are kept, each set to 0 when its
        // side has no volume. Otherwise both prices become 0 and no position line is drawn.
        boolean isShowPosition = false;
        ChartLineBean chartLineBean;
        Object tradeSettingManagerObj = TBRouter.getInstance().performAction("ModuleTrade", "TradeSettingManager", "getInstance", null,null);
        if (tradeSettingManagerObj != null) {
            chartLineBean = (ChartLineBean) TBRouter.performAction(tradeSettingManagerObj, "getLineBean", null, null);
            if (chartLineBean != null) {
                // The setting defaults to off when the settings module or its line bean is
                // missing.
                isShowPosition = chartLineBean.isPosLine();
            }
        }
        if (isShowPosition && positionFieldEvent.getPositionField() != null) {
            PositionField positionField = positionFieldEvent.getPositionField();
            if (drawLineOrderManager != null) {
                Object obj = TBRouter.performAction(drawLineOrderManager,"getPositionField",null,null);
                // The first position the manager receives also triggers updatePositionField; later
                // ones are only stored.
                if (obj == null) {
                    TBRouter.performAction(drawLineOrderManager,"setPositionField",new Object[]{positionField},new Class[]{PositionField.class});
                    TBRouter.performAction(drawLineOrderManager,"updatePositionField",new Object[]{positionField},new Class[]{PositionField.class});
                } else {
                    TBRouter.performAction(drawLineOrderManager,"setPositionField",new Object[]{positionField},new Class[]{PositionField.class});
                }
            }
            //多仓持仓手数
            int longVolume = positionField.getLongCurrVol();
            //空仓持仓手数
            int shortVolume = positionField.getShortCurrVol();
            //多仓持仓均价
            if (longVolume != 0) {
                longOpenPrice = positionField.getLongOpenPrice();
            } else {
                longOpenPrice = 0;
            }

            //空仓持仓均价
            if (shortVolume != 0) {
                shortOpenPrice = positionField.getShortOpenPrice();
            } else {
                shortOpenPrice = 0;
            }
            currentField = positionField;

        } else {
            longOpenPrice = 0;
            shortOpenPrice = 0;
        }
    }


    /**
     * 绘制持仓均价线
     */
    private List<TitleLineDataSet> refreshOpenPriceLine() {
        // Builds up to two horizontal lines across all bars at the long and short average prices.
        // Each appears when its price exceeds 0.001 in absolute value and the manager does not
        // hide it; a selected side is drawn 2 wide instead of 0.6. With volume on that side the
        // title carries the lot count and the profit rounded to whole units, red above 0 and green
        // otherwise; without volume it is the plain average-price title.
        List<TitleLineDataSet> titleLineDataSets = new ArrayList<>();
        boolean showLongPosLine = true;
        boolean showShortPosLine = true;
        boolean selectedPositionLine = false;
        boolean selectedShortPositionLine = false;
        // Defaults when the manager is absent or answers with other types: both lines shown, none
        // selected.
        if (drawLineOrderManager != null) {
            Object obj = TBRouter.performAction(drawLineOrderManager,"showLongPosLine",null,null);
            if (obj != null) {
                if (obj instanceof Boolean) {
                    showLongPosLine = (boolean) obj;
                }
            }
            obj = TBRouter.performAction(drawLineOrderManager,"showShortPosLine",null,null);
            if (obj != null){
                if (obj instanceof Boolean) {
                    showShortPosLine = (boolean) obj;
                }
            }
            obj = TBRouter.performAction(drawLineOrderManager,"selectedPositionLine",null,null);
            if (obj != null){
                if (obj instanceof String) {
                    String selectedLongPosLine = (String)obj;
                    selectedPositionLine = selectedLongPosLine.equalsIgnoreCase("long");
                    selectedShortPositionLine = selectedLongPosLine.equalsIgnoreCase("short");
                }
            }
        }
        // A price of 0, set when the side has no volume, hides the line.
        if ((Math.abs(longOpenPrice) > 0.001) && showLongPosLine) {
            List<Entry> entries = new ArrayList<>();
            for (int i = 0; i < candleEntry.size(); i++) {
                entries.add(new Entry(candleEntry.get(i).getX(), (float) longOpenPrice));
            }
            TitleLineDataSet titleLineDataSet1 = new TitleLineDataSet(entries, "longopenprice");
            titleLineDataSet1.setColor(ResourceUtils.getColor(R.color.text_red));
            titleLineDataSet1.setValueTextColor(ResourceUtils.getColor(R.color.text_red));
            titleLineDataSet1.setDrawValues(false);
            titleLineDataSet1.setDrawCircles(false);
            if (selectedPositionLine) {
                titleLineDataSet1.setLineWidth(2);
            } else {
                titleLineDataSet1.setLineWidth(0.6f);
            }
            titleLineDataSet1.setTitleBackgroundColor(ResourceUtils.getColor(R.color.transparent_chart_bg));
            titleLineDataSet1.setScreenWidth(screenWidth);
            titleLineDataSet1.setTitleAlign(1);
            // The volume title needs both a stored position and open volume on this side.
            if (currentField != null && currentField.getLongCurrVol() > 0) {
                titleLineDataSet1.setTitle("多" + String.valueOf(currentField.getLongCurrVol()) + "手  盈亏");
                titleLineDataSet1.setProfit(Utils.getDecimalValueString(currentField.getLongPosProfitO(), 0));
                if (currentField.getLongPosProfitO() > 0) {
                    titleLineDataSet1.setProfitColor(ResourceUtils.getColor(R.color.text_red));
                } else {
                    titleLineDataSet1.setProfitColor(ResourceUtils.getColor(R.color.text_green));
                }
            } else {
                titleLineDataSet1.setTitle("持仓均价(多)");
            }
            titleLineDataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);
            titleLineDataSet1.setHighlightEnabled(false);
            titleLineDataSets.add(titleLineDataSet1);
        }
        if ((Math.abs(shortOpenPrice) > 0.001) && showShortPosLine) {
            List<Entry> entries = new ArrayList<>();
            for (int i = 0; i < candleEntry.size(); i++) {
                entries.add(new Entry(candleEntry.get(i).getX(), (float) shortOpenPrice));
            }
            TitleLineDataSet titleLineDataSet2 = new TitleLineDataSet(entries, "shortopenprice");
            titleLineDataSet2.setColor(ResourceUtils.getColor(R.color.text_green));
            titleLineDataSet2.setValueTextColor(ResourceUtils.getColor(R.color.text_green));
            titleLineDataSet2.setDrawValues(false);
            titleLineDataSet2.setTitleBackgroundColor(ResourceUtils.getColor(R.color.transparent_chart_bg));
            if (selectedShortPositionLine) {
                titleLineDataSet2.setLineWidth(2);
            } else {
                titleLineDataSet2.setLineWidth(0.6f);
            }
            titleLineDataSet2.setTitleAlign(2);
            titleLineDataSet2.setScreenWidth(screenWidth);
            titleLineDataSet2.setDrawCircles(false);
            if (currentField != null && currentField.getShortCurrVol() > 0) {
                titleLineDataSet2.setTitle("空" + String.valueOf(currentField.getShortCurrVol()) + "手  盈亏");
                titleLineDataSet2.setProfit(Utils.getDecimalValueString(currentField.getShortPosProfitO(), 0));
                if (currentField.getShortPosProfitO() > 0) {
                    titleLineDataSet2.setProfitColor(ResourceUtils.getColor(R.color.text_red));
                } else {
                    titleLineDataSet2.setProfitColor(ResourceUtils.getColor(R.color.text_green));
                }
            } else {
                titleLineDataSet2.setTitle("持仓均价(空)");
            }
            titleLineDataSet2.setAxisDependency(YAxis.AxisDependency.LEFT);
            titleLineDataSet2.setHighlightEnabled(false);
            titleLineDataSets.add(titleLineDataSet2);
        }
        return titleLineDataSets;
    }


    /**
     * Appends position lines, drawn shapes and order lines to the given list, which callers take
     * from a LineData before setting that data on the chart. When the order manager has no current
     * order set, drawCondOrder(-1) first refreshes the running orders.
     */
    private void refreshLineShapeView(List<ILineDataSet> lineDataSets) {
        List<TitleLineDataSet> titleLineDataSets = refreshOpenPriceLine();
        lineDataSets.addAll(titleLineDataSets);

        Object obj = TBRouter.performAction(drawLineOrderManager,"currentDataSet",null,null);
        if (obj == null) {
            // -1 marks no particular condition.
            drawCondOrder(-1);
        }
        chartDrawLineViewModel.addDataSets(lineDataSets);

        TBRouter.performAction(drawLineOrderManager,"addDataSets",new Object[]{lineDataSets},new Class[]{List.class});

    }


    /**
     * Draws the first lower chart when the count is at least 1, with the same viewport rule as the
     * main chart so both zoom alike: refreshType false rescales to bars divided by mAxisRange and
     * moves to the last bar.
     */
    private void refreshVolumeView(ArrayList<ICandleDataSet> iCandleDataSets, ArrayList<ILineDataSet> iLineDataSets, ArrayList<IBarDataSet> iBarDataSets, boolean refreshType) {
        // 更新副图
        if (kLineManager.getKLineAuxiliaryChartCount() > 0) {
            // Clears any fixed minimum so the y axis follows the new data.
            binding.kLineVolume.getAxisLeft().resetAxisMinimum();
            LineData lineData = new LineData(iLineDataSets);
            BarData barData = new BarData(iBarDataSets);
            CandleData candleData = new CandleData(iCandleDataSets);
            barData.setBarWidth(deputyBarWidth);
            CombinedData kLineVolumeDate = new CombinedData();
            kLineVolumeDate.setData(lineData);
            kLineVolumeDate.setData(barData);
            kLineVolumeDate.setData(candleData);
            binding.kLineVolume.setData(kLineVolumeDate);
            // A last-bar update keeps the user's zoom and position.
            if (!refreshType) {
                ViewPortHandler viewPortHandler = binding.kLineVolume.getViewPortHandler();
                viewPortHandler.setMaximumScaleX(culcMaxscale(candleEntry.size()));
                int moveIndex = candleEntry.size();
                viewPortHandler.getMatrixTouch().setScale(candleEntry.size() / kLineManager.mAxisRange, 1f);
                binding.kLineVolume.moveViewToX(moveIndex);
            }
            binding.kLineVolume.setVisibleXRangeMinimum(xMineShow);
            binding.kLineVolume.getXAxis().setAxisMaximum(kLineVolumeDate.getXMax() + 3.2f);
            binding.kLineVolume.getXAxis().setAxisMinimum(kLineVolumeDate.getXMin() - 1.2f);
            binding.kLineVolume.notifyDataSetChanged();
            binding.kLineVolume.invalidate();
        }
    }


    /**
     * Same for the second lower chart when the count is at least 2, using assistBarWidth.
     */
    private void refreshTendencyView(ArrayList<ICandleDataSet> iCandleDataSets, ArrayList<ILineDataSet> iLineDataSets, ArrayList<IBarDataSet> iBarDataSets, boolean refreshType) {

        // 更新趋势图
        if (kLineManager.getKLineAuxiliaryChartCount() > 1) {
            binding.kLineTendency.getAxisLeft().resetAxisMinimum();
            CombinedData kLineTendencyData = new CombinedData();
            LineData lineData = new LineData(iLineDataSets);
            CandleData candleData = new CandleData(iCandleDataSets);
            BarData barData = new BarData(iBarDataSets);
            barData.setBarWidth(assistBarWidth);
            kLineTendencyData.setData(barData);
            kLineTendencyData.setData(lineData);
            kLineTendencyData.setData(candleData);
            binding.kLineTendency.setData(kLineTendencyData);
            if (!refreshType) {
                ViewPortHandler viewPortHandler = binding.kLineTendency.getViewPortHandler();
                viewPortHandler.setMaximumScaleX(culcMaxscale(candleEntry.size()));
                int moveIndex = candleEntry.size();
                viewPortHandler.getMatrixTouch().setScale(candleEntry.size() / kLineManager.mAxisRange, 1f);
                binding.kLineTendency.moveViewToX(moveIndex);
            }
            binding.kLineTendency.setVisibleXRangeMinimum(xMineShow);
            binding.kLineTendency.getXAxis().setAxisMaximum(kLineTendencyData.getXMax() + 3.2f);
            binding.kLineTendency.getXAxis().setAxisMinimum(kLineTendencyData.getXMin() - 1.2f);
            binding.kLineTendency.notifyDataSetChanged();
            binding.kLineTendency.invalidate();
        }
    }


    /**
     * Colour of the condition level covering time: each level lasts until the next level's time,
     * the last until the final node's time plus 100. Positive levels are red, others green, and a
     * time before all levels returns 1. Example: levels (100,1) and (300,-1) with a final node at
     * 500: 250 gives red, 350 green, 50 gives 1.
     */
    private int getColorCondBarStick(ArrayList<DoubleNode> condBarStickTmp, ArrayList<IntNode> colorDatas, long time) {
        int colorCurrent = 1;
        for (int i = 0; i < colorDatas.size(); i++) {
            IntNode intNode = colorDatas.get(i);
            IntNode value_next = new IntNode();
            value_next.x = condBarStickTmp.get(condBarStickTmp.size() - 1).x + 100;
            value_next.value = intNode.value;
            if (i < colorDatas.size() - 1) {
                value_next = colorDatas.get(i + 1);
            }
            if (time >= intNode.x && time < value_next.x) {
                if (intNode.value > 0) {
                    colorCurrent = ResourceUtils.getColor(R.color.char_line_red);
                } else {
                    colorCurrent = ResourceUtils.getColor(R.color.char_line_green);
                }
                break;
            }
        }
        return colorCurrent;
    }


    /**
     * Close prices by bar position, blue and 1 wide; on the left axis when this canvas is first in
     * the chart's canvas list, on the right otherwise.
     */
    private LineDataSet generateCloseKlineIndexDataSet(ArrayList<KBarNode> dataCandle, List<Long> plotsIdList, long chartId) {
        List<Entry> indexEntries = new ArrayList<>();
        for (KBarNode jKLineNode : dataCandle) {
            long time = jKLineNode.time;
            // Each bar time must be a current bar; the index becomes the x value.
            Entry entry = new Entry(timeIndexMap.get(time).intValue(), (float) jKLineNode.close);
            indexEntries.add(entry);

        }
        LineDataSet set = new LineDataSet(indexEntries, "line");
        set.setColor(Color.BLUE);
        set.setDrawValues(false);
        set.setLineWidth(1f);
        set.setDrawCircles(false);
        set.setHighlightEnabled(false);
        if (plotsIdList.indexOf(chartId) == 0) {
            set.setAxisDependency(YAxis.AxisDependency.LEFT);
        } else {
            set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        }
        return set;
    }


    /**
     * Strategy candles from bar nodes, with colours and fills from the plot's rise and fall
     * properties. Body width scales with the ratio: spacing is (1 - 0.7 × scale) / 2, so 1.0 gives
     * 0.15 each side and 0.5 gives 0.325. autoScale is passed true only for main plots, where the
     * set's own autoScale is turned off.
     */
    private CandleDataSet generateCandleDataSet(ArrayList<KBarNode> dataCandle, final Double scale, PlotPushBean plotPushBean,
                                                List<Long> plotsIdList, long chartId, boolean autoScale, int type) {
        ArrayList<CandleEntry> yVals = new ArrayList<>();
        for (KBarNode jKLineNode : dataCandle) {
            long time = jKLineNode.time;
            yVals.add(new CandleEntry(
                    timeIndexMap.get(time).intValue(),
                    Float.valueOf((float) jKLineNode.high),
                    Float.valueOf((float) jKLineNode.low),
                    Float.valueOf((float) jKLineNode.open),
                    Float.valueOf((float) jKLineNode.close)));
        }
        CandleDataSet set = new CandleDataSet(yVals, "");
        // The first canvas of the chart uses the left axis, any other the right.
        if (plotsIdList.indexOf(chartId) == 0) {
            set.setAxisDependency(YAxis.AxisDependency.LEFT);
        } else {
            set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        }
        set.setShadowWidth(0.7f);
        set.setDecreasingColor(parseColor(getFallColor(plotPushBean)));
        set.setIncreasingColor(parseColor(getRiseColor(plotPushBean)));
        // Fill 0 draws an outline, any other value a filled body.
        if (getRiseFill(plotPushBean) == 0) {
            set.setIncreasingPaintStyle(Paint.Style.STROKE);
        } else {
            set.setIncreasingPaintStyle(Paint.Style.FILL);
        }
        if (getFallFill(plotPushBean) == 0) {
            set.setDecreasingPaintStyle(Paint.Style.STROKE);
        } else {
            set.setDecreasingPaintStyle(Paint.Style.FILL);
        }

        // Style 1 hides the bodies; style 2 switches to the pagoda drawing style.
        if (type == 1) {
            set.setShowCandleBar(false);
        } else if (type == 2) {
            set.setKlineStyle(KLineStyle.PAGODA_LINE.getValue());
        }

        set.setNeutralColor(ResourceUtils.getColor(R.color.text_red));
        set.setShadowColorSameAsCandle(true);
        // Bodies narrow as the ratio shrinks, since the spacing grows on both sides.
        set.setBarSpace((float) (1 - barWidth * scale) / 2);
        set.setHighlightEnabled(false);
        if (autoScale) {
            // 关闭自动计算幅度
            set.autoScale = false;
        }

        return set;
    }


    // ---- members from slice 9 ----

    private Long mCondId;


    /**
     * 生成k线或者美国线数据
     */
    private DataSet generateBarDataSet(ArrayList<LineNode> entryArrayList, int type, int color,
                                       int strokeOrFill, List<Long> xValList, long axisIndex) {
        // From line nodes: if the first node has y or y2 equal to 0, each node becomes a bar of
        // height y2 at the bar of time x2, skipping unknown times; otherwise each becomes a candle
        // between y and y2 with open y2 and close y, in one colour and fill for both directions.
        // Bar entries are tagged 1 for outline (fill 0; 4 when type is 4) and -1 for filled,
        // including the unset -100.
        ArrayList<CandleEntry> r = new ArrayList<>();
        // The choice is made from the first node only and applies to every node.
        if (entryArrayList.isEmpty()
                || entryArrayList.get(0).y == 0
                || entryArrayList.get(0).y2 == 0) {
            List<BarEntry> l = new ArrayList<>();
            for (LineNode bean : entryArrayList) {
                if (timeIndexMap.containsKey(bean.x2)) {
                    BarEntry entry = new BarEntry(timeIndexMap.get(bean.x2), (float) bean.y2);
                    if (strokeOrFill == 0) {//空心图
                        entry.setData(1);
                        if (type == 4) {
                            entry.setData(type);
                        }
                    } else {//实心图
                        entry.setData(-1);
                    }
                    l.add(entry);
                }
            }
            BarDataSet barDataSet = new BarDataSet(l, "bar");
            barDataSet.setColor(parseColor(color));
            barDataSet.setBarBorderWidth(0f);
            barDataSet.setDrawValues(false);
            //获取轴信息集索引
            if (xValList.indexOf(axisIndex) == 0) {
                barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            } else {
                barDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            }
            barDataSet.setHighlightEnabled(false);
            return barDataSet;
        } else {
            //生成k线或者美国线
            for (LineNode bean : entryArrayList) {
                CandleEntry entry;
                // High and low are the larger and smaller of the two values, so the candle spans
                // both whichever is bigger.
                entry = new CandleEntry(timeIndexMap.get(bean.x2),
                        (float) Math.max(bean.y, bean.y2),
                        (float) Math.min(bean.y, bean.y2),
                        ((Double) bean.y2).floatValue(),
                        ((Double) bean.y).floatValue());
                r.add(entry);
            }
            CandleDataSet candleDataSet = new CandleDataSet(r, "");
            //获取轴信息集索引
            if (xValList.indexOf(axisIndex) == 0) {
                candleDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            } else {
                candleDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            }
            candleDataSet.setShadowWidth(0.7f);
            candleDataSet.setDecreasingColor(parseColor(color));//阴线的颜色
            candleDataSet.setIncreasingColor(parseColor(color));//阳线的颜色
            candleDataSet.setIncreasingPaintStyle(strokeOrFill == 0 ? Paint.Style.STROKE : Paint.Style.FILL);//阳线样式，空心or实心
            candleDataSet.setDecreasingPaintStyle(strokeOrFill == 0 ? Paint.Style.STROKE : Paint.Style.FILL);
            candleDataSet.setNeutralColor(ResourceUtils.getColor(R.color.text_red));//开盘价和收盘价相等时，
            candleDataSet.setShadowColorSameAsCandle(true);//影线颜色与阴阳线颜色一致
            candleDataSet.setBarSpace((1 - barWidth) / 2);//组内Bar与Bar的距离
            candleDataSet.setHighlightEnabled(false);
            return candleDataSet;
        }

    }



    /**
     * Condition-coloured bars. Each node index is matched to the level interval holding its time,
     * resuming from the last matched level since times rise, and entry i of barEntries takes node
     * i's level. Positive gives red, else green. Tags: fill 0 gives 1; unset fill (-100) gives 1
     * for red and -1 for green; other fills give -1. Example: nodes 100, 200 and 300 with levels
     * (100,1) and (250,-1) give red, red, green.
     */
    private BarDataSet generateCondBarStickDataSets(ArrayList<DoubleNode> nodelist,
                                                    ArrayList<BarEntry> barEntries,
                                                    ArrayList<IntNode> valuelist, int type,
                                                    List<Long> xValList, long axisIndex) {
        List<Integer> s = new ArrayList<>();
        Map<Integer, Long> barEntryMap = new HashMap<>();
        int m = 0;
        for (int i = 0; i < nodelist.size(); i++) {
            DoubleNode val = nodelist.get(i);
            int preM = m;
            for (int j = m; j < valuelist.size(); j++) {
                IntNode level = valuelist.get(j);
                IntNode leveln = new IntNode();
                leveln.x = nodelist.get(nodelist.size() - 1).x + 100;
                leveln.value = level.value;
                if (j < valuelist.size() - 1) {
                    leveln = valuelist.get(j + 1);
                }
                if (val.x >= level.x && val.x < leveln.x) {
                    barEntryMap.put(i, level.value);
                    break;
                }
                // On no match preM counts past this level; on a match the break leaves it at the
                // matched level, where the next node resumes.
                preM++;
            }
            m = preM;
        }

        // Entries are paired with nodes by position, so barEntries must follow nodelist one to
        // one.
        for (int i = 0; i < barEntries.size(); i++) {
            if (barEntryMap.get(i) > 0) {
                s.add(ResourceUtils.getColor(R.color.char_line_red));
                if (type == 0) {
                    barEntries.get(i).setData(1);
                } else if (type == -100) {
                    barEntries.get(i).setData(1);
                } else {
                    barEntries.get(i).setData(-1);
                }
            } else {
                s.add(ResourceUtils.getColor(R.color.char_line_green));
                if (type == 0) {
                    barEntries.get(i).setData(1);
                } else if (type == -100) {
                    barEntries.get(i).setData(-1);
                } else {
                    barEntries.get(i).setData(-1);
                }
            }
        }
        BarDataSet barDataSet = new BarDataSet(barEntries, "ColorStick");
        barDataSet.setColors(s);
        barDataSet.setBarBorderWidth(0f);
        barDataSet.setDrawValues(false);
        if (xValList.indexOf(axisIndex) == 0) {
            barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        } else {
            barDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        }
        barDataSet.setHighlightEnabled(false);
        return barDataSet;

    }


    /**
     * 生成颜色柱状图
     */
    private BarDataSet generateColorStickDataSets(ArrayList<BarEntry> entrylist, List<Long> xValList,
                                                  long axisIndex) {

        // Bars coloured by sign: above 0 red, 0 and below green.
        BarDataSet barDataSet = new BarDataSet(entrylist, "ColorStick");
        List<Integer> s = new ArrayList<>();
        for (int i = 0; i < entrylist.size(); i++) {
            if (entrylist.get(i).getY() > 0) {
                s.add(ResourceUtils.getColor(R.color.char_line_red));
            } else {
                s.add(ResourceUtils.getColor(R.color.char_line_green));
            }
        }
        barDataSet.setColors(s);
        barDataSet.setBarBorderWidth(0f);
        barDataSet.setDrawValues(false);
        if (xValList.indexOf(axisIndex) == 0) {
            barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        } else {
            barDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        }
        barDataSet.setHighlightEnabled(false);
        return barDataSet;

    }


    /**
     * 生成点图数据
     */
    private BubbleDataSet generatePointDataSets(List<BubbleEntry> entries,
                                                Integer color) {
        // Point plot with value text off and highlighting disabled.
        BubbleDataSet set1 = new BubbleDataSet(entries, "");
        set1.setColor(parseColor(color));
        set1.setValueTextSize(0f);
        set1.setValueTextColor(Color.WHITE);
        set1.setHighlightCircleWidth(0.5f);
        set1.setDrawValues(false);
        set1.setHighlightEnabled(false);
        set1.setVisible(true);
        return set1;
    }


    /**
     * 生成折线数据
     */
    private ArrayList<LineDataSet> setLineDataSets(PlotPushBean entrylist, int linewith, List<Long> xValList,
                                                   long axisIndex) {
        // Solid lines from a series, split at NaN values: [1, 2, NaN, 4, 5] gives two sets. With a
        // per-bar "color" series, the first pass collects one colour per non-NaN node from the
        // interval holding its time, so the second pass can give each segment its slice of s from
        // m to m + size. Without it a segment takes getColor. Sets closed at a NaN get autoScale
        // off; the final set keeps the default.
        List<Integer> s = new ArrayList<>();
        ArrayList<LineDataSet> sets = new ArrayList<>();
        if (entrylist.intPropNodes.containsKey("color")) {
            ArrayList<IntNode> valuelist = entrylist.intPropNodes.get("color");
            ArrayList<DoubleNode> nodelist = entrylist.doubleNodes;
            int m = 0;
            for (int i = 0; i < nodelist.size(); i++) {
                DoubleNode val = nodelist.get(i);
                // NaN nodes get no colour, so the colour list stays aligned with drawn points
                // only.
                if (Double.isNaN(val.value)) {
                    continue;
                }
                int preM = m;
                for (int j = m; j < valuelist.size(); j++) {
                    IntNode level = valuelist.get(j);
                    IntNode leveln = new IntNode();
                    leveln.x = nodelist.get(nodelist.size() - 1).x + 100;
                    leveln.value = level.value;
                    if (j < valuelist.size() - 1) {
                        leveln = valuelist.get(j + 1);
                    }
                    if (val.x >= level.x && val.x < leveln.x) {
                        s.add((int) level.value);
                        break;
                    }
                    preM++;
                }
                m = preM;
            }
        }
        int m = 0;
        ArrayList<Entry> entry = new ArrayList<>();
        for (int i = 0; i < entrylist.doubleNodes.size(); i++) {
            DoubleNode node = entrylist.doubleNodes.get(i);
            // A NaN closes the current segment if it holds points; consecutive NaNs add nothing.
            if (Double.isNaN(node.value)) {
                if (!entry.isEmpty()) {
                    LineDataSet set = new LineDataSet(entry, "line");
                    set.setDrawValues(false);
                    set.setLineWidth(linewith);
                    set.setDrawCircles(false);
                    if (xValList.indexOf(axisIndex) == 0) {
                        set.setAxisDependency(YAxis.AxisDependency.LEFT);
                    } else {
                        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
                    }
                    set.setHighlightEnabled(false);
                    if (s.isEmpty()) {
                        set.setColor(parseColor(getColor(entrylist)));
                    } else {
                        // m counts the points already used, so each segment takes the next run of
                        // colours.
                        set.setColors(s.subList(m, m + entry.size()));
                    }
                    // Only segments closed by a NaN turn autoScale off.
                    set.autoScale = false;
                    m = m + entry.size();
                    sets.add(set);
                    entry = new ArrayList<>();
                }
            } else {
                entry.add(new Entry(timeIndexMap.get(node.x), (float) node.value));
                if (i == entrylist.doubleNodes.size() - 1) {
                    LineDataSet set = new LineDataSet(entry, "line");
                    set.setDrawValues(false);
                    set.setLineWidth(linewith);
                    set.setDrawCircles(false);
                    if (xValList.indexOf(axisIndex) == 0) {
                        set.setAxisDependency(YAxis.AxisDependency.LEFT);
                    } else {
                        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
                    }
                    set.setHighlightEnabled(false);
                    if (s.isEmpty()) {
                        set.setColor(parseColor(getColor(entrylist)));
                    } else {
                        set.setColors(s.subList(m, m + entry.size()));
                    }
                    m = m + entry.size();
                    sets.add(set);
                    entry = new ArrayList<>();
                }
            }
        }
        return sets;
    }


    /**
     * 生成虚曲线线数据
     */
    private ArrayList<LineDataSet> setDashedLineDataSets(PlotPushBean entrylist, int linewith, List<Long> xValList,
                                                         long axisIndex) {
        // Same as setLineDataSets, with a dash pattern of 10 on and 4 off.
        List<Integer> s = new ArrayList<>();
        ArrayList<LineDataSet> sets = new ArrayList<>();
        if (entrylist.intPropNodes.containsKey("color")) {
            ArrayList<IntNode> valuelist = entrylist.intPropNodes.get("color");
            ArrayList<DoubleNode> nodelist = entrylist.doubleNodes;
            int m = 0;
            for (int i = 0; i < nodelist.size(); i++) {
                DoubleNode val = nodelist.get(i);
                if (Double.isNaN(val.value)) {
                    continue;
                }
                int preM = m;
                for (int j = m; j < valuelist.size(); j++) {
                    IntNode level = valuelist.get(j);
                    IntNode leveln = new IntNode();
                    leveln.x = nodelist.get(nodelist.size() - 1).x + 100;
                    leveln.value = level.value;
                    if (j < valuelist.size() - 1) {
                        leveln = valuelist.get(j + 1);
                    }
                    if (val.x >= level.x && val.x < leveln.x) {
                        s.add((int) level.value);
                        break;
                    }
                    preM++;
                }
                m = preM;
            }
        }
        int m = 0;
        ArrayList<Entry> entry = new ArrayList<>();
        for (int i = 0; i < entrylist.doubleNodes.size(); i++) {
            DoubleNode node = entrylist.doubleNodes.get(i);
            if (Double.isNaN(node.value)) {
                if (!entry.isEmpty()) {
                    LineDataSet set = new LineDataSet(entry, "line");
                    set.setDrawValues(false);
                    set.setLineWidth(linewith);
                    set.setDrawCircles(false);
                    // Dash length 10, gap 4, phase 0.
                    set.enableDashedLine(10, 4, 0);
                    if (xValList.indexOf(axisIndex) == 0) {
                        set.setAxisDependency(YAxis.AxisDependency.LEFT);
                    } else {
                        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
                    }
                    set.setHighlightEnabled(false);
                    if (s.isEmpty()) {
                        set.setColor(parseColor(getColor(entrylist)));
                    } else {
                        set.setColors(s.subList(m, m + entry.size()));
                    }
                    set.autoScale = false;
                    m = m + entry.size();
                    sets.add(set);
                    entry = new ArrayList<>();
                }
            } else {
                entry.add(new Entry(timeIndexMap.get(node.x), (float) node.value));
                if (i == entrylist.doubleNodes.size() - 1) {
                    LineDataSet set = new LineDataSet(entry, "line");
                    set.setDrawValues(false);
                    set.setLineWidth(linewith);
                    set.setDrawCircles(false);
                    if (xValList.indexOf(axisIndex) == 0) {
                        set.setAxisDependency(YAxis.AxisDependency.LEFT);
                    } else {
                        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
                    }
                    set.setHighlightEnabled(false);
                    set.enableDashedLine(10, 4, 0);
                    if (s.isEmpty()) {
                        set.setColor(parseColor(getColor(entrylist)));
                    } else {
                        set.setColors(s.subList(m, m + entry.size()));
                    }
                    m = m + entry.size();
                    sets.add(set);
                    entry = new ArrayList<>();
                }
            }
        }
        return sets;
    }



    /**
     * Picker buttons: the main switch dismisses a shown crosshair or opens the main list; the two
     * others open the deputy list for chartType and for chartTypeS. A choice updates the manager,
     * restarts the strategies and dismisses the dialog.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.mc_type_switch) {
            // While the crosshair shows, the first tap only dismisses it.
            if (highLighted) {
                //图表高亮
                setHighLightedLineShow(false);
                setHighLightedTextShow(false, 2, null);
            } else {
                Bundle bundle = new Bundle();
                // The dialog receives the list, the current choice and a title under these keys.
                bundle.putStringArrayList("object_list", kLineManager.commonMainIndexList);
                bundle.putString("INTENT_KEYflag", kLineManager.indexType);
                bundle.putString("title", ResourceUtils.getString(R.string.kline_main_index_title));
                kLineIndexTrendDialogFragment = KLineIndexTrendDialogFragment.newInstance(bundle);
                kLineIndexTrendDialogFragment.setIndexCallBack(new KLineIndexTrendDialogFragment.IndexCallBack() {
                    @Override
                    public void selectedIndex(String indexType) {
                        kLineManager.indexType = indexType;
                        if (getParentFragment() instanceof ChartSwitcherChildViewPageFragment) {
                            ((ChartSwitcherChildViewPageFragment) getParentFragment()).changeKlineIndexType(timeType, indexType);
                        } else {
                            changeMainChartIndexSet(indexType);
                        }
                        switchStrategy();
                        kLineIndexTrendDialogFragment.dismiss();
                    }
                });
                kLineIndexTrendDialogFragment.show(_mActivity.getSupportFragmentManager(), "KLineIndexTrendDialogFragment");
            }
        } else if (viewId == R.id.changeKLineIndex) {
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("object_list", kLineManager.commonDeputyIndexList);
            bundle.putString("INTENT_KEYflag", kLineManager.chartType);
            bundle.putString("title", ResourceUtils.getString(R.string.kline_deputy_index_title));
            kLineIndexTrendDialogFragment = KLineIndexTrendDialogFragment.newInstance(bundle);
            kLineIndexTrendDialogFragment.setIndexCallBack(new KLineIndexTrendDialogFragment.IndexCallBack() {
                @Override
                public void selectedIndex(String chartType) {
                    changeSelectedIndex(chartType);
                    switchStrategy();
                    kLineIndexTrendDialogFragment.dismiss();
                }
            });
            kLineIndexTrendDialogFragment.show(_mActivity.getSupportFragmentManager(), "KLineIndexTrendDialogFragment");
        } else if (viewId == R.id.changeKLineIndex_s) {
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("object_list", kLineManager.commonDeputyIndexList);
            bundle.putString("INTENT_KEYflag", kLineManager.chartTypeS);
            bundle.putString("title", ResourceUtils.getString(R.string.kline_deputy_index_title));
            kLineIndexTrendDialogFragment = KLineIndexTrendDialogFragment.newInstance(bundle);
            kLineIndexTrendDialogFragment.setIndexCallBack(new KLineIndexTrendDialogFragment.IndexCallBack() {
                @Override
                public void selectedIndex(String chartType) {
                    changeSelectedIndexS(chartType);
                    switchStrategy();
                    kLineIndexTrendDialogFragment.dismiss();
                }
            });
            kLineIndexTrendDialogFragment.show(_mActivity.getSupportFragmentManager(), "KLineIndexTrendDialogFragment");
        }
    }


    /**
     * Sets the second lower chart's indicator and refreshes its label and values for the last bar;
     * restarting strategies is left to the caller.
     */
    public void changeSelectedIndex(String chartType) {
        kLineManager.chartType = chartType;
        // Before the first bars arrive only the manager value changes.
        if (binding != null && candleEntry != null) {
            binding.klineTvEntity.setText(kLineManager.chartType);
            updateIndexTypeValue(candleEntry.size() - 1);
        }
    }


    /**
     * Sets the first lower chart's indicator with the same rules as changeSelectedIndex.
     */
    public void changeSelectedIndexS(String chartTypeS) {
        kLineManager.chartTypeS = chartTypeS;
        if (binding != null && candleEntry != null) {
            binding.klineTvEntityS.setText(kLineManager.chartTypeS);
            updateIndexTypeValue(candleEntry.size() - 1);
        }
    }


    /**
     * Sets the main indicator and its label; no value labels are rebuilt here.
     */
    public void changeMainChartIndexSet(String indexType) {
        kLineManager.indexType = indexType;
        if (binding != null && candleEntry != null) {
            binding.klineMcEntity.setText(kLineManager.indexType);
        }
    }


    /**
     * 保存选中的指标
     */
    private void saveDefaultIndexData() {
        // Writes "main,first,second", the format initData reads, only when all three are set, for
        // example "MA,MACD,KDJ".
        if (kLineManager.indexType != null
                && kLineManager.chartTypeS != null
                && kLineManager.chartType != null) {
            String indexds = kLineManager.indexType + "," + kLineManager.chartTypeS + "," + kLineManager.chartType;
            ModuleConfig.getInstance("mobile").setValue("kline", "strategy", indexds);
        }
    }


    /**
     * 加载合约信息
     *
     * @param code
     * @param orderId
     */
    private void loadContractInfo(String code, long orderId) {
        // Remembers the order id so contractResult can draw it once the trade code is known; an
        // empty code requests nothing.
        if (!TextUtils.isEmpty(code)) {
            mCondId = orderId;
            TBCodePropManager.getInstance().requestContractInfo(code, REQUEST_TAG, true);
        }
    }


    /**
     * Sets orderTgt from the looked-up contract and draws the pending order; mCondId keeps its
     * value afterwards.
     */
    @Override
    public void contractResult(ContractBean bean, String result) {
        if (result.equals(REQUEST_TAG)) {
            orderTgt = bean.getTradeCode();
            if (mCondId != null) {
                drawCondOrder(mCondId);
            }
        }
    }


    /**
     * Clears the charts and unregisters from both callback sources. In portrait the manager's
     * choices are reset so the next initData picks them again, while landscape keeps them. The
     * order manager's drawing is destroyed only when the parent is itself this fragment type.
     * binding is null afterwards, which the posted runnables check.
     */
    @Override
    public void onDestroyView() {
        binding.kLineChart.clear();
        binding.kLineVolume.clear();
        binding.kLineTendency.clear();
        // Landscape pages keep the shared choices, so the portrait page keeps them after
        // returning.
        if (!isLandscape) {
            kLineManager.indexType = null;
            kLineManager.chartType = null;
            kLineManager.chartTypeS = null;
        }
        EventBus.getDefault().unregister(this);
        TBCodePropManager.getInstance().removeSignalContractCallBack(this);
        if (drawLineOrderManager != null) {
            if (getParentFragment() instanceof ChartChildKLineFragment) {
                TBRouter.performAction(drawLineOrderManager, "destroyDrawLineOrder", null, null);
            }
        }
        // Posted runnables that run after this see a null binding and return.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The drawing's view model lives as long as this fragment, not its view.
        chartDrawLineViewModel.eventBusUnregister();
        super.onDestroy();
    }


    //最大缩放值，固定为60
    private float culcMaxscale(float mScaleX) {
        // Returns 60 whatever the bar count passed in.
        return 60.0f;
    }


    /**
     * 标签根据当前视图显示的数据量
     */
    private int getLabelCount(int size) {
        // Label count by number of labels: 30 or more gives 5, 20 to 29 gives 4, 10 to 19 gives 2,
        // and fewer gives 1; 25 labels gives 4.
        int labelCount;
        if (size >= 30) {
            labelCount = 5;
        } else if (size >= 20 && size < 30) {
            labelCount = 4;
        } else if (size >= 10 && size < 20) {
            labelCount = 2;
        } else {
            labelCount = 1;
        }
        return labelCount;
    }
}
