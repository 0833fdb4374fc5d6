/*
 * Holds one signal group's profit and signal-volume figures, with a weight and a UI selection
 * flag, as plain mutable fields. clone() hands out an independent copy, so one instance can be
 * edited without touching the other. Every numeric field is a primitive double, so a new instance
 * starts at 0.0, with Code null and isSelected false.
 */
package com.garriro.tbleader.model.bean;

public class SignalGroupBean implements Cloneable {
    private double DayActProfit;//日内实现盈亏-MTM
    private double DayProfit;//日内总盈亏

    private double PositionProfit;//持仓总盈亏-MTM
    private double TotalProfit;//策略总盈亏
    private double ShowMarketValueLong;//持仓多方信号量
    private double ShowMarketValueShort;//持仓空方信号量

    private double Ratio;//权重

    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public SignalGroupBean clone() throws CloneNotSupportedException {
        SignalGroupBean data = new SignalGroupBean();
        data.setSelected(this.isSelected);
        data.setCode(this.Code);
        data.setDayActProfit(this.DayActProfit);
        data.setDayProfit(this.DayProfit);
        data.setPositionProfit(this.PositionProfit);
        data.setRatio(this.Ratio);
        data.setShowMarketValueLong(this.ShowMarketValueLong);
        data.setShowMarketValueShort(this.ShowMarketValueShort);
        data.setTotalProfit(this.TotalProfit);
        return data;
    }

    /**
     * Declared after clone() but used by it; field order in the source does not affect
     * initialisation.
     */
    private String Code;//分组类型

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
