/*
 * Lets the user pick a single trading day, queries that day's settlement statement for the
 * logged-in investor and shows the returned text. initView starts from yesterday and keeps two
 * forms of the chosen date in step: a dashed one for the label and a compact yyyyMMdd one in
 * dataTime for the request. It also wires the date picker and the search button and subscribes
 * iTradeSpi under the investor ID. The search button sends the query, the response comes back
 * through iTradeSpi, is posted via ThreadManager and is shown by handlerSettlementInfo, and
 * onDestroyView unsubscribes.
 */
package com.garriro.trade.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.model.ResultStatus;
import com.garriro.common.util.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.field.LoginField;
import com.garriro.field.SettlementInfoField;
import com.garriro.inf.ITradeService;
import com.garriro.subscribe.ATradeServiceSpi;
import com.garriro.trade.activity.SettlementSearchActivity;
import com.garriro.trade.databinding.FragmentSettlementDayBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SettlementDayFragment extends BaseContentFragment {
    private final static String TAG = "ctpTrade real>";
    private static final String REQUEST_ID = "SettlementDayFragment";

    private FragmentSettlementDayBinding binding;
    private ITradeService mTradeService;
    private LoginField mLoginField;
    /**
     * Compact yyyyMMdd form of the selected day, sent as the query date; it is set only in
     * initView and by the picker callback.
     */
    private String dataTime;

    public static SettlementDayFragment newInstance(LoginField loginField) {
        Bundle args = new Bundle();
        SettlementDayFragment fragment = new SettlementDayFragment();
        args.putParcelable("object", loginField);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLoginField = getArguments().getParcelable("object");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The service is looked up here and kept for the subscription in initView and the
        // unsubscribe in onDestroyView.
        binding = FragmentSettlementDayBinding.inflate(LayoutInflater.from(container.getContext()),container,false);
        mTradeService = InstanceManager.getInstance().getObj(ITradeService.class);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Subtracts one day: 1000*3600*24 is 86,400,000 ms, small enough to compute in int before
        // it widens to long, so the default date is yesterday.
        long timeMills = System.currentTimeMillis() - 1000*3600*24;
        final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd");
        final SimpleDateFormat timeFormat2 = new SimpleDateFormat("yyyyMMdd");
        // The label and the query string come from the same instant, so they always name the same
        // day.
        setTime(timeFormat.format(new Date(timeMills)));
        dataTime = timeFormat2.format(new Date(timeMills));
        binding.tvDayTime.setOnClickListener(view -> {
            TimePickerBuilder timepicker = new TimePickerBuilder(_mActivity, (date, v) -> {
                setTime(timeFormat.format(date));
                dataTime = timeFormat2.format(date);
            });
            // Only the year, month and day wheels are shown, and the picker callback overwrites
            // both the label and dataTime.
            timepicker.setType(new boolean[]{true, true, true, false, false, false})//只选择年月日
                    .build().show();
        });
        binding.btnSearch.setOnClickListener(view -> {
            getSettlementInfo();
        });
        //订阅
        mTradeService.subscribeOther(mLoginField.getInvestorId(), iTradeSpi);
    }

    public void setTime(String time) {
        binding.tvDayTime.setText(time);
    }

    /**
     * The response callback hands the work to ThreadManager with argument 2 instead of updating
     * views inside the callback.
     */
    private ATradeServiceSpi iTradeSpi = new ATradeServiceSpi() {
        @Override
        public void onRspQrySettlementInfo(String investorID, SettlementInfoField field, String rawData,
                                           ResultStatus result) {
            super.onRspQrySettlementInfo(investorID, field, rawData, result);
            ThreadManager.postRunnable(2, new Runnable() {
                @Override
                public void run() {
                    handlerSettlementInfo(field, result);
                }
            });
        }
    };

    /**
     * Left-pads with one zero below 10: 7 gives "07" and 12 gives "12".
     */
    private String getMonthOrDay(int value) {
        if (value < 10) {
            return "0"+value;
        }
        return value+"";
    }

    //获取结算单数据
    public void getSettlementInfo() {
        // Without a login object there is no investor ID to query, so a toast is shown and neither
        // the request nor the progress indicator is started.
        if (mLoginField == null) {
            TBToast.show("获取账户信息失败");
            return;
        }
        Logger.i("settlementDay>", "dataTime>" + dataTime);
        ((SettlementSearchActivity)_mActivity).showOrHideProgress(true);
        // The handler does not match the response to REQUEST_ID, so the tab index in
        // handlerSettlementInfo decides whether this fragment shows it.
        mTradeService.reqQrySettlementInfo(mLoginField.getInvestorId(), dataTime, REQUEST_ID);
    }

    private void handlerSettlementInfo(SettlementInfoField settlementInfo, ResultStatus result) {
        int currentIndex = ((SettlementSearchActivity)getActivity()).getCurrentIndex();
        ((SettlementSearchActivity)_mActivity).showOrHideProgress(false);
        // The progress indicator is already hidden before this check, so it clears even when the
        // result is ignored. Index 0 is this day tab, and the month tab checks index 1, so only
        // the tab on screen writes the text. A null field shows the no-data message.
        if (currentIndex == 0) {
            if(settlementInfo != null){
                binding.tvSettlment.setText(settlementInfo.getContent());
            }else{
                binding.tvSettlment.setText("无结算单数据");
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // Removes the subscription made in initView.
        mTradeService.unsubscribeOther(iTradeSpi);
    }
}
