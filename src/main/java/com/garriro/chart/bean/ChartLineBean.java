package com.garriro.chart.bean;

/**
 * 仓位线 -- 收益线
 *
 */


public class ChartLineBean {
    /**
     * true 仓位线
     * false 收益线
     */
    private boolean posLine = true;

    /**
     * This defaults to true, so a new bean stands for a position line.
     */
    public boolean isPosLine() {
        return posLine;
    }

    public void setPosLine(boolean posLine) {
        this.posLine = posLine;
    }
}
