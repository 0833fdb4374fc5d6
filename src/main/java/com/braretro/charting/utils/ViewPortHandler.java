/*
 * Keeps the chart's pixel size, the content rectangle inside its offsets, and the touch matrix
 * that holds zoom and pan. Offsets are never stored on their own; they are read back from the
 * content rectangle and the chart size. zoom, fitScreen and translate only build candidate
 * matrices, while refresh installs one, clamps it with limitTransAndScale and copies the clamped
 * result back. The scale and translation getters return the values cached by the last clamp.
 */
package com.braretro.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

/**
 * Holds the chart's size, the content rectangle inside the offsets, and the touch matrix
 * (zoom and pan) with its limits.
 */
public class ViewPortHandler {

    protected final Matrix mMatrixTouch = new Matrix();
    protected RectF mContentRect = new RectF();
    protected float mChartWidth = 0f;
    protected float mChartHeight = 0f;

    private float mMinScaleY = 1f;
    private float mMaxScaleY = Float.MAX_VALUE;
    private float mMinScaleX = 1f;
    private float mMaxScaleX = Float.MAX_VALUE;
    /**
     * These values are written by the last limitTransAndScale call, whichever matrix that call was
     * given.
     */
    private float mScaleX = 1f;
    private float mScaleY = 1f;
    private float mTransX = 0f;
    private float mTransY = 0f;
    /**
     * Drag offsets in pixels that let the content be pulled past its edges; a value of 0 keeps it
     * inside.
     */
    private float mTransOffsetX = 0f;
    private float mTransOffsetY = 0f;

    protected final float[] mMatrixBuffer = new float[9];

    public void setChartDimens(float width, float height) {
        // Offsets are read before the size changes, because they are derived from it. For example,
        // a 400x300 chart with content (10,20,390,280) has offsets 10, 20, 10, 20, and resizing to
        // 500x300 yields content (10,20,490,280).
        float offsetLeft = offsetLeft();
        float offsetTop = offsetTop();
        float offsetRight = offsetRight();
        float offsetBottom = offsetBottom();
        mChartHeight = height;
        mChartWidth = width;
        restrainViewPort(offsetLeft, offsetTop, offsetRight, offsetBottom);
    }

    public boolean hasChartDimens() {
        return mChartHeight > 0 && mChartWidth > 0;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
    }

    public float offsetLeft() {
        return mContentRect.left;
    }

    public float offsetRight() {
        return mChartWidth - mContentRect.right;
    }

    public float offsetTop() {
        return mContentRect.top;
    }

    public float offsetBottom() {
        return mChartHeight - mContentRect.bottom;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public RectF getContentRect() {
        // Returns the live rectangle held in the field, so changing it changes every later content
        // and bounds check.
        return mContentRect;
    }

    public MPPointF getContentCenter() {
        return MPPointF.getInstance(mContentRect.centerX(), mContentRect.centerY());
    }

    public float getChartHeight() {
        return mChartHeight;
    }

    public float getChartWidth() {
        return mChartWidth;
    }

    public float getSmallestContentExtension() {
        return Math.min(mContentRect.width(), mContentRect.height());
    }

    // ---- zoom and pan ----

    /** The touch matrix zoomed by (scaleX, scaleY) around (x, y), as a new matrix. */
    public Matrix zoom(float scaleX, float scaleY, float x, float y) {
        Matrix save = new Matrix();
        zoom(scaleX, scaleY, x, y, save);
        return save;
    }

    public void zoom(float scaleX, float scaleY, float x, float y, Matrix outputMatrix) {
        // Works on a copy of the touch matrix; nothing changes until the result is passed to
        // refresh.
        outputMatrix.reset();
        outputMatrix.set(mMatrixTouch);
        outputMatrix.postScale(scaleX, scaleY, x, y);
    }

    public Matrix fitScreen() {
        // The minimum scales are reset here at once. The returned matrix (translation 0, scale 1,
        // other entries kept) still has to go through refresh.
        mMinScaleX = 1f;
        mMinScaleY = 1f;
        Matrix save = new Matrix();
        save.set(mMatrixTouch);
        float[] vals = mMatrixBuffer;
        save.getValues(vals);
        vals[Matrix.MTRANS_X] = 0f;
        vals[Matrix.MTRANS_Y] = 0f;
        vals[Matrix.MSCALE_X] = 1f;
        vals[Matrix.MSCALE_Y] = 1f;
        save.setValues(vals);
        return save;
    }

    /** Moves the view so that the given pixel (from a value) becomes the left/top of the content. */
    public void translate(final float[] pts, Matrix outputMatrix) {
        outputMatrix.reset();
        outputMatrix.set(mMatrixTouch);
        // Shifts so that the given pixel lands on the content's left/top corner; a point 50 px
        // right of the left offset moves the content 50 px left.
        final float x = pts[0] - offsetLeft();
        final float y = pts[1] - offsetTop();
        outputMatrix.postTranslate(-x, -y);
    }

    public void centerViewPort(final float[] transformedPts, final View view) {
        Matrix save = new Matrix();
        save.set(mMatrixTouch);
        final float x = transformedPts[0] - offsetLeft();
        final float y = transformedPts[1] - offsetTop();
        save.postTranslate(-x, -y);
        // Applies the same shift as translate at once and redraws the view.
        refresh(save, view, true);
    }

    /** Takes newMatrix as the touch matrix (limited to the allowed zoom and pan) and copies the result back into it. */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        mMatrixTouch.set(newMatrix);
        limitTransAndScale(mMatrixTouch, mContentRect);
        if (invalidate && chart != null) {
            chart.invalidate();
        }
        // Copying back lets callers holding newMatrix see the clamped values.
        newMatrix.set(mMatrixTouch);
        return newMatrix;
    }

    public void limitTransAndScale(Matrix matrix, RectF content) {
        matrix.getValues(mMatrixBuffer);
        float curTransX = mMatrixBuffer[Matrix.MTRANS_X];
        float curScaleX = mMatrixBuffer[Matrix.MSCALE_X];
        float curTransY = mMatrixBuffer[Matrix.MTRANS_Y];
        float curScaleY = mMatrixBuffer[Matrix.MSCALE_Y];

        mScaleX = Math.min(Math.max(mMinScaleX, curScaleX), mMaxScaleX);
        mScaleY = Math.min(Math.max(mMinScaleY, curScaleY), mMaxScaleY);

        float width = 0f;
        float height = 0f;
        // A null content rectangle counts as zero size, so the translation is held to the drag
        // offsets alone.
        if (content != null) {
            width = content.width();
            height = content.height();
        }
        // the content may not leave the view: translation stays within [-(scaled width - width), 0]
        float maxTransX = -width * (mScaleX - 1f);
        // With width 300 and scaleX 2, maxTransX is -300, so without a drag offset transX stays in
        // [-300, 0]. A drag offset widens both ends by its size.
        mTransX = Math.min(Math.max(curTransX, maxTransX - mTransOffsetX), mTransOffsetX);
        float maxTransY = height * (mScaleY - 1f);
        // Y works the other way round: with height 200 and scaleY 1.5 the range is [0, 100],
        // widened at both ends by the Y drag offset.
        mTransY = Math.max(Math.min(curTransY, maxTransY + mTransOffsetY), -mTransOffsetY);

        mMatrixBuffer[Matrix.MTRANS_X] = mTransX;
        mMatrixBuffer[Matrix.MSCALE_X] = mScaleX;
        mMatrixBuffer[Matrix.MTRANS_Y] = mTransY;
        mMatrixBuffer[Matrix.MSCALE_Y] = mScaleY;
        matrix.setValues(mMatrixBuffer);
    }

    public void setMinimumScaleX(float xScale) {
        // Minimums below 1 are raised to 1, and the touch matrix is clamped at once without
        // redrawing.
        mMinScaleX = Math.max(xScale, 1f);
        limitTransAndScale(mMatrixTouch, mContentRect);
    }

    public void setMaximumScaleX(float xScale) {
        // A maximum of 0 means no upper limit.
        mMaxScaleX = xScale == 0f ? Float.MAX_VALUE : xScale;
        limitTransAndScale(mMatrixTouch, mContentRect);
    }

    public void setMinMaxScaleX(float minScaleX, float maxScaleX) {
        mMinScaleX = Math.max(minScaleX, 1f);
        mMaxScaleX = maxScaleX == 0f ? Float.MAX_VALUE : maxScaleX;
        limitTransAndScale(mMatrixTouch, mContentRect);
    }

    public void setMinimumScaleY(float yScale) {
        mMinScaleY = Math.max(yScale, 1f);
        limitTransAndScale(mMatrixTouch, mContentRect);
    }

    public void setMaximumScaleY(float yScale) {
        mMaxScaleY = yScale == 0f ? Float.MAX_VALUE : yScale;
        limitTransAndScale(mMatrixTouch, mContentRect);
    }

    public Matrix getMatrixTouch() {
        return mMatrixTouch;
    }

    // ---- bounds ----

    public boolean isInBoundsX(float x) {
        return isInBoundsLeft(x) && isInBoundsRight(x);
    }

    public boolean isInBoundsY(float y) {
        return isInBoundsTop(y) && isInBoundsBottom(y);
    }

    public boolean isInBounds(float x, float y) {
        return isInBoundsX(x) && isInBoundsY(y);
    }

    public boolean isInBoundsLeft(float x) {
        // A 1 px tolerance lets points on the left edge count as inside despite float error.
        return mContentRect.left <= x + 1;
    }

    public boolean isInBoundsRight(float x) {
        // Truncates x to two decimals toward zero before comparing with a 1 px tolerance; for
        // example, 390.999 becomes 390.99 and passes against a right edge of 390.
        x = (float) ((int) (x * 100.f)) / 100.f;
        return mContentRect.right >= x - 1;
    }

    public boolean isInBoundsTop(float y) {
        return mContentRect.top <= y;
    }

    public boolean isInBoundsBottom(float y) {
        y = (float) ((int) (y * 100.f)) / 100.f;
        return mContentRect.bottom >= y;
    }

    public float getScaleX() {
        return mScaleX;
    }

    public float getScaleY() {
        return mScaleY;
    }

    public float getMinScaleX() {
        return mMinScaleX;
    }

    public float getMaxScaleX() {
        return mMaxScaleX;
    }

    public float getMinScaleY() {
        return mMinScaleY;
    }

    public float getMaxScaleY() {
        return mMaxScaleY;
    }

    public float getTransX() {
        return mTransX;
    }

    public float getTransY() {
        return mTransY;
    }

    public boolean isFullyZoomedOut() {
        return isFullyZoomedOutX() && isFullyZoomedOutY();
    }

    public boolean isFullyZoomedOutY() {
        // The setters keep the minimum at 1 or more, so this is true only when the minimum is
        // exactly 1 and the cached scale does not exceed it.
        return !(mScaleY > mMinScaleY || mMinScaleY > 1f);
    }

    public boolean isFullyZoomedOutX() {
        return !(mScaleX > mMinScaleX || mMinScaleX > 1f);
    }

    public void setDragOffsetX(float offset) {
        // Given in dp and stored in pixels, this widens the translation range of the next clamp.
        mTransOffsetX = Utils.convertDpToPixel(offset);
    }

    public void setDragOffsetY(float offset) {
        mTransOffsetY = Utils.convertDpToPixel(offset);
    }

    public boolean hasNoDragOffset() {
        return mTransOffsetX <= 0 && mTransOffsetY <= 0;
    }

    public boolean canZoomOutMoreX() {
        // Compares the scale cached by the last clamp, not the live matrix.
        return mScaleX > mMinScaleX;
    }

    public boolean canZoomInMoreX() {
        return mScaleX < mMaxScaleX;
    }

    public boolean canZoomOutMoreY() {
        return mScaleY > mMinScaleY;
    }

    public boolean canZoomInMoreY() {
        return mScaleY < mMaxScaleY;
    }
}
