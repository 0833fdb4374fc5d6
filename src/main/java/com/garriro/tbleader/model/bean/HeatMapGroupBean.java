/*
 * Describes one heat-map category: a type key, a display name, an int bigCate and four lists.
 * industryList holds HeatMapChildBean items, while areaList, colorList and beforeList all share
 * HeatMapChildTypeBean, so that one element type carries both the range and the time fields seen
 * in the samples.
 */
package com.garriro.tbleader.model.bean;

import java.util.List;

public class HeatMapGroupBean {
    /**
     * type : index
     * typeName : 指数
     * colorList : [{"minUpPct":0.0,"maxUpPct":3.0,"colorStr":"D63031"},{"minUpPct":3.0,"maxUpPct":6.0,"colorStr":"FF0000"},{"minUpPct":6.0,"maxUpPct":10.0,"colorStr":"FF0000"},{"minUpPct":10.0,"maxUpPct":0.0,"colorStr":"FF0000"},{"minUpPct":-3.0,"maxUpPct":0.0,"colorStr":"2FB64F"},{"minUpPct":-6.0,"maxUpPct":-3.0,"colorStr":"00BB00"},{"minUpPct":-10.0,"maxUpPct":-6.0,"colorStr":"00A600"},{"minUpPct":0.0,"maxUpPct":-10.0,"colorStr":"008C00"}]
     * beforeList : [{"minTime":"09:00","mustOpenOrDeal":"Y"},{"minTime":"13:59","mustOpenOrDeal":"Y"},{"minTime":"14:55","mustOpenOrDeal":"N"},{"minTime":"15:00","mustOpenOrDeal":"N"}]
     */

    private String type;
    private String typeName;
    private int bigCate;
    private List<HeatMapChildBean> industryList;
    private List<HeatMapChildTypeBean> areaList;
    /**
     * Sample entries give minUpPct and maxUpPct bounds with a six-digit hex colorStr, four for
     * rising and four for falling ranges.
     */
    private List<HeatMapChildTypeBean> colorList;
    /**
     * Sample entries carry an hh:mm minTime and a mustOpenOrDeal flag of Y or N, in ascending time
     * order.
     */
    private List<HeatMapChildTypeBean> beforeList;

    /**
     * Prints type without quotes, unlike typeName; each list prints through its elements' own
     * toString.
     */
    @Override
    public String toString() {
        return "HeatMapGroupBean{" +
                "type=" + type +
                ", typeName='" + typeName + '\'' +
                ", bigCate=" + bigCate +
                ", industryList=" + industryList +
                ", areaList=" + areaList +
                ", colorList=" + colorList +
                ", beforeList=" + beforeList +
                '}';
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the stored list itself, so changes made through it reach this bean; null until set.
     */
    public List<HeatMapChildTypeBean> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<HeatMapChildTypeBean> areaList) {
        this.areaList = areaList;
    }

    public List<HeatMapChildTypeBean> getColorList() {
        return colorList;
    }

    public void setColorList(List<HeatMapChildTypeBean> colorList) {
        this.colorList = colorList;
    }

    public List<HeatMapChildTypeBean> getBeforeList() {
        return beforeList;
    }

    public void setBeforeList(List<HeatMapChildTypeBean> beforeList) {
        this.beforeList = beforeList;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getBigCate() {
        return bigCate;
    }

    public void setBigCate(int bigCate) {
        this.bigCate = bigCate;
    }

    public List<HeatMapChildBean> getIndustryList() {
        return industryList;
    }

    public void setIndustryList(List<HeatMapChildBean> industryList) {
        this.industryList = industryList;
    }
}
