package com.garriro.chart.chart;

import com.braretro.charting.components.YAxis;

/** The K-line chart's price axis; YAxisRendererKline spreads its labels evenly from min to max. */
public class TbYAxis extends YAxis {

    public TbYAxis(AxisDependency position) {
        super(position);
    }
}
