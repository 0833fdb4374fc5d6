/*
 * Pairs an account-register payload with a shared result status so both travel as one object.
 * Callers fill it through the setters and read it back through the getters, with no checks in
 * between.
 */
package com.garriro.tbleader.ctp.result;

import com.garriro.tbleader.ctp.field.AccountRegisterField;
import com.garriro.common.model.ResultField;

public class AccountRegisterResult {

    private AccountRegisterField accountRegisterField;
    private ResultField resultField;

    /**
     * Both fields start as null, and string concatenation prints an unset one as "null", so this
     * works before either setter runs.
     */
    @Override
    public String toString() {
        return "AccountRegisterResult{" +
                "accountRegisterField=" + accountRegisterField +
                ", resultField=" + resultField +
                '}';
    }

    public AccountRegisterField getAccountRegisterField() {
        return accountRegisterField;
    }

    public void setAccountRegisterField(AccountRegisterField accountRegisterField) {
        this.accountRegisterField = accountRegisterField;
    }

    public ResultField getResultField() {
        return resultField;
    }

    public void setResultField(ResultField resultField) {
        this.resultField = resultField;
    }
}
