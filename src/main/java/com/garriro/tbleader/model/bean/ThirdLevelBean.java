package com.garriro.tbleader.model.bean;

/**
 * A third-level plate node shown in a filter list: its name and whether it is the chosen one.
 */
public class ThirdLevelBean {
    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
