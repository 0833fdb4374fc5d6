/*
 * A plain holder for a trigger condition: an int condition type, a boolean flag named greate and a
 * list of TbTriggerParamBean parameters, with a toString that prints all three.
 */
package com.garriro.tbleader.model.bean;

import java.util.List;

public class TbTriggerBean {
    @Override
    public String toString() {
        return "TbTriggerBean{" +
                "conditionType=" + conditionType +
                ", greate=" + greate +
                ", paramList=" + paramList +
                '}';
    }

    private int conditionType;
    private boolean greate;
    /**
     * setParamList stores the list it is given without copying it, so callers that share it see
     * each other's changes; the field stays null until it is set.
     */
    private List<TbTriggerParamBean> paramList;

    public int getConditionType() {
        return conditionType;
    }

    public void setConditionType(int conditionType) {
        this.conditionType = conditionType;
    }

    public boolean isGreate() {
        return greate;
    }

    public void setGreate(boolean greate) {
        this.greate = greate;
    }

    public List<TbTriggerParamBean> getParamList() {
        return paramList;
    }

    public void setParamList(List<TbTriggerParamBean> paramList) {
        this.paramList = paramList;
    }
}
