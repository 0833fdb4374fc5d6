package com.garriro.tbleader.model.body;

/**
 * JSON body of a/oauth/refresh_token: the login phone, the stored refresh token and the app
 * version.
 */
public class RefreshTokenBody {
    private String user;
    private String refresh_token;
    private String version;

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
