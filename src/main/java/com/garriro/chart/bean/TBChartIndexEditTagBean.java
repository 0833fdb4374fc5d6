/*
 * Holds a tag's text together with its selected flag; the constructor sets both.
 */
package com.garriro.chart.bean;

public class TBChartIndexEditTagBean {

    public String text;

    public boolean selected = false;

    public TBChartIndexEditTagBean(String text, boolean selected) {
        this.text = text;
        this.selected = selected;
    }


}
