package com.garriro.tbleader.network.response;

/**
 * Heat-map detail (/futures/heatmapdetail). The request's before and bigcat are copied onto it.
 */
public class HeatMapDetailResult {
    private String beforeType;
    private Integer bigCategory;

    public String getBeforeType() {
        return beforeType;
    }

    public void setBeforeType(String beforeType) {
        this.beforeType = beforeType;
    }

    public Integer getBigCategory() {
        return bigCategory;
    }

    public void setBigCategory(Integer bigCategory) {
        this.bigCategory = bigCategory;
    }
}
