package com.garriro.tbleader.network.response;

/**
 * Node properties of an industry (/industry/qrynodeprop). The request's "flag" is copied into
 * type so that subscribers can tell their own reply apart.
 */
public class MainForceUpdownResult {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
