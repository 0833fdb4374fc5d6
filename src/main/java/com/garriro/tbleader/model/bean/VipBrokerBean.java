package com.garriro.tbleader.model.bean;

/**
 * One futures broker (exchange member) of the broker table: its member index and name, the pinyin
 * of its first character (the broker list's sort and index key) and whether it is the chosen one.
 * A list header carries only pinYin (and index -1 for the "top brokers" header), no name.
 */
public class VipBrokerBean {

    private int index;
    private String name;
    private String pinYin;
    private boolean selected;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinYin() {
        return pinYin;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
