package com.garriro.tbleader.model;

import com.garriro.common.util.SharedPreferenceHelper;

/**
 * Shared K-line state of the older screens; here only the authorization header the data requests
 * carry: the short token that the sign-in stores (empty before one).
 */
public class KLineManager {
    private static final KLineManager INSTANCE = new KLineManager();

    private KLineManager() {
    }

    public static KLineManager getInstance() {
        return INSTANCE;
    }

    public String getAuthHead() {
        String token = SharedPreferenceHelper.getString(SharedPreferenceHelper.KEY_SHORE_TOKEN);
        return token == null ? "" : token;
    }
}
