/*
 * Candle chart that asks its parent not to intercept touches, so a scrolling container does not
 * take gestures away from the chart.
 */
package com.garriro.tbleader.widget.chart;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.braretro.charting.charts.CandleStickChart;

public class CandleChartInViewPage extends CandleStickChart {
    /**
     * Where the current gesture started; set on each down event and compared on move.
     */
    PointF downPoint = new PointF();

    public CandleChartInViewPage(Context context) {
        this(context, null);
    }

    public CandleChartInViewPage(Context context, AttributeSet attrs) {
        this(context,attrs,0);

    }



    public CandleChartInViewPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Made for every event dispatched to this view, before the chart handles it.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downPoint.x = event.getX();
                downPoint.y = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Repeats the request once the view's scaleX is above 1 and the finger has moved
                // more than 5 pixels horizontally from the down point.
                if (getScaleX() > 1 && Math.abs(event.getX() - downPoint.x) > 5)
                    getParent().requestDisallowInterceptTouchEvent(true);
                break;
        }
        return super.onTouchEvent(event);
    }
}
