/*
 * Shared base of the charts drawn against an x axis and a left and a right y axis. init builds
 * both y axes, each with its own Transformer, along with the three axis renderers, the highlighter
 * and the touch listener. notifyDataSetChanged recomputes ranges, axes and legend, then the
 * content offsets, and calculateOffsets passes the resulting content rect into both transformers.
 * onDraw paints in layers from the grid background up to the markers, clipping data to the content
 * rect. Zoom and move calls change the viewport matrix, then redo the offsets and redraw.
 */
package com.braretro.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.braretro.charting.components.Legend;
import com.braretro.charting.components.XAxis.XAxisPosition;
import com.braretro.charting.components.YAxis;
import com.braretro.charting.components.YAxis.AxisDependency;
import com.braretro.charting.data.BarLineScatterCandleBubbleData;
import com.braretro.charting.data.Entry;
import com.braretro.charting.highlight.ChartHighlighter;
import com.braretro.charting.highlight.Highlight;
import com.braretro.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.braretro.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.braretro.charting.listener.BarLineChartTouchListener;
import com.braretro.charting.renderer.XAxisRenderer;
import com.braretro.charting.renderer.YAxisRenderer;
import com.braretro.charting.utils.MPPointD;
import com.braretro.charting.utils.Transformer;
import com.braretro.charting.utils.Utils;

/**
 * Base of the charts with x and y axes: lays out the content area around the axes, keeps one
 * transformer per y axis, draws grid, data, highlights, labels, legend and markers, and handles
 * drag / zoom / highlight through its touch listener.
 */
@SuppressWarnings("rawtypes")
public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>>
        extends Chart<T> implements BarLineScatterCandleBubbleDataProvider {

    /**
     * Exposed through getMaxVisibleCount. Nothing in this class reads it.
     */
    protected int mMaxVisibleCount = 100;
    /**
     * When set, onDraw refits the y axes to the visible x range on every frame.
     */
    protected boolean mAutoScaleMinMaxEnabled = false;
    protected boolean mPinchZoomEnabled = false;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mHighlightPerDragEnabled = true;
    private boolean mDragXEnabled = true;
    private boolean mDragYEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    protected Paint mGridBackgroundPaint;
    protected Paint mBorderPaint;
    protected boolean mDrawGridBackground = false;
    protected boolean mDrawBorders = false;
    protected boolean mClipValuesToContent = false;
    /**
     * On by default, so data and highlights are clipped to the content rect. Values are not
     * clipped unless mClipValuesToContent is set.
     */
    protected boolean mClipDataToContent = true;
    /** Least space (dp) between the content and the view's edges. */
    protected float mMinOffset = 15.f;
    protected boolean mKeepPositionOnRotation = false;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected YAxisRenderer mAxisRendererLeft;
    protected YAxisRenderer mAxisRendererRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected XAxisRenderer mXAxisRenderer;
    /**
     * When set, calculateOffsets uses the four mCustom pixel offsets as given, with no room for
     * legend or labels and no minimum offset.
     */
    private boolean mCustomViewPortEnabled = false;
    private float mCustomLeft;
    private float mCustomTop;
    private float mCustomRight;
    private float mCustomBottom;
    /**
     * Reused by calculateLegendOffsets, so recomputing the layout allocates no rect.
     */
    private final RectF mOffsetsBuffer = new RectF();
    /**
     * Zoom target matrix, reused across zoom calls. resetZoom sets it back to identity.
     */
    protected Matrix mZoomMatrixBuffer = new Matrix();

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(AxisDependency.LEFT);
        mAxisRight = new YAxis(AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        // The x axis places its labels with the left transformer.
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        setHighlighter(new ChartHighlighter(this));
        // The listener works directly on the viewport's touch matrix.
        mChartTouchListener = new BarLineChartTouchListener(this, mViewPortHandler.getMatrixTouch(), 3f);
        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setStyle(Style.FILL);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mBorderPaint = new Paint();
        mBorderPaint.setStyle(Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without data, only the base class draws.
        if (mData == null) {
            return;
        }
        drawGridBackground(canvas);
        if (mAutoScaleMinMaxEnabled) {
            // Done before the axes are computed, so this frame's labels use the refitted range.
            autoScale();
        }
        if (mAxisLeft.isEnabled()) {
            // computeAxis is skipped for a disabled axis, which keeps whatever it last computed.
            mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum, mAxisLeft.isInverted());
        }
        if (mAxisRight.isEnabled()) {
            mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum, mAxisRight.isInverted());
        }
        if (mXAxis.isEnabled()) {
            mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, false);
        }
        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);
        // Each axis draws its grid lines once: either here, behind the data, or after drawData,
        // above it.
        if (mXAxis.isDrawGridLinesBehindDataEnabled()) {
            mXAxisRenderer.renderGridLines(canvas);
        }
        if (mAxisLeft.isDrawGridLinesBehindDataEnabled()) {
            mAxisRendererLeft.renderGridLines(canvas);
        }
        if (mAxisRight.isDrawGridLinesBehindDataEnabled()) {
            mAxisRendererRight.renderGridLines(canvas);
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLimitLinesBehindDataEnabled()) {
            mXAxisRenderer.renderLimitLines(canvas);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLimitLinesBehindDataEnabled()) {
            mAxisRendererLeft.renderLimitLines(canvas);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLimitLinesBehindDataEnabled()) {
            mAxisRendererRight.renderLimitLines(canvas);
        }

        // The save happens whether or not clipping is on, so the restoreToCount below always pairs
        // with it.
        int clipRestoreCount = canvas.save();
        if (isClipDataToContentEnabled()) {
            canvas.clipRect(mViewPortHandler.getContentRect());
        }
        mRenderer.drawData(canvas);
        if (!mXAxis.isDrawGridLinesBehindDataEnabled()) {
            mXAxisRenderer.renderGridLines(canvas);
        }
        if (!mAxisLeft.isDrawGridLinesBehindDataEnabled()) {
            mAxisRendererLeft.renderGridLines(canvas);
        }
        if (!mAxisRight.isDrawGridLinesBehindDataEnabled()) {
            mAxisRendererRight.renderGridLines(canvas);
        }
        // Highlights are drawn over the data and the front grid lines, still inside the clip.
        if (valuesToHighlight()) {
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        // The clip ends here, so extras, front limit lines and axis labels can draw in the offsets
        // outside the content rect.
        canvas.restoreToCount(clipRestoreCount);

        mRenderer.drawExtras(canvas);
        if (mXAxis.isEnabled() && !mXAxis.isDrawLimitLinesBehindDataEnabled()) {
            mXAxisRenderer.renderLimitLines(canvas);
        }
        if (mAxisLeft.isEnabled() && !mAxisLeft.isDrawLimitLinesBehindDataEnabled()) {
            mAxisRendererLeft.renderLimitLines(canvas);
        }
        if (mAxisRight.isEnabled() && !mAxisRight.isDrawLimitLinesBehindDataEnabled()) {
            mAxisRendererRight.renderLimitLines(canvas);
        }
        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);
        // Values get their own save and restore only when clipping was asked for. Values near the
        // edge are then cut.
        if (isClipValuesToContentEnabled()) {
            clipRestoreCount = canvas.save();
            canvas.clipRect(mViewPortHandler.getContentRect());
            mRenderer.drawValues(canvas);
            canvas.restoreToCount(clipRestoreCount);
        } else {
            mRenderer.drawValues(canvas);
        }
        // Legend, description and markers come last, with markers on top.
        mLegendRenderer.renderLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    protected void prepareValuePxMatrix() {
        // Both matrices get the same x minimum and range and differ only in their y axis range and
        // minimum, so an x value lands on the same pixel through either one.
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange,
                mAxisRight.mAxisMinimum);
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange,
                mAxisLeft.mAxisMinimum);
    }

    protected void prepareOffsetMatrix() {
        // Depends on the content rect, so it runs after restrainViewPort each time the offsets
        // change.
        mRightAxisTransformer.prepareMatrixOffset(mAxisRight.isInverted());
        mLeftAxisTransformer.prepareMatrixOffset(mAxisLeft.isInverted());
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        if (mRenderer != null) {
            // Renderer buffers are re-created before the new ranges are worked out.
            mRenderer.initBuffers();
        }
        // Order: ranges, then axis entries, then the legend, and the offsets last.
        // calculateOffsets reads the y label paints, the x label height and the legend size, so
        // those must be current.
        calcMinMax();
        mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum, mAxisLeft.isInverted());
        mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum, mAxisRight.isInverted());
        mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, false);
        if (mLegend != null) {
            mLegendRenderer.computeLegend(mData);
        }
        calculateOffsets();
    }

    /** Fits the y axes to the entries on screen. */
    protected void autoScale() {
        // The visible x bounds come from the current viewport matrix, so the autoscale follows
        // scrolling and zooming.
        final float fromX = getLowestVisibleX();
        final float toX = getHighestVisibleX();
        // Y extremes are limited to entries between fromX and toX, while the x axis is still
        // fitted to the data's full x range.
        mData.calcMinMaxY(fromX, toX);
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        if (mAxisLeft.isEnabled()) {
            mAxisLeft.calculate(mData.getYMin(AxisDependency.LEFT), mData.getYMax(AxisDependency.LEFT));
        }
        if (mAxisRight.isEnabled()) {
            mAxisRight.calculate(mData.getYMin(AxisDependency.RIGHT), mData.getYMax(AxisDependency.RIGHT));
        }
        // Label widths can change with the new y range, so the content rect is worked out again.
        calculateOffsets();
    }

    @Override
    protected void calcMinMax() {
        // Each y axis is fitted only to the data sets bound to it.
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(AxisDependency.LEFT), mData.getYMax(AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(AxisDependency.RIGHT), mData.getYMax(AxisDependency.RIGHT));
    }

    protected void calculateLegendOffsets(RectF offsets) {
        // Zeroed first; then at most one side receives the legend's size.
        offsets.left = 0.f;
        offsets.right = 0.f;
        offsets.top = 0.f;
        offsets.bottom = 0.f;
        // No room is kept for a missing legend, a disabled one, or one drawn inside the content.
        if (mLegend == null || !mLegend.isEnabled() || mLegend.isDrawInsideEnabled()) {
            return;
        }
        // A vertical legend aligned left or right takes width on that side. Otherwise a legend
        // aligned top or bottom takes height there. A vertical legend centered both ways adds
        // nothing.
        if (mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL
                && mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) {
            offsets.left += mLegend.mNeededWidth + mLegend.getXOffset();
        } else if (mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL
                && mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
            offsets.right += mLegend.mNeededWidth + mLegend.getXOffset();
        } else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
            offsets.top += mLegend.mNeededHeight + mLegend.getYOffset();
        } else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
            offsets.bottom += mLegend.mNeededHeight + mLegend.getYOffset();
        }
    }

    /** Works out the content area (room for legend, axis labels, extra and minimum offsets). */
    @Override
    public void calculateOffsets() {
        // Each side sums the legend space, the axis label space and the extra offset, then takes
        // at least the minimum offset.
        if (!mCustomViewPortEnabled) {
            float offsetLeft = 0f;
            float offsetRight = 0f;
            float offsetTop = 0f;
            float offsetBottom = 0f;
            calculateLegendOffsets(mOffsetsBuffer);
            offsetLeft += mOffsetsBuffer.left;
            offsetTop += mOffsetsBuffer.top;
            offsetRight += mOffsetsBuffer.right;
            offsetBottom += mOffsetsBuffer.bottom;
            // needsOffset decides whether a y axis reserves label width at all; the width comes
            // from that axis renderer's label paint.
            if (mAxisLeft.needsOffset()) {
                offsetLeft += mAxisLeft.getRequiredWidthSpace(mAxisRendererLeft.getPaintAxisLabels());
            }
            if (mAxisRight.needsOffset()) {
                offsetRight += mAxisRight.getRequiredWidthSpace(mAxisRendererRight.getPaintAxisLabels());
            }
            if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
                // X labels take their rotated height plus the axis y offset, on both edges when
                // BOTH_SIDED. Other positions reserve nothing here.
                float xLabelHeight = mXAxis.mLabelRotatedHeight + mXAxis.getYOffset();
                if (mXAxis.getPosition() == XAxisPosition.BOTTOM) {
                    offsetBottom += xLabelHeight;
                } else if (mXAxis.getPosition() == XAxisPosition.TOP) {
                    offsetTop += xLabelHeight;
                } else if (mXAxis.getPosition() == XAxisPosition.BOTH_SIDED) {
                    offsetBottom += xLabelHeight;
                    offsetTop += xLabelHeight;
                }
            }
            offsetTop += getExtraTopOffset();
            offsetRight += getExtraRightOffset();
            offsetBottom += getExtraBottomOffset();
            offsetLeft += getExtraLeftOffset();
            // The minimum is in dp and applies to each side after summing. At density 2, 15 dp is
            // 30 px, so a left sum of 40 px stays 40 and a top sum of 0 becomes 30.
            float minOffset = Utils.convertDpToPixel(mMinOffset);
            mViewPortHandler.restrainViewPort(Math.max(minOffset, offsetLeft), Math.max(minOffset, offsetTop),
                    Math.max(minOffset, offsetRight), Math.max(minOffset, offsetBottom));
        } else {
            // Custom offsets are pixels and are used exactly as set.
            mViewPortHandler.restrainViewPort(mCustomLeft, mCustomTop, mCustomRight, mCustomBottom);
        }
        // Both matrices are rebuilt after the content rect changes, the offset matrix first.
        prepareOffsetMatrix();
        prepareValuePxMatrix();
    }

    protected void drawGridBackground(Canvas c) {
        // Fill first, then border, both on the content rect. onDraw calls this before anything
        // else, so both sit under the data.
        if (mDrawGridBackground) {
            c.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        if (mDrawBorders) {
            c.drawRect(mViewPortHandler.getContentRect(), mBorderPaint);
        }
    }

    @Override
    public Transformer getTransformer(AxisDependency which) {
        // Any dependency other than LEFT, null included, gets the right transformer.
        if (which == AxisDependency.LEFT) {
            return mLeftAxisTransformer;
        }
        return mRightAxisTransformer;
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        // Forwarded only when the listener is a BarLineChartTouchListener, like the one init
        // creates.
        if (mChartTouchListener instanceof BarLineChartTouchListener) {
            ((BarLineChartTouchListener) mChartTouchListener).computeScroll();
        }
    }

    // ---- zoom / move ----

    private float[] touchSpace(float x, float y) {
        // Turns a view pixel into one relative to the content's bottom-left corner, with y
        // negated. For example, height 1000, bottom offset 50 and y 900 give y = -50.
        return new float[]{x - mViewPortHandler.offsetLeft(), -(getHeight() - y - mViewPortHandler.offsetBottom())};
    }

    /** Zooms by the factors around the given view pixel. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        float[] p = touchSpace(x, y);
        // The new matrix is built in mZoomMatrixBuffer and takes effect only through refresh.
        mViewPortHandler.zoom(scaleX, scaleY, p[0], p[1], mZoomMatrixBuffer);
        mViewPortHandler.refresh(mZoomMatrixBuffer, this, false);
        // Offsets are redone after the zoom; postInvalidate schedules the redraw and may be called
        // from any thread.
        calculateOffsets();
        postInvalidate();
    }

    public void zoomIn() {
        MPPointFCenter c = center();
        // The factors 1.4 in and 0.7 out are not inverses: one of each leaves a scale of 0.98.
        zoom(1.4f, 1.4f, c.x, c.y);
    }

    public void zoomOut() {
        MPPointFCenter c = center();
        zoom(0.7f, 0.7f, c.x, c.y);
    }

    private MPPointFCenter center() {
        RectF r = mViewPortHandler.getContentRect();
        return new MPPointFCenter(r.centerX(), r.centerY());
    }

    private static final class MPPointFCenter {
        final float x;
        final float y;

        MPPointFCenter(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    public void resetZoom() {
        // An identity matrix undoes all zoom and drag.
        mZoomMatrixBuffer.reset();
        mViewPortHandler.refresh(mZoomMatrixBuffer, this, false);
        calculateOffsets();
        postInvalidate();
    }

    public void fitScreen() {
        // fitScreen returns the matrix to apply, and refresh installs it.
        Matrix save = mViewPortHandler.fitScreen();
        mViewPortHandler.refresh(save, this, false);
        calculateOffsets();
        postInvalidate();
    }

    public void setScaleMinima(float scaleX, float scaleY) {
        mViewPortHandler.setMinimumScaleX(scaleX);
        mViewPortHandler.setMinimumScaleY(scaleY);
    }

    /** At most this range of x values is visible (zooming out stops there). */
    public void setVisibleXRangeMaximum(float maxXRange) {
        // Scale limit = full x range / wanted range. An axis of 100 with at most 20 visible gives
        // a minimum scale of 5. The axis range is read at call time, so this belongs after the
        // data is set.
        float xScale = mXAxis.mAxisRange / (maxXRange);
        mViewPortHandler.setMinimumScaleX(xScale);
    }

    /** At least this range of x values is visible (zooming in stops there). */
    public void setVisibleXRangeMinimum(float minXRange) {
        // Same ratio used as a maximum scale: a range of 100 with at least 10 visible allows at
        // most 10x.
        float xScale = mXAxis.mAxisRange / (minXRange);
        mViewPortHandler.setMaximumScaleX(xScale);
    }

    public void setVisibleXRange(float minXRange, float maxXRange) {
        // Example: range 100, min 10 and max 50 give 10 and 2. They are passed as 2 then 10, the
        // same pairing of range to limit as the two methods above.
        float minScale = mXAxis.mAxisRange / minXRange;
        float maxScale = mXAxis.mAxisRange / maxXRange;
        mViewPortHandler.setMinMaxScaleX(maxScale, minScale);
    }

    public void setVisibleYRangeMaximum(float maxYRange, AxisDependency axis) {
        // Y limits use the range of the chosen axis only.
        float yScale = getAxisRange(axis) / maxYRange;
        mViewPortHandler.setMinimumScaleY(yScale);
    }

    public void setVisibleYRangeMinimum(float minYRange, AxisDependency axis) {
        float yScale = getAxisRange(axis) / minYRange;
        mViewPortHandler.setMaximumScaleY(yScale);
    }

    /** Scrolls so that xValue is at the left edge of the content. */
    public void moveViewToX(final float xValue) {
        Runnable job = new Runnable() {
            @Override
            public void run() {
                // The x value is mapped to a pixel with the left transformer; y is set to the
                // content top.
                float[] pts = new float[]{xValue, 0f};
                getTransformer(AxisDependency.LEFT).pointValuesToPixel(pts);
                pts[1] = mViewPortHandler.offsetTop();
                mViewPortHandler.centerViewPort(pts, BarLineChartBase.this);
            }
        };
        // Until the viewport has chart dimensions, the job is queued with addViewportJob instead
        // of run.
        if (mViewPortHandler.hasChartDimens()) {
            job.run();
        } else {
            addViewportJob(job);
        }
    }

    public void moveViewTo(float xValue, float yValue, AxisDependency axis) {
        moveViewToX(xValue);
    }

    public void centerViewToY(float yValue, AxisDependency axis) {
    }

    public void setViewPortOffsets(final float left, final float top, final float right, final float bottom) {
        // The flag keeps calculateOffsets from replacing these pixel offsets. They are applied at
        // once and again from a runnable posted to the view's queue.
        mCustomViewPortEnabled = true;
        mCustomLeft = left;
        mCustomTop = top;
        mCustomRight = right;
        mCustomBottom = bottom;
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        prepareOffsetMatrix();
        prepareValuePxMatrix();
        post(new Runnable() {
            @Override
            public void run() {
                mViewPortHandler.restrainViewPort(left, top, right, bottom);
                prepareOffsetMatrix();
                prepareValuePxMatrix();
            }
        });
    }

    public void resetViewPortOffsets() {
        mCustomViewPortEnabled = false;
        // Offsets are computed again at once, from legend, labels and the minimum offset.
        calculateOffsets();
    }

    protected float getAxisRange(AxisDependency axis) {
        return axis == AxisDependency.LEFT ? mAxisLeft.mAxisRange : mAxisRight.mAxisRange;
    }

    public void setOnDrawListener(Object l) {
    }

    public MPPointD getValuesByTouchPoint(float x, float y, AxisDependency axis) {
        return getTransformer(axis).getValuesByTouchPoint(x, y);
    }

    public MPPointD getPixelForValues(float x, float y, AxisDependency axis) {
        return getTransformer(axis).getPixelForValues(x, y);
    }

    /** The entry under a touch point, or null. */
    public Entry getEntryByTouchPoint(float x, float y) {
        // The lookup goes through the highlighter; the result is null when nothing is under the
        // point.
        Highlight h = getHighlightByTouchPoint(x, y);
        if (h != null) {
            return mData.getEntryForHighlight(h);
        }
        return null;
    }

    public IBarLineScatterCandleBubbleDataSet getDataSetByTouchPoint(float x, float y) {
        Highlight h = getHighlightByTouchPoint(x, y);
        if (h != null) {
            return mData.getDataSetByIndex(h.getDataSetIndex());
        }
        return null;
    }

    @Override
    public float getLowestVisibleX() {
        // The pixel at the content's left-bottom corner is mapped back to values, then clamped so
        // it never falls below the axis minimum. A viewport mapping to -0.4 on an axis starting at
        // 0 gives 0.
        MPPointD p = getTransformer(AxisDependency.LEFT).getValuesByTouchPoint(mViewPortHandler.contentLeft(),
                mViewPortHandler.contentBottom());
        return (float) Math.max(mXAxis.mAxisMinimum, p.x);
    }

    @Override
    public float getHighestVisibleX() {
        MPPointD p = getTransformer(AxisDependency.LEFT).getValuesByTouchPoint(mViewPortHandler.contentRight(),
                mViewPortHandler.contentBottom());
        // Same mapping at the right edge, clamped so it never exceeds the axis maximum.
        return (float) Math.min(mXAxis.mAxisMaximum, p.x);
    }

    public float getVisibleXRange() {
        return Math.abs(getHighestVisibleX() - getLowestVisibleX());
    }

    // ---- settings ----

    public void setMaxVisibleValueCount(int count) {
        this.mMaxVisibleCount = count;
    }

    @Override
    public int getMaxVisibleCount() {
        return mMaxVisibleCount;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return mHighlightPerDragEnabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundPaint.setColor(color);
    }

    public void setDragEnabled(boolean enabled) {
        // Sets both directions. isDragEnabled is true if either one is on.
        this.mDragXEnabled = enabled;
        this.mDragYEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragXEnabled || mDragYEnabled;
    }

    public void setDragXEnabled(boolean enabled) {
        this.mDragXEnabled = enabled;
    }

    public boolean isDragXEnabled() {
        return mDragXEnabled;
    }

    public void setDragYEnabled(boolean enabled) {
        this.mDragYEnabled = enabled;
    }

    public boolean isDragYEnabled() {
        return mDragYEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.mScaleXEnabled = enabled;
        this.mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public boolean isDrawBordersEnabled() {
        return mDrawBorders;
    }

    public void setClipValuesToContent(boolean enabled) {
        mClipValuesToContent = enabled;
    }

    public void setClipDataToContent(boolean enabled) {
        mClipDataToContent = enabled;
    }

    public boolean isClipValuesToContentEnabled() {
        return mClipValuesToContent;
    }

    public boolean isClipDataToContentEnabled() {
        return mClipDataToContent;
    }

    public void setBorderWidth(float width) {
        // Width is given in dp and converted to pixels at call time.
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(width));
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
    }

    public float getMinOffset() {
        return mMinOffset;
    }

    public void setMinOffset(float minOffset) {
        // In dp; used at the next calculateOffsets.
        mMinOffset = minOffset;
    }

    public boolean isKeepPositionOnRotation() {
        return mKeepPositionOnRotation;
    }

    public void setKeepPositionOnRotation(boolean keepPositionOnRotation) {
        mKeepPositionOnRotation = keepPositionOnRotation;
    }

    public void setDragOffsetX(float offset) {
        mViewPortHandler.setDragOffsetX(offset);
    }

    public void setDragOffsetY(float offset) {
        mViewPortHandler.setDragOffsetY(offset);
    }

    public boolean hasNoDragOffset() {
        return mViewPortHandler.hasNoDragOffset();
    }

    public XAxisRenderer getRendererXAxis() {
        return mXAxisRenderer;
    }

    public void setXAxisRenderer(XAxisRenderer xAxisRenderer) {
        // The replacement is used from the next draw or notifyDataSetChanged on.
        mXAxisRenderer = xAxisRenderer;
    }

    public YAxisRenderer getRendererLeftYAxis() {
        return mAxisRendererLeft;
    }

    public void setRendererLeftYAxis(YAxisRenderer rendererLeftYAxis) {
        mAxisRendererLeft = rendererLeftYAxis;
    }

    public YAxisRenderer getRendererRightYAxis() {
        return mAxisRendererRight;
    }

    public void setRendererRightYAxis(YAxisRenderer rendererRightYAxis) {
        mAxisRendererRight = rendererRightYAxis;
    }

    @Override
    public float getYChartMax() {
        // Taken over both axes, enabled or not.
        return Math.max(mAxisLeft.mAxisMaximum, mAxisRight.mAxisMaximum);
    }

    @Override
    public float getYChartMin() {
        return Math.min(mAxisLeft.mAxisMinimum, mAxisRight.mAxisMinimum);
    }

    public boolean isAnyAxisInverted() {
        return mAxisLeft.isInverted() || mAxisRight.isInverted();
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        mAutoScaleMinMaxEnabled = enabled;
    }

    public boolean isAutoScaleMinMaxEnabled() {
        return mAutoScaleMinMaxEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return mPinchZoomEnabled;
    }

    public boolean isFullyZoomedOut() {
        return mViewPortHandler.isFullyZoomedOut();
    }

    public float getScaleX() {
        // 1 when there is no viewport handler.
        return mViewPortHandler == null ? 1f : mViewPortHandler.getScaleX();
    }

    public float getScaleY() {
        return mViewPortHandler == null ? 1f : mViewPortHandler.getScaleY();
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(AxisDependency axis) {
        return axis == AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    @Override
    public boolean isInverted(AxisDependency axis) {
        return getAxis(axis).isInverted();
    }

    @Override
    public T getData() {
        return mData;
    }
}
