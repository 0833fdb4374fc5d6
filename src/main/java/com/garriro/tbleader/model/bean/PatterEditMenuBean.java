package com.garriro.tbleader.model.bean;

/**
 * One entry of a pattern parameter's value menu (one of its enum values): the value shown and
 * whether it is the parameter's current value.
 */
public class PatterEditMenuBean {
    private String menuName;
    private boolean selected;

    public PatterEditMenuBean(String menuName, boolean selected) {
        this.menuName = menuName;
        this.selected = selected;
    }

    public String getMenuName() {
        return menuName;
    }

    public boolean isSelected() {
        return selected;
    }
}
