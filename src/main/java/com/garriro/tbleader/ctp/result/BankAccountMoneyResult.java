/*
 * Carries a bank-account payload and a shared result status as a pair. Nothing links the two
 * fields, so a caller may set either, both or neither.
 */
package com.garriro.tbleader.ctp.result;

import com.garriro.tbleader.ctp.field.BankAccountField;
import com.garriro.common.model.ResultField;

public class BankAccountMoneyResult {

    private BankAccountField bankAccountField;
    private ResultField resultField;

    /**
     * Lists resultField before bankAccountField, the reverse of their declaration order; unset
     * fields print as "null".
     */
    @Override
    public String toString() {
        return "BankAccountMoneyResult{" +
                "resultField=" + resultField +
                ", bankAccountField=" + bankAccountField +
                '}';
    }

    public ResultField getResultField() {
        return resultField;
    }

    public void setResultField(ResultField resultField) {
        this.resultField = resultField;
    }

    public BankAccountField getBankAccountField() {
        return bankAccountField;
    }

    public void setBankAccountField(BankAccountField bankAccountField) {
        this.bankAccountField = bankAccountField;
    }
}
