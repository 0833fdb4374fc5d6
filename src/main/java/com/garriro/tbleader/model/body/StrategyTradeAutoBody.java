/*
 * Holds automatic trading limits as five numbers and three boolean flags, each with a getter and
 * setter. No constructor is declared, so every number starts at zero and every flag at false until
 * it is set. RiskManageSettingBean embeds one as its RiskManageSetting field.
 */
package com.garriro.tbleader.model.body;

public class StrategyTradeAutoBody {

    private int ClockOpenCap;
    /**
     * Held as a long while the other four numbers are int, so it accepts values beyond the int
     * maximum of 2147483647.
     */
    private long marketValue;
    private int PreMarketValuePercent;
    private boolean EnableSingleCap;
    private int SingleCap;
    private boolean EnableNoDealChechan;
    private boolean EnablePositionLimited;
    private int PositionLimited;

    /**
     * The setters assign values as given with no range checks, so any limit rules must be applied
     * by the caller.
     */
    public int getClockOpenCap() {
        return ClockOpenCap;
    }

    public void setClockOpenCap(int clockOpenCap) {
        ClockOpenCap = clockOpenCap;
    }

    public long getMarketValue() {
        return marketValue;
    }

    public void setMarketValue(long marketValue) {
        this.marketValue = marketValue;
    }

    public int getPreMarketValuePercent() {
        return PreMarketValuePercent;
    }

    public void setPreMarketValuePercent(int PreMarketValuePercent) {
        this.PreMarketValuePercent = PreMarketValuePercent;
    }

    public boolean isEnableSingleCap() {
        return EnableSingleCap;
    }

    public void setEnableSingleCap(boolean EnableSingleCap) {
        this.EnableSingleCap = EnableSingleCap;
    }

    public int getSingleCap() {
        return SingleCap;
    }

    public void setSingleCap(int SingleCap) {
        this.SingleCap = SingleCap;
    }

    public boolean isEnableNoDealChechan() {
        return EnableNoDealChechan;
    }

    /**
     * The lower-case parameter is assigned through this because it shares the field's name.
     */
    public void setEnableNoDealChechan(boolean EnableNoDealChechan) {
        this.EnableNoDealChechan = EnableNoDealChechan;
    }

    public boolean isEnablePositionLimited() {
        return EnablePositionLimited;
    }

    public void setEnablePositionLimited(boolean EnablePositionLimited) {
        this.EnablePositionLimited = EnablePositionLimited;
    }

    public int getPositionLimited() {
        return PositionLimited;
    }

    public void setPositionLimited(int PositionLimited) {
        this.PositionLimited = PositionLimited;
    }
}
