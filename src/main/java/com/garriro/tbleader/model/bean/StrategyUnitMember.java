/*
 * Holds one member of a strategy unit, with status, group, unit name, code, display name, code
 * type, long and short positions, profit and a selection flag. It carries the same data as
 * StrategyContractInfoBean without the enclosing unit. Here every getter returns the field exactly
 * as stored, so the strings can be null.
 */
package com.garriro.tbleader.model.bean;

public class StrategyUnitMember {
    private String Status;
    private String Group;
    private String UnitName;
    private String Code;
    private String CodeName;
    private String CodeType;
    /**
     * Boxed Integer and Double can be null. Unboxing a null one into int or double throws a
     * NullPointerException.
     */
    private Integer LongPos;
    private Integer ShortPos;
    private Double TotayProfit;
    private boolean isSelected;

    /**
     * Every field appears, including isSelected; string values are wrapped in single quotes and
     * null prints as null.
     */
    @Override
    public String toString() {
        return "StrategyUnitMember{" +
                "Status='" + Status + '\'' +
                ", Group='" + Group + '\'' +
                ", UnitName='" + UnitName + '\'' +
                ", Code='" + Code + '\'' +
                ", CodeName='" + CodeName + '\'' +
                ", CodeType='" + CodeType + '\'' +
                ", LongPos=" + LongPos +
                ", ShortPos=" + ShortPos +
                ", TotayProfit=" + TotayProfit +
                ", isSelected=" + isSelected +
                '}';
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getGroup() {
        return Group;
    }

    public void setGroup(String group) {
        Group = group;
    }

    /**
     * Unlike StrategyContractInfoBean.getUnitName, this returns null rather than "" when the name
     * was never set.
     */
    public String getUnitName() {
        return UnitName;
    }

    public void setUnitName(String unitName) {
        UnitName = unitName;
    }

    /**
     * Returns null when unset, with no empty-string substitution.
     */
    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getCodeName() {
        return CodeName;
    }

    public void setCodeName(String codeName) {
        CodeName = codeName;
    }

    public String getCodeType() {
        return CodeType;
    }

    public void setCodeType(String codeType) {
        CodeType = codeType;
    }

    public Integer getLongPos() {
        return LongPos;
    }

    public void setLongPos(Integer longPos) {
        LongPos = longPos;
    }

    public Integer getShortPos() {
        return ShortPos;
    }

    public void setShortPos(Integer shortPos) {
        ShortPos = shortPos;
    }

    public Double getTotayProfit() {
        return TotayProfit;
    }

    public void setTotayProfit(Double totayProfit) {
        TotayProfit = totayProfit;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
