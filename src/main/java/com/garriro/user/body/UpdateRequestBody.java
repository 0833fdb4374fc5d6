/*
 * Carries five request fields that callers set one at a time. There are no getters, and a field
 * that is never set stays 0 if it is an int or null if it is a String.
 */
package com.garriro.user.body;

public class UpdateRequestBody {
    private int product_id;
    private String user;
    private String version;
    private int broker_id;
    private String log;

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setBroker_id(int broker_id) {
        this.broker_id = broker_id;
    }

    public void setLog(String log) {
        this.log = log;
    }
}
