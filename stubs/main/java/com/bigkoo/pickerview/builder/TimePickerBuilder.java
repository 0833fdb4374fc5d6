// Stand-in for Android-PickerView (com.bigkoo.pickerview): builds a TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final Context mContext;
    private final OnTimeSelectListener mListener;
    private boolean[] mType = {true, true, true, false, false, false};
    private Calendar mDate;
    private String mTitle;
    private boolean mDialog;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    /** Which wheels show: year, month, day, hours, minutes, seconds. */
    public TimePickerBuilder setType(boolean[] type) {
        mType = type;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        mDate = date;
        return this;
    }

    public TimePickerBuilder setTitleText(String title) {
        mTitle = title;
        return this;
    }

    public TimePickerBuilder isDialog(boolean dialog) {
        // Stored but never passed on: this stub's view always opens as a Dialog, whereas the
        // library shows the picker inside the window unless isDialog(true) is set.
        mDialog = dialog;
        return this;
    }

    public TimePickerView build() {
        Calendar date = Calendar.getInstance();
        if (mDate != null) {
            date.setTimeInMillis(mDate.getTimeInMillis());
        }
        return new TimePickerView(mContext, mType, date, mTitle, mListener);
    }
}
