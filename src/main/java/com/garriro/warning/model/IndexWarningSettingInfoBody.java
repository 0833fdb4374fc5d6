package com.garriro.warning.model;

/**
 * One selectable line of an indicator (read from the indicator's line_settings config). otherName
 * is the name with its repeat index; childSelector marks it as picked in the edit dialog.
 */
public class IndexWarningSettingInfoBody {
    private String name;
    private String otherName;
    private String parentName;
    private boolean childSelector;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOtherName() {
        return otherName;
    }

    public void setOtherName(String otherName) {
        this.otherName = otherName;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public boolean isChildSelector() {
        return childSelector;
    }

    public void setChildSelector(boolean childSelector) {
        this.childSelector = childSelector;
    }
}
