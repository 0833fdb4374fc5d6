/*
 * Bundles a trading-account payload with a shared result status in one mutable bean. Neither
 * setter checks for null or touches the other field.
 */
package com.garriro.tbleader.ctp.result;

import com.garriro.common.model.ResultField;
import com.garriro.tbleader.ctp.field.TradingAccountField;

public class TradingAccountFieldResult {

    private TradingAccountField accountField;
    private ResultField resultField;

    /**
     * Lists accountField then resultField, each through its own toString. A fresh instance gives
     * "TradingAccountFieldResult{accountField=null, resultField=null}".
     */
    @Override
    public String toString() {
        return "TradingAccountFieldResult{" +
                "accountField=" + accountField +
                ", resultField=" + resultField +
                '}';
    }

    public TradingAccountField getAccountField() {
        return accountField;
    }

    public void setAccountField(TradingAccountField accountField) {
        this.accountField = accountField;
    }

    public ResultField getResultField() {
        return resultField;
    }

    public void setResultField(ResultField resultField) {
        this.resultField = resultField;
    }
}
