package com.garriro.chart.chart;

import com.braretro.charting.components.Legend;

/** The K-line chart's legend (the screen shows indicator names in its own views, so it is mostly off). */
public class TbLegend extends Legend {

    public TbLegend() {
        super();
    }
}
