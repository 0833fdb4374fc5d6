package com.garriro.common.recycler.excel;

/**
 * One cell of a table row: the value used for sorting, the text shown, its colour type (1 red,
 * 2 green, 4 money, 5 volume, 6 tab text, else description colour) and its width in pixels.
 */
public class ExcelBean {
    private double value;
    private String valueString;
    private int colourType;
    private int width;

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public String getValueString() {
        return valueString;
    }

    public void setValueString(String valueString) {
        this.valueString = valueString;
    }

    public int getColourType() {
        return colourType;
    }

    public void setColourType(int colourType) {
        this.colourType = colourType;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
