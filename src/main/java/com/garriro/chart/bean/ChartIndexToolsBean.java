/*
 * Pairs a display title with a drawable resource id for one chart index tool entry.
 */
package com.garriro.chart.bean;

import androidx.annotation.DrawableRes;

public class ChartIndexToolsBean {

    public String title;

    public @DrawableRes
    int imageRes;


    public ChartIndexToolsBean(String title,int imageRes){
        this.title=title;
        this.imageRes=imageRes;
    }

}
