/*
 * Shows a text label as a marker, centred horizontally above the drawing point. setMarkerTvText
 * re-measures and re-lays out the view after the text changes, so getOffset sees the new size.
 * Each draw records the top-left corner it used in drawingPosX/Y. Touch events sent to the view
 * are all consumed, and only an up action fires the click callback.
 */
package com.braretro.charting.stockChart.markerView;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.widget.TextView;

import com.braretro.charting.components.MarkerView;
import com.braretro.charting.utils.MPPointF;
import com.garriro.tbleader.R;

/**
 * Time label drawn under a bar chart's highlighted bar. It remembers where it was last drawn
 * (drawingPosX/Y) so the chart can route touches inside it to this marker, and a tap calls the
 * click callback.
 */
public class BarBottomMarkerView extends MarkerView {
    /**
     * These are set on each draw and keep the position of the last draw until the next one.
     */
    public float drawingPosX;
    public float drawingPosY;
    private final TextView markerTv;
    private MarkerViewClickCB markerViewClickCB;

    public interface MarkerViewClickCB {
        void onMarkerViewClick();
    }

    public BarBottomMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        markerTv = findViewById(R.id.marker_tv);
    }

    public void setMarkerViewClickCB(MarkerViewClickCB markerViewClickCB) {
        this.markerViewClickCB = markerViewClickCB;
    }

    public void setMarkerTvText(String text) {
        markerTv.setText(text);
        // Measuring with UNSPECIFIED lets the view take its natural size for the new text, and
        // layout applies that size so getWidth and getHeight, which getOffset uses, are current.
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public MPPointF getOffset() {
        // The offset centres the view horizontally on the point and places its bottom edge on it.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        // Records the corner where the base draw places the view after it applies the adjusted
        // offset.
        drawingPosX = posX + offset.x;
        drawingPosY = posY + offset.y;
        super.draw(canvas, posX, posY);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_UP fires the callback, so a full press and release counts as one tap.
        if (event.getAction() == MotionEvent.ACTION_UP && markerViewClickCB != null) {
            markerViewClickCB.onMarkerViewClick();
        }
        // Returning true consumes every event, including the down that begins the tap.
        return true;
    }
}
