package com.braretro.charting.renderer;

import com.braretro.charting.animation.ChartAnimator;
import com.braretro.charting.data.DataSet;
import com.braretro.charting.data.Entry;
import com.braretro.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.braretro.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.braretro.charting.interfaces.datasets.IDataSet;
import com.braretro.charting.utils.ViewPortHandler;

/** Renderers of charts with axes: they draw only the entries in the visible x range. */
public abstract class BarLineScatterCandleBubbleRenderer extends DataRenderer {

    protected XBounds mXBounds = new XBounds();

    public BarLineScatterCandleBubbleRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    protected boolean shouldDrawValues(IDataSet set) {
        return set.isVisible() && (set.isDrawValuesEnabled() || set.isDrawIconsEnabled());
    }

    /** Whether the entry lies within what the animation has revealed so far. */
    protected boolean isInBoundsX(Entry e, IBarLineScatterCandleBubbleDataSet set) {
        if (e == null) {
            return false;
        }
        float entryIndex = set.getEntryIndex(e);
        return !(e == null || entryIndex >= set.getEntryCount() * mAnimator.getPhaseX());
    }

    /** The indices of the first and last entry of a data set on screen (one more on each side). */
    public class XBounds {
        public int min;
        public int max;
        public int range;

        @SuppressWarnings({"unchecked", "rawtypes"})
        public void set(BarLineScatterCandleBubbleDataProvider chart, IBarLineScatterCandleBubbleDataSet dataSet) {
            float phaseX = Math.max(0.f, Math.min(1.f, mAnimator.getPhaseX()));
            float low = chart.getLowestVisibleX();
            float high = chart.getHighestVisibleX();
            min = dataSet.getEntryIndex(low, Float.NaN, DataSet.Rounding.DOWN);
            max = dataSet.getEntryIndex(high, Float.NaN, DataSet.Rounding.UP);
            if (min < 0) {
                min = 0;
            }
            if (max < 0) {
                max = 0;
            }
            range = (int) ((max - min) * phaseX);
        }
    }
}
