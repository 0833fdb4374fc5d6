package com.garriro.warning.model;

/**
 * A K-line cycle choice of an indicator warning (id such as "5m", "1d").
 */
public class CycleBean {
    private String id;
    private String name;
    private boolean selected;

    public CycleBean(String id, String name, boolean selected) {
        this.id = id;
        this.name = name;
        this.selected = selected;
    }

    public String getId() {
        return id;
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
