/*
 * Chart marker that shows the timestamp passed to setData as hours and minutes. refreshContent
 * ignores the highlighted entry and formats only the stored value, so setData must run before each
 * redraw.
 */
package com.garriro.chart.topView.chart;

import android.content.Context;
import android.widget.TextView;

import com.braretro.charting.components.MarkerView;
import com.braretro.charting.data.Entry;
import com.braretro.charting.highlight.Highlight;
import com.braretro.charting.utils.MPPointF;
import com.garriro.chart.R;
import com.garriro.common.util.DateUtils;

public class TimeBottomMarkerView extends MarkerView {
    private TextView markerTv;
    private long time;

    public TimeBottomMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        markerTv = findViewById(R.id.marker_tv);
        markerTv.setTextSize(10);
    }

    public void setData(long time) {
        this.time = time;
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Shows hours and minutes, for example "09:30".
        markerTv.setText(DateUtils.doLong2String(time, "HH:mm"));
    }

    @Override
    public MPPointF getOffset() {
        // Shifts the marker left by half its width and up by its full height, so it sits centred
        // above the point it marks.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
