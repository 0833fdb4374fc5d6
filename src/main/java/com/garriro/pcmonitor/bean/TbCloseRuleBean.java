/*
 * Holds one closing rule as three plain values, a rule type code, a numeric value and an offset.
 * The getters and setters store and return them unchanged with no range checks, and toString
 * prints all three.
 */
package com.garriro.pcmonitor.bean;

public class TbCloseRuleBean {
    private int ruleType;
    private double value;
    private int offset;

    @Override
    public String toString() {
        return "TbCloseRuleBean{" +
                "ruleType=" + ruleType +
                ", value=" + value +
                ", offset=" + offset +
                '}';
    }

    public int getRuleType() {
        return ruleType;
    }

    public void setRuleType(int ruleType) {
        this.ruleType = ruleType;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
