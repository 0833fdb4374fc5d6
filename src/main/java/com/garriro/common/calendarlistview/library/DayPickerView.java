// a vertical list of months to pick a
// day (single mode) or a range of two days from.
package com.garriro.common.calendarlistview.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;
import java.util.List;

public class DayPickerView extends RecyclerView {
    private SimpleMonthAdapter mAdapter;

    public DayPickerView(Context context) {
        this(context, null);
    }

    public DayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * @param tradingDays yyyyMMdd days that can be picked; null or empty lets every day be picked
     * @param years how many years of months the list shows
     */
    public void setController(DatePickerController controller, boolean isSingle, Date first, Date last, List<Integer> tradingDays, int years) {
        mAdapter = new SimpleMonthAdapter(getContext(), controller, isSingle, first, last, tradingDays, years);
        setAdapter(mAdapter);
        scrollToPosition(mAdapter.positionOf(first));
    }

    public SimpleMonthAdapter getSimpleMonthAdapter() {
        return mAdapter;
    }
}
