/*
 * Carries a quant ID and an access token, set once in the constructor and exposed by no accessor.
 */
package com.garriro.tbleader.model.body;

public class CheckAccessBody {

    private String TBQuantID;
    private String AccessToken;

    public CheckAccessBody(String TBQuantID, String AccessToken) {
        this.TBQuantID = TBQuantID;
        this.AccessToken = AccessToken;
    }
}
