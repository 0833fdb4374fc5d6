/*
 * Shows an intraday minute-line chart for one contract, with a header of time, price, average
 * price and change. A private TimeDataManage loads the data and reports back through its listener.
 * The listener redraws the chart, then starts one of two 3-second polling loops on a main-looper
 * Handler. One loop fetches the latest minute during active trading time; the other waits for
 * active time and then reloads everything. Live ticks from setTickResult update the header, unless
 * the user is inspecting a highlighted point, and are fed to the manager. refreshMinuteLineChart
 * must supply the hash code and trade code before onSupportVisible does anything; polling stops
 * when the fragment becomes invisible or its view is destroyed.
 */
package com.garriro.chart.topView;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.bean.ContractBean;
import com.garriro.chart.R;
import com.garriro.chart.bean.MinuteLineListBean;
import com.garriro.chart.databinding.FragmentMinuteTimeChartBinding;
import com.garriro.chart.event.MineLastBeatEvent;
import com.garriro.chart.event.UpDateMinuteLineEvent;
import com.garriro.chart.manager.TimeDataManage;
import com.garriro.chart.topView.event.ChartEventCallback;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.util.DateUtils;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.Utils;
import com.garriro.field.TickField;
import com.garriro.router.routerManager.TBRouter;

import org.greenrobot.eventbus.EventBus;

public class MinuteTimeChartFragment extends BaseContentFragment implements ChartEventCallback {

    /**
     * Message codes for the two polling loops; removeCallbacksAndMessages(null) clears both, so
     * starting one loop cancels the other.
     */
    private static final int UPDATE_LAST_MINUTE_LINE = 1007;
    private static final int CHECK_NEW_MINUTE_LINE = 1008;
    private FragmentMinuteTimeChartBinding mBinding;
    /**
     * True while the chart shows a highlighted point, so incoming ticks must not overwrite the
     * header with live values.
     */
    private boolean heightIsShowing;
    private Long mHashCode;
    private String mTradeCode;
    /**
     * One manager per fragment, shared with the chart view and the listener below.
     */
    private TimeDataManage timeDataManage = new TimeDataManage();
    /**
     * Decimal places used for prices; stays 2 until refreshMinuteLineChart supplies the contract's
     * value.
     */
    private int mDecDigits = 2;//品种小数

    public static MinuteTimeChartFragment newInstance() {
        Bundle args = new Bundle();
        MinuteTimeChartFragment fragment = new MinuteTimeChartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentMinuteTimeChartBinding.inflate(inflater);
        mBinding.minuteLineChart.setmData(timeDataManage);
        timeDataManage.setListener(new TimeDataManage.TimeDataManageListener() {

            @Override
            public void onUpDateMinuteLineEvent( UpDateMinuteLineEvent event) {
                if (mBinding == null) {
                    return;
                }
                mBinding.minuteLineChart.setDataToChart(mDecDigits);
                // Pending polls are dropped first, so repeated update events restart one loop
                // instead of stacking several.
                mHandler.removeCallbacksAndMessages(null);
                if (event.isTryAgain()) {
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
            public void onMineLineBeanEvent( MineLastBeatEvent event) {
                // Events for another hash code, for example left over after switching contracts,
                // are ignored.
                if (event.getHashCode().equals(mHashCode)) {
                    if (mBinding == null) {
                        return;
                    }
                    // isAdd decides whether the point is appended as a new minute or replaces the
                    // last one.
                    if (event.isAdd()) {
                        mBinding.minuteLineChart.dynamicsAddOne(event.getkLineBean(),event.getLength() );
                    } else {
                        mBinding.minuteLineChart.dynamicsUpdateOne(event.getkLineBean(),event.getLength());
                    }

                }
            }

        });
        return mBinding.getRoot();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (mHashCode!=null&&mTradeCode!=null) {
            Logger.i("TimeDataManage==>>", "get minute line 0");
            // Reloads with money type 1 whenever the page reappears, since polling was stopped
            // when it became invisible.
            timeDataManage.refreshMinuteLineChart(mHashCode, mTradeCode, 1, mDecDigits);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        mHandler.removeCallbacksAndMessages(null);
    }

    public void refreshMinuteLineChart(Long hashCode, String tradeCode,int moneyType, int decDigits) {
        this.mHashCode = hashCode;
        this.mTradeCode = tradeCode;
        this.mDecDigits = decDigits;
        Logger.i("TimeDataManage==>>", "get minute line 1");
        timeDataManage.refreshMinuteLineChart(hashCode,mTradeCode,moneyType,decDigits);
        // A new contract starts with no highlight; before onCreateView the binding is null, so
        // only the data request is made.
        heightIsShowing = false;
        if (mBinding!=null)
        mBinding.minuteLineChart.setHideHeight();
    }

    @Override
    protected void initView() {
        mBinding.minuteLineChart.initChart();
        mBinding.minuteLineChart.setCharEventListener(this);
    }

    public void setTickResult(TickField tick) {
        // Only ticks whose hash id matches the current contract count; the header change is last
        // price minus previous close.
        if (mHashCode!=null&&mHashCode.longValue()==tick.getHashId()) {
            if (!heightIsShowing) {
                updateMarketView(tick.getTime() / 1000, tick.getLast(), tick.getAvgPrice(), tick.getLast() - tick.getPreClosePrice(), tick.getStockUpDownPercent());
            }
            timeDataManage.setNewTick(tick);
        }

    }

    /**
     * Runs on the main looper so chart and header updates happen on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_LAST_MINUTE_LINE:
                    // Outside active time the fetch is skipped but the 3-second loop keeps
                    // rescheduling itself.
                    if (timeDataManage.isActiveTime())
                    timeDataManage.getLastMinuteLineChart();
                    else Logger.i("TimeDataManage==>>","is not ActiveTime()");
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(UPDATE_LAST_MINUTE_LINE);
                        }
                    }, 3000);
                    break;
                case CHECK_NEW_MINUTE_LINE:
                   if (timeDataManage.isActiveTime()) {
                        // The check loop ends here; polling resumes only when the manager next
                        // calls onUpDateMinuteLineEvent after the reload.
                        mHandler.removeCallbacksAndMessages(null);
                        refreshMinuteLineChart(mHashCode,mTradeCode, 1, mDecDigits);
                    } else  {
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Late manager callbacks check for a null binding, so clearing it keeps them from touching
        // the destroyed view.
        mBinding = null;
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onChartSingleTapped() {
        ContractBean contractBean = timeDataManage.getContractBean();
        if (contractBean == null) return;
        TBRouter.jumpToKChart(null, contractBean, null);
    }

    @Override
    public void OnChartValueSelected(boolean isDayK, MinuteLineListBean data) {

        if (isDayK) { //日线高亮给空 隐藏高亮
            heightIsShowing = false;
            if (data == null) return;
                // In this branch a null data value only clears the highlight and leaves the header
                // unchanged.
                updateMarketView(data.getPub_time() / 1000000, data.getData().getClose(), data.getData().getAvg_price(), data.getData().getCha(), data.getData().getPer());

        } else { //日线高亮不给空 显示高亮
            heightIsShowing = true;
            // In this branch data is used without a null check.
            updateMarketView(data.getPub_time() / 1000000, data.getData().getClose(), data.getData().getAvg_price(), data.getData().getCha(), data.getData().getPer());

        }
    }


    public void updateMarketView(long time, double price, double avgPrice, double upDownPrice, double upDownPercent) {
        // Keeps only hours and minutes, for example "09:35:12" becomes "09:35"; a result of five
        // characters or fewer blanks the time.
        String dateString = DateUtils.doLong2String(time, "HH:mm:ss");
        if (mBinding == null) return;
        if (!TextUtils.isEmpty(dateString) && dateString.length() > 5) {
            dateString = dateString.substring(0, 5);
            mBinding.tvTime.setText(dateString);
        } else {
            mBinding.tvTime.setText("");
        }

        mBinding.tvPrice.setText(Utils.getDecimalValueString(price, mDecDigits));
        mBinding.tvAvgPrice.setText(Utils.getDecimalValueString(avgPrice, mDecDigits));
        // The percent arrives as a fraction and is scaled by 100 and shown with two decimals, so
        // 0.0123 is shown as 1.23%.
        String upDown = Utils.getDecimalValueString(upDownPrice, mDecDigits) + " " + Utils.getDecimalValueString(upDownPercent*100, 2) + "%";
        mBinding.tvUpDown.setText(upDown);
        // Price and change share one colour: red above zero, the neutral text colour at exactly
        // zero, green below.
        if (upDownPrice > 0) {
            mBinding.tvPrice.setTextColor(ResourceUtils.getColor(R.color.text_red));
            mBinding.tvUpDown.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (upDownPrice == 0) {
            mBinding.tvPrice.setTextColor(ResourceUtils.getColor(R.color.text_des));
            mBinding.tvUpDown.setTextColor(ResourceUtils.getColor(R.color.text_des));
        }else {
            mBinding.tvPrice.setTextColor(ResourceUtils.getColor(R.color.text_green));
            mBinding.tvUpDown.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also clears the binding in case onDestroy runs without a preceding onDestroyView.
        mBinding = null;
    }
}
