package com.garriro.tbleader.ctp.field;

/**
 * Outcome of a bank-futures transfer: success, and the text to show (null until set).
 */
public class BankToFutureResult {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "BankToFutureResult{" +
                "success=" + success +
                ", message='" + message + '\'' +
                '}';
    }
}
