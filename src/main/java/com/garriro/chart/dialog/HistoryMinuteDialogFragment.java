/*
 * Shows one past day's minute line chart in a dialog anchored to the bottom of the screen. The
 * caller first calls setContractInfo, which stores the day and asks the shared
 * TimeHistoryDataManage to load that day's minute line. When the view is built, the fragment
 * subscribes on RxBus to UpDateHistoryMinuteLineResult events. Each event redraws the chart from
 * the same manager object. The subscription is dropped in onDestroyView, and the day is written
 * into the header in onResume.
 */
package com.garriro.chart.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.garriro.chart.R;
import com.garriro.chart.chart.HistoryMinuteLineChart;
import com.garriro.chart.manager.TimeHistoryDataManage;
import com.garriro.chart.result.UpDateHistoryMinuteLineResult;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.DateUtils;

import rx.Subscription;

public class HistoryMinuteDialogFragment extends DialogFragment {
    private static final int UPDATE_TICK = 458;

    private Window window;
    private HistoryMinuteLineChart minuteLineChart;
    private TimeHistoryDataManage timeHistoryDataManage;
    private TextView tvTime;
    /**
     * Day to show, kept as the long that DateUtils formats; only setContractInfo assigns it.
     */
    private long date;
    private ImageView imageView;

    private Subscription mHistoryDataSubscription;

    public static HistoryMinuteDialogFragment newInstance() {
        Bundle args = new Bundle();
        HistoryMinuteDialogFragment fragment = new HistoryMinuteDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The chart is not filled by this call. It is filled when an UpDateHistoryMinuteLineResult
     * event reaches handleHistoryMinuteData, which reads the manager stored here, so this call
     * must come before such events arrive.
     */
    public void setContractInfo(Long contractId, String contractName, long date, double preClose) {
        timeHistoryDataManage = TimeHistoryDataManage.getInstance();
        this.date = date;
        timeHistoryDataManage.getAppointDateMinuteLine(contractId, contractName, date, preClose);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.fragment_dialog_history_minute, container, false);
        minuteLineChart =  view.findViewById(R.id.historyView);
        tvTime =  view.findViewById(R.id.tv_time);
        imageView = view.findViewById(R.id.img_cancel);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Must run after the findViewById calls, because initView calls initChart on
        // minuteLineChart.
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (tvTime != null) {
            // Formatted on every resume, so the header shows the value of date current at that
            // moment.
            tvTime.setText(DateUtils.doLong2String(date, "yyyy-MM-dd"));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings are applied in onStart, when the dialog window exists: transparent
        // background, bottom slide animation, bottom gravity and full screen width.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(layoutParams);
    }

    private void initView() {
        // Events are only handled while this subscription lives, between view creation and
        // onDestroyView.
        mHistoryDataSubscription = RxBus.getInstance().toObservable(UpDateHistoryMinuteLineResult.class)
                .subscribe(upDateHistoryMinuteLineResult -> handleHistoryMinuteData(upDateHistoryMinuteLineResult));
        minuteLineChart.initChart(false);
    }

    /**
     * The event's own contents are ignored; the chart always takes its data from
     * timeHistoryDataManage.
     */
    private void handleHistoryMinuteData(UpDateHistoryMinuteLineResult upDateHistoryMinuteLineResult) {
        if (minuteLineChart != null) {
            minuteLineChart.setDataToChart(timeHistoryDataManage);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing here stops events from redrawing a chart whose view has been destroyed.
        if (mHistoryDataSubscription != null) {
            RxBus.getInstance().UnSubscribe(mHistoryDataSubscription);
        }
    }
}
