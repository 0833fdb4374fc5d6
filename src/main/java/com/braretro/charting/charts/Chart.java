/*
 * Abstract chart view that owns the data, the view port geometry, the x axis, legend and
 * description, the active renderer and highlighter, the current selection and the listeners.
 * Subclasses supply notifyDataSetChanged, calculateOffsets and calcMinMax. setData stores the
 * data, tunes the shared default number formatter and calls notifyDataSetChanged, while onDraw
 * computes offsets lazily, once per data change, through mOffsetsCalculated. A selection made by
 * touch or by code goes through highlightValue into mIndicesToHighlight, is mirrored into the
 * touch listener as its last highlight, and is drawn as markers. Work that needs the view size
 * waits in mJobs until onSizeChanged gives the view port real dimensions.
 */
package com.braretro.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.braretro.charting.animation.ChartAnimator;
import com.braretro.charting.animation.Easing;
import com.braretro.charting.components.Description;
import com.braretro.charting.components.IMarker;
import com.braretro.charting.components.Legend;
import com.braretro.charting.components.MarkerView;
import com.braretro.charting.components.XAxis;
import com.braretro.charting.data.ChartData;
import com.braretro.charting.data.Entry;
import com.braretro.charting.formatter.DefaultValueFormatter;
import com.braretro.charting.formatter.ValueFormatter;
import com.braretro.charting.highlight.Highlight;
import com.braretro.charting.highlight.IHighlighter;
import com.braretro.charting.interfaces.dataprovider.ChartInterface;
import com.braretro.charting.interfaces.datasets.IDataSet;
import com.braretro.charting.listener.ChartTouchListener;
import com.braretro.charting.listener.OnChartGestureListener;
import com.braretro.charting.listener.OnChartValueSelectedListener;
import com.braretro.charting.renderer.DataRenderer;
import com.braretro.charting.renderer.LegendRenderer;
import com.braretro.charting.utils.MPPointF;
import com.braretro.charting.utils.Utils;
import com.braretro.charting.utils.ViewPortHandler;

import java.util.ArrayList;

/**
 * Base of all charts: holds the data, the view port, the components and renderers, the current
 * highlights and the listeners; draws the "no data" text when empty.
 */
@SuppressWarnings("rawtypes")
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup
        implements ChartInterface {

    public static final String LOG_TAG = "Chart";

    protected boolean mLogEnabled = false;
    /**
     * Null until setData; getYMax and getYMin read it without a null check, so they need data to
     * be set first.
     */
    protected T mData = null;
    protected boolean mHighLightPerTapEnabled = true;
    private boolean mDragDecelerationEnabled = true;
    /**
     * Kept within 0 to 0.999 by its setter.
     */
    private float mDragDecelerationFrictionCoef = 0.9f;
    /**
     * One formatter shared by every data set that needs one; setData resets its digit count from
     * the y range, so all sets using it follow the new data.
     */
    protected DefaultValueFormatter mDefaultValueFormatter = new DefaultValueFormatter(0);
    protected Paint mDescPaint;
    protected Paint mInfoPaint;
    protected XAxis mXAxis;
    protected boolean mTouchEnabled = true;
    protected Description mDescription;
    protected Legend mLegend;
    protected OnChartValueSelectedListener mSelectionListener;
    protected ChartTouchListener mChartTouchListener;
    private String mNoDataText = "No chart data available.";
    private OnChartGestureListener mGestureListener;
    protected LegendRenderer mLegendRenderer;
    protected DataRenderer mRenderer;
    protected IHighlighter mHighlighter;
    protected ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected ChartAnimator mAnimator;
    /**
     * The four extra offsets are stored in pixels; their setters take dp and convert.
     */
    private float mExtraTopOffset = 0.f;
    private float mExtraRightOffset = 0.f;
    private float mExtraBottomOffset = 0.f;
    private float mExtraLeftOffset = 0.f;
    /**
     * Reset by setData and clear; onDraw then runs calculateOffsets once and sets this flag, so
     * the layout is not recomputed on every frame.
     */
    private boolean mOffsetsCalculated = false;
    /** The selected values; null or empty when nothing is selected. */
    protected Highlight[] mIndicesToHighlight;
    /**
     * Pixels; init sets it from 500 dp.
     */
    protected float mMaxHighlightDistance = 0f;
    protected boolean mDrawMarkers = true;
    protected IMarker mMarker;
    /**
     * Runnables waiting for the view size: addViewportJob queues them here while the view port has
     * no dimensions, and onSizeChanged posts them and empties the list.
     */
    protected ArrayList<Runnable> mJobs = new ArrayList<>();
    private boolean mUnbind = false;

    public Chart(Context context) {
        super(context);
        // init runs during construction, before any subclass constructor body, so overrides must
        // not depend on subclass fields being initialized.
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Overrides must call super.init() first, because the animator, legend, axis and paints are
     * built here. setWillNotDraw(false) is needed because a ViewGroup skips onDraw by default.
     */
    protected void init() {
        setWillNotDraw(false);
        mAnimator = new ChartAnimator(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // postInvalidate is used because it may be called off the UI thread; each
                // animation frame triggers a redraw this way.
                postInvalidate();
            }
        });
        // Called before the first convertDpToPixel below.
        Utils.init(getContext());
        mMaxHighlightDistance = Utils.convertDpToPixel(500f);
        mDescription = new Description();
        mLegend = new Legend();
        mLegendRenderer = new LegendRenderer(mViewPortHandler, mLegend);
        mXAxis = new XAxis();
        mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    /** Sets the data and lays the chart out for it. */
    public void setData(T data) {
        // mData is assigned before setupDefaultFormatter runs, so that method's entry-count check
        // sees the new data. For null data, the method returns without formatter or layout work,
        // and onDraw then shows the no-data text.
        mData = data;
        mOffsetsCalculated = false;
        if (data == null) {
            return;
        }
        setupDefaultFormatter(data.getYMin(), data.getYMax());
        for (IDataSet set : mData.getDataSets()) {
            // Formatters the caller set themselves are kept; only sets with no formatter, or
            // already holding the shared default, get the default.
            if (set.needsFormatter() || set.getValueFormatter() == mDefaultValueFormatter) {
                set.setValueFormatter(mDefaultValueFormatter);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Drops the data and the selection, and also clears the touch listener's last highlight so it
     * holds nothing from the dropped data.
     */
    public void clear() {
        mData = null;
        mOffsetsCalculated = false;
        mIndicesToHighlight = null;
        if (mChartTouchListener != null) {
            mChartTouchListener.setLastHighlighted(null);
        }
        invalidate();
    }

    /** Resets draw-time tracking; this chart keeps no draw statistics, so nothing is kept to reset. */
    public void resetTracking() {
    }

    /**
     * Keeps the data object but empties its values; unlike clear, it leaves the highlights and the
     * offsets flag as they are.
     */
    public void clearValues() {
        if (mData != null) {
            mData.clearValues();
        }
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    /** Recomputes ranges, axes and offsets after the data changed. */
    public abstract void notifyDataSetChanged();

    /**
     * onDraw calls this once after each data change.
     */
    protected abstract void calculateOffsets();

    protected abstract void calcMinMax();

    /**
     * With no data or fewer than 2 entries, the reference is the larger magnitude of min and max;
     * otherwise it is the span max - min. For example, many entries between 1.20 and 1.25 give a
     * reference of 0.05, so Utils.getDecimals picks more decimals than it would for a span of 500.
     */
    protected void setupDefaultFormatter(float min, float max) {
        float reference;
        if (mData == null || mData.getEntryCount() < 2) {
            reference = Math.max(Math.abs(min), Math.abs(max));
        } else {
            reference = Math.abs(max - min);
        }
        int digits = Utils.getDecimals(reference);
        mDefaultValueFormatter.setup(digits);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without data, only the no-data text is drawn, centered in the view and only if it is
        // non-empty. With data, this base only makes sure the offsets are computed.
        if (mData == null) {
            boolean hasText = !TextUtils.isEmpty(mNoDataText);
            if (hasText) {
                MPPointF c = getCenter();
                canvas.drawText(mNoDataText, c.x, c.y, mInfoPaint);
            }
            return;
        }
        if (!mOffsetsCalculated) {
            calculateOffsets();
            mOffsetsCalculated = true;
        }
    }

    /**
     * With no custom position, the text is anchored at the bottom right of the content area: for
     * example, width 1080, right offset 40 and x offset 10 give x = 1030. A set position is used
     * as given, in pixels.
     */
    protected void drawDescription(Canvas c) {
        if (mDescription != null && mDescription.isEnabled()) {
            MPPointF position = mDescription.getPosition();
            mDescPaint.setTypeface(mDescription.getTypeface());
            mDescPaint.setTextSize(mDescription.getTextSize());
            mDescPaint.setColor(mDescription.getTextColor());
            mDescPaint.setTextAlign(mDescription.getTextAlign());
            float x;
            float y;
            if (position == null) {
                x = getWidth() - mViewPortHandler.offsetRight() - mDescription.getXOffset();
                y = getHeight() - mViewPortHandler.offsetBottom() - mDescription.getYOffset();
            } else {
                x = position.x;
                y = position.y;
            }
            c.drawText(mDescription.getText(), x, y, mDescPaint);
        }
    }

    // ---- highlight ----

    @Override
    public float getMaxHighlightDistance() {
        return mMaxHighlightDistance;
    }

    /** Maximum distance (dp) from a tap to a value for the value to be selected. */
    public void setMaxHighlightDistance(float distDp) {
        // The value is stored in pixels, so getMaxHighlightDistance returns pixels, not the dp
        // passed here.
        mMaxHighlightDistance = Utils.convertDpToPixel(distDp);
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighLightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighLightPerTapEnabled = enabled;
    }

    /**
     * Only the first element is checked for null; drawMarkers skips any later null entries.
     */
    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    /**
     * Only the first highlight is passed on, or null for an empty selection. Nothing happens
     * before a touch listener is attached.
     */
    protected void setLastHighlighted(Highlight[] highs) {
        if (mChartTouchListener == null) {
            return;
        }
        if (highs == null || highs.length <= 0 || highs[0] == null) {
            mChartTouchListener.setLastHighlighted(null);
        } else {
            mChartTouchListener.setLastHighlighted(highs[0]);
        }
    }

    /** Selects these values (no listener call); null clears. */
    public void highlightValues(Highlight[] highs) {
        // The highlights are not checked against the data here; drawMarkers later skips those
        // whose entry cannot be found.
        mIndicesToHighlight = highs;
        setLastHighlighted(highs);
        invalidate();
    }

    /**
     * The overloads without a flag default to calling the listener, except
     * highlightValue(Highlight), which does not.
     */
    public void highlightValue(float x, int dataSetIndex) {
        highlightValue(x, dataSetIndex, true);
    }

    public void highlightValue(float x, float y, int dataSetIndex) {
        highlightValue(x, y, dataSetIndex, true);
    }

    public void highlightValue(float x, int dataSetIndex, boolean callListener) {
        // The x-only form passes Float.NaN as y.
        highlightValue(x, Float.NaN, dataSetIndex, callListener);
    }

    public void highlightValue(float x, float y, int dataSetIndex, boolean callListener) {
        // A data set index out of range, or missing data, clears the selection instead of failing.
        if (dataSetIndex < 0 || mData == null || dataSetIndex >= mData.getDataSetCount()) {
            highlightValue(null, callListener);
        } else {
            highlightValue(new Highlight(x, y, dataSetIndex), callListener);
        }
    }

    public void highlightValue(Highlight highlight) {
        highlightValue(highlight, false);
    }

    /** Selects the value of h (null clears) and, if asked, tells the selection listener. */
    public void highlightValue(Highlight high, boolean callListener) {
        // A highlight whose entry is not found is dropped, so the listener gets onNothingSelected
        // rather than a selection with a null entry. e is non-null exactly when the selection
        // holds high.
        Entry e = null;
        if (high == null || mData == null) {
            mIndicesToHighlight = null;
        } else {
            e = mData.getEntryForHighlight(high);
            if (e == null) {
                mIndicesToHighlight = null;
                high = null;
            } else {
                mIndicesToHighlight = new Highlight[]{high};
            }
        }
        setLastHighlighted(mIndicesToHighlight);
        if (callListener && mSelectionListener != null) {
            if (!valuesToHighlight()) {
                mSelectionListener.onNothingSelected();
            } else {
                mSelectionListener.onValueSelected(e, high);
            }
        }
        invalidate();
    }

    /** The highlight for a touch point, or null. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        // Returns null until both data and a highlighter are set; this base never creates a
        // highlighter.
        if (mData == null || mHighlighter == null) {
            return null;
        }
        return mHighlighter.getHighlight(x, y);
    }

    public void setOnTouchListener(ChartTouchListener l) {
        // The listener is only stored; onTouchEvent forwards events to it.
        this.mChartTouchListener = l;
    }

    public ChartTouchListener getOnTouchListener() {
        return mChartTouchListener;
    }

    // ---- markers ----

    protected void drawMarkers(Canvas canvas) {
        // For each highlight, markers skip nulls, highlights with no matching entry, and positions
        // outside the content area. refreshContent runs before draw so the marker shows that
        // entry.
        if (mMarker == null || !isDrawMarkersEnabled() || !valuesToHighlight()) {
            return;
        }
        for (Highlight highlight : mIndicesToHighlight) {
            if (highlight == null) {
                continue;
            }
            Entry e = mData.getEntryForHighlight(highlight);
            if (e == null) {
                continue;
            }
            float[] pos = getMarkerPosition(highlight);
            if (!mViewPortHandler.isInBounds(pos[0], pos[1])) {
                continue;
            }
            mMarker.refreshContent(e, highlight);
            mMarker.draw(canvas, pos[0], pos[1]);
        }
    }

    protected float[] getMarkerPosition(Highlight high) {
        // Uses the pixel position stored on the highlight; subclasses can override this.
        return new float[]{high.getDrawX(), high.getDrawY()};
    }

    // ---- animation ----

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    /**
     * Durations are in milliseconds; each frame redraws through the update listener set in init.
     */
    public void animateX(int durationMillis) {
        mAnimator.animateX(durationMillis);
    }

    public void animateY(int durationMillis) {
        mAnimator.animateY(durationMillis);
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        mAnimator.animateXY(durationMillisX, durationMillisY);
    }

    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        mAnimator.animateX(durationMillis, easing);
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        mAnimator.animateY(durationMillis, easing);
    }

    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easing) {
        // The same easing is applied to both axes.
        mAnimator.animateXY(durationMillisX, durationMillisY, easing, easing);
    }

    // ---- getters / setters ----

    public XAxis getXAxis() {
        return mXAxis;
    }

    @Override
    public ValueFormatter getDefaultValueFormatter() {
        return mDefaultValueFormatter;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        this.mSelectionListener = l;
    }

    public void setOnChartGestureListener(OnChartGestureListener l) {
        this.mGestureListener = l;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return mGestureListener;
    }

    /**
     * Needs data to be set; with null mData this throws.
     */
    public float getYMax() {
        return mData.getYMax();
    }

    public float getYMin() {
        return mData.getYMin();
    }

    /**
     * The x limits are read from the x axis fields, not from the data, so they include any axis
     * spacing.
     */
    @Override
    public float getXChartMax() {
        return mXAxis.mAxisMaximum;
    }

    @Override
    public float getXChartMin() {
        return mXAxis.mAxisMinimum;
    }

    @Override
    public float getXRange() {
        return mXAxis.mAxisRange;
    }

    /**
     * The center of the whole view as a pooled MPPointF, unlike getCenterOffsets, which gives the
     * content area's center.
     */
    public MPPointF getCenter() {
        return MPPointF.getInstance(getWidth() / 2f, getHeight() / 2f);
    }

    @Override
    public MPPointF getCenterOffsets() {
        return mViewPortHandler.getContentCenter();
    }

    @Override
    public MPPointF getCenterOfView() {
        return getCenter();
    }

    /**
     * The values are in dp. These setters do not reset mOffsetsCalculated, so they apply once
     * calculateOffsets runs again.
     */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        setExtraLeftOffset(left);
        setExtraTopOffset(top);
        setExtraRightOffset(right);
        setExtraBottomOffset(bottom);
    }

    public void setExtraTopOffset(float offset) {
        mExtraTopOffset = Utils.convertDpToPixel(offset);
    }

    public float getExtraTopOffset() {
        return mExtraTopOffset;
    }

    public void setExtraRightOffset(float offset) {
        mExtraRightOffset = Utils.convertDpToPixel(offset);
    }

    public float getExtraRightOffset() {
        return mExtraRightOffset;
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = Utils.convertDpToPixel(offset);
    }

    public float getExtraBottomOffset() {
        return mExtraBottomOffset;
    }

    public void setExtraLeftOffset(float offset) {
        mExtraLeftOffset = Utils.convertDpToPixel(offset);
    }

    public float getExtraLeftOffset() {
        return mExtraLeftOffset;
    }

    public void setLogEnabled(boolean enabled) {
        mLogEnabled = enabled;
    }

    public boolean isLogEnabled() {
        return mLogEnabled;
    }

    public void setNoDataText(String text) {
        // Null or empty text hides the no-data message, because onDraw checks it with
        // TextUtils.isEmpty.
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        // Colors the no-data text through mInfoPaint; replacing that paint with setPaint drops
        // this setting.
        mInfoPaint.setColor(color);
    }

    public void setNoDataTextTypeface(Typeface tf) {
        mInfoPaint.setTypeface(tf);
    }

    public void setTouchEnabled(boolean enabled) {
        this.mTouchEnabled = enabled;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    public void setMarkerView(IMarker v) {
        setMarker(v);
    }

    public IMarker getMarkerView() {
        return getMarker();
    }

    public void setDescription(Description desc) {
        this.mDescription = desc;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public LegendRenderer getLegendRenderer() {
        return mLegendRenderer;
    }

    @Override
    public RectF getContentRect() {
        return mViewPortHandler.getContentRect();
    }

    /** Keeps parents (scroll views, pagers) from taking the touch. */
    public void disableScroll() {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    public void enableScroll() {
        // Gives touch interception back to the parents.
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(false);
        }
    }

    /**
     * Only PAINT_INFO and PAINT_DESCRIPTION are handled in this class: setPaint ignores the other
     * codes and getPaint returns null for them.
     */
    public static final int PAINT_GRID_BACKGROUND = 4;
    public static final int PAINT_INFO = 7;
    public static final int PAINT_DESCRIPTION = 11;
    public static final int PAINT_HOLE = 13;
    public static final int PAINT_CENTER_TEXT = 14;
    public static final int PAINT_LEGEND_LABEL = 18;

    public void setPaint(Paint p, int which) {
        // Replaces the paint object itself, so later styling of the no-data or description text
        // goes to the new paint.
        if (which == PAINT_INFO) {
            mInfoPaint = p;
        } else if (which == PAINT_DESCRIPTION) {
            mDescPaint = p;
        }
    }

    public Paint getPaint(int which) {
        if (which == PAINT_INFO) {
            return mInfoPaint;
        } else if (which == PAINT_DESCRIPTION) {
            return mDescPaint;
        }
        return null;
    }

    public boolean isDrawMarkersEnabled() {
        return mDrawMarkers;
    }

    public void setDrawMarkers(boolean enabled) {
        mDrawMarkers = enabled;
    }

    @Override
    public T getData() {
        return mData;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public DataRenderer getRenderer() {
        return mRenderer;
    }

    public void setRenderer(DataRenderer renderer) {
        // Null is ignored, so a renderer, once set, cannot be removed this way.
        if (renderer != null) {
            mRenderer = renderer;
        }
    }

    public IHighlighter getHighlighter() {
        return mHighlighter;
    }

    public void setHighlighter(IHighlighter highlighter) {
        mHighlighter = highlighter;
    }

    public boolean isDragDecelerationEnabled() {
        return mDragDecelerationEnabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        mDragDecelerationEnabled = enabled;
    }

    public float getDragDecelerationFrictionCoef() {
        return mDragDecelerationFrictionCoef;
    }

    public void setDragDecelerationFrictionCoef(float newValue) {
        // Clamped so the coefficient stays below 1: -0.2 becomes 0 and 1.5 becomes 0.999.
        if (newValue < 0.f) {
            newValue = 0.f;
        }
        if (newValue >= 1f) {
            newValue = 0.999f;
        }
        mDragDecelerationFrictionCoef = newValue;
    }

    public Bitmap getChartBitmap() {
        // The bitmap matches the view's size, so width and height must be nonzero or createBitmap
        // throws. RGB_565 has no alpha, which is why a background or white fill is drawn before
        // the chart.
        Bitmap returnedBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(returnedBitmap);
        if (getBackground() != null) {
            getBackground().draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        draw(canvas);
        return returnedBitmap;
    }

    @Override
    public int getMaxVisibleCount() {
        // This base sets no limit on how many values are drawn.
        return Integer.MAX_VALUE;
    }

    public void addViewportJob(Runnable job) {
        // Once the view port has dimensions, the job is posted at once; until then it waits in
        // mJobs.
        if (mViewPortHandler.hasChartDimens()) {
            post(job);
        } else {
            mJobs.add(job);
        }
    }

    public void setHardwareAccelerationEnabled(boolean enabled) {
        // Switches the view's layer between hardware and software rendering.
        setLayerType(enabled ? View.LAYER_TYPE_HARDWARE : View.LAYER_TYPE_SOFTWARE, null);
    }

    public void setUnbindEnabled(boolean enabled) {
        this.mUnbind = enabled;
    }

    // ---- view ----

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Each child is laid out with the same bounds this view received.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(left, top, right, bottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Defaults to 50 dp: resolveSize keeps 50 dp under an unspecified spec, caps it under
        // at-most, and takes the exact size otherwise (for example, match_parent at 1080 px gives
        // 1080). The result never goes below the suggested minimum.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = (int) Utils.convertDpToPixel(50f);
        setMeasuredDimension(
                Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Sizes outside 1 to 9999 pixels are not given to the view port and leave queued jobs
        // waiting. notifyDataSetChanged runs in every case.
        if (w > 0 && h > 0 && w < 10000 && h < 10000) {
            mViewPortHandler.setChartDimens(w, h);
            for (Runnable r : mJobs) {
                post(r);
            }
            mJobs.clear();
        }
        notifyDataSetChanged();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super runs first for View's own handling, but its result is discarded. This returns
        // false, leaving the gesture unconsumed, when touch is off, data is null or no listener is
        // attached.
        super.onTouchEvent(event);
        if (mChartTouchListener == null || mData == null || !mTouchEnabled) {
            return false;
        }
        return mChartTouchListener.onTouch(this, event);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
