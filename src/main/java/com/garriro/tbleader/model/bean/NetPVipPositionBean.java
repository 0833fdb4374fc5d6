/*
 * Holds one named position entry: an Id, a name, whether it is the long side, and two long
 * amounts, value and valueChange. It has no logic beyond get and set.
 */
package com.garriro.tbleader.model.bean;

/**
 * Implementing Cloneable without overriding clone() leaves Object.clone protected, so a shallow
 * field copy can be made only from this class or its subclasses.
 */
public class NetPVipPositionBean implements Cloneable{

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
}
