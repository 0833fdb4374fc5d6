/*
 * Shows a bottom-anchored calendar dialog in which the user picks either one day or a date range,
 * and reports the choice through ITimeSelectorCallBack. newInstance packs the mode, the start time
 * and a title label into the arguments. onCreate unpacks them, onCreateView hands the stored first
 * and last times and the trading days to the DayPickerView, and onStart sizes the window. The
 * picker then calls onDayOfMonthSelected or onDateRangeSelected, which forward the result,
 * remember it in timeLongFirst and timeLongLast, and dismiss. The callback must be set before any
 * selection, since both handlers call it directly.
 */
package com.garriro.common.widget;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garriro.common.R;
import com.garriro.common.calendarlistview.library.DatePickerController;
import com.garriro.common.calendarlistview.library.DayPickerView;
import com.garriro.common.calendarlistview.library.SimpleMonthAdapter;
import com.garriro.common.manager.ThreadManager;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarSelectorDialogFragment extends DialogFragment implements View.OnClickListener, DatePickerController {

    private DayPickerView dayPickerView;

    private Window window;

    private ImageView imgClose;

    private boolean isSingle;

    /**
     * Start time in milliseconds. A value of 0 means it has not yet been taken from the arguments,
     * and onCreate relies on that to avoid overwriting an earlier selection.
     */
    private long timeLongFirst;

    /**
     * End of the selected range in milliseconds. A value of 0 means there is no end, and
     * onCreateView then passes null to the picker.
     */
    private long timeLongLast;

    private String mark;

    private TextView tvTitle;

    private List<Integer> days;

    private ITimeSelectorCallBack callBack;

    private final static String TAG = "record TradeOrder>>";


    /**
     * The argument keys written here must match the ones read in onCreate.
     */
    public static CalendarSelectorDialogFragment newInstance(boolean single,long timeLong,String mark) {

        Bundle args = new Bundle();

        CalendarSelectorDialogFragment fragment = new CalendarSelectorDialogFragment();
        args.putBoolean("keyBoolean", single);
        args.putLong("content", timeLong);
        args.putString("INTENT_KEYflag",mark);
        fragment.setArguments(args);
        return fragment;
    }

    public void setTimeSelectorCallBack(ITimeSelectorCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Only the first list given is kept, and later calls are ignored while days is non-null. It
     * must be called before onCreateView for the picker to receive it.
     */
    public void setTradingDays(List<Integer> days){
        if (this.days == null) {
            this.days = days;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the same instance is shown again after a selection, timeLongFirst is already
        // non-zero, so the picker reopens on the last choice instead of the argument time. The
        // label is re-read every time.
        if (timeLongFirst ==0) {
            isSingle = getArguments().getBoolean("keyBoolean");
            timeLongFirst = getArguments().getLong("content");
        }
        mark = getArguments().getString("INTENT_KEYflag");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View rootView=inflater.inflate(R.layout.dialog_fragment_calendar_selector, container, false);

        dayPickerView = (DayPickerView) rootView.findViewById(R.id.pickerView);
        Date date = new Date();
        date.setTime(timeLongFirst);

        // Without an end time the picker gets only the start date, so nothing beyond one day is
        // preselected.
        if (timeLongLast == 0) {
            dayPickerView.setController(this,isSingle,date,null, days,2);
        } else {
            Date date1 = new Date();
            date1.setTime(timeLongLast);
            dayPickerView.setController(this,isSingle,date,date1, days,2);
        }
        tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
        // With an empty label the layout's own title text stays in place.
        if (!TextUtils.isEmpty(mark)) {
            tvTitle.setText("请选择" + mark + "日期");
        }
        imgClose = (ImageView) rootView.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow(); // 得到对话框
        window.setBackgroundDrawableResource(android.R.color.transparent);    // 设置背景透明
        window.setWindowAnimations(R.style.popup_window_bottom_anim);// 设置窗口弹出动画
        WindowManager.LayoutParams wlp = window.getAttributes(); // 获得窗口属性
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = getResources().getDisplayMetrics().widthPixels; // 窗口宽度为屏幕宽度
        // Height is two thirds of the screen plus 80 px; on a 1920 px tall screen that is 1280 +
        // 80 = 1360 px.
        wlp.height = getResources().getDisplayMetrics().heightPixels * 2 / 3 + 80;
        window.setAttributes(wlp);
    }

    @Override
    public void onDayOfMonthSelected(int year, int month, int day) {
        // The same month value goes to the callback and to Calendar.set below, which counts months
        // from 0.
        callBack.timeSelector(year, month, day);
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, 0, 0, 0);
        // Kept so that reopening this instance shows the chosen day at midnight.
        timeLongFirst = calendar.getTimeInMillis();
        if (isSingle) {
            // Only single mode closes on a day tap, after 300 ms so the highlight stays visible
            // briefly. In range mode the dialog stays open until onDateRangeSelected.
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
        SimpleMonthAdapter.CalendarDay first = selectedDays.getFirst();
        SimpleMonthAdapter.CalendarDay last = selectedDays.getLast();
        // The picker may report the end before the start, so the two are ordered: first = 20th and
        // last = 5th gives the callback (5th, 20th).
        if (first.getDateLong() > last.getDateLong()) {
            callBack.rangTimeSelector(last.getDateLong(),first.getDateLong());
            timeLongFirst = last.getDateLong();
            timeLongLast = first.getDateLong();
        } else {
            callBack.rangTimeSelector(first.getDateLong(),last.getDateLong());
            timeLongFirst = first.getDateLong();
            timeLongLast = last.getDateLong();
        }
        dismiss();
    }

    public interface ITimeSelectorCallBack{
        void timeSelector(int year, int month, int day);

        void rangTimeSelector(Long startTime, long endTime);
    }

    @Override
    public int getMaxYear() {
        // The picker allows dates up to the end of the current year.
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgClose) {
            dismiss();
        }
    }
}
