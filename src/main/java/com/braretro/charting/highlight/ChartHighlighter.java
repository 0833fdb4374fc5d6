/*
 * Maps a touch pixel to a Highlight in two steps: getHighlightsAtXValue gathers one candidate per
 * usable data set, each with its value and its pixel position, and getHighlight keeps only the
 * candidates nearest in x and takes the one nearest on screen. The chart supplies the data, the
 * transformers and the distance limit; nothing but the chart is kept between calls.
 */
package com.braretro.charting.highlight;

import com.braretro.charting.components.YAxis;
import com.braretro.charting.data.BarLineScatterCandleBubbleData;
import com.braretro.charting.data.ChartData;
import com.braretro.charting.data.CombinedData;
import com.braretro.charting.data.DataSet;
import com.braretro.charting.data.Entry;
import com.braretro.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.braretro.charting.interfaces.datasets.IDataSet;
import com.braretro.charting.utils.MPPointD;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the highlight for a touch on a chart with axes: for every visible, highlightable data set
 * the entry nearest in x to the touch, then of those the one nearest on screen, if it lies within
 * the chart's maximum highlight distance. In combined data every kind counts, with its index.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ChartHighlighter<T extends BarLineScatterCandleBubbleDataProvider> implements IHighlighter {

    protected T mChart;

    public ChartHighlighter(T chart) {
        this.mChart = chart;
    }

    @Override
    public Highlight getHighlight(float x, float y) {
        // Only the x value of this left-axis conversion is used; each candidate's pixel position
        // later comes from its own set's axis.
        MPPointD pos = mChart.getTransformer(YAxis.AxisDependency.LEFT).getValuesByTouchPoint(x, y);
        float xVal = (float) pos.x;
        List<Highlight> candidates = getHighlightsAtXValue(xVal, x, y);
        // No candidate, e.g. no data or every set hidden or empty, means no highlight.
        if (candidates.isEmpty()) {
            return null;
        }
        // the entries nearest in x win; among them, the one nearest on screen
        float bestDx = Float.MAX_VALUE;
        // E.g. a touch at x 10.3 with candidates at x 10 and x 11 gives bestDx 0.3, so only the x
        // 10 entries compete, even when an x 11 point lies closer in pixels.
        for (Highlight h : candidates) {
            bestDx = Math.min(bestDx, Math.abs(h.getX() - xVal));
        }
        Highlight closest = null;
        // Starting from the chart's maximum highlight distance means a candidate farther than that
        // on screen is never chosen, and null is returned.
        float distance = mChart.getMaxHighlightDistance();
        for (Highlight h : candidates) {
            // The small tolerance keeps candidates whose x gap matches bestDx up to float
            // rounding.
            if (Math.abs(h.getX() - xVal) > bestDx + 1e-6f) {
                continue;
            }
            float d = (float) Math.hypot(x - h.getXPx(), y - h.getYPx());
            if (d < distance) {
                distance = d;
                closest = h;
            }
        }
        return closest;
    }

    protected List<Highlight> getHighlightsAtXValue(float xVal, float x, float y) {
        List<Highlight> result = new ArrayList<>();
        BarLineScatterCandleBubbleData data = mChart.getData();
        // With no data the result is an empty list.
        if (data == null) {
            return result;
        }
        // In combined data each kind's position in getAllData becomes the highlight's data index;
        // plain data gets -1.
        if (data instanceof CombinedData) {
            List<BarLineScatterCandleBubbleData> all = ((CombinedData) data).getAllData();
            for (int i = 0; i < all.size(); i++) {
                addFromData(all.get(i), i, xVal, result);
            }
        } else {
            addFromData(data, -1, xVal, result);
        }
        return result;
    }

    private void addFromData(ChartData data, int dataIndex, float xVal, List<Highlight> out) {
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IDataSet set = data.getDataSetByIndex(i);
            // Sets that are null, hidden, empty or have highlighting turned off give no candidate.
            if (set == null || !set.isHighlightEnabled() || !set.isVisible() || set.getEntryCount() == 0) {
                continue;
            }
            // CLOSEST rounding asks for the entry nearest in x to xVal, on either side of it.
            Entry e = set.getEntryForXValue(xVal, Float.NaN, DataSet.Rounding.CLOSEST);
            // An entry with a NaN y gives no candidate.
            if (e == null || Float.isNaN(e.getY())) {
                continue;
            }
            // The pixel comes from the set's own axis transformer, so a right-axis set is measured
            // where it is drawn.
            MPPointD px = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY());
            // i is the set's index within its own data object, not across the whole combined data.
            Highlight h = new Highlight(e.getX(), e.getY(), (float) px.x, (float) px.y, i, set.getAxisDependency());
            h.setDataIndex(dataIndex);
            out.add(h);
        }
    }
}
