/*
 * Configures how one line set is drawn: its mode, circle markers with their colours and holes, a
 * dash pattern and cubic smoothing, plus the value precision and time-axis kind of the line.
 * Radius setters take dp and store pixels. copy rebuilds the set from copied entries, runs the
 * parent's copy step, then carries over each setting this class adds.
 */
package com.braretro.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.braretro.charting.interfaces.datasets.ILineDataSet;
import com.braretro.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/** A line through its entries, with optional circles at the points and a fill below. */
public class LineDataSet extends LineRadarDataSet<Entry> implements ILineDataSet {

    /**
     * Only STEPPED is reported by isDrawSteppedEnabled; the other modes are read through getMode.
     */
    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }

    private Mode mMode = Mode.LINEAR;
    /**
     * The constructor fills this with one default colour, so getCircleColor has a non-empty list
     * to cycle through.
     */
    private List<Integer> mCircleColors = null;
    private int mCircleHoleColor = Color.WHITE;
    /**
     * The defaults 8 and 4 are used as given, without the dp conversion that the setters apply.
     */
    private float mCircleRadius = 8f;
    private float mCircleHoleRadius = 4f;
    private float mCubicIntensity = 0.2f;
    private DashPathEffect mDashPathEffect = null;
    private boolean mDrawCircles = true;
    private boolean mDrawCircleHole = true;
    /** The last point gets a circle with a dashed ring (intraday price line). */
    private boolean mDrawCircleDashMarker = false;
    /** Decimals of values shown for this line. */
    private int mPrecision = 2;
    /** Kind of time axis the line is drawn on (0 = K-line bars, 1 = intraday minutes). */
    private int mTimeDayType = 0;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
        mCircleColors = new ArrayList<>();
        mCircleColors.add(Color.rgb(140, 234, 255));
    }

    @Override
    public DataSet<Entry> copy() {
        // Entries are copied one by one, so moving a point in the new set leaves this set's
        // entries unchanged.
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < getEntryCount(); i++) {
            entries.add(mEntries.get(i).copy());
        }
        LineDataSet copied = new LineDataSet(entries, getLabel());
        // The parent's copy step runs first; the assignments after it cover the fields this class
        // adds.
        copy(copied);
        copied.mMode = mMode;
        copied.mCircleColors = mCircleColors;
        copied.mCircleHoleColor = mCircleHoleColor;
        copied.mCircleRadius = mCircleRadius;
        copied.mCircleHoleRadius = mCircleHoleRadius;
        copied.mDashPathEffect = mDashPathEffect;
        copied.mDrawCircles = mDrawCircles;
        copied.mDrawCircleHole = mDrawCircleHole;
        copied.mCubicIntensity = mCubicIntensity;
        copied.mDrawCircleDashMarker = mDrawCircleDashMarker;
        copied.mPrecision = mPrecision;
        copied.mTimeDayType = mTimeDayType;
        return copied;
    }

    @Override
    public Mode getMode() {
        return mMode;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setCubicIntensity(float intensity) {
        // Clamps to the range 0.05 to 1: 1.5 becomes 1 and 0.01 becomes 0.05, while values inside
        // the range pass unchanged.
        if (intensity > 1f) {
            intensity = 1f;
        }
        if (intensity < 0.05f) {
            intensity = 0.05f;
        }
        mCubicIntensity = intensity;
    }

    @Override
    public float getCubicIntensity() {
        return mCubicIntensity;
    }

    @Override
    public boolean isDrawSteppedEnabled() {
        return mMode == Mode.STEPPED;
    }

    public void setCircleRadius(float radius) {
        // Values below 1 dp are ignored and keep the old radius; a value of 3 dp is stored as its
        // pixel size from Utils.convertDpToPixel.
        if (radius >= 1f) {
            mCircleRadius = Utils.convertDpToPixel(radius);
        }
    }

    @Override
    public float getCircleRadius() {
        return mCircleRadius;
    }

    public void setCircleHoleRadius(float holeRadius) {
        // Same rule as setCircleRadius, but with a 0.5 dp floor.
        if (holeRadius >= 0.5f) {
            mCircleHoleRadius = Utils.convertDpToPixel(holeRadius);
        }
    }

    @Override
    public float getCircleHoleRadius() {
        return mCircleHoleRadius;
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        // lineLength and spaceLength alternate along the line, and phase shifts where the pattern
        // starts. isDashedLineEnabled stays true until disableDashedLine clears the effect.
        mDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void disableDashedLine() {
        mDashPathEffect = null;
    }

    @Override
    public boolean isDashedLineEnabled() {
        return mDashPathEffect != null;
    }

    @Override
    public DashPathEffect getDashPathEffect() {
        return mDashPathEffect;
    }

    public void setDrawCircles(boolean enabled) {
        this.mDrawCircles = enabled;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    public List<Integer> getCircleColors() {
        return mCircleColors;
    }

    @Override
    public int getCircleColor(int index) {
        // Colours repeat by index: with three colours, index 4 gets the second (4 % 3 = 1). The
        // list must hold at least one colour, since with none the int modulo throws
        // ArithmeticException.
        return mCircleColors.get(index % mCircleColors.size());
    }

    @Override
    public int getCircleColorCount() {
        return mCircleColors.size();
    }

    public void setCircleColors(List<Integer> colors) {
        // The list is stored as given, so later changes the caller makes to it show up in
        // getCircleColor.
        mCircleColors = colors;
    }

    public void setCircleColor(int color) {
        // Clears the list first, so after this call every circle uses only this one colour.
        resetCircleColors();
        mCircleColors.add(color);
    }

    public void resetCircleColors() {
        // Recreates the list if setCircleColors was given null, so that clear and later adds have
        // a list to work on.
        if (mCircleColors == null) {
            mCircleColors = new ArrayList<>();
        }
        mCircleColors.clear();
    }

    public void setCircleHoleColor(int color) {
        mCircleHoleColor = color;
    }

    @Override
    public int getCircleHoleColor() {
        return mCircleHoleColor;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    @Override
    public boolean isDrawCircleHoleEnabled() {
        return mDrawCircleHole;
    }

    public void setDrawCircleDashMarker(boolean enabled) {
        mDrawCircleDashMarker = enabled;
    }

    public boolean isDrawCircleDashMarkerEnabled() {
        return mDrawCircleDashMarker;
    }

    public void setPrecision(int precision) {
        mPrecision = precision;
    }

    public int getPrecision() {
        return mPrecision;
    }

    public void setTimeDayType(int timeDayType) {
        mTimeDayType = timeDayType;
    }

    public int getTimeDayType() {
        return mTimeDayType;
    }
}
