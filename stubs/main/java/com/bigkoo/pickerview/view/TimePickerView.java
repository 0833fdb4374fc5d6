// Stand-in for Android-PickerView (com.bigkoo.pickerview): a dialog with one number wheel per shown
// field (year, month, day, hours, minutes, seconds); confirming hands the chosen time to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Context mContext;
    private final boolean[] mType;
    private final Calendar mDate;
    private final String mTitle;
    private final OnTimeSelectListener mListener;
    private final NumberPicker[] mWheels = new NumberPicker[FIELDS.length];
    private Dialog mDialog;

    public TimePickerView(Context context, boolean[] type, Calendar date, String title, OnTimeSelectListener listener) {
        mContext = context;
        mType = type;
        mDate = date;
        mTitle = title;
        mListener = listener;
    }

    public void show() {
        if (mDialog == null) {
            mDialog = new Dialog(mContext);
            mDialog.setContentView(buildContent());
        }
        mDialog.show();
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /** The time set on the wheels (the start date where a wheel is hidden). */
    public Calendar getSelectedTime() {
        Calendar c = (Calendar) mDate.clone();
        for (int i = 0; i < FIELDS.length; i++) {
            if (mWheels[i] != null) {
                int v = mWheels[i].getValue();
                c.set(FIELDS[i], FIELDS[i] == Calendar.MONTH ? v - 1 : v);
            }
        }
        return c;
    }

    /** Hands the chosen time to the listener and closes the picker. */
    public void returnData() {
        if (mListener != null) {
            mListener.onTimeSelect(getSelectedTime().getTime(), null);
        }
        dismiss();
    }

    private LinearLayout buildContent() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        if (mTitle != null) {
            TextView title = new TextView(mContext);
            title.setText(mTitle);
            title.setGravity(Gravity.CENTER);
            root.addView(title);
        }
        LinearLayout wheels = new LinearLayout(mContext);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < FIELDS.length; i++) {
            if (mType == null || i >= mType.length || !mType[i]) {
                continue;
            }
            NumberPicker p = new NumberPicker(mContext);
            int field = FIELDS[i];
            int min = field == Calendar.YEAR ? 1900 : field == Calendar.MONTH || field == Calendar.DAY_OF_MONTH ? 1 : 0;
            // The day wheel always runs 1 to 31 and does not follow the chosen month, unlike the
            // library, whose day wheel ends at the month's last day (28 to 31).
            int max = field == Calendar.YEAR ? 2100 : field == Calendar.MONTH ? 12
                    : field == Calendar.DAY_OF_MONTH ? 31 : field == Calendar.HOUR_OF_DAY ? 23 : 59;
            p.setMinValue(min);
            p.setMaxValue(max);
            p.setValue(field == Calendar.MONTH ? mDate.get(field) + 1 : mDate.get(field));
            mWheels[i] = p;
            wheels.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels);
        // Cancel and confirm sit in a row below the wheels here; the library puts them in a top
        // bar on either side of the title.
        LinearLayout buttons = new LinearLayout(mContext);
        Button cancel = new Button(mContext);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        Button ok = new Button(mContext);
        ok.setText("确定");
        ok.setOnClickListener(v -> returnData());
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        return root;
    }
}
