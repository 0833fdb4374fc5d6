package com.garriro.tbleader.ctp.result;

import com.garriro.tbleader.ctp.field.PositionField;

import java.util.List;

/**
 * The position rows the manager holds after a query, with the code and text of the last response (0 and null
 * when it carried no error).
 */
public class PositionFieldResult {

    private List<PositionField> positionFields;
    private int code;
    private String errorMsg;

    public List<PositionField> getPositionFields() {
        return positionFields;
    }

    public void setPositionFields(List<PositionField> positionFields) {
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
        return "PositionFieldResult{" +
                "positionFields=" + positionFields +
                ", code=" + code +
                ", errorMsg='" + errorMsg + '\'' +
                '}';
    }
}
