/*
 * Hosts a minute (time-sharing) line chart for one contract and keeps it up to date.
 * refreshMinuteLineChart switches the contract: it first saves the old contract's drawings, then
 * hands the new parameters to a TimeDataManage that the chart shares. When the data manager
 * reports new data, the chart reloads and a main-looper Handler starts a self-rescheduling
 * 3-second loop. That loop either fetches the latest minute during active trading time, or waits
 * for active time and then replays the refresh. Chart gestures such as day toggling, next or
 * previous contract and marker display go to whichever parent fragment type hosts this one. The
 * drawing and line-order methods delegate straight to the chart.
 */
package com.garriro.chart.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braretro.charting.data.drawdata.BaseDrawDataSet;
import com.garriro.chart.R;
import com.garriro.chart.bean.MinuteLineListBean;
import com.garriro.chart.chart.MinuteLineChart;
import com.garriro.chart.event.CompletePaintEvent;
import com.garriro.chart.event.MineLastBeatEvent;
import com.garriro.chart.event.UpDateMinuteLineEvent;
import com.garriro.chart.manager.TimeDataManage;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.util.Logger;
import com.garriro.field.TickField;
import com.garriro.router.routerManager.TBRouter;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * 分时图Fragment，承载jave层分时图画法，单独管理
 */
public class ChartChildMinuteTimeLineFragment extends BaseContentFragment {
    private static final String TAG = "MinuteLineChart >>" ;
    private boolean isLandscape;
    /**
     * This one instance is shared by the chart through setmData, receives ticks through
     * setTickResult, and reports back through the listener set in onCreateView.
     */
    private TimeDataManage timeDataManage = new TimeDataManage();
    /**
     * Id of the contract being shown. It stays null until the first refreshMinuteLineChart call,
     * and until then ticks and beat events are ignored.
     */
    private Long mHashCode;
    /**
     * Set true when the view is created and when CHECK_NEW_MINUTE_LINE finds active time. Set
     * false while that check keeps waiting.
     */
    private boolean canBeat;
    private static final int UPDATE_LAST_MINUTE_LINE = 1007;
    private static final int CHECK_NEW_MINUTE_LINE = 1008;      // 新分钟检查

    private int mDecDigits = 2;
    /**
     * These values are cached from the last refresh so that CHECK_NEW_MINUTE_LINE can replay
     * refreshMinuteLineChart with the same arguments.
     */
    private String mSymbol;
    private int mBefore;

    public ChartChildMinuteTimeLineFragment() {
    }

    /**
     * The orientation is stored under "keyBoolean" and read back in onCreate. onCreate
     * dereferences getArguments() directly, so instances need their arguments set, as this factory
     * does.
     */
    public static ChartChildMinuteTimeLineFragment newInstance(boolean isLandscape) {
        Bundle args = new Bundle();
        ChartChildMinuteTimeLineFragment fragment = new ChartChildMinuteTimeLineFragment();
        args.putBoolean("keyBoolean", isLandscape);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLandscape = getArguments().getBoolean("keyBoolean");
        Logger.i(TAG, "minute time line onCreate");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Re-reads chart parameters and line-order drawings each time the fragment becomes
        // visible, because they may have changed while it was hidden.
        minuteLineChart.refreshMinuteChartParam();
        minuteLineChart.updateDrawLineOrderViewModelChart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.i(TAG, "minute time line onCreateView 0");
        View view = inflater.inflate(R.layout.fragment_market_child_minute_time_line, container, false);
        minuteLineChart = (MinuteLineChart) view.findViewById(R.id.minute_line_chart);
        minuteLineChart.setmData(timeDataManage);
        // This cast-free call needs a FragmentActivity host, because getSupportFragmentManager is
        // taken from getActivity().
        minuteLineChart.fragmentManager = getActivity().getSupportFragmentManager();
        timeDataManage.setListener(new TimeDataManage.TimeDataManageListener() {
            @Override
            public void onUpDateMinuteLineEvent(UpDateMinuteLineEvent mm) {
                minuteLineChart.loadChartData();
                // Clears every pending message and runnable first, so that only one polling loop
                // exists. Without this, each data update would stack another 3-second loop.
                mHandler.removeCallbacksAndMessages(null);
                // If a retry is requested, the handler waits 3 s and then checks for active time.
                // Otherwise the last-minute update loop starts immediately.
                if (mm.isTryAgain()) {
                    //延迟3秒启动
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(CHECK_NEW_MINUTE_LINE);
                        }
                    }, 3000);
                } else {
                    mHandler.sendEmptyMessage(UPDATE_LAST_MINUTE_LINE);
                }
            }

            @Override
            public void onMineLineBeanEvent(MineLastBeatEvent mm) {
                // Beat events for other contracts are dropped. While mHashCode is null the equals
                // check fails, so every event is dropped.
                if (!mm.getHashCode().equals(mHashCode)) return;
                // isAdd means a new minute bar has started and is appended. Otherwise the current
                // last bar is updated in place.
                if (mm.isAdd()) {
                    minuteLineChart.dynamicsAddOne(mm.getkLineBean(), mm.getLength());
                } else {
                    minuteLineChart.dynamicsUpdateOne(mm.getkLineBean(), mm.getLength());
                }
            }
        });
        minuteLineChart.setMinuteLineChartListener(new MinuteLineChart.MinuteLineChartListener() {
            @Override
            public void toggleDaysInMinuteLine(boolean is5Days) {
                // Only the two known parent pager types are handled. Under any other parent the
                // toggle does nothing.
                if (getParentFragment() instanceof ChartSwitcherChildViewPageFragment) {
                    ((ChartSwitcherChildViewPageFragment) getParentFragment()).toggleDaysInMinuteLine(is5Days);
                } else if (getParentFragment() instanceof LandscapeMarketViewPageFragment) {
                    ((LandscapeMarketViewPageFragment) getParentFragment()).toggleDaysInMinuteLine(is5Days);
                }

            }

            @Override
            public void loadNextCodeProp() {
                // In the portrait pager the request goes up two levels. That grandparent must be a
                // ChartSwitcherFragment, or the cast throws.
                if (getParentFragment() instanceof ChartSwitcherChildViewPageFragment) {
                    ((ChartSwitcherFragment) getParentFragment().getParentFragment()).loadNextInAdvance();
                } else if (getParentFragment() instanceof LandscapeMarketViewPageFragment) {
                    ((LandscapeMarketViewPageFragment) getParentFragment()).loadPreviousOrNext(true);
                }
            }

            @Override
            public void loadPreviousCodeProp() {
                if (getParentFragment() instanceof ChartSwitcherChildViewPageFragment) {
                    ((ChartSwitcherFragment) getParentFragment().getParentFragment()).loadPreviousInAdvance();
                } else if (getParentFragment() instanceof LandscapeMarketViewPageFragment) {
                    ((LandscapeMarketViewPageFragment) getParentFragment()).loadPreviousOrNext(false);
                }
            }

            @Override
            public void showMinuteMarkerView(boolean isShow, MinuteLineListBean entry) {
                // These are two independent checks rather than else-if, but a parent can match
                // only one of the two types.
                if (getParentFragment() instanceof ChartSwitcherChildViewPageFragment) {
                    ((ChartSwitcherChildViewPageFragment) getParentFragment()).showMinuteMarkerView(isShow, entry);
                }
                if (getParentFragment() instanceof LandscapeMarketViewPageFragment) {
                    ((LandscapeMarketViewPageFragment) getParentFragment()).showMinuteMarkerView(isShow, entry);
                }
            }

            @Override
            public void startLandscapeChar() {
                // Switching to landscape is offered only from the portrait pager parent.
                if (getParentFragment() instanceof ChartSwitcherChildViewPageFragment) {
                    ((ChartSwitcherChildViewPageFragment) getParentFragment()).switchToLandChart();
                }
            }

        });

        canBeat = true;
        //判断是竖屏还是横屏
        minuteLineChart.setImageSwitchVisible(isLandscape);
        Logger.i(TAG, "minute time line onCreateView 1");
        return view;
    }

    @Override
    protected void initView() {
        // Chart initialisation runs here instead of in onCreateView, after the base class calls
        // initView.
        minuteLineChart.initChart(false);
    }

    public void refreshMinuteLineChart(Long hashCode, String symbol, int before, int decDigits) {
        EventBus.getDefault().post(new CompletePaintEvent());

        Logger.i(TAG, "refreshMinuteLineChart 0");
        // Runs only when a contract was already shown and the new id differs. The old symbol's
        // drawings and time index map are saved, and then the paint-order state is cleared for the
        // new id. Example: showing hash 1 then refreshing with 2 saves and clears; refreshing
        // again with 1 while on 1, or on the very first call, skips both steps.
        if (null != minuteLineChart && null != mHashCode && !Objects.equals(hashCode, mHashCode)) {
            //还原时间map，写入画法哈希值和合约代码映射表
            minuteLineChart.writePaintData(timeDataManage.getMineLineSymbol(),timeDataManage.indexTimeMap);
            Logger.i(TAG, "refreshMinuteLineChart 1");
        }
        if (null != minuteLineChart && null != mHashCode && !Objects.equals(hashCode, mHashCode)) {
            minuteLineChart.clearPaintOrderParams(hashCode);
            Logger.i(TAG, "refreshMinuteLineChart 2");
        }

        // The parameters are cached before delegating, so a later handler replay reuses exactly
        // these values.
        mHashCode = hashCode;
        mSymbol = symbol;
        mBefore = before;
        mDecDigits = decDigits;
        timeDataManage.refreshMinuteLineChart(hashCode, symbol, before, decDigits);

    }

    /**
     * The handler is bound to the main looper so every chart update runs on the UI thread. Each
     * case reposts itself, which turns a single message into a 3-second loop that lasts until
     * removeCallbacksAndMessages(null).
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_LAST_MINUTE_LINE:
                    // During active time the latest minute is fetched. Outside it, only the drag
                    // point is refreshed, and only while the fragment is visible. The loop reposts
                    // itself in all three branches.
                    if (timeDataManage.isActiveTime()) {
                        timeDataManage.getLastMinuteLineChart();
                    } else if(isSupportVisible()){
                        minuteLineChart.refreshMinuteLineChartDragPoint();
                    }else {
                        Logger.i("TimeDataManage==>>","not visible");
                    }
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(UPDATE_LAST_MINUTE_LINE);
                        }
                    }, 3000);
                    break;
                case CHECK_NEW_MINUTE_LINE:
                    // Once active time arrives, the waiting loop is cancelled and a full refresh
                    // with the cached parameters is run. Until then the check repeats every 3 s.
                    if (timeDataManage.isActiveTime()) {
                        canBeat = true;
                        mHandler.removeCallbacksAndMessages(null);
                        refreshMinuteLineChart(mHashCode, mSymbol, mBefore, mDecDigits);
                    } else {
                        canBeat = false;
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mHandler.sendEmptyMessage(CHECK_NEW_MINUTE_LINE);
                            }
                        }, 3000);
                    }
                    break;
            }
        }
    };

    public void refreshMinuteLineChartDragPoint() {
        if (null != minuteLineChart)
            minuteLineChart.refreshMinuteLineChartDragPoint();
    }

    /**
     * Assigned in onCreateView. The unguarded delegates below, startDrawLine through
     * startDrawLineOrder, need the view to exist, while the null-checked ones tolerate being
     * called without a view.
     */
    MinuteLineChart minuteLineChart;

    /**
     * 开启画线模式
     */
    public void startDrawLine() {
        minuteLineChart.startDrawLine();

    }

    /**
     * 设置画线类型
     * @param type
     */
    public void drawLine(BaseDrawDataSet.ChartPaintType type) {
        minuteLineChart.drawLine(type);

    }

    /**
     * 结束当前画法
     */
    public void finishCurrentDrawLine(){
        minuteLineChart.finishCurrentDrawLine();
    }
    /**
     * 删除当前画线
     */
    public void delete_current_line() {

        minuteLineChart.delete_current_line();
    }

    /**
     * 删除所有画线
     */
    public void delete_all_line() {

        minuteLineChart.delete_all_line();
    }

    /**
     * 结束划表画线模式
     */
    public void endDrawLine(boolean isLandscape) {
        if (minuteLineChart != null) {
            minuteLineChart.endDrawLine(isLandscape);
        }
    }

    /**
     * 开始各式下单
     */
    public void startDrawLineOrder(){
        minuteLineChart.startDrawLineOrder();
    }

    /**
     * 结束各式下单
     */
    public void endDrawLineOrder(){
        if (minuteLineChart != null) {
            minuteLineChart.endDrawLineOrder();
        }
    }

    /**
     * 画条件单
     */
    public void drawCondOrder(long hashCode){
        if (minuteLineChart != null) {
            minuteLineChart.drawCondOrder(hashCode);
        }
    }

    public void setTickResult(TickField data) {
        // Ticks arriving before any contract is set, or for a different contract, are not passed
        // to the data manager.
        if (mHashCode == null) {
            return;
        }
        if (mHashCode != data.getHashId()) {
            return;
        }
        timeDataManage.setNewTick(data);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The line-order manager is torn down through the router only when this fragment sits
        // inside a ChartChildKLineFragment.
        if (minuteLineChart.getDrawLineOrderManager() != null && getParentFragment() instanceof ChartChildKLineFragment) {
            TBRouter.performAction(minuteLineChart.getDrawLineOrderManager(),"destroyDrawLineOrder",null,null);
        }
        // Stops the polling loop so that no queued message touches the chart after its view is
        // gone.
        mHandler.removeCallbacksAndMessages(null);
    }

}
