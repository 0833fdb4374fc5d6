/*
 * Holds one named position entry: an Id, name, long-side flag, value and valueChange, plus
 * netValue, longValue, shorValue and a float percentValue. Every value is stored as given and none
 * is derived from the others here. Changing longValue or shorValue therefore does not update
 * netValue or percentValue.
 */
package com.garriro.tbleader.model.bean;

/**
 * Implementing Cloneable lets Object.clone copy the fields shallowly. With no public override, it
 * can be called only from this class or its subclasses.
 */
public class NetVipPositionBean implements Cloneable{
    private int Id;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isLong() {
        return isLong;
    }

    public void setLong(boolean aLong) {
        isLong = aLong;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    public long getValueChange() {
        return valueChange;
    }

    public void setValueChange(long valueChange) {
        this.valueChange = valueChange;
    }

    private boolean isLong;//是否是多头
    private long value;
    private long valueChange;

    public long getNetValue() {
        return netValue;
    }

    public void setNetValue(long netValue) {
        this.netValue = netValue;
    }

    private long netValue;

    public float getPercentValue() {
        return percentValue;
    }

    public void setPercentValue(float percentValue) {
        this.percentValue = percentValue;
    }

    public long getLongValue() {
        return longValue;
    }

    public void setLongValue(long longValue) {
        this.longValue = longValue;
    }

    public long getShorValue() {
        return shorValue;
    }

    public void setShorValue(long shorValue) {
        this.shorValue = shorValue;
    }

    private long longValue;
    private long shorValue;
    private float percentValue;
}
