/*
 * Hosts the minute line chart for one contract and keeps it current through a Handler loop backed
 * by TimeDataManage. refreshMinuteLineChart records the contract and asks TimeDataManage to load
 * it. The resulting UpDateMinuteLineEvent redraws the chart and then starts one of two loops:
 * fetching the last minute line every 3 seconds, or, when a retry is flagged, checking every 3
 * seconds until active time and reloading. Ticks for the current hash code go to TimeDataManage,
 * and MineLastBeatEvent adds or updates one bar on the chart. The fragment registers with EventBus
 * in onCreateView, and onDestroyView unregisters it and clears every pending message.
 */
package com.garriro.tbleader.view.fragment.market;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.tbleader.R;
import com.garriro.tbleader.common.Logger;
import com.garriro.tbleader.event.MineLastBeatEvent;
import com.garriro.tbleader.event.UpDateMinuteLineEvent;
import com.garriro.tbleader.model.TimeDataManage;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.network.response.TickResult;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.tbleader.widget.chart.MinuteLineChart;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MarketChildMinuteTimeLineFragment extends BaseContentFragment {

    /**
     * Message codes for the two loops. removeCallbacksAndMessages(null) stops both loops together
     * with their posted Runnables.
     */
    private static final int UPDATE_LAST_MINUTE_LINE = 1007;
    private static final int CHECK_NEW_MINUTE_LINE = 1008;
    MinuteLineChart minuteLineChart;
    private String mHashCode;
    /**
     * Day count from the last refreshMinuteLineChart call, reused when a retry reloads the chart.
     */
    private int mBefore;
    private String mSymbol;
    private ContractBean mContractBean;
    private boolean canBeat;
    private int mDecDigits = 2;

    /**
     * Built without a Looper argument, so it runs on the thread that constructs the fragment.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                //为了刷新最后一分钟线
                case UPDATE_LAST_MINUTE_LINE:
                    // The fetch happens only when TimeDataManage reports active time, but the loop
                    // reposts itself either way. It keeps running every 3 seconds until its
                    // messages are cleared.
                    if (timeDataManage.isActiveTime()) {
                        timeDataManage.getLastMinuteLineChart();
                    } else {
                        Logger.i("TimeDataManage==>>", "not visible");
                    }
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(UPDATE_LAST_MINUTE_LINE);
                        }
                    }, 3000);
                    break;
                //所关注的合约码能否获取到分钟线数据
                case CHECK_NEW_MINUTE_LINE:
                    if (timeDataManage.isActiveTime()) {
                        canBeat = true;
                        // Clears the retry loop before reloading. The UpDateMinuteLineEvent
                        // produced by the reload then starts the next loop.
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

    private TimeDataManage timeDataManage;

    public MarketChildMinuteTimeLineFragment() {
    }

    public static MarketChildMinuteTimeLineFragment newInstance() {
        Bundle args = new Bundle();
        MarketChildMinuteTimeLineFragment fragment = new MarketChildMinuteTimeLineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        View rootView = inflater.inflate(R.layout.fragment_market_child_minute_time_line, container, false);
        minuteLineChart = rootView.findViewById(R.id.minute_line_chart);
        // The parent fragment must be a MarketSwitcherChildViewPageFragment, because the
        // one-day/five-day toggle is forwarded to it through a cast.
        minuteLineChart.setMinuteLineChartListener(new MinuteLineChart.MinuteLineChartListener() {
            @Override
            public void toggleDaysInMinuteLine(boolean fiveDay) {
                ((MarketSwitcherChildViewPageFragment) getParentFragment()).toggleDaysInMinuteLine(fiveDay);
            }
        });
        canBeat = true;
        return rootView;
    }

    public void refreshMinuteLineChart(String hashCode, String symbol, int days, int decDigits) {
        this.mHashCode = hashCode;
        this.mSymbol = symbol;
        this.mBefore = days;
        this.mDecDigits = decDigits;
        timeDataManage = TimeDataManage.getInstance();
        timeDataManage.refreshMinuteLineChart(hashCode, symbol, days, decDigits);
    }

    @Override
    protected void initView() {
        timeDataManage = TimeDataManage.getInstance();
        minuteLineChart.initChart(false);
        TextUtils.isEmpty(mHashCode);
    }

    public void setTickResult(TickResult tickResult) {
        // Ticks are ignored until a hash code is set, and ticks for any other contract are
        // dropped. The tick's hash code is turned into a string for the comparison.
        if (TextUtils.isEmpty(mHashCode)) {
            return;
        }
        if (!mHashCode.equals(tickResult.getTickBean().getHashCode() + "")) {
            return;
        }
        if (timeDataManage == null) timeDataManage = TimeDataManage.getInstance();
        timeDataManage.setNewTick(tickResult.getTickBean());
    }

    @Subscribe
    public void onUpDateMinuteLineEvent(UpDateMinuteLineEvent event) {
        minuteLineChart.setDataToChart();
        // Both loops are stopped first, so after each event only the loop that this branch chooses
        // is running.
        mHandler.removeCallbacksAndMessages(null);
        if (event.isTryAgain()) {//所关注的合约码不能获取到分钟线数据，3秒后开始重试
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(CHECK_NEW_MINUTE_LINE);
                }
            }, 3000);
        } else {//所关注的合约码能获取到分钟线数据，开始获取最后一条分钟线
            mHandler.sendEmptyMessage(UPDATE_LAST_MINUTE_LINE);
        }
    }


    @Subscribe
    public void onMineLineBeanEvent(MineLastBeatEvent event) {
        if (event.isAdd()) {
            // The bar and its length go straight to the chart. isAdd decides whether a new bar is
            // appended or the last one is updated.
            minuteLineChart.dynamicsAddOne(event.getkLineBean(), event.getLength());
        } else {
            minuteLineChart.dynamicsUpdateOne(event.getkLineBean(), event.getLength());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Without this the 3-second loops would keep reposting after the view is gone.
        mHandler.removeCallbacksAndMessages(null);
    }

}
