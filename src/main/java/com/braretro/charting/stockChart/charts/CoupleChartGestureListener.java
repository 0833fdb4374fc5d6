/*
 * Mirrors the source chart's horizontal zoom and scroll onto linked charts. Every gesture callback
 * from the source calls syncCharts. syncCharts copies the scale-x, skew, translate-x and
 * perspective entries of the source's touch matrix into each visible destination matrix, while
 * each destination keeps its own MSCALE_Y and MTRANS_Y. The optional edge listener is checked only
 * after syncing at the end of a drag, by comparing the visible x range with the data's x bounds.
 */
package com.braretro.charting.stockChart.charts;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

import com.braretro.charting.charts.BarLineChartBase;
import com.braretro.charting.charts.Chart;
import com.braretro.charting.listener.ChartTouchListener;
import com.braretro.charting.listener.OnChartGestureListener;

/**
 * Keeps linked charts (price, volume, indicator) on the same zoom and scroll as the chart it
 * listens to, and tells the edge listener when a drag ends at the left or right end of the data.
 */
@SuppressWarnings("rawtypes")
public class CoupleChartGestureListener implements OnChartGestureListener {

    /** Told when the user has scrolled to an end of the data (e.g. to load older bars). */
    public interface OnEdgeListener {
        /**
         * x is the lowest visible x when left is true and the highest visible x otherwise.
         */
        void edgeLoad(float x, boolean left);
    }

    /**
     * The chart whose gestures drive the others; its touch matrix is only read.
     */
    private final BarLineChartBase srcChart;
    private final Chart[] dstCharts;
    private OnEdgeListener edgeListener;

    public CoupleChartGestureListener(BarLineChartBase srcChart, Chart... dstCharts) {
        this.srcChart = srcChart;
        this.dstCharts = dstCharts;
    }

    /**
     * Same as the two-argument constructor, and also sets the listener told when a drag reaches an
     * end of the data.
     */
    public CoupleChartGestureListener(OnEdgeListener edgeListener, BarLineChartBase srcChart, Chart... dstCharts) {
        this(srcChart, dstCharts);
        this.edgeListener = edgeListener;
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        syncCharts();
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        syncCharts();
        // Only the end of a drag on a chart that has data is checked; flings, scales and taps
        // never report an edge.
        if (edgeListener != null && srcChart.getData() != null
                && lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG) {
            float low = srcChart.getLowestVisibleX();
            float high = srcChart.getHighestVisibleX();
            // The left end is checked first, so when both ends are visible only the left is
            // reported; with data from 0 to 99 fully shown, edgeLoad(0, true) is called.
            if (low <= srcChart.getXChartMin()) {
                edgeListener.edgeLoad(low, true);
            } else if (high >= srcChart.getXChartMax()) {
                edgeListener.edgeLoad(high, false);
            }
        }
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
        syncCharts();
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
        syncCharts();
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
        syncCharts();
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
        syncCharts();
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        syncCharts();
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        syncCharts();
    }

    /** Copies the source chart's horizontal zoom and scroll onto the visible linked charts. */
    public void syncCharts() {
        // The nine-value arrays follow android.graphics.Matrix's index layout and are allocated
        // again on each call.
        float[] srcVals = new float[9];
        float[] dstVals = new float[9];
        srcChart.getViewPortHandler().getMatrixTouch().getValues(srcVals);
        for (Chart dstChart : dstCharts) {
            // Null or non-visible charts are left untouched and catch up at the next sync after
            // they become visible.
            if (dstChart == null || dstChart.getVisibility() != View.VISIBLE) {
                continue;
            }
            Matrix dstMatrix = dstChart.getViewPortHandler().getMatrixTouch();
            dstMatrix.getValues(dstVals);
            dstVals[Matrix.MSCALE_X] = srcVals[Matrix.MSCALE_X];
            dstVals[Matrix.MSKEW_X] = srcVals[Matrix.MSKEW_X];
            dstVals[Matrix.MTRANS_X] = srcVals[Matrix.MTRANS_X];
            dstVals[Matrix.MSKEW_Y] = srcVals[Matrix.MSKEW_Y];
            dstVals[Matrix.MPERSP_0] = srcVals[Matrix.MPERSP_0];
            dstVals[Matrix.MPERSP_1] = srcVals[Matrix.MPERSP_1];
            dstVals[Matrix.MPERSP_2] = srcVals[Matrix.MPERSP_2];
            // MSCALE_Y and MTRANS_Y keep the destination's values, so each chart keeps its own
            // vertical zoom and offset.
            dstMatrix.setValues(dstVals);
            // Applies the new matrix to the destination's view port; true makes the chart redraw.
            dstChart.getViewPortHandler().refresh(dstMatrix, dstChart, true);
        }
    }
}
