/*
 * Bundles a user password-update payload with a shared result status. Setters store references
 * unchanged, and getters return them, or null until set.
 */
package com.garriro.tbleader.ctp.result;

import com.garriro.tbleader.ctp.field.PasswordUpdateField;
import com.garriro.common.model.ResultField;

public class UserPasswordUpdateResult {

    private PasswordUpdateField passwordUpdateField;
    private ResultField resultField;

    public PasswordUpdateField getPasswordUpdateField() {
        return passwordUpdateField;
    }

    public void setPasswordUpdateField(PasswordUpdateField passwordUpdateField) {
        this.passwordUpdateField = passwordUpdateField;
    }

    public ResultField getResultField() {
        return resultField;
    }

    public void setResultField(ResultField resultField) {
        this.resultField = resultField;
    }


    /**
     * Prints passwordUpdateField before resultField, and whatever PasswordUpdateField's own
     * toString includes appears here as it is.
     */
    @Override
    public String toString() {
        return "UserPasswordUpdateResult{" +
                "passwordUpdateField=" + passwordUpdateField +
                ", resultField=" + resultField +
                '}';
    }
}
