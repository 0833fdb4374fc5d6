package com.garriro.subscribe;

/**
 * One index in the plate (index constituents) selector: its trade code, display name and whether
 * it is the one selected.
 */
public class PlateBean {
    private String tradeCode;
    private String codeName;
    private boolean selected;

    public String getTradeCode() {
        return tradeCode;
    }

    public void setTradeCode(String tradeCode) {
        this.tradeCode = tradeCode;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
