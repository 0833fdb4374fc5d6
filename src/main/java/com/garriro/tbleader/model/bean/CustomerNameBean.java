package com.garriro.tbleader.model.bean;

/**
 * A watchlist group name in the group picker rows, and whether it is the chosen one.
 */
public class CustomerNameBean {
    private String name;
    private boolean selected;

    public CustomerNameBean(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
