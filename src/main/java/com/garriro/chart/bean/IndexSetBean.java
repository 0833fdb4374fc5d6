/*
 * Holds one index line's name together with its integer color, width and flag values.
 */
package com.garriro.chart.bean;

public class IndexSetBean {
    public String name = "";

    /* 索引线颜色 */
    public Integer color = 0;

    /* 索引线宽 */
    public Integer width = 1;

    /* 线表示 */
    public Integer flags = 0;
}
