/*
 * Shows a bottom-anchored calendar dialog for picking either one day or a date range, and reports
 * the choice through ITimeSelectorCallBack. newInstance puts the mode, the starting time in epoch
 * millis and a title label into the arguments, and onCreate reads them back. onCreateView passes
 * the starting date, any stored end date and the trading day from VipBrokerManager to
 * DayPickerView. The picker then calls onDayOfMonthSelected or onDateRangeSelected. Those methods
 * store the chosen times in timeLongFirst and timeLongLast, so that a view re-created on the same
 * instance opens at the last choice. setTimeSelectorCallBack must be called before the user picks,
 * because both handlers call the callback directly.
 */
package com.garriro.tbleader.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.andexert.calendarlistview.library.DatePickerController;
import com.andexert.calendarlistview.library.DayPickerView;
import com.andexert.calendarlistview.library.SimpleMonthAdapter;
import com.garriro.tbleader.R;
import com.garriro.common.manager.ThreadManager;
import com.garriro.tbleader.model.VipBrokerManager;

import java.util.Calendar;
import java.util.Date;

public class CalendarSelectorDialogFragment extends DialogFragment implements View.OnClickListener, DatePickerController {

    private DayPickerView dayPickerView;
    private ImageView imgClose;
    private TextView tvTitle;
    private Window window;
    private boolean isSingle;
    /**
     * Start date, or the single date, in epoch millis. A value of 0 means nothing has been loaded
     * from the arguments or chosen yet.
     */
    private long timeLongFirst;
    /**
     * End date of a chosen range in epoch millis. While it is 0, onCreateView passes null as the
     * end date.
     */
    private long timeLongLast;
    private String mark;

    private ITimeSelectorCallBack callBack;

    public interface ITimeSelectorCallBack {
        void timeSelector(int year, int month, int day);

        void rangTimeSelector(Long start, long last);
    }

    /**
     * timeLong is the initially shown date in epoch millis. mark is the label placed into the
     * title.
     */
    public static CalendarSelectorDialogFragment newInstance(boolean isSingle, long timeLong, String mark) {
        Bundle bundle = new Bundle();
        CalendarSelectorDialogFragment fragment = new CalendarSelectorDialogFragment();
        bundle.putBoolean("keyBoolean", isSingle);
        bundle.putLong("content", timeLong);
        bundle.putString("INTENT_KEYflag", mark);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setTimeSelectorCallBack(ITimeSelectorCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read only while timeLongFirst is still 0. If onCreate runs again on
        // this same instance after a pick, the stored date and mode are therefore kept instead of
        // being reset to the original arguments.
        if (timeLongFirst == 0) {
            isSingle = getArguments().getBoolean("keyBoolean");
            timeLongFirst = getArguments().getLong("content");
        }
        // mark is read on every onCreate because nothing else changes it.
        mark = getArguments().getString("INTENT_KEYflag");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_fragment_calendar_selector, container, false);
        dayPickerView = (DayPickerView) view.findViewById(R.id.pickerView);
        Date newDate = new Date();
        newDate.setTime(timeLongFirst);
        // With no end date stored, the picker gets null as its last date. After a range has been
        // chosen, both stored bounds are passed.
        if (timeLongLast == 0) {
            dayPickerView.setController(this, isSingle, newDate, null, VipBrokerManager.getInstance().getTradingDay());
        } else {
            Date lastDate = new Date();
            lastDate.setTime(timeLongLast);
            dayPickerView.setController(this, isSingle, newDate, lastDate, VipBrokerManager.getInstance().getTradingDay());
        }
        tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        // With an empty or null mark the title keeps its layout text.
        if (!TextUtils.isEmpty(mark)) {
            tvTitle.setText("请选择" + mark + "日期");
        }
        imgClose = (ImageView) view.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        // 去掉dialog默认的padding
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim); // 添加动画
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = getResources().getDisplayMetrics().widthPixels; // 设置宽度
        // Integer arithmetic multiplies before dividing, so the result is truncated only once. On
        // a 1920-pixel-tall display the height is 1920 * 2 / 3 + 80 = 1360 pixels.
        wl.height = getResources().getDisplayMetrics().heightPixels * 2 / 3 + 80;
        window.setAttributes(wl);
    }

    @Override
    public int getMaxYear() {
        // The newest year the picker offers is the current calendar year.
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    @Override
    public void onDayOfMonthSelected(int year, int month, int day) {
        // The callback fires before the time is stored. month is passed unchanged to Calendar.set,
        // whose months count from 0.
        callBack.timeSelector(year, month, day);
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, 0, 0, 0);
        timeLongFirst = calendar.getTimeInMillis();
        if (isSingle) {
            // Only single mode closes here, 300 ms after the pick. Range mode stays open until
            // onDateRangeSelected.
            ThreadManager.postDelayed(2, new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, 300);
        }
    }

    @Override
    public void onDateRangeSelected(SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays) {
        SimpleMonthAdapter.CalendarDay startTime = selectedDays.getFirst();
        SimpleMonthAdapter.CalendarDay endTime = selectedDays.getLast();
        // The two ends are put in order, so the callback and the fields always get the earlier
        // time first. For example, tapping the 20th and then the 10th reports (10th, 20th).
        if (startTime.getDateLong() > endTime.getDateLong()) {
            callBack.rangTimeSelector(endTime.getDateLong(), startTime.getDateLong());
            timeLongFirst = endTime.getDateLong();
            timeLongLast = startTime.getDateLong();
        } else {
            callBack.rangTimeSelector(startTime.getDateLong(), endTime.getDateLong());
            timeLongFirst = startTime.getDateLong();
            timeLongLast = endTime.getDateLong();
        }
        // A range closes the dialog at once, with no delay as in single mode.
        dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgClose:
                this.dismiss();
                break;
        }

    }
}
