/*
 * Converts chart values to view pixels through three matrices applied in a fixed order: the value
 * matrix from prepareMatrixValuePx, the ViewPortHandler's touch matrix, then the offset matrix
 * from prepareMatrixOffset. Both prepare methods must be rerun when the value range or the content
 * offsets change. The touch matrix is read live on each call, so zoom and pan need no
 * re-preparing. pixelsToValue undoes the three steps in reverse order.
 */
package com.braretro.charting.utils;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Maps chart values to screen pixels and back: value matrix (value range to content size),
 * then the touch matrix (zoom/pan), then the offset matrix (content position in the view).
 */
public class Transformer {

    protected Matrix mMatrixValueToPx = new Matrix();
    protected Matrix mMatrixOffset = new Matrix();
    protected ViewPortHandler mViewPortHandler;

    /**
     * Scratch matrices and a point buffer reused by every call, so the matrix from
     * getValueToPixelMatrix and the buffer contents are overwritten by the next call.
     */
    private final Matrix mMBuffer1 = new Matrix();
    private final Matrix mMBuffer2 = new Matrix();
    private final float[] mPtsBuffer = new float[2];

    public Transformer(ViewPortHandler viewPortHandler) {
        this.mViewPortHandler = viewPortHandler;
    }

    /** Value range [xChartMin, xChartMin+deltaX] x [yChartMin, yChartMin+deltaY] fills the content rectangle. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        float scaleX = mViewPortHandler.contentWidth() / deltaX;
        float scaleY = mViewPortHandler.contentHeight() / deltaY;
        // A zero range gives an infinite or NaN scale. It is set to 0 so the matrix stays finite,
        // and all values of that axis then fall on one pixel.
        if (Float.isInfinite(scaleX) || Float.isNaN(scaleX)) {
            scaleX = 0;
        }
        if (Float.isInfinite(scaleY) || Float.isNaN(scaleY)) {
            scaleY = 0;
        }
        mMatrixValueToPx.reset();
        mMatrixValueToPx.postTranslate(-xChartMin, -yChartMin);
        // The Y scale is negated because screen y grows downward. With contentHeight 200 and
        // deltaY 50, scaleY is 4, so a value 10 above yChartMin maps to -40. With no zoom, the
        // offset matrix then puts it 40 px above the content bottom.
        mMatrixValueToPx.postScale(scaleX, -scaleY);
    }

    /** Places the content rectangle in the view; inverted axes grow downwards. */
    public void prepareMatrixOffset(boolean inverted) {
        mMatrixOffset.reset();
        if (!inverted) {
            mMatrixOffset.postTranslate(mViewPortHandler.offsetLeft(),
                    mViewPortHandler.getChartHeight() - mViewPortHandler.offsetBottom());
        } else {
            // Translating by -offsetTop and then flipping gives y' = offsetTop - y, so a negated
            // value becomes offsetTop plus its distance, growing down from the content top.
            mMatrixOffset.setTranslate(mViewPortHandler.offsetLeft(), -mViewPortHandler.offsetTop());
            mMatrixOffset.postScale(1.0f, -1.0f);
        }
    }

    public void pointValuesToPixel(float[] pts) {
        mMatrixValueToPx.mapPoints(pts);
        mViewPortHandler.getMatrixTouch().mapPoints(pts);
        mMatrixOffset.mapPoints(pts);
    }

    public void pathValueToPixel(Path path) {
        path.transform(mMatrixValueToPx);
        path.transform(mViewPortHandler.getMatrixTouch());
        path.transform(mMatrixOffset);
    }

    public void rectValueToPixel(RectF r) {
        mMatrixValueToPx.mapRect(r);
        mViewPortHandler.getMatrixTouch().mapRect(r);
        mMatrixOffset.mapRect(r);
    }

    public void rectToPixelPhase(RectF r, float phaseY) {
        // Scales the value-space top and bottom before mapping; for example, phaseY 0.5 turns a
        // bar from 0 to 100 into 0 to 50.
        r.top *= phaseY;
        r.bottom *= phaseY;
        rectValueToPixel(r);
    }

    public void rectValuesToPixel(java.util.List<RectF> rects) {
        for (RectF r : rects) {
            rectValueToPixel(r);
        }
    }

    /** Pixels to values, in place. */
    public void pixelsToValue(float[] pixels) {
        Matrix tmp = mMBuffer1;
        tmp.reset();
        mMatrixOffset.invert(tmp);
        tmp.mapPoints(pixels);
        mViewPortHandler.getMatrixTouch().invert(tmp);
        tmp.mapPoints(pixels);
        mMatrixValueToPx.invert(tmp);
        tmp.mapPoints(pixels);
    }

    public MPPointD getValuesByTouchPoint(float x, float y) {
        mPtsBuffer[0] = x;
        mPtsBuffer[1] = y;
        pixelsToValue(mPtsBuffer);
        return MPPointD.getInstance(mPtsBuffer[0], mPtsBuffer[1]);
    }

    public void getValuesByTouchPoint(float x, float y, MPPointD outputPoint) {
        mPtsBuffer[0] = x;
        mPtsBuffer[1] = y;
        pixelsToValue(mPtsBuffer);
        outputPoint.x = mPtsBuffer[0];
        outputPoint.y = mPtsBuffer[1];
    }

    public MPPointD getPixelForValues(float x, float y) {
        mPtsBuffer[0] = x;
        mPtsBuffer[1] = y;
        pointValuesToPixel(mPtsBuffer);
        return MPPointD.getInstance(mPtsBuffer[0], mPtsBuffer[1]);
    }

    public Matrix getValueMatrix() {
        return mMatrixValueToPx;
    }

    public Matrix getOffsetMatrix() {
        return mMatrixOffset;
    }

    public Matrix getValueToPixelMatrix() {
        mMBuffer2.set(mMatrixValueToPx);
        mMBuffer2.postConcat(mViewPortHandler.getMatrixTouch());
        mMBuffer2.postConcat(mMatrixOffset);
        return mMBuffer2;
    }
}
