/*
 * Month version of the day settlement screen: the user picks a year and month, and the fragment
 * queries that month's settlement statement for the logged-in investor and shows its text. It
 * reuses the day layout binding and starts from the current month. It keeps the label (yyyy-MM)
 * and the query string dataTime (yyyyMM) in step and subscribes iTradeSpi under the investor ID in
 * initView. Responses are posted through ThreadManager to handlerSettlementInfo, and onDestroyView
 * removes the subscription.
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
import com.garriro.field.LoginField;
import com.garriro.field.SettlementInfoField;
import com.garriro.inf.ITradeService;
import com.garriro.subscribe.ATradeServiceSpi;
import com.garriro.trade.activity.SettlementSearchActivity;
import com.garriro.trade.databinding.FragmentSettlementDayBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SettlementMonthFragment extends BaseContentFragment {

    private static final String REQUEST_ID = "SettlementMonthFragment";

    private FragmentSettlementDayBinding binding;
    private ITradeService mTradeService;
    private LoginField mLoginField;
    /**
     * yyyyMM form of the selected month, e.g. a June pick becomes the year followed by "06"; it is
     * set only in initView and by the picker callback.
     */
    private String dataTime;

    public static SettlementMonthFragment newInstance(LoginField loginField) {
        Bundle args = new Bundle();
        SettlementMonthFragment fragment = new SettlementMonthFragment();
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
        binding = FragmentSettlementDayBinding.inflate(LayoutInflater.from(container.getContext()),container,false);
        mTradeService = InstanceManager.getInstance().getObj(ITradeService.class);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM");
        final SimpleDateFormat timeFormat2 = new SimpleDateFormat("yyyyMM");
        // Both strings come from the current time, so the default is the present month, while the
        // day tab starts from yesterday.
        dataTime = timeFormat2.format(new Date(System.currentTimeMillis()));
        setTime(timeFormat.format(new Date(System.currentTimeMillis())));
        binding.tvDayTime.setOnClickListener(view -> {
            TimePickerBuilder timepicker = new TimePickerBuilder(_mActivity, (date, v) -> {
                setTime(timeFormat.format(date));
                dataTime = timeFormat2.format(date);
            });
            // Only the year and month wheels are shown, and both formats drop the day part of the
            // picked date.
            timepicker.setType(new boolean[]{true, true, false, false, false, false})//只选择年月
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

    private ATradeServiceSpi iTradeSpi = new ATradeServiceSpi() {

        @Override
        public void onRspQrySettlementInfo(String investorID, SettlementInfoField field, String rawData,
                                           ResultStatus result) {
            super.onRspQrySettlementInfo(investorID, field, rawData, result);
            ThreadManager.postRunnable(2, new Runnable() {
                @Override
                public void run() {
                    handlerSettlementInfo(investorID, field, result);
                }
            });
        }

    };

    //获取结算单数据
    public void getSettlementInfo() {
        ((SettlementSearchActivity)_mActivity).showOrHideProgress(true);
        // Reads the investorId field directly and sends the compact month string held in dataTime.
        mTradeService.reqQrySettlementInfo(mLoginField.investorId, dataTime, REQUEST_ID);
    }

    private void handlerSettlementInfo(String investorID, SettlementInfoField settlementInfo, ResultStatus result) {
        ((SettlementSearchActivity)_mActivity).showOrHideProgress(false);
        // Progress is hidden first. Index 1 is this month tab, so a response that arrives while
        // the day tab is on screen leaves this view unchanged.
        int currentIndex = ((SettlementSearchActivity)getActivity()).getCurrentIndex();
        if (currentIndex == 1) {
            if(settlementInfo != null){
                binding.tvSettlment.setText(settlementInfo.getContent());
            }else{
                // A null field shows the no-data message in place of any earlier text.
                binding.tvSettlment.setText("无结算单数据");
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the subscription made in initView; unlike the day tab, the binding is kept here.
        mTradeService.unsubscribeOther(iTradeSpi);
    }
}
