/*
 * Pairs a settlement-info payload with a shared result status. Setters keep references unchanged,
 * so later edits to the passed objects show through the getters.
 */
package com.garriro.tbleader.ctp.result;

import com.garriro.common.model.ResultField;
import com.garriro.tbleader.ctp.field.SettlementInfoField;

public class SettlementInfoFieldResult {

    private SettlementInfoField infoField;
    private ResultField resultField;

    /**
     * A fresh instance prints "SettlementInfoFieldResult{infoField=null, resultField=null}".
     */
    @Override
    public String toString() {
        return "SettlementInfoFieldResult{" +
                "infoField=" + infoField +
                ", resultField=" + resultField +
                '}';
    }

    public SettlementInfoField getInfoField() {
        return infoField;
    }

    public void setInfoField(SettlementInfoField infoField) {
        this.infoField = infoField;
    }

    public ResultField getResultField() {
        return resultField;
    }

    public void setResultField(ResultField resultField) {
        this.resultField = resultField;
    }
}
