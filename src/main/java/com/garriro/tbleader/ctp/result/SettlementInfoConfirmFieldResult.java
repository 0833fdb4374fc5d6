/*
 * Holds a settlement-info confirmation payload from the field package together with a shared
 * result status. It is a separate type from SettlementConfirmResult, whose payload class lives in
 * this package.
 */
package com.garriro.tbleader.ctp.result;

import com.garriro.common.model.ResultField;
import com.garriro.tbleader.ctp.field.SettlementInfoConfirmField;

public class SettlementInfoConfirmFieldResult {

    private SettlementInfoConfirmField confirmField;
    private ResultField resultField;


    public SettlementInfoConfirmField getConfirmField() {
        return confirmField;
    }

    public void setConfirmField(SettlementInfoConfirmField confirmField) {
        this.confirmField = confirmField;
    }

    public ResultField getResultField() {
        return resultField;
    }

    public void setResultField(ResultField resultField) {
        this.resultField = resultField;
    }

    /**
     * Prints confirmField and then resultField using their own toString methods; null values print
     * as "null".
     */
    @Override
    public String toString() {
        return "SettlementInfoConfirmFieldResult{" +
                "confirmField=" + confirmField +
                ", resultField=" + resultField +
                '}';
    }
}
