/*
 * Holds an authentication payload together with a shared result status in one mutable bean.
 * Setters store the given references unchanged and getters hand back those same references.
 */
package com.garriro.tbleader.ctp.result;

import com.garriro.tbleader.ctp.field.AuthenticateField;
import com.garriro.common.model.ResultField;

public class AuthenticateResult {

    private AuthenticateField authenticateField;
    private ResultField resultField;

    public AuthenticateField getAuthenticateField() {
        return authenticateField;
    }

    public void setAuthenticateField(AuthenticateField authenticateField) {
        this.authenticateField = authenticateField;
    }

    public ResultField getResultField() {
        return resultField;
    }

    public void setResultField(ResultField resultField) {
        this.resultField = resultField;
    }

    /**
     * Delegates to each field's own toString, and an unset field appears as "null" rather than
     * throwing.
     */
    @Override
    public String toString() {
        return "AuthenticateResult{" +
                "authenticateField=" + authenticateField +
                ", resultField=" + resultField +
                '}';
    }
}
