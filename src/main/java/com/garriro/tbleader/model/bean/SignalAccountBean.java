/*
 * Holds one account's row of signal figures, covering identity text, win/loss and amount values,
 * ratios, long and short positions, profits and spread data, together with a UI selection flag.
 * Two getters turn the ratios into three-decimal strings through BigDecimal, and getShowDiffRadio
 * replaces a null or empty value with an empty string. clone builds a fresh copy through the full
 * constructor instead of Object.clone, so the copy carries every field, isSelected included.
 */
package com.garriro.tbleader.model.bean;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class SignalAccountBean implements Cloneable {

    /**
     * Selection state is stored beside the data fields and carried into copies by clone, so a copy
     * starts with the same selection.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * clone passes its values to this constructor by position. A reordered or added parameter must
     * be matched in that call, and two neighbouring double parameters swapped by mistake would
     * still compile.
     */
    public SignalAccountBean(String key, String desc, double showWinLose, double showDynamicAmount, double netRatio, double totalRatio, double showMarketValueLong, double showMarketValueShort, int sysVolumeLong, int sysVolumeShort, double dayActProfit, double dayProfit, double dayActOpenAmount, String showDiffRadio, double showDiffSlide, double positionProfit, double totalProfit, boolean isSelected) {
        this.Key = key;
        Desc = desc;
        ShowWinLose = showWinLose;
        ShowDynamicAmount = showDynamicAmount;
        NetRatio = netRatio;
        TotalRatio = totalRatio;
        ShowMarketValueLong = showMarketValueLong;
        ShowMarketValueShort = showMarketValueShort;
        SysVolumeLong = sysVolumeLong;
        SysVolumeShort = sysVolumeShort;
        DayActProfit = dayActProfit;
        DayProfit = dayProfit;
        DayActOpenAmount = dayActOpenAmount;
        ShowDiffRadio = showDiffRadio;
        ShowDiffSlide = showDiffSlide;
        PositionProfit = positionProfit;
        TotalProfit = totalProfit;
        this.isSelected = isSelected;
    }

    /**
     * Leaves numbers at 0, strings null and isSelected false; getShowDiffRadio still returns an
     * empty string in that state.
     */
    public SignalAccountBean() {
    }

    private String Key;
    private String Desc;
    private double ShowWinLose;
    private double ShowDynamicAmount;
    private double NetRatio;
    private double TotalRatio;
    private double ShowMarketValueLong;
    private double ShowMarketValueShort;
    private int SysVolumeLong;
    private int SysVolumeShort;
    private double DayActProfit;
    private double DayProfit;
    private double DayActOpenAmount;
    private String ShowDiffRadio;
    private double ShowDiffSlide;
    private double PositionProfit;
    private double TotalProfit;

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        this.Key = key;
    }

    public String getDesc() {
        return Desc;
    }

    public void setDesc(String desc) {
        this.Desc = desc;
    }

    public double getShowWinLose() {
        return ShowWinLose;
    }

    public void setShowWinLose(double showWinLose) {
        this.ShowWinLose = showWinLose;
    }

    public double getShowDynamicAmount() {
        return ShowDynamicAmount;
    }

    public void setShowDynamicAmount(double showDynamicAmount) {
        this.ShowDynamicAmount = showDynamicAmount;
    }

    public double getNetRatio() {
        return NetRatio;
    }

    // NetRatio rounded to 3 decimals, or "" on failure
    public String getNetRatioStr() {
        // Starts empty, so any exception from BigDecimal leaves the empty string as the result.
        String ratioStr = "";
        try {
            // new BigDecimal(double) uses the double's exact binary value and rejects NaN or
            // infinity with NumberFormatException, which the catch turns into an empty string.
            // HALF_UP rounds that exact value, and toPlainString keeps trailing zeros: 1.5 becomes
            // "1.500" and 0.12345 becomes "0.123".
            ratioStr = new BigDecimal(NetRatio).setScale(3, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {
        }
        return ratioStr;
    }

    public void setNetRatio(double netRatio) {
        this.NetRatio = netRatio;
    }

    public double getTotalRatio() {
        return TotalRatio;
    }

    // TotalRatio rounded to 3 decimals, or "" on failure
    public String getTotalRatioStr() {
        String ratioStr = "";
        try {
            // Rounds the same way as getNetRatioStr: a TotalRatio of 2.0 gives "2.000", and a NaN
            // or infinite value gives an empty string.
            ratioStr = new BigDecimal(TotalRatio).setScale(3, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {
        }
        return ratioStr;
    }

    public void setTotalRatio(double totalRatio) {
        this.TotalRatio = totalRatio;
    }


    public double getShowMarketValueLong() {
        return ShowMarketValueLong;
    }

    public void setShowMarketValueLong(double showMarketValueLong) {
        this.ShowMarketValueLong = showMarketValueLong;
    }

    public double getShowMarketValueShort() {
        return ShowMarketValueShort;
    }

    public void setShowMarketValueShort(double showMarketValueShort) {
        this.ShowMarketValueShort = showMarketValueShort;
    }

    public int getSysVolumeLong() {
        return SysVolumeLong;
    }

    public void setSysVolumeLong(int sysVolumeLong) {
        this.SysVolumeLong = sysVolumeLong;
    }

    public int getSysVolumeShort() {
        return SysVolumeShort;
    }

    public void setSysVolumeShort(int sysVolumeShort) {
        this.SysVolumeShort = sysVolumeShort;
    }

    public double getDayActProfit() {
        return DayActProfit;
    }

    public void setDayActProfit(double dayActProfit) {
        this.DayActProfit = dayActProfit;
    }

    public double getDayProfit() {
        return DayProfit;
    }

    public void setDayProfit(double dayProfit) {
        this.DayProfit = dayProfit;
    }

    public double getDayActOpenAmount() {
        return DayActOpenAmount;
    }

    public void setDayActOpenAmount(double dayActOpenAmount) {
        this.DayActOpenAmount = dayActOpenAmount;
    }

    public String getShowDiffRadio() {
        // TextUtils.isEmpty is true for null or zero length, so callers get "" instead of null,
        // while the stored field itself stays null.
        if (TextUtils.isEmpty(ShowDiffRadio)) {
            return "";
        }
        return ShowDiffRadio;
    }

    public void setShowDiffRadio(String showDiffRadio) {
        this.ShowDiffRadio = showDiffRadio;
    }

    public double getShowDiffSlide() {
        return ShowDiffSlide;
    }

    public void setShowDiffSlide(double showDiffSlide) {
        this.ShowDiffSlide = showDiffSlide;
    }

    public double getPositionProfit() {
        return PositionProfit;
    }

    public void setPositionProfit(double positionProfit) {
        this.PositionProfit = positionProfit;
    }

    public double getTotalProfit() {
        return TotalProfit;
    }

    public void setTotalProfit(double totalProfit) {
        this.TotalProfit = totalProfit;
    }

    @Override
    public SignalAccountBean clone() throws CloneNotSupportedException {
        // Every field is a primitive or an immutable String, so this copy shares no mutable state
        // with the original. The body itself never throws CloneNotSupportedException, despite the
        // declaration.
        return new SignalAccountBean(Key, Desc, ShowWinLose, ShowDynamicAmount, NetRatio, TotalRatio, ShowMarketValueLong, ShowMarketValueShort, SysVolumeLong, SysVolumeShort, DayActProfit, DayProfit, DayActOpenAmount, ShowDiffRadio, ShowDiffSlide, PositionProfit, TotalProfit, isSelected);
    }
}
