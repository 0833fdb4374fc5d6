/*
 * Stores a slice's value as y with x fixed at 0, plus an optional label; getValue simply returns
 * getY.
 */
package com.braretro.charting.data;

/** A slice of a pie: its value is y. */
public class PieEntry extends Entry {

    private String label;

    public PieEntry(float value) {
        super(0f, value);
    }

    public PieEntry(float value, Object data) {
        super(0f, value, data);
    }

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public PieEntry(float value, String label, Object data) {
        super(0f, value, data);
        this.label = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public PieEntry copy() {
        // Builds the copy through the label constructor, so x is 0 again and the value, label and
        // data reference carry over.
        return new PieEntry(getY(), label, getData());
    }
}
