package com.braretro.charting.stockChart.charts;

import android.util.SparseArray;

import com.braretro.charting.components.XAxis;

/**
 * The time axis of the intraday charts: labels stand at given entry indices (e.g. 0 = "09:00",
 * 120 = "11:30") instead of at computed steps.
 */
public class TimeXAxis extends XAxis {

    private SparseArray<String> mXLabels = new SparseArray<>();
    private boolean mLabelInCenter = false;

    public TimeXAxis() {
        super();
    }

    public void setXLabels(SparseArray<String> xLabels) {
        mXLabels = xLabels == null ? new SparseArray<String>() : xLabels;
    }

    public SparseArray<String> getXLabels() {
        return mXLabels;
    }

    /** Every label centred on its index; otherwise the first starts at it and the last ends at it. */
    public void setLabelInCenter(boolean inCenter) {
        mLabelInCenter = inCenter;
    }

    public boolean isLabelInCenter() {
        return mLabelInCenter;
    }
}
