/*
 * Mutable holder for a hashCode, a MinuteLineListBean, an isAdd flag and an int length, all set
 * through setters after default construction, so they start as null, null, false and zero.
 */
package com.garriro.tbleader.event;

import com.garriro.tbleader.model.bean.MinuteLineListBean;

public class MineLastBeatEvent {
    private String hashCode;
    private MinuteLineListBean kLineBean;
    private boolean isAdd;
    private int length;

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    /**
     * Accessor names keep the field's lowercase k, getkLineBean and setkLineBean, which callers
     * must match exactly.
     */
    public MinuteLineListBean getkLineBean() {
        return kLineBean;
    }

    public void setkLineBean(MinuteLineListBean kLineBean) {
        this.kLineBean = kLineBean;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }
}
