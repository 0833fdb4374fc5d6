/*
 * Holds the same profit, signal-volume, weight and selection fields as SignalGroupBean, but builds
 * each instance through one all-fields constructor. clone() reuses that constructor, so each field
 * is passed in exactly once. The no-arg constructor leaves every double at 0.0, Code null and
 * isSelected false until the setters run.
 */
package com.garriro.tbleader.model.bean;

public class SignalTypeBean implements Cloneable {
    private String Code;//分组类型
    private double Ratio;//权重
    private double ShowMarketValueLong;//持仓多方信号量
    private double ShowMarketValueShort;//持仓空方信号量
    private double DayActProfit;//日内实现盈亏-MTM
    private double DayProfit;//日内总盈亏
    private double PositionProfit;//持仓总盈亏-MTM
    private double TotalProfit;//策略总盈亏

    private boolean isSelected;

    /**
     * Arguments are taken positionally in this order: code, ratio, long, short, day realised, day
     * total, position, total, selected. Eight of them are doubles of the same type, so swapping
     * two compiles without error and silently mixes up the figures.
     */
    public SignalTypeBean(String code, double ratio, double showMarketValueLong, double showMarketValueShort, double dayActProfit, double dayProfit, double positionProfit, double totalProfit, boolean isSelected) {
        Code = code;
        Ratio = ratio;
        ShowMarketValueLong = showMarketValueLong;
        ShowMarketValueShort = showMarketValueShort;
        DayActProfit = dayActProfit;
        DayProfit = dayProfit;
        PositionProfit = positionProfit;
        TotalProfit = totalProfit;
        this.isSelected = isSelected;
    }

    /**
     * Lets callers fill the fields one by one through the setters.
     */
    public SignalTypeBean() {
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public SignalTypeBean clone() throws CloneNotSupportedException {
        // Returns a new instance with every field passed in the constructor's parameter order, so
        // that order must match the constructor exactly. Nothing here throws, despite the throws
        // clause.
        return new SignalTypeBean(Code, Ratio, ShowMarketValueLong, ShowMarketValueShort, DayActProfit, DayProfit, PositionProfit, TotalProfit, isSelected);
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public double getRatio() {
        return Ratio;
    }

    public void setRatio(double ratio) {
        Ratio = ratio;
    }

    public double getShowMarketValueLong() {
        return ShowMarketValueLong;
    }

    public void setShowMarketValueLong(double showMarketValueLong) {
        ShowMarketValueLong = showMarketValueLong;
    }

    public double getShowMarketValueShort() {
        return ShowMarketValueShort;
    }

    public void setShowMarketValueShort(double showMarketValueShort) {
        ShowMarketValueShort = showMarketValueShort;
    }

    public double getDayActProfit() {
        return DayActProfit;
    }

    public void setDayActProfit(double dayActProfit) {
        DayActProfit = dayActProfit;
    }

    public double getDayProfit() {
        return DayProfit;
    }

    public void setDayProfit(double dayProfit) {
        DayProfit = dayProfit;
    }

    public double getPositionProfit() {
        return PositionProfit;
    }

    public void setPositionProfit(double positionProfit) {
        PositionProfit = positionProfit;
    }

    public double getTotalProfit() {
        return TotalProfit;
    }

    public void setTotalProfit(double totalProfit) {
        TotalProfit = totalProfit;
    }

}
