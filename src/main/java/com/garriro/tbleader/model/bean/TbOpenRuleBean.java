package com.garriro.tbleader.model.bean;

/**
 * Holds one opening rule as a rule type code, a numeric value and an offset. The accessors store
 * and return values unchanged with no range checks, and toString prints all three.
 */
public class TbOpenRuleBean {
    private int ruleType;
    private double value;
    private int offset;

    @Override
    public String toString() {
        return "TbOpenRuleBean{" +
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
