package com.garriro.event;

import com.garriro.common.model.ResultStatus;
import com.garriro.field.LoginField;

/**
 * A login that succeeded with a note the user must act on (no = 10: the password must be changed).
 */
public class TradeLoginStatueMoreEvent {
    private final LoginField loginField;
    private final int status;
    private final ResultStatus result;

    public TradeLoginStatueMoreEvent(LoginField loginField, int status, ResultStatus result) {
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
