/*
 * Carries one dividend or allotment record made of three long timestamps, a publish time and five
 * Double amounts. Each Double getter replaces an infinite amount with 0.0 before returning it.
 * toString prints the raw fields instead, so for the same object it can show Infinity where a
 * getter returns 0.0.
 */
package com.garriro.tbleader.model.pb;

public class StockDividendBean {
    private long TimeD;
    private long TimeP;
    private long TimeU;
    private long publishTime;//公告日
    private Double BonusIssue;
    private Double AllotRatio;
    private Double AllotPrice;
    private Double Bonus;
    private Double OriginalPrice;

    @Override
    public String toString() {
        return "StockDividendBean{" +
                "TimeD=" + TimeD +
                ", TimeP=" + TimeP +
                ", TimeU=" + TimeU +
                ", publishTime=" + publishTime +
                ", BonusIssue=" + BonusIssue +
                ", AllotRatio=" + AllotRatio +
                ", AllotPrice=" + AllotPrice +
                ", Bonus=" + Bonus +
                ", OriginalPrice=" + OriginalPrice +
                '}';
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public long getTimeD() {
        return TimeD;
    }

    public void setTimeD(long timeD) {
        TimeD = timeD;
    }

    public long getTimeP() {
        return TimeP;
    }

    public void setTimeP(long timeP) {
        TimeP = timeP;
    }

    public long getTimeU() {
        return TimeU;
    }

    public void setTimeU(long timeU) {
        TimeU = timeU;
    }

    public Double getBonusIssue() {
        // The ternary mixes an int and a Double, so the result is unboxed to double and then boxed
        // again. Positive or negative infinity gives 0.0, 1.5 gives 1.5, and NaN is not infinite
        // so it passes through unchanged. A field left null makes isInfinite throw
        // NullPointerException, so setBonusIssue must run before this getter.
        return BonusIssue.isInfinite() ? 0 : BonusIssue;
    }

    public void setBonusIssue(Double bonusIssue) {
        BonusIssue = bonusIssue;
    }

    public Double getAllotRatio() {
        // Follows the same rule as getBonusIssue: infinity becomes 0.0, and null throws.
        return AllotRatio.isInfinite() ? 0 : AllotRatio;
    }

    public void setAllotRatio(Double allotRatio) {
        AllotRatio = allotRatio;
    }

    public Double getAllotPrice() {
        return AllotPrice.isInfinite() ? 0 : AllotPrice;
    }

    public void setAllotPrice(Double allotPrice) {
        AllotPrice = allotPrice;
    }

    public Double getBonus() {
        return Bonus.isInfinite() ? 0 : Bonus;
    }

    public void setBonus(Double bonus) {
        Bonus = bonus;
    }

    public Double getOriginalPrice() {
        return OriginalPrice.isInfinite() ? 0 : OriginalPrice;
    }

    public void setOriginalPrice(Double originalPrice) {
        OriginalPrice = originalPrice;
    }
}
