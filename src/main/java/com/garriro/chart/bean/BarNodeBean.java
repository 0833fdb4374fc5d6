package com.garriro.chart.bean;

/**
 * One K-line bar as the marker view shows it: the fields of the runner's bar plus the close of
 * the bar before it (lastClose), against which the change and the up/down colours are worked out.
 */
public class BarNodeBean {
    public long time;
    public double open;
    public double high;
    public double low;
    public double close;
    public long volume;
    public long openInt;
    public double turnOver;
    public double lastClose;
}
