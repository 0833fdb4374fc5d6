/*
 * Minute time-line chart for one contract. Its identity, held in mHashCode, mSymbol and
 * mDecDigits, is set through refreshMinuteLineChart or refreshViewData. Loading is delegated to
 * the TimeDataManage singleton, whose output reaches this fragment as UpDateMinuteLineEvent and
 * MineLastBeatEvent on EventBus. Each update event redraws the chart and restarts a Handler
 * polling loop on a 3000 ms period. The loop either fetches the last minute during active time,
 * or, when a retry is requested, waits for active time and then reloads. Polling stops when the
 * fragment becomes invisible or its view is destroyed, and onSupportVisible reloads with the
 * stored identity.
 */
package com.garriro.tbleader.view.fragment.trade;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.tbleader.R;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.event.MineLastBeatEvent;
import com.garriro.tbleader.event.UpDateMinuteLineEvent;
import com.garriro.tbleader.model.TBPlateGroupManager;
import com.garriro.tbleader.model.TimeDataManage;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.network.response.TickResult;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.tbleader.widget.chart.TradeMinuteLineChart;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MarketTradeMinuteTimeLineFragment extends BaseContentFragment {

    /**
     * What codes for mHandler: 1007 runs the last-minute update loop, 1008 runs the
     * wait-for-active-time reload loop.
     */
    private static final int UPDATE_LAST_MINUTE_LINE = 1007;
    private static final int CHECK_NEW_MINUTE_LINE = 1008;
    private String mHashCode;
    private String mSymbol;
    private ContractBean futureMemberBean;

    TradeMinuteLineChart minuteLineChart;
    private TimeDataManage timeDataManage;

    /**
     * Decimal digits used until refreshMinuteLineChart supplies a value.
     */
    private int mDecDigits = 2;

    public static MarketTradeMinuteTimeLineFragment newInstance(){
        Bundle args = new Bundle();

        MarketTradeMinuteTimeLineFragment fragment = new MarketTradeMinuteTimeLineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        View view = inflater.inflate(R.layout.fragment_market_trade_child_minute_time_line, container, false);
        minuteLineChart = view.findViewById(R.id.minute_line_chart);
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        Logger.i("TimeDataManage==>>", "visible>>"+mHashCode+"<>"+mSymbol);
        // Reloads only after both identity fields are set, always with line type 1 and the stored
        // digits.
        if ((mHashCode)!= null && mSymbol != null){
            timeDataManage.refreshMinuteLineChart(mHashCode,mSymbol,1,mDecDigits);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        Logger.i("TimeDataManage==>>", "Invisible");
        // Removing every message and callback stops both polling loops while hidden.
        mHandler.removeCallbacksAndMessages(null);
    }

    public void refreshViewData(String hashCode){
        Logger.i("TimeDataManage==>>", "hashCode>"+hashCode);
        // An empty hash code leaves all state unchanged.
        if (TextUtils.isEmpty(hashCode)){
            return;
        }
        mHashCode = hashCode;
        // mHashCode must be a decimal number, because Long.parseLong throws NumberFormatException
        // otherwise.
        futureMemberBean = TBPlateGroupManager.getInstance().getContractById(Long.parseLong(mHashCode));
        // Before the view exists, only mHashCode and the bean are stored, and mSymbol is not
        // updated.
        if (minuteLineChart == null){
            Logger.i("TimeDataManage==>>", "minuteLineChart == null");
            return;
        }
        if (futureMemberBean != null) {
            Logger.i("TimeDataManage==>>", "futureMemberBean != null");
            minuteLineChart.showTimeVolChart(futureMemberBean.isFuture());
            // Identity is normalized from the bean: its id becomes the hash code and its trade
            // code becomes the symbol.
            mHashCode = "" + futureMemberBean.getId();
            mSymbol = futureMemberBean.getTradeCode();
            if (timeDataManage != null){
                timeDataManage.setContractInfo(mHashCode,futureMemberBean.getTimeIntType());
            }

        }else {
            Logger.i("TimeDataManage==>>", "futureMemberBean == null");
        }
    }

    public void refreshMinuteLineChart(String hashCode,String symbol,int lineType,int decDigits){
        Logger.i("TimeDataManage==>>", "symbol>>"+symbol);
        mHashCode = hashCode;
        mSymbol = symbol;
        mDecDigits = decDigits;
        // The singleton is fetched here as well, so this works even before initView has set the
        // field.
        timeDataManage = TimeDataManage.getInstance();
        timeDataManage.refreshMinuteLineChart(hashCode, symbol,lineType,decDigits);
    }

    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case UPDATE_LAST_MINUTE_LINE:
                    // Outside active time the loop keeps ticking without fetching.
                    if (timeDataManage.isActiveTime()){
                        timeDataManage.getLastMinuteLineChart();
                    }else {
                        Logger.i("TimeDataManage==>>", "not visible");
                    }
                    // Reschedules itself unconditionally, so the update repeats every 3000 ms
                    // until removeCallbacksAndMessages clears it.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(UPDATE_LAST_MINUTE_LINE);
                        }
                    }, 3000);
                    break;
                case CHECK_NEW_MINUTE_LINE:
                    if (timeDataManage.isActiveTime()){
                        // Clears pending work before a full reload with the stored identity.
                        mHandler.removeCallbacksAndMessages(null);
                        refreshMinuteLineChart(mHashCode,mSymbol,1,mDecDigits);
                    }else {
                        // Keeps checking every 3000 ms until active time begins.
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
    protected void initView() {
        timeDataManage = TimeDataManage.getInstance();
        minuteLineChart.initChart(false);
    }

    public void setTickResult(TickResult tickResult){
        // Ticks are dropped until a contract has been set.
        if (TextUtils.isEmpty(mHashCode)){
            return;
        }
        if (!TextUtils.isEmpty(tickResult.getErrorMsg())){
            TBToast.show(tickResult.getErrorMsg());
            return;
        }
        if (timeDataManage == null){
            timeDataManage = TimeDataManage.getInstance();
        }
        // Compares as strings, so a tick hash code of 123 becomes "123" and must equal mHashCode
        // exactly; ticks for other contracts are ignored.
        if (!mHashCode.equals(tickResult.getTickBean().getHashCode()+"")) {
            return;
        }
        if (timeDataManage == null){
            timeDataManage = TimeDataManage.getInstance();
        }
        timeDataManage.setNewTick(tickResult.getTickBean());
    }



    @Subscribe
    public void onUpDateMinuteLineEvent(UpDateMinuteLineEvent event){
        // Redraws, then clears the handler so only one polling loop runs at a time.
        minuteLineChart.setDataToChart();
        mHandler.removeCallbacksAndMessages(null);
        // A retry request waits 3000 ms before the active-time check; otherwise the update loop
        // starts at once.
        if (event.isTryAgain()){
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(CHECK_NEW_MINUTE_LINE);
                }
            },3000);
        }else {
            mHandler.sendEmptyMessage(UPDATE_LAST_MINUTE_LINE);
        }
    }

    @Subscribe
    public void onMineLineBeanEvent(MineLastBeatEvent event){
        // The event either appends a new point or updates the latest one, passing along its
        // length.
        if (event.isAdd()){
            minuteLineChart.dynamicsAddOne(event.getkLineBean(),event.getLength());
        }else {
            minuteLineChart.dynamicsUpdateOne(event.getkLineBean(),event.getLength());
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Pending messages are removed so no scheduled work runs after the view is gone.
        mHandler.removeCallbacksAndMessages(null);
    }
}
