/*
 * Holds one heat-map entry for the home page: tick time, target, name, turnover, open-interest
 * amount and two range values. getCodeShortName derives a shorter label from CodeName; every other
 * member only stores and returns a value.
 */
package com.garriro.tbleader.model.bean;

import android.text.TextUtils;

public class HomePageHeatMapBean {

    private long TickTime;
    private String Tgt;
    private String CodeName;
    private double TotalTurnOver;
    private double OpenIntAmount;
    private double RiseRange;
    private double OpenIntChgRange;

    public long getTickTime() {
        return TickTime;
    }

    public void setTickTime(long tickTime) {
        TickTime = tickTime;
    }

    /**
     * Returns "-" when CodeName is null or empty. The longer suffix "期货指数" is checked first so
     * that it is removed whole, and only then the shorter "指数". For example, "ABC期货指数" becomes
     * "ABC", and "ABC指数" also becomes "ABC". replaceAll removes every occurrence, and these
     * patterns contain no regex metacharacters, so they match literally.
     */
    public String getCodeShortName() {
        String shortName;
        if (TextUtils.isEmpty(CodeName)) {
            shortName = "-";
        } else if (CodeName.contains("期货指数")) {
            shortName = CodeName.replaceAll("期货指数", "");
        } else if (CodeName.contains("指数")) {
            shortName = CodeName.replaceAll("指数", "");
        } else {
            shortName = CodeName;
        }
        return shortName;
    }

    public String getTgt() {
        return Tgt;
    }

    public void setTgt(String tgt) {
        Tgt = tgt;
    }

    public String getCodeName() {
        return CodeName;
    }

    public void setCodeName(String codeName) {
        CodeName = codeName;
    }

    public double getTotalTurnOver() {
        return TotalTurnOver;
    }

    public void setTotalTurnOver(double totalTurnOver) {
        TotalTurnOver = totalTurnOver;
    }

    public double getOpenIntAmount() {
        return OpenIntAmount;
    }

    public void setOpenIntAmount(double openIntAmount) {
        OpenIntAmount = openIntAmount;
    }

    public double getRiseRange() {
        return RiseRange;
    }

    public void setRiseRange(double riseRange) {
        RiseRange = riseRange;
    }

    public double getOpenIntChgRange() {
        return OpenIntChgRange;
    }

    public void setOpenIntChgRange(double openIntChgRange) {
        OpenIntChgRange = openIntChgRange;
    }
}
