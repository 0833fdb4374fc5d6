/*
 * Bundles the figures for a quantity choice: hands, deposit, risk, value and level, plus
 * currentType, which names the current one. Each setter changes only its own field, so no value is
 * recomputed when another changes.
 */
package com.garriro.tbleader.model.bean;

public class NumOtherInfoBean {

    private int hands;
    private float deposit;
    private float risk;
    private float value;
    private float level; // 杠杆
    private int currentType; // 0 手数  1 保证金  2 风险度 3 价值金额

    /**
     * Stores all six arguments as given, with no range or consistency check. currentType is not
     * checked against the four codes listed on its field, so any int is accepted.
     */
    public NumOtherInfoBean(int hands, float deposit, float risk, float value, float level, int currentType) {
        this.hands = hands;
        this.deposit = deposit;
        this.risk = risk;
        this.value = value;
        this.level = level;
        this.currentType = currentType;
    }

    public int getHands() {
        return hands;
    }

    public void setHands(int hands) {
        this.hands = hands;
    }

    public float getDeposit() {
        return deposit;
    }

    public void setDeposit(float deposit) {
        this.deposit = deposit;
    }

    public float getRisk() {
        return risk;
    }

    public void setRisk(float risk) {
        this.risk = risk;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public float getLevel() {
        return level;
    }

    public void setLevel(float level) {
        this.level = level;
    }

    public int getCurrentType() {
        return currentType;
    }

    public void setCurrentType(int currentType) {
        this.currentType = currentType;
    }
}
