/*
 * Plain holder for a rank label with a position index, a side index and a checked flag; it has no
 * Parcel support and no logic beyond its accessors.
 */
package com.garriro.tbleader.model.bean;

public class RankBean {
    private int index;
    private String rankName;
    private boolean checked;
    private int sideIndex;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getSideIndex() {
        return sideIndex;
    }

    public void setSideIndex(int sideIndex) {
        this.sideIndex = sideIndex;
    }

    /**
     * Only the name is set here; index and sideIndex stay 0 and checked stays false.
     */
    public RankBean(String rankName) {
        this.rankName = rankName;
    }

    public RankBean(int index, String rankName, int sideIndex, boolean checked) {
        this.index = index;
        this.rankName = rankName;
        this.checked = checked;
        this.sideIndex = sideIndex;
    }

    /**
     * Leaves sideIndex at 0, so callers that need a side index must use the four-argument form or
     * call setSideIndex.
     */
    public RankBean(int index, String rankName, boolean checked) {
        this.index = index;
        this.rankName = rankName;
        this.checked = checked;
    }

    public String getRankName() {
        return rankName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
