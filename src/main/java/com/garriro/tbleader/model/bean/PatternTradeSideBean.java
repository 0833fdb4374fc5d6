package com.garriro.tbleader.model.bean;

/**
 * One trade side choice of a pattern's trade-side parameter (one of its enum values), as the side
 * list shows it: the value's name and whether it is the parameter's current value.
 */
public class PatternTradeSideBean {
    private String name;
    private boolean selected;

    public PatternTradeSideBean(String name, boolean selected) {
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
