/*
 * Holds one stock entry for display: string identifiers, a name, a group code and a plate name set
 * together at construction, plus a live tick and a selection flag filled in later through setters.
 * There is no no-argument constructor, so every instance starts from all five strings.
 */
package com.garriro.tbleader.model.bean;

public class TBStockInfoBean {
    /**
     * A String field with its own getter; it does not override Object.hashCode, so equality and
     * hashing stay identity-based.
     */
    private String hashCode;
    private String code;
    private String name;

    private String groupCode;
    private String plateName;

    /**
     * The tick and the selection flag are null and false until setTickBean and setSelected are
     * called; the constructor does not touch them.
     */
    private TickBean tickBean;
    private boolean isSelected;

    public TBStockInfoBean(String hashCode, String code, String name, String groupCode, String plateName) {
        this.hashCode = hashCode;
        this.code = code;
        this.name = name;
        this.groupCode = groupCode;
        this.plateName = plateName;
    }

    @Override
    public String toString() {
        // Includes the tick through its own toString, printing null when none is set.
        return "TBStockInfoBean{" +
                "hashCode='" + hashCode + '\'' +
                ", code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", groupCode='" + groupCode + '\'' +
                ", plateName='" + plateName + '\'' +
                ", tickBean=" + tickBean +
                ", isSelected=" + isSelected +
                '}';
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getPlateName() {
        return plateName;
    }

    public void setPlateName(String plateName) {
        this.plateName = plateName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public TickBean getTickBean() {
        return tickBean;
    }

    public void setTickBean(TickBean tickBean) {
        this.tickBean = tickBean;
    }
}
