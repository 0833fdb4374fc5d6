/*
 * A candlestick chart that asks its parent not to intercept touches, both on every dispatched
 * event and again on a horizontal move once getScaleX() is above 1.
 */
package com.garriro.chart.chart;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.braretro.charting.charts.CandleStickChart;

/**
 * 优化蜡烛图在ViewPage中滑动
 */
public class CandleChartInViewPage extends CandleStickChart {
    public CandleChartInViewPage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    public CandleChartInViewPage(Context context) {
        this(context, null);
    }

    public CandleChartInViewPage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    PointF downPoint= new PointF();
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The parent is asked again for each event before the chart handles it, so the gesture is
        // kept from the parent throughout.
        this.getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                downPoint.x = ev.getX();
                downPoint.y = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:

                float currentX = ev.getX();
                // A move counts as horizontal when x has changed by more than 5 pixels since the
                // down event. For example, down at x=100 and a move at x=106 gives a difference of
                // 6, which qualifies.
                if(getScaleX()>1 &&  Math.abs(currentX - downPoint.x)>5) {//水平方向移动
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

}
