/*
 * Pairs a SettlementConfirmField from this package with a shared result status; the two references
 * are set and read independently.
 */
package com.garriro.tbleader.ctp.result;

import com.garriro.common.model.ResultField;

public class SettlementConfirmResult {

    private SettlementConfirmField confirmField;
    private ResultField resultField;

    public SettlementConfirmField getConfirmField() {
        return confirmField;
    }

    public void setConfirmField(SettlementConfirmField confirmField) {
        this.confirmField = confirmField;
    }

    public ResultField getResultField() {
        return resultField;
    }

    public void setResultField(ResultField resultField) {
        this.resultField = resultField;
    }

    /**
     * Calls SettlementConfirmField.toString for the first part, so the output nests its
     * single-quoted field list; unset parts print as "null".
     */
    @Override
    public String toString() {
        return "SettlementConfirmResult{" +
                "confirmField=" + confirmField +
                ", resultField=" + resultField +
                '}';
    }
}
