/*
 * Shows an intraday chart in three stacked panes: price with an average-price line, volume bars,
 * and an open-interest line, all built from the TimeDataManage passed to setmData. initChart must
 * run once before loadChartData or setDataToChart, because it assigns the axis fields and gesture
 * listeners that the data and crosshair code read. Gestures on the panes drive a crosshair overlay
 * (hLine, vLine and two value labels), user drawings through ChartDrawLineViewModel,
 * conditional-order lines through a manager called by method name through TBRouter, and horizontal
 * swipes that ask the listener to switch contract. Drawn lines are read and written per symbol on
 * worker threads, and paintReadId makes stale results be dropped. Position and order updates
 * arrive through EventBus and a contract-info callback, both registered in the constructor and
 * undone in destroyDrawingCache.
 */
package com.garriro.chart.chart;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.braretro.charting.charts.BarLineChartBase;
import com.braretro.charting.components.AxisBase;
import com.braretro.charting.components.XAxis;
import com.braretro.charting.components.YAxis;
import com.braretro.charting.data.BarData;
import com.braretro.charting.data.BarDataSet;
import com.braretro.charting.data.BarEntry;
import com.braretro.charting.data.Entry;
import com.braretro.charting.data.LineData;
import com.braretro.charting.data.LineDataSet;
import com.braretro.charting.data.TitleLineDataSet;
import com.braretro.charting.data.drawdata.BaseDrawDataSet;
import com.braretro.charting.data.drawdata.TextDrawDataSet;
import com.braretro.charting.data.draworder.DrawOrderDataSet;
import com.braretro.charting.formatter.ValueFormatter;
import com.braretro.charting.fragment.DrawTextInputDialogFragment;
import com.braretro.charting.interfaces.datasets.ILineDataSet;
import com.braretro.charting.listener.ChartTouchListener;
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
import com.garriro.bean.ContractBean;
import com.garriro.callback.SignalContractResultCallBack;
import com.garriro.chart.R;
import com.garriro.chart.bean.ChartLineBean;
import com.garriro.chart.bean.MinuteLineDataBean;
import com.garriro.chart.bean.MinuteLineListBean;
import com.garriro.chart.draw.ChartDrawLineViewModel;
import com.garriro.chart.draw.LinePaintDataManager;
import com.garriro.chart.event.ViewCanScrollEvent;
import com.garriro.chart.manager.TimeDataManage;
import com.garriro.common.bean.ChartAxisBean;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.util.DensityUtils;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.database.dao.ChartLinePaintBody;
import com.garriro.event.CondEvent;
import com.garriro.event.PositionFieldEvent;
import com.garriro.field.LoginField;
import com.garriro.field.PositionField;
import com.garriro.field.TickField;
import com.garriro.field.TradingAccountIdField;
import com.garriro.inf.ITradeService;
import com.garriro.manager.TBCodePropManager;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.router.routerManager.TBRouterInterface;
import com.garriro.router.routerManager.TBRouterParamBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements SignalContractResultCallBack so that contract info requested in loadContractInfo
 * comes back through contractResult, which resumes a waiting order-line draw.
 */
public class MinuteLineChart extends TbBaseChart implements SignalContractResultCallBack {
    private static final String TAG = "MinuteLineChart >>";
    private TbTimeLineChart lineChart;
    private TimeBarChart barChart;
    /**
     * Third pane, plotting open interest; it shares gestureListenerBar with barChart, so gestures
     * on either lower pane update the same crosshair state.
     */
    private TbTimeLineChart mChartOpenInt;
    /**
     * Source of every plotted point, label and reference price. It must be set through setmData
     * before loading, because most methods here dereference it directly; only setDataToChart
     * returns early when it is null.
     */
    private TimeDataManage mData;
    private TimeXAxis xAxisLine;
    private TimeXAxis xAxisBar;
    private TimeXAxis xAxisOpen;
    private YAxis axisLeftLine;
    private YAxis axisRightLine;
    private YAxis axisLeftBar;
    private YAxis axisRightBar;
    private YAxis axisLeftOpen;
    private YAxis axisRightOpen;
    protected int mColorBorder;
    protected int mColorGrid;
    protected int mColorText;
    private Context mContext;
    /**
     * Set after one scale callback reports a zoom direction and cleared at gesture end, so one
     * pinch toggles the day range at most once.
     */
    private boolean restrictToggle;
    /**
     * X-axis labels keyed by point index, refreshed in loadChartData; setDataToChart and
     * setNoDataToChart read its size, so loadChartData must have run first.
     */
    SparseArray<String> sparseArray;
    private LineDataSet minuteLineDataSet;
    private BarDataSet barDataSet;
    private LineDataSet avgPriceLineDataSet;
    private LineDataSet openInt;
    private MinuteLineChartListener minuteLineChartListener;
    /**
     * Y-axis scaling preferences, reread by refreshMinuteChartParam. valueType picks the reference
     * price in coordinateSetting, and value is the fixed half-range in percent used only when
     * useFix is true.
     */
    private boolean useFix;
    private float value;
    private int valueType;
    private FrameLayout cirCleView;
    private boolean highLighted = false;  //是否开启了十字消隐手势功能
    private View hLine;
    private View vLine;
    private TextView leftText;
    private TextView rightText;
    /**
     * Finger position at the start of a gesture while the crosshair is shown; drags add the
     * finger's offset from this point to the anchored crosshair position.
     */
    private float downX;
    private float downY;
    /**
     * motionEvent is the crosshair anchor saved at gesture end, and tMotionEvent the latest
     * position computed during a drag. Gesture end copies tMotionEvent into motionEvent so the
     * next drag continues where the crosshair was left; hiding the crosshair clears motionEvent.
     */
    private ChartAxisBean motionEvent;
    private ChartAxisBean tMotionEvent;
    float screenWidth = 0; //屏幕宽度
    /**
     * Armed at each gesture start and disarmed after one switch, so a single swipe loads at most
     * one neighbouring contract.
     */
    private boolean startSwitchContract = false;
    /**
     * Number of x slots kept visible; taken from mData's label count on every setDataToChart.
     */
    private int maxCount = 0;
    private ImageView imageSwitch;
    /**
     * Both open prices are 0 when that side holds no lots; refreshOpenPriceLine treats anything
     * within 0.001 of zero as no line.
     */
    private double shortOpenPrice;   //卖方(空)持仓均价
    private double longOpenPrice;      //买方(多)持仓均价
    private int[] colorArray;  //Y轴 字体颜色数组
    ChartDrawLineViewModel chartDrawLineViewModel = new ChartDrawLineViewModel();
    /**
     * Conditional-order line manager resolved by module, class and factory name; null when it
     * cannot be resolved, which turns the order-line features off. Calls on it go through
     * TBRouter.performAction with method names and parameter types.
     */
    private Object drawLineOrderManager;
    /**
     * Stored drawn-line record for the current symbol; replaced by a read or write result on the
     * main thread and passed back into the next write.
     */
    private ChartLinePaintBody paintBody;
    /**
     * Stored line entries returned beside the loaded data sets by readLineDataSet; kept so the
     * next write passes them along, and reset to empty on reload or delete-all.
     */
    private JsonArray unloadedLines = new JsonArray();
    /**
     * Generation counter raised by each read; read and write results are applied only if no newer
     * read has started since they were launched.
     */
    private int paintReadId;
    /**
     * Records which pane the long press came from, so later drags keep converting coordinates
     * against that pane.
     */
    private boolean mainChart = true; //主图
    private List<PositionField> positionFields;
    private static final String REQUEST_TAG = "MinuteLineChart";
    /**
     * Order id waiting for contract info: set in loadContractInfo and consumed, then reset to
     * zero, in contractResult.
     */
    private long mCondId;
    /**
     * Must be assigned by the host before a text drawing opens its dialog or a gesture end on the
     * price pane forwards it to the order manager.
     */
    public FragmentManager fragmentManager;

    /**
     * 设置 滑动的回调
     */
    public void setMinuteLineChartListener(MinuteLineChartListener minuteLineChartListener) {
        this.minuteLineChartListener = minuteLineChartListener;
    }

    public MinuteLineChart(Context context) {
        this(context, null);
    }

    public MinuteLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Inflates into this view itself, so the findViewById lookups below resolve children of
        // view_minute_line_chart.
        LayoutInflater.from(context).inflate(R.layout.view_minute_line_chart, this);
        lineChart = (TbTimeLineChart) findViewById(R.id.line_chart);
        barChart = (TimeBarChart) findViewById(R.id.bar_chart);
        cirCleView = (FrameLayout) findViewById(R.id.circle_frame_time);
        imageSwitch = (ImageView) findViewById(R.id.imgSwitch);
        mChartOpenInt = (TbTimeLineChart) findViewById(R.id.time_vol_char);
        hLine = findViewById(R.id.h_line);
        vLine = findViewById(R.id.v_line);
        leftText = (TextView) findViewById(R.id.high_text_left);
        rightText = (TextView) findViewById(R.id.high_text_right);
        // This registration delivers onCondEvent and setPositionFields; eventBusUnregister, called
        // from destroyDrawingCache, undoes it.
        EventBus.getDefault().register(this);
        colorArray = new int[]{
                ResourceUtils.getColor(R.color.up_color),
                ResourceUtils.getColor(R.color.equal_color),
                ResourceUtils.getColor(R.color.down_color)
        };

        // Starts the pulsing marker; onEventMainThread later moves its frame onto the latest
        // point.
        playHeartbeatAnimation(cirCleView.findViewById(R.id.anim_view));

        // Reads colours and scaling preferences and wires the order manager's callback; it does
        // not touch chart settings, which initChart applies.
        initData();

        // Paired with removeSignalContractCallBack in destroyDrawingCache; without that removal
        // the manager keeps calling this view.
        TBCodePropManager.getInstance().addSignalContractCallBack(this);
    }

    private void initData() {

        mColorGrid = ResourceUtils.getColor(R.color.char_line_grid);
        mColorText = ResourceUtils.getColor(R.color.char_line_text);
        mColorBorder = ResourceUtils.getColor(R.color.char_line_border);

        //Y轴基准价类型
        valueType = SharedPreferenceHelper.getInt("priceType", 1);
        useFix = SharedPreferenceHelper.getBoolean("fixedCoordinate");
        value = SharedPreferenceHelper.getCoordinateValue();

        //屏幕宽度
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        // Used to choose which side the crosshair value label sits on and handed to position-line
        // titles for their layout.
        screenWidth = dm.widthPixels;

        // A null result leaves drawLineOrderManager null, and every order-line path below checks
        // for that before calling it.
        drawLineOrderManager = TBRouter.getInstance().getTarget("ModuleCond", "TBDrawLineOrderManager", "getInstance", null, null);

        if (drawLineOrderManager != null) {

            // Callback the order manager uses to reach this chart: refreshChartDragPoint rereads
            // the axis preferences, and drawCondOrder redraws the given order's line. Any other
            // key is ignored and null is returned.
            TBRouterInterface tbRouterInterface = new TBRouterInterface() {
                @Override
                public Object sendDataCrossModule(TBRouterParamBean paramBean) {

                    if (paramBean.getKey().equalsIgnoreCase("refreshChartDragPoint")) {
                        refreshMinuteChartParam();
                    } else if (paramBean.getKey().equalsIgnoreCase("drawCondOrder")) {
                        if (paramBean.getValue() != null) {
                            // The id may arrive boxed as Integer or as Long, so the Integer case
                            // is unboxed and widened before the call; a null value skips the draw.
                            if (paramBean.getValue() instanceof Integer) {
                                drawCondOrder(((Integer) paramBean.getValue()).intValue());
                            } else {
                                drawCondOrder((Long) paramBean.getValue());
                            }
                        }
                    }
                    return null;
                }
            };

            TBRouter.performAction(drawLineOrderManager, "setCallback", new Object[]{tbRouterInterface}, new Class[]{TBRouterInterface.class});
        }

    }

    /**
     * Rereads the three preferences with the same defaults as initData (priceType defaults to 1,
     * which coordinateSetting maps to the settlement price). New values take effect only at the
     * next coordinateSetting, which runs inside setDataToChart.
     */
    public void refreshMinuteChartParam() {
        valueType = SharedPreferenceHelper.getInt("priceType", 1);
        useFix = SharedPreferenceHelper.getBoolean("fixedCoordinate");
        value = SharedPreferenceHelper.getCoordinateValue();
    }

    public void setmData(TimeDataManage mData) {
        this.mData = mData;
    }

    public void setImageSwitchVisible(boolean isLandScape) {
        imageSwitch.setVisibility(isLandScape ? GONE : VISIBLE);

    }

    public Object getDrawLineOrderManager() {
        return drawLineOrderManager;
    }

    public void showTimeVolChart(boolean mShowMiddleLayout) {
        if (mChartOpenInt != null) {
            mChartOpenInt.setVisibility(mShowMiddleLayout ? VISIBLE : GONE);
        }

    }

    /**
     * Configures the three panes and their axes once and installs the gesture listeners. Call it
     * before any data load, because setDataToChart and the crosshair methods use xAxisLine, the
     * Y-axis fields, landscape and the listeners assigned here.
     */
    public void initChart(boolean landscape) {

        this.landscape = landscape;

        lineChart.setScaleEnabled(false);
        lineChart.setDrawBorders(true);
        lineChart.setBorderWidth(0.5f);
        lineChart.setBorderColor(mColorBorder);
        lineChart.setDrawGridBackground(true);
        lineChart.setGridBackgroundColor(ResourceUtils.getColor(R.color.char_grid_bg));
        lineChart.setNoDataText(ResourceUtils.getString(R.string.chart_no_data));
        lineChart.getLegend().setEnabled(false);
        lineChart.setDescription(null);//空内容


        barChart.setScaleEnabled(false);
        barChart.setDrawBorders(true);
        barChart.setBorderColor(mColorBorder);
        barChart.setBorderWidth(1f);
        barChart.setNoDataText(ResourceUtils.getString(R.string.chart_no_data));
        barChart.setDrawGridBackground(true);
        barChart.setGridBackgroundColor(ResourceUtils.getColor(R.color.char_grid_bg));
        barChart.getLegend().setEnabled(false);
        barChart.setDescription(null);//空内容


        // The open-interest pane draws no border or no-data text, has zero minimum offset, and
        // uses only the small extra offsets given here around its line.
        mChartOpenInt.setScaleEnabled(false);
        mChartOpenInt.setDrawBorders(false);
        mChartOpenInt.setNoDataText("");
        mChartOpenInt.setHardwareAccelerationEnabled(false);
        mChartOpenInt.setMinOffset(0f);
        mChartOpenInt.setExtraOffsets(5, 0, 5, 3);
        mChartOpenInt.getLegend().setEnabled(false);
        mChartOpenInt.setDescription(null);

        //lineChart 相关设置
        //x轴
        xAxisLine = lineChart.getXAxis();
        xAxisLine.setDrawAxisLine(false);
        xAxisLine.setDrawGridLines(true);
        //x轴轴线在前还是在后
        xAxisLine.setDrawGridLinesBehindData(false);
        //限制数据显示在前还是在后
        xAxisLine.setDrawLimitLinesBehindData(false);
        xAxisLine.setTextColor(mColorText);
        xAxisLine.setPosition(XAxis.XAxisPosition.BOTTOM);
        //是否避免丢失第一个和最后一个数据
        xAxisLine.setAvoidFirstLastClipping(false);
        xAxisLine.setDrawGridLinesBehindData(false);
        // Dashes are 4 dp on and 3 dp off, converted to pixels; the other grids below use the same
        // pattern.
        xAxisLine.enableGridDashedLine(DensityUtils.dp2px(mContext, 4), DensityUtils.dp2px(mContext, 3), 0);
        xAxisLine.setGridColor(mColorGrid);

        // left y-axis
        axisLeftLine = lineChart.getAxisLeft();
        // Five labels are forced, so they span exactly the minimum and maximum that
        // coordinateSetting sets on this axis.
        axisLeftLine.setLabelCount(5, true);
        axisLeftLine.setDrawGridLines(true);
        axisLeftLine.setGridColor(mColorGrid);
        axisLeftLine.setValueLineInside(true);  //Y轴线值是否在图标内侧
        axisLeftLine.setDrawAxisLine(false);
        axisLeftLine.setDrawTopBottomGridLine(false);  //是否绘制顶轴和底轴
        axisLeftLine.setGridLineWidth(0.8f);
        axisLeftLine.enableGridDashedLine(DensityUtils.dp2px(mContext, 4), DensityUtils.dp2px(mContext, 3), 0);
        // Labels sit outside the plot in landscape, where setDataToChart reserves left and right
        // viewport offsets for them, and inside it in portrait.
        axisLeftLine.setPosition(landscape ? YAxis.YAxisLabelPosition.OUTSIDE_CHART : YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeftLine.setTextColor(mColorText);
        axisLeftLine.setSpaceTop(20);
        axisLeftLine.setSpaceBottom(20);
        axisLeftLine.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // precision is the price decimal count, set from mData's digits in setDataToChart
                // before the axis is drawn.
                return NumberUtils.keepPrecisionR(value, precision);
            }
        });

        // right y-axis
        axisRightLine = lineChart.getAxisRight();
        axisRightLine.setLabelCount(5, true);
        axisRightLine.setDrawAxisLine(false);
        axisRightLine.setDrawGridLines(false);
        axisRightLine.setValueLineInside(true);  //Y轴线值是否在图标内侧
        axisRightLine.setPosition(landscape ? YAxis.YAxisLabelPosition.OUTSIDE_CHART : YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisRightLine.setTextColor(mColorText);
        axisRightLine.setValueFormatter(new ValueFormatter() {

            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Right-axis values are fractions of the reference price, so 0.0123 is shown as
                // 1.23%; coordinateSetting keeps this axis symmetric around zero.
                return new DecimalFormat("#0.00%").format(value);
            }
        });

        //barChart 相关设置
        //X轴
        xAxisBar = barChart.getXAxis();
        xAxisBar.setDrawLabels(false);
        xAxisBar.setDrawAxisLine(false);
        xAxisBar.setTextColor(mColorText);
        xAxisBar.setDrawGridLines(true);
        xAxisBar.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisBar.setAvoidFirstLastClipping(true);
        xAxisBar.setGridColor(mColorGrid);
        xAxisBar.enableGridDashedLine(DensityUtils.dp2px(mContext, 4), DensityUtils.dp2px(mContext, 3), 0);
        // left y-axis
        axisLeftBar = barChart.getAxisLeft();
        axisLeftBar.setDrawGridLines(true);
        axisLeftBar.setDrawAxisLine(false);
        axisLeftBar.setTextColor(mColorText);
        axisLeftBar.enableGridDashedLine(CommonUtil.dip2px(mContext, 4), CommonUtil.dip2px(mContext, 3), 0);
        axisLeftBar.setPosition(landscape ? YAxis.YAxisLabelPosition.OUTSIDE_CHART : YAxis.YAxisLabelPosition.INSIDE_CHART);
        // The volume axis starts at zero and draws no labels; its three forced label positions
        // only place the dashed grid lines.
        axisLeftBar.setDrawLabels(false);
        axisLeftBar.setLabelCount(3, true);
        axisLeftBar.setAxisMinimum(0f);
        axisLeftBar.setSpaceTop(5f);
        axisLeftBar.setSpaceBottom(2f);
        axisLeftBar.setValueLineInside(true);  //Y轴线值是否在图标内侧
        axisLeftBar.setGridColor(mColorGrid);
        axisRightBar = barChart.getAxisRight();
        axisRightBar.setDrawLabels(false);
        axisRightBar.setDrawGridLines(false);
        axisRightBar.setDrawAxisLine(false);
        axisRightBar.setLabelCount(3, true);
        axisRightBar.setDrawTopBottomGridLine(false);  //是否绘制顶轴和底轴
        axisRightBar.setGridLineWidth(1.5f);
        axisRightBar.enableGridDashedLine(CommonUtil.dip2px(mContext, 4), CommonUtil.dip2px(mContext, 3), 0);


        //openInt 相关设置
        //X轴
        xAxisOpen = mChartOpenInt.getXAxis();
        xAxisOpen.setEnabled(false);
        // The field named axisLeftOpen holds this pane's right axis, the only Y axis shown here;
        // axisRightOpen holds its left axis and is disabled below.
        axisLeftOpen = mChartOpenInt.getAxisRight();
        axisLeftOpen.setEnabled(true);
        axisLeftOpen.setLabelCount(3, true);
        axisLeftOpen.setValueLineInside(true);  //Y轴线值是否在图标内侧
        axisLeftOpen.setDrawTopBottomGridLine(false);  //是否绘制顶轴和底轴
        axisLeftOpen.setDrawAxisLine(false);
        axisLeftOpen.setDrawGridLines(false);
        axisLeftOpen.setGridLineWidth(0);
        axisLeftOpen.setPosition(landscape ? YAxis.YAxisLabelPosition.OUTSIDE_CHART : YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeftOpen.setTextColor(mColorText);
        axisLeftOpen.setGridColor(mColorGrid);

        axisRightOpen = mChartOpenInt.getAxisLeft();
        axisRightOpen.setEnabled(false);

        // Listener for the price pane, created with lineChart and barChart; the overrides add
        // crosshair, drawing, order-line and contract-swipe handling after the base behaviour.
        gestureListenerLine = new CoupleChartGestureListener(lineChart, barChart) {

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                super.onChartSingleTapped(me);
                // A tap hides the crosshair and its labels, except while a drawing or order line
                // is being edited.
                if (!isDrawLineEditedStatus()) {
                    ChartAxisBean event = new ChartAxisBean(me.getX(), me.getY());
                    setHighLightedLineShow(false, true);
                    setHighLightedTextShow(false, true, event);
                }

                // When the view model reports the tap as handled and has a current drawing, that
                // drawing's content is opened in the text dialog for editing.
                if (chartDrawLineViewModel.onChartSingleTapped(me, null, false)) {
                    if (chartDrawLineViewModel.currentDataSet != null) {
                        drawTextInput(chartDrawLineViewModel.currentDataSet.content);
                    }
                }

                //条件单中线的单击
                if (drawLineOrderManager != null) {

                    try {

                        // Taps reach the order manager only while it reports an order as started.
                        // It is given the tap and both open prices as floats and returns an order
                        // id; only a positive id is redrawn.
                        Object isOrderStart = TBRouter.performAction(drawLineOrderManager, "checkOrderStateIsStart", null, null);

                        if (isOrderStart != null && (Boolean) isOrderStart) {

                            long condId = (long) TBRouter.performAction(drawLineOrderManager, "onChartSingleTapped", new Object[]{me, (float) longOpenPrice, (float) shortOpenPrice},
                                    new Class[]{MotionEvent.class, float.class, float.class});

                            if (condId > 0) {
                                drawCondOrder(condId);
                            }

                        }

                    } catch (Exception e) {
                        // A failed reflective call or a cast of its result is logged here, and the
                        // tap still falls through to the rebuild below.
                        e.printStackTrace();
                    }
                }

                // Rebuilds the price pane's line data so drawings and order lines reflect the tap.
                refreshMinuteLineChartDragPoint();
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                super.onChartScale(me, scaleX, scaleY);

                // Skips the scale when no listener is set, a toggle already fired in this gesture,
                // or either factor is exactly 1.
                if (minuteLineChartListener == null || restrictToggle || scaleX == 1 || scaleY == 1) {
                    return;
                }
                // Any shrink on either axis passes true; for example scaleX 0.9 with scaleY 1.05
                // passes true, while scaleX 1.1 with scaleY 1.05 passes false.
                if (scaleX < 1 || scaleY < 1) {
                    minuteLineChartListener.toggleDaysInMinuteLine(true);
                } else {
                    minuteLineChartListener.toggleDaysInMinuteLine(false);
                }

                restrictToggle = true;
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                super.onChartLongPressed(me);
                // Long presses are ignored during drawing or order editing, so the crosshair
                // cannot appear over an edit in progress.
                if (isDrawLineEditedStatus()) {
                    return;
                }
                // Marks the price pane as the crosshair's origin; the lower-pane listener sets
                // false instead.
                mainChart = true;

                ChartAxisBean event = new ChartAxisBean(me.getX(), me.getY());
                setHighLightedLineShow(true, true);
                setHighLightedLineLayout(event, true);
                setHighLightedTextShow(true, true, event);
                setHighLightedTextLayout(event, true);
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                super.onChartGestureEnd(me, lastPerformedGesture);

                // At gesture end the crosshair position becomes the new anchor: the release point
                // when no anchor exists yet, otherwise the last position computed during the drag.
                if (highLighted) {
                    if (motionEvent == null) {
                        ChartAxisBean event = new ChartAxisBean(me.getX(), me.getY());
                        motionEvent = event;
                    } else {
                        motionEvent = tMotionEvent;
                    }

                }

                // Re-arms zoom toggling for the next gesture.
                restrictToggle = false;

                // While a drawing is in progress, ending an add gesture may complete the shape; a
                // completed text drawing then opens an empty text dialog before the view model
                // ends the gesture.
                if (chartDrawLineViewModel.paintStatus != BaseDrawDataSet.ChartPaintStatus.PaintStatusEnd) {

                    if (chartDrawLineViewModel.paintStatus == BaseDrawDataSet.ChartPaintStatus.PaintStatusAdd) {
                        if (chartDrawLineViewModel.currentDataSet.paintStatusAddEnd(chartDrawLineViewModel.getTransformer())) {
                            //输入文本框
                            if (chartDrawLineViewModel.currentDataSet instanceof TextDrawDataSet) {
                                drawTextInput("");
                            }
                        }
                    }
                    chartDrawLineViewModel.onChartGestureEnd();
                }

                // Every gesture end on the price pane is forwarded to the order manager with the
                // login account, contract hash, contract bean, symbol and fragment manager.
                TBRouter.performAction(drawLineOrderManager, "onChartGestureEnd", new Object[]{me, getLoginField(), mData.getMineLineHashCode(), mData.getContractBean(), mData.getMineLineSymbol(), fragmentManager},
                        new Class[]{MotionEvent.class, LoginField.class, Long.class, ContractBean.class, String.class, FragmentManager.class});


            }


            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                super.onChartGestureStart(me, lastPerformedGesture);
                // Each new gesture may switch contract once; onChartTranslate disarms it after a
                // switch.
                startSwitchContract = true;
                if (highLighted) {
                    // The start point is recorded only while the crosshair is shown; drags then
                    // move the crosshair relative to it.
                    downX = me.getX();
                    downY = me.getY();
                }

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                super.onChartTranslate(me, dX, dY);
                float x = me.getX();
                float y = me.getY();

                // With the crosshair shown, drags move it instead of drawing, order dragging or
                // switching. Example: anchor (200, 80), gesture started at (300, 100), finger now
                // at (320, 90), so the crosshair moves to (220, 70).
                if (highLighted) {
                    if (motionEvent != null) {
                        float newX = motionEvent.getX() + (me.getX() - downX);
                        float newY = motionEvent.getY() + (me.getY() - downY);
                        ChartAxisBean event = new ChartAxisBean(newX, newY);
                        tMotionEvent = event;
                        setHighLightedLineLayout(event, mainChart);
                        setHighLightedTextShow(true, mainChart, event);
                        setHighLightedTextLayout(event, mainChart);
                    } else {
                        ChartAxisBean event = new ChartAxisBean(me.getX(), me.getY());
                        setHighLightedLineLayout(event, true);
                        setHighLightedTextShow(true, true, event);
                        setHighLightedTextLayout(event, true);
                    }
                    return;

                }

                // During drawing, drags try to move a control point; the chart is rebuilt only
                // when the view model reports a point was grabbed, and the drag never reaches
                // contract switching.
                if (chartDrawLineViewModel.paintStatus != BaseDrawDataSet.ChartPaintStatus.PaintStatusEnd) {
                    boolean canDrag = chartDrawLineViewModel.canDragPoint(x, y, null, false);
                    if (canDrag) {
                        refreshMinuteLineChartDragPoint();
                    }
                    return;
                }

                // While the manager reports an order as started, every drag is offered to it and
                // the method returns, whether or not a point could be dragged.
                if (drawLineOrderManager != null) {
                    //条件单成交线拖动
                    Object orderState = TBRouter.performAction(drawLineOrderManager, "checkOrderStateIsStart", null, null);


                    if (orderState != null && orderState instanceof Boolean && (Boolean) orderState) {
                        Object canDrag = TBRouter.performAction(drawLineOrderManager, "canDragPoint", new Object[]{x, y}, new Class[]{float.class, float.class});

                        if (canDrag != null && canDrag instanceof Boolean && (Boolean) canDrag) {
                            refreshMinuteLineChartDragPoint();
                        }

                        return;
                    }
                }

                // Reached only when no crosshair, drawing or started order claimed the drag; after
                // one switch this gesture cannot switch again.
                if (!startSwitchContract) {
                    return;
                }

                //横向滑动距离不足时不切换合约
                if (Math.abs(dX) < Math.abs(dY) + Utils.convertDpToPixel(20)) {
                    return;
                }
                // Only moves whose horizontal distance exceeds the vertical one plus 20 dp get
                // here; at 2 px per dp, dX -60 with dY 10 passes (60 ≥ 50) and loads the next
                // contract, while dX 40 with dY 5 does not. Positive dX loads the previous
                // contract.
                if (dX > 0) {
                    minuteLineChartListener.loadPreviousCodeProp();
                } else {
                    minuteLineChartListener.loadNextCodeProp();
                }
                // Disarmed so the rest of this swipe cannot switch again.
                startSwitchContract = false;

            }
        };

        // Shared by barChart and mChartOpenInt and created with mChartOpenInt and lineChart; it
        // handles only the crosshair and contract swipes, with no drawing, order or zoom handling.
        gestureListenerBar = new CoupleChartGestureListener(mChartOpenInt, lineChart) {

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                super.onChartSingleTapped(me);
                if (!isDrawLineEditedStatus()) {
                    ChartAxisBean event = new ChartAxisBean(me.getX(), me.getY());
                    // With show false, neither the pane flag nor the event affects the hide.
                    setHighLightedLineShow(false, false);
                    setHighLightedTextShow(false, false, event);
                }

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                super.onChartLongPressed(me);
                if (isDrawLineEditedStatus()) {
                    return;
                }
                // Marks a lower pane as origin; its y values are measured from that pane's top,
                // and the layout code adds lineChart's height to place them in the overlay.
                mainChart = false;
                ChartAxisBean event = new ChartAxisBean(me.getX(), me.getY());
                setHighLightedLineShow(true, false);
                setHighLightedLineLayout(event, false);
                setHighLightedTextLayout(event, false);
                setHighLightedTextShow(true, false, event);
            }


            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                super.onChartGestureEnd(me, lastPerformedGesture);

                // Same anchoring as the price pane's gesture end; this listener neither forwards
                // gesture ends to the order manager nor re-arms zoom toggling.
                if (highLighted) {
                    if (motionEvent == null) {
                        ChartAxisBean event = new ChartAxisBean(me.getX(), me.getY());
                        motionEvent = event;
                    } else {
                        motionEvent = tMotionEvent;
                    }
                }

            }

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                super.onChartGestureStart(me, lastPerformedGesture);
                startSwitchContract = true;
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
                        float newX = motionEvent.getX() + (me.getX() - downX);
                        float newY = motionEvent.getY() + (me.getY() - downY);
                        ChartAxisBean event = new ChartAxisBean(newX, newY);
                        tMotionEvent = event;
                        setHighLightedLineLayout(event, mainChart);
                        setHighLightedTextShow(true, mainChart, event);
                        setHighLightedTextLayout(event, mainChart);
                    } else {
                        ChartAxisBean event = new ChartAxisBean(me.getX(), me.getY());
                        setHighLightedLineLayout(event, false);
                        setHighLightedTextLayout(event, false);
                        setHighLightedTextShow(true, false, event);
                    }
                    return;

                }


                // Same 20 dp threshold as the price pane, applied without the drawing or order
                // checks, since this listener has none.
                if (!startSwitchContract) {
                    return;
                }
                //横向滑动距离不足时不切换合约
                if (Math.abs(dX) < Math.abs(dY) + Utils.convertDpToPixel(20)) {
                    return;
                }
                if (dX > 0) {
                    minuteLineChartListener.loadPreviousCodeProp();
                } else {
                    minuteLineChartListener.loadNextCodeProp();
                }
                startSwitchContract = false;

            }
        };

        // barChart and mChartOpenInt get the same listener instance, so the switch and crosshair
        // state is shared between them.
        lineChart.setOnChartGestureListener(gestureListenerLine);
        barChart.setOnChartGestureListener(gestureListenerBar);
        mChartOpenInt.setOnChartGestureListener(gestureListenerBar);
        imageSwitch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                minuteLineChartListener.startLandscapeChar();
            }
        });
    }

    /**
     * Turns crosshair mode on or off. While shown, dragging is disabled on the price and
     * open-interest panes, enableScrolled is set, and a ViewCanScrollEvent asks outer containers
     * to stop scrolling; hiding reverses all of these and clears the anchor so the next long press
     * starts fresh. The mainChart argument is not read.
     */
    private void setHighLightedLineShow(boolean show, boolean mainChart) {
        highLighted = show;
        lineChart.setDragEnabled(!show);
        lineChart.enableScrolled = show;
        mChartOpenInt.setDragEnabled(!show);
        mChartOpenInt.enableScrolled = show;
        //十字线显示时禁止外层滚动
        ViewCanScrollEvent scrollEvent = new ViewCanScrollEvent();
        scrollEvent.setScrollEnabled(!show);
        EventBus.getDefault().post(scrollEvent);
        if (show) {
            hLine.setVisibility(View.VISIBLE);
            vLine.setVisibility(View.VISIBLE);
        } else {
            hLine.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
            motionEvent = null;
        }
    }

    /**
     * Places the crosshair lines through RelativeLayout margins: x is used as given, and a
     * lower-pane y gets lineChart's height added. Example: a press at y 40 on barChart with
     * lineChart 600 px tall puts the horizontal line at 640.
     */
    private void setHighLightedLineLayout(ChartAxisBean event, boolean mainChart) {

        RelativeLayout.LayoutParams hParams = (RelativeLayout.LayoutParams) hLine.getLayoutParams();

        if (mainChart) {
            hParams.topMargin = (int) event.getY();
        } else {
            hParams.topMargin = (int) event.getY() + lineChart.getHeight();
        }

        hLine.setLayoutParams(hParams);

        RelativeLayout.LayoutParams vParams = (RelativeLayout.LayoutParams) vLine.getLayoutParams();


        vParams.leftMargin = (int) event.getX();


        vLine.setLayoutParams(vParams);
    }

    /**
     * Converts the touch pixel into a data index and a value. The index is rounded and clamped to
     * [0, size-1]; with no data points nothing is shown. event is read only when show is true, so
     * callers may pass null when hiding.
     */
    private void setHighLightedTextShow(boolean show, boolean mainChart, ChartAxisBean event) {

        if (show) {
            // With no points the clamp below would yield -1 and the list lookup would fail, so
            // nothing is shown.
            if (mData.getDatas().isEmpty()) {
                return;
            }
            float[] pts = new float[]{event.getX(), event.getY()};

            int index;
            if (mainChart) {
                // pixelsToValue converts in place: pts[0] becomes an x index and pts[1] a value on
                // that pane's left axis.
                lineChart.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(pts);

                // Rounds to the nearest point: x 12.4 selects 12 and 12.5 selects 13, while
                // positions past either end clamp to the first or last point.
                index = Math.round(pts[0]);

                if (index < 0) {
                    index = 0;
                }

                if (index >= mData.getDatas().size()) {
                    index = mData.getDatas().size() - 1;
                }

                minuteLineChartListener.showMinuteMarkerView(true, mData.getDatas().get(index));

                if (pts[1] < lineChart.getAxisLeft().getAxisMinimum() || pts[1] > lineChart.getAxisLeft().getAxisMaximum()) {
                    //数值超出主图坐标显示范围，改用副图换算
                    pts[1] = event.getY() - lineChart.getHeight();
                    barChart.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(pts);

                    if (pts[1] < barChart.getAxisLeft().getAxisMinimum() || pts[1] > barChart.getAxisLeft().getAxisMaximum()) {
                        leftText.setVisibility(View.GONE);
                        rightText.setVisibility(View.GONE);
                        return;
                    }
                    // Values found on the volume pane get the neutral colour; outside both ranges
                    // the labels are hidden, though the marker view stays shown.
                    leftText.setTextColor(ResourceUtils.getColor(R.color.equal_color));
                    rightText.setTextColor(ResourceUtils.getColor(R.color.equal_color));
                } else {
                    // Prices are coloured against the previous close: above is up, below is down,
                    // equal is neutral.
                    if (pts[1] > mData.getPreClose()) {
                        leftText.setTextColor(ResourceUtils.getColor(R.color.up_color));
                        rightText.setTextColor(ResourceUtils.getColor(R.color.up_color));
                    } else if (pts[1] < mData.getPreClose()) {
                        leftText.setTextColor(ResourceUtils.getColor(R.color.down_color));
                        rightText.setTextColor(ResourceUtils.getColor(R.color.down_color));
                    } else {
                        leftText.setTextColor(ResourceUtils.getColor(R.color.equal_color));
                        rightText.setTextColor(ResourceUtils.getColor(R.color.equal_color));
                    }
                }
            } else {
                // From a lower pane the roles swap: an in-range volume value is neutral, and a
                // value beyond the volume range is converted as a price-pane pixel by adding
                // lineChart's height, then coloured against the previous close.
                barChart.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(pts);

                index = Math.round(pts[0]);
                if (index < 0) {
                    index = 0;
                }

                if (index >= mData.getDatas().size()) {
                    index = mData.getDatas().size() - 1;
                }
                minuteLineChartListener.showMinuteMarkerView(true, mData.getDatas().get(index));

                if (pts[1] < barChart.getAxisLeft().getAxisMinimum() || pts[1] > barChart.getAxisLeft().getAxisMaximum()) {
                    //数值超出副图坐标显示范围，改用主图换算
                    pts[1] = event.getY() + lineChart.getHeight();
                    lineChart.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(pts);

                    if (pts[1] < lineChart.getAxisLeft().getAxisMinimum() || pts[1] > lineChart.getAxisLeft().getAxisMaximum()) {
                        leftText.setVisibility(View.GONE);
                        rightText.setVisibility(View.GONE);
                        return;
                    }
                    if (pts[1] > mData.getPreClose()) {
                        leftText.setTextColor(ResourceUtils.getColor(R.color.up_color));
                        rightText.setTextColor(ResourceUtils.getColor(R.color.up_color));
                    } else if (pts[1] < mData.getPreClose()) {
                        leftText.setTextColor(ResourceUtils.getColor(R.color.down_color));
                        rightText.setTextColor(ResourceUtils.getColor(R.color.down_color));
                    } else {
                        leftText.setTextColor(ResourceUtils.getColor(R.color.equal_color));
                        rightText.setTextColor(ResourceUtils.getColor(R.color.equal_color));
                    }
                } else {

                    leftText.setTextColor(ResourceUtils.getColor(R.color.equal_color));
                    rightText.setTextColor(ResourceUtils.getColor(R.color.equal_color));
                }

            }

            // The label goes on the side away from the finger: with a 1080 px screen, x 600 shows
            // the left label and x 400 the right one.
            if (event.getX() > screenWidth / 2) {
                leftText.setVisibility(View.VISIBLE);
                rightText.setVisibility(View.GONE);
            } else {
                leftText.setVisibility(View.GONE);
                rightText.setVisibility(View.VISIBLE);
            }

        } else {
            // Hiding passes an empty bean rather than null to the listener.
            minuteLineChartListener.showMinuteMarkerView(false, new MinuteLineListBean());
            leftText.setVisibility(View.GONE);
            rightText.setVisibility(View.GONE);
        }
    }

    /**
     * Recomputes the value under the crosshair with the same pane logic as setHighLightedTextShow
     * and writes it into the label on the same side, centred on the crosshair's y. Price values
     * use precision decimals; volume values use zero.
     */
    private void setHighLightedTextLayout(ChartAxisBean event, boolean mainChart) {
        float[] pts = new float[]{event.getX(), event.getY()};
        // Stays 0 for volume values and becomes precision only when the value was converted in
        // price space.
        int mPrecision = 0;
        if (mainChart) {
            lineChart.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(pts);
            if (pts[1] < lineChart.getAxisLeft().getAxisMinimum() || pts[1] > lineChart.getAxisLeft().getAxisMaximum()) {
                //数值超出主图坐标显示范围，改用副图换算
                pts[1] = event.getY() - lineChart.getHeight();
                barChart.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(pts);
            } else {
                mPrecision = precision;
            }
        } else {

            barChart.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(pts);

            if (pts[1] < barChart.getAxisLeft().getAxisMinimum() || pts[1] > barChart.getAxisLeft().getAxisMaximum()) {
                //数值超出副图坐标显示范围，改用主图换算
                pts[1] = event.getY() + lineChart.getHeight();
                lineChart.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(pts);
                mPrecision = precision;
            }

        }
        // Same half-screen rule as setHighLightedTextShow, so the label whose text is set here is
        // the one made visible there.
        if (event.getX() > screenWidth / 2) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) leftText.getLayoutParams();
            if (mainChart) {
                // Subtracting half the label's height centres it on the horizontal line; for a
                // lower pane lineChart's height is added, as for the line itself.
                params.topMargin = (int) event.getY() - leftText.getHeight() / 2;
            } else {
                params.topMargin = (int) event.getY() + lineChart.getHeight() - leftText.getHeight() / 2;
            }
            leftText.setText(convertFloatToSring(pts[1], mPrecision));
        } else {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rightText.getLayoutParams();
            if (mainChart) {
                params.topMargin = (int) event.getY() - rightText.getHeight() / 2;
            } else {
                params.topMargin = (int) event.getY() + lineChart.getHeight() - rightText.getHeight() / 2;
            }
            rightText.setText(convertFloatToSring(pts[1], mPrecision));
        }
    }


    private String convertFloatToSring(float value, int precision) {
        return com.garriro.common.util.Utils.getDecimalValueString(value, precision);
    }

    /**
     * True while a drawing is in progress or the order manager reports a started order. Gesture
     * handlers use it so taps and long presses leave the crosshair alone during edits; a null or
     * non-Boolean answer counts as not started.
     */
    private boolean isDrawLineEditedStatus() {

        if (chartDrawLineViewModel.paintStatus != BaseDrawDataSet.ChartPaintStatus.PaintStatusEnd) {
            return true;
        }

        if (drawLineOrderManager != null) {
            //条件单成交线
            Object orderState = TBRouter.performAction(drawLineOrderManager, "checkOrderStateIsStart", null, null);

            if (orderState != null && orderState instanceof Boolean && (Boolean) orderState) {
                return true;
            }

            return false;
        }

        return false;
    }

    /**
     * Adds the position lines to the given list in place, then hands the list to the drawing view
     * model and the order manager through addDataSets, so callers must pass a mutable list already
     * holding the price and average lines. When the manager has no current order data set,
     * drawCondOrder is called with -1.
     */
    private void refreshLineShapeView(List<ILineDataSet> dataSets) {

        dataSets.addAll(refreshOpenPriceLine());
        Object currentDataSet = TBRouter.performAction(drawLineOrderManager, "currentDataSet", null, null);

        if (currentDataSet == null) {
            drawCondOrder(-1);
        }

        chartDrawLineViewModel.addDataSets(dataSets);
        TBRouter.performAction(drawLineOrderManager, "addDataSets", new Object[]{dataSets}, new Class[]{List.class});
    }

    /**
     * Shows a dialog prefilled with content; on completion the text goes to the view model's
     * current drawing, the dialog closes and the price pane is rebuilt. fragmentManager must be
     * set by then.
     */
    private void drawTextInput(String content) {

        DrawTextInputDialogFragment fragment = DrawTextInputDialogFragment.newInstance(content);
        fragment.setCallBack(new DrawTextInputDialogFragment.InputViewCallBack() {
            @Override
            public void inputCompleted(String text) {
                chartDrawLineViewModel.drawText(text);
                fragment.dismiss();
                refreshMinuteLineChartDragPoint();
            }
        });
        fragment.show(fragmentManager, "DrawTextInputDialogFragment");
    }

    /**
     * Passes lineChart to the order manager's setKineLine; without a manager nothing happens.
     */
    public void updateDrawLineOrderViewModelChart() {

        if (drawLineOrderManager != null) {
            TBRouter.performAction(drawLineOrderManager, "setKineLine", new Object[]{lineChart}, new Class[]{Object.class});
        }
    }

    //刷新分时线的拖动点
    public void refreshMinuteLineChartDragPoint() {

        // Rebuilds the price pane from its first two data sets, which setDataToChart always places
        // as the price and average lines, dropping all overlays and adding fresh ones through
        // refreshLineShapeView. With fewer than two sets only the overlays remain.
        LineData lineData = lineChart.getLineData();
        if (lineData == null) {
            return;
        }

        List<ILineDataSet> iLineDataSets = new ArrayList<>();
        if (lineData.getDataSets().size() >= 2) {
            iLineDataSets.add(lineData.getDataSetByIndex(0));
            iLineDataSets.add(lineData.getDataSetByIndex(1));

        }

        refreshLineShapeView(iLineDataSets);
        lineData = new LineData(iLineDataSets);
        lineChart.setData(lineData);
        lineChart.invalidate();
    }

    /**
     * Hides the crosshair before handing lineChart to the view model, so a drawing session never
     * starts with it shown.
     */
    public void startDrawLine() {
        setHighLightedTextShow(false, true, null);
        setHighLightedLineShow(false, true);
        chartDrawLineViewModel.startDrawLine(lineChart);
    }

    /**
     * This and the edit methods below change the view model first and then rebuild the price pane,
     * so the change appears on screen at once.
     */
    public void drawLine(BaseDrawDataSet.ChartPaintType chartPaintType) {
        chartDrawLineViewModel.drawLine(chartPaintType);
        refreshMinuteLineChartDragPoint();
    }

    public void finishCurrentDrawLine() {
        chartDrawLineViewModel.finishCurrentDrawLine();
        refreshMinuteLineChartDragPoint();
    }

    public void delete_current_line() {
        chartDrawLineViewModel.delete_current_line();
        refreshMinuteLineChartDragPoint();
    }

    /**
     * Also empties the unloaded entries and deletes the stored record, so those entries are not
     * passed to the next write.
     */
    public void delete_all_line() {
        chartDrawLineViewModel.delete_all_line();
        unloadedLines = new JsonArray();
        deletePaintLine();
        refreshMinuteLineChartDragPoint();
    }

    /**
     * isAppend false abandons the session: paintStatus is forced to end without calling the view
     * model and no write happens. isAppend true ends through the view model, rebuilds, and writes
     * all drawn lines for the current symbol in the background.
     */
    public void endDrawLine(boolean isAppend) {

        if (!isAppend) {        //撤销

            chartDrawLineViewModel.paintStatus = BaseDrawDataSet.ChartPaintStatus.PaintStatusEnd;

            if (lineChart != null) {
                // Dragging is restored and enableScrolled cleared in both branches, undoing what
                // the drawing session changed.
                lineChart.setDragEnabled(true);
                lineChart.enableScrolled = false;
            }

        } else {
            chartDrawLineViewModel.endDrawLine();
            lineChart.setDragEnabled(true);
            lineChart.enableScrolled = false;
            refreshMinuteLineChartDragPoint();
            Logger.i(TAG, "end draw line");
            writePaintData(mData.getMineLineSymbol(), mData.indexTimeMap);
        }
    }

    /**
     * Reads on a new thread and applies the result on the main thread, unless a newer read has
     * started. The second part of the pair is kept in unloadedLines and passed back on the next
     * write, so those entries are written again with the rest.
     */
    private void readPaintData(String symbol) {
        // Taken on the calling thread before the worker starts, so any later call invalidates this
        // read even if its worker finishes first.
        final int readId = ++paintReadId;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Uses the same second argument, 0, that writePaintData passes, so reads and
                // writes address the same record for a symbol.
                final ChartLinePaintBody body = LinePaintDataManager.readChartLineBody(symbol, 0);
                Logger.i(TAG, "readPaintData : " + new Gson().toJson(body));
                final Pair pair = LinePaintDataManager.readLineDataSet(body, mData.timeIndexMap);

                // The result is applied through ThreadManager, because chart views and drawn lines
                // are touched only off the worker thread.
                ThreadManager.postRunnable(2, new Runnable() {
                    @Override
                    public void run() {
                        // A stale result is dropped whole: neither the body nor the lines nor the
                        // unloaded entries are applied.
                        if (readId != paintReadId) {
                            return;
                        }
                        paintBody = body;
                        // Lines are appended rather than replaced; loadChartData clears the list
                        // before starting the read, so a reload does not duplicate them.
                        chartDrawLineViewModel.lineDrawDataSets.addAll((Collection) pair.first);
                        unloadedLines = (JsonArray) pair.second;
                        refreshMinuteLineChartDragPoint();
                    }
                });
            }
        }).start();
    }

    /**
     * Snapshots the body, line list and unloaded entries on the calling thread, then writes on a
     * worker. The returned body replaces paintBody only if no read started meanwhile, so it cannot
     * overwrite a newer read's body. A null symbol or empty map writes nothing; map itself must
     * not be null.
     */
    public void writePaintData(String symbol, Map<Integer, Long> map) {
        if (symbol == null || map.isEmpty()) {
            Logger.i(TAG, "symbol == null || map.isEmpty()");
            return;
        }

        final int readId = paintReadId;
        final ChartLinePaintBody body = paintBody;
        // Copied so main-thread edits after this point do not change the list the worker writes.
        final ArrayList lines = new ArrayList(chartDrawLineViewModel.lineDrawDataSets);
        final JsonArray unloaded = unloadedLines;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Logger.i(TAG, "writeLineDataSets");
                final ChartLinePaintBody result = LinePaintDataManager.writeLineDataSets(symbol, 0, body, lines, unloaded, map);
                ThreadManager.postRunnable(2, new Runnable() {
                    @Override
                    public void run() {
                        if (readId == paintReadId) {
                            paintBody = result;
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Deletes the stored record on a worker and empties its lines in memory, so a later write
     * starting from paintBody carries no old lines.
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

    /**
     * 开始绘制条件单成交线
     */
    public void startDrawLineOrder() {

        // Hides the crosshair as startDrawLine does; enableScrolled is set only when a manager
        // exists, and the price pane is rebuilt either way.
        setHighLightedTextShow(false, true, null);
        setHighLightedLineShow(false, true);
        if (drawLineOrderManager != null) {
            TBRouter.performAction(drawLineOrderManager, "startDrawLineOrder", new Object[]{lineChart}, new Class[]{BarLineChartBase.class});
            lineChart.enableScrolled = true;
        }
        refreshMinuteLineChartDragPoint();
    }

    /**
     * 结束绘制成交线
     */
    public void endDrawLineOrder() {

        // Dragging is restored and enableScrolled cleared even without a manager.
        if (drawLineOrderManager != null) {
            TBRouter.performAction(drawLineOrderManager, "endDrawLineOrder", null, null);
            lineChart.enableScrolled = false;
        }

        lineChart.setDragEnabled(true);
        lineChart.enableScrolled = false;
        refreshMinuteLineChartDragPoint();
    }

    //绘制成交线
    public void drawCondOrder(long condId) {

        // Each missing prerequisite returns silently: no manager, no contract hash, a tick for
        // another contract, or no contract bean.
        if (drawLineOrderManager == null) {
            return;
        }


        if (mData.getMineLineHashCode() == null) {
            return;
        }

        TickField tickField = (TickField) TBRouter.performAction(drawLineOrderManager, "getTickBean", null, null);


        // The manager's tick must belong to the contract on screen; comparing hash ids keeps
        // another contract's orders off this chart.
        if (tickField == null || tickField.getHashId() != mData.getMineLineHashCode().longValue()) {
            Logger.i(TAG, "tickBean is null");
            return;
        }

        ContractBean contractBean = mData.contractBean;

        if (contractBean == null) {
            return;
        }

        // orderTgt is the code orders are looked up by. For a template code containing ';', the
        // part after the first ';' is requested as contract info and the draw resumes in
        // contractResult; a template X;Y requests Y. Otherwise the trade code is used directly.
        if (orderTgt == null) {
            if (!TextUtils.isEmpty(contractBean.getTemplateCode()) && contractBean.getTemplateCode().contains(";")) {
                loadContractInfo(contractBean.getTemplateCode().substring(contractBean.getTemplateCode().indexOf(";") + 1), condId);
                return;
            } else {
                orderTgt = contractBean.getTradeCode();
            }

        }

        // Without a logged-in account no orders are looked up.
        LoginField loginField = getLoginField();

        if (loginField != null) {

            try {

                // The account is converted and the running orders for orderTgt are fetched through
                // the cond module by name; the list, the order id and the price tick then go to
                // the manager's drawCondOrder.
                TradingAccountIdField tradingAccountIdField = (TradingAccountIdField) TBRouter.getInstance().performAction("ModuleCond", "CondUtils", "cvt2TradingAccountId", new
                        Object[]{loginField}, new Class[]{LoginField.class});


                if (tradingAccountIdField != null) {

                    Object condMgr = TBRouter.getInstance().getTarget("ModuleCond", "CondMgr", "getInstance", null, null);
                    if (condMgr != null) {
                        List cacheItemList = (List) TBRouter.performAction(condMgr, "getRunningCacheItems", new Object[]{tradingAccountIdField, orderTgt}, new Class[]{TradingAccountIdField.class, String.class});

                        if (cacheItemList != null) {

                            TBRouter.performAction(drawLineOrderManager, "drawCondOrder", new Object[]{cacheItemList, condId, contractBean.getPriceTick()}, new Class[]{List.class, long.class, double.class});

                        }

                    }
                }

            } catch (Exception e) {
                // A failure in any of the reflective calls or casts is logged and the draw is
                // skipped.
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取已登录的账户，优先返回与当前交易类型一致的账户
     */
    private LoginField getLoginField() {
        // Scans the logged-in accounts in order and returns the first whose tell type matches the
        // trade module's. With no match the last logged-in account is returned, and null when none
        // is logged in; a failed type lookup only skips the match for that account.
        ITradeService mTradeService = InstanceManager.getInstance().getObj(ITradeService.class);
        List<LoginField> fields = mTradeService.getLoginFields();

        LoginField mLoginField = null;
        for (LoginField loginField : fields) {
            if (mTradeService.isLogined(loginField.getInvestorId())) {

                try {
                    // The trade module's tell type is fetched again for each logged-in account.
                    int tellType = (int) TBRouter.getInstance().performAction("ModuleTrade", "TradeModuleData", "getTellType", new Object[]{}, new Class[]{});

                    if (loginField.getTellType() == tellType) {
                        return loginField;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                mLoginField = loginField;

            }
        }
        return mLoginField;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCondEvent(CondEvent condEvent) {

        // Only events with code onCond are handled; other codes fall through the switch.
        String key = condEvent.getCode();

        switch (key) {
            case "onCond":

                if (drawLineOrderManager != null) {
                    //最新下单的成交线需要重算
                    Object currentDataSet = TBRouter.performAction(drawLineOrderManager, "currentDataSet", null, null);

                    // An order line still in the add state is not redrawn here; any other current
                    // order line is redrawn with its own id.
                    if (currentDataSet != null && currentDataSet instanceof DrawOrderDataSet) {
                        if (((DrawOrderDataSet) currentDataSet).orderLineStatus != DrawOrderDataSet.OrderLineStatus.OrderLineStatusAdd) {
                            drawCondOrder(((DrawOrderDataSet) currentDataSet).condId);
                        }
                    }

                    Object obj = condEvent.getObj();

                    // 获取条件单id
                    TBRouter.performAction(obj, "getCondId", new Object[]{}, new Class[]{});

                    // 获取合约代码
                    Object condParam = TBRouter.performAction(obj, "getCondParam", new Object[]{}, new Class[]{});

                    // The event object is walked by method name: its cond param, then its code id
                    // field, then the key, which must be a String equal to orderTgt.
                    Object codeIdField = TBRouter.performAction(condParam, "getCodeIdField", new Object[]{}, new Class[]{});

                    Object key_code_object = TBRouter.performAction(codeIdField, "key", new Object[]{}, new Class[]{});


                    // Only orders for the contract on screen rebuild the chart and register the
                    // new id, and the id is added only when the manager has order sets shown.
                    if (orderTgt != null &&
                            (key_code_object instanceof String) && key_code_object.equals(orderTgt)) {

                        refreshMinuteLineChartDragPoint();

                        Object mCondId = TBRouter.performAction(obj, "getCondId", null, null);

                        try {

                            long id = (long) TBRouter.performAction(mCondId, "getId", null, null);

                            Object orderSets = TBRouter.performAction(drawLineOrderManager, "showOrderSets", null, null);

                            if (orderSets != null) {
                                TBRouter.performAction(drawLineOrderManager, "addOrderId", new Object[]{id}, new Class[]{long.class});
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }

                break;
        }

    }

    /**
     * Contract code used to match conditional orders; null until drawCondOrder or contractResult
     * sets it, and cleared by clearPaintOrderParams.
     */
    String orderTgt;

    /**
     * Runs on the posting thread, since no thread mode is given. Position lines are fed only when
     * the trade settings' line bean enables them and the event carries a position; otherwise both
     * open prices are zeroed, which removes the lines at the next rebuild.
     */
    @Subscribe
    public void setPositionFields(PositionFieldEvent positionFields) {


        Object manager = TBRouter.getInstance().performAction("ModuleTrade", "TradeSettingManager", "getInstance", null, null);

        boolean isShowPosLine = false;
        if (manager != null) {
            ChartLineBean lineBean = (ChartLineBean) TBRouter.performAction(manager, "getLineBean", null, null);

            if (lineBean != null) {
                isShowPosLine = lineBean.isPosLine();
            }
        }

        if (isShowPosLine && positionFields.getPositionField() != null) {

            PositionField positionField = positionFields.getPositionField();

            if (drawLineOrderManager != null) {

                // A manager with no position yet also gets updatePositionField; later positions
                // only replace it through setPositionField.
                Object manager1 = TBRouter.performAction(drawLineOrderManager, "getPositionField", null, null);

                if (manager1 == null) {
                    TBRouter.performAction(drawLineOrderManager, "setPositionField", new Object[]{positionField}, new Class[]{PositionField.class});
                    TBRouter.performAction(drawLineOrderManager, "updatePositionField", new Object[]{positionField}, new Class[]{PositionField.class});
                } else {

                    TBRouter.performAction(drawLineOrderManager, "setPositionField", new Object[]{positionField}, new Class[]{PositionField.class});
                }
            }


            int shortVol = positionField.getShortCurrVol();
            int longVol = positionField.getLongCurrVol();
            // A side with zero lots gets price 0, so no line is drawn for it; for example long 2
            // lots at 3500 with short 0 lots gives longOpenPrice 3500 and shortOpenPrice 0.
            shortOpenPrice = shortVol != 0 ? positionField.getShortOpenPrice() : 0;
            longOpenPrice = longVol != 0 ? positionField.getLongOpenPrice() : 0;

            this.currentField = positionField;

        } else {
            shortOpenPrice = 0;
            longOpenPrice = 0;
        }

    }

    /**
     * Last position accepted by setPositionFields; read for the lot counts and profit shown in the
     * position-line titles.
     */
    PositionField currentField;


    //返回值 买方， 卖方
    private List<TitleLineDataSet> refreshOpenPriceLine() {

        // Builds up to two horizontal lines, long first then short, each with one entry per data
        // point at that side's average open price. Visibility and selection come from the manager;
        // without one, or with a non-Boolean answer, both lines default to shown and unselected.
        List<TitleLineDataSet> list = new ArrayList<>();
        boolean isLongLineShow = true;
        boolean isShortLineShow = true;
        boolean isLongSelected = false;
        boolean isShortSelected = false;

        if (drawLineOrderManager != null) {
            Object showLongPosLine = TBRouter.performAction(drawLineOrderManager, "showLongPosLine", null, null);

            if (showLongPosLine != null && showLongPosLine instanceof Boolean) {
                isLongLineShow = (Boolean) showLongPosLine;
            } else {
                isLongLineShow = true;
            }

            Object showShortPosLine = TBRouter.performAction(drawLineOrderManager, "showShortPosLine", null, null);

            if (showShortPosLine != null && showShortPosLine instanceof Boolean) {
                isShortLineShow = (Boolean) showShortPosLine;
            } else {
                isShortLineShow = true;
            }

            Object selectedPositionLine = TBRouter.performAction(drawLineOrderManager, "selectedPositionLine", null, null);

            if (selectedPositionLine != null && selectedPositionLine instanceof String) {

                String position = (String) selectedPositionLine;

                // Selection is a case-insensitive "long" or "short"; any other string selects
                // neither line.
                isLongSelected = position.equalsIgnoreCase("long");

                isShortSelected = position.equalsIgnoreCase("short");

            }
        }

        // Prices within 0.001 of zero count as no position, so the line is skipped.
        if (Math.abs(longOpenPrice) > 0.001 && isLongLineShow) {
            List<Entry> entries = new ArrayList<>();
            for (int i = 0; i < mData.getDatas().size(); i++) {
                entries.add(new Entry(i, (float) (longOpenPrice)));
            }
            TitleLineDataSet lineDataSet = new TitleLineDataSet(entries, "longopenprice");

            lineDataSet.setColor(ResourceUtils.getColor(R.color.text_red));
            lineDataSet.setValueTextColor(ResourceUtils.getColor(R.color.text_red));
            lineDataSet.setDrawValues(false);//显示点的数值
            lineDataSet.setDrawCircleDashMarker(false);
            if (isLongSelected) {
                // A selected line is drawn 2 wide instead of 0.6.
                lineDataSet.setLineWidth(2f);
            } else {
                lineDataSet.setLineWidth(0.6f);
            }
            lineDataSet.setDrawCircles(false);
            lineDataSet.setScreenWidth(screenWidth);
            lineDataSet.setTitleAlign(1);
            lineDataSet.setTitleBackgroundColor(ResourceUtils.getColor(R.color.transparent_chart_bg));
            // With open lots the title shows the lot count and profit, coloured red above zero and
            // green otherwise, so zero profit is green; without lots only the average-price title
            // appears.
            if (currentField != null && currentField.getLongCurrVol() > 0) {
                lineDataSet.setTitle("多" + String.valueOf(currentField.getLongCurrVol()) + "手  盈亏");
                lineDataSet.setProfit(com.garriro.common.util.Utils.getDecimalValueString(currentField.getLongPosProfitO(), 0));
                if (currentField.getLongPosProfitO() > 0) {
                    lineDataSet.setProfitColor(ResourceUtils.getColor(R.color.text_red));
                } else {
                    lineDataSet.setProfitColor(ResourceUtils.getColor(R.color.text_green));
                }
            } else {
                lineDataSet.setTitle("持仓均价(多)");
            }
            lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineDataSet.setHighlightEnabled(false);
            list.add(lineDataSet);
        }

        if (Math.abs(shortOpenPrice) > 0.001 && isShortLineShow) {
            List<Entry> entries = new ArrayList<>();
            for (int i = 0; i < mData.getDatas().size(); i++) {
                entries.add(new Entry(i, (float) (shortOpenPrice)));
            }
            TitleLineDataSet lineDataSet = new TitleLineDataSet(entries, "shortopenprice");

            lineDataSet.setColor(ResourceUtils.getColor(R.color.text_green));
            lineDataSet.setValueTextColor(ResourceUtils.getColor(R.color.text_green));
            lineDataSet.setDrawValues(false);//显示点的数值
            if (isShortSelected) {
                lineDataSet.setLineWidth(2f);
            } else {
                lineDataSet.setLineWidth(0.6f);
            }

            lineDataSet.setTitleBackgroundColor(ResourceUtils.getColor(R.color.transparent_chart_bg));
            lineDataSet.setDrawCircleDashMarker(false);
            // Title alignment differs per side: 1 for the long line, 2 for the short line.
            lineDataSet.setTitleAlign(2);
            lineDataSet.setScreenWidth(screenWidth);
            lineDataSet.setDrawCircles(false);
            if (currentField != null && currentField.getShortCurrVol() > 0) {
                lineDataSet.setTitle("空" + String.valueOf(currentField.getShortCurrVol()) + "手  盈亏");
                lineDataSet.setProfit(com.garriro.common.util.Utils.getDecimalValueString(currentField.getShortPosProfitO(), 0));
                if (currentField.getShortPosProfitO() > 0) {
                    lineDataSet.setProfitColor(ResourceUtils.getColor(R.color.text_red));
                } else {
                    lineDataSet.setProfitColor(ResourceUtils.getColor(R.color.text_green));
                }
            } else {
                lineDataSet.setTitle("持仓均价(空)");
            }
            lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineDataSet.setHighlightEnabled(false);
            list.add(lineDataSet);
        }

        return list;
    }

    /**
     * 设置主图和成交量图的坐标标签是否显示
     */
    private void setShowLabels(boolean show) {
        lineChart.getAxisLeft().setDrawLabels(show);
        lineChart.getAxisRight().setDrawLabels(show);
        lineChart.getXAxis().setDrawLabels(show);
        barChart.getAxisLeft().setDrawLabels(show);
    }

    /**
     * Full reload for the current mData: clears drawn lines before the asynchronous read so its
     * lines are not added to old ones, refreshes the x labels, hides the crosshair unless an edit
     * is in progress, and redraws. The read finishes later and rebuilds the price pane on its own.
     */
    public void loadChartData() {

        chartDrawLineViewModel.lineDrawDataSets.clear();
        unloadedLines = new JsonArray();
        readPaintData(mData.getMineLineSymbol());
        sparseArray = getXLabels();
        if (!isDrawLineEditedStatus()) {
            setHighLightedTextShow(false, true, null);
            setHighLightedLineShow(false, true);
        }
        setDataToChart();

    }

    /**
     * 清空绘制成交线相关参数
     */
    public void clearPaintOrderParams(Long contractHashId) {

        // With orderTgt cleared, the next drawCondOrder resolves the contract code again.
        orderTgt = null;
        if (drawLineOrderManager != null) {
            TBRouter.performAction(drawLineOrderManager, "clearShowOrderSets", new Object[]{contractHashId}, new Class[]{Long.class});

            TBRouter.performAction(drawLineOrderManager, "clearPositionField", null, null);
        }

    }

    /**
     * 填充数据
     */
    public void setDataToChart() {

        // Rebuilds all three panes from mData; does nothing without mData and switches to
        // setNoDataToChart when the list is empty. Needs initChart and loadChartData to have run,
        // for the axis fields and sparseArray.
        if (mData == null) {
            return;
        }
        // Taken from mData's x label count; it fixes the visible range applied at the end.
        maxCount = mData.getXLabelsCount();
        cirCleView.setVisibility(View.VISIBLE);
        if (mData.getDatas().size() == 0) {
            setNoDataToChart();
            return;

        }

        int index, position = 0;
        ArrayList<Entry> yVals = new ArrayList<>();
        ArrayList<Entry> vals = new ArrayList<>();
        ArrayList<Entry> openIntVals = new ArrayList<>();
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        int size = mData.getDatas().size();
        // Builds four parallel series indexed by point. position advances with index, so both name
        // the same point; a null point puts NaN into all four series.
        for (index = 0; index < size; index++) {
            if (mData.getDatas().get(position) == null) {
                yVals.add(new Entry(index, Float.NaN));//closePrice
                vals.add(new Entry(index, Float.NaN));//avg_price
                openIntVals.add(new Entry(index, Float.NaN)); //open_int
                yVals1.add(new BarEntry(index, Float.NaN)); // 对应的volume
            } else {
                yVals.add(new Entry(index, mData.getDatas().get(index).getData().getClose())); //closePrice
                vals.add(new Entry(index, mData.getDatas().get(index).getData().getAvg_price())); //avg_price
                openIntVals.add(new Entry(index, mData.getDatas().get(index).getData().getOpen_int())); //open_int
                // Bars after a non-null point carry the close change as a third value: closes 3500
                // then 3502 give 2 for the second bar. The first point, and any point after a null
                // one, carry only the volume.
                if (index == 0 || mData.getDatas().get(index - 1) == null) {
                    yVals1.add(new BarEntry(index, mData.getDatas().get(index).getData().getVolume())); // 对应的volume
                } else {
                    float close = mData.getDatas().get(index).getData().getClose() - mData.getDatas().get(index - 1).getData().getClose();
                    yVals1.add(new BarEntry(index, mData.getDatas().get(index).getData().getVolume(), close)); // 对应的volume
                }
            }

            position++;
        }

        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0 &&
                barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
            minuteLineDataSet = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            minuteLineDataSet.setValues(yVals);
            minuteLineDataSet.notifyDataSetChanged();
            avgPriceLineDataSet = (LineDataSet) lineChart.getData().getDataSetByIndex(1);
            avgPriceLineDataSet.setValues(vals);
            avgPriceLineDataSet.notifyDataSetChanged();
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();


            barDataSet = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            barDataSet.setValues(yVals1);
            barDataSet.notifyDataSetChanged();
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();


            openInt = (LineDataSet) mChartOpenInt.getData().getDataSetByIndex(0);
            openInt.setValues(openIntVals);
            openInt.notifyDataSetChanged();
            mChartOpenInt.getData().notifyDataChanged();
            mChartOpenInt.notifyDataSetChanged();


        } else {

            setMaxCount(mData.getXLabelsCount());
        }

        // Set before the data sets below read precision and before the axis formatter next runs.
        setPrecision(mData.getDecDigits());
        setShowLabels(true);

        //刷新，重新设置左右Y轴
        Transformer transformerRight = lineChart.getRendererLeftYAxis().getTransformer();
        // New left and right axis renderers are made on every load so their label colours use this
        // load's previous close; colorArray supplies the up, equal and down colours in that order.
        ColorContentYAxisRenderer rL = new ColorContentYAxisRenderer(lineChart.getViewPortHandler(), axisLeftLine, transformerRight);
        rL.setLabelColor(colorArray);
        rL.setClosePrice(mData.getPreClose());
        rL.setLandscape(true);
        lineChart.setRendererLeftYAxis(rL);


        Transformer transformerR = lineChart.getRendererRightYAxis().getTransformer();
        ColorContentYAxisRenderer rR = new ColorContentYAxisRenderer(lineChart.getViewPortHandler(), axisRightLine, transformerR);
        rR.setLabelColor(colorArray);
        rR.setClosePrice(mData.getPreClose());
        rR.setLandscape(true);

        lineChart.setRendererRightYAxis(rR);

        minuteLineDataSet = new LineDataSet(yVals, "分时线");
        avgPriceLineDataSet = new LineDataSet(vals, "均价");

        // Only the price line gets the dash marker; the average and open-interest lines do not.
        minuteLineDataSet.setDrawCircleDashMarker(true);
        avgPriceLineDataSet.setDrawCircleDashMarker(false);
        minuteLineDataSet.setDrawValues(false);//显示点的数值
        avgPriceLineDataSet.setDrawValues(false);//显示点的数值
        minuteLineDataSet.setLineWidth(0.7f);//设置线的宽度
        avgPriceLineDataSet.setLineWidth(0.7f);//设置线的宽度
        minuteLineDataSet.setColor(ResourceUtils.getColor(R.color.minute_line_blue));
        avgPriceLineDataSet.setColor(ResourceUtils.getColor(R.color.char_line_average));
        minuteLineDataSet.setDrawFilled(false);
        minuteLineDataSet.setHighLightColor(ResourceUtils.getColor(R.color.highLight_Color));
        //是否允许被选中高亮显示
        minuteLineDataSet.setHighlightEnabled(false);
        avgPriceLineDataSet.setHighlightEnabled(false);
        minuteLineDataSet.setDrawCircles(false);
        avgPriceLineDataSet.setDrawCircles(false);
        minuteLineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        minuteLineDataSet.setPrecision(precision);
        minuteLineDataSet.setTimeDayType(1);
        avgPriceLineDataSet.setTimeDayType(1);
        List<ILineDataSet> iLineDataSets = new ArrayList<>();
        iLineDataSets.add(minuteLineDataSet);// 分时曲线
        iLineDataSets.add(avgPriceLineDataSet);


        // Overlays are added after the price and average lines, keeping those two at indices 0 and
        // 1 as refreshMinuteLineChartDragPoint expects.
        refreshLineShapeView(iLineDataSets);
        LineData data = new LineData(iLineDataSets);


        lineChart.setData(data);
        barDataSet = new BarDataSet(yVals1, "成交量");
        barDataSet.setHighLightColor(ResourceUtils.getColor(R.color.highLight_Color));
        barDataSet.setHighlightEnabled(false);
        barDataSet.setDrawValues(false);//显示点的数值
        barDataSet.setNeutralColor(ResourceUtils.getColor(R.color.equal_color));
        barDataSet.setIncreasingColor(ResourceUtils.getColor(R.color.up_color));
        barDataSet.setDecreasingColor(ResourceUtils.getColor(R.color.down_color));
        barDataSet.setNeutralColor(ResourceUtils.getColor(R.color.equal_color));
        barDataSet.setIncreasingPaintStyle(Paint.Style.FILL);
        barDataSet.setDecreasingPaintStyle(Paint.Style.FILL);
        BarData data1 = new BarData(barDataSet);
        barChart.setData(data1);
        barChart.notifyDataSetChanged();
        barChart.invalidate();


        List<ILineDataSet> iLineDataSets1 = new ArrayList<>();
        openInt = new LineDataSet(openIntVals, "");
        openInt.setDrawCircleDashMarker(false);
        openInt.setDrawValues(false);//显示点的数值
        openInt.setLineWidth(0.7f);
        openInt.setColor(ResourceUtils.getColor(R.color.text_yellow));
        openInt.setHighlightEnabled(false);
        openInt.setDrawCircles(false);

        iLineDataSets1.add(openInt);
        LineData data3 = new LineData(iLineDataSets1);
        mChartOpenInt.setData(data3);
        mChartOpenInt.notifyDataSetChanged();
        mChartOpenInt.invalidate();

        // In landscape the left offset fits the wider of the longest volume-time text and the
        // maximum price at precision plus one '#', and the right offset fits a "-10.00%" label;
        // portrait keeps 1 dp sides because labels are drawn inside.
        if (landscape) {
            float textWidth = Utils.calcTextWidthForVol(mPaint,
                    mData.getVolMaxTime());
            //左y轴文字的最大宽度
            float textWidth1 = Utils.calcTextWidth(mPaint,
                    NumberUtils.keepPrecision((Float.isNaN(mData.getMax())) ? "0" : mData.getMax() + "", precision) + "#");

            textWidth = (textWidth1 > textWidth) ? textWidth1 : textWidth;
            float l1 = CommonUtil.dip2px(mContext, textWidth);
            float r1 = CommonUtil.dip2px(mContext, Utils.calcTextWidth(mPaint,
                    "-10.00%"));

            lineChart.setViewPortOffsets(l1, CommonUtil.dip2px(mContext, 5), r1, CommonUtil.dip2px(mContext, 15));
            barChart.setViewPortOffsets(l1, 0, r1, CommonUtil.dip2px(mContext, 15));
        } else {

            lineChart.setViewPortOffsets(CommonUtil.dip2px(mContext, 1), CommonUtil.dip2px(mContext, 0), CommonUtil.dip2px(mContext, 1), CommonUtil.dip2px(mContext, 15));
            barChart.setViewPortOffsets(CommonUtil.dip2px(mContext, 1), 0, CommonUtil.dip2px(mContext, 1), CommonUtil.dip2px(mContext, 1));
        }

        // Sets the price and percent axis ranges from mData's extremes and the chosen reference
        // price, after the data has been set.
        coordinateSetting();

        // All three panes get the same label map and count; only the price pane centres labels,
        // and only when mData spans several days.
        xAxisLine.setLabelInCenter(mData.isSeveralDays());
        xAxisLine.setXLabels(sparseArray);
        xAxisLine.setLabelCount(sparseArray.size(), false);

        xAxisBar.setXLabels(sparseArray);
        xAxisBar.setLabelCount(sparseArray.size(), false);

        xAxisOpen.setXLabels(sparseArray);
        xAxisOpen.setLabelCount(sparseArray.size(), false);


        // Fixing the visible range to maxCount at both ends shows exactly that many x slots, and
        // moving to the last index keeps the latest point in view.
        lineChart.setVisibleXRange(maxCount, maxCount);
        barChart.setVisibleXRange(maxCount, maxCount);
        mChartOpenInt.setVisibleXRange(maxCount, maxCount);
        lineChart.moveViewToX(mData.getDatas().size() - 1);
        barChart.moveViewToX(mData.getDatas().size() - 1);
        mChartOpenInt.moveViewToX(mData.getDatas().size() - 1);
    }

    /**
     * 填充空数据
     */
    private void setNoDataToChart() {
        // Clears the charts and plots one zero-valued point at index 0 in every pane; the pulsing
        // marker is hidden since there is no latest point.
        MinuteLineListBean data = new MinuteLineListBean();
        MinuteLineDataBean dataBean = new MinuteLineDataBean();
        dataBean.setAvg_price(0f);
        dataBean.setHigh(0f);
        dataBean.setClose(0f);
        dataBean.setLow(0f);
        dataBean.setHigh(0f);
        dataBean.setVolume(0L);
        dataBean.setOpen_int(0L);
        dataBean.setOpen(0f);
        data.setData(dataBean);


        cirCleView.setVisibility(View.GONE);
        lineChart.setNoDataText(getResources().getString(R.string.no_data));
        barChart.setNoDataText(getResources().getString(R.string.no_data));
        lineChart.clear();
        lineChart.invalidate();
        barChart.clear();
        barChart.invalidate();

        ArrayList<Entry> yVals = new ArrayList<>();
        ArrayList<Entry> vals = new ArrayList<>();
        ArrayList<Entry> openIntVals = new ArrayList<>();
        ArrayList<BarEntry> yVals1 = new ArrayList<>();

        yVals.add(new Entry(0f, data.getData().getClose()));//closePrice
        vals.add(new Entry(0f, data.getData().getAvg_price())); //avg_price
        openIntVals.add(new Entry(0f, data.getData().getOpen_int())); //open_int
        yVals1.add(new BarEntry(0f, data.getData().getVolume())); // 对应的volume


        setShowLabels(true);

        //刷新，重新设置左右Y轴
        Transformer transformerRight = lineChart.getRendererLeftYAxis().getTransformer();
        ColorContentYAxisRenderer rL = new ColorContentYAxisRenderer(lineChart.getViewPortHandler(), axisLeftLine, transformerRight);
        rL.setLabelColor(colorArray);
        rL.setClosePrice(mData.getPreClose());
        rL.setLandscape(true);
        lineChart.setRendererLeftYAxis(rL);


        Transformer transformerR = lineChart.getRendererRightYAxis().getTransformer();
        ColorContentYAxisRenderer rR = new ColorContentYAxisRenderer(lineChart.getViewPortHandler(), axisRightLine, transformerR);
        rR.setLabelColor(colorArray);
        rR.setClosePrice(mData.getPreClose());
        rR.setLandscape(true);

        lineChart.setRendererRightYAxis(rR);

        minuteLineDataSet = new LineDataSet(yVals, "分时线");
        avgPriceLineDataSet = new LineDataSet(vals, "均价");

        minuteLineDataSet.setDrawCircleDashMarker(true);
        avgPriceLineDataSet.setDrawCircleDashMarker(false);
        minuteLineDataSet.setDrawValues(false);//显示点的数值
        avgPriceLineDataSet.setDrawValues(false);//显示点的数值
        minuteLineDataSet.setLineWidth(0.7f);//设置线的宽度
        avgPriceLineDataSet.setLineWidth(0.7f);//设置线的宽度
        minuteLineDataSet.setColor(ResourceUtils.getColor(R.color.minute_line_blue));
        avgPriceLineDataSet.setColor(ResourceUtils.getColor(R.color.char_line_average));
        minuteLineDataSet.setDrawFilled(false);
        minuteLineDataSet.setHighLightColor(ResourceUtils.getColor(R.color.highLight_Color));
        //是否允许被选中高亮显示
        minuteLineDataSet.setHighlightEnabled(false);
        avgPriceLineDataSet.setHighlightEnabled(false);
        minuteLineDataSet.setDrawCircles(false);
        avgPriceLineDataSet.setDrawCircles(false);
        minuteLineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        minuteLineDataSet.setPrecision(precision);
        minuteLineDataSet.setTimeDayType(1);
        avgPriceLineDataSet.setTimeDayType(1);
        List<ILineDataSet> iLineDataSets = new ArrayList<>();
        iLineDataSets.add(minuteLineDataSet);// 分时曲线
        iLineDataSets.add(avgPriceLineDataSet);

        LineData data2 = new LineData(iLineDataSets);
        lineChart.setData(data2);


        barDataSet = new BarDataSet(yVals1, "成交量");
        barDataSet.setHighLightColor(ResourceUtils.getColor(R.color.highLight_Color));
        barDataSet.setHighlightEnabled(false);
        barDataSet.setDrawValues(false);//显示点的数值
        barDataSet.setNeutralColor(ResourceUtils.getColor(R.color.equal_color));
        barDataSet.setIncreasingColor(ResourceUtils.getColor(R.color.up_color));
        barDataSet.setDecreasingColor(ResourceUtils.getColor(R.color.down_color));
        barDataSet.setNeutralColor(ResourceUtils.getColor(R.color.equal_color));
        barDataSet.setIncreasingPaintStyle(Paint.Style.FILL);
        barDataSet.setDecreasingPaintStyle(Paint.Style.FILL);
        BarData data1 = new BarData(barDataSet);
        barChart.setData(data1);

        List<ILineDataSet> iLineDataSets1 = new ArrayList<>();
        openInt = new LineDataSet(openIntVals, "");
        openInt.setDrawCircleDashMarker(false);
        openInt.setDrawValues(false);//显示点的数值
        openInt.setLineWidth(0.7f);
        openInt.setColor(ResourceUtils.getColor(R.color.text_yellow));
        openInt.setHighlightEnabled(false);
        openInt.setDrawCircles(false);

        iLineDataSets1.add(openInt);
        LineData data3 = new LineData(iLineDataSets1);
        mChartOpenInt.setData(data3);
        mChartOpenInt.notifyDataSetChanged();
        mChartOpenInt.invalidate();

        // Uses the portrait offsets whatever the orientation, with 2.5 dp on top.
        lineChart.setViewPortOffsets(CommonUtil.dip2px(mContext, 1), CommonUtil.dip2px(mContext, 2.5f), CommonUtil.dip2px(mContext, 1), CommonUtil.dip2px(mContext, 15));
        barChart.setViewPortOffsets(CommonUtil.dip2px(mContext, 1), 0, CommonUtil.dip2px(mContext, 1), CommonUtil.dip2px(mContext, 1));


        coordinateSetting();
        xAxisLine.setLabelInCenter(mData.isSeveralDays());
        xAxisLine.setXLabels(sparseArray);
        xAxisLine.setLabelCount(sparseArray.size(), false);

        xAxisBar.setXLabels(sparseArray);
        xAxisBar.setLabelCount(sparseArray.size(), false);

        xAxisOpen.setXLabels(sparseArray);
        xAxisOpen.setLabelCount(sparseArray.size(), false);


        lineChart.setVisibleXRange(maxCount, maxCount);
        barChart.setVisibleXRange(maxCount, maxCount);
        mChartOpenInt.setVisibleXRange(maxCount, maxCount);

        lineChart.moveViewToX(mData.getDatas().size() - 1);
        barChart.moveViewToX(mData.getDatas().size() - 1);
        mChartOpenInt.moveViewToX(mData.getDatas().size() - 1);
    }

    /**
     * Y轴坐标点设置
     */
    private void coordinateSetting() {
        // Picks the reference price by valueType: 0 previous close, 1 settlement price, 2 open
        // price, anything else 0. A zero reference falls back to the previous close, or to the
        // open price when that is zero too.
        double preCount;

        switch (valueType) {
            case 0:        //昨收
                preCount = mData.getPreClose();
                break;
            case 1:        //昨结
                preCount = mData.getSettlePrice();
                break;
            case 2:        //开盘
                preCount = mData.getOpenPrice();
                break;
            default:
                preCount = 0.0;
        }

        if (preCount == 0) {
            preCount = (mData.getPreClose() == 0) ? mData.getOpenPrice() : mData.getPreClose();
        }

        // lowDif and highDif, from getMin and getMax, size the price axis; realLowDif and
        // realHighDif, from getRealMin and getRealMax, size the percent axis. topSpace pads the
        // price axis by 0.1% of the previous close.
        double lowDif = Math.abs(mData.getMin() - preCount);
        double highDif = Math.abs(mData.getMax() - preCount);
        double realLowDif = Math.abs(mData.getRealMin() - preCount);
        double realHighDif = Math.abs(mData.getRealMax() - preCount);
        double topSpace = mData.getPreClose() * 0.001f;

        //固定坐标值
        if (useFix) {
            // With a fixed range the larger side's real percentage is compared with value. With
            // reference 100, value 2 and max 103 (real max equal), rightVale is 0.03 and 3 > 2, so
            // the price axis spans 97 to 103 plus padding and the percent axis ±0.03. With max 101
            // the fixed range wins: 98 to 102 and ±0.02.
            if (highDif > lowDif) {
                float rightVale = (float) (realHighDif / preCount);
                if (rightVale * 100 > value) {
                    axisLeftLine.setAxisMinimum((float) (preCount - highDif - topSpace));

                    //坐标轴最大值
                    axisLeftLine.setAxisMaximum((float) (preCount + highDif + topSpace));
                    axisRightLine.setAxisMaximum(rightVale);
                    axisRightLine.setAxisMinimum(-rightVale);
                } else {

                    axisLeftLine.setAxisMinimum((float) (preCount * (1 - value / 100) - topSpace));

                    //坐标轴最大值
                    axisLeftLine.setAxisMaximum((float) (preCount * (value / 100 + 1) + topSpace));

                    axisRightLine.setAxisMaximum(value / 100);
                    axisRightLine.setAxisMinimum(-value / 100);
                }

            } else {
                float rightVale = (float) (realLowDif / preCount);
                if (rightVale * 100 > value) {
                    axisLeftLine.setAxisMinimum((float) (preCount - lowDif - topSpace));
                    //坐标轴最大值
                    axisLeftLine.setAxisMaximum((float) (preCount + lowDif + topSpace));
                    axisRightLine.setAxisMaximum(rightVale);
                    axisRightLine.setAxisMinimum(-rightVale);
                } else {
                    //坐标轴最小值
                    axisLeftLine.setAxisMinimum((float) (preCount * (1 - value / 100) - topSpace));
                    //坐标轴最大值
                    axisLeftLine.setAxisMaximum((float) (preCount * (value / 100 + 1) + topSpace));

                    axisRightLine.setAxisMaximum(value / 100);
                    axisRightLine.setAxisMinimum(-value / 100);
                }
            }
        } else {

            if (lowDif > highDif) {        //选取上下方中的最大的差值，坐标轴上下统一
                // Without a fixed range the larger deviation is mirrored on both sides so the
                // reference stays centred: reference 100, min 96, max 101 gives 96 to 104 plus
                // padding.
                float rightVale = (float) (realLowDif * 1.0 / preCount);
                axisLeftLine.setAxisMinimum((float) (preCount - lowDif - topSpace));
                //坐标轴最大值
                axisLeftLine.setAxisMaximum((float) (preCount + lowDif + topSpace));


                axisRightLine.setAxisMaximum(rightVale);
                axisRightLine.setAxisMinimum(-rightVale);
            } else {
                float rightVale = (float) (realHighDif * 1.0 / preCount);
                //坐标轴最小值

                axisLeftLine.setAxisMinimum((float) (preCount - highDif - topSpace));
                //坐标轴最大值
                axisLeftLine.setAxisMaximum((float) (preCount + highDif + topSpace));


                axisRightLine.setAxisMaximum(rightVale);
                axisRightLine.setAxisMinimum(-rightVale);
            }
        }


    }


    /**
     * Both incremental hooks redraw everything from mData; their arguments are not read.
     */
    public void dynamicsAddOne(MinuteLineListBean addMinuteLineListBean, int modify) {
        setDataToChart();
    }

    public void dynamicsUpdateOne(MinuteLineListBean mData, int index) {
        setDataToChart();
    }

    /**
     * Method code 1 carries the latest point's position; the pulsing frame is centred on it by
     * subtracting half its width and height.
     */
    @Override
    public void onEventMainThread(BaseEvent event) {
        if (event.method == 1) {
            CirclePositionTime mCirclePositionTime = (CirclePositionTime) event.obj;
            cirCleView.setX(mCirclePositionTime.cx - cirCleView.getWidth() / 2);
            cirCleView.setY(mCirclePositionTime.cy - cirCleView.getHeight() / 2);
        }
    }

    /**
     * Host callbacks: marker updates from the crosshair, the day-range toggle from pinch zoom, the
     * landscape switch icon, and contract switching from horizontal swipes.
     */
    public interface MinuteLineChartListener {

        void showMinuteMarkerView(boolean show, MinuteLineListBean dataBean);

        void toggleDaysInMinuteLine(boolean scale);

        void startLandscapeChar();

        void loadNextCodeProp();

        void loadPreviousCodeProp();

    }


    /**
     * 加载具体合约信息
     */
    private void loadContractInfo(String code, long condId) {
        // Remembers condId for contractResult and requests the contract under REQUEST_TAG so the
        // reply can be recognised; an empty code does nothing.
        if (!TextUtils.isEmpty(code)) {
            this.mCondId = condId;
            TBCodePropManager.getInstance().requestContractInfo(code, REQUEST_TAG, true);
        }
    }

    public SparseArray<String> getXLabels() {
        return mData.getOneDayXLabels();
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }


    public void eventBusUnregister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only replies to this view's request tag are handled. A non-zero mCondId means a draw was
     * waiting for this contract, so it is retried once now that orderTgt is set.
     */
    @Override
    public void contractResult(ContractBean contractBean, String requestId) {
        if (!REQUEST_TAG.equals(requestId)) {
            return;
        }
        orderTgt = contractBean.getTradeCode();

        long condId = mCondId;
        // Reset before drawing, so a second reply under the same tag does not draw again.
        mCondId = 0l;
        if (condId != 0l) {
            drawCondOrder(condId);
        }
    }

    /**
     * Used as the teardown hook: it undoes the registrations made in the constructor, the drawing's
     * view model's included.
     */
    @Override
    public void destroyDrawingCache() {
        super.destroyDrawingCache();
        eventBusUnregister();
        chartDrawLineViewModel.eventBusUnregister();

        TBCodePropManager.getInstance().removeSignalContractCallBack(this);
    }
}
