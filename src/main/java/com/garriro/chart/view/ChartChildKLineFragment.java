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

public class ChartChildKLineFragment extends BaseContentFragment implements View.OnClickListener, SignalContractResultCallBack {
    private static final String TAG = "KLineActivity>>";
    private static final String REQUEST_TAG = "ChartChildKLineFragment";
    private static final int START_BEAT_DATA = 0;
    private static final int UPDATE_LAST_K_LINE = 1006;
    /**
     * Main-looper handler. An UPDATE_LAST_K_LINE message re-posts itself every 3000 ms, so once
     * started the refresh keeps repeating until onSupportInvisible removes all callbacks and
     * messages.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == UPDATE_LAST_K_LINE) {
                // The drag-point redraw is skipped while the highlight line is shown, but the loop
                // still schedules its next tick.
                if (!highLighted)
                    refreshKLineChartDragPoint();
                // Each tick schedules exactly one successor 3000 ms later, so only one refresh
                // chain runs per start.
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
     * This marks "no main indicator". switchStrategy compares against the same literal text, so
     * both must stay identical.
     */
    final String noIndex = "不显示指标";
    public Object drawLineOrderManager;
    public String orderTgt;
    PositionField currentField;
    private FragmentMarketKLineChildBinding binding;
    private boolean isLandscape; // 是否横竖屏默认为false，false竖屏true横屏
    private int timeType; // k线周期类型
    private ContractBean memberBean; //合约属性
    private ChartAxisBean motionEvent; //滑动
    private ChartAxisBean tMotionEvent; //走势图坐标
    private ArrayList<CandleEntry> candleEntry;
    /**
     * 品种Id
     */
    private long mHashCode;
    //K线上一次切换品种的时间戳，毫秒
    private long mLastSwitchCodeTime = -1;
    private boolean mIsScale = false;
    private float screenWidth = 0;
    private Subscription mCandleUpdateSubscription;
    private Subscription mCandleCreateSubscription;
    private int xMineShow = 10;

    private ScaleLineAdapter scaleLineAdapter;
    /**
     * K线管理器
     */
    protected KLineManager kLineManager = KLineManager.getInstance();
    private KLineIndexTrendDialogFragment kLineIndexTrendDialogFragment;
    //增加一个周期类别
    private int currentType = 1;
    private Context mContext;
    private int mDecDigits = 2;

    /**
     * 是否显示高亮线
     */
    private boolean highLighted = false;
    private int highIndex = 0;

    private float downX;
    private float downY;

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

    private HistoryMinuteDialogFragment historyFragment;

    /**
     * 加载失败的行
     */
    private JsonArray unLoadedLines = new JsonArray();
    private ChartLinePaintBody paintBody;

    private Map<Long, PlotPushBean> mJPlotPushsMap = new HashMap<>();
    private boolean chartTouched = false;
    private Map<Long, String> chartIdNameMap = new HashMap<>();
    private Map<Long, Long> canvasIdChartIdMap = new HashMap<>();

    private ArrayList<KBarNode> mKlines = new ArrayList<>();
    public Map<Long, Integer> timeIndexMap = new HashMap<>();
    public Map<Integer, Long> indexTimeMap = new HashMap<>();
    float barWidth = 0.7f;
    float deputyBarWidth = 0.7f;
    float assistBarWidth = 0.7f;
    private ArrayList<Long> plotsIdList = new ArrayList<>();
    private ArrayList<Long> canvasIds = new ArrayList<>();
    private Map<Integer, String> xValues = new HashMap<>();
    private boolean isShowAll = true;
    private Double alpha = 0.5;
    /**
     * 外部引入的colors
     */
    protected int mColorGrid, mColorText, mColorBorder;
    KLineStyle kLineStyle = KLineStyle.CANDLE_NORMA;
    private GestureDetector detector;
    private CoupleChartGestureListener gestureListenerCandle;
    private CoupleChartGestureListener gestureListenerBar;
    private CoupleChartGestureListener gestureListenerTendency;
    private boolean drawLineAdsorbed = false;
    private double longOpenPrice;
    private double shortOpenPrice;

    /**
     * "index" becomes timeType, the K-line period type, and "keyBoolean" selects the landscape
     * layout.
     */
    public static ChartChildKLineFragment newInstance(int index, boolean isLand) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putBoolean("keyBoolean", isLand);

        ChartChildKLineFragment fragment = new ChartChildKLineFragment();
        fragment.setArguments(args);
        return fragment;
    }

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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMarketKLineChildBinding.inflate(inflater, container, false);
        // The landscape layout hides the technical index row.
        if (isLandscape) { //横屏
            binding.rlTechnicalIndex.setVisibility(View.GONE);
        }

        TBCodePropManager.getInstance().addSignalContractCallBack(this);

        mContext = container.getContext();
        EventBus.getDefault().register(this);

        binding.deputyDescView.setClickable(true);
        binding.assistDescView.setClickable(true);
        // Both description views feed the same GestureDetector, so a horizontal swipe on either
        // one switches the contract (see gestureListener).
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
     * On every visibility the fragment rebuilds the indicator selection, subscribes to candle
     * events, creates the runner and starts the refresh loop. onSupportInvisible releases each of
     * these; otherwise every return to visibility would add another subscriber and another refresh
     * chain.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        initData();
        kLineManager.initIndex();
        mCandleUpdateSubscription = RxBus.getInstance().toObservable(CandleUpdateResult.class).subscribe(res -> updateLastText(res));
        mCandleCreateSubscription = RxBus.getInstance().toObservable(UpDateCandleEvent.class).subscribe(mUpdateCandleEvent -> onCandleRefreshEvent(mUpdateCandleEvent));

        KLineManager.getInstance().createRunner();
        if (drawLineOrderManager != null) {
            TBRouter.performAction(drawLineOrderManager, "setCombinedChartKlineLine", new Object[]{binding.kLineChart}, new Class[]{Object.class});
        }

        // The first refresh tick comes 3000 ms after the fragment becomes visible.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ChartChildKLineFragment.this.mHandler.sendEmptyMessage(UPDATE_LAST_K_LINE);
            }
        }, 3000);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        saveDefaultIndexData();
        kLineManager.destroyRunner();
        RxBus.getInstance().UnSubscribe(mCandleUpdateSubscription);
        RxBus.getInstance().UnSubscribe(mCandleCreateSubscription);
        // A null token removes every pending message and runnable, which stops the
        // self-rescheduling refresh loop.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Fills three slots from the comma-separated "kline"/"strategy" config value. An entry goes to
     * the main slot if it is in commonMainIndexList or equals noIndex. Otherwise it fills the
     * first empty deputy slot if it is in commonDeputyIndexList. Example: for "A,B,C", where A is
     * a main index and B and C are deputy indexes, main = A, first aux = B, second = C.
     */
    public void initData() {
        kLineStyle = KLineStyle.getKLineStyle(kLineManager.getKLineStle());
        Pair<Boolean, String> splitType = ModuleConfig.getInstance("mobile").getValue("kline", "strategy", "");
        String[] splitTypes = splitType.getSecond().split(",");
        String headerType = null;
        String firstAuxType = null;
        String secondType = null;
        boolean hasAuxType = splitType.getFirst();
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
        // Slots still empty fall back to the first entry of their list. If the list is empty, the
        // slot stays null. Both aux slots can end up with the same indicator through this
        // fallback.
        if (headerType == null && !kLineManager.commonMainIndexList.isEmpty()) {
            headerType = kLineManager.commonMainIndexList.get(0);
        }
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
     * Returns the logged-in account whose tell type matches the trade module's. If there is no
     * match, it returns the last logged-in account seen, or null when none is logged in. If the
     * router call throws for an account, that account can still become the fallback.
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
     * Hides all three charts and clears plot pushes before new strategies are requested. A null
     * slot in strategyIds means no strategy for that chart.
     */
    private void switchStrategy() {
        if (binding != null) {
            binding.kLineChart.setVisibility(View.GONE);
            binding.kLineVolume.setVisibility(View.GONE);
            binding.kLineTendency.setVisibility(View.GONE);
        }
        chartTouched = false;
        mJPlotPushsMap.clear();

        String[] strategyIds = new String[3];

        //设置几幅图
        if (kLineManager.getKLineAuxiliaryChartCount() >= 0) {
            // indexType must be non-null here. The main chart gets no strategy when it equals the
            // noIndex text.
            if (!kLineManager.indexType.equals("不显示指标"))
                strategyIds[0] = kLineManager.indexType;
        }

        if (kLineManager.getKLineAuxiliaryChartCount() >= 1)
            strategyIds[1] = kLineManager.chartTypeS;

        // The third slot is filled only when both aux indicators are set and differ, so the same
        // indicator is never requested twice.
        if (kLineManager.getKLineAuxiliaryChartCount() >= 2) {
            if (kLineManager.chartTypeS != null && kLineManager.chartType != null &&
                    !kLineManager.chartTypeS.equals(kLineManager.chartType))
                strategyIds[2] = kLineManager.chartType;
        }

        kLineManager.switchStrategy(strategyIds);
    }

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

        // Inside the switcher pager, the image buttons first dismiss an active highlight. If no
        // highlight is shown, they switch to the landscape chart.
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
            binding.tvViewType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // currentType cycles 1 to 10 and then wraps back to 1, and each step reloads
                    // the data for the current code.
                    currentType++;
                    if (currentType > 10) {
                        currentType = 1;
                    }
                    refreshKLineData(mHashCode, -1);
                }
            });
            binding.imgSwitch.setVisibility(View.GONE);
            binding.imgSwitch2.setVisibility(View.GONE);
        }

        // The target is null when the router cannot resolve it, and every later use checks for
        // that.
        drawLineOrderManager = TBRouter.getInstance().getTarget("ModuleCond", "TBDrawLineOrderManager", "getInstance",
                null, null);
        if (drawLineOrderManager != null) {
            TBRouterInterface callback = new TBRouterInterface() {
                @Override
                public Object sendDataCrossModule(TBRouterParamBean paramBean) {
                    // Keys are matched case-insensitively. "drawCondOrder" acts only when its
                    // value is an Integer. The callback always returns null.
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

        binding.tvShowAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isShowAll = !isShowAll;
                Drawable drawable = ResourceUtils.getDrawable(isShowAll ? R.drawable.icon_view_up : R.drawable.icon_view_down);
                binding.tvShowAll.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                // Flipping isShowAll swaps the arrow icon and recomputes the main index area
                // height.
                postMainIndexHeight();
            }
        });

        // Tells a landscape parent that this view has finished loading.
        if (getParentFragment() instanceof LandscapeMarketViewPageFragment) {
            ((LandscapeMarketViewPageFragment) getParentFragment()).kLineViewLoadFinished();
        }
    }

    /**
     * 加载下一个Code
     */
    private void loadNextCodeProp() {
        // This cast assumes the switcher pager sits inside a ChartSwitcherFragment.
        if (getParentFragment() instanceof ChartSwitcherChildViewPageFragment) {
            ((ChartSwitcherFragment) getParentFragment().getParentFragment()).loadNextInAdvance();
        } else if (getParentFragment() instanceof LandscapeMarketViewPageFragment) {
            ((LandscapeMarketViewPageFragment) getParentFragment()).loadPreviousOrNext(true);
        }
    }

    private void loadPreviousCodeProp() {
        if (getParentFragment() instanceof ChartSwitcherChildViewPageFragment) {
            ((ChartSwitcherFragment) getParentFragment().getParentFragment()).loadPreviousInAdvance();
        } else if (getParentFragment() instanceof LandscapeMarketViewPageFragment) {
            ((LandscapeMarketViewPageFragment) getParentFragment()).loadPreviousOrNext(false);
        }
    }

    // 顶部的指标的名字的修改
    private void setCharTypeText() {

        if (binding != null) {
            binding.klineMcEntity.setText(kLineManager.indexType);
            binding.klineTvEntity.setText(kLineManager.chartType);
            binding.klineTvEntityS.setText(kLineManager.chartTypeS);
        }
    }

    // k线规模视图的 初始化
    private void initScaleRecycleView() {
        scaleLineAdapter = new ScaleLineAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());//第一个参数表示 上下文
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.scaleRecycle.setLayoutManager(manager);
        binding.scaleRecycle.setNestedScrollingEnabled(false);//禁止嵌套滚动
        binding.scaleRecycle.setAdapter(scaleLineAdapter);
    }

    /**
     * Clears the highlight text and line before drawing starts, so they do not overlap the new
     * line.
     */
    public void startDrawLine() {
        setHighLightedTextShow(false, 0, null);
        setHighLightedLineShow(false);
        chartDrawLineViewModel.startDrawLine(binding.kLineChart);
    }

    public void drawLine(BaseDrawDataSet.ChartPaintType type) {
        chartDrawLineViewModel.drawLine(type);
        refreshKLineChartDragPoint();
    }

    public void finishCurrentDrawLine() {
        chartDrawLineViewModel.finishCurrentDrawLine();
        refreshKLineChartDragPoint();
    }

    public void delete_current_line() {
        // Does nothing while the fragment is not visible.
        if (!isSupportVisible())
            return;

        chartDrawLineViewModel.delete_current_line();
        refreshKLineChartDragPoint();
    }

    void draw_line_adsorb() {
        // The toggle lives only in memory. onCreate reads the initial value from the
        // "drawLineAdsorb" preference.
        drawLineAdsorbed = !drawLineAdsorbed;
    }

    public void delete_all_line() {
        // Does nothing while the fragment is not visible.
        if (!isSupportVisible())
            return;

        chartDrawLineViewModel.delete_all_line();
        deletePaintLine();
        refreshKLineChartDragPoint();
    }

    /**
     * A horizontal swipe switches the contract. Positive distanceX (finger moving left) loads the
     * next one, and negative loads the previous one. Switches happen at most once per 1000 ms. The
     * first swipe, while mLastSwitchCodeTime is still -1, switches immediately.
     */
    private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Scrolls where vertical movement is equal or larger are ignored for switching.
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

    CoupleChartGestureListener.OnEdgeListener listener = new CoupleChartGestureListener.OnEdgeListener() {
        @Override
        public void edgeLoad(float offset, boolean left) {

        }
    };

}
