/*
 * Shows the trade records of the logged-in investor, one trading day at a time, read from the
 * TradeRecordManager singleton. onCreate reads the login data from the arguments, and initView
 * then loads the current day's records, keeping only those whose account id equals the investor
 * id. Pulling to refresh puts the records of the date body that the manager returns for
 * mCurrentDateId at the top of the list. Picking a day on the date label replaces the list, and
 * picking a time scrolls to the first record at or after that time. The bodies list, the adapter
 * and mCurrentDateId are shared by all of these paths.
 */
package com.garriro.trade.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.util.DateUtils;
import com.garriro.common.util.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.common.widget.CalendarSelectorDialogFragment;
import com.garriro.database.dao.TradeDateBody;
import com.garriro.database.dao.TradeRecordBody;
import com.garriro.field.LoginField;
import com.garriro.manager.TradeRecordManager;
import com.garriro.trade.R;
import com.garriro.trade.adapter.RecordAdapter;
import com.garriro.trade.databinding.FragmentTradeRecordBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/*
 * 成交记录
 * */
public class TradeRecordFragment extends BaseContentFragment implements View.OnClickListener {
    private FragmentTradeRecordBinding mBinding;
    private LoginField mLoginField;
    public static final String TAG = "record TradeOrder>>";
    /**
     * The list handed to the adapter, in display order; updateDateView and filterData index into
     * it directly.
     */
    private List<TradeRecordBody> bodies;
    private RecordAdapter mAdapter;
    /**
     * Id of the date body most recently loaded; each refresh starts from it and replaces it.
     */
    private Long mCurrentDateId;
    private LinearLayoutManager mLayoutManager;
    private CalendarSelectorDialogFragment timeDialogFragment;

    /**
     * Stores the login data under "object", the key onCreate reads; built any other way, the
     * fragment has no arguments and onCreate fails.
     */
    public static TradeRecordFragment newInstance(LoginField param) {
        Bundle args = new Bundle();
        TradeRecordFragment fragment = new TradeRecordFragment();
        args.putParcelable("object", param);
        fragment.setArguments(args);
        return fragment;
    }

    private ClassicsHeader classicsHeader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLoginField = getArguments().getParcelable("object");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentTradeRecordBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        bodies = new ArrayList<>();
        mCurrentDateId = TradeRecordManager.getInstance().getCurrentParentId();
        // Same account filter as updateView: a record is kept only when its account id equals the
        // investor id.
        List<TradeRecordBody> currentDateRecord = TradeRecordManager.getInstance().getCurrentDateRecord();
        for (TradeRecordBody record : currentDateRecord) {
            if (record.getAccountId().equals(mLoginField.getInvestorId())) {
                bodies.add(record);
            }
        }

        if (bodies.size() == 0){
            mBinding.rlEmpty.setVisibility(View.VISIBLE);
        } else {
            mBinding.rlEmpty.setVisibility(View.GONE);
        }
        // The label always starts at today's date, even when every record was filtered out.
        mBinding.tvDate.setText(DateUtils.getCurrentDate());

        mAdapter = new RecordAdapter(bodies, new RecordAdapter.IBrokerItemClickedListener() {
            @Override
            public void onItemClicked(TradeRecordBody brokerData) {

            }
        });
        mBinding.rvContent.setAdapter(mAdapter);
        mLayoutManager = new LinearLayoutManager(_mActivity);
        mBinding.rvContent.setLayoutManager(mLayoutManager);
        mBinding.rvContent.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The date label follows the first visible record, so it changes as rows from
                // another day scroll to the top.
                int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                updateDateView(firstVisibleItemPosition);
            }
        });

        mBinding.tvDate.setOnClickListener(this);
        mBinding.tvTime.setOnClickListener(this);
        initRefreshView();
    }

    private void initRefreshView() {
        // The cast requires the layout's refresh header to be a ClassicsHeader; any other header
        // throws ClassCastException here.
        classicsHeader = (ClassicsHeader) mBinding.refreshLayout.getRefreshHeader();
        classicsHeader.setLastUpdateText("up text");
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The load runs one second after the pull, and loadBeforeDateRecord ends the
                // refresh animation itself.
                mBinding.refreshLayout.postDelayed(()-> {
                    loadBeforeDateRecord();
                }, 1000);
            }
        });
    }


    /**
     * Deletes this investor's stored records through the manager and empties the shown list;
     * mCurrentDateId keeps its value.
     */
    public void clearRecord(){
        TradeRecordManager.getInstance().clearRecord(mLoginField.getInvestorId());
        bodies.clear();
        mAdapter.setBrokerData(bodies);
        mBinding.rlEmpty.setVisibility(View.VISIBLE);

    }

    /**
     * finishRefresh runs even when the manager finds no date body, so the spinner always stops.
     */
    private void loadBeforeDateRecord() {
        TradeDateBody dateBody = TradeRecordManager.getInstance().getLastDateBody(mCurrentDateId);
        updateView(dateBody, false);

        mBinding.refreshLayout.finishRefresh();
    }

    /**
     * A null date body only shows the "no more data" toast and changes nothing. Otherwise it sets
     * mCurrentDateId, shows the body's date, resets the time label to "全天" and filters that day's
     * records by account. With isClear the list is replaced; without it they go in at index 0. For
     * example, three records of day B plus two of day A become A1, A2, B1, B2, B3.
     */
    private void updateView(TradeDateBody dateBody, boolean isClear) {
        if (dateBody == null) {
            Logger.i(TAG,"已无更多数据");
            TBToast.show("已无更多数据");
            return;
        }

        mCurrentDateId = dateBody.getId();
        mBinding.tvDate.setText(dateBody.getData());
        mBinding.tvTime.setText("全天");

        List<TradeRecordBody> currentRecord = TradeRecordManager.getInstance().getTradeRecordBodyByData(mCurrentDateId);
        List<TradeRecordBody> tradeRecordBodies = new ArrayList<>();
        for (TradeRecordBody record : currentRecord) {
            if (record.getAccountId().equals(mLoginField.getInvestorId())) {
                tradeRecordBodies.add(record);
            }
        }
        if (isClear){
            bodies.clear();
            bodies.addAll(tradeRecordBodies);
        } else {
            bodies.addAll(0, tradeRecordBodies);
        }


        if (bodies.size() == 0){
            mBinding.rlEmpty.setVisibility(View.VISIBLE);
        } else {
            mBinding.rlEmpty.setVisibility(View.GONE);
        }

        mAdapter.setBrokerData(bodies);
    }


    private void updateDateView(int position) {
        if (bodies.size() == 0 ) return;
        // Formats only the day part of the record's timestamp as yyyy-MM-dd.
        String dateStr = DateUtils.doLong2String(bodies.get(position).getTimeStamp(), "yyyy-MM-dd");
        mBinding.tvDate.setText(dateStr);
    }

    /**
     * Expects a yyyy-MM-dd string; if the manager has no body for it, the current list stays and
     * the toast is shown.
     */
    private void loadDataByDate(String date){
        TradeDateBody dateBody = TradeRecordManager.getInstance().getTradeDateByDate(date);
        updateView(dateBody,true);

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvDate){
            if (timeDialogFragment == null) {
                // The dialog and its callback are created once and reused on later taps.
                timeDialogFragment = CalendarSelectorDialogFragment.newInstance(true, System.currentTimeMillis(), "");
                timeDialogFragment.setTimeSelectorCallBack(new CalendarSelectorDialogFragment.ITimeSelectorCallBack() {
                    @Override
                    public void timeSelector(int year, int month, int dayOfMonth) {
                        Calendar instance = Calendar.getInstance();
                        // The month goes straight into Calendar.set, which counts months from
                        // zero, and the time is set to midnight.
                        instance.set(year, month, dayOfMonth,0, 0, 0);

                        String dateStr = DateUtils.DateToString(instance.getTime(),"yyyy-MM-dd");
                        loadDataByDate(dateStr);
                    }

                    @Override
                    public void rangTimeSelector(Long begin, long end) {

                    }
                });
            }

            // The trading days are handed over again on each open, because records may have
            // changed since the last one.
            timeDialogFragment.setTradingDays(TradeRecordManager.getInstance().getRecordDays());
            // show() commits its transaction later, so pending ones are run first; isAdded then
            // catches a show still in flight and a quick double tap cannot add the dialog twice.
            _mActivity.getSupportFragmentManager().executePendingTransactions();
            if (!timeDialogFragment.isAdded()) {
                timeDialogFragment.show(_mActivity.getSupportFragmentManager(), CalendarSelectorDialogFragment.class.getName());
            }

        }

        if (v.getId() == R.id.tvTime){
            Calendar instance = Calendar.getInstance();
            instance.setTime(new Date());

            // The callback shows only hours and minutes on the label; the search then uses the
            // full picked time.
            TimePickerView pvTime = new TimePickerBuilder(_mActivity, (date, v1) -> {
                //选中事件回调
                mBinding.tvTime.setText(DateUtils.doLong2String(date.getTime(),"HH:mm"));
                filterData(date);
            })
                    .setTitleText("时间选择")
                    .setType(new boolean[]{false, false, false, true, true, false})
                    .setDate(instance)
                    .build();
            pvTime.show();


        }

    }

    /**
     * Joins the date label text with the picked time, so "D" and 09:30 give "D 09:30:ss", parsed
     * with the matching pattern. The scan stops at the first record at or after that moment, which
     * is the earliest such record only when the list is in ascending time order. If no record
     * qualifies, the list does not move.
     */
    private void filterData(Date date) {
        String time = DateUtils.doLong2String(date.getTime(), "HH:mm:ss");
        String format = mBinding.tvDate.getText() + " " + time;
        long selectDateMillis = DateUtils.dateToLong(format, "yyyy-MM-dd HH:mm:ss");

        int scrollPosition = -1;
        for (int i = 0; i < bodies.size(); i++) {
            TradeRecordBody body =  bodies.get(i);
            if (body.getTimeStamp() >= selectDateMillis){
                scrollPosition = i;
                break;
            }
        }
        if (scrollPosition != -1){
            mBinding.rvContent.scrollToPosition(scrollPosition);
        }
    }

}
