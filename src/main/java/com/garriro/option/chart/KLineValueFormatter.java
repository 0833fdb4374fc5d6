/*
 * Converts chart axis values into labels, using a map from entry index to date-time text.
 * recordDate carries the last day prefix across calls, so an entry from the same day shows only
 * its time slice and an entry from a new day shows its date.
 */
package com.garriro.option.chart;

import android.text.TextUtils;

import com.braretro.charting.formatter.ValueFormatter;

import java.util.Map;

public class KLineValueFormatter extends ValueFormatter {
    private Map<Integer, String> mValues;
    private String recordDate = "-";

    public KLineValueFormatter(Map<Integer, String> values) {
        mValues = values;
    }

    @Override
    public String getFormattedValue(float value) {
        int index = (int) value;
        // The cast truncates toward zero, so 2.9 reads entry 2, and any negative value is clamped
        // to read entry 0.
        index = index < 0 ? 0 : index;
        String s = mValues.get(index);
        if (TextUtils.isEmpty(s)) {
            recordDate = "-";
            return "";
        }
        // A recordDate of "-" means no day is remembered yet. This holds at first use and after an
        // empty lookup, and in that case the entry shows its first ten characters.
        if (!"-".equals(recordDate) && s.contains(recordDate)) {
            if (s.length() >= 16) {
                return s.substring(11, 16);
            } else {
                return s.substring(0, 10);
            }
        } else {
            recordDate = s.substring(0, 10);
        }
        return s.substring(0, 10);
    }
}
