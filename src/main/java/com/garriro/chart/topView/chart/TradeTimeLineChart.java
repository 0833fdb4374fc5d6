package com.garriro.chart.topView.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.garriro.chart.chart.TbTimeLineChart;

/** The line chart inside the compact intraday chart of the order screens. */
public class TradeTimeLineChart extends TbTimeLineChart {

    public TradeTimeLineChart(Context context) {
        super(context);
    }

    public TradeTimeLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TradeTimeLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
