/*
 * Lets the user pick a trading day, fetch that day's settlement statement and show its text. The
 * chosen day is kept in two forms: yyyy-MM-dd in the date label, and yyyyMMdd in dataTime, which
 * getSettlementInfo sends together with the broker and investor ids. The answer arrives later as a
 * SettlementInfoFieldResult on RxBus, and handlerSettlementInfo writes it into the view. The day
 * starts as 24 hours before now, and the bus subscription lasts from initView to onDestroyView.
 */
package com.garriro.tbleader.ctp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.alvoto.ctp.thosttraderapi.CThostFtdcQrySettlementInfoField;
import com.garriro.tbleader.ctp.result.SettlementInfoFieldResult;
import com.garriro.tbleader.databinding.FragmentSettlementDayBinding;
import com.garriro.tbleader.model.UmengStatisticsManager;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.base.BaseContentFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

import rx.Subscription;

//结算日报
public class SettlementDayFragment  extends BaseContentFragment {



    /**
     * Trading day as yyyyMMdd, the form the query expects. It is set in initView and again on each
     * picker selection, so it is non-null once initView has run.
     */
    private String dataTime;
    private CTPBrokerManager mBrokerManager;
    private Subscription mSettlementInfoResultSubscription;

    private FragmentSettlementDayBinding binding;

    public static SettlementDayFragment newInstance() {
        Bundle bundle = new Bundle();
        SettlementDayFragment fragment = new SettlementDayFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSettlementDayBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        mBrokerManager = CTPBrokerManager.getInstance();

        // 24 * 3600 * 1000 is 86,400,000 ms, well inside int range. The default is therefore the
        // calendar day 24 hours before now, in the device time zone.
        long time = System.currentTimeMillis() - 24 * 3600 * 1000;
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        setTime(sdf1.format(new Date(time)));
        // Same instant formatted without dashes, keeping dataTime in step with the label.
        dataTime = new SimpleDateFormat("yyyyMMdd").format(new Date(time));

        mSettlementInfoResultSubscription = RxBus.getInstance().toObservable(SettlementInfoFieldResult.class)
                .subscribe(settlementInfoResult -> {
                    handlerSettlementInfo(settlementInfoResult);
                });


        binding.tvDayTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picking a date only updates the label and dataTime. No query is sent until the
                // search button is pressed.
                TimePickerBuilder timePickerView = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        setTime(sdf.format(date));
                        dataTime = new SimpleDateFormat("yyyyMMdd").format(date);

                    }
                });
                // The six flags show the year, month and day columns and hide hour, minute and
                // second.
                boolean[] type = new boolean[]{true, true, true, false, false, false};
                timePickerView.setType(type).build().show();
            }
        });

        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSettlementInfo();
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "SettlementDay");
            }
        });
    }


    public void setTime(String time) {
        binding.tvDayTime.setText(time);
    }

    /**
     * Pads to two digits: 5 gives "05" and 12 gives "12". Any value below 10, including a negative
     * such as -3, gets a "0" prefix.
     */
    private String getMonthOrDay(int monthOrDay) {
        if (monthOrDay < 10) {
            return "0" + monthOrDay;
        }
        return "" + monthOrDay;
    }

    public void getSettlementInfo() {
        CThostFtdcQrySettlementInfoField settlementInfoField = new CThostFtdcQrySettlementInfoField();
        settlementInfoField.setBrokerID(mBrokerManager.getBrokerId());
        settlementInfoField.setInvestorID(mBrokerManager.getAuthCode());
        settlementInfoField.setTradingDay(dataTime);
        // The request id comes from the broker manager. The reply is matched on the bus by type,
        // not by this id.
        CTPAPI.traderApi.ReqQrySettlementInfo(settlementInfoField,CTPBrokerManager.getInstance().getRequestId());
    }

    private void handlerSettlementInfo(SettlementInfoFieldResult result) {
        // A non-zero error code leaves the displayed text unchanged. On success with no info
        // field, a placeholder message replaces it.
        if (result.getResultField().getErrorCode() == 0) {
            if (result.getInfoField() != null) {
                binding.tvSettlment.setText(result.getInfoField().getContent());
            } else {
                binding.tvSettlment.setText("无结算单数据");
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // Unsubscribing stops later settlement results from reaching this fragment after its view
        // is gone.
        RxBus.getInstance().UnSubscribe(mSettlementInfoResultSubscription);

    }
}
