package com.garriro.chart.chart;

import com.braretro.charting.components.AxisBase;
import com.braretro.charting.formatter.ValueFormatter;

import java.util.Map;

/** X labels of the K-line chart: the time text of the bar at the label's index ("" where none). */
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
        return text == null ? "" : text;
    }

    @Override
    public String getFormattedValue(float value) {
        return getAxisLabel(value, null);
    }
}
