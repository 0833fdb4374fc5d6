package com.garriro.chart.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.braretro.charting.charts.LineChart;
import com.braretro.charting.stockChart.charts.TimeXAxis;
import com.braretro.charting.stockChart.renderer.TimeXAxisRenderer;

/**
 * The intraday price / open-interest line chart: a line chart on a time axis (labels at the
 * session's times). While enableScrolled is on it keeps its parent from taking the touch
 * (drawing tools).
 */
public class TbTimeLineChart extends LineChart {

    public boolean enableScrolled = false;

    public TbTimeLineChart(Context context) {
        super(context);
    }

    public TbTimeLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TbTimeLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mXAxis = new TimeXAxis();
        mXAxisRenderer = new TimeXAxisRenderer(mViewPortHandler, (TimeXAxis) mXAxis, mLeftAxisTransformer);
    }

    @Override
    public TimeXAxis getXAxis() {
        return (TimeXAxis) super.getXAxis();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (enableScrolled && getParent() != null) {
            int action = ev.getAction();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
