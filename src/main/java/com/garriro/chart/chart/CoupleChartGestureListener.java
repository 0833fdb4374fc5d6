/*
 * Keeps one or more follower charts zoomed and scrolled exactly like a source chart. Every gesture
 * callback except long press ends in syncCharts, which reads the source chart's touch matrix and
 * writes all nine of its values into the touch matrix of each visible follower before refreshing
 * that follower. Followers that are not VISIBLE are skipped, so they keep their old zoom and
 * position until a gesture happens while they are shown.
 */
package com.garriro.chart.chart;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

import com.braretro.charting.charts.Chart;
import com.braretro.charting.listener.ChartTouchListener;
import com.braretro.charting.listener.OnChartGestureListener;

/**
 * @ClassName CoupleChartGestureListener
 * @Description 主副图同步手势监听器，主副图同步移动
 */
public class CoupleChartGestureListener implements OnChartGestureListener {

    /**
     * Chart whose gestures drive the others; this listener is expected to be registered on it.
     */
    private Chart srcChart;
    /**
     * Follower charts; the array and every element must be non-null, since syncCharts dereferences
     * each one.
     */
    private Chart[] dstCharts;

    public CoupleChartGestureListener(Chart srcChart, Chart[] dstCharts) {
        this.srcChart = srcChart;
        this.dstCharts = dstCharts;
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        syncCharts();
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        syncCharts();
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {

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

    /**
     * 同步切换图表显示内容
     */
    public void syncCharts() {
        float[] srcValues = new float[9];
        float[] dstValuesArr = new float[9];
        // The source matrix is read once and the same values are copied into every follower.
        srcChart.getViewPortHandler().getMatrixTouch().getValues(srcValues);
        for (Chart dstChart : dstCharts
                ) {
            // Hidden followers are left untouched; a later gesture brings them back in line once
            // visible.
            if (dstChart.getVisibility() == View.VISIBLE) {
                Matrix dstMatrix = dstChart.getViewPortHandler().getMatrixTouch();
                dstMatrix.getValues(dstValuesArr);
                dstValuesArr[Matrix.MSCALE_X] = srcValues[Matrix.MSCALE_X];
                dstValuesArr[Matrix.MSCALE_Y] = srcValues[Matrix.MSCALE_Y];
                dstValuesArr[Matrix.MSKEW_X] = srcValues[Matrix.MSKEW_X];
                dstValuesArr[Matrix.MSKEW_Y] = srcValues[Matrix.MSKEW_Y];
                dstValuesArr[Matrix.MTRANS_X] = srcValues[Matrix.MTRANS_X];
                dstValuesArr[Matrix.MTRANS_Y] = srcValues[Matrix.MTRANS_Y];
                dstValuesArr[Matrix.MPERSP_0] = srcValues[Matrix.MPERSP_0];
                dstValuesArr[Matrix.MPERSP_1] = srcValues[Matrix.MPERSP_1];
                dstValuesArr[Matrix.MPERSP_2] = srcValues[Matrix.MPERSP_2];
                dstMatrix.setValues(dstValuesArr);
                // Hands the edited matrix back to the follower's viewport handler; the true flag
                // asks the chart to redraw with the new zoom and offset.
                dstChart.getViewPortHandler().refresh(dstMatrix, dstChart, true);
            }
        }
    }
}
