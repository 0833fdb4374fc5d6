// the months of the day picker (the given
// number of years' months up to the later of this month and the selected day's month), each a grid of day cells.
package com.garriro.common.calendarlistview.library;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Each row is one month: position 0 is mFirstMonth and the last position is the month of the later
 * of now and first.
 */
public class SimpleMonthAdapter extends RecyclerView.Adapter<SimpleMonthAdapter.MonthHolder> {
    /**
     * One row per month, so years 2 gives 24 rows; getItemCount and the clamp in positionOf both
     * rely on it.
     */
    private final int mMonths;

    private final Context mContext;
    private final DatePickerController mController;
    private final boolean mSingle;
    private final List<Integer> mTradingDays;
    private final Calendar mFirstMonth = Calendar.getInstance();
    /**
     * The same object is handed to the controller on a range pick and returned by getSelectedDays,
     * so later taps change what those holders see.
     */
    private final SelectedDays<CalendarDay> mSelected = new SelectedDays<>();

    public SimpleMonthAdapter(Context context, DatePickerController controller, boolean isSingle, Date first, Date last,
                              List<Integer> tradingDays, int years) {
        mMonths = years * 12;
        mContext = context;
        mController = controller;
        mSingle = isSingle;
        mTradingDays = tradingDays;
        if (first != null) {
            mSelected.setFirst(new CalendarDay(first.getTime()));
        }
        if (last != null) {
            mSelected.setLast(new CalendarDay(last.getTime()));
        }
        // The list ends at this month, or at first's month when first lies in the future, so the
        // selected day always has a row.
        Calendar end = Calendar.getInstance();
        if (first != null && first.getTime() > end.getTimeInMillis()) {
            end.setTime(first);
        }
        // clear drops the time fields, so the clones made in onBindViewHolder sit on day 1 with no
        // time of day.
        mFirstMonth.clear();
        mFirstMonth.set(end.get(Calendar.YEAR), end.get(Calendar.MONTH), 1);
        // With end in month M and years 1, mMonths is 12 and position 0 is the month after M one
        // year earlier.
        mFirstMonth.add(Calendar.MONTH, -(mMonths - 1));
    }

    /**
     * Counts whole months from mFirstMonth: if mFirstMonth is month 3 of year Y and date is month
     * 1 of Y+1, pos is 12 + 1 - 3 = 10. Results are clamped to the valid rows, and null goes to
     * the last row.
     */
    int positionOf(Date date) {
        if (date == null) {
            return mMonths - 1;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int pos = (c.get(Calendar.YEAR) - mFirstMonth.get(Calendar.YEAR)) * 12 + c.get(Calendar.MONTH) - mFirstMonth.get(Calendar.MONTH);
        return Math.max(0, Math.min(mMonths - 1, pos));
    }

    public SelectedDays<CalendarDay> getSelectedDays() {
        return mSelected;
    }

    private boolean selectable(int year, int month, int day) {
        // Builds a yyyyMMdd key with the zero-based month shifted up by one: year Y, month 0, day
        // 5 gives Y*10000 + 105.
        return mTradingDays == null || mTradingDays.isEmpty() || mTradingDays.contains(year * 10000 + (month + 1) * 100 + day);
    }

    /** A tap on a day: single mode reports it; range mode reports the range on the second tap. */
    public void onDayClick(CalendarDay day) {
        if (mSingle) {
            mSelected.setFirst(day);
            mSelected.setLast(null);
            mController.onDayOfMonthSelected(day.year, day.month, day.day);
        } else if (mSelected.getFirst() != null && mSelected.getLast() == null) {
            mSelected.setLast(day);
            mController.onDateRangeSelected(mSelected);
        } else {
            mSelected.setFirst(day);
            mSelected.setLast(null);
        }
        // Every month is rebound so that the highlight follows the new selection.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout month = new LinearLayout(mContext);
        month.setOrientation(LinearLayout.VERTICAL);
        month.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MonthHolder(month);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
        LinearLayout month = (LinearLayout) holder.itemView;
        // Holders are recycled, so the previous month's title and rows are cleared before
        // rebuilding.
        month.removeAllViews();
        // Cloned so that adding position months leaves mFirstMonth unchanged.
        Calendar c = (Calendar) mFirstMonth.clone();
        c.add(Calendar.MONTH, position);
        int year = c.get(Calendar.YEAR);
        int mon = c.get(Calendar.MONTH);
        TextView title = new TextView(mContext);
        title.setText(String.format(Locale.US, "%d-%02d", year, mon + 1));
        title.setGravity(Gravity.CENTER);
        month.addView(title);
        // Number of blank cells before day 1, with weeks starting on Sunday: a month starting on
        // Wednesday gives 3.
        int offset = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        // A new row starts every 7 cells; cell 0 always starts one, so row is never null inside
        // the loop.
        for (int cell = 0; cell < offset + days; cell++) {
            if (cell % 7 == 0) {
                row = new LinearLayout(mContext);
                month.addView(row);
            }
            TextView tv = new TextView(mContext);
            tv.setGravity(Gravity.CENTER);
            if (cell >= offset) {
                final CalendarDay day = new CalendarDay(year, mon, cell - offset + 1);
                tv.setText(String.valueOf(day.day));
                // Only the two endpoints are highlighted, not the days between them.
                if (day.equals(mSelected.getFirst()) || day.equals(mSelected.getLast())) {
                    tv.setBackgroundColor(Color.LTGRAY);
                }
                // Days outside tradingDays are greyed and get no click listener.
                if (selectable(year, mon, day.day)) {
                    tv.setOnClickListener(v -> onDayClick(day));
                } else {
                    tv.setTextColor(Color.GRAY);
                }
            }
            // Width 0 with weight 1 splits each row into equal columns.
            row.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        if (row != null) {
            // Pads the last row with blanks up to 7 cells: offset 3 and 30 days give 33 % 7 = 5,
            // so 2 blanks. A multiple of 7 adds none.
            for (int i = (offset + days) % 7; i != 0 && i < 7; i++) {
                row.addView(new TextView(mContext), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mMonths;
    }

    static class MonthHolder extends RecyclerView.ViewHolder {
        MonthHolder(LinearLayout view) {
            super(view);
        }
    }

    /**
     * month is zero-based, as in Calendar.
     */
    public static class CalendarDay implements Serializable {
        public final int year;
        public final int month;
        public final int day;

        public CalendarDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        /**
         * Reads the fields in the device's default time zone.
         */
        public CalendarDay(long timeInMillis) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(timeInMillis);
            this.year = c.get(Calendar.YEAR);
            this.month = c.get(Calendar.MONTH);
            this.day = c.get(Calendar.DAY_OF_MONTH);
        }

        /** Start of the day, in milliseconds. */
        public long getDateLong() {
            Calendar c = Calendar.getInstance();
            // clear then set gives midnight of that day in the default time zone.
            c.clear();
            c.set(year, month, day);
            return c.getTimeInMillis();
        }

        public Date getDate() {
            return new Date(getDateLong());
        }

        @Override
        public boolean equals(Object o) {
            // Compares the three fields only, so a day built from millis matches one built from
            // fields; the highlight in onBindViewHolder depends on this.
            if (!(o instanceof CalendarDay)) {
                return false;
            }
            CalendarDay d = (CalendarDay) o;
            return d.year == year && d.month == month && d.day == day;
        }

        @Override
        public int hashCode() {
            // Uses the same three fields as equals, so equal days hash alike.
            return (year * 12 + month) * 31 + day;
        }
    }

    /**
     * Holds the two ends of a pick; null means that end is not set yet.
     */
    public static class SelectedDays<K> implements Serializable {
        private K first;
        private K last;

        public K getFirst() {
            return first;
        }

        public void setFirst(K first) {
            this.first = first;
        }

        public K getLast() {
            return last;
        }

        public void setLast(K last) {
            this.last = last;
        }
    }
}
