/*
 * Renders the chart legend through the library's LegendRenderer, handing it the viewport and the
 * TbLegend unchanged.
 */
package com.garriro.chart.chart;

import com.braretro.charting.renderer.LegendRenderer;
import com.braretro.charting.utils.ViewPortHandler;

/** Draws a {@link TbLegend}. */
public class TbLegendRenderer extends LegendRenderer {

    public TbLegendRenderer(ViewPortHandler viewPortHandler, TbLegend legend) {
        super(viewPortHandler, legend);
    }
}
