package com.garriro.chart.topView.event;

import com.garriro.chart.bean.MinuteLineListBean;

/** What the compact intraday chart tells its host: taps and the selected minute. */
public interface ChartEventCallback {

    void onChartSingleTapped();

    /** isDayK true with null data clears the selection. */
    void OnChartValueSelected(boolean isDayK, MinuteLineListBean data);
}
