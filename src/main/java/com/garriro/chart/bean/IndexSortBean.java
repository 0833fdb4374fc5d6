/*
 * Pairs an index name with an integer sort position.
 */
package com.garriro.chart.bean;

public class IndexSortBean {
    public String index;
    public int sort;

    public IndexSortBean(String index, int sort) {
        this.index = index;
        this.sort = sort;
    }
}
