/*
 * Holds only an error message, reachable both as a public field and through accessors.
 */
package com.garriro.tbleader.network.response;

public class SubscribeNotifyResult {

    public String ErrorMsg;

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }
}
