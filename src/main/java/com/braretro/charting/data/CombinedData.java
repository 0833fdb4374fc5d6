/*
 * Joins up to five chart kinds, one of each type, into one data object whose ranges and flat set
 * list span them all. Each setData replaces one kind and rebuilds everything; calcMinMax asks each
 * present kind to recompute, then merges its ranges and appends its sets. A highlight carries a
 * data index into the fixed kind order of getAllData plus a set index within that kind, which
 * getEntryForHighlight and getDataSetByHighlight resolve.
 */
package com.braretro.charting.data;

import com.braretro.charting.components.YAxis;
import com.braretro.charting.highlight.Highlight;
import com.braretro.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;

import java.util.ArrayList;
import java.util.List;

/** Line, bar, scatter, candle and bubble data drawn together; the ranges span all of them. */
@SuppressWarnings("rawtypes")
public class CombinedData extends BarLineScatterCandleBubbleData<IBarLineScatterCandleBubbleDataSet<? extends Entry>> {

    /**
     * Each slot may be null; a null kind is left out of getAllData and so out of the ranges, the
     * flat set list and the highlight data index.
     */
    private LineData mLineData;
    private BarData mBarData;
    private ScatterData mScatterData;
    private CandleData mCandleData;
    private BubbleData mBubbleData;

    public CombinedData() {
        super();
    }

    public void setData(LineData data) {
        // Passing null drops this kind; notifyDataChanged then rebuilds the merged sets and
        // ranges.
        mLineData = data;
        notifyDataChanged();
    }

    public void setData(BarData data) {
        mBarData = data;
        notifyDataChanged();
    }

    public void setData(ScatterData data) {
        mScatterData = data;
        notifyDataChanged();
    }

    public void setData(CandleData data) {
        mCandleData = data;
        notifyDataChanged();
    }

    public void setData(BubbleData data) {
        mBubbleData = data;
        notifyDataChanged();
    }

    @Override
    public void calcMinMaxY(float fromX, float toX) {
        // Each kind narrows its sets to the window first; calcMinMax then merges, and for
        // ChartData's own calcMinMax, which reads the sets' cached ranges, the narrowing survives
        // that step.
        for (ChartData<?> data : getAllData()) {
            data.calcMinMaxY(fromX, toX);
        }
        calcMinMax();
    }

    @Override
    protected void calcMinMax() {
        // The flat set list is rebuilt from scratch on every call, so sets added to it directly
        // are dropped on the next recalculation.
        if (mDataSets == null) {
            mDataSets = new ArrayList<>();
        }
        mDataSets.clear();
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        mLeftAxisMax = -Float.MAX_VALUE;
        mLeftAxisMin = Float.MAX_VALUE;
        mRightAxisMax = -Float.MAX_VALUE;
        mRightAxisMin = Float.MAX_VALUE;

        List<BarLineScatterCandleBubbleData> allData = getAllData();
        for (ChartData data : allData) {
            // Each kind recomputes its own totals first so the merge below reads fresh values.
            data.calcMinMax();
            // Sets are appended in getAllData order, so the flat list runs line, bar, scatter,
            // candle, bubble.
            mDataSets.addAll(data.getDataSets());
            if (data.getDataSetCount() == 0) {
                // A kind with no sets keeps sentinel ranges and adds nothing to them.
                continue;
            }
            mXMax = Math.max(mXMax, data.getXMax());
            mXMin = Math.min(mXMin, data.getXMin());
            // A kind whose sets held no usable y reports the -Float.MAX_VALUE sentinel and is
            // skipped for y while still counting for x.
            if (data.getYMax() != -Float.MAX_VALUE) {
                mYMax = Math.max(mYMax, data.getYMax());
                mYMin = Math.min(mYMin, data.getYMin());
            }
            float lMax = data.getYMax(YAxis.AxisDependency.LEFT);
            // hasAxis matters because a kind copies one axis's range to the other when it has sets
            // on one side only; without it, a kind sitting only on the right axis would also widen
            // the left axis.
            if (lMax != -Float.MAX_VALUE && hasAxis(data, YAxis.AxisDependency.LEFT)) {
                mLeftAxisMax = Math.max(mLeftAxisMax, lMax);
                mLeftAxisMin = Math.min(mLeftAxisMin, data.getYMin(YAxis.AxisDependency.LEFT));
            }
            float rMax = data.getYMax(YAxis.AxisDependency.RIGHT);
            if (rMax != -Float.MAX_VALUE && hasAxis(data, YAxis.AxisDependency.RIGHT)) {
                mRightAxisMax = Math.max(mRightAxisMax, rMax);
                mRightAxisMin = Math.min(mRightAxisMin, data.getYMin(YAxis.AxisDependency.RIGHT));
            }
        }
        // As in ChartData, an axis with no sets of any kind takes the other axis's range; if both
        // are empty they stay at the sentinels.
        if (mLeftAxisMax == -Float.MAX_VALUE) {
            mLeftAxisMax = mRightAxisMax;
            mLeftAxisMin = mRightAxisMin;
        }
        if (mRightAxisMax == -Float.MAX_VALUE) {
            mRightAxisMax = mLeftAxisMax;
            mRightAxisMin = mLeftAxisMin;
        }
    }

    /**
     * True if any set of the kind is plotted against the given axis; a kind with no sets gives
     * false.
     */
    private static boolean hasAxis(ChartData data, YAxis.AxisDependency axis) {
        for (Object set : data.getDataSets()) {
            if (((IBarLineScatterCandleBubbleDataSet) set).getAxisDependency() == axis) {
                return true;
            }
        }
        return false;
    }

    public BubbleData getBubbleData() {
        return mBubbleData;
    }

    public LineData getLineData() {
        return mLineData;
    }

    public BarData getBarData() {
        return mBarData;
    }

    public ScatterData getScatterData() {
        return mScatterData;
    }

    public CandleData getCandleData() {
        return mCandleData;
    }

    /** The present kinds, in the order line, bar, scatter, candle, bubble (the data index of a highlight). */
    public List<BarLineScatterCandleBubbleData> getAllData() {
        // A new list on each call, so changes to it do not touch this object.
        List<BarLineScatterCandleBubbleData> data = new ArrayList<>();
        if (mLineData != null) {
            data.add(mLineData);
        }
        if (mBarData != null) {
            data.add(mBarData);
        }
        if (mScatterData != null) {
            data.add(mScatterData);
        }
        if (mCandleData != null) {
            data.add(mCandleData);
        }
        if (mBubbleData != null) {
            data.add(mBubbleData);
        }
        return data;
    }

    public BarLineScatterCandleBubbleData getDataByIndex(int index) {
        List<BarLineScatterCandleBubbleData> all = getAllData();
        // A negative or too large index gives null.
        return index >= 0 && index < all.size() ? all.get(index) : null;
    }

    public int getDataIndex(ChartData data) {
        // -1 when the given data is not one of the present kinds.
        return getAllData().indexOf(data);
    }

    @Override
    public void notifyDataChanged() {
        // Each present kind refreshes its own ranges before the merge below.
        if (mLineData != null) {
            mLineData.notifyDataChanged();
        }
        if (mBarData != null) {
            mBarData.notifyDataChanged();
        }
        if (mCandleData != null) {
            mCandleData.notifyDataChanged();
        }
        if (mScatterData != null) {
            mScatterData.notifyDataChanged();
        }
        if (mBubbleData != null) {
            mBubbleData.notifyDataChanged();
        }
        calcMinMax();
    }

    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        // The data index picks the kind in getAllData order; with only bar and candle set, index 0
        // is bar and 1 is candle.
        BarLineScatterCandleBubbleData data = getDataByIndex(highlight.getDataIndex());
        // Null for an unknown kind or a set index past the kind's set count.
        if (data == null || highlight.getDataSetIndex() >= data.getDataSetCount()) {
            return null;
        }
        // Every entry at exactly the highlight's x, found by a binary search when the set is a
        // DataSet.
        List<Entry> entries = data.getDataSetByIndex(highlight.getDataSetIndex()).getEntriesForXValue(highlight.getX());
        for (Entry entry : entries) {
            // A NaN y in the highlight takes the first entry at that x; otherwise the first entry
            // with an equal y wins.
            if (entry.getY() == highlight.getY() || Float.isNaN(highlight.getY())) {
                return entry;
            }
        }
        // With no y match it falls back to the first entry at that x, and gives null when nothing
        // sits exactly at x.
        return entries.isEmpty() ? null : entries.get(0);
    }

    public IBarLineScatterCandleBubbleDataSet<? extends Entry> getDataSetByHighlight(Highlight highlight) {
        BarLineScatterCandleBubbleData data = getDataByIndex(highlight.getDataIndex());
        if (data == null || highlight.getDataSetIndex() >= data.getDataSetCount()) {
            return null;
        }
        // Indexes the kind's own list, not the flat combined list, so set index 0 means the first
        // set of that kind.
        return (IBarLineScatterCandleBubbleDataSet<? extends Entry>) data.getDataSets().get(highlight.getDataSetIndex());
    }
}
