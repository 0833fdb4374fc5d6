/*
 * Describes one contract line of a strategy, with status, group, unit name, code, long and short
 * positions and a profit figure, plus a selection flag and display name. The unit it belongs to is
 * held as a whole StrategyUnitBean. Two getters replace a null or empty string with "" so callers
 * get a non-null value, while the other getters return fields as stored.
 */
package com.garriro.tbleader.model.bean;

import android.text.TextUtils;

public class StrategyContractInfoBean {
    /**
     * Despite its name, this holds a StrategyUnitBean object, not a numeric identifier.
     */
    private StrategyUnitBean UnitID;
    private String Status;
    private String Group;
    private String UnitName;
    private String Code;
    private String CodeType;
    /**
     * Boxed Integer and Double let "not provided" stay null. Unboxing LongPos, ShortPos or
     * TotayProfit into a primitive while null throws a NullPointerException.
     */
    private Integer LongPos;
    private Integer ShortPos;
    private Double TotayProfit;

    private boolean isSelected;
    private String CodeName;

    public String getCodeName() {
        return CodeName;
    }

    public void setCodeName(String codeName) {
        CodeName = codeName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Lists the data fields and UnitID, which is printed through StrategyUnitBean's own toString,
     * but not isSelected or CodeName.
     */
    @Override
    public String toString() {
        return "StrategyContractInfoBean{" +
                "UnitID=" + UnitID +
                ", Status='" + Status + '\'' +
                ", Group='" + Group + '\'' +
                ", UnitName='" + UnitName + '\'' +
                ", Code='" + Code + '\'' +
                ", CodeType='" + CodeType + '\'' +
                ", LongPos=" + LongPos +
                ", ShortPos=" + ShortPos +
                ", TotayProfit=" + TotayProfit +
                '}';
    }

    public StrategyUnitBean getUnitID() {
        return UnitID;
    }

    public void setUnitID(StrategyUnitBean unitID) {
        UnitID = unitID;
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

    public String getUnitName() {
        // TextUtils.isEmpty is true for both null and "", so either case returns "". For example,
        // UnitName null gives "", and UnitName "A1" gives "A1".
        return TextUtils.isEmpty(UnitName) ? "" : UnitName;
    }

    public void setUnitName(String unitName) {
        UnitName = unitName;
    }

    public String getCode() {
        // Same rule as getUnitName: null or empty Code gives "". Callers can therefore call string
        // methods on the result without a null check.
        return TextUtils.isEmpty(Code) ? "" : Code;
    }

    public void setCode(String code) {
        Code = code;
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
}
