package com.braretro.charting.stockChart.event;

/** A message between the linked intraday charts: what happened (method) and its payload. */
public class BaseEvent {

    public int method;
    public Object obj;

    public BaseEvent() {
    }

    public BaseEvent(int method, Object obj) {
        this.method = method;
        this.obj = obj;
    }
}
