package com.garriro.config.body;

/**
 * One config item offered for sharing: its key, the name shown, and whether it is chosen.
 */
public class RowItemData {
    private String key;
    private String name;
    private boolean selected;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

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
