/*
 * Lets the user pick a year and month and fetch the settlement statement for it. initView
 * subscribes to SettlementInfoFieldResult on RxBus and seeds dataTime and the date label from the
 * current month. It then wires two clicks. The label opens a year-month picker that rewrites both
 * the label and dataTime. The search button logs an analytics event and sends a query built from
 * dataTime. The response handler writes the statement text into tvSettlment, and the subscription
 * lives until onDestroyView.
 */
package com.garriro.tbleader.ctp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.alvoto.ctp.thosttraderapi.CThostFtdcQrySettlementInfoField;
import com.garriro.tbleader.ctp.result.SettlementInfoFieldResult;
import com.garriro.tbleader.databinding.FragmentSettlementDayBinding;
import com.garriro.tbleader.model.UmengStatisticsManager;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.base.BaseContentFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

import rx.Subscription;

public class SettlementMonthFragment extends BaseContentFragment {

    private FragmentSettlementDayBinding binding;
    private CTPBrokerManager mBrokerManager;
    /**
     * The month sent as TradingDay, in yyyyMM form: a four-digit year followed by a two-digit
     * month, six characters with no separator or day. It is always written together with the
     * yyyy-MM label text.
     */
    private String dataTime;
    private Subscription mSettlementInfoResultSubscription;

    public static SettlementMonthFragment newInstance() {
        Bundle args = new Bundle();
        SettlementMonthFragment fragment = new SettlementMonthFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSettlementDayBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        mBrokerManager = CTPBrokerManager.getInstance();
        mSettlementInfoResultSubscription = RxBus.getInstance().toObservable(SettlementInfoFieldResult.class)
                .subscribe(resultField -> handlerSettlementInfo(resultField));
        // The same Date is formatted twice, so the query month and the displayed month start in
        // step. No query is sent until the search button is pressed.
        SimpleDateFormat format2 = new SimpleDateFormat("yyyyMM");
        Date date = new Date();
        dataTime = format2.format(date);
        SimpleDateFormat str = new SimpleDateFormat("yyyy-MM");
        String strTime = str.format(date);
        setTime(strTime);
        binding.tvDayTime.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {
                                                     TimePickerBuilder pickerBuilder=new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
                                                         @Override
                                                         public void onTimeSelect(Date date, View v) {
                                                             // The label and dataTime are both taken from the
                                                             // same picked Date, so the month shown always equals
                                                             // the month the next search will query.
                                                             SimpleDateFormat str = new SimpleDateFormat("yyyy-MM");
                                                             String strTime = str.format(date);
                                                             setTime(strTime);

                                                             SimpleDateFormat format2 = new SimpleDateFormat("yyyyMM");
                                                             dataTime = format2.format(date);
                                                         }
                                                     });
                                                     // Only the first two of the picker's type flags are
                                                     // true, so it shows year and month columns and hides
                                                     // day and time.
                                                     TimePickerView timePickerView=pickerBuilder.setType(new boolean[]{true, true, false, false, false, false}).build();
                                                     timePickerView.show();
                                                 }
                                             }
        );
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "SettlementMonth");
                getSettlementInfo();
            }
        });
    }

    public void setTime(String time) {
        binding.tvDayTime.setText(time);
    }

    /*
     获取结算单信息
    */
    public void getSettlementInfo() {
        // No login check is made here. Broker and investor IDs come from the manager's getBrokerId
        // and getAuthCode, and TradingDay carries the yyyyMM value, so a search queries the month
        // last shown on the label.
        CThostFtdcQrySettlementInfoField cThostFtdcQrySettlementInfoField = new CThostFtdcQrySettlementInfoField();
        cThostFtdcQrySettlementInfoField.setBrokerID(mBrokerManager.getBrokerId());
        cThostFtdcQrySettlementInfoField.setInvestorID(mBrokerManager.getAuthCode());
        cThostFtdcQrySettlementInfoField.setTradingDay(dataTime);
        CTPAPI.traderApi.ReqQrySettlementInfo(cThostFtdcQrySettlementInfoField, CTPBrokerManager.getInstance().getRequestId());
    }

    /**
     * Handles any SettlementInfoFieldResult received, with no match against the request id. An
     * error code of 0 with an info field shows its content, and 0 without one shows a no-data
     * message. A non-zero code leaves the text unchanged and shows nothing.
     */
    private void handlerSettlementInfo(SettlementInfoFieldResult resultField) {
        if (resultField.getResultField().getErrorCode() == 0) {
            if (resultField.getInfoField() != null) {//可能无日结单
                binding.tvSettlment.setText(resultField.getInfoField().getContent());
            } else {
                binding.tvSettlment.setText("无结算单数据");
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing keeps the handler from writing to binding after the view is destroyed.
        RxBus.getInstance().UnSubscribe(mSettlementInfoResultSubscription);
    }
}
