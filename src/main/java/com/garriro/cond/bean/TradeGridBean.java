/*
 * Gson-mapped grid trading settings, each bound to the JSON key in its SerializedName and given a
 * default by its initializer, so keys absent from parsed JSON keep those defaults. Settings come
 * in groups of a type string with one or more numbers: open and close steps, cycle, total and
 * daily stop, clear time and auto trigger. The setters store any value without checks, and none of
 * them updates a related field.
 */
package com.garriro.cond.bean;

import com.google.gson.annotations.SerializedName;

public class TradeGridBean {

    /**
     * count : 3
     * volume : 1
     * openStepType : b
     * openStepWidth : 10
     * openStepRadio : 2
     * closeStepType : u
     * closeStepWidth : 10
     * closeStepRadio : 2
     * cycleType : f
     * cycleValue : 3
     * indate : yj
     * totalStopType : u
     * totalStopWin : 3
     * totalStopLoss : 3
     * todayStopType : u
     * todayStopWin : 3
     * todayStopLoss : 3
     * clearType : u
     * clearMinute : 1
     * clearTimeMs : 60000
     * autoType : u
     * autoTrig : 10
     */

    @SerializedName("count")
    private int count=3;
    /**
     * volumeType and volRatio are not in the sample above; their defaults are "d" and 2.
     */
    @SerializedName("volumeType")
    private String volumeType="d";
    @SerializedName("volume")
    private int volume=1;
    @SerializedName("volRatio")
    private double volRatio=2;
    @SerializedName("openStepType")
    private String openStepType="b";
    @SerializedName("openStepWidthType")//开仓格子步长类型
    private String openStepWidthType="j";
    /**
     * Both a width and a ratio are kept whatever openStepWidthType holds; this class does not
     * choose between them.
     */
    @SerializedName("openStepWidth")
    private double openStepWidth=10;
    @SerializedName("openStepRadio")
    private double openStepRadio=2;
    @SerializedName("closeStepType")
    private String closeStepType="u";

    @SerializedName("closeStepWidthType")//平仓格子步长类型
    private String closeStepWidthType="j";
    /**
     * The close step mirrors the open step with the same defaults of 10 and 2, but its type
     * defaults to "u" where the open step's defaults to "b".
     */
    @SerializedName("closeStepWidth")
    private double closeStepWidth=10;
    @SerializedName("closeStepRadio")
    private double closeStepRadio=2;
    @SerializedName("cycleType")
    private String cycleType="f";
    /**
     * cycleValue is an int, unlike the double thresholds around it, so a fractional value cannot
     * be stored.
     */
    @SerializedName("cycleValue")
    private int cycleValue=3;
    @SerializedName("indate")
    private String indate="yj";
    /**
     * The total stop group keeps its win and loss limits as two separate doubles, both defaulting
     * to 3.
     */
    @SerializedName("totalStopType")
    private String totalStopType="u";
    @SerializedName("totalStopWin")
    private double totalStopWin=3;
    @SerializedName("totalStopLoss")
    private double totalStopLoss=3;
    /**
     * The daily stop group has the same shape and defaults as the total group, and the two are
     * stored independently.
     */
    @SerializedName("todayStopType")
    private String todayStopType="u";
    @SerializedName("todayStopWin")
    private double todayStopWin=3;
    @SerializedName("todayStopLoss")
    private double todayStopLoss=3;
    @SerializedName("clearType")
    private String clearType="u";
    /**
     * clearMinute and clearTimeMs are separate fields. Their defaults agree, 1 minute and
     * 1*60*1000 = 60000 ms, but setClearMinute leaves clearTimeMs unchanged, so callers must keep
     * both in step.
     */
    @SerializedName("clearMinute")
    private int clearMinute=1;
    /**
     * As an int, clearTimeMs holds at most 2147483647 ms, about 35791 minutes.
     */
    @SerializedName("clearTimeMs")
    private int clearTimeMs=1*60*1000;
    /**
     * The auto group pairs a type string, default "u", with a single double threshold, default 10,
     * rather than a win/loss pair.
     */
    @SerializedName("autoType")
    private String autoType="u";
    @SerializedName("autoTrig")
    private double autoTrig=10;

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getCount() {
        return count;
    }

    /**
     * Zero or negative counts are stored as given; no range is enforced here.
     */
    public void setCount(int count) {
        this.count = count;
    }



    public String getOpenStepType() {
        return openStepType;
    }

    public void setOpenStepType(String openStepType) {
        this.openStepType = openStepType;
    }

    public String getOpenStepWidthType() {
        return openStepWidthType;
    }

    public void setOpenStepWidthType(String openStepWidthType) {
        this.openStepWidthType = openStepWidthType;
    }

    public double getOpenStepWidth() {
        return openStepWidth;
    }

    public void setOpenStepWidth(double openStepWidth) {
        this.openStepWidth = openStepWidth;
    }

    public double getOpenStepRadio() {
        return openStepRadio;
    }

    public void setOpenStepRadio(double openStepRadio) {
        this.openStepRadio = openStepRadio;
    }

    public String getCloseStepType() {
        return closeStepType;
    }

    public void setCloseStepType(String closeStepType) {
        this.closeStepType = closeStepType;
    }

    public String getCloseStepWidthType() {
        return closeStepWidthType;
    }

    public void setCloseStepWidthType(String closeStepWidthType) {
        this.closeStepWidthType = closeStepWidthType;
    }

    public double getCloseStepWidth() {
        return closeStepWidth;
    }

    public void setCloseStepWidth(double closeStepWidth) {
        this.closeStepWidth = closeStepWidth;
    }

    public double getCloseStepRadio() {
        return closeStepRadio;
    }

    public void setCloseStepRadio(double closeStepRadio) {
        this.closeStepRadio = closeStepRadio;
    }

    public String getCycleType() {
        return cycleType;
    }

    public void setCycleType(String cycleType) {
        this.cycleType = cycleType;
    }

    public int getCycleValue() {
        return cycleValue;
    }

    public void setCycleValue(int cycleValue) {
        this.cycleValue = cycleValue;
    }

    public String getIndate() {
        return indate;
    }

    public void setIndate(String indate) {
        this.indate = indate;
    }

    public String getTotalStopType() {
        return totalStopType;
    }

    public void setTotalStopType(String totalStopType) {
        this.totalStopType = totalStopType;
    }

    public double getTotalStopWin() {
        return totalStopWin;
    }

    public void setTotalStopWin(double totalStopWin) {
        this.totalStopWin = totalStopWin;
    }

    public double getTotalStopLoss() {
        return totalStopLoss;
    }

    public void setTotalStopLoss(double totalStopLoss) {
        this.totalStopLoss = totalStopLoss;
    }

    public String getTodayStopType() {
        return todayStopType;
    }

    public void setTodayStopType(String todayStopType) {
        this.todayStopType = todayStopType;
    }

    public double getTodayStopWin() {
        return todayStopWin;
    }

    public void setTodayStopWin(double todayStopWin) {
        this.todayStopWin = todayStopWin;
    }

    public double getTodayStopLoss() {
        return todayStopLoss;
    }

    public void setTodayStopLoss(double todayStopLoss) {
        this.todayStopLoss = todayStopLoss;
    }

    public String getClearType() {
        return clearType;
    }

    public void setClearType(String clearType) {
        this.clearType = clearType;
    }

    public int getClearMinute() {
        return clearMinute;
    }

    public void setClearMinute(int clearMinute) {
        this.clearMinute = clearMinute;
    }

    public int getClearTimeMs() {
        return clearTimeMs;
    }

    /**
     * Leaves clearMinute untouched.
     */
    public void setClearTimeMs(int clearTimeMs) {
        this.clearTimeMs = clearTimeMs;
    }

    public String getAutoType() {
        return autoType;
    }

    public void setAutoType(String autoType) {
        this.autoType = autoType;
    }

    public double getAutoTrig() {
        return autoTrig;
    }

    public void setAutoTrig(double autoTrig) {
        this.autoTrig = autoTrig;
    }

    public String getVolumeType() {
        return volumeType;
    }

    public void setVolumeType(String volumeType) {
        this.volumeType = volumeType;
    }

    public double getVolRatio() {
        return volRatio;
    }

    /**
     * volRatio is a double while volume is an int, so a ratio such as 1.5 is stored exactly but a
     * volume stays whole.
     */
    public void setVolRatio(double volRatio) {
        this.volRatio = volRatio;
    }
}
