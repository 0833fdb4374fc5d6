/*
 * Pairs a trading-account password-update payload with a shared result status. Getters return the
 * same references last given to the setters.
 */
package com.garriro.tbleader.ctp.result;

import com.garriro.common.model.ResultField;
import com.garriro.tbleader.ctp.field.TradingAccountPasswordUpdateField;

public class TradingPasswordUpdateResult {

    private TradingAccountPasswordUpdateField updateField;
    private ResultField resultField;

    public TradingAccountPasswordUpdateField getUpdateField() {
        return updateField;
    }

    public void setUpdateField(TradingAccountPasswordUpdateField updateField) {
        this.updateField = updateField;
    }

    public ResultField getResultField() {
        return resultField;
    }

    public void setResultField(ResultField resultField) {
        this.resultField = resultField;
    }

    /**
     * The whole updateField goes through its own toString, so whatever that type includes in its
     * text appears in this output too; unset fields print as "null".
     */
    @Override
    public String toString() {
        return "TradingPasswordUpdateResult{" +
                "updateField=" + updateField +
                ", resultField=" + resultField +
                '}';
    }
}
