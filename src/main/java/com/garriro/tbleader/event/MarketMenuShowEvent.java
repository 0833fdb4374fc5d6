/*
 * Holds three display flags for up limit, down limit and Vum, all passed to the one constructor
 * and each open to change by its own setter.
 */
package com.garriro.tbleader.event;

public class MarketMenuShowEvent {
    private boolean isShowUpLimit;
    private boolean isShowDownLimit;
    private boolean isShowVum;

    /**
     * Argument order is up limit, down limit, then Vum; swapping two booleans still compiles.
     */
    public MarketMenuShowEvent(boolean isShowUpLimit, boolean isShowDownLimit,boolean isShowVum) {
        this.isShowUpLimit = isShowUpLimit;
        this.isShowDownLimit = isShowDownLimit;
        this.isShowVum = isShowVum;
    }

    /**
     * Lists the three flags in field order; true, false, true yields
     * MarketMenuShowEvent{isShowUpLimit=true, isShowDownLimit=false, isShowVum=true}.
     */
    @Override
    public String toString() {
        return "MarketMenuShowEvent{" +
                "isShowUpLimit=" + isShowUpLimit +
                ", isShowDownLimit=" + isShowDownLimit +
                ", isShowVum=" + isShowVum +
                '}';
    }

    public boolean isShowUpLimit() {
        return isShowUpLimit;
    }

    public void setShowUpLimit(boolean showUpLimit) {
        isShowUpLimit = showUpLimit;
    }

    public boolean isShowDownLimit() {
        return isShowDownLimit;
    }

    public void setShowDownLimit(boolean showDownLimit) {
        isShowDownLimit = showDownLimit;
    }

    public boolean isShowVum() {
        return isShowVum;
    }

    public void setShowVum(boolean showVum) {
        isShowVum = showVum;
    }
}
