/*
 * Holds an error message and a body kept as a plain string; nothing here parses the body into
 * beans.
 */
package com.garriro.tbleader.network.response;

public class SystemStrategyResult {
    private String ErrorMsg;
    private String Body;

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
    }
}
