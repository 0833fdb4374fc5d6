package com.garriro.warning.model;

/**
 * A trigger-frequency choice (10001): 0 once, 1 delete after trigger, 2 once a trading day, 3 once
 * an hour, 4 once a bar.
 */
public class FrequencyBean {
    private int id;
    private String name;
    private boolean selected;

    public FrequencyBean(int id, String name, boolean selected) {
        this.id = id;
        this.name = name;
        this.selected = selected;
    }

    public int getId() {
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
