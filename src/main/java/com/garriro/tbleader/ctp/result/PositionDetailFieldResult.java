package com.garriro.tbleader.ctp.result;

import com.garriro.tbleader.ctp.field.PositionDetailField;

import java.util.List;

/**
 * The position detail rows the manager holds after a query, with the code and text of the last response (0 and
 * null when it carried no error).
 */
public class PositionDetailFieldResult {

    private List<PositionDetailField> positionFields;
    private int code;
    private String errorMsg;

    public List<PositionDetailField> getPositionFields() {
        return positionFields;
    }

    public void setPositionFields(List<PositionDetailField> positionFields) {
        this.positionFields = positionFields;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    @Override
    public String toString() {
        return "PositionDetailFieldResult{" +
                "positionFields=" + positionFields +
                ", code=" + code +
                ", errorMsg='" + errorMsg + '\'' +
                '}';
    }
}
