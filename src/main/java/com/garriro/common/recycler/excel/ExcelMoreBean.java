package com.garriro.common.recycler.excel;

/**
 * One option of a table row's long-press menu: its index (the action the caller runs) and its
 * label.
 */
public class ExcelMoreBean {
    private int index;
    private String name;

    public ExcelMoreBean(int index, String name) {
        this.index = index;
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }
}
