/*
 * Bundles a login payload with a shared result status. Getters return exactly the references last
 * passed to the setters, or null if a setter was never called.
 */
package com.garriro.tbleader.ctp.result;

import com.garriro.tbleader.ctp.field.LoginField;
import com.garriro.common.model.ResultField;

public class LoginFieldResult {

    private LoginField loginField;
    private ResultField resultField;

    /**
     * The output order is loginField then resultField, whatever order the getters below appear in.
     */
    @Override
    public String toString() {
        return "LoginFieldResult{" +
                "loginField=" + loginField +
                ", resultField=" + resultField +
                '}';
    }

    public ResultField getResultField() {
        return resultField;
    }

    public void setResultField(ResultField resultField) {
        this.resultField = resultField;
    }

    public LoginField getLoginField() {
        return loginField;
    }

    public void setLoginField(LoginField loginField) {
        this.loginField = loginField;
    }
}
