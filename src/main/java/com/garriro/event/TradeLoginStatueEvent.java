/*
 * An immutable carrier of one login-status change: a LoginField, an int status code and a
 * ResultStatus, fixed at construction and exposed only through getters.
 */
package com.garriro.event;

import com.garriro.common.model.ResultStatus;
import com.garriro.field.LoginField;

/**
 * A trade account's login status changed (11 logged in, 10 login failed, 3 disconnected...).
 */
public class TradeLoginStatueEvent {
    private final LoginField loginField;
    private final int status;
    private final ResultStatus result;

    /**
     * Stores all three as given with no null checks, so getLoginField and getResult can return
     * null.
     */
    public TradeLoginStatueEvent(LoginField loginField, int status, ResultStatus result) {
        this.loginField = loginField;
        this.status = status;
        this.result = result;
    }

    public LoginField getLoginField() {
        return loginField;
    }

    public int getStatus() {
        return status;
    }

    public ResultStatus getResult() {
        return result;
    }
}
