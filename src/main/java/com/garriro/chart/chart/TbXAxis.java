package com.garriro.chart.chart;

import com.braretro.charting.components.XAxis;

/** The K-line chart's time axis (labels from the bars' times, see TbXAxisValueFormatter). */
public class TbXAxis extends XAxis {

    public TbXAxis() {
        super();
    }
}
