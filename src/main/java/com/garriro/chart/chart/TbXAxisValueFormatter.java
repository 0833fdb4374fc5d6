package com.garriro.chart.chart;

import com.braretro.charting.components.AxisBase;
import com.braretro.charting.formatter.ValueFormatter;

import java.util.Map;

/**
 * X labels of the K-line chart: the time ("yyyy/MM/dd HH:mm:ss") of the bar at the label's index,
 * its day for the day, week and month cycles (types 1-3), day and minute for the others ("" where
 * none).
 */
public class TbXAxisValueFormatter extends ValueFormatter {

    private final Map<Integer, String> xValues;
    private final int type;

    public TbXAxisValueFormatter(Map<Integer, String> xValues) {
        this(xValues, 0);
    }

    public TbXAxisValueFormatter(Map<Integer, String> xValues, int type) {
        this.xValues = xValues;
        this.type = type;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        if (xValues == null) {
            return "";
        }
        String text = xValues.get(Math.round(value));
        if (text == null || text.length() < 16) {
            return text == null ? "" : text;
        }
        return type >= 1 && type <= 3 ? text.substring(0, 10) : text.substring(5, 16);
    }

    @Override
    public String getFormattedValue(float value) {
        return getAxisLabel(value, null);
    }
}
