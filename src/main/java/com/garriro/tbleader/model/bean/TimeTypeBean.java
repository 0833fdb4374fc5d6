/*
 * A plain holder for one selectable time type: a display name, an index, a menu string and a
 * selected flag, with a toString that prints all four. There is no no-argument constructor, so
 * every instance is built with all four values.
 */
package com.garriro.tbleader.model.bean;

public class TimeTypeBean {
    @Override
    public String toString() {
        return "TimeTypeBean{" +
                "typeName='" + typeName + '\'' +
                ", typeIndex=" + typeIndex +
                ", timeMenu='" + timeMenu + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }

    private String typeName;
    private int typeIndex;
    private boolean isSelected;
    private String timeMenu;

    public String getTimeMenu() {
        return timeMenu;
    }

    public void setTimeMenu(String timeMenu) {
        this.timeMenu = timeMenu;
    }

    /**
     * The parameter order is typeName, typeIndex, timeMenu, isSelected, which differs from the
     * field declaration order. Because two of the parameters are Strings, swapping typeName and
     * timeMenu at a call site still compiles.
     */
    public TimeTypeBean(String typeName,
                        int typeIndex,
                        String timeMenu,
                        boolean isSelected) {
        this.typeName = typeName;
        this.typeIndex = typeIndex;
        this.isSelected = isSelected;
        this.timeMenu = timeMenu;
    }


    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getTypeIndex() {
        return typeIndex;
    }

    public void setTypeIndex(int typeIndex) {
        this.typeIndex = typeIndex;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
