package com.garriro.common.model.bean;

/**
 * One contract row of a contract picker: its code (codeExch), short code name, display name, a
 * mark text shown beside it and whether the row is selected.
 */
public class ContractCodeBean {
    private String tradeCode;
    private String codeName;
    private String name;
    private String mark;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
