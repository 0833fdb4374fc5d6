/*
 * Stores a set of double-valued indicators plus a long publish time, and turns any one indicator
 * into a TableContentBean for display. getValueStrByNameId maps a numeric id to a field. Ids 50 to
 * 56 give plain decimal text, and ids 57 to 59 give turnover figures as percentages. The isOpen
 * flag decides whether the turnover figures are shown at all. Setters fill the fields beforehand,
 * and the conversion only reads them.
 */
package com.garriro.field;

import com.garriro.bean.TableContentBean;
import com.garriro.common.util.Utils;

public class InfoField {
    /**
     * volRate is reached by id 50, the first of the decimal-formatted cases in
     * getValueStrByNameId.
     */
    private double volRate;

    public double getVolRate() {
        return volRate;
    }

    public void setVolRate(double volRate) {
        this.volRate = volRate;
    }

    /**
     * Each double below is reached by exactly one id in getValueStrByNameId, from intensityIndex
     * at 51 through turnoverRate5 at 59.
     */
    private double intensityIndex;
    private double riskIndex;
    private double shockIndex;
    private double minuteRate3;
    private double minuteRate5;
    private double minuteRate10;
    private double turnoverRate;
    private double turnoverRate3;
    private double turnoverRate5;
    /**
     * Publish time kept as a long; no id in getValueStrByNameId reads it.
     */
    private long pub_time;

    public double getIntensityIndex() {
        return intensityIndex;
    }

    public void setIntensityIndex(double intensityIndex) {
        this.intensityIndex = intensityIndex;
    }

    public double getRiskIndex() {
        return riskIndex;
    }

    public void setRiskIndex(double riskIndex) {
        this.riskIndex = riskIndex;
    }

    public double getShockIndex() {
        return shockIndex;
    }

    public void setShockIndex(double shockIndex) {
        this.shockIndex = shockIndex;
    }

    public double getMinuteRate3() {
        return minuteRate3;
    }

    public void setMinuteRate3(double minuteRate3) {
        this.minuteRate3 = minuteRate3;
    }

    public double getMinuteRate5() {
        return minuteRate5;
    }

    public void setMinuteRate5(double minuteRate5) {
        this.minuteRate5 = minuteRate5;
    }

    public double getMinuteRate10() {
        return minuteRate10;
    }

    public void setMinuteRate10(double minuteRate10) {
        this.minuteRate10 = minuteRate10;
    }

    public double getTurnoverRate() {
        return turnoverRate;
    }

    public void setTurnoverRate(double turnoverRate) {
        this.turnoverRate = turnoverRate;
    }

    public double getTurnoverRate3() {
        return turnoverRate3;
    }

    public void setTurnoverRate3(double turnoverRate3) {
        this.turnoverRate3 = turnoverRate3;
    }

    public double getTurnoverRate5() {
        return turnoverRate5;
    }

    public void setTurnoverRate5(double turnoverRate5) {
        this.turnoverRate5 = turnoverRate5;
    }

    public long getPub_time() {
        return pub_time;
    }

    public void setPub_time(long pub_time) {
        this.pub_time = pub_time;
    }

    /**
     * Returns a new bean on every call, so callers may change it without affecting other results.
     * Every matched id sets type 5, and an id outside 50 to 59 never yields null.
     */
    public TableContentBean getValueStrByNameId(int parent, int resId, boolean isOpen) {
        TableContentBean quote_bean = new TableContentBean();
        switch (resId) {

            case 50:
                quote_bean.setValue(volRate);
                // Ids 50 to 56 share one pattern: the raw double goes to setValue, and the text
                // comes from Utils.getDecimalValueString with the same second argument, 99.
                quote_bean.setValueString(Utils.getDecimalValueString(volRate, 99));
                quote_bean.setType(5);
                break;
            case 51:
                quote_bean.setValue(intensityIndex);
                quote_bean.setValueString(Utils.getDecimalValueString(intensityIndex, 99));
                quote_bean.setType(5);
                break;
            case 52:
                quote_bean.setValue(riskIndex);
                quote_bean.setValueString(Utils.getDecimalValueString(riskIndex, 99));
                quote_bean.setType(5);
                break;
            case 53:
                quote_bean.setValue(shockIndex);
                quote_bean.setValueString(Utils.getDecimalValueString(shockIndex, 99));
                quote_bean.setType(5);
                break;
            case 54:
                quote_bean.setValue(minuteRate3);
                quote_bean.setValueString(Utils.getDecimalValueString(minuteRate3, 99));
                quote_bean.setType(5);
                break;
            case 55:
                quote_bean.setValue(minuteRate5);
                quote_bean.setValueString(Utils.getDecimalValueString(minuteRate5, 99));
                quote_bean.setType(5);
                break;
            case 56:
                quote_bean.setValue(minuteRate10);
                quote_bean.setValueString(Utils.getDecimalValueString(minuteRate10, 99));
                quote_bean.setType(5);
                break;
            case 57:
                // With isOpen false, the stored turnover is ignored and the cell gets value 0 and
                // the text "-". Type 5 is still set after the branch.
                if (isOpen) {
                    quote_bean.setValue(turnoverRate);
                    // The stored figure is divided by 100 before formatting, so a turnoverRate of
                    // 2.5 reaches getPercentValueString as 0.025.
                    quote_bean.setValueString(Utils.getPercentValueString(turnoverRate / 100));
                } else {
                    quote_bean.setValue(0);
                    quote_bean.setValueString("-");
                }

                quote_bean.setType(5);
                break;
            case 58:
                if (isOpen) {
                    quote_bean.setValue(turnoverRate3);
                    quote_bean.setValueString(Utils.getPercentValueString(turnoverRate3 / 100));
                } else {
                    quote_bean.setValue(0);
                    quote_bean.setValueString("-");
                }

                quote_bean.setType(5);
                break;
            case 59:
                if (isOpen) {
                    quote_bean.setValue(turnoverRate5);
                    quote_bean.setValueString(Utils.getPercentValueString(turnoverRate5 / 100));
                } else {
                    quote_bean.setValue(0);
                    quote_bean.setValueString("-");
                }

                quote_bean.setType(5);
                break;

            // Unknown ids fall through with no value, text or type set, so the caller gets a bean
            // left as its constructor made it.
            default:
                break;

        }
        return quote_bean;
    }

}
