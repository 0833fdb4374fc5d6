/*
 * Carries an access token, a quant ID and a Body string, each with a getter and setter. It
 * implements Serializable so it can be written with Java object serialization, and because no
 * serialVersionUID is declared, the JVM computes one from the class shape.
 */
package com.garriro.tbleader.model.body;

import java.io.Serializable;

public class TbCallBody implements Serializable {
    private String AccessToken;
    private String TBQuantID;
    private String Body;

    public String getAccessToken() {
        return AccessToken;
    }

    public void setAccessToken(String accessToken) {
        AccessToken = accessToken;
    }

    public String getTBQuantID() {
        return TBQuantID;
    }

    public void setTBQuantID(String TBQuantID) {
        this.TBQuantID = TBQuantID;
    }

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
    }

    /**
     * Body is printed whole and in quotes, with no shortening of long strings.
     */
    @Override
    public String toString() {
        return "TbCallBody{" +
                "AccessToken='" + AccessToken + '\'' +
                ", TBQuantID='" + TBQuantID + '\'' +
                ", Body='" + Body + '\'' +
                '}';
    }
}
