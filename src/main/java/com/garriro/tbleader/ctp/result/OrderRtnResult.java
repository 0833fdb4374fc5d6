/*
 * Carries an order-return payload plus a plain-text error message instead of the ResultField
 * status used by most classes here; it has no toString override.
 */
package com.garriro.tbleader.ctp.result;

import com.garriro.tbleader.ctp.field.RtnOrderField;

public class OrderRtnResult {

    private RtnOrderField orderField;
    /**
     * Null until set; the class does not tie its value to orderField.
     */
    private String errorMsg;

    public RtnOrderField getOrderField() {
        return orderField;
    }

    public void setOrderField(RtnOrderField orderField) {
        this.orderField = orderField;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
