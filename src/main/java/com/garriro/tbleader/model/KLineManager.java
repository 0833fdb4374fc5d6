package com.garriro.tbleader.model;

/**
 * Shared K-line state of the older screens; here only the authorization header the data requests
 * carry (empty until a sign-in sets it).
 */
public class KLineManager {
    private static final KLineManager INSTANCE = new KLineManager();
    private String authHead = "";

    private KLineManager() {
    }

    public static KLineManager getInstance() {
        return INSTANCE;
    }

    public String getAuthHead() {
        return authHead;
    }

    public void setAuthHead(String authHead) {
        this.authHead = authHead;
    }
}
