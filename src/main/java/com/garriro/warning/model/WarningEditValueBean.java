package com.garriro.warning.model;

/**
 * One threshold value of a change warning, shown as a chip; id tells chips apart while editing.
 */
public class WarningEditValueBean {
    private long id;
    private float value;
    private String unit;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
