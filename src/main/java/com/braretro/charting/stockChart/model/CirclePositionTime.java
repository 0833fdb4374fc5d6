package com.braretro.charting.stockChart.model;

/** Pixel position of the blinking dot at the latest point of the intraday line. */
public class CirclePositionTime {

    public float cx;
    public float cy;

    public CirclePositionTime() {
    }

    public CirclePositionTime(float cx, float cy) {
        this.cx = cx;
        this.cy = cy;
    }
}
