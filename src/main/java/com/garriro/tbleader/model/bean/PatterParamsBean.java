/*
 * Describes one strategy parameter: the strategy's name and author, the parameter's name,
 * description and type, whether it is required and whether it is trade side, its current value as
 * a String, and a list of allowed values. toString prints all nine fields. clone gives a
 * field-by-field copy.
 */
package com.garriro.tbleader.model.bean;

import java.util.List;

public class PatterParamsBean implements Cloneable{

    private String StrategyName;
    private String StrategyAuthor;
    private String Name;
    private String Desc;
    private String Type;
    private boolean IsMust;
    private boolean IsTradeSide;
    private String Value;
    /**
     * Enums is null when unset. toString then prints "Enums=null" and does not throw.
     */
    private List<String> Enums;

    @Override
    public String toString() {
        return "PatterParamsBean{" +
                "StrategyName='" + StrategyName + '\'' +
                ", StrategyAuthor='" + StrategyAuthor + '\'' +
                ", Name='" + Name + '\'' +
                ", Desc='" + Desc + '\'' +
                ", Type='" + Type + '\'' +
                ", IsMust=" + IsMust +
                ", IsTradeSide=" + IsTradeSide +
                ", Value='" + Value + '\'' +
                ", Enums=" + Enums +
                '}';
    }

    public String getStrategyName() {
        return StrategyName;
    }

    public void setStrategyName(String strategyName) {
        StrategyName = strategyName;
    }

    public String getStrategyAuthor() {
        return StrategyAuthor;
    }

    public void setStrategyAuthor(String strategyAuthor) {
        StrategyAuthor = strategyAuthor;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getDesc() {
        return Desc;
    }

    public void setDesc(String desc) {
        Desc = desc;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    /**
     * The getter keeps the field's Is prefix, giving isIsMust and isIsTradeSide.
     */
    public boolean isIsMust() {
        return IsMust;
    }

    public void setIsMust(boolean isMust) {
        IsMust = isMust;
    }

    public boolean isIsTradeSide() {
        return IsTradeSide;
    }

    public void setIsTradeSide(boolean isTradeSide) {
        IsTradeSide = isTradeSide;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    public List<String> getEnums() {
        return Enums;
    }

    public void setEnums(List<String> enums) {
        Enums = enums;
    }

    /**
     * Object.clone copies fields one level deep. Strings are immutable, so sharing them is
     * harmless, but the Enums list object is shared, and adding to it through the clone also
     * changes the original. Because the class implements Cloneable, super.clone does not throw
     * here, but callers must still handle the declared exception.
     */
    @Override
    public PatterParamsBean clone() throws CloneNotSupportedException {
        return (PatterParamsBean)super.clone();
    }
}
